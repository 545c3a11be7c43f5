/*
 * Runs each frame of the challenge-success animation that PlacesChallengeView.animateListItems
 * starts. The animated fraction grows the progress ring's mask, raises the captured list rows and
 * fades out the card's controls, all read from the owner view's fields.
 */
package app.model;

import android.animation.ValueAnimator;
import android.view.View;

import com.p1.mobile.putong.ui.home.places.PlacesListInPoiAct;

import java.util.List;

final class ChallengeAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final PlacesChallengeView owner;
    /**
     * Rows taken from the list's centre child onward when the animation was built. They are cast
     * to View one by one.
     */
    private final List list;

    public ChallengeAnimUpdateListener(PlacesChallengeView owner, List list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        // The mask grows from 0 to cardHeightOffset. For example, an offset of 180 px at value 0.5
        // gives a mask of 90.
        owner.progressRing.maskHeight = owner.cardHeightOffset * value;
        owner.progressRing.invalidate();
        for (int i = 0; i < list.size(); i++) {
            View view = (View) list.get(i);
            // Each row is placed below the root plus topSpacing, then raised by offset × value, so
            // at the end it has risen the full cardHeightOffset.
            view.setTranslationY(owner.root.getHeight()
                    + PlacesListInPoiAct.topSpacing - owner.cardHeightOffset
                    * value);
        }

        float remaining = 1.0f - value;
        // Once value passes 0.8, the controls are hidden instead of faded further. Their last
        // alpha stays until refreshViews resets it to 1.
        if ((remaining) < 0.2) {
            owner.contentBackground.setVisibility(View.INVISIBLE);
            owner.toggleButton.setVisibility(View.INVISIBLE);
            owner.progressBar.setVisibility(View.INVISIBLE);
            owner.tipSwitcher.setVisibility(View.INVISIBLE);
        } else {
            owner.contentBackground.setAlpha(remaining);
            owner.toggleButton.setAlpha(remaining);
            owner.progressBar.setAlpha(remaining);
            owner.tipSwitcher.setAlpha(remaining);
        }
    }
}
