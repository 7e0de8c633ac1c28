package com.tordato.countryradios

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The shown views under [root] (itself included) that match [test]. */
fun shownViews(root: View, test: (View) -> Boolean): List<View> = when {
    root.visibility != View.VISIBLE -> emptyList()
    root is ViewGroup -> listOfNotNull(root.takeIf(test)) + (0 until root.childCount).flatMap { shownViews(root.getChildAt(it), test) }
    else -> listOfNotNull(root.takeIf(test))
}

/** The shown text views under [root] that read [text]. */
fun shownTexts(root: View, text: String): List<TextView> =
    shownViews(root) { it is TextView && it.text?.toString() == text }.map { it as TextView }

/** The nearest view from [view] up that reacts to a tap (a list cell for its title). */
fun tappable(view: View): View {
    var v: View = view
    while (!v.hasOnClickListeners()) v = v.parent as View
    return v
}

/**
 * A live radio stream on this machine: endless silence as WAV (8 kHz, 8-bit mono), sent faster
 * than it plays (the host's audio output takes it at once), so the player keeps playing until it
 * is paused or stopped. Returns its URL.
 */
fun liveWavStream(): String {
    val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
    server.createContext("/live.wav") { exchange ->
        exchange.responseHeaders.add("Content-Type", "audio/wav")
        exchange.sendResponseHeaders(200, 0)
        val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()); putInt(Int.MAX_VALUE - 8); put("WAVE".toByteArray())
            put("fmt ".toByteArray()); putInt(16); putShort(1); putShort(1); putInt(8000); putInt(8000); putShort(1); putShort(8)
            put("data".toByteArray()); putInt(Int.MAX_VALUE - 44)
        }.array()
        val second = ByteArray(8000) { 0x80.toByte() }
        try {
            exchange.responseBody.use { out ->
                out.write(header)
                while (true) {
                    out.write(second)
                    out.flush()
                    Thread.sleep(5)
                }
            }
        } catch (e: java.io.IOException) {
            // The player went away.
        }
    }
    server.executor = java.util.concurrent.Executors.newCachedThreadPool { r -> Thread(r).apply { isDaemon = true } }
    server.start()
    return "http://127.0.0.1:" + server.address.port + "/live.wav"
}
