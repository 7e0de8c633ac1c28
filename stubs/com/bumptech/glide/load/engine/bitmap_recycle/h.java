// Stand-in for Glide's pooled key (Poolable) under its R8 short name (Glide is not served): the key
// pool only queues it.
package com.bumptech.glide.load.engine.bitmap_recycle;

public interface h {
}
