/*
 * Click listener bound to one search suggestion. Each click passes that SuggestionInfo to the
 * Action1 given at construction, whichever view was clicked.
 */
package app.model;

import android.view.View;

import com.baidu.mapapi.search.sug.SuggestionResult;

public final class SuggestionClickListener implements View.OnClickListener {
    private final Action1 callback;
    private final SuggestionResult.SuggestionInfo suggestion;

    @Override
    public final void onClick(View v) {
        this.callback.call(this.suggestion);
    }

    public SuggestionClickListener(Action1 callback, SuggestionResult.SuggestionInfo suggestion) {
        this.callback = callback;
        this.suggestion = suggestion;
    }
}
