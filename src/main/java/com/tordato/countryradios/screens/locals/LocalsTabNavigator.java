package com.tordato.countryradios.screens.locals;

import androidx.navigation.D;
import androidx.navigation.w;
import androidx.navigation.z;

import com.tordato.radios.arabic.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Behaviour depends on lambdaId. Id 0 expects a Boolean and navigates; any other id expects
 * navigation options and fills them in. A mismatched argument throws ClassCastException.
 */
public final class LocalsTabNavigator implements Function1 {
   public final int lambdaId;
   public final z navController;

   public LocalsTabNavigator(z navController, int lambdaId) {
      this.lambdaId = lambdaId;
      this.navController = navController;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.lambdaId) {
         case 0:
            androidx.navigation.a directions;
            // True opens the regions tab and false opens near me. A null Boolean throws
            // NullPointerException on unboxing.
            if ((Boolean)arg) {
               directions = new androidx.navigation.a(R.id.action_tab_locals_to_tab_locals_regions);
            } else {
               directions = new androidx.navigation.a(R.id.action_tab_locals_to_tab_locals_near_me);
            }

            z controller = this.navController;
            controller.c(directions.a_4, directions.b, null);
            break;
         default:
            D options = (D)arg;
            z controller2 = this.navController;
            // Pop up to the graph's start destination
            options.b = ((w)kotlin.sequences.l.G(kotlin.sequences.l.E(controller2.b.g(), new androidx.navigation.b(6)))).b.b_4;
            options.c = true;
      }

      return Unit.INSTANCE;
   }
}
