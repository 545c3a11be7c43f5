/*
 * Click listener that forwards each click to HomeBaseFrag.onServiceClick, passing the captured
 * fragment, then the Optional given at construction, then the clicked View, in that order.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragClickBound71 implements View.OnClickListener {
    private final HomeBaseFrag fragment;
    private final Optional itemTarget;

    public HomeFragClickBound71(HomeBaseFrag fragment, Optional itemTarget) {
        this.fragment = fragment;
        this.itemTarget = itemTarget;
    }

    @Override
    public final void onClick(View view) {
        HomeBaseFrag.onServiceClick(this.fragment, this.itemTarget, view);
    }
}
