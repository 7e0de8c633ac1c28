// kotlin.jvm.internal.Ref.ObjectRef under the short name the tree uses (I), handing on to the stdlib.
package kotlin.jvm.internal

typealias I = Ref.ObjectRef<Any?>
