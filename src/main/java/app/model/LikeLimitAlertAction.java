/*
 * Rx callback that expects a RateLimit per emission and forwards it, with the captured fragment,
 * to showLikeLimitAlert.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class LikeLimitAlertAction implements Action1 {
    private final NewHomeBaseFrag fragment;

    public LikeLimitAlertAction(NewHomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        NewHomeBaseFrag.showLikeLimitAlert(this.fragment, (RateLimit) obj);
    }
}
