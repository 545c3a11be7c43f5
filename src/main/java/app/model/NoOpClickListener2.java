/*
 * A click listener with an empty body, shared through its single instance.
 */
package app.model;

import android.view.View;

final class NoOpClickListener2 implements View.OnClickListener {
   public static final NoOpClickListener2 instance = new NoOpClickListener2();

   public NoOpClickListener2() {}

   @Override
   public final void onClick(View view) {}
}
