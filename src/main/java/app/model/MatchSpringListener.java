package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.match.ToolsForMatchAct;

/**
 * Brings the buttons of the tools-for-match screen in as its spring runs from 0 to 1: the template
 * buttons from the left edge of the screen, the continue and close buttons from the right.
 */
public final class MatchSpringListener implements BounceSpringListener {
    private final ToolsForMatchAct act;

    public MatchSpringListener(ToolsForMatchAct act) {
        this.act = act;
    }

    @Override
    public final void onSpringUpdate(BounceSpring spring) {
        // The spring overshoots past 1, so the buttons bounce a little beyond their places.
        float offset = (float) ((1.0 - spring.getCurrentValue()) * ViewUtils.screenWidth());
        moveTo(act.firstTextButton, -offset);
        moveTo(act.secondTextButton, -offset);
        moveTo(act.thirdTextButton, -offset);
        moveTo(act.continueView, offset);
        moveTo(act.closeButton, offset);
    }

    private static void moveTo(View view, float translationX) {
        view.setTranslationX(translationX);
    }
}
