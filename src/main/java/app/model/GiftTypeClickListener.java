package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.gift.GiftRecordAct;

/**
 * Opens the full record list behind a gift record page: the received records for the received
 * page, the given ones otherwise. The page's context must be an Act.
 */
public final class GiftTypeClickListener implements View.OnClickListener {

    private final GiftRecordView view;
    private final ShareState state;

    public GiftTypeClickListener(GiftRecordView view, ShareState state) {
        this.view = view;
        this.state = state;
    }

    @Override
    public final void onClick(View v) {
        Act act = (Act) view.getContext();
        ShareState direction = state == ShareState.received_pending ? ShareState.received : ShareState.given;
        act.startActivity(GiftRecordAct.createIntent(act, direction));
    }
}
