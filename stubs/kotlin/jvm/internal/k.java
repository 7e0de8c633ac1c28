// Stand-in: a Kotlin stdlib internal under an R8 name (a lambda base class) that only the merged
// BidMachine class casts to.
package kotlin.jvm.internal;

public abstract class k {
}
