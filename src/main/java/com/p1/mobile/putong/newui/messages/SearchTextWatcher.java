/*
 * Handles edits in the search field: shows the clear button only while there is text, clears the
 * embedded results when the text is empty, and otherwise searches matches.
 */
package com.p1.mobile.putong.newui.messages;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.util.ArrayList;

import app.model.MatchSearchCallback;
import app.model.MatchSearchFunction;
import app.model.MatchSearchView;
import app.model.ViewUtils;
public final class SearchTextWatcher implements TextWatcher {
    public final NewConversationsFrag frag;

    SearchTextWatcher(NewConversationsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ViewUtils.setVisible(frag.clearButton, editable.length() > 0);

        if (TextUtils.isEmpty(editable.toString())) {
            MatchSearchView searchView = frag.searchResults;
            // Resetting lastQuery along with loading an empty list leaves no earlier query on the
            // results view.
            searchView.lastQuery = null;
            searchView.adapter.setData(0, new ArrayList<>(), false);
        } else {
            // The callback is built around this watcher, which lets it reach the fragment.
            frag.searchResults.search(editable.toString(), MatchSearchFunction.instance, new MatchSearchCallback(this));
        }
    }
}
