// media3's MediaItem.LiveConfiguration.Builder under its R8 short name, handing on to the served
// builder: b = build.
package androidx.media3.common;

public class v {
    public final MediaItem.LiveConfiguration.Builder builder = new MediaItem.LiveConfiguration.Builder();

    public MediaItem.LiveConfiguration b() {
        return builder.build();
    }
}
