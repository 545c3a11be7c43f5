/*
 * Defers one PopupDialogs.onBindButtonClick call as a Runnable. The caller packs the dialog's
 * layouts, fields, owning Act, dialog and callback into the constructor, and whoever runs the task
 * later triggers the bind click with exactly those values.
 */
package app.model;

import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;

/**
 * Holds every argument of PopupDialogs.onBindButtonClick so the bind click can run later.
 * The references and both flags are fixed at construction.
 */
final class ViewRefreshTask implements Runnable {
    private final LinearLayout topLayout;
    private final boolean showFlag;
    private final boolean hideFlag;
    private final Act act;
    private final Dialog2 dialog;
    private final VoidCallback2 callback;
    private final LinearLayout bottomLayout;
    private final FloatingLabelEditText primaryField;
    private final FloatingLabelEditText secondaryField;
    private final PaddedTextField textField;

    public ViewRefreshTask(LinearLayout topLayout, boolean showFlag, boolean hideFlag, Act act, Dialog2 dialog, VoidCallback2 callback, LinearLayout bottomLayout, FloatingLabelEditText primaryField, FloatingLabelEditText secondaryField, PaddedTextField textField) {
        this.topLayout = topLayout;
        this.showFlag = showFlag;
        this.hideFlag = hideFlag;
        this.act = act;
        this.dialog = dialog;
        this.callback = callback;
        this.bottomLayout = bottomLayout;
        this.primaryField = primaryField;
        this.secondaryField = secondaryField;
        this.textField = textField;
    }

    @Override
    public final void run() {
        // Passes the ten stored values in the order PopupDialogs.onBindButtonClick declares them,
        // so the constructor's parameter order must match that signature. Swapping the two boolean
        // flags or the two FloatingLabelEditText fields would still compile.
        PopupDialogs.onBindButtonClick(this.topLayout, this.showFlag, this.hideFlag, this.act, this.dialog, this.callback, this.bottomLayout, this.primaryField, this.secondaryField, this.textField);
    }
}
