// Stand-in for Coil memory-cache internals (Coil is not served): called members only.
package coil.memory

interface MemoryCache {
    class Key(val key: String)
}
