/*
 * Click listener bound to one fragment. Each click hands that fragment and the clicked view to its
 * static profile-opening handler.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class WechatMomentsClickListener implements View.OnClickListener {
    private final NewHomeBaseFrag fragment;

    public WechatMomentsClickListener(NewHomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NewHomeBaseFrag.openWechatMomentsProfile(this.fragment, view);
    }
}
