package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

/**
 * The header's "+" button: posts a moment, as the profile tab's post row does
 * (ProfileLessInfoFrag.openPostPicker).
 */
public class ShortcutClick implements View.OnClickListener {
    private final Act act;

    public ShortcutClick(Act act) {
        this.act = act;
    }

    @Override
    public final void onClick(View view) {
        if (AbTestUtils.isPersonalAlbumEnabled() && !AbTestUtils.isMusicPickerDisabled()) {
            ((PutongAct) act).openMusicPicker((MusicContent) null);
        } else {
            ((PutongAct) act).openPickerForProfile();
        }
        PutongApp.EventTracker.trackEvent(true, "moment.post.click", false, new Object[]{"source", "my_tab"});
    }
}
