package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFragV2;

/**
 * Forwards clicks, with the clicked view, to SuperLikeCard.onWantMoreClick for this adapter.
 */
public final class ProfileClickListener implements View.OnClickListener {
    private final MyLikesFragV2.MyLikesAdapter adapter;

    public ProfileClickListener(MyLikesFragV2.MyLikesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        SuperLikeCard.onWantMoreClick(this.adapter, view);
    }
}
