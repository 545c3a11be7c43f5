/*
 * Runnable that captures a fragment, a SearchPreferences and two ViewGroups at construction, and
 * on run() passes all four to HomeBaseFrag.bindItemViews without changing them.
 */
package app.model;

import android.view.ViewGroup;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragRunBound19 implements Runnable {
    private final HomeBaseFrag fragment;
    private final SearchPreferences itemPresenter;
    private final ViewGroup bodyContainer;
    private final ViewGroup headerContainer;

    public HomeFragRunBound19(HomeBaseFrag fragment, SearchPreferences itemPresenter, ViewGroup headerContainer, ViewGroup bodyContainer) {
        this.fragment = fragment;
        this.itemPresenter = itemPresenter;
        this.headerContainer = headerContainer;
        this.bodyContainer = bodyContainer;
    }

    @Override
    public final void run() {
        // headerContainer must come before bodyContainer here, matching the constructor's
        // parameter order, even though the fields are declared body first; swapping them would
        // bind views to the wrong container.
        HomeBaseFrag.bindItemViews(this.fragment, this.itemPresenter, this.headerContainer, this.bodyContainer);
    }
}
