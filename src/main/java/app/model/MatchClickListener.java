/*
 * Click listener that forwards each click, with the clicked view, to MatchAct.onShareClick for the
 * MatchAct given at construction.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.match.MatchAct;

public final class MatchClickListener
        implements android.view.View.OnClickListener {

    private final MatchAct act;

    public MatchClickListener(MatchAct act) {
        this.act = act;
    }

    @Override
    public final void onClick(View view) {
        MatchAct.onShareClick(act, view);
    }
}
