/*
 * Dialog list callback that remembers the FiltrateFrag and the ContactInfo the dialog was opened
 * for, and forwards each selection's dialog, view, position and text with them to
 * onDeleteConfirmed.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateItemSelectionForwarder implements Dialog2.ListItemCallback {
   private final FiltrateFrag fragment;
   private final ContactInfo item;

   public FiltrateItemSelectionForwarder(FiltrateFrag fragment, ContactInfo item) {
      this.fragment = fragment;
      this.item = item;
   }

   @Override
   public final void onItemSelected(Dialog2 dialog, View view, int position, CharSequence text) {
      FiltrateFrag.onDeleteConfirmed(this.fragment, this.item, dialog, view, position, text);
   }
}
