package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.live.LiveAct;

/**
 * On click, it opens the live room bound to the banner and logs the click with the banner's
 * place in the list.
 */
final class LiveBannerClick implements View.OnClickListener {
    private final LiveBannerView banner;
    private final LiveRoom live;
    private final int position;

    public LiveBannerClick(LiveBannerView banner, LiveRoom live, int position) {
        this.banner = banner;
        this.live = live;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.banner.getContext().startActivity(LiveAct.newIntent(this.banner.getContext(), this.live.id));
        // cardLocation is position + 1, the same place the show event reports.
        LiveEventTracker.trackLiveCard("explore_nearby_live_banner.live.click", this.live.id, this.live.anchor.id,
                this.live.room.id, this.position + 1);
    }
}
