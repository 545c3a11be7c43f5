package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.main.TutorialAct;

/** The last tutorial page's button, under its title: it closes the tutorial. */
public final class TutorialSkipClick implements View.OnClickListener {

    public static View.OnClickListener create(TutorialAct.TutorialPagerAdapter adapter, TitleTextView title) {
        return new TutorialSkipClick();
    }

    @Override
    public final void onClick(View view) {
        ((TutorialAct) view.getContext()).finish();
    }
}
