/*
 * Decides what happens to a chosen piece of music content. While a publish is pending the content
 * is dropped; otherwise the music editor test flag chooses between opening the compact picker and
 * applying the content directly to the owning activity.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;
import com.p1.mobile.putong.newui.camera.MusicAggregateAct.MusicAggregateAct$3;

public final class AggregateSongPlayHandler implements dWB {
    private final MusicAggregateAct$3 owner;

    public AggregateSongPlayHandler(MusicAggregateAct$3 owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object o) {
        final MusicContent content = (MusicContent)o;
        // While a post is still publishing the music is dropped; only the loading flag is cleared.
        if (MediaPickerHelper.hasPendingPublish()) {
            this.owner.act.loadingMusic = false;
        }
        else if (AbTestUtils.isMusicEditorEnabled()) {
            MediaPickerHelper.startCompactPicker(this.owner.act.host, content);
        }
        else {
            this.owner.act.useMusic(content);
        }
    }
}
