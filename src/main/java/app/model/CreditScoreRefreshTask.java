/*
 * No-argument callback that, each time it is called, has CreditScoreBaseFrag.showScoreText render
 * into the text view captured along with the fragment at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.creditscore.CreditScoreBaseFrag;

public final class CreditScoreRefreshTask implements VoidCallback2 {
    private final CreditScoreBaseFrag frag;
    private final EmoticonTextView data;

    public CreditScoreRefreshTask(CreditScoreBaseFrag frag, EmoticonTextView data) {
        super();
        this.frag = frag;
        this.data = data;
    }

    @Override
    public final void call() {
        CreditScoreBaseFrag.showScoreText(this.frag, this.data);
    }
}
