package de.pellatec.truth;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Charset constants the optimizer merged here: c = UTF-8. */
public final class c {
    public static final Charset c = StandardCharsets.UTF_8;

    private c() {
    }
}
