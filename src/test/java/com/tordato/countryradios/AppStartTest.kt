package com.tordato.countryradios

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.media.MediaBrowserServiceCompat
import backend.BackendServer
import com.garlano.ituner.media.service2.MediaService2
import com.garlano.mytuner.dataprovider.api.MyTunerApi
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start as on a phone: the Application from the manifest, the launcher activity from the
 * manifest's launcher intent, the splash until it hands on, then the main screen with the first
 * section's stations from the replacement backend. Prints the screen's texts and saves a PNG.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendServer.start(BackendServer.DEFAULT_DATA)
            System.setProperty(MyTunerApi.BASE_URL_PROPERTY, backend.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            System.clearProperty(MyTunerApi.BASE_URL_PROPERTY)
            backend.close()
        }
    }

    @Test
    fun launcherShowsMainScreenWithStations() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(activityClass(launch.component!!.className), launch).setup()
        var next: Intent? = null
        runUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        // As the system would: the media service that the main screen binds to is created and bound.
        val service = Robolectric.buildService(MediaService2::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MediaService2::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)),
        )
        val main = Robolectric.buildActivity(activityClass(next!!.component!!.className), next).setup().get()
        val stations = stationNames()
        runUntil { shownTexts(main.window.decorView).any { it in stations } }

        val texts = shownTexts(main.window.decorView)
        println("Main screen (" + main.javaClass.simpleName + ") shows:")
        texts.forEach { println("  " + it) }
        val shot = File("target/start-screen.png")
        screenshot(main.window.decorView, shot)
        println("Screenshot: " + shot.absolutePath)
        assertTrue(texts.any { it in stations })
    }

    private fun stationNames(): Set<String> =
        com.google.gson.JsonParser.parseString(BackendServer.DEFAULT_DATA.toFile().readText()).asJsonObject
            .getAsJsonArray("radios").map { it.asJsonObject.get("name").asString }.toSet()

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(name: String) = Class.forName(name) as Class<Activity>

    private fun runUntil(done: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot(root: View, file: File) {
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
        )
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
