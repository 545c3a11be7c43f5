package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.main.TutorialAct;

/** A tap on a tutorial page turns to the next page; on the last page it closes the tutorial. */
public final class TutorialPageClick implements View.OnClickListener {

    private final TutorialAct.TutorialPagerAdapter adapter;

    private TutorialPageClick(TutorialAct.TutorialPagerAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(TutorialAct.TutorialPagerAdapter adapter) {
        return new TutorialPageClick(adapter);
    }

    @Override
    public final void onClick(View view) {
        TutorialAct act = (TutorialAct) view.getContext();
        int next = act.viewPager.getCurrentItem() + 1;
        if (next < adapter.getCount()) {
            act.viewPager.setCurrentItem(next, true);
        } else {
            act.finish();
        }
    }
}
