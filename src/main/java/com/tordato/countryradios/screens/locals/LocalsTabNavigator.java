/*
 * Runs one of two navigation actions, chosen by lambdaId, against the NavController it was built
 * with. With id 0 the argument is a Boolean, and it navigates from the locals tab to either the
 * regions screen or the near-me screen. With any other id the argument is a NavOptionsBuilder,
 * which it sets to pop back to the graph's start destination while saving that back stack's state.
 * invoke returns Unit in both cases.
 */
package com.tordato.countryradios.screens.locals;

import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import com.tordato.radios.arabic.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocalsTabNavigator implements Function1 {
   public final int lambdaId;
   public final NavController navController;

   public LocalsTabNavigator(NavController navController, int lambdaId) {
      this.lambdaId = lambdaId;
      this.navController = navController;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.lambdaId) {
         case 0:
            ActionOnlyNavDirections directions;
            // true picks the regions action and false picks near-me; a null argument would throw
            // when it is unboxed.
            if ((Boolean)arg) {
               directions = new ActionOnlyNavDirections(R.id.action_tab_locals_to_tab_locals_regions);
            } else {
               directions = new ActionOnlyNavDirections(R.id.action_tab_locals_to_tab_locals_near_me);
            }

            NavController controller = this.navController;
            // The nav options are null, so NavController falls back to any options declared on the
            // action in the graph.
            controller.navigate(directions.getActionId(), directions.getArguments(), null);
            break;
         default:
            NavOptionsBuilder options = (NavOptionsBuilder)arg;
            NavController controller2 = this.navController;
            // Pop up to the graph's start destination, saving its state
            options.popUpTo(NavGraph.Companion.findStartDestination(controller2.getGraph()).getId(), popUpTo -> {
               popUpTo.setSaveState(true);
               return Unit.INSTANCE;
            });
      }

      return Unit.INSTANCE;
   }
}
