/*
 * Receives progress events as Long values and hands each one, with the captured dialog, to
 * PopupDialogs.handleProgress.
 */
package app.model;

import rx.functions.Action1;

final class DialogProgressCallback implements Action1 {
    private final Dialog2 dialog;

    public DialogProgressCallback(Dialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void call(Object event) {
        PopupDialogs.handleProgress(dialog, (Long) event);
    }
}
