package androidx.collection

/**
 * App one-argument functions the optimizer merged under this name (not AndroidX code), picked by
 * [kind]: 28 hands its argument to the wrapped function [source] (CountryRadioLoader's station
 * mapping through its AppDispatchers). Other roles' owners add theirs.
 */
class L(@JvmField val source: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        28 -> (source as (Any?) -> Any?).invoke(value)
        else -> throw IllegalArgumentException("L kind $kind")
    }
}
