package io.ktor.util;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** Stand-in for Ktor's StringValues under its R8 short name (Ktor is not served): e = entries. */
public interface g {
    Set<Map.Entry<String, List<String>>> e();
}
