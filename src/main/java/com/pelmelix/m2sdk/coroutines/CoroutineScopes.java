package com.pelmelix.m2sdk.coroutines;

import androidx.media3.common.util.C;

import com.garlano.player.playlist.parser.ChannelFactory;
import com.pelmelix.m2sdk.data_collection.network.NetworkSignal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.p_2;

import kotlinx.coroutines.D;
import kotlinx.coroutines.D0;
import kotlinx.coroutines.E;
import kotlinx.coroutines.F;
import kotlinx.coroutines.d0;

/**
 * Scopes for background processes.
 * Launch processes using [CoroutineScopes.runTransmission], [CoroutineScopes.runNoSignalMutex], [CoroutineScopes.launchDispatched], [CoroutineScopes.launchMnsiTask]
 */
public abstract class CoroutineScopes {

    /**
     * Default coroutine exception handler that logs messages via [M2SDKLogger]
     */
    public static final LoggingExceptionHandler loggingHandler;

    /**
     * Parent coroutine scope to launch all dispatched and common work, backed by a single-thread executor.
     */
    public static final D dispatcherScope;

    /**
     * Coroutine scope for collecting telephony samples.
     */
    public static final D collectionScope;

    /**
     * Parent coroutine scope to launch MNSI tasks.
     */
    public static final D mnsiScope;

    /**
     * Coroutine scope for NDT work.
     */
    public static final D ndtScope;

    /**
     * Coroutine scope for serializing and running data transmissions.
     */
    public static final D transmissionScope;

    /**
     * Coroutine scope for async task work, on the default dispatcher, consumed from
     * [asyncTaskChannel].
     */
    public static final D asyncTaskScope;

    /**
     * Coroutine scope whose exceptions are swallowed silently.
     */
    public static final D errorScope;

    /**
     * Coroutine scope for saving NoSignal events.
     */
    public static final D noSignalScope;

    /**
     * Coroutine scope for WIFI collection work, consumed from [wifiChannel].
     */
    public static final D wifiScope;

    /**
     * Channel all MNSI work will funnel through, consumed on [mnsiScope]
     */
    public static final kotlinx.coroutines.channels.l mnsiChannel;

    /**
     * Channel all dispatched work will funnel through, consumed on [dispatcherScope]
     */
    public static final kotlinx.coroutines.channels.l dispatcherChannel;

    /**
     * Channel all async task work will funnel through, consumed on [asyncTaskScope]
     */
    public static final kotlinx.coroutines.channels.l asyncTaskChannel;

    /**
     * Channel all NDT work will funnel through, consumed on [ndtScope]
     */
    public static final kotlinx.coroutines.channels.l ndtChannel;

    /**
     * Channel all WIFI work will funnel through, consumed on [wifiScope]
     */
    public static final kotlinx.coroutines.channels.l wifiChannel;

    static {
        // Both handlers are built with the same key.
        kotlin.coroutines.CoroutineContext.Key<?> key = kotlinx.coroutines.CoroutineExceptionHandler.Key;
        loggingHandler = new LoggingExceptionHandler(key);
        SilentExceptionHandler silentHandler = new SilentExceptionHandler(key);
        // Counter handed to the dispatcher's thread factory.
        AtomicInteger threadCounter = new AtomicInteger();
        // A pool of one thread means all dispatcherScope work shares a single thread. The
        // unconfigurable wrapper stops callers from casting it back to resize the pool.
        ExecutorService dispatcherExecutor = Executors.unconfigurableExecutorService(Executors.newScheduledThreadPool(1,
                new C(threadCounter)));
        dispatcherScope = F.b(new d0(dispatcherExecutor).plus(loggingHandler));
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
        collectionScope = F.b(ioDispatcher.plus(F.e()).plus(new kotlinx.coroutines.C("scopeCollection")).plus(loggingHandler));
        mnsiScope = F.b(ioDispatcher.plus(F.e()).plus(new kotlinx.coroutines.C("scopeMNSI")).plus(loggingHandler));
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // NDT work runs on the default dispatcher, while the collection, MNSI, transmission,
        // NoSignal and WIFI scopes share the IO dispatcher.
        ndtScope = F.b(defaultDispatcher.plus(F.e()).plus(new kotlinx.coroutines.C("scopeNDT")).plus(loggingHandler));
        transmissionScope = F.b(ioDispatcher.plus(F.e()).plus(new kotlinx.coroutines.C("scopeTransmission")).plus(loggingHandler));
        asyncTaskScope = F.b(defaultDispatcher.plus(new kotlinx.coroutines.C("scopeAsyncTask")).plus(loggingHandler));
        // errorScope is the only scope using silentHandler. Failures launched here are never
        // logged.
        errorScope = F.b(defaultDispatcher.plus(new kotlinx.coroutines.C("scopeError")).plus(silentHandler));
        noSignalScope = F.b(ioDispatcher.plus(F.e()).plus(new kotlinx.coroutines.C("scopeNoSignal")).plus(loggingHandler));
        wifiScope = F.b(ioDispatcher.plus(F.e()).plus(new kotlinx.coroutines.C("wifiCollection")).plus(loggingHandler));
        // Each queue gets its consumer started before being published to its public field. Because
        // this is static initialization, every channel is assigned before any launch method can
        // use it.
        kotlinx.coroutines.channels.h mnsiQueue = ChannelFactory.create(Integer.MAX_VALUE, 0, 6);
        F.D(mnsiScope, null, null, new MnsiChannelCollector(mnsiQueue, null), 3);
        mnsiChannel = mnsiQueue;
        kotlinx.coroutines.channels.h dispatcherQueue = ChannelFactory.create(Integer.MAX_VALUE, 0, 6);
        F.D(dispatcherScope, null, null, new DispatcherChannelCollector(dispatcherQueue, null), 3);
        dispatcherChannel = dispatcherQueue;
        kotlinx.coroutines.channels.h asyncTaskQueue = ChannelFactory.create(Integer.MAX_VALUE, 0, 6);
        F.D(asyncTaskScope, null, null, new AsyncTaskChannelCollector(asyncTaskQueue, null), 3);
        asyncTaskChannel = asyncTaskQueue;
        kotlinx.coroutines.channels.h ndtQueue = ChannelFactory.create(Integer.MAX_VALUE, 0, 6);
        F.D(ndtScope, null, null, new NdtChannelCollector(ndtQueue, null), 3);
        ndtChannel = ndtQueue;
        kotlinx.coroutines.channels.h wifiQueue = ChannelFactory.create(Integer.MAX_VALUE, 0, 6);
        F.D(wifiScope, null, null, new WifiChannelCollector(wifiQueue, null), 3);
        wifiChannel = wifiQueue;
    }

    /**
     * Runs NoSignal work on [noSignalScope] while holding the given mutex.
     *
     * @param mutex Coroutine mutex reference for synchronous and serial work
     * @param signal network work to run
     */
    public static void runNoSignalMutex(kotlinx.coroutines.sync.a mutex, NetworkSignal signal) {
        // Each call launches a separate job. Only calls passing the same mutex wait on each other.
        F.D(noSignalScope, null, null, new MutexJob(mutex, signal, null, "NoSignalMutex", null, null), 3);
    }

    /**
     * Runs a block of work for uploading data.
     *
     * @param mutex Coroutine mutex reference for synchronous and serial work
     * @param block work for the transmission
     */
    public static void runTransmission(kotlinx.coroutines.sync.a mutex, p_2 block) {
        // Transmissions are serialized only through the shared mutex. Passing different mutexes
        // lets them overlap.
        F.D(transmissionScope, null, null, new MutexJob(mutex, block, null, "Transmission", null, null), 3);
    }

    /**
     * Runs a block of work with a [D0] that can be returned
     *
     * @param block work to complete
     * @return The [D0] result
     */
    public static D0 launchDispatched(p_2 block) {
        // The job is built with E.LAZY and then queued, so its start is tied to the consumer of
        // dispatcherChannel rather than to this call.
        D0 job = F.D(dispatcherScope, null, E.LAZY, new DispatchedJob(block, null), 1);
        dispatcherChannel.g(job);
        // Only this launcher returns the queued job to the caller. The MNSI and async task
        // launchers return nothing.
        return job;
    }

    /**
     * Exposes collectionScope to callers outside this class.
     */
    public static final D getCollectionScope() {
        return collectionScope;
    }

    /**
     * Runs a block of work on the dedicated [CoroutineScopes.mnsiScope],
     * which is designed to handle MNSI tasks.
     *
     * @param block work to complete
     */
    public static void launchMnsiTask(p_2 block) {
        D0 job = F.D(mnsiScope, null, E.LAZY, new MnsiJob(block, null), 1);
        mnsiChannel.g(job);
    }

    public static void launchAsyncTask(p_2 block) {
        D0 job = F.D(asyncTaskScope, null, E.LAZY, new AsyncTaskJob(block, null), 1);
        asyncTaskChannel.g(job);
    }
}
