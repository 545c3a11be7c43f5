/*
 * Click listener that passes its stored Act and Pair3, plus the clicked view, to
 * PopupDialogs.lambda$null$5 on every click.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

final class ActClickHandler implements View.OnClickListener {
    private final Act act;

    private final Pair3 pair;

    public ActClickHandler(final Act act, final Pair3 pair) {
        this.act = act;
        this.pair = pair;
    }

    @Override
    public final void onClick(final View v) {
        PopupDialogs.lambda$null$5(this.act, this.pair, v);
    }
}
