/*
 * Stateless shared dialog list callback that passes the dialog, view, selected index and text
 * unchanged to ConversationItemView.onDialogItemSelected.
 */
package app.model;

import android.view.View;

final class TextInputCallback implements Dialog2.ListItemCallback {
   public static final TextInputCallback INSTANCE = new TextInputCallback();

   public TextInputCallback() {
   }

   @Override
   public final void onItemSelected(Dialog2 dialog, View view, int which, CharSequence text) {
      ConversationItemView.onDialogItemSelected(dialog, view, which, text);
   }
}
