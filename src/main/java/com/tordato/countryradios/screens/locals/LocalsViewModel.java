/*
 * Starts loading the locals screen's items in a coroutine from its constructor, so building the
 * view model begins the load. items and mutableItems are the same object.
 */
package com.tordato.countryradios.screens.locals;

import androidx.lifecycle.N;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0;

import kotlinx.coroutines.F;

public final class LocalsViewModel extends androidx.lifecycle.p0 {
   public final com.airbnb.lottie.network.c dataSource;
   public final N items;
   public final N mutableItems = new N();

   public LocalsViewModel(com.airbnb.lottie.network.c dataSource) {
      super();
      this.dataSource = dataSource;
      this.items = this.mutableItems;
      // Load the items in a background coroutine
      F.D(h0.g(this), kotlinx.coroutines.scheduling.c.c, null, new LoadLocalsTask(this, null), 2);
   }
}
