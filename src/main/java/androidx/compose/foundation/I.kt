/*
 * Bundles many unrelated zero-argument actions into one lambda class. The integer given at
 * construction picks a branch of invoke, and that branch casts the two captured objects to the
 * types it expects. The branches fall into four groups: Compose node work that writes into a
 * shared Ref.ObjectRef or walks modifier nodes, cleanup that unregisters callbacks, receivers,
 * scans or location listeners, view-model factory lookups for several fragments, and forwarding of
 * telephony updates to a listener. Each instance runs one branch, so the caller must pair the id
 * with matching j and k, or invoke fails with ClassCastException.
 */
package androidx.compose.foundation

import android.bluetooth.le.BluetoothLeScanner
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.telephony.CellInfo
import android.telephony.CellLocation
import android.telephony.ServiceState
import android.telephony.SignalStrength
import android.telephony.TelephonyDisplayInfo
import android.telephony.TelephonyManager
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.compose.ui.node.b0
import androidx.compose.ui.node.r0
import androidx.compose.ui.node.t0
import androidx.lifecycle.v0
import com.garlano.ituner.ad.usecase.AdUseCase
import com.garlano.mytunerlib.collector.Collector
import com.garlano.mytunerlib.collector.sources.radio.bluetooth.BluetoothScanCallback
import com.garlano.mytunerlib.collector.sources.radio.bluetooth.BluetoothStateReceiver
import com.garlano.mytunerlib.events.subscriptions.ListenerRegistry
import com.garlano.mytunerlib.platform.location.LocationTracker
import com.garlano.mytunerlib.sensing.location.listener.LocationObserver
import com.garlano.mytunerlib.sensing.location.listener.LocationUpdatesListener
import com.garlano.mytunerlib.signal.monitor.sources.NetworkSource
import com.garlano.mytunerlib.signal.monitor.sources.phone.PhoneStateCallback
import com.garlano.mytunerlib.telephony.state.StateListener
import com.garlano.mytunerlib.telephony.state.callback.TelephonyStateCallback
import com.tordato.countryradios.screens.favoritesrecents.FavoritesFragment
import com.tordato.countryradios.screens.favoritesrecents.FavoritesRecentsFragment
import com.tordato.countryradios.screens.favoritesrecents.RecentsFragment
import com.tordato.countryradios.screens.favoritesrecents.RecommendedFragment
import com.tordato.countryradios.screens.home.recents.RecentsFragment2
import com.tordato.countryradios.screens.reorderfavorites.ReorderFavoritesFragment
import com.ironsource.adqualitysdk.sdk.adapters.k5
import com.cyleren.sdk.data.telephony.TelephonyPhoneStateListener
import kotlin.jvm.internal.Ref

// The action id [i] selects what is done with the captured values [j] and [k].
class I(
    @JvmField val i: Int,
    @JvmField val j: Any?,
    @JvmField val k: Any?
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {

    /**
     * This constructor fixes the id at 4 and puts the Ref into j and the node into k, which is the
     * order branch 4 reads them in.
     */
    constructor(node: androidx.compose.ui.node.C, ref: Ref.ObjectRef<Any?>) : this(4, ref, node)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Branches 6, 7, 8 and 18 to 23 return a computed value, and every other branch returns
        // Unit. An id outside 0 to 28, negative ones included, goes to the else branch.
        when (i) {
            0 -> {
                // Passes node k and y.a to l.h and stores the result in the Ref j. The lambda
                // itself returns Unit, so the caller reads the value from the Ref after invoke
                // returns.
                val local = androidx.compose.ui.layout.y.a
                val value = androidx.compose.ui.node.l.h(k as J, local)
                (j as Ref.ObjectRef<Any?>).element = value
                return Unit
            }
            // Calls the function held in field r of j, with k as its argument.
            1 -> {
                (j as androidx.compose.ui.draw.b).r.invoke(k as androidx.compose.ui.draw.c)
                return Unit
            }
            2 -> {
                // Takes p0() of k and publishes it through the Ref j, in the same way as branch 0.
                val focusProperties = (k as androidx.compose.ui.focus.r).p0()
                (j as Ref.ObjectRef<Any?>).element = focusProperties
                return Unit
            }
            // Calls d on j with k as its argument.
            3 -> {
                (j as androidx.compose.ui.input.pointer.b).d(k as androidx.compose.ui.m)
                return Unit
            }
            4 -> {
                val nodes = (k as androidx.compose.ui.node.C).B_2
                // The walk runs only if bit 8 is set in d_3 of nodes.j. Otherwise no node is
                // visited and the Ref is left as it is.
                if (((nodes.j as androidx.compose.ui.m).d_3 and 8) != 0) {
                    // Starts at nodes.i and follows e_3 from node to node until it reaches null.
                    var node: androidx.compose.ui.m? = nodes.i as t0
                    while (node != null) {
                        // Only nodes with bit 8 in c_3 are expanded, and all others are passed
                        // over.
                        if ((node.c_3 and 8) != 0) {
                            var current: androidx.compose.ui.m? = node
                            // The stack is created only when a delegating node has two or more
                            // flagged delegates, so a chain of single delegates allocates nothing.
                            var stack: androidx.compose.runtime.collection.e? = null
                            while (current != null) {
                                if (current is r0) {
                                    // For each r0 found, D() true puts a fresh h with d set into
                                    // the Ref, and every later node writes into that new one. w()
                                    // true sets c on whatever h the Ref holds, and then N receives
                                    // it. When D() is false the Ref must already hold an h, or the
                                    // cast fails.
                                    val clearsSemantics = current.D()
                                    val ref = j as Ref.ObjectRef<Any?>
                                    if (clearsSemantics) {
                                        val configuration = androidx.compose.ui.semantics.h()
                                        ref.element = configuration
                                        configuration.d = true
                                    }
                                    if (current.w()) {
                                        (ref.element as androidx.compose.ui.semantics.h).c = true
                                    }
                                    current.N(ref.element as androidx.compose.ui.semantics.h)
                                } else if ((current.c_3 and 8) != 0 && current is androidx.compose.ui.node.k) {
                                    var delegate = current.p
                                    // Counts the delegates that carry bit 8. The first match
                                    // becomes current directly. From the second match on, the held
                                    // current and every later match are pushed onto the stack.
                                    // Example: with flagged delegates A, B and C, A is current at
                                    // match 1, A and B are pushed at match 2, C is pushed at match
                                    // 3, and current ends null.
                                    var matches = 0
                                    while (delegate != null) {
                                        if ((delegate.c_3 and 8) != 0) {
                                            if (++matches == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = androidx.compose.runtime.collection.e(arrayOfNulls<androidx.compose.ui.m>(16))
                                                }
                                                if (current != null) {
                                                    stack.b(current)
                                                    current = null
                                                }
                                                stack.b(delegate)
                                            }
                                        }
                                        delegate = delegate.f_3
                                    }
                                    // With exactly one match the loop continues with that delegate
                                    // and skips the stack. With zero or several matches, the next
                                    // node comes from the stack.
                                    if (matches == 1) {
                                        continue
                                    }
                                }
                                // l.e supplies the next node from the stack, and the inner loop
                                // ends once it gives null.
                                current = androidx.compose.ui.node.l.e(stack)
                            }
                        }
                        node = node.e_3
                    }
                }
                return Unit
            }
            5 -> {
                // Resets the counter g on the layout delegate f_3 of measure delegate j before
                // anything is placed.
                val measureDelegate = j as androidx.compose.ui.node.O
                val layoutDelegate = measureDelegate.f_3
                layoutDelegate.g = 0
                val children = layoutDelegate.a.u()
                val childContent = children.a
                val childCount = children.c
                // Before placement, each child's i_3 is copied into h and i_3 is set to
                // Int.MAX_VALUE. A child placed during the pass then gets a new i_3, while an
                // unplaced child keeps MAX_VALUE. A child with j equal to 2 is moved to 3.
                for (index in 0 until childCount) {
                    val childDelegate = (childContent[index] as androidx.compose.ui.node.C).C.p
                    childDelegate.h = childDelegate.i_3
                    childDelegate.i_3 = Int.MAX_VALUE
                    if (childDelegate.j == 2) {
                        childDelegate.j = 3
                    }
                }
                val layoutDelegate2 = measureDelegate.f_3
                val children2 = layoutDelegate2.a.u()
                val childContent2 = children2.a
                val childCount2 = children2.c
                for (index in 0 until childCount2) {
                    (childContent2[index] as androidx.compose.ui.node.C).C.p.q.javaClass
                }
                // If C() of the measure delegate has a lookahead N, each child's lookahead
                // delegate gets N's j before e() runs and false afterwards. The flag therefore
                // holds only during that call.
                val lookahead = measureDelegate.C().N
                val layoutNode = layoutDelegate2.a
                if (lookahead != null) {
                    val placedUnderLookahead = lookahead.j
                    val childList = layoutNode.k()
                    val size = childList.size
                    for (index in 0 until size) {
                        val childLookahead = (((childList as androidx.compose.runtime.collection.b<*>)
                                .get(index) as androidx.compose.ui.node.C).B_2.h as b0).B0()
                        if (childLookahead != null) {
                            childLookahead.j = placedUnderLookahead
                        }
                    }
                }
                (k as androidx.compose.ui.node.q).i0().e()
                // N is read again here instead of reusing lookahead, so the reset follows the
                // state left after e() ran.
                if (measureDelegate.C().N != null) {
                    val childList = layoutNode.k()
                    val size = childList.size
                    for (index in 0 until size) {
                        val childLookahead = (((childList as androidx.compose.runtime.collection.b<*>)
                                .get(index) as androidx.compose.ui.node.C).B_2.h as b0).B0()
                        if (childLookahead != null) {
                            childLookahead.j = false
                        }
                    }
                }
                val children3 = layoutNode.u()
                val childContent3 = children3.a
                val childCount3 = children3.c
                for (index in 0 until childCount3) {
                    val childDelegate = (childContent3[index] as androidx.compose.ui.node.C).C.p
                    val previousOrder = childDelegate.h
                    val placeOrder = childDelegate.i_3
                    // A child whose i_3 is still Int.MAX_VALUE while h held another value got no
                    // new order during e(), and Y(true) is called for it. Example: h of 3 and i_3
                    // of MAX_VALUE calls Y(true), while h and i_3 both MAX_VALUE calls nothing.
                    if (previousOrder != placeOrder && placeOrder == Int.MAX_VALUE) {
                        childDelegate.Y(true)
                    }
                }
                val children4 = layoutNode.u()
                val childContent4 = children4.a
                val childCount4 = children4.c
                for (index in 0 until childCount4) {
                    // As a last step, c_3 is cleared on the q of every child.
                    val alignmentLines = (childContent4[index] as androidx.compose.ui.node.C).C.p.q
                    alignmentLines.c_3 = false
                }
                return Unit
            }
            6 -> {
                // Returns whatever v.c gives for key event k on view j.
                return androidx.compose.ui.platform.v.c(j as androidx.compose.ui.platform.v, k as KeyEvent)
            }
            7 -> {
                val view = j as androidx.compose.ui.platform.v
                // v.b takes the motion event first and the view second, the reverse of how j and k
                // hold them.
                return androidx.compose.ui.platform.v.b(k as MotionEvent, view)
            }
            8 -> {
                // Looks up string j through s.t. Only a null result falls back to defaultValue of
                // collector k, and a null k then yields null.
                var result = com.facebook.appevents.iap.s.t(j as String)
                if (result == null) {
                    val collector = k as Collector?
                    result = if (collector != null) collector.defaultValue else null
                }
                return result
            }
            9 -> {
                // The ConnectivityManager is field b of the holder kept in d_3 of j. A null
                // manager makes this branch do nothing. Otherwise the callback from
                // asNetworkCallback() of k is unregistered.
                val holder = (j as androidx.compose.ui.focus.h).d_3 as androidx.webkit.internal.l
                val useCase = k as AdUseCase
                val connectivityManager = holder.b as ConnectivityManager?
                if (connectivityManager != null) {
                    connectivityManager.unregisterNetworkCallback(useCase.asNetworkCallback())
                }
                return Unit
            }
            10 -> {
                // A null scanner makes this branch do nothing, and stopScan is not called.
                val scanner = j as BluetoothLeScanner?
                if (scanner != null) {
                    scanner.stopScan(k as BluetoothScanCallback)
                }
                return Unit
            }
            11 -> {
                val context = (j as androidx.appcompat.widget.w).b_4 as Context
                val receiver = k as BluetoothStateReceiver
                // Both exceptions are swallowed, so running this cleanup twice, or before
                // registration, returns normally.
                try {
                    context.unregisterReceiver(receiver)
                } catch (e: IllegalStateException) {
                    // The receiver was not registered.
                } catch (e: IllegalArgumentException) {
                    // The receiver was not registered.
                }
                return Unit
            }
            12 -> {
                val locationService = (j as LocationTracker).locationService
                val listener = k as LocationUpdatesListener
                // The LocationManager is b_4 of the tracker's locationService. When it is null, no
                // updates are removed.
                val locationManager = locationService.b_4 as LocationManager?
                if (locationManager != null) {
                    locationManager.removeUpdates(listener)
                }
                return Unit
            }
            13 -> {
                (j as LocationTracker).observers.e(k as LocationObserver)
                return Unit
            }
            14 -> {
                (j as ListenerRegistry).listeners.remove(k as StateListener)
                return Unit
            }
            15 -> {
                // Branches 15 and 16 both read the TelephonyManager through b_4 of j, taken as an
                // AdUseCase, and do nothing when it is null. Branch 15 unregisters a
                // TelephonyCallback.
                val telephonyManager = ((j as androidx.compose.ui.focus.h).b_4 as AdUseCase).telephonyManager as TelephonyManager?
                if (telephonyManager != null) {
                    telephonyManager.unregisterTelephonyCallback(k as TelephonyStateCallback)
                }
                return Unit
            }
            16 -> {
                val telephonyManager = ((j as androidx.compose.ui.focus.h).b_4 as AdUseCase).telephonyManager as TelephonyManager?
                if (telephonyManager != null) {
                    // Passing 0 as the event mask to listen asks for no events, which stops
                    // callbacks to k.
                    telephonyManager.listen(k as PhoneStateCallback, 0)
                }
                return Unit
            }
            17 -> {
                // Follows the same pattern as branch 9, but the manager is field b of the source's
                // connectivity and the callback comes from P() of k.
                val connectivity = (j as NetworkSource).connectivity
                val callbackOwner = k as k5
                val connectivityManager = connectivity.b as ConnectivityManager?
                if (connectivityManager != null) {
                    connectivityManager.unregisterNetworkCallback(callbackOwner.P())
                }
                return Unit
            }
            18 -> {
                // Branches 18 to 23 share this lookup, each for a different fragment type. Reading
                // the Lazy k forces its creation. If the result is an l with a non-null
                // defaultViewModelProviderFactory, that factory is returned. Otherwise fragment
                // j's own factory is returned.
                val value = (k as Lazy<*>).value as v0
                val factoryOwner = value as? androidx.lifecycle.l
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                return (j as FavoritesFragment).defaultViewModelProviderFactory
            }
            19 -> {
                // Runs the same lookup as branch 18, falling back to the FavoritesRecentsFragment
                // factory.
                val value = (k as Lazy<*>).value as v0
                val factoryOwner = value as? androidx.lifecycle.l
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                return (j as FavoritesRecentsFragment).defaultViewModelProviderFactory
            }
            20 -> {
                // Runs the same lookup as branch 18, falling back to the RecentsFragment factory.
                val value = (k as Lazy<*>).value as v0
                val factoryOwner = value as? androidx.lifecycle.l
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                return (j as RecentsFragment).defaultViewModelProviderFactory
            }
            21 -> {
                // Runs the same lookup as branch 18, falling back to the RecommendedFragment
                // factory.
                val value = (k as Lazy<*>).value as v0
                val factoryOwner = value as? androidx.lifecycle.l
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                return (j as RecommendedFragment).defaultViewModelProviderFactory
            }
            22 -> {
                // Runs the same lookup as branch 18, falling back to the RecentsFragment2 factory.
                val value = (k as Lazy<*>).value as v0
                val factoryOwner = value as? androidx.lifecycle.l
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                return (j as RecentsFragment2).defaultViewModelProviderFactory
            }
            23 -> {
                // Runs the same lookup as branch 18, falling back to the ReorderFavoritesFragment
                // factory.
                val value = (k as Lazy<*>).value as v0
                val factoryOwner = value as? androidx.lifecycle.l
                if (factoryOwner != null) {
                    val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                return (j as ReorderFavoritesFragment).defaultViewModelProviderFactory
            }
            // Branches 24 to 28 forward one telephony update k to listener j. Signal strength goes
            // to d, cell location to b, the cell info list to g, service state to c, and display
            // info to onDisplayInfoChanged.
            24 -> {
                (j as TelephonyPhoneStateListener).d(k as SignalStrength)
                return Unit
            }
            25 -> {
                (j as TelephonyPhoneStateListener).b(k as CellLocation)
                return Unit
            }
            26 -> {
                (j as TelephonyPhoneStateListener).g(k as List<CellInfo>)
                return Unit
            }
            27 -> {
                (j as TelephonyPhoneStateListener).c(k as ServiceState)
                return Unit
            }
            28 -> {
                (j as TelephonyPhoneStateListener).onDisplayInfoChanged(k as TelephonyDisplayInfo)
                return Unit
            }
            else -> {
                // Handles every id not matched above. The manager is a_4 of j and the callback is
                // field a of k. A null manager skips the unregister call.
                val connectivityManager = (j as com.google.firebase.messaging.f).a_4 as ConnectivityManager?
                if (connectivityManager != null) {
                    connectivityManager.unregisterNetworkCallback((k as de.pellatec.truth.I).a as coil.network.e)
                }
                return Unit
            }
        }
    }
}
