/*
 * Runnable handed to the hidden-like popup that opens the media picker with request code 786, the
 * code LikeController.onActivityResult handles. It starts the picker through the controller's
 * fragment when set, otherwise through its activity.
 */
package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

final class LikeControllerMediaPicker implements Runnable {
    private final LikeController controller;

    public LikeControllerMediaPicker(LikeController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (this.controller.frag != null) {
            this.controller.frag.startActivityForResult(MediaPickerAct.createIntent(this.controller.activity, 1, false, false, true, null), 786);
        } else {
            this.controller.activity.startActivityForResult(MediaPickerAct.createIntent(this.controller.activity, 1, false, false, true, null), 786);
        }

    }
}
