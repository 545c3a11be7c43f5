/*
 * Forwards each click to VideoPlayerView2.access$19700 with the owner and the clicked view.
 */
package app.model;

import android.view.View;

final class ItemClickListenerA implements View.OnClickListener {
    private final VideoPlayerView2 owner;

    public ItemClickListenerA(VideoPlayerView2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        VideoPlayerView2.access$19700(owner, v);
    }
}
