package app.model;

import android.support.v7.app.AlertDialog;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;

import rx.functions.Action0;

/** Whether the signed-in user lacks a photo; if so it asks for one, and pick runs when the user agrees. */
public final class PhotoCheck {

    private PhotoCheck() {
    }

    public static boolean isMissing(Act act, Action0 pick) {
        UserProfile me = PutongApp.userSession.me();
        if (me == null || !me.photos.isEmpty()) {
            return false;
        }
        new AlertDialog.Builder(act)
                .setMessage(R.string.profileEditPhotoNotice)
                .setPositiveButton(R.string.Jmiia_SelectPhoto, (dialog, which) -> pick.call())
                .setNegativeButton(R.string.cancel, null)
                .show();
        return true;
    }
}
