package com.garlano.mytunerlib.sdk.video

import android.content.Context

/**
 * What the SDK's video test is built with: the context, the URL resolvers' dependencies and, per
 * player library (media3, ExoPlayer 2), the data source, track selector and load control factories
 * and the library support check; plus the connectivity helper, thread factory and player event
 * reporter the players share.
 */
class VideoTestDependencies(
    @JvmField val context: Context,
    @JvmField val resolverDependencies: Any?,
    @JvmField val media3DataSourceFactory: Any?,
    @JvmField val media3TrackSelectorFactory: Any?,
    @JvmField val media3LoadControlFactory: Any?,
    @JvmField val media3Support: Any?,
    @JvmField val exoPlayerDataSourceFactory: Any?,
    @JvmField val exoPlayerTrackSelectorFactory: Any?,
    @JvmField val exoPlayerLoadControlFactory: Any?,
    @JvmField val exoPlayerSupport: Any?,
    @JvmField val connectivityHelper: Any?,
    @JvmField val threadFactory: Any?,
    @JvmField val playerEventReporter: Any?,
)
