package app.model;

import android.content.Context;
import android.view.View;

import com.p1.mobile.putong.ui.onlinematch.OnlineMatchForPaidAct;

/**
 * The conversation list's online-match row: opens the online match page, with the list as its
 * source.
 */
final class OnlineMatchClickListener implements View.OnClickListener {
    private final MomentsBanner2 banner;

    OnlineMatchClickListener(MomentsBanner2 banner) {
        this.banner = banner;
    }

    @Override
    public final void onClick(View view) {
        Context context = banner.getContext();
        context.startActivity(OnlineMatchForPaidAct.createIntent(context, "list"));
    }
}
