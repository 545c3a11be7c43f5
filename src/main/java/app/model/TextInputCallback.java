package app.model;

import android.view.View;

/**
 * Stateless; dialog, view, index and text are passed unchanged to the static handler.
 */
final class TextInputCallback implements CustomDialog.ListItemCallback {
   public static final TextInputCallback INSTANCE = new TextInputCallback();

   public TextInputCallback() {
   }

   @Override
   public final void onItemSelected(CustomDialog dialog, View view, int which, CharSequence text) {
      ConversationItemView.onDialogItemSelected(dialog, view, which, text);
   }
}
