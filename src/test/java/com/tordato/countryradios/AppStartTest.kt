/*
 * Launches the whole app against the replacement backend held by a class rule and polls until the
 * main screen shows a station name from the backend's data. It then prints every visible text and
 * writes a PNG of the screen. Station names come from the same JSON file the server serves, and
 * visible texts come from a recursive walk of the decor view.
 */
package com.tordato.countryradios

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start as on a phone: the Application from the manifest, the launcher activity from the
 * manifest's launcher intent, the splash until it hands on, then the main screen with the first
 * section's stations from the replacement backend. Prints the screen's texts and saves a PNG.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    companion object {
        /**
         * The rule starts one server for the whole class and sets the base-URL property before any
         * test runs; afterwards it clears the property and closes the server.
         */
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun launcherShowsMainScreenWithStations() {
        val app = RuntimeEnvironment.getApplication()
        val main = launchFromLauncher(app)
        val stations = stationNames()
        runUntil { shownTexts(main.window.decorView).any { it in stations } }

        val texts = shownTexts(main.window.decorView)
        println("Main screen (" + main.javaClass.simpleName + ") shows:")
        texts.forEach { println("  " + it) }
        val shot = File("target/start-screen.png")
        screenshot(main.window.decorView, shot)
        println("Screenshot: " + shot.absolutePath)
        // runUntil gives up silently after its 600 rounds, so this assertion is what reports a
        // screen that never showed a station.
        assertTrue(texts.any { it in stations })
    }

    private fun stationNames(): Set<String> =
        com.google.gson.JsonParser.parseString(BackendServer.DEFAULT_DATA.toFile().readText()).asJsonObject
            .getAsJsonArray("radios").map { it.asJsonObject.get("name").asString }.toSet()

    /**
     * Hidden subtrees (INVISIBLE or GONE) are skipped whole, blank TextView texts are dropped, and
     * views that are neither a TextView nor a ViewGroup add nothing.
     */
    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Measures and lays out the root at exactly 1080 by 1920 so the view matches the bitmap; the
     * class's NATIVE graphics mode makes the Canvas draw real pixels.
     */
    private fun screenshot(root: View, file: File) {
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
        )
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // mkdirs creates the target folder when it is missing; the quality value 100 has no effect
        // on PNG, which is lossless.
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
