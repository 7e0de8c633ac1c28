// Stand-in for media3's ExoPlayerImpl under its R8 short name (the served class is not public):
// a1() is what PlaybackAdapter's media3 role calls when a seek has nowhere to go.
package androidx.media3.exoplayer

interface H {
    fun a1()
}
