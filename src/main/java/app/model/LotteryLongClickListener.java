/*
 * A stateless long-click listener that delegates to LotteryWebViewAct.handleLongClick. Its boolean
 * result tells Android whether the long click was consumed, and INSTANCE can be shared.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.vip.LotteryWebViewAct;

public final class LotteryLongClickListener implements View.OnLongClickListener {
    public static final LotteryLongClickListener INSTANCE = new LotteryLongClickListener();

    public LotteryLongClickListener() {
    }

    @Override
    public final boolean onLongClick(View view) {
        return LotteryWebViewAct.handleLongClick(view);
    }
}
