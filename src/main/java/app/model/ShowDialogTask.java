package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.account.WxBlockDialogAct;

/**
 * Action1 that casts its argument to Bundle and passes it with the activity to
 * WxBlockDialogAct.showDialog.
 */
public final class ShowDialogTask implements Action1 {
    private final WxBlockDialogAct activity;

    public ShowDialogTask(WxBlockDialogAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        WxBlockDialogAct.showDialog(this.activity, (Bundle) obj);
    }
}
