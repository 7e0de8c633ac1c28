package io.ktor.util;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for Ktor's StringValues under its R8 short name (Ktor is not served): e = entries, f = forEach. */
public interface g {
    Set<Map.Entry<String, List<String>>> e();

    void f(Function2<? super String, ? super List<String>, Unit> body);
}
