package androidx.media3.common.util;

/**
 * media3's ListenerSet.Event under the short name the tree uses: a thin hand-on to the served
 * interface, so the tree's events can be sent through a ListenerSet.
 */
public interface k extends ListenerSet.Event<Object> {
}
