package com.tordato.countryradios

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.greedy.GreedyScheduler
import backend.BackendServer
import com.garlano.mytuner.dataprovider.api.MyTunerApi
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The replacement backend for one test class, with the app's base-URL setting pointed at it. */
class BackendRule : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        server = BackendServer.start(BackendServer.DEFAULT_DATA)
        System.setProperty(MyTunerApi.BASE_URL_PROPERTY, server.baseUrl())
    }

    override fun after() {
        System.clearProperty(MyTunerApi.BASE_URL_PROPERTY)
        server.close()
    }
}

/**
 * Launches the app as a phone would: the manifest's launcher activity, its start tasks until it
 * opens the next screen, and that screen, with the media service it binds to created and bound.
 */
fun launchFromLauncher(app: Application): Activity {
    installProviders(app)
    forgetLocalBroadcastManager()
    runWorkManager(app)
    return startedWith(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
}

/**
 * LocalBroadcastManager keeps one instance for the process, with a handler on the main looper of
 * the test that made it; Robolectric gives each test a main looper of its own, so a later test's
 * broadcasts would wait on a looper that no longer runs. The next getInstance makes a new one.
 */
private fun forgetLocalBroadcastManager() {
    LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
}

/** The manifest's content providers, which a phone creates as the process starts (Robolectric doesn't). */
@Suppress("UNCHECKED_CAST")
private fun installProviders(app: Application) {
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        .forEach { Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority) }
}

/**
 * WorkManager as on a phone. Robolectric leaves ApplicationInfo.processName unset (API 28+), so
 * WorkManager takes the app for a secondary process and its scheduler leaves the work the start
 * enqueued ENQUEUED: the name is set, the scheduler asks again, and the enqueued work is scheduled.
 */
private fun runWorkManager(app: Application) {
    app.applicationInfo.processName = app.packageName
    val workManager = WorkManagerImpl.getInstance(app)
    workManager.workTaskExecutor.executeOnTaskThread {
        workManager.schedulers.filterIsInstance<GreedyScheduler>().forEach {
            GreedyScheduler::class.java.getDeclaredField("mInDefaultProcess").apply { isAccessible = true }.set(it, null)
        }
        workManager.rescheduleEligibleWork()
    }
}

/**
 * After each test (AppTestRunner): its app's work is stopped, so none of it reaches a later test's
 * database, and WorkManager's instance is dropped, so the next test's app sets up its own. The
 * media services it started are destroyed, so no player of theirs goes on posting the (shared)
 * playback notification in a later test.
 */
fun stopWork() {
    startedServices.forEach { it.onDestroy() }
    startedServices.clear()
    val workManager = WorkManagerImpl.getInstance() ?: return
    workManager.cancelAllWork().result.get(10, TimeUnit.SECONDS)
    repeat(500) { if (workManager.processor.hasWork()) Thread.sleep(20) }
    WorkManagerImpl.setDelegate(null)
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
}

/** Runs the main looper (and lets background work go on) until [done], for at most a minute. */
fun runUntil(done: () -> Boolean) {
    repeat(600) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return
        Thread.sleep(20)
    }
}
