/*
 * Runs one of several unrelated pieces of work, chosen by actionType, when called as a no-argument
 * function. Target and payload are cast to whatever the chosen branch needs, so a wrong type fails
 * with ClassCastException only when invoke runs, not at construction. The location awaiters build
 * it with type 0 or 1 to unregister their listener once their channel closes. Branches that only
 * have side effects return Unit.
 */
package de.pellatec.truth

import android.content.ClipData
import android.content.ClipboardManager
import android.location.LocationManager
import com.garlano.mytunerlib.location.updates.handlers.LocationListenerHandler
import com.google.android.gms.location.LocationCallback
import java.io.File
import javax.xml.namespace.QName
import kotlinx.serialization.descriptors.SerialDescriptor

/** Deferred work selected by [actionType], applied to [target] with [payload]. */
class DeferredAction(
    val actionType: Int,
    val target: Any?,
    val payload: Any?
) : () -> Any? {

    override fun invoke(): Any? = when (actionType) {
        0 -> {
            // The manager is held as a nullable reference; when it is null, the removal is skipped
            // without error.
            val manager = (target as LocationFetcher).locationSource.a_4 as LocationManager?
            manager?.removeUpdates(payload as LocationListenerHandler)
            Unit
        }
        1 -> {
            (target as LocationFetcher).fusedClient.removeLocationUpdates(payload as LocationCallback)
            Unit
        }
        // Types 2, 5 and 6 only build message strings and change nothing.
        2 -> "${(target as io.bidmachine.m).b.actionValue}. Collected cache params: ${
            io.bidmachine.util.k.A(payload as kotlin.collections.builders.e<*, *>)
        }"
        3 -> {
            val controller = target as io.bidmachine.rendering.internal.controller.H
            io.bidmachine.rendering.internal.c(
                controller.a_4,
                controller.f_3,
                controller.g_3.value as io.bidmachine.rendering.d,
                payload as io.bidmachine.rendering.model.d,
            )
        }
        4 -> {
            val dialog = target as io.bidmachine.rendering.view.b
            val action = payload as io.bidmachine.rendering.model.P
            val text = action.c
            // The switch table maps the action's kind to 1 or 2, and any other value does nothing.
            // Each branch's failure is captured by runCatching and discarded, so invoke still
            // returns Unit.
            when (io.bidmachine.rendering.view.a.`$EnumSwitchMapping$0`[androidx.compose.animation.core.f.g(action.a)]) {
                1 -> runCatching {
                    io.bidmachine.util.k.r(dialog.context, text)
                }
                2 -> runCatching {
                    val context = dialog.context
                    // If the clipboard service lookup throws, the result is null and no clip is
                    // set.
                    val manager = try {
                        context.getSystemService("clipboard") as? ClipboardManager
                    } catch (e: Throwable) {
                        null
                    }
                    manager?.setPrimaryClip(ClipData.newPlainText("", text))
                }
            }
            Unit
        }
        // The payload is formatted with toString, so a null holder prints as "null".
        5 -> "Hold media file ${(target as File).name}, holder: $payload"
        6 -> "Download failed (${(target as io.bidmachine.util.network.a).a.message}): ${payload as String?}"
        7 -> com.moloco.sdk.internal.publisher.F.F((target as nl.adaptivity.xmlutil.serialization.H).T())
            .split(*(payload as nl.adaptivity.xmlutil.serialization.structure.o).i_3)
        8 -> {
            val element = target as nl.adaptivity.xmlutil.serialization.structure.A
            // A count of zero gives an empty array.
            val count = element.a.e()
            Array(count) { index ->
                val descriptor: SerialDescriptor = element.a.d(index)
                val qName: QName? = element.b.b
                // The payload is only cast when the element has no QName, so its type matters only
                // in that case.
                val namespace = if (qName != null) {
                    com.google.firebase.b.P(qName)
                } else {
                    payload as nl.adaptivity.xmlutil.r
                }
                nl.adaptivity.xmlutil.serialization.structure.A(descriptor, namespace)
            }
        }
        else -> {
            // The else branch covers every actionType outside 0 to 8, including negative values.
            @Suppress("UNCHECKED_CAST")
            val instance = target as org.koin.core.instance.c<Any?>
            // The instance is created once: later calls find b already set, so their payload is
            // ignored.
            if (instance.b == null) {
                instance.b = instance.a(payload as io.bidmachine.media3.exoplayer.mediacodec.e)
            }
            Unit
        }
    }
}
