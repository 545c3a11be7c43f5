package app.model;

import com.p1.mobile.putong.newui.messages.SearchTextWatcher;

import java.util.List;

import rx.functions.Action1;

/**
 * Shows the divider under the search bar only while the search has found matches.
 */
public final class MatchSearchCallback implements Action1<List<Match>> {
    private final SearchTextWatcher watcher;

    public MatchSearchCallback(SearchTextWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public final void call(List<Match> found) {
        ViewUtils.setVisible(watcher.frag.dividerView, !found.isEmpty());
    }
}
