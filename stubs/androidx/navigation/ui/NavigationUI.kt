package androidx.navigation.ui

import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

/**
 * Stand-in for androidx.navigation:navigation-ui, which the registry does not serve: ties a
 * bottom bar to a NavController the way the library does (a tapped item navigates to the
 * destination with the item's id, popping back to the graph's start; the item of the current
 * destination, or of a graph holding it, is checked).
 */
object NavigationUI {

    @JvmStatic
    fun onNavDestinationSelected(item: MenuItem, navController: NavController): Boolean {
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(true)
            .setPopUpTo(findStartDestination(navController.graph).id, inclusive = false, saveState = true)
            .build()
        return try {
            navController.navigate(item.itemId, null, options)
            navController.currentDestination?.let { matches(it, item.itemId) } ?: false
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    @JvmStatic
    fun setupWithNavController(navigationBarView: NavigationBarView, navController: NavController) {
        navigationBarView.setOnItemSelectedListener { item -> onNavDestinationSelected(item, navController) }
        val viewReference = WeakReference(navigationBarView)
        navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: android.os.Bundle?) {
                val view = viewReference.get()
                if (view == null) {
                    controller.removeOnDestinationChangedListener(this)
                    return
                }
                val menu = view.menu
                for (i in 0 until menu.size()) {
                    val menuItem = menu.getItem(i)
                    if (matches(destination, menuItem.itemId)) menuItem.isChecked = true
                }
            }
        })
    }

    private fun matches(destination: NavDestination, id: Int): Boolean {
        var node: NavDestination? = destination
        while (node != null) {
            if (node.id == id) return true
            node = node.parent
        }
        return false
    }

    private fun findStartDestination(graph: NavGraph): NavDestination {
        var node: NavDestination = graph
        while (node is NavGraph) {
            node = node.findNode(node.startDestinationId) ?: break
        }
        return node
    }
}
