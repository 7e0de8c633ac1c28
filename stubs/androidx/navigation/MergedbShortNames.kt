// Navigation under R8 names. z is the NavController (thin wrapper handing on to the served NavHostController);
// the rest stand in for navigation-runtime internals that 2.7.7 keeps private (not served under these names): called members only.
package androidx.navigation

import android.content.Context
import android.os.Bundle

/** NavController: a the served controller; b its internal state, e deep link handled, h the graph inflater;
 *  c(id, args, options) = navigate, d() = navigateUp, e() = popBackStack. */
class z(@JvmField val a: NavHostController) {
    constructor(context: Context) : this(NavHostController(context))

    @JvmField val b = ControllerState()
    @JvmField var e: Boolean = false
    @JvmField val h: Lazy<GraphInflater> = lazy { GraphInflater(a) }

    fun c(destinationId: Int, args: Bundle?, navOptions: C?) = a.navigate(destinationId, args, navOptions?.a)

    fun d(): Boolean = a.navigateUp()

    fun e(): Boolean = a.popBackStack()
}

/** Inflates navigation graphs: b(graphId) = the graph resource inflated. */
class GraphInflater(private val controller: NavHostController) {
    fun b(graphId: Int): NavGraph = controller.navInflater.inflate(graphId)
}

/** The controller's internal state as navigation-runtime keeps it: n_3 lifecycle owner, r_3 its observer, o the view model,
 *  f back stack, s_3 navigators, d navigator state, e back stack states, l_3 ids of back stack destinations, m saved back stacks,
 *  a_4 the context holder, h the back stack flow holder; f() current destination, g() the graph, h() max lifecycle state, q(graph, args) sets the graph. */
class ControllerState {
    @JvmField var n_3: androidx.lifecycle.LifecycleOwner? = null
    @JvmField val r_3: androidx.lifecycle.LifecycleObserver = object : androidx.lifecycle.DefaultLifecycleObserver {}
    @JvmField var o: Any? = null
    @JvmField val f = ArrayDeque<j>()
    @JvmField val s_3 = Navigators()
    @JvmField var d: Bundle? = null
    @JvmField var e: Array<Bundle>? = null
    @JvmField val l_3 = LinkedHashMap<Int, String?>()
    @JvmField val m = LinkedHashMap<String, ArrayDeque<k>>()
    @JvmField var a_4 = ContextHolder(null)
    @JvmField val h = BackStackHolder(this)
    @JvmField var graph: w? = null
    @JvmField var graphArgs: Bundle? = null

    fun f(): w? = f.lastOrNull()?.b

    fun g(): w? = graph

    fun h(): androidx.lifecycle.Lifecycle.State = androidx.lifecycle.Lifecycle.State.INITIALIZED

    fun q(graph: Any?, args: Bundle?) {
        this.graph = graph as? w
        graphArgs = args
    }
}

/** The context holder: c_3 the context. */
class ContextHolder(@JvmField val c_3: Context?)

/** The back stack as a flow: a_4 the flow of entries, b the controller state. */
class BackStackHolder(@JvmField val b: ControllerState) {
    @JvmField val a_4 = kotlinx.coroutines.flow.C0<List<j>>(emptyList())
}

/** The navigators by name: a(navigator) adds one. */
class Navigators {
    @JvmField val list = ArrayList<Any?>()

    fun a(navigator: Any?) {
        list.add(navigator)
    }
}

/** NavDestination: b its id holder, c its parent; g() route, a(args) the arguments with defaults. */
open class w(@JvmField val b: DestinationId, @JvmField var c: w?) {
    @JvmField var route: String? = null

    fun g(): String? = route

    fun a(args: Bundle?): Bundle? = args
}

/** A destination's id: b_4. */
class DestinationId(@JvmField val b_4: Int)

/** NavGraph: a destination holding others; m = its start destination. */
open class x(id: DestinationId, parent: w?) : w(id, parent) {
    @JvmField var m: w? = null
}

/** The navOptions builder: a animations, b pop-up-to id, c pop-up-to set. */
class D {
    @JvmField val a = AnimBuilder()
    @JvmField var b: Int = -1
    @JvmField var c: Boolean = false
}

/** Animation settings of a navOptions builder: e enter, f exit. */
class AnimBuilder {
    @JvmField var e: Int = -1
    @JvmField var f: Int = -1
}

/** NavOptions: a the served options. */
class C(@JvmField val a: NavOptions?)

/** NavBackStackEntry: b its destination, h its state (i() = its arguments). */
class j(@JvmField val b: w?, @JvmField val h: EntryState)

/** The state of a back stack entry: i() its arguments. */
class EntryState(private val args: Bundle?) {
    fun i(): Bundle? = args
}

/** A saved back stack entry (NavBackStackEntryState) read from its bundle. */
class k(@JvmField val a: Bundle)

/** A navigator: c(destination, args, options) the destination it navigates to (or null), b() its state. */
interface L<T : w> {
    fun c(destination: T, args: Bundle?, navOptions: C?): w?

    fun b(): NavigatorStateHolder
}

/** A navigator's state: h the controller's back stack holder. */
class NavigatorStateHolder(@JvmField val h: BackStackHolder)

/** NavigatorState: a its lock, b its back stack flow. */
class m {
    @JvmField val a = Any()
    @JvmField val b = kotlinx.coroutines.flow.C0<Any?>(emptyList<j>())
}
