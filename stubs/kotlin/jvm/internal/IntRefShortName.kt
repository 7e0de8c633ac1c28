// kotlin.jvm.internal.Ref.IntRef under the short name the tree uses (H), handing on to the stdlib.
package kotlin.jvm.internal

typealias H = Ref.IntRef
