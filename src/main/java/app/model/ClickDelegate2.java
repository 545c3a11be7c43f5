/*
 * Routes each click on a view to a static Dialog2 method, along with the dialog this delegate was
 * built for.
 */
package app.model;

import android.view.View;

final class ClickDelegate2 implements View.OnClickListener {
   private final Dialog2 host;

   @Override
   public final void onClick(View view) {
      Dialog2.access$10500(this.host, view);
   }

   public ClickDelegate2(Dialog2 host) {
      this.host = host;
   }
}
