/*
 * A view model factory shared by several screens. lambdaId alone decides what c builds, and each
 * view model gets the same data source. Id 0 builds LocalsViewModel, 1 RegionsViewModel, 2
 * RegionDetailViewModel, 3 ByCountryViewModel, 4 ByGenreViewModel, and any other id
 * FilterListViewModel.
 */
package com.tordato.countryradios.screens.locals;

import androidx.lifecycle.p0;
import androidx.lifecycle.s0;

import com.tordato.countryradios.screens.regions.RegionsViewModel;
import com.tordato.countryradios.screens.regions.detail.RegionDetailViewModel;
import com.tordato.countryradios.screens.world.bycountry.ByCountryViewModel;
import com.tordato.countryradios.screens.world.bygenre.ByGenreViewModel;
import com.tordato.countryradios.screens.world.filterlist.FilterListViewModel;
import com.garlano.ituner.usecases.usercontent.FavoriteUseCase;

public final class LocalsViewModelFactory implements s0 {
   public final int lambdaId;
   public final com.airbnb.lottie.network.c dataSource;

   public LocalsViewModelFactory(com.airbnb.lottie.network.c dataSource, int lambdaId) {
      this.lambdaId = lambdaId;
      this.dataSource = dataSource;
   }

   /**
    * favoriteUseCase is accepted but not kept, so this constructor ends with the same state as the
    * two-argument one.
    */
   public LocalsViewModelFactory(com.airbnb.lottie.network.c dataSource, FavoriteUseCase favoriteUseCase, int lambdaId) {
      this.lambdaId = lambdaId;
      this.dataSource = dataSource;
   }

   @Override
   public final p0 c(Class modelClass) {
      switch(this.lambdaId) {
         case 0:
            return new LocalsViewModel(this.dataSource);
         case 1:
            return new RegionsViewModel(this.dataSource);
         case 2:
            return new RegionDetailViewModel(this.dataSource);
         case 3:
            return new ByCountryViewModel(this.dataSource);
         case 4:
            return new ByGenreViewModel(this.dataSource);
         default:
            return new FilterListViewModel(this.dataSource);
      }
   }
}
