/*
 * Click listener that keeps an Act, a String array and a Dialog2. On each click it forwards them,
 * with the clicked view, to PopupDialogs.lambda$makeViewTags$26.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

final class ArrayClickHandler implements View.OnClickListener {
    private final Act act;

    /**
     * The array reference is stored as given, so element changes the caller makes later are what
     * the target sees at click time.
     */
    private final String[] stringArray;

    private final Dialog2 dialog;

    public ArrayClickHandler(final Act act, final String[] stringArray, final Dialog2 dialog) {
        this.act = act;
        this.stringArray = stringArray;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        PopupDialogs.lambda$makeViewTags$26(this.act, this.stringArray, this.dialog, v);
    }
}
