/*
 * Exposes HomeFrag's views and tip building to callers of LikersHost, mapping each getter to one
 * fragment field; for example, getTopBar returns boostView and getFooterView returns undoButton.
 * onShow runs a fragment task, and onHide removes the tip view.
 */
package app.model;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.home.HomeFrag;
import com.p1.mobile.putong.ui.main.MainAct;

public final class HomeGuideHost implements LikersHost {
    private HomeFrag fragment;

    @Override
    public final Act getAct() {
        // Throws ClassCastException if the fragment's activity is not a MainAct.
        return (MainAct) this.fragment.getActivity();
    }

    @Override
    public final ViewGroup getContentView() {
        return this.fragment.rootView;
    }

    @Override
    public final View getEmptyView() {
        return this.fragment.cardLayout;
    }

    @Override
    public final View getHeaderView() {
        return this.fragment.popupContainer;
    }

    @Override
    public final CircularProgressView getTopBar() {
        return this.fragment.boostView;
    }

    @Override
    public final AnimatedView getListHost() {
        return this.fragment.floatButton;
    }

    @Override
    public final TextView getTitleView() {
        return this.fragment.sideIcon;
    }

    @Override
    public final View buildTipView(View view, Drawable drawable, CharSequence sequence, int position) {
        // Supplies gray #d3d2cc, size 20 and false for the extra fragment arguments.
        return this.fragment.buildTipView(view, drawable, sequence, ColorUtils2.parseColor("#d3d2cc"), 20, position, false);
    }

    @Override
    public final View buildTipViewStyled(View view, Drawable drawable, CharSequence sequence, int color, int size, int position, boolean enabled) {
        return this.fragment.buildTipView(view, drawable, sequence, color, size, position, enabled);
    }

    @Override
    public final View getFooterView() {
        return this.fragment.undoButton;
    }

    @Override
    public final void onShow() {
        // The task runs twice: once right away, and again when the UI handler reaches it in its
        // queue.
        final Runnable task = new HomeFragRunnable1(this.fragment);
        task.run();
        UiHandler.post(task);
    }

    @Override
    public final void onHide() {
        // The tip is removed only when the flag is on; clearing the field makes a second onHide do
        // nothing.
        if (AbTestFlags.isSuperlikeAgAny()) {
            HomeBaseFrag fragment = this.fragment;
            if (fragment.tipView != null) {
                fragment.getRootLayout().removeView(fragment.tipView);
                fragment.tipView = null;
            }
        }

    }

    public HomeGuideHost(HomeFrag fragment) {
        this.fragment = fragment;
    }
}
