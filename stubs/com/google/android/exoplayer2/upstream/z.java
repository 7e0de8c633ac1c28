// ExoPlayer 2 Loader.Loadable under its R8 short name (the served exoplayer-core type).
package com.google.android.exoplayer2.upstream;

public interface z extends Loader.Loadable {
}
