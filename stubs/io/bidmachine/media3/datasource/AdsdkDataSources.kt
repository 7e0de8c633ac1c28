// Stand-ins for BidMachine's bundled media3 data sources under R8 names (not served): e =
// DataSource.Factory, f = DataSource, h = the default data source over an upstream one.
package io.bidmachine.media3.datasource

import android.content.Context

interface e {
    fun createDataSource(): f
}

interface f

class h(@JvmField val context: Context, @JvmField val upstream: Any?) : f
