/*
 * Frame layout that, after inflation, binds six children of its first child by position to fields,
 * each also exposed under a second name. Static helpers start ProfileAct for a result with source
 * "sayhi" for a user id, switch the header to a loading state by ending a running exit animator
 * and showing only the loading bar of three views, or show the overlay image.
 */
package app.model;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.profile.ProfileAct;

public class ProfileHeaderView2 extends FrameLayout {
    public ZoomLayout contentView;
    /**
     * Read only by showLoading here; nothing in this class assigns it, so it stays null until set
     * elsewhere in the package.
     */
    ObjectAnimator exitAnimator;
    public FrameLayout innerContainer;
    public ImageView iconImage;
    public ProgressBar loadingBar;
    public ImageView overlayImage;
    public IconCircleView primaryButton;
    public IconCircleView secondaryButton;

    // The same children under the names the say-hi bubbles use.
    public FrameLayout bubbleContainer;
    public ZoomLayout avatarView;
    public IconCircleView avatarRing;
    public IconCircleView pulseView;
    public ImageView highlightView;
    public ImageView revealView;
    public ProgressBar progressBar;
    public ObjectAnimator pulseAnimator;

    public ProfileHeaderView2(Context context) {
        super(context);
    }

    public ProfileHeaderView2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ProfileHeaderView2(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are bound by position: the first child must be a FrameLayout holding, in order,
        // an IconCircleView, ZoomLayout, ProgressBar, IconCircleView and two ImageViews, or a cast
        // throws; a missing index leaves that field null.
        this.innerContainer = (FrameLayout) getChildAt(0);
        this.primaryButton = (IconCircleView) ((ViewGroup) this.innerContainer).getChildAt(0);
        this.contentView = (ZoomLayout) ((ViewGroup) this.innerContainer).getChildAt(1);
        this.loadingBar = (ProgressBar) ((ViewGroup) this.innerContainer).getChildAt(2);
        this.secondaryButton = (IconCircleView) ((ViewGroup) this.innerContainer).getChildAt(3);
        this.iconImage = (ImageView) ((ViewGroup) this.innerContainer).getChildAt(4);
        this.overlayImage = (ImageView) ((ViewGroup) this.innerContainer).getChildAt(5);
        this.bubbleContainer = this.innerContainer;
        this.avatarRing = this.primaryButton;
        this.avatarView = this.contentView;
        this.progressBar = this.loadingBar;
        this.pulseView = this.secondaryButton;
        this.revealView = this.iconImage;
        this.highlightView = this.overlayImage;
    }

    /**
     * Both launchers open ProfileAct for the user's id with source "sayhi" and request code 18, so
     * the result comes back to the activity under 18; the view argument is unused.
     */
    static void openProfile(Act act, UserProfile userProfile, View view) {
        act.startActivityForResult(ProfileAct.createIntent(act, userProfile.id, "sayhi", false, MatchTag.sayhi), 18);
    }

    static void handleUserClick(Act act, UserProfile7 user, View view) {
        act.startActivityForResult(ProfileAct.createIntent(act, user.id, "sayhi", false, MatchTag.sayhi), 18);
    }

    // Stops a running animation and shows only the progress bar.
    static void showLoading(ProfileHeaderView2 headerView) {
        // end() jumps a running animator to its final values before the visibility changes below;
        // a null or idle animator is left alone.
        if (headerView.exitAnimator != null && headerView.exitAnimator.isRunning()) {
            headerView.exitAnimator.end();
        }
        ViewUtils.setVisible(headerView.loadingBar, true);
        ViewUtils.setVisible(headerView.iconImage, false);
        ViewUtils.setVisible(headerView.secondaryButton, false);
    }

    static void showOverlay(ProfileHeaderView2 headerView) {
        ViewUtils.setVisible(headerView.overlayImage, true);
    }

    /**
     * Refreshing does exactly what showing the loading state does.
     */
    static void refreshHeader(ProfileHeaderView2 headerView) {
        showLoading(headerView);
    }
}
