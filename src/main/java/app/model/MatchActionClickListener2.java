/*
 * Click listener that forwards each click and the clicked view to MatchAct.onContinueClick for the
 * MatchAct given at construction.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.match.MatchAct;

public final class MatchActionClickListener2 implements View.OnClickListener {
    private final MatchAct matchAct;

    public MatchActionClickListener2(MatchAct matchAct) {
        this.matchAct = matchAct;
    }

    @Override
    public void onClick(View view) {
        MatchAct.onContinueClick(this.matchAct, view);
    }
}
