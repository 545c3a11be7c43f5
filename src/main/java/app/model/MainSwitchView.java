package app.model;

import com.p1.mobile.putong.R;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Two-tab toolbar switch: a left panel, and a right panel holding a count, icons and a badge, over
 * a shared background. The selected tab is kept in state and mirrored in the selected flags of the
 * panels and icons.
 */
public class MainSwitchView extends BaseTabLayout {
    private AnimatorSet mainAnimator;
    private AnimatorSet bounceAnimator;
    public EmoticonTextView countView;
    public View bgView;
    public RelativeLayout leftPanel;
    public FrameLayout rightPanel;
    public ImageView leftIcon;
    public ImageView rightIcon;
    public ImageView iconView;
    public ImageView badgeView;
    private int unreadCount;
    // 0 while the left tab is selected, 1 while the right tab is, -1 before either
    private int state = -1;
    public HomeTabType switchType;

    public MainSwitchView(Context context) {
        super(context);
    }

    public MainSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainSwitchView(Context context, AttributeSet attrs, int defstyleattr) {
        super(context, attrs, defstyleattr);
    }

    /**
     * Inflates one of two layouts, picked by the PicksV2Ten flag, and centres the view in the
     * action bar toolbar. The view is 110 dp wide with that flag and 88 dp without it, and 50 dp
     * tall. Because the root is null, the Toolbar.LayoutParams set here are the only layout params
     * the view gets.
     */
    public static MainSwitchView addToToolbar(MainAct act) {
        boolean isPicksV2 = ExperimentFlags.isPicksV2Ten();
        MainSwitchView view = (MainSwitchView) LayoutInflater.from(act).inflate(isPicksV2 ? 2131428032 :
                2131428031, null);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(DisplayUtils.dpToPx(isPicksV2 ? 110 : 88), DisplayUtils.dpToPx(50.0F));
        layoutParams.gravity = Gravity.CENTER;
        ((Toolbar) act.findViewById(R.id.action_bar)).addView(view, layoutParams);
        return view;
    }

    @Override
    public void onFinishInflate() {
        // Children are taken by position, so the layout must keep this order: background, left
        // panel with its icon first, then right panel with count, right icon, iconView and badge
        // at indices 0 to 3. Reordering the layout breaks these casts.
        this.bgView = ((ViewGroup) this).getChildAt(0);
        this.leftPanel = (RelativeLayout) ((ViewGroup) this).getChildAt(1);
        this.leftIcon = (ImageView) ((ViewGroup) ((ViewGroup) this).getChildAt(1)).getChildAt(0);
        this.rightPanel = (FrameLayout) ((ViewGroup) this).getChildAt(2);
        this.countView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) this).getChildAt(2)).getChildAt(0);
        this.rightIcon = (ImageView) ((ViewGroup) ((ViewGroup) this).getChildAt(2)).getChildAt(1);
        this.iconView = (ImageView) ((ViewGroup) ((ViewGroup) this).getChildAt(2)).getChildAt(2);
        this.badgeView = (ImageView) ((ViewGroup) ((ViewGroup) this).getChildAt(2)).getChildAt(3);
        super.onFinishInflate();
        // Picks takes priority over gift, and gift over say-hi. If no flag matches, switchType
        // stays null, so onShow does nothing and setLocked takes its plain branch.
        if (ExperimentFlags.isPicksAny()) {
            this.setSwitchType(HomeTabType.PICKS);
        } else if (!AbTestUtils.isMultiGiftTtbAny() && !AbTestUtils.isMultiGift4Any()) {
            if (AbTestUtils.isSayHiMale()) {
                this.setSwitchType(HomeTabType.SAYHI);
            }

        } else {
            this.setSwitchType(HomeTabType.GIFT);
        }
    }

    private boolean isPicksType() {
        if (this.switchType == null) {
            return false;
        } else {
            return this.switchType.equals(HomeTabType.PICKS);
        }
    }

    /**
     * Must run after onFinishInflate has assigned the child views. type must not be null, since
     * equals is called on it.
     */
    public void setSwitchType(HomeTabType type) {
        this.switchType = type;
        if (type.equals(HomeTabType.PICKS)) {
            if (ExperimentFlags.isPremiumPicksSeeTab()) {
                this.bgView.setBackgroundResource(2131232800);
                this.leftIcon.setImageResource(2131232304);
                this.rightPanel.setBackgroundResource(2131232314);
            } else if (!ExperimentFlags.isPicksV2Any() && !ExperimentFlags.isPicksSeeAny() || ExperimentFlags.isPicksV2Ten()) {
                if (!ExperimentFlags.isPicksV2Ten()) {
                    this.rightIcon.setImageResource(2131232310);
                }
            } else {
                this.rightIcon.setImageResource(2131232310);
            }
        } else if (type.equals(HomeTabType.GIFT)) {
            this.rightIcon.setImageResource(2131232305);
        } else if (type.equals(HomeTabType.SAYHI)) {
            this.rightIcon.setImageResource(2131232311);
        }

    }

    @Override
    public final boolean shouldIntercept() {
        // 0 is View.VISIBLE, so this intercepts while the badge dot shows. Choosing the right tab
        // sets the dot to GONE.
        return this.badgeView.getVisibility() == 0;
    }

    @Override
    public final void onReset() {
        // Only the main animation is cancelled here; a running bounce is left to finish.
        if (this.mainAnimator != null && this.mainAnimator.isRunning()) {
            this.mainAnimator.cancel();
        }

    }

    @Override
    public final void bindData(ResultCallable4 data) {
        final dWE callback = data::call;
        // Both animators are cancelled first, so a new run never overlaps an older one on the same
        // views.
        if (this.mainAnimator != null && this.mainAnimator.isRunning()) {
            this.mainAnimator.cancel();
        }

        if (this.bounceAnimator != null && this.bounceAnimator.isRunning()) {
            this.bounceAnimator.cancel();
        }

        this.mainAnimator = new AnimatorSet();
        ObjectAnimator iconAlpha;
        ObjectAnimator bgAlpha;
        ObjectAnimator countAlpha;
        ValueAnimator countValue;
        // With unread items the right side turns into a count. Icon and background cross-fade over
        // 0-700 ms, the count fades in at 500-700 ms, rolls up from 0 at 700-1700 ms, then pulses
        // at 1700-2700 ms. Example: 250 unread rolls up to 100.
        if (this.unreadCount > 0) {
            iconAlpha = ObjectAnimator.ofFloat(this.iconView, "alpha", new float[]{1.0F, 0.0F});
            iconAlpha.addListener(AnimatorFactory2.createListener(new ResetTask3(this), new IconFadeEndTask(this), null));
            iconAlpha.setDuration(700L);
            bgAlpha = ObjectAnimator.ofFloat(this.bgView, "alpha", new float[]{0.0F, 1.0F});
            bgAlpha.setDuration(700L);
            countAlpha = ObjectAnimator.ofFloat(this.countView, "alpha", new float[]{0.0F, 1.0F});
            countAlpha.setStartDelay(500L);
            countAlpha.setDuration(200L);
            // counts above 99 are shown as 100
            countValue = ValueAnimator.ofInt(new int[]{0, this.unreadCount > 99 ? 100 : this.unreadCount});
            countValue.setInterpolator(new AccelerateDecelerateInterpolator());
            countValue.addUpdateListener(new AnimatorUpdateAction(this));
            countValue.setStartDelay(700L);
            countValue.setDuration(1000L);
            // Keyframes 1, 1.2, 1, 1.2, 1 over 1000 ms give two pulses, each 250 ms up and 250 ms
            // down.
            ObjectAnimator countScaleX = ObjectAnimator.ofFloat(this.countView, "scaleX", new float[]{1.0F, 1.2F, 1.0F, 1.2F, 1.0F});
            ObjectAnimator countScaleY = ObjectAnimator.ofFloat(this.countView, "scaleY", new float[]{1.0F, 1.2F, 1.0F, 1.2F, 1.0F});
            countScaleX.setDuration(1000L);
            countScaleY.setDuration(1000L);
            countScaleX.setStartDelay(1700L);
            countScaleY.setStartDelay(1700L);
            this.mainAnimator.playTogether(new Animator[]{iconAlpha, bgAlpha, countAlpha, countValue, countScaleX, countScaleY});
        } else {
            // With nothing unread, iconView drops from one right-icon height above, overshoots,
            // pulses at 500-1500 ms, then fades out at 1500-2000 ms while the right icon fades
            // back in. The reused variables here hold iconView scale and fade animators. If the
            // right icon has zero height, there is no drop.
            iconAlpha = ObjectAnimator.ofFloat(this.iconView, "translationY", new float[]{(float) (-this.rightIcon.getHeight()), 0.0F});
            iconAlpha.setInterpolator(new OvershootInterpolator());
            iconAlpha.setDuration(500L);
            iconAlpha.addListener(AnimatorFactory2.createListener(new IconDropStartTask(this), null, null));
            bgAlpha = ObjectAnimator.ofFloat(this.iconView, "scaleX", new float[]{1.0F, 1.3F, 1.0F, 1.2F, 1.0F});
            countAlpha = ObjectAnimator.ofFloat(this.iconView, "scaleY", new float[]{1.0F, 1.3F, 1.0F, 1.2F, 1.0F});
            bgAlpha.setStartDelay(500L);
            bgAlpha.setDuration(1000L);
            countAlpha.setStartDelay(500L);
            countAlpha.setDuration(1000L);
            countValue = ObjectAnimator.ofFloat(this.iconView, "alpha", new float[]{1.0F, 0.0F});
            ObjectAnimator leftAlpha = ObjectAnimator.ofFloat(this.rightIcon, "alpha", new float[]{0.0F, 1.0F});
            countValue.setStartDelay(1500L);
            countValue.setDuration(500L);
            leftAlpha.setStartDelay(1500L);
            leftAlpha.setDuration(500L);
            countValue.addListener(AnimatorFactory2.createListener(null, new IconHideTask(this), null));
            this.mainAnimator.playTogether(new Animator[]{iconAlpha, bgAlpha, countAlpha, countValue, leftAlpha});
        }

        this.mainAnimator.addListener(AnimatorFactory2.createListener(null, new AnimationEndTask(this, callback), null));
        this.mainAnimator.start();
    }

    @Override
    public final void onShow() {
        // Only the picks type has a resting look to restore; other types return untouched.
        if (!this.isPicksType()) {
            return;
        }

        // Not locked covers both the right tab and the initial -1 state. The count text is still
        // set while hidden, so it is ready when shown.
        if (!this.isTabLocked()) {
            ViewUtils.setVisible(this.countView, false);
            ViewUtils.setVisible(this.rightIcon, true);
            if (this.unreadCount > 0) {
                this.countView.setText(DateUtils2.formatCount(this.unreadCount));
            }
        } else {
            if (this.unreadCount > 0) {
                this.bgView.setSelected(true);
            } else {
                this.bgView.setSelected(false);
            }

            this.leftPanel.setSelected(true);
            this.leftIcon.setSelected(true);
            this.rightPanel.setSelected(false);
            this.rightIcon.setSelected(false);
            // The count run starts the background at alpha 0 and the drop run starts the right
            // icon at 0. A cancelled run could leave them there, so both go back to 1.
            this.rightIcon.setAlpha(1.0F);
            this.bgView.setAlpha(1.0F);
            if (ExperimentFlags.isPremiumPicksSeeTab()) {
                if (this.unreadCount > 0) {
                    ViewUtils.setVisible(this.countView, true);
                    ViewUtils.setVisible(this.rightIcon, false);
                    // Clears any scale left by a pulse that was cancelled mid-way.
                    this.iconView.setScaleX(1.0F);
                    this.iconView.setScaleY(1.0F);
                    this.countView.setText(DateUtils2.formatCount(this.unreadCount));
                } else {
                    ViewUtils.setVisible(this.countView, false);
                    ViewUtils.setVisible(this.rightIcon, true);
                }
            }
        }

    }

    @Override
    public final void setLocked(boolean isLocked) {
        // Non-picks types reapply the selection on every call. Picks types skip the call when
        // already in the requested state, so the bounce plays only on a real change. The initial
        // -1 passes both guards.
        if (!this.isPicksType()) {
            if (isLocked) {
                this.state = 0;
                this.leftPanel.setSelected(true);
                this.leftIcon.setSelected(true);
                this.rightPanel.setSelected(false);
                this.rightIcon.setSelected(false);
            } else {
                this.state = 1;
                this.leftPanel.setSelected(false);
                this.leftIcon.setSelected(false);
                this.rightPanel.setSelected(true);
                this.rightIcon.setSelected(true);
                // 8 is View.GONE: choosing the right tab clears the badge dot, which also stops
                // shouldIntercept.
                this.badgeView.setVisibility(8);
            }
        } else if (isLocked) {
            if (this.isTabLocked()) {
                return;
            }

            if (this.unreadCount > 0) {
                this.bgView.setSelected(true);
            } else {
                this.bgView.setSelected(false);
            }

            this.state = 0;
            this.leftPanel.setSelected(true);
            this.leftIcon.setSelected(true);
            this.rightPanel.setSelected(false);
            this.rightIcon.setSelected(false);
            if (ExperimentFlags.isPremiumPicksSeeTab()) {
                if (this.unreadCount > 0) {
                    ViewUtils.setVisible(this.countView, true);
                    ViewUtils.setVisible(this.rightIcon, false);
                    this.countView.setText(DateUtils2.formatCount(this.unreadCount));
                    this.bounceView(this.countView);
                } else {
                    ViewUtils.setVisible(this.countView, false);
                    ViewUtils.setVisible(this.rightIcon, true);
                    this.bounceView(this.rightIcon);
                }
            }
        } else {
            if (this.isUnselectedState()) {
                return;
            }

            this.bgView.setSelected(false);
            this.state = 1;
            this.leftPanel.setSelected(false);
            this.leftIcon.setSelected(false);
            this.rightPanel.setSelected(true);
            this.rightIcon.setSelected(true);
            this.badgeView.setVisibility(8);
            if (ExperimentFlags.isPremiumPicksSeeTab()) {
                ViewUtils.setVisible(this.countView, false);
                ViewUtils.setVisible(this.rightIcon, true);
                this.bounceView(this.rightIcon);
            }
        }

    }

    @Override
    public final boolean isTabLocked() {
        return this.state == 0;
    }

    /**
     * True only for state 1; the initial -1 is neither this nor locked.
     */
    private boolean isUnselectedState() {
        return this.state == 1;
    }

    @Override
    public final View getLeftTabView() {
        return this.leftPanel;
    }

    @Override
    public final View getRightTabView() {
        return this.rightPanel;
    }

    @Override
    public final View getDotView() {
        return this.badgeView;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only mainAnimator is cancelled on detach; bounceAnimator runs out its 240 ms.
        if (this.mainAnimator != null && this.mainAnimator.isRunning()) {
            this.mainAnimator.cancel();
        }

    }

    /**
     * A bounce also cancels the main animation, so locking mid-count stops the roll where it is.
     * Both axes grow from 30% to full size over 240 ms.
     */
    private void bounceView(View view) {
        if (this.mainAnimator != null && this.mainAnimator.isRunning()) {
            this.mainAnimator.cancel();
        }

        if (this.bounceAnimator != null && this.bounceAnimator.isRunning()) {
            this.bounceAnimator.cancel();
        }

        this.bounceAnimator = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{0.3F, 1.0F});
        scaleX.setDuration(240L);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{0.3F, 1.0F});
        scaleY.setDuration(240L);
        this.bounceAnimator.playTogether(new Animator[]{scaleX, scaleY});
        this.bounceAnimator.start();
    }

    @Override
    public final void setProgress(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    // Prepares the count badge before the count animation starts.
    static void access$9000(MainSwitchView view) {
        ViewUtils.setVisible(view.rightIcon, false);
        ViewUtils.setVisible(view.iconView, true);
        view.iconView.setImageResource(2131232310);
        view.iconView.setSelected(true);
        view.bgView.setBackgroundResource(2131232800);
        view.bgView.setSelected(true);
        // Background and count start fully transparent, so their fade-ins begin from nothing.
        view.bgView.setAlpha(0.0F);
        ViewUtils.setVisible(view.countView, true);
        view.countView.setText("+0");
        view.countView.setAlpha(0.0F);
    }

    static void access$10500(MainSwitchView view) {
        ViewUtils.setVisible(view.iconView, false);
    }

    static void access$10800(MainSwitchView view, ValueAnimator animator) {
        // Expects an animator built with ofInt; any other value type fails this cast.
        Integer animatedValue = (Integer) animator.getAnimatedValue();
        view.countView.setText(DateUtils2.formatCount(animatedValue.intValue()));
    }

    // Shows the dropping icon and hides the right icon until it fades back in.
    static void access$11500(MainSwitchView view) {
        ViewUtils.setVisible(view.iconView, true);
        view.iconView.setAlpha(1.0F);
        view.iconView.setImageResource(2131231937);
        view.rightIcon.setAlpha(0.0F);
    }

    static void access$12900(MainSwitchView view) {
        ViewUtils.setVisible(view.iconView, false);
    }

    /**
     * The callback runs before onShow, so onShow's restore lands after whatever the callback
     * changes.
     */
    static void access$14200(MainSwitchView view, dWE callback) {
        callback.call();
        view.onShow();
    }
}
