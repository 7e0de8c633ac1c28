package com.tordato.countryradios.screens.main;

import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class NavMenuResetListener implements androidx.navigation.n {
   public final MainActivity activity;

   public NavMenuResetListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(androidx.navigation.w destination) {
      if (destination != null) {
         String route = destination.g();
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
                  // Any exception from here on is swallowed, including a failed cast, so
                  // navigation continues even if the items stay checked.
                  Menu menu = ((BottomNavigationView)activity.binding.bottomNavigation).getMenu();
                  if (menu instanceof androidx.appcompat.view.menu.n) {
                     androidx.appcompat.view.menu.n menuBuilder = (androidx.appcompat.view.menu.n)menu;
                     menuBuilder.w();

                     int index = 0;

                     // The size is read again on every pass.
                     while(index < menuBuilder.f.size()) {
                        int nextIndex = index + 1;
                        MenuItem item = menuBuilder.getItem(index);
                        if (item == null) {
                           // A null item ends the loop through the catch below, and the remaining
                           // items keep their state.
                           throw new IndexOutOfBoundsException();
                        }

                        androidx.appcompat.view.menu.p_2 menuItem = (androidx.appcompat.view.menu.p_2)item;
                        boolean flagSet;
                        // Bit 4 of x is saved, d is set false for the uncheck, then d is restored
                        // to the saved value.
                        if ((menuItem.x & 4) != 0) {
                           flagSet = true;
                        } else {
                           flagSet = false;
                        }

                        menuItem.d(false);
                        menuItem.setChecked(false);
                        menuItem.d(flagSet);
                        index = nextIndex;
                     }

                     menuBuilder.v();
                  }
               } catch (Throwable ignored) {
               }
            }
         }
      }

   }
}
