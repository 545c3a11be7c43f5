package app.model;

import android.content.Intent;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import rx.functions.Action1;

/**
 * Small dialog and picker entry points the profile screens share.
 */
public final class DialogUtil {

    private DialogUtil() {
    }

    /**
     * Makes the media picker's intent for one photo, cropped, with or without the camera entry,
     * and hands it to the callback, which starts it for its own result.
     */
    public static void pickPhoto(Act act, Action1<Intent> callback, boolean hasCamera) {
        callback.call(MediaPickerAct.newIntent(act, 1, hasCamera, false, true));
    }

    /** The say-hi page's first-visit hint: what the greeting written there is for. */
    public static void showIntro(Act act) {
        AlertDialogs.show(act, null, "设置好招呼语后，每次打招呼都会带上它", null,
                act.getString(com.p1.mobile.putong.R.string.got_it), null, false, null, null, null);
    }

    /** Says the greeting was saved; onDone runs once the dialog is gone, however it is closed. */
    public static void showUnderstood(Act act, Runnable onDone) {
        AlertDialogs.show(act, null, "招呼语已保存", null,
                act.getString(com.p1.mobile.putong.R.string.got_it), null, false, null, null, dialog -> onDone.run());
    }
}
