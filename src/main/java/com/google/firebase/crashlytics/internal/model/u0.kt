package com.google.firebase.crashlytics.internal.model

import com.garlano.ituner.repositories.DatabaseProvider
import com.garlano.mytuner.dataprovider.db.objects.Radio

/** App statics the optimizer placed here (not Firebase code). Others add their members. */
object u0 {
    /**
     * The radio the wake-up alarm plays when none was chosen: the best-ranked stored radio, or
     * null when no radio is stored.
     */
    @JvmStatic
    fun u(): Radio? =
        DatabaseProvider.getDaoSession().g.loadAll()
            .minByOrNull { it.rank ?: Int.MAX_VALUE }
            ?.let { Radio(it, null) }

    /** The qualified name of an XML element's attribute (xmlutil's XmlReader.getAttributeName). */
    @JvmStatic
    fun l(reader: nl.adaptivity.xmlutil.XmlReader, index: Int): javax.xml.namespace.QName? = reader.getAttributeName(index)

    /** closeFinally: closes the stream, keeping a close failure as suppressed by the error that ended its use. */
    @JvmStatic
    fun j(closeable: java.io.Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeError: Throwable) {
                cause.addSuppressed(closeError)
            }
        }
    }

    /** The SDK tracker's filter key (hidden in this tree: the lookup throws). */
    @JvmStatic
    fun v(): String = throw IllegalStateException("hidden in this tree")
}
