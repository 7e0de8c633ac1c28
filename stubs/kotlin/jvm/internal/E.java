// Stand-in: a Kotlin stdlib internal under an R8 name that only the merged trackselection/d names.
package kotlin.jvm.internal;

public class E {
}
