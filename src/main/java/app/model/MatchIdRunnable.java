/*
 * Runnable that, when run, passes the text captured at construction to MatchAct.sendMessageText
 * for the held MatchAct.
 */
package app.model;

import com.p1.mobile.putong.ui.match.MatchAct;

public final class MatchIdRunnable
        implements Runnable {

    private final MatchAct act;
    private final String text;

    public MatchIdRunnable(MatchAct act, String s) {
        this.act = act;
        this.text = s;
    }

    @Override
    public final void run() {
        MatchAct.sendMessageText(act, text);
    }
}
