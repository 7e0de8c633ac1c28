// Kotlin function types under the short names the tree uses (a = Function0, l = Function1, p_2 = Function2, q = Function3).
package kotlin.jvm.functions

interface a : Function0<Any?>

interface l : Function1<Any?, Any?>

interface p_2 : Function2<Any?, Any?, Any?>

interface q : Function3<Any?, Any?, Any?, Any?>
