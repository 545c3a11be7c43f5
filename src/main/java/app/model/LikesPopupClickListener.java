package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * A click on the likes popup opens who liked me.
 */
public final class LikesPopupClickListener implements View.OnClickListener {
    private final MainAct act;

    public LikesPopupClickListener(MainAct act) {
        this.act = act;
    }

    @Override
    public final void onClick(View view) {
        MainAct.onSeeTabClick(act);
    }
}
