/*
 * Click listener that smoothly scrolls the header's match strip to position 0; matchList must
 * already be set when a click arrives.
 */
package app.model;

import android.view.View;

final class ScrollToTopListener implements View.OnClickListener {
    private final MatchListHeaderView header;

    public ScrollToTopListener(MatchListHeaderView matchListHeaderView) {
        this.header = matchListHeaderView;
    }

    @Override
    public final void onClick(View view) {
        this.header.matchList.smoothScrollToPosition(0);
    }
}
