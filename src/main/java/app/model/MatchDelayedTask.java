/*
 * Runnable that calls MatchAct.trimToFourLines with the MatchAct, EmoticonTextView and position
 * captured at construction, so the trim happens when the task is executed rather than when it is
 * built.
 */
package app.model;

import com.p1.mobile.putong.ui.match.MatchAct;

public final class MatchDelayedTask implements Runnable {
    private final MatchAct matchAct;
    private final EmoticonTextView matchItem;
    private final int position;

    public MatchDelayedTask(MatchAct matchAct, EmoticonTextView matchItem, int position) {
        this.matchAct = matchAct;
        this.matchItem = matchItem;
        this.position = position;
    }

    @Override
    public void run() {
        MatchAct.trimToFourLines(this.matchAct, this.matchItem, this.position);
    }
}
