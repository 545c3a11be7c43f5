/*
 * Callback that opens the post editor for a selected MusicContent through
 * MediaPickerHelper.openPostEditor, passing the music item where IntentCallAction passes an
 * Intent.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

final class MusicCallAction implements VoidCallback2 {
    private final Act act;
    private final MusicContent musicContent;

    public MusicCallAction(Act act, MusicContent musicContent) {
        this.act = act;
        this.musicContent = musicContent;
    }

    @Override
    public final void call() {
        MediaPickerHelper.openPostEditor(act, musicContent);
    }
}
