/*
 * Click listener for a banner's super-like button. It holds the banner, adapter, row position and
 * profile, and each click passes them with the view to LikeBannerView.onSuperLikeClick, which logs
 * the click and starts the dismiss animation.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFrag;

public final class SuperLikeClickListener implements View.OnClickListener {
    private final LikeBannerView banner;
    private final MyLikesFrag.LikesAdapter adapter;
    private final int position;
    private final UserProfile7 profile;

    public SuperLikeClickListener(LikeBannerView banner, MyLikesFrag.LikesAdapter adapter, int position, UserProfile7 profile) {
        this.banner = banner;
        this.adapter = adapter;
        this.position = position;
        this.profile = profile;
    }

    @Override
    public void onClick(View view) {
        LikeBannerView.onSuperLikeClick(this.banner, this.adapter, this.position, this.profile, view);
    }
}
