/*
 * Bundles several callbacks into one object: the kind code in a picks which static helper run and
 * runForResult forward to, while c, b and d carry that helper's arguments and are cast to the
 * types it needs. The track-list builder, the event callback and the initialisation listener
 * ignore the kind and always read the three fields with fixed casts. Each kind must therefore be
 * built with matching field types, or a ClassCastException follows.
 */
package io.bidmachine.media3.exoplayer.trackselection

import android.util.Pair
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView

import com.applovin.mediation.MaxAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.common.collect.ImmutableList

import io.bidmachine.media3.common.K

import kotlin.jvm.internal.E

import kotlinx.coroutines.D

import net.pubnative.hybid.adapters.admob.mediation.HyBidMediationBannerCustomEvent
import net.pubnative.lite.sdk.HyBid
import net.pubnative.lite.sdk.models.AdSize

import p.haeg.w.hd
import p.haeg.w.hi
import p.haeg.w.ia
import p.haeg.w.ja
import p.haeg.w.l1
import p.haeg.w.q
import p.haeg.w.w4
import p.haeg.w.xr
import p.haeg.w.y
import p.haeg.w.y4
import p.haeg.w.yi
import p.haeg.w.z0
import p.haeg.w.zd

class d : k, HyBid.InitialisationListener, y4.a, w4.a, ia {
    @JvmField
    val a: Int

    @JvmField
    val c: Any?

    @JvmField
    val b: Any?

    @JvmField
    val d: Any?

    constructor(owner: Any?, first: Any?, second: Any?, kind: Int) {
        this.a = kind
        this.c = owner
        this.b = first
        this.d = second
    }

    /**
     * Fills the same slots as the first constructor; the String argument lands in b.
     */
    constructor(owner: Any?, text: String?, second: Any?, kind: Int) {
        this.a = kind
        this.c = owner
        this.d = second
        this.b = text
    }

    override fun runForResult(): Any? {
        // Only kind 5 has its own branch; every other kind takes the xr.b path, so c must then be
        // a Class.
        when (this.a) {
            5 -> return q.a(
                this.c as q?,
                this.b as WebView?,
                this.d as RenderProcessGoneDetail?
            )

            else -> {
                val target = this.b
                val argument = this.d as Int?
                return xr.b(this.c as Class<*>?, target, argument)
            }
        }
    }

    override fun run() {
        when (this.a) {
            // Kinds 2, 3, 4 and 8 are matched; any other kind falls to zd.L, so c must then be a
            // zd.
            2 -> hd.m(this.c as hd?, this.d as yi?, this.b as String?)

            3 -> {
                val ad = this.d as MaxAd?
                hi.a.a(this.c as hi.a?, this.b as yi?, ad)
            }

            4 -> {
                val rewardedAd = this.d as RewardedAd?
                l1.a.a(this.c as l1.a?, rewardedAd, this.b as String?)
            }

            8 -> z0.g(this.c as z0?, this.d as yi?, this.b as String?)

            else -> zd.L(this.c as zd?, this.d as RewardedAd?, this.b as String?)
        }
    }

    override fun a(event: ja?, message: String?, payload: Any?) {
        val first = this.b as E?
        val second = this.d as D?
        y.b.a(this.c as Pair<*, *>?, first, second, event, message, payload)
    }

    override fun d(rendererIndex: Int, trackGroup: K, formatSupports: IntArray): ImmutableList<j> {
        val builder: ImmutableList.Builder<j> = ImmutableList.builder()
        var trackIndex = 0
        // One j is built per track from index 0 up to trackGroup.a, each paired with
        // formatSupports at the same index, so that array needs at least as many entries; c, b and
        // d are passed unchanged to every j.
        while (trackIndex < trackGroup.a) {
            val support = formatSupports[trackIndex]
            val firstText = this.b as String?
            val secondText = this.d as String?
            val parameters = this.c as i?
            builder.add(j(rendererIndex, trackGroup, trackIndex, parameters, support, firstText, secondText))
            trackIndex++
        }
        return builder.build()
    }

    override fun onInitialisationFinished(success: Boolean) {
        // Forwards the init outcome with the stored ad size and string to the loader in c, whether
        // success is true or false.
        val adSize = this.d as AdSize?
        HyBidMediationBannerCustomEvent.HyBidAdViewCustomEventLoader.a(
            this.c as HyBidMediationBannerCustomEvent.HyBidAdViewCustomEventLoader?,
            adSize,
            this.b as String?,
            success
        )
    }
}
