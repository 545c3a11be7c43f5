package app.model;

import android.view.View;

/**
 * Hands a click on the posting banner's retry or delete icon to the banner's throttle gate, which
 * tells the two apart by the view's id.
 */
public final class PostRetryClickListener implements View.OnClickListener {
    private final PostMomentView banner;

    public PostRetryClickListener(PostMomentView banner) {
        this.banner = banner;
    }

    @Override
    public final void onClick(View view) {
        this.banner.clickThrottle.call(view);
    }
}
