package androidx.webkit.internal;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import java.util.concurrent.Callable;

/** Stand-in for AndroidX webkit's reply-proxy peer creator (androidx.webkit is not served): kind 0 makes the reply proxy of its boundary object. */
public final class g implements Callable<Object> {
    private final IsomorphicObjectBoundaryInterface boundary;
    private final int kind;

    public g(IsomorphicObjectBoundaryInterface boundary, int kind) {
        this.boundary = boundary;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return new h((JsReplyProxyBoundaryInterface) boundary);
    }
}
