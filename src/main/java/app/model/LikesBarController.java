package app.model;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.p1.mobile.putong.newui.main.NewMainAct;
import com.p1.mobile.putong.ui.vip.LikersAct;

/**
 * Drives the likes bar on the home page: the text, the new/total counts, the latest liker's
 * avatar, and the button that opens the likers.
 */
public final class LikesBarController {
    public final NewMainAct activity;
    public final FrameLayout rootLayout;
    public final LikesBar likesBar;
    public final TextLabel likesText;
    public final TextLabel likesCountText;
    public final IconView likesArrow;
    public final AvatarView likesAvatar;
    /** The button of the bar: its arrow. */
    public ImageView likesButton;
    /** Whether the bar has shown its first counts (China shows the total the first time). */
    public final BooleanPreference hasShownFirst =
            new BooleanPreference("likes_bar_first_shown" + PutongApp.account.userId(), false);
    public boolean collapsed;
    private ValueAnimator countAnimator;

    public LikesBarController(NewMainAct activity, FrameLayout rootLayout, LikesBar likesBar, TextLabel likesText,
            TextLabel likesCountText, IconView likesArrow, AvatarView likesAvatar) {
        this.activity = activity;
        this.rootLayout = rootLayout;
        this.likesBar = likesBar;
        this.likesText = likesText;
        this.likesCountText = likesCountText;
        this.likesArrow = likesArrow;
        this.likesAvatar = likesAvatar;
    }

    public final void init() {
        likesButton = likesArrow;
        collapsed = false;
    }

    /** Opens the likers list. */
    public final void onLikesButtonClick() {
        PutongApp.tracker.track(true, "likes_bar.click", false, new Object[0]);
        activity.startActivity(LikersAct.createIntent(activity, "likes_bar"));
    }

    /** Binds the latest liker's avatar. */
    public final void bind(LikeRepo.LikeInfo info) {
        if (likesAvatar != null && info != null && !CollectionUtils.isEmpty(info.likers)) {
            UserProfile7 liker = info.likers.get(0);
            if (liker != null && !CollectionUtils.isEmpty(liker.mediaList)) {
                PutongApp.images.load(likesAvatar, liker.mediaList.get(0).thumbnail().url);
            }
        }
    }

    /** Shows the counts of the info; with animate, the count runs up from 0. */
    public final void update(LikeRepo.LikeInfo info, boolean animate) {
        if (info == null) {
            return;
        }
        int shown = info.newLikeCount > 0 ? info.newLikeCount : info.likeCount;
        showCount(shown, animate);
        hasShownFirst.set(true);
    }

    /** Shows the text and the count (new likes, else the total). */
    public final void showLikes(String text, int newCount, int totalCount) {
        if (likesText != null) {
            likesText.setText(text);
        }
        showCount(newCount > 0 ? newCount : totalCount, true);
        ViewUtils.setVisible(likesBar, true);
        hasShownFirst.set(true);
    }

    private void showCount(int count, boolean animate) {
        cancelAnimation();
        if (likesCountText == null) {
            return;
        }
        if (!animate || count <= 0) {
            likesCountText.setText(String.valueOf(count));
            return;
        }
        countAnimator = ValueAnimator.ofInt(0, count);
        countAnimator.setDuration(600L);
        countAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                likesCountText.setText(String.valueOf(animation.getAnimatedValue()));
            }
        });
        countAnimator.start();
    }

    /** Stops a running count animation where it stands. */
    public final void cancelAnimation() {
        if (countAnimator != null) {
            countAnimator.cancel();
            countAnimator = null;
        }
    }
}
