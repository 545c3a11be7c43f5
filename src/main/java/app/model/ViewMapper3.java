/*
 * Shared mapping function that casts each input to a View and returns Act.mapView's result.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

import app.model.dWL;

public final class ViewMapper3 implements dWL {
   public static final ViewMapper3 INSTANCE = new ViewMapper3();

   @Override
   public final Object ˋᶥ(Object view) {
      return Act.mapView((View)view);
   }
}
