// ViewModel under the short name the tree uses.
package androidx.lifecycle;

public abstract class p0 extends ViewModel {
}
