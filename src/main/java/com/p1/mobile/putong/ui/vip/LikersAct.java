package com.p1.mobile.putong.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.FrameLayout;

import com.p1.mobile.putong.app.PutongMvpAct;

import app.model.AnimatedView;
import app.model.CircularProgressView;
import app.model.Presenter;
import app.model.LikerGetter;
import app.model.LikersAdapter;
import app.model.LikersContract;
import app.model.LikersPresenter;
import app.model.LikersViewDelegate;
import app.model.Presenter;
import app.model.SeepageHelper;
import app.model.ViewUtils;
/**
 * Activity for the likers page. Menu, result and back events go to LikersPresenter first; default
 * handling runs only when it returns false.
 */
public class LikersAct extends PutongMvpAct implements LikersContract.View {

    /**
     * The caller's source is stored under the "from" extra.
     */
    public static Intent newIntent(final Context context, final String from) {
        final Intent intent = new Intent(context, LikersAct.class);
        intent.putExtra("from", from);
        return intent;
    }

    public static Intent createIntent(final Context context, final String from) {
        return newIntent(context, from);
    }

    public LikersContract contract;
    public LikersAdapter likersAdapter;

    /** The page's views that the boost controls work with (through LikersAppBinding). */
    public FrameLayout rootFrame;
    public View bottomBar;
    public View bottomActionHolder;
    public CircularProgressView avatarView;
    public TextView boostButton;
    public AnimatedView bottomBanner;
    public ImageView boostIcon;

    /**
     * A tip over the page beside anchor, on the side that position (a gravity) names, in textColor
     * at textSizeSp; it stays until taken away, or a tap does when dismissOnTouch is set. styled
     * tells a tip in the caller's colour from the plain grey one; both are drawn alike.
     */
    public final View showBubble(View anchor, Drawable background, CharSequence text, int textColor,
            int textSizeSp, int position, boolean dismissOnTouch, boolean styled) {
        return ViewUtils.showTip(rootFrame, anchor, background, text, textColor, textSizeSp, 17, 0,
                0, 0, 0, 0, 0, position, 0, 0, dismissOnTouch, null);
    }

    @Override
    public final void setupViews() {
        super.setupViews();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        return ((LikersPresenter) presenter).onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Default result handling runs only when the presenter has not consumed this result.
        if (((LikersPresenter) presenter).onActivityResult(requestCode, resultCode, data) == false) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The presenter can consume back presses. Only a false return closes the page.
        if (((LikersPresenter) presenter).onBackPressed() == false) {
            super.onBackPressed();
        }
    }

    @Override
    public final void showLikers(final LikerGetter likerGetter, final boolean refreshLikers) {
        final LikersPresenter likersPresenter = (LikersPresenter) presenter;
        likersPresenter.likerGetter = likerGetter;
        // When loadLikers returns false, the list is redrawn from the data already held.
        if (likersPresenter.loadLikers(refreshLikers, false, false) == false) {
            final LikersAct act = likersPresenter.act;
            // The adapter is created on first use, so the notify call below never runs on null.
            if (act.likersAdapter == null) {
                act.likersAdapter = new LikersAdapter((LikersPresenter) act.presenter);
            }
            act.likersAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onLikeChanged(final boolean like) {
        final LikersPresenter likersPresenter = (LikersPresenter) presenter;
        // The seepage prompt is shown only for seepage sources and only while SeepageHelper is
        // enabled.
        if (LikersPresenter.isSeepageSource(likersPresenter.source) && SeepageHelper.isEnabled()) {
            final String key = !like ? "seepageDislike" : "seepageLike";
            // Throttle: show at most once every 300 ms
            if (SystemClock.elapsedRealtime() - likersPresenter.lastSeepageTime >= 300L) {
                SeepageHelper.show(likersPresenter.getContext(), key);
                // The time is stamped after showing. If the last prompt was at 1000 ms, a change
                // at 1250 is skipped and one at 1300 is shown.
                likersPresenter.lastSeepageTime = SystemClock.elapsedRealtime();
            }
        }
        // The list is refreshed on every like change, even when the prompt is throttled.
        final LikersAct act = likersPresenter.act;
        if (act.likersAdapter == null) {
            act.likersAdapter = new LikersAdapter((LikersPresenter) act.presenter);
        }
        act.likersAdapter.notifyDataSetChanged();
    }

    @Override
    public final boolean checkCanLoadMore() {
        return ((LikersPresenter) presenter).canLoadMore();
    }

    /**
     * Hides the header tip and takes the guide view out of the root. Nulling the field and
     * clearing the flag makes repeat calls harmless.
     */
    public final void hideTip() {
        final LikersViewDelegate delegate = (LikersViewDelegate) viewDelegate;
        ViewUtils.hide(delegate.header.tipView);
        if (delegate.guideShowing) {
            if (delegate.guideView != null) {
                delegate.root.removeView(delegate.guideView);
                delegate.guideView = null;
            }
            delegate.guideShowing = false;
        }
    }

    public final void removeOverlay() {
        final LikersViewDelegate delegate = (LikersViewDelegate) viewDelegate;
        // Clearing the field keeps a second call from removing the view again. The cast requires
        // the decor view to be a FrameLayout.
        if (delegate.overlayView != null) {
            ((FrameLayout) delegate.act.getWindow().getDecorView()).removeView(delegate.overlayView);
            delegate.overlayView = null;
        }
    }

    @Override
    public final Presenter createViewDelegate() {
        return new LikersViewDelegate(this);
    }

    @Override
    public final Presenter createPresenter() {
        return new LikersPresenter(this);
    }

    @Override
    public final String getPageName() {
        return "p_see_who_likes_me_view";
    }

    @Override
    public final boolean shouldTrackPage() {
        return true;
    }
}
