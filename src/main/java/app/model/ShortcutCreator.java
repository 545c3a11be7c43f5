/*
 * On devices where ShortcutSupport reports support, builds a pinned shortcut from the request's
 * intent, icon and label and asks for it to be pinned. Every request uses the same fixed id.
 */
package app.model;

import android.content.Context;
import android.content.Intent;

public final class ShortcutCreator implements ShortcutHandler, ViewState {

  public ShortcutCreator() {
  }

  @Override
  public final void addShortcut(Context context, Shortcuts.ShortcutRequest shortcutRequest) {
    if (ShortcutSupport.isSupported(context)) {
      Intent intent = shortcutRequest.mIntent;
      // This changes the request's own intent object rather than a copy.
      intent.setAction("android.intent.action.VIEW");
      PinnedShortcutInfo shortcut = new PinnedShortcutInfo.If(context, "tantan_shortcut_id").ˏ(ShortcutIcons.fromResource(context, shortcutRequest.iconRes)).ʽ(shortcutRequest.label).ˊ(intent).ˊﾟ();
      // Any exception from the pin request stops here and is not rethrown.
      try {
        ShortcutSupport.requestPinShortcut(context, shortcut, null);
      } catch (Exception e) {
        PutongApp errorReporter = PutongApp.errorReporter;
      }
    }
  }
}
