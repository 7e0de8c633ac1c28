// Stand-in for ExoPlayer's MediaSource.MediaPeriodId under its R8 name (not served under this name).
package com.google.android.exoplayer2.source;

public class y {
}
