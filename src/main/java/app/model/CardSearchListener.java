/*
 * Search callback that showSearchPanel attaches to the filter view. On a search it logs the button
 * click, runs the card search with the query, closes the panel and then logs how long the panel
 * was open.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class CardSearchListener implements QualityFilterView.SearchListener {
    private final Act activity;
    private final ThemedDialog dialog;
    private final long startTime;

    public CardSearchListener(Act activity, ThemedDialog dialog, long startTime) {
        this.activity = activity;
        this.dialog = dialog;
        this.startTime = startTime;
    }

    @Override
    public final void onSearch(String query) {
        Act activity = this.activity;
        ThemedDialog dialog = this.dialog;
        long startTime = this.startTime;
        PutongApp.eventTracker.track(true, "search_panel.search_button.click", false, new Object[0]);
        PutongApp.userSession.cardSearcher.doSearch(activity, query, false, true);
        // The dialog is dismissed after the search is started and before the end time is read, so
        // the residence time includes the call to doSearch.
        dialog.dismiss();
        long endTime = PutongApp.clock.now();
        // residenceTime is endTime minus startTime in the clock's units; for example, a start of
        // 1000 and an end of 6500 give 5500.
        PutongApp.eventTracker.track(true, "search_panel.card.pageview", false, new Object[]{"residenceTime", Long.valueOf(endTime - startTime), "startTime", Long.valueOf(startTime), "endTime", Long.valueOf(endTime)});
    }
}
