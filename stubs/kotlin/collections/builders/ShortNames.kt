// Kotlin's MapBuilder (internal in the stdlib) under its short name, as a plain LinkedHashMap.
package kotlin.collections.builders

class e<K, V> : java.util.LinkedHashMap<K, V>()
