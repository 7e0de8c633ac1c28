/*
 * Lets one function-reference object stand in for many single-argument callbacks. invoke casts the
 * bound receiver and the argument to whatever types the fixed caseId expects, runs that case's
 * body and returns its value. caseId is set once at construction and is the only state this class
 * adds. The name, owner and signature handed to FunctionReferenceImpl only describe the reference;
 * they play no part in choosing the branch. The cases cover timeout logging, retry checks,
 * storage-size queries, ad renderer error and visibility callbacks, building ad views from a bid,
 * and continuation-passing loader calls, while any id not listed falls to the final branch.
 */
package androidx.compose.ui.focus

import android.content.res.Resources
import android.os.StatFs
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.node.r0
import com.garlano.ituner.media.service2.dependencies.metadata.ActionFlow
import com.garlano.mytunerlib.errors.ErrorEvent
import com.garlano.mytunerlib.logging.ErrorLogger
import com.garlano.mytunerlib.retry.RetryableApiErrors
import com.tordato.countryradios.screens.common.tooltips.TooltipTouchListener
import com.inmobi.media.ip
import com.cyleren.C6
import com.moloco.sdk.internal.ortb.model.Z
import com.moloco.sdk.internal.publisher.B
import com.moloco.sdk.internal.publisher.H
import com.moloco.sdk.internal.publisher.I
import com.moloco.sdk.internal.publisher.K
import com.moloco.sdk.internal.publisher.N
import com.moloco.sdk.internal.publisher.e0
import com.moloco.sdk.internal.services.A
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.H0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.b0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.k0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.v
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.p_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.y0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.u
import io.ktor.utils.io.J
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.time.Duration
import kotlinx.coroutines.D0
import kotlinx.coroutines.F
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.A0
import kotlinx.coroutines.flow.p0
import kotlinx.coroutines.flow.y
import kotlinx.coroutines.n0

/**
 * Bound function reference whose target is selected by [caseId].
 */
class SwitchingFunctionAdapter : FunctionReferenceImpl, Function1<Any?, Any?> {
    /**
     * Chooses the branch of invoke; it never changes after construction, so one instance always
     * runs the same case.
     */
    val caseId: Int

    /**
     * General form: every reference field is forwarded unchanged, so the caller must pair caseId
     * with a receiver of the type that case casts to, or invoke fails with a cast exception.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int,
        caseId: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.caseId = caseId
    }

    /**
     * Binds ErrorLogger as the receiver with arity 1, so it suits the ids whose branch casts the
     * receiver to ErrorLogger and the argument to TimeoutCancellationException (2, 4 and 5).
     */
    constructor(caseId: Int) : super(
        1,
        ErrorLogger,
        ErrorLogger::class.java,
        "storeTimeout",
        "storeTimeout(Lkotlinx/coroutines/TimeoutCancellationException;)V",
        0,
    ) {
        this.caseId = caseId
    }

    /**
     * Only caseId 7 gets the total-storage name and signature. Every other id, 6 included, is
     * described as the free-storage function, though invoke still branches on caseId alone.
     */
    constructor(receiver: Any?, caseId: Int) : super(
        1,
        receiver,
        C6::class.java,
        if (caseId == 7) "getTotalStorageBytesForPath" else "getFreeStorageBytesForPath",
        if (caseId == 7) "getTotalStorageBytesForPath(Ljava/lang/String;)J" else "getFreeStorageBytesForPath(Ljava/lang/String;)J",
        0,
    ) {
        this.caseId = caseId
    }

    /**
     * The argument cast in each branch is unchecked until it runs, so passing the wrong type fails
     * here and not at construction.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            22 -> {
                // Continuation-passing call: whatever channel.d returns is handed back unchanged
                // as the result of invoke.
                val continuation = p1 as Continuation<Any?>

                val channel = (receiver as J)

                channel.d(continuation)
            }
            21 -> {
                val cause = p1 as Throwable

                val geoTruth = (receiver as de.pellatec.truth.a)

                geoTruth.javaClass

                // Passes the throwable to the static a of the receiver's class and returns that
                // call's result.
                de.pellatec.truth.a.a(cause)
            }
            2 -> {
                val e = p1 as TimeoutCancellationException
                val errorLogger = (receiver as ErrorLogger)

                errorLogger.javaClass

                // Cases 2, 5 and 4 are identical: each logs the timeout as an ErrorEvent with both
                // flags false and returns Unit.
                ErrorLogger.log(ErrorEvent(e, false, false))
                Unit
            }
            5 -> {
                val e = p1 as TimeoutCancellationException
                val errorLogger = (receiver as ErrorLogger)

                errorLogger.javaClass

                ErrorLogger.log(ErrorEvent(e, false, false))
                Unit
            }
            4 -> {
                val e = p1 as TimeoutCancellationException
                val errorLogger = (receiver as ErrorLogger)

                errorLogger.javaClass

                ErrorLogger.log(ErrorEvent(e, false, false))
                Unit
            }
            17 -> {
                val error = p1 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d
                val adRenderer = (receiver as p_2)

                // Cases 17, 13 and 18 all forward the error to the same renderer method e.
                adRenderer.e(error)
                Unit
            }
            13 -> {
                val error = p1 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d
                val adRenderer = (receiver as p_2)

                adRenderer.e(error)
                Unit
            }
            18 -> {
                val error = p1 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d
                val adRenderer = (receiver as p_2)

                adRenderer.e(error)
                Unit
            }
            12 -> {
                val adInteraction = p1 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d
                val adFactoryListener =
                    (receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.c)

                adFactoryListener.javaClass

                // When StaticAdActivity.d is null, the interaction is dropped and the branch still
                // returns Unit.
                StaticAdActivity.d?.let { adClosable ->
                    val adInteractionListener = adClosable.d.c_3
                    adInteractionListener.a(adInteraction)
                }
                Unit
            }
            15 -> {
                val errorEvent = p1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.l
                val linearRenderer =
                    (receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h)

                linearRenderer.javaClass
                // The error event is wrapped in c before the renderer sees it, so the renderer
                // receives one wrapper type, not the raw event.
                linearRenderer.a(
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.c(errorEvent)
                )
                Unit
            }
            16 -> {
                val isVisible = p1 as Boolean
                val linearRenderer =
                    (receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h)

                val visibilityState = linearRenderer.i
                visibilityState.javaClass
                // The visibility state is updated first. Then the visible (c) or hidden (d)
                // tracker list is fired with the renderer's y and h. A null list fires nothing.
                visibilityState.k(null, isVisible)
                val state = linearRenderer.h
                val tracking = linearRenderer.v

                if (isVisible) {
                    val maxDuration = linearRenderer.y
                    tracking.c?.let { trackers ->
                        tracking.k.a(trackers as List<String>, null, maxDuration, state)
                    }
                } else {
                    val maxDuration = linearRenderer.y
                    tracking.d?.let { trackers ->
                        tracking.k.a(trackers as List<String>, null, maxDuration, state)
                    }
                }
                Unit
            }
            9 -> {
                val bid = p1 as com.moloco.sdk.internal.ortb.model.q
                val viewModel = (receiver as N)

                viewModel.javaClass
                // Clears the view model with a(null) before the new ad is built and stored.
                viewModel.a(null)

                val services = viewModel.l
                val uiFactory = viewModel.r
                val creator = viewModel.g
                val context = viewModel.a_4
                val eventTracker = viewModel.c_3
                val adEnvironment = viewModel.f
                val adOptions = viewModel.h
                val internalConfig = viewModel.j

                creator.javaClass

                val rendererOptions = adOptions as u
                val adConfig = bid.d.a
                // If the bid's ad carries no config, the shared default held in j.a is used.
                // Either way the same render option fills both of the last two arguments of m.
                val renderConfig = if (adConfig != null) {
                    val renderOption = com.moloco.sdk.internal.j.b(adConfig, true)
                    val renderTiming = com.moloco.sdk.internal.j.d(adConfig, true)
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.m(renderTiming, renderOption, renderOption)
                } else {
                    val defaultConfig = com.moloco.sdk.internal.j.a.value as Z
                    val renderOption = com.moloco.sdk.internal.j.b(defaultConfig, true)
                    val renderTiming = com.moloco.sdk.internal.j.d(defaultConfig, true)
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.m(renderTiming, renderOption, renderOption)
                }

                val adScope = F.b(kotlinx.coroutines.internal.m.a.plus(F.e()))
                // The view gets its own scope, built fresh for each bid from F.e() plus m.a.
                val adView = b0(
                    context,
                    eventTracker,
                    bid,
                    renderConfig,
                    adEnvironment,
                    rendererOptions,
                    internalConfig,
                    adScope,
                    services,
                    uiFactory,
                ) as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.g

                val productAdRenderer = viewModel.q
                // The renderer holder is filled from the bid. Its flag a is true only when the ad
                // extension has a non-null a, which later decides whether the overlay is added.
                productAdRenderer.b_4 = adView
                val ad = bid.d
                productAdRenderer.c_3 = ad.d
                val bidExtra = bid.c
                productAdRenderer.d = if (bidExtra != null) B(bidExtra) else null
                val extension = ad.e
                productAdRenderer.f = extension?.a?.b
                productAdRenderer.g = extension?.a?.a
                productAdRenderer.a = extension?.a != null

                adView.setAdShowListener(viewModel.v)

                (productAdRenderer.e as D0?)?.b(null)

                val shownAdView = productAdRenderer.b_4 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.g?
                val isShown: A0 = if (!viewModel.e && shownAdView != null) {
                    shownAdView.l()
                } else {
                    viewModel.isViewShown
                }

                val visibilityFilter = H(2, null)
                val visibilityFlow = y(isShown, visibilityFilter)
                val visibilityAction = I(viewModel, productAdRenderer, null)
                val visibilityUpdates = ActionFlow(visibilityFlow, visibilityAction, 9)
                val viewScope = viewModel.p
                // The visibility updates are launched in the view model's p scope, and the result
                // is kept in e so the next bid can reach it.
                productAdRenderer.e = p0.w(visibilityUpdates, viewScope)

                val bannerConfig = viewModel.k
                // Banner dimensions are scaled by the screen density to get pixels; for example,
                // width 320 at density 2.0 gives 640, and the fraction is dropped by toInt.
                val width = (bannerConfig.b * Resources.getSystem().displayMetrics.density).toInt()
                val bannerHeight = bannerConfig.c
                val height = (Resources.getSystem().displayMetrics.density * bannerHeight).toInt()

                val layoutParams = FrameLayout.LayoutParams(width, height).apply {
                    gravity = 1
                }

                viewModel.addView(adView, layoutParams)

                val showOverlay = productAdRenderer.a
                val viewContext = viewModel.a_4
                // The overlay, a view that takes touch events, is added only when the flag set
                // above is true. It is as tall as the banner and is added after the ad view.
                if (showOverlay) {
                    val closeButtonLayout: View = androidx.appcompat.widget.g(viewContext, 1)
                    closeButtonLayout.layoutParams = FrameLayout.LayoutParams(-1, -1)
                    closeButtonLayout.setBackgroundColor(0)

                    // Touches are pushed into this flow by the listener, and the coroutine K
                    // launched in the view scope consumes them for the view model.
                    val touchEvents = p0.b(0, 0, 7)
                    F.D(viewScope, null, null, K(touchEvents, viewModel, null), 3)
                    closeButtonLayout.setOnTouchListener(
                        TooltipTouchListener(viewModel, closeButtonLayout, touchEvents, 1)
                    )

                    val overlayHeight = (bannerHeight * Resources.getSystem().displayMetrics.density).toInt()
                    viewModel.addView(closeButtonLayout, FrameLayout.LayoutParams(-1, overlayHeight))
                }

                val privacyEnvironment = viewModel.f
                // The privacy button is always added, last, so it sits above both the ad view and
                // any overlay.
                val privacyButton = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.e(
                    privacyEnvironment,
                    viewContext,
                )

                val privacyParams = FrameLayout.LayoutParams(-2, -2).apply {
                    gravity = 8388691
                }

                privacyButton.setPadding(12, 0, 0, 12)

                privacyButton.setPrivacyUrl("https://cdn-f.adsmoloco.com/moloco-cdn/privacy.html")
                privacyButton.setOnButtonRenderedListener(ip(viewModel, 18))
                privacyButton.layoutParams = privacyParams

                viewModel.addView(privacyButton)

                // The branch returns the new ad view, so the caller gets the same object that was
                // attached to the view model.
                adView
            }
            7 -> {
                val path = p1 as String
                val storage = (receiver as C6)

                storage.javaClass

                (if (File(path).isDirectory) StatFs(path) else null)?.let { statFs ->
                    if (storage.a.a()) {
                        statFs.blockCountLong * statFs.blockSizeLong

                    } else {
                        (statFs.blockCount.toLong())
                            .times(statFs.blockSize)
                    }
                } ?: 0L
            }
            6 -> {
                val path = p1 as String
                val storage = (receiver as C6)

                storage.javaClass

                (if (File(path).isDirectory) StatFs(path) else null)?.let { statFs ->
                    if (storage.a.a()) {
                        statFs.availableBlocksLong * statFs.blockSizeLong

                    } else {
                        (statFs.availableBlocks.toLong())
                            .times(statFs.blockSize)
                    }
                } ?: 0L
            }
            1 -> {
                val cause = p1 as Throwable
                val retryableApiErrors = (receiver as RetryableApiErrors)

                retryableApiErrors.javaClass

                // Cases 1 and 3 both return whatever RetryableApiErrors.isRetryable says for the
                // throwable.
                RetryableApiErrors.isRetryable(cause)
            }
            3 -> {
                val cause = p1 as Throwable
                val retryableApiErrors = (receiver as RetryableApiErrors)

                retryableApiErrors.javaClass

                RetryableApiErrors.isRetryable(cause)
            }
            0 -> {
                val focusNode: androidx.compose.ui.m = p1 as r

                val focusProperties = (receiver as t)

                focusProperties.javaClass

                // Only a child of type r0 is passed on to l.m; any other child, or none, leaves
                // the branch a no-op returning Unit.
                val child = focusNode.a_4

                if (child is r0) {
                    androidx.compose.ui.node.l.m(child)
                }

                Unit
            }
            10 -> {
                // Any Number is accepted and widened to Long before the provider turns it into a
                // Duration; case 8 does the same.
                val rawValue = (p1 as Number).toLong()
                val timeoutProvider = (receiver as com.moloco.sdk.internal.publisher.g)

                val timeout: Duration = timeoutProvider.a(rawValue)
                timeout
            }
            8 -> {
                val rawValue = (p1 as Number).toLong()
                val timeoutProvider = (receiver as com.moloco.sdk.internal.publisher.g)

                val timeout: Duration = timeoutProvider.a(rawValue)
                timeout
            }
            11 -> {
                val bid = p1 as com.moloco.sdk.internal.ortb.model.q
                val viewModel = (receiver as e0)

                viewModel.javaClass
                viewModel.a(null)

                val ad = bid.d

                val settings = ad.c
                // A missing settings object, or a value of a that is not exactly true, counts as
                // disabled.
                val flagEnabled = if (settings != null) settings.a == true else false

                val rendererHolder = viewModel.h
                val recorder = viewModel.l
                val adOptions = viewModel.j
                val eventTracker = viewModel.c_3
                val adEnvironment = viewModel.f
                val adMarkup = ad.d
                val bidExtra = bid.c

                // Both paths store the renderer, the ad markup and the wrapped bid extra in the
                // holder, then return the renderer. The extra is null when the bid has none.
                if (flagEnabled) {
                    val services = A(adEnvironment, eventTracker)
                    val locatedEnvironment = com.moloco.sdk.service_locator.h.a()
                    val transport = com.moloco.sdk.service_locator.j.b()
                    val context = viewModel.a_4
                    val adm = bid.a
                    val renderer = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.s(
                        context,
                        adm,
                        services,
                        adOptions,
                        locatedEnvironment,
                        transport,
                        recorder,
                    )

                    rendererHolder.b_4 = renderer
                    rendererHolder.c_3 = adMarkup
                    rendererHolder.d_3 = if (bidExtra != null) B(bidExtra) else null
                    renderer
                } else {
                    val creativeMapper = viewModel.g
                    val adConfig = ad.a
                    // On this path the mapped creative and adConfig?.g are also kept on the view
                    // model in q and r. The enabled path leaves both unchanged.
                    val productAd = creativeMapper.invoke(adConfig) as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.m

                    viewModel.q = productAd

                    viewModel.r = adConfig?.g

                    val context = viewModel.a_4
                    val renderer = k0(
                        context,
                        eventTracker,
                        bid,
                        adEnvironment,
                        adOptions,
                        recorder,
                    )

                    rendererHolder.b_4 = renderer
                    rendererHolder.c_3 = adMarkup
                    rendererHolder.d_3 = if (bidExtra != null) B(bidExtra) else null
                    renderer
                }
            }
            14 -> {
                val continuation = p1 as Continuation<Any?>
                val loader = (receiver as y0)

                // Cases 14 and 19 hand the continuation to loader b and return its result as is.
                loader.b(continuation)
            }
            19 -> {
                val continuation = p1 as Continuation<Any?>
                val loader = (receiver as v)

                loader.b(continuation)
            }
            20 -> {
                val error = p1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d
                val bannerRenderer = (receiver as H0)

                // The error is converted by cloudbridge.b.c and sent to listener j when k is true,
                // otherwise to listener i. A null listener means the error goes nowhere.
                if (bannerRenderer.k) {
                    bannerRenderer.j?.a(com.facebook.appevents.cloudbridge.b.c(error))
                } else {
                    bannerRenderer.i?.a(com.facebook.appevents.cloudbridge.b.c(error))
                }
                Unit
            }
            else -> {
                // Fallback for every id not listed above: the receiver must be an n0, and the
                // throwable goes to its j.
                val cause = p1 as Throwable
                val target = (receiver as n0)

                target.j(cause)
                Unit
            }
        }
    }
}
