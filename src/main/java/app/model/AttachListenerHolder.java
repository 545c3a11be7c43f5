package app.model;

import android.app.Dialog;

/**
 * Told when a dialog is attached to and detached from its window, so that its owner can close
 * the dialogs it still shows when it goes away.
 */
public interface AttachListenerHolder {

    void onAttached(Dialog dialog);

    void onDetached(Dialog dialog);
}
