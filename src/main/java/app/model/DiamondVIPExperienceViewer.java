package app.model;

import com.p1.mobile.putong.core.ui.diamond.DiamondVIPExperienceAct;

/**
 * The view half of the diamond VIP free-trial page; it keeps the screen it draws in.
 */
public final class DiamondVIPExperienceViewer implements Presenter {

    public final DiamondVIPExperienceAct act;

    public DiamondVIPExperienceViewer(DiamondVIPExperienceAct act) {
        this.act = act;
    }
}
