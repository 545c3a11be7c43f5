package app.model;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import rx.Subscription;

public final class SuperLikeAnimator {
    public Subscription style;
    public long duration = 0L;
    public AnimatorSet animatorSet;
    public PropertyValuesHolder translationYFirst;
    public PropertyValuesHolder scaleXFirst;
    public PropertyValuesHolder scaleYFirst;
    public PropertyValuesHolder alphaFirst;
    public PropertyValuesHolder alphaSecond;
    public PropertyValuesHolder scaleXSecond;
    public PropertyValuesHolder scaleYSecond;
    public PropertyValuesHolder alphaThird;
    public View firstView;
    public View secondView;
    public View thirdView;
    public ObjectAnimator slideAnimator;
    public ObjectAnimator scaleAnimator;
    public ObjectAnimator fadeAnimator;
    /** The pending start of a run; VipSuperLikeLayout drops it when the view leaves the window. */
    public Subscription subscription;
    /** Where a run stands, 0 before it starts; and when the super-like count resets, 0 if unknown. */
    public long playTime;
    public long resetTime;
    /** The three views' animators, built by VipSuperLikeLayout from the holders below. */
    public ObjectAnimator firstAnimator;
    public ObjectAnimator secondAnimator;
    public ObjectAnimator thirdAnimator;
    /**
     * The holders each view's animator runs: the first view drops in as it scales up, the second
     * scales up, the third fades in as it scales up. Null when the type builds no set.
     */
    public PropertyValuesHolder firstViewPrimaryHolder;
    public PropertyValuesHolder firstViewSecondaryHolder;
    public PropertyValuesHolder firstViewTertiaryHolder;
    public PropertyValuesHolder secondViewPrimaryHolder;
    public PropertyValuesHolder secondViewSecondaryHolder;
    public PropertyValuesHolder thirdViewPrimaryHolder;
    public PropertyValuesHolder thirdViewSecondaryHolder;
    public PropertyValuesHolder thirdViewTertiaryHolder;

    public SuperLikeAnimator(PrivacyItemData privacyData) {
        // A switch on a null enum throws NullPointerException, so this check is needed. A null
        // type skips all setup.
        if (privacyData.privacyType != null) {
            // Only the two super-like types build the set. For any other type, animatorSet and
            // every holder stay null.
            switch (privacyData.privacyType) {
                case vip_super_like:
                case vip_independent_super_like:
                    this.animatorSet = new AnimatorSet();
                    this.scaleXFirst = PropertyValuesHolder.ofFloat("scaleX", new float[]{0.0F, 1.0F});
                    this.scaleYFirst = PropertyValuesHolder.ofFloat("scaleY", new float[]{0.0F, 1.0F});
                    this.alphaFirst = PropertyValuesHolder.ofFloat("alpha", new float[]{0.0F, 1.0F});
                    // The first view drops from -400 to 0 while it scales and fades in from 0.
                    this.translationYFirst = PropertyValuesHolder.ofFloat("translationY", new float[]{-400.0F, 0.0F});
                    this.alphaSecond = PropertyValuesHolder.ofFloat("alpha", new float[]{0.0F, 1.0F});
                    this.scaleXSecond = PropertyValuesHolder.ofFloat("scaleX", new float[]{0.0F, 1.0F});
                    this.scaleYSecond = PropertyValuesHolder.ofFloat("scaleY", new float[]{0.0F, 1.0F});
                    this.alphaThird = PropertyValuesHolder.ofFloat("alpha", new float[]{0.0F, 1.0F});
                    this.firstViewPrimaryHolder = this.translationYFirst;
                    this.firstViewSecondaryHolder = this.scaleXFirst;
                    this.firstViewTertiaryHolder = this.scaleYFirst;
                    this.secondViewPrimaryHolder = this.scaleXSecond;
                    this.secondViewSecondaryHolder = this.scaleYSecond;
                    this.thirdViewPrimaryHolder = this.alphaThird;
                    this.thirdViewSecondaryHolder = PropertyValuesHolder.ofFloat("scaleX", new float[]{0.0F, 1.0F});
                    this.thirdViewTertiaryHolder = PropertyValuesHolder.ofFloat("scaleY", new float[]{0.0F, 1.0F});
                    break;
            }
        }
    }
}
