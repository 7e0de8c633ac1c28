/*
 * Builds one SDK object per invoke call, choosing among 29 branches by the factoryId given at
 * construction; any id outside 0 to 28 falls to the default branch and yields a ClientInfoService.
 * Dependencies come from other service-locator modules, either through their accessor methods or
 * by reading their lazy values with getValue(), so building one object can trigger building the
 * objects it needs. The factory keeps no state beyond factoryId, and branches that call new return
 * a fresh object on every invoke, so keeping a single instance is up to the caller.
 */
package com.moloco.sdk.publisher;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.D;
import androidx.lifecycle.V;

import com.cyleren.S8;
import com.moloco.sdk.acm.recorder.Recorder;
import com.moloco.sdk.acm.recorder.RecorderOptions;
import com.moloco.sdk.internal.SdkEnvironment;
import com.moloco.sdk.internal.error.ErrorReportingService;
import com.moloco.sdk.internal.error.crash.CrashHandlerService;
import com.moloco.sdk.internal.error.crash.filters.SdkStackTraceFilter;
import com.moloco.sdk.internal.http.HttpClientConfigurator;
import com.moloco.sdk.internal.ilrd.IlrdService;
import com.moloco.sdk.internal.services.AnalyticsLifecycleHandler;
import com.moloco.sdk.internal.services.AppInfo;
import com.moloco.sdk.internal.services.AppInfoService;
import com.moloco.sdk.internal.services.ApplicationService;
import com.moloco.sdk.internal.services.AudioService;
import com.moloco.sdk.internal.services.ClientInfoService;
import com.moloco.sdk.internal.services.DeviceInfo;
import com.moloco.sdk.internal.services.DeviceInfoService;
import com.moloco.sdk.internal.services.LifecycleTracker;
import com.moloco.sdk.internal.services.NetworkInfoService;
import com.moloco.sdk.internal.services.PackageService;
import com.moloco.sdk.internal.services.PowerService;
import com.moloco.sdk.internal.services.ScreenInfoService;
import com.moloco.sdk.internal.services.StorageService;
import com.moloco.sdk.internal.services.TimeProvider;
import com.moloco.sdk.internal.services.analytics.AnalyticsService;
import com.moloco.sdk.internal.services.config.ConfigService;
import com.moloco.sdk.internal.services.events.EventReporter;
import com.moloco.sdk.internal.services.events.EventService;
import com.moloco.sdk.internal.services.init.InitApi;
import com.moloco.sdk.internal.services.init.InitCache;
import com.moloco.sdk.internal.services.init.InitService;
import com.moloco.sdk.internal.services.init.InitTrackingService;
import com.moloco.sdk.internal.services.proto.ProtoEncoder;
import com.moloco.sdk.internal.services.usertracker.UserTracker;
import com.moloco.sdk.service_locator.AnalyticsModule;
import com.moloco.sdk.service_locator.ConfigModule;
import com.moloco.sdk.service_locator.DeviceModule;
import com.moloco.sdk.service_locator.EventsModule;
import com.moloco.sdk.service_locator.InitModule;
import com.moloco.sdk.service_locator.MediaModule;
import com.moloco.sdk.service_locator.NetworkModule;
import com.moloco.sdk.service_locator.TimeModule;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfigDefaults;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaService;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentRequestQueue;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportModule;

import java.util.Collections;
import java.util.List;

import kotlin.o;
import kotlin.text.p_2;

import kotlinx.coroutines.F;
import kotlinx.coroutines.Q;

// Creates the SDK dependency selected by factoryId.
public final class ServiceFactory implements kotlin.jvm.functions.a {
    /**
     * Fixed at construction; it alone decides which branch invoke takes.
     */
    public final int factoryId;

    public ServiceFactory(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override // kotlin.jvm.functions.a
    public final Object invoke() {
        switch (this.factoryId) {
            case 0:
                // Ids 0 to 2 delegate to Moloco's own factory methods instead of constructing an
                // object here.
                return Moloco.createDependency();
            case 1:
                return Moloco.createService();
            case 2:
                return Moloco.createComponent();
            case 3:
                // Several branches build their service from the Context returned by p_2.c(null),
                // which is requested again on each call.
                Context context = p_2.c(null);
                return new ApplicationService(context);
            case 4:
                PersistentTransport transport = NetworkModule.persistentTransport();
                EventReporter eventReporter = EventsModule.eventReporter();
                // The event service comes from EventsModule's lazy value, while the transport and
                // reporter come from accessor methods.
                EventService eventService = (EventService) EventsModule.eventService.getValue();
                return new AnalyticsService(transport, eventReporter, eventService);
            case 5:
                AnalyticsService analyticsService = (AnalyticsService) AnalyticsModule.analyticsService.getValue();
                TimeProvider timeProvider = TimeModule.timeProvider();
                return new AnalyticsLifecycleHandler(analyticsService, timeProvider);
            case 6:
                // LifecycleTracker pairs the value read from V.i.f with the lifecycle handler held
                // by AnalyticsModule.
                D lifecycle = V.i.f;
                AnalyticsLifecycleHandler lifecycleHandler = (AnalyticsLifecycleHandler) AnalyticsModule.lifecycleHandler.getValue();
                return new LifecycleTracker(lifecycle, lifecycleHandler);
            case 7:
                ConfigService configService = (ConfigService) ConfigModule.configService.getValue();
                TimeProvider errorTimeProvider = TimeModule.timeProvider();
                PersistentRequestQueue errorRequestQueue = (PersistentRequestQueue) PersistentTransportModule.requestQueue.getValue();
                // Errors are sent through an S8 built from the code 7, a time provider and the
                // persistent request queue; the crash branch builds an S8 from the same three
                // arguments.
                return new ErrorReportingService(configService, new S8(7, errorTimeProvider, errorRequestQueue));
            case 8:
                Context ilrdContext = p_2.c(null);
                return new IlrdService(ilrdContext);
            case 9:
                return new ConfigService();
            case 10:
                // Collections.singletonList yields an immutable list, so the crash handler
                // receives exactly one stack trace filter and this list cannot grow.
                List filters = Collections.singletonList(new SdkStackTraceFilter());
                TimeProvider crashTimeProvider = TimeModule.timeProvider();
                PersistentRequestQueue crashRequestQueue = (PersistentRequestQueue) PersistentTransportModule.requestQueue.getValue();
                S8 errorSender = new S8(7, crashTimeProvider, crashRequestQueue);
                Recorder.Companion.getClass();
                RecorderOptions recorderOptions = new RecorderOptions(null);
                // The crash handler receives a second S8 that combines the filter list, the error
                // sender and recorder options built with a null argument.
                return new CrashHandlerService(new S8(filters, errorSender, recorderOptions));
            case 11:
                return new AppInfoService(p_2.c(null));
            case 12:
                return new DeviceInfoService(p_2.c(null));
            case 13:
                return new NetworkInfoService(p_2.c(null));
            case 14:
                return new AudioService(p_2.c(null));
            case 15:
                return new StorageService(p_2.c(null));
            case 16:
                return new ScreenInfoService(p_2.c(null));
            case 17:
                return new PowerService(p_2.c(null));
            case 18:
                return new InitTrackingService((PersistentRequestQueue) PersistentTransportModule.requestQueue.getValue());
            case 19:
                // InitApi combines device info, app info, the user tracker and the HTTP client, so
                // building it first resolves each of these from its module.
                return new InitApi(DeviceModule.deviceInfoService(), DeviceModule.appInfoService(), (UserTracker) EventsModule.userTracker.getValue(), NetworkModule.httpClient());
            case 20:
                InitApi initApi = (InitApi) InitModule.initApi.getValue();
                // Mode 0 is Context.MODE_PRIVATE, so only this app can read the init cache file;
                // the file name must stay the same, or previously cached init data is no longer
                // found.
                SharedPreferences sp = p_2.c(null).getSharedPreferences("moloco_sdk_init_cache", 0);
                kotlinx.coroutines.scheduling.d defaultDispatcher = Q.a;
                kotlin.coroutines.CoroutineContext ioDispatcher = kotlinx.coroutines.scheduling.c.c;
                InitCache initCache = new InitCache(sp);
                // InitService receives a coroutine scope built from ioDispatcher combined with
                // F.e().
                kotlinx.coroutines.D scope = F.b(ioDispatcher.plus(F.e()));
                return new InitService(initApi, initCache, scope);
            case 21:
                // The media configuration is read from ConfigService with
                // MediaConfigDefaults.defaultConfig as the second argument, then cast to
                // MediaConfig.
                return (MediaConfig) ((ConfigService) ConfigModule.configService.getValue()).getConfig(MediaConfig.class, MediaConfigDefaults.defaultConfig);
            case 22:
                // MediaService needs three collaborators. mediaFetcher is built from the media
                // config, storage, error reporting and the HTTP client. mediaDownloader is built
                // from storage, error reporting and the HTTP client. mediaFiles is built from the
                // Context. They are passed to MediaService in the order downloader, fetcher,
                // files, not the order in which they are built.
                MediaConfig mediaSource = MediaModule.mediaConfig();
                o storageLazy = DeviceModule.storageService;
                StorageService storage = (StorageService) storageLazy.getValue();
                ErrorReportingService errorReporting = AnalyticsModule.errorReportingService();
                io.ktor.client.c httpClient = NetworkModule.httpClient();
                com.google.firebase.messaging.o mediaFetcher = new com.google.firebase.messaging.o(mediaSource, storage, errorReporting, httpClient);
                MediaModule.mediaConfig();
                StorageService downloadStorage = (StorageService) storageLazy.getValue();
                ErrorReportingService downloadErrorReporting = AnalyticsModule.errorReportingService();
                io.ktor.client.c downloadHttpClient = NetworkModule.httpClient();
                com.smaato.sdk.core.remoteconfig.publisher.b mediaDownloader = new com.smaato.sdk.core.remoteconfig.publisher.b(downloadStorage, downloadErrorReporting, downloadHttpClient, 25);
                com.google.firebase.crashlytics.internal.analytics.c mediaFiles = new com.google.firebase.crashlytics.internal.analytics.c(p_2.c(null), 11);
                return new MediaService(mediaDownloader, mediaFetcher, mediaFiles);
            case 23:
                return new TimeProvider();
            case 24:
                return new ProtoEncoder();
            case 25:
                return new PackageService(p_2.c(null));
            case 26:
                return new SdkEnvironment();
            case 27:
                // "activity" is the value of Context.ACTIVITY_SERVICE, so getSystemService returns
                // the system's ActivityManager.
                return (ActivityManager) p_2.c(null).getSystemService("activity");
            case 28:
                // App and device info are read once, when the HTTP client is built, and handed to
                // HttpClientConfigurator for that client.
                AppInfo appInfo = DeviceModule.appInfoService().getAppInfo();
                DeviceInfo deviceInfo = DeviceModule.deviceInfoService().getDeviceInfo();
                return io.ktor.client.g.a(new HttpClientConfigurator(appInfo, deviceInfo, 0));
            default:
                // Reached for factoryId 29 and above as well as for any negative id, not only for
                // one specific id.
                Context clientContext = p_2.c(null);
                DeviceInfoService deviceInfoService = DeviceModule.deviceInfoService();
                return new ClientInfoService(clientContext, deviceInfoService);
        }
    }
}
