// Stand-in for a Compose tooling internal under its R8 name (Compose is not part of this build): one
// step of a source-information path, a the group index, b its source info, c its anchor.
package androidx.compose.runtime.tooling

class d(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?)
