/*
 * Shared stateless list-item callback for Dialog2 that forwards dialog, view, position and text to
 * Act.onDialogItemSelected.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

public final class ItemClickRelay implements Dialog2.ListItemCallback {
   public static final ItemClickRelay INSTANCE = new ItemClickRelay();

   @Override
   public final void onItemSelected(Dialog2 dialog, View view, int position, CharSequence text) {
      Act.onDialogItemSelected(dialog, view, position, text);
   }
}
