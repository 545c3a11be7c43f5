/*
 * Banner card on the My Likes list that shows one liked profile: an avatar, an overlay, a close
 * button, super-like and like buttons, a name and an info line. onFinishInflate binds these views
 * by fixed child positions and sizes the avatar from the screen width. The static helpers act as
 * click handlers. A super-like click logs an event and runs animateDismiss, whose callback, a
 * LikeRemover, removes the row through onSuperLikeDone once the overlay fade ends. openProfile
 * opens the profile screen with a ProfileTransition on this banner as the result handler.
 */
package app.model;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFrag;
import com.p1.mobile.putong.ui.profile.ProfileAct;

public class LikeBannerView extends LinearLayout {

    public RelativeLayout bannerContainer;

    public ZoomLayout avatarView;

    public ImageView bannerOverlay;

    public EmoticonTextView superLikeButton;

    public EmoticonTextView likeButton;

    public ImageView closeButton;

    public EmoticonTextView nameText;

    public EmoticonTextView infoText;

    public LikeBannerView(Context context) {
        super(context);
    }

    public LikeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LikeBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views are found by index, not by id. Root child 0 is a group whose child 0 is the
        // banner RelativeLayout (avatar, overlay and close button at 0, 1 and 2) and whose child 1
        // holds the super-like and like buttons. Reordering the layout breaks these casts.
        bannerContainer = (RelativeLayout) ((ViewGroup) getChildAt(0)).getChildAt(0);
        avatarView = (ZoomLayout) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(0);
        bannerOverlay = (ImageView) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(1);
        closeButton = (ImageView) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(2);
        superLikeButton = (EmoticonTextView) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(0);
        likeButton = (EmoticonTextView) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(1);
        // The name and the info line sit under the banner, as the root's children 1 and 2.
        nameText = (EmoticonTextView) getChildAt(1);
        infoText = (EmoticonTextView) getChildAt(2);
        // Sizing is skipped when there is no context or no WindowManager, and the layout's own
        // sizes are kept.
        if (getContext() != null) {
            WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            if (manager != null) {
                // The avatar is a square of half the screen width, less 30dp of padding.
                int width = (manager.getDefaultDisplay().getWidth() - DisplayUtils.dpToPx(30.0F)) / 2;
                android.view.ViewGroup.LayoutParams layoutParams = avatarView.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = width;
                avatarView.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
                // The close button's top margin is the avatar side less 16dp, and its right margin
                // is 10dp. For example, on a 1080px-wide screen where 1dp is 3px, the avatar is
                // (1080-90)/2 = 495px and the top margin is 495-48 = 447px.
                layoutParams2.setMargins(0, width - DisplayUtils.dpToPx(16.0F), DisplayUtils.dpToPx(10.0F), 0);
                closeButton.setLayoutParams(layoutParams2);
            }
        }
    }

    /**
     * Runs only if adapter.tryLike accepts the super-like. If tryLike refuses, nothing animates
     * and callback never runs.
     */
    public final void animateDismiss(final MyLikesFrag.LikesAdapter adapter, final VoidCallback2 callback, UserProfile7 profile, String showFrom) {
        if (!adapter.tryLike(profile, true, showFrom)) {
            return;
        }
        // Moves the view up by its bottom plus 58dp over 500ms, so its bottom edge ends 58dp above
        // the parent's top.
        ObjectAnimator.ofFloat(this, "translationY", new float[] {0.0F, -(this.getBottom() + DisplayUtils.dpToPx(58.0F))}).setDuration(500L).start();
        // 0 is View.VISIBLE. The overlay starts at 20% opacity and fades to full over the same
        // 500ms as the slide.
        this.bannerOverlay.setVisibility(0);
        this.bannerOverlay.setAlpha(0.2F);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(this.bannerOverlay, "alpha", new float[] {0.2F, 1.0F}).setDuration(500L);
        alphaAnim.addListener(new AnimatorFactory2.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // 8 is View.GONE. For non-VIP users the super-like count drops by one before
                // callback runs, and never below zero: 2 becomes 1, while 0 stays 0.
                bannerOverlay.setVisibility(8);
                if (MyLikesFrag.LikesAdapter.isNotVip() && (int) adapter.superLikeSwitch.get() > 0) {
                    adapter.superLikeSwitch.setValue((int) adapter.superLikeSwitch.get() - 1);
                }
                callback.call();
            }
        });
        alphaAnim.start();
    }

    static void onWantMoreClick(MyLikesFrag.LikesAdapter adapter, View view) {
        adapter.showBuyDialog("wantMore");
    }

    static void onSuperLikeClick(LikeBannerView banner, MyLikesFrag.LikesAdapter adapter, int position, UserProfile7 profile, View view) {
        // The click is logged before animateDismiss, so it is logged even when tryLike refuses.
        PutongApp.EventTracker.track(true, "superlike_purchase_button.click", false, "showFrom", "ilikeList", "group_name", AbTestFlags.getIlikeV2Variant());
        banner.animateDismiss(adapter, new LikeRemover(adapter, position), profile, "ilikeList");
    }

    /**
     * Launches ProfileAct for the profile through the fragment's result launcher with request code
     * 18, and hands results to a ProfileTransition on this banner. onOpened runs right after the
     * launch, not when a result arrives.
     */
    static void openProfile(LikeBannerView banner, Frag frag, UserProfile7 profile, Action1 onOpened, View view) {
        Intent intent = ProfileAct.createIntent(banner.getContext(), profile.id, "my_likes", 16, ChatState.unknown_);
        ProfileTransition resultHandler = new ProfileTransition(banner);
        frag.getResultLauncher().launch(frag, intent, 18, resultHandler);
        onOpened.call(banner);
    }

    /**
     * Removes the row at the position captured when the click listener was built.
     */
    static void onSuperLikeDone(MyLikesFrag.LikesAdapter adapter, int position) {
        adapter.removeLikeAt(position);
    }
}
