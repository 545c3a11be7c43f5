/*
 * Dialog cancel listener that re-checks the owning OptionListAdapter's checkBox, so cancelling the
 * dialog leaves it checked.
 */
package app.model;

import android.content.DialogInterface;

final class CheckOnCancelListener implements DialogInterface.OnCancelListener {
    private final OptionListAdapter owner;

    public CheckOnCancelListener(OptionListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (!owner.checkBox.isChecked()) {
            owner.checkBox.setChecked(true);
        }
    }
}
