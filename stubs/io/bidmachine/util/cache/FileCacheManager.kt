// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.util.cache

import io.bidmachine.util.DispatchersProvider

class FileCacheManager(val dispatchers: DispatchersProvider, val config: Any?)
