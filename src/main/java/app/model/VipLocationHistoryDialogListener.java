/*
 * Adapts the Dialog2 list-item callback for one ContactInfo. Each selection is forwarded to
 * VipLocationHistoryAct.onItemMenuSelected with the dialog, view, position index and item text.
 * The activity and item captured at construction are passed along with them.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.vip.VipLocationHistoryAct;

public final class VipLocationHistoryDialogListener implements Dialog2.ListItemCallback {
    private final VipLocationHistoryAct activity;
    private final ContactInfo item;

    public VipLocationHistoryDialogListener(VipLocationHistoryAct act,
                                            ContactInfo contactInfo) {
        this.activity = act;
        this.item = contactInfo;
    }

    @Override
    public final void onItemSelected(Dialog2 customDialog, View view, int i, CharSequence charSequence) {
        VipLocationHistoryAct.onItemMenuSelected(this.activity, this.item, customDialog, view, i, charSequence);
    }
}
