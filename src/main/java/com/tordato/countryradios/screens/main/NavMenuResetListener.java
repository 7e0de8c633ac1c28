/*
 * Watches navigation destination changes. When the route matches "/tab_preferences" or
 * "/tab_favorites", it clears the check mark from every bottom navigation item, so no tab looks
 * selected on those screens. Item-change dispatch is paused during the loop and resumed after it.
 * Any throwable from the menu work is caught and dropped, so the navigation itself goes on.
 */
package com.tordato.countryradios.screens.main;

import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class NavMenuResetListener implements androidx.navigation.NavController.OnDestinationChangedListener {
   public final MainActivity activity;

   public NavMenuResetListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDestinationChanged(androidx.navigation.NavController controller, androidx.navigation.NavDestination destination, android.os.Bundle arguments) {
      if (destination != null) {
         // A destination with no display name skips all the work.
         String route = destination.getDisplayName();
         if (route != null) {
            boolean isPreferences = kotlin.text.v.I(route, "/tab_preferences", false);
            boolean clearSelection = false;
            if (isPreferences || kotlin.text.v.I(route, "/tab_favorites", false)) {
               clearSelection = true;
            }

            if (clearSelection) {
               MainActivity activity = this.activity;

               // Uncheck every bottom navigation item
               try {
                  Menu menu = ((BottomNavigationView)activity.binding.crBottombar).getMenu();
                  // Only a MenuBuilder can pause item-change dispatch, so any other kind of menu
                  // is left as it is.
                  if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
                     androidx.appcompat.view.menu.MenuBuilder menuBuilder = (androidx.appcompat.view.menu.MenuBuilder)menu;
                     // While dispatch is paused, each setChecked call does not refresh the menu's
                     // views on its own; startDispatchingItemsChanged sends one update after the
                     // loop.
                     menuBuilder.stopDispatchingItemsChanged();

                     int index = 0;

                     while(index < menuBuilder.size()) {
                        int nextIndex = index + 1;
                        MenuItem item = menuBuilder.getItem(index);
                        if (item == null) {
                           throw new IndexOutOfBoundsException();
                        }

                        androidx.appcompat.view.menu.MenuItemImpl menuItem = (androidx.appcompat.view.menu.MenuItemImpl)item;
                        boolean flagSet;
                        // The exclusive-checkable flag is saved, cleared for the uncheck, then
                        // restored to the saved value.
                        if (menuItem.isExclusiveCheckable()) {
                           flagSet = true;
                        } else {
                           flagSet = false;
                        }

                        // For an exclusive-checkable item, setChecked goes through the group
                        // logic, which marks this item checked and unchecks its peers whatever
                        // value is passed. Turning the flag off first makes setChecked(false)
                        // really clear the item.
                        menuItem.setExclusiveCheckable(false);
                        menuItem.setChecked(false);
                        menuItem.setExclusiveCheckable(flagSet);
                        index = nextIndex;
                     }

                     menuBuilder.startDispatchingItemsChanged();
                  }
               } catch (Throwable ignored) {
               }
            }
         }
      }

   }
}
