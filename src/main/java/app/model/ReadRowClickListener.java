package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.messages.MessagesAct;

/**
 * Forwards a click on the read-state row to MessagesBannerView.onReadRowClicked.
 */
final class ReadRowClickListener implements View.OnClickListener {
    private final MessagesBannerView banner;
    private final MessagesAct act;

    public ReadRowClickListener(MessagesBannerView banner, MessagesAct act) {
        this.banner = banner;
        this.act = act;
    }

    @Override
    public final void onClick(View view) {
        MessagesBannerView.onReadRowClicked(this.banner, this.act, view);
    }
}
