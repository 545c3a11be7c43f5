/*
 * Exposes one NewHomeFrag's views through LikersHost. Each getter reads a field of the fragment
 * directly, while the header view, top bar and plain tip builder always return null, and onShow
 * and onHide do nothing. Calls that cast getActivity() to NewMainAct need the fragment to be
 * attached to a NewMainAct host.
 */
package app.model;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.home.NewHomeFrag;
import com.p1.mobile.putong.newui.main.NewMainAct;

public final class HomeFragViewProvider implements LikersHost {
    private NewHomeFrag homeFragment;

    @Override
    public final Act getAct() {
        return (NewMainAct) homeFragment.getActivity();
    }

    @Override
    public final ViewGroup getContentView() {
        return this.homeFragment.rootLayout;
    }

    @Override
    public final View getHeaderView() {
        return null;
    }

    @Override
    public final View getFooterView() {
        return this.homeFragment.footerView;
    }

    @Override
    public final View getEmptyView() {
        NewHomeFrag fragment = this.homeFragment;
        return fragment.emptyView;
    }

    @Override
    public final TextView getTitleView() {
        return this.homeFragment.titleView;
    }

    @Override
    public final AnimatedView getListHost() {
        return this.homeFragment.listHost;
    }

    @Override
    public final CircularProgressView getTopBar() {
        return null;
    }

    @Override
    public final View buildTipView(View anchor, Drawable icon, CharSequence text, int xOffset) {
        return null;
    }

    @Override
    public final View buildTipViewStyled(View anchor, Drawable icon, CharSequence text, int xOffset, int yOffset, int delay, boolean dismissible) {
        NewHomeFrag fragment = this.homeFragment;
        // Remembers whether the plain tip was visible, because it is hidden here so that only the
        // styled tip shows.
        boolean tipVisible = ViewUtils.isVisible(fragment.tipView);
        if (tipVisible) {
            ViewUtils.setVisible(fragment.tipView, false);
        }
        ViewUtils.setVisible(fragment.styledTipView, true);
        // A delay of -1 keeps the tip shown until hidden elsewhere
        if (delay != -1) {
            // The hide runnable is created once and stored on the fragment, so the tipVisible
            // value captured on the first call is reused by every later call.
            if (fragment.hideTipRunnable == null) {
                fragment.hideTipRunnable = new HomeFlagRunnable(fragment, tipVisible);
            }
            // The same runnable instance is posted each time; for example, a delay of 3000
            // schedules it after 3000 units on the activity's handler, while -1 skips this block.
            UiHandler.postDelayedOn((NewMainAct) fragment.getActivity(), fragment.hideTipRunnable, delay);
        }
        // Whatever the delay, the styled tip view is returned, and at this point it has just been
        // made visible.
        return fragment.styledTipView;
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onHide() {
    }

    public final boolean isReady() {
        // Returns true only when the host NewMainAct reports a selected card. This method is not
        // one of the overridden LikersHost calls.
        return ((NewMainAct)this.homeFragment.getActivity()).isCardSelected();
    }

    public HomeFragViewProvider(NewHomeFrag fragment) {
        this.homeFragment = fragment;
    }
}
