/*
 * OnClickListener capturing an adapter, a SwipeCardView and a UserProfile7; each click passes all
 * three plus the clicked view to HomeBaseFrag.CardAdapter.onRemarkClick. The fields are final, so
 * a reused listener still reports the card and profile it was built with.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class IfHolderClickListener implements View.OnClickListener {
    private final HomeBaseFrag.CardAdapter ifPart;
    private final SwipeCardView presenter;
    private final UserProfile7 extra;

    public IfHolderClickListener(HomeBaseFrag.CardAdapter ifPart, SwipeCardView presenter, UserProfile7 extra) {
        this.ifPart = ifPart;
        this.presenter = presenter;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        HomeBaseFrag.CardAdapter.onRemarkClick(this.ifPart, this.presenter, this.extra, view);
    }
}
