/*
 * Handles the failed-moment menu: position 0 deletes the moment object from the session's
 * momentStore, position 1 deletes by its rowId, and any other position does nothing.
 */
package app.model;

import android.view.View;

final class MomentMenuItemListener implements Dialog2.ListItemCallback {
    private final Moment moment;

    public MomentMenuItemListener(Moment moment) {
        this.moment = moment;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int position, CharSequence item) {
        if (position == 0) {
            PutongApp.userSession.momentStore.delete(moment);
        } else if (1 == position) {
            PutongApp.userSession.momentStore.deleteById(moment.rowId);
        }
    }
    
}
