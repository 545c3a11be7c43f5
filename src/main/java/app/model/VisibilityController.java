/*
 * Shows or hides views, either animated over a given duration or switched visible directly.
 */
package app.model;

import android.view.View;

public interface VisibilityController {
   void animateHide(View view, boolean animate, int duration);

   void animateShow(View view, boolean animate, int duration);

   void setVisible(View view, boolean visible);
}
