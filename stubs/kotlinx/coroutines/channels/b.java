// Stand-in: a kotlinx.coroutines channel internal under an R8 name that only the merged
// BidMachine class names (as a constructor parameter).
package kotlinx.coroutines.channels;

public class b {
}
