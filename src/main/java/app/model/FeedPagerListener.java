package app.model;

import android.animation.ValueAnimator;
import android.support.v4.view.ViewPager;

import com.p1.mobile.putong.ui.moments.MomentsAndStoriesFeedAct;

/**
 * The moments and stories screen turned to another page: it leaves input mode, and the compose
 * button turns over to the page's icon (moments at 0, stories at 1).
 */
public final class FeedPagerListener extends ViewPager.SimpleOnPageChangeListener {
    private final MomentsAndStoriesFeedAct act;

    public FeedPagerListener(MomentsAndStoriesFeedAct act) {
        this.act = act;
    }

    @Override
    public final void onPageSelected(int position) {
        if (act.getInputEdit().isShown()) {
            act.setInputMode(true);
        }
        int icon = position == 0 ? android.R.drawable.ic_menu_edit : android.R.drawable.ic_menu_camera;
        ValueAnimator turn = ValueAnimator.ofFloat(0F, 1F).setDuration(300L);
        turn.addUpdateListener(animation -> MomentsAndStoriesFeedAct.animateFabIcon(act, icon, animation));
        turn.start();
    }
}
