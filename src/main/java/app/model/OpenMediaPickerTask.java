/*
 * Positive-button action of LikeFlow's hidden-mode dialog. It logs the change-photo click and
 * opens the media picker with source fakeView, so the result comes back to the activity under
 * request code 786.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

final class OpenMediaPickerTask implements Runnable
{
    private final Act activity;

    @Override
    public final void run()
    {
        Act act = this.activity;
        PutongApp.eventTracker.trackImmediate(true, "newsignup_v2_fake_dialog_change_clicked", true, new Object[0]);
        act.startActivityForResult(MediaPickerAct.newIntentFrom(act, 1, false, false, true, "fakeView"), 786);
    }

    public OpenMediaPickerTask(Act act)
    {
        this.activity = act;
    }
}
