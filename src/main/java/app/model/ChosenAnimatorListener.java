package app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.p1.mobile.putong.ui.match.ToolsForMatchAct;

/**
 * The match screen's chosen say-hi button has shrunk away: the template row goes, as one sentence
 * was sent.
 */
public final class ChosenAnimatorListener extends AnimatorListenerAdapter {
    private final ToolsForMatchAct act;

    public ChosenAnimatorListener(ToolsForMatchAct act) {
        this.act = act;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ViewUtils.setVisible(act.labelView, false);
        ViewUtils.setVisible(act.firstTextButton, false);
        ViewUtils.setVisible(act.secondTextButton, false);
        ViewUtils.setVisible(act.thirdTextButton, false);
    }
}
