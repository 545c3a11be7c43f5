/*
 * Chooses which part of the header is visible from a Pair3 of two item counts, then stores the
 * first count in the header's matchListState for the next emission.
 */
package app.model;

import app.model.dWB;

public final class MatchStateAction implements dWB {
    private final MatchListHeaderView header;

    public MatchStateAction(MatchListHeaderView matchListHeaderView) {
        this.header = matchListHeaderView;
    }

    @Override
    public final void call(Object obj) {
        Pair3 pair3 = (Pair3) obj;
        // In see-and-boost mode the list is shown whatever the counts, though matchListState is
        // still updated below.
        if (UiExperiment.isSeeAndBoostMode()) {
            this.header.titleView.setVisibility(0);
            this.header.matchList.setVisibility(0);
            this.header.bannerLayout.setVisibility(8);
            this.header.emptyLayout.setVisibility(8);
        } else if (((Integer) pair3.first).intValue() == 0 && ((Integer) pair3.second).intValue() > 1) {
            this.header.matchList.setVisibility(8);
            this.header.bannerLayout.setVisibility(0);
            this.header.iconView.setVisibility(0);
            this.header.emptyLayout.setVisibility(8);
            this.header.titleView.setVisibility(0);
        } else if (((Integer) pair3.first).intValue() == 0 && ((Integer) pair3.second).intValue() == 1) {
            this.header.matchList.setVisibility(8);
            this.header.bannerLayout.setVisibility(8);
            this.header.titleView.setVisibility(8);
            this.header.emptyLayout.setVisibility(0);
            ViewUtils.setActiveState(this.header.switchView, false);
            ViewUtils.setActiveState(this.header.switchLabel, true);
        } else {
            this.header.titleView.setVisibility(0);
            this.header.matchList.setVisibility(0);
            this.header.bannerLayout.setVisibility(8);
            this.header.emptyLayout.setVisibility(8);
            // Notify only when the list becomes visible after having been empty.
            if (!(this.header.matchListVisibilityChangedAction == null || this.header.matchListState != 0)) {
                this.header.matchListVisibilityChangedAction.call();
            }
        }
        // Example: (0, 1) then (2, 5) stores 0, so the second emission finds state 0, calls the
        // action and stores 2.
        this.header.matchListState = ((Integer) pair3.first).intValue();
    }
}
