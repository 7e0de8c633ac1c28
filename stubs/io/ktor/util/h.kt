// Stand-in for Ktor's StringValuesBuilder under its R8 short name (Ktor is not served): e entries,
// i getAll, n appendAll(name, values), names.
package io.ktor.util

interface h {
    fun e(): Set<Map.Entry<String, List<String>>>

    fun i(name: String): List<String>?

    fun n(values: Iterable<String>, name: String)

    fun names(): Set<String>
}
