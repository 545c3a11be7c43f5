/*
 * Click handler for one card of LiveCardAdapter: it keeps the adapter and the card's MediaLink2
 * and hands that link to the adapter's item listener.
 */
package app.model;

import android.view.View;

final class AdapterClickListener implements View.OnClickListener {
    private final LiveCardAdapter adapter;
    private final MediaLink2 link;

    public AdapterClickListener(LiveCardAdapter liveCardAdapter, MediaLink2 mediaLink) {
        this.adapter = liveCardAdapter;
        this.link = mediaLink;
    }

    @Override
    public final void onClick(View view) {
        LiveCardAdapter liveCardAdapter = this.adapter;
        MediaLink2 mediaLink = this.link;
        // The listener is read at click time, so one set after binding still gets the click; with
        // none set the click does nothing.
        if (liveCardAdapter.clickListener != null) {
            liveCardAdapter.clickListener.onItemClick(mediaLink);
        }
    }
}
