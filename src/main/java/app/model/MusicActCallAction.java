/*
 * Callback that starts the compact picker for a chosen MusicContent; it uses the
 * startCompactPicker overload taking music content rather than the Intent one.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

final class MusicActCallAction implements VoidCallback2 {
    private final Act musicAct;
    private final MusicContent musicContent;

    public MusicActCallAction(Act musicAct, MusicContent musicContent) {
        this.musicAct = musicAct;
        this.musicContent = musicContent;
    }

    @Override
    public final void call() {
        MediaPickerHelper.startCompactPicker(musicAct, musicContent);
    }
}
