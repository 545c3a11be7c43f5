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
                    break;
            }
        }
    }
}
