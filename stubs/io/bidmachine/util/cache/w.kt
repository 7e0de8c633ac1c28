// BidMachine's MediaFileCache under its R8 name w (callers use both names): one class.
package io.bidmachine.util.cache

typealias w = MediaFileCache
