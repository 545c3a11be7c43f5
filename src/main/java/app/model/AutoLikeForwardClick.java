package app.model;

import android.view.View;

import com.p1.mobile.putong.core.ui.growth.autolike.AutoLikeAct;

/**
 * Each click on the page's next button goes to onForwardClick, together with that view.
 */
public final class AutoLikeForwardClick implements View.OnClickListener {

    private final AutoLikeAct act;

    public AutoLikeForwardClick(AutoLikeAct act) {
        this.act = act;
    }

    @Override
    public final void onClick(View view) {
        AutoLikeAct.onForwardClick(act, view);
    }
}
