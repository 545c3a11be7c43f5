package app.model;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.p1.mobile.putong.app.PutongFrag;

/**
 * One page of the home card pager: the card of one user, with the tip that may sit over it.
 */
public class HomeCardFrag extends PutongFrag {
    public UserProfile7 user;
    public TipsHolder tipsHolder;

    public static HomeCardFrag create(UserProfile7 user) {
        HomeCardFrag frag = new HomeCardFrag();
        frag.user = user;
        return frag;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        View tip = new View(inflater.getContext());
        tip.setVisibility(View.GONE);
        root.addView(tip);
        tipsHolder = new TipsHolder(tip);
        return root;
    }

    /** Called when the pager goes out of sight: the current card's tip is hidden with it. */
    public static void onPagerHidden(CardPager pager) {
        Fragment current = pager == null ? null : pager.currentFragment();
        if (current instanceof HomeCardFrag) {
            TipsHolder tips = ((HomeCardFrag) current).tipsHolder;
            if (tips != null && tips.tipView != null && tips.tipView.getVisibility() == View.VISIBLE) {
                tips.tipView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
