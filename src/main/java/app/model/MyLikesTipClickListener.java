package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * A click on the my likes tip.
 */
public final class MyLikesTipClickListener implements View.OnClickListener {
    private final MainAct act;

    public MyLikesTipClickListener(MainAct act) {
        this.act = act;
    }

    @Override
    public final void onClick(View view) {
        MainAct.onMyLikesTipClick(act, view);
    }
}
