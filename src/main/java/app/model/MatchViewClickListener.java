/*
 * Click listener that forwards each click and its view to MatchAct.onChatButtonClick for the
 * stored MatchAct.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.match.MatchAct;

public final class MatchViewClickListener implements View.OnClickListener {
    private final MatchAct matchAct;

    public MatchViewClickListener(MatchAct matchAct) {
        this.matchAct = matchAct;
    }

    @Override
    public void onClick(View view) {
        MatchAct.onChatButtonClick(this.matchAct, view);
    }
}
