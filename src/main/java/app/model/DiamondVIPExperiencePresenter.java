package app.model;

import com.p1.mobile.putong.core.ui.diamond.DiamondVIPExperienceAct;

/**
 * The logic half of the diamond VIP free-trial page; it keeps the screen it runs on.
 */
public final class DiamondVIPExperiencePresenter implements Presenter {

    public final DiamondVIPExperienceAct act;

    public DiamondVIPExperiencePresenter(DiamondVIPExperienceAct act) {
        this.act = act;
    }
}
