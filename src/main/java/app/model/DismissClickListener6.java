/*
 * Click listener that dismisses the captured dialog; UserCardView attaches it to the card's close
 * button.
 */
package app.model;

import android.app.Dialog;
import android.view.View;

final class DismissClickListener6 implements View.OnClickListener {

    private final Dialog dialog;


    public DismissClickListener6(final Dialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public final void onClick(final View view) {
        this.dialog.dismiss();
    }
}
