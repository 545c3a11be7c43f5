package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * A click on the title arrow.
 */
public final class MainActTitleClickListener implements View.OnClickListener {
    private final MainAct act;

    public MainActTitleClickListener(MainAct act) {
        this.act = act;
    }

    @Override
    public final void onClick(View view) {
        MainAct.onTitleClick(act, view);
    }
}
