/*
 * Click listener that keeps one FollowProfileInfoFrag and, on every click, passes it with the
 * clicked view to the static FollowProfileInfoFrag.onOwnVipClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.FollowProfileInfoFrag;

public final class FollowProfileInfoClickFirst implements View.OnClickListener {

    private final FollowProfileInfoFrag fragment;

    public FollowProfileInfoClickFirst(FollowProfileInfoFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FollowProfileInfoFrag.onOwnVipClick(this.fragment, v);
    }
}
