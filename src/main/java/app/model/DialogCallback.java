/*
 * Func1 that passes its captured Dialog and each incoming argument, cast to WeakReference, to
 * Act.handleDialogReference, and returns that call's result.
 */
package app.model;

import android.app.Dialog;

import com.p1.mobile.android.app.Act;

import java.lang.ref.WeakReference;

public final class DialogCallback implements Func1 {
    private final Dialog dialog;

    public DialogCallback(Dialog dialog) {
        this.dialog = dialog;
    }

    public final Object call(Object reference) {
        return Act.handleDialogReference(this.dialog, (WeakReference) reference);
    }
}
