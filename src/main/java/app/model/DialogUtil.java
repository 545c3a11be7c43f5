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
}
