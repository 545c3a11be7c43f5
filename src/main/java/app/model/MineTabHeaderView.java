/*
 * Header view for the mine tab. After inflation it walks a fixed child tree to bind its view
 * fields, copies some of them into a second set of fields, and shows or hides its first child
 * based on an experiment flag. startLikeAnimation replays a three-stage alpha and scale animation
 * on likeHeart and likeCount, building it only on first use. The static text helpers turn a like
 * count or a profile into display strings; likeCountText and likeHintMessage share the threshold
 * of 2, so they switch together.
 */
package app.model;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Date;

public class MineTabHeaderView extends BaseCardView {
    /**
     * Built by the first startLikeAnimation call and then kept, so later calls reuse the same
     * animator instead of creating a new one.
     */
    private Animator likeAnimator;
    /**
     * Set by every constructor from the context passed in.
     */
    public Context context;
    public LinearLayout rootLayout;
    public TextView labelText;
    public RelativeLayout topRow;
    public RelativeLayout middleRow;
    public RelativeLayout vipRow;
    public RelativeLayout inviteRow;
    public RelativeLayout settingsRow;
    public FrameLayout topFrame;
    public ContainerView likeHeart;
    public FrameLayout bottomFrame;
    public EmoticonTextView likeCount;
    public EmoticonTextView likeCountIcon;
    public EmoticonTextView middleCount;
    public ContainerView middleHeart;
    public TextView vipHintText;
    public EmoticonTextView vipArrow;
    public ContainerView vipIcon;
    public ContainerView inviteIcon;
    public EmoticonTextView inviteArrow;
    public View divider;
    public ContainerView settingsIcon;
    public EmoticonTextView settingsArrow;
    public BaseCardView likeHintRow;
    public FrameLayout avatarFrame;
    public TextView likeHintText;
    public ZoomLayout avatarZoom;
    public EmoticonTextView avatarStatusText;
    public EmoticonTextView avatarCountText;
    public TextView inviteText;
    public ContainerView avatarBadge;
    public BaseCardView avatarRow;
    public BaseCardView heartRow;
    public ContainerView heartIcon;
    public EmoticonTextView heartCountText;
    public EmoticonTextView heartArrow;
    public BaseCardView labelRow;
    // The names the mine tab's newer layout code binds; each is one of the views found above.
    public FrameLayout headerFrame;
    public ZoomLayout headerImage;
    public ContainerView headerOverlay;
    public TextView likeCountLabel;
    public TextView scoreLabel;
    public TextView likeHintLabel;
    public TextView vipExpiryLabel;
    public TextView messageCountLabel;
    public TextView verifyLabel;
    public View messageRow;
    public View photoRow;
    public View verifyRow;

    public MineTabHeaderView(Context context) {
        super(context);
        this.context = context;
    }

    public MineTabHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MineTabHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Every lookup below is by child index, so the layout must keep this exact tree. The first
        // child is a LinearLayout of five RelativeLayout rows. The second is a card holding a text
        // and a group of two cards. The third is a card holding a text and a frame. Moving, adding
        // or retyping a child makes a cast throw or binds the wrong view.
        rootLayout = (LinearLayout) this.getChildAt(0);
        topRow = (RelativeLayout) ((ViewGroup) this.getChildAt(0)).getChildAt(0);
        // In the top row, child 0 is a frame holding likeHeart and likeCount, the two views
        // startLikeAnimation animates, and child 1 is likeCountIcon.
        topFrame = (FrameLayout) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(0)).getChildAt(0);
        likeHeart = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        likeCount = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        likeCountIcon = (EmoticonTextView) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(0)).getChildAt(1);
        middleRow = (RelativeLayout) ((ViewGroup) this.getChildAt(0)).getChildAt(1);
        middleHeart = (ContainerView) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(1)).getChildAt(0);
        middleCount = (EmoticonTextView) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(1)).getChildAt(1);
        vipRow = (RelativeLayout) ((ViewGroup) this.getChildAt(0)).getChildAt(2);
        vipIcon = (ContainerView) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(2)).getChildAt(0);
        vipArrow = (EmoticonTextView) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(2)).getChildAt(2);
        vipHintText = (TextView) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(2)).getChildAt(1);
        inviteRow = (RelativeLayout) ((ViewGroup) this.getChildAt(0)).getChildAt(3);
        inviteIcon = (ContainerView) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(3)).getChildAt(0);
        divider = ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(3)).getChildAt(1);
        inviteArrow = (EmoticonTextView) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(3)).getChildAt(2);
        settingsRow = (RelativeLayout) ((ViewGroup) this.getChildAt(0)).getChildAt(4);
        settingsIcon = (ContainerView) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(4)).getChildAt(0);
        settingsArrow = (EmoticonTextView) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(4)).getChildAt(1);
        likeHintRow = (BaseCardView) this.getChildAt(1);
        likeHintText = (TextView) ((ViewGroup) this.getChildAt(1)).getChildAt(0);
        // Child 1 of the second card is an unnamed group whose two children are the avatarRow and
        // heartRow cards, each walked one level further below.
        avatarRow = (BaseCardView) ((ViewGroup) ((ViewGroup) this.getChildAt(1)).getChildAt(1)).getChildAt(0);
        avatarFrame = (FrameLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(1)).getChildAt(1)).getChildAt(0)).getChildAt(0);
        avatarZoom = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(1)).getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        avatarBadge = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(1)).getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        avatarStatusText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(1)).getChildAt(1)).getChildAt(0)).getChildAt(1);
        avatarCountText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(1)).getChildAt(1)).getChildAt(0)).getChildAt(2);
        heartRow = (BaseCardView) ((ViewGroup) ((ViewGroup) this.getChildAt(1)).getChildAt(1)).getChildAt(1);
        heartIcon = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(1)).getChildAt(1)).getChildAt(1)).getChildAt(0);
        heartCountText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(1)).getChildAt(1)).getChildAt(1)).getChildAt(1);
        heartArrow = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(1)).getChildAt(1)).getChildAt(1)).getChildAt(2);
        labelRow = (BaseCardView) this.getChildAt(2);
        labelText = (TextView) ((ViewGroup) this.getChildAt(2)).getChildAt(0);
        bottomFrame = (FrameLayout) ((ViewGroup) this.getChildAt(2)).getChildAt(1);
        inviteText = (TextView) ((ViewGroup) ((ViewGroup) this.getChildAt(2)).getChildAt(1)).getChildAt(0);
        // The alias copies must come after every lookup above, because they take whatever the
        // source fields hold at this point; moving them earlier would leave the aliases null. Each
        // alias is the same object as its source, so for example messageCountLabel and
        // heartCountText name one view.
        headerFrame = avatarFrame;
        headerImage = avatarZoom;
        headerOverlay = avatarBadge;
        likeCountLabel = avatarStatusText;
        scoreLabel = avatarCountText;
        likeHintLabel = likeHintText;
        vipExpiryLabel = labelText;
        messageRow = heartRow;
        messageCountLabel = heartCountText;
        photoRow = inviteRow;
        verifyRow = settingsRow;
        verifyLabel = settingsArrow;
        // The flag chooses the second argument to ViewUtils.setViewHidden for rootLayout: false
        // when isSelfPage2() returns true, true otherwise. It is read once per inflation, so a
        // later flag change reaches only views inflated afterwards.
        if (UiExperiment.isSelfPage2()) {
            ViewUtils.setViewHidden(rootLayout, false);
        } else {
            ViewUtils.setViewHidden(rootLayout, true);
        }
    }

    public final void startLikeAnimation() {
        // The first call builds three groups that run one after another. First, likeHeart's alpha
        // is set to 0 while likeCount fades in and grows from 0.1 to full scale. Second, likeCount
        // fades and shrinks back to 0. Third, likeHeart fades in and grows from 0.1 to full scale.
        if (likeAnimator == null) {
            likeAnimator = AnimatorFactory2.playSequentially(AnimatorFactory2.playTogether(AnimatorFactory2.setPropertyValue(likeHeart, "alpha", 0.0f), AnimatorFactory2.createPropertyAnimator(likeCount, "alpha", 0L, 300L, null, 0.0f, 1.0f), AnimatorFactory2.createPropertyAnimator(likeCount, "scaleX", 0L, 600L, null, 0.1f, 1.0f), AnimatorFactory2.createPropertyAnimator(likeCount, "scaleY", 0L, 600L, null, 0.1f, 1.0f)), AnimatorFactory2.playTogether(AnimatorFactory2.createPropertyAnimator(likeCount, "alpha", 600L, 500L, null, 1.0f, 0.0f), AnimatorFactory2.createPropertyAnimator(likeCount, "scaleX", 600L, 500L, null, 1.0f, 0.0f), AnimatorFactory2.createPropertyAnimator(likeCount, "scaleY", 600L, 500L, null, 1.0f, 0.0f)), AnimatorFactory2.playTogether(AnimatorFactory2.createPropertyAnimator(likeHeart, "alpha", 0L, 300L, null, 0.0f, 1.0f), AnimatorFactory2.createPropertyAnimator(likeHeart, "scaleX", 0L, 500L, null, 0.1f, 1.0f), AnimatorFactory2.createPropertyAnimator(likeHeart, "scaleY", 0L, 500L, null, 0.1f, 1.0f)));
        } else if (likeAnimator.isRunning()) {
            likeAnimator.cancel();
        }
        likeAnimator.start();
    }

    /**
     * Counts of 2 or less, including 0 and negatives, return a fixed placeholder instead of the
     * number. Above that, the count is prefixed to a fixed suffix, so 3 gives "3人喜欢我".
     */
    public static String likeCountText(long likeCount) {
        if (likeCount <= 2) {
            return "???喜欢我";
        }
        return likeCount + "人喜欢我";
    }

    /**
     * profile must be non-null. For a VIP user, the VipLevel.vip expiry is read as milliseconds
     * since the epoch, formatted with the static DateUtils2.dateFormat and inserted into a fixed
     * template. Any other user gets a fixed string with no date.
     */
    public static String vipExpiryText(UserProfile7 profile) {
        if (profile.isVipUser()) {
            return String.format("%s到期", DateUtils2.dateFormat.format(new Date(profile.getVipExpiry(VipLevel.vip))));
        }
        return "5项特权等你来拿";
    }

    /**
     * Gives the same result as likeHintMessage for every input, since it only delegates.
     */
    public static String likeHintText(long likeCount) {
        return likeHintMessage(likeCount);
    }

    /**
     * Uses the same threshold as likeCountText, so the hint changes exactly when the real count
     * starts showing: 2 gives the first message and 3 gives the second.
     */
    public static String likeHintMessage(long likeCount) {
        if (likeCount <= 2) {
            return "快去划卡，解锁被喜欢数字";
        }
        return "想知道谁喜欢你？";
    }
}
