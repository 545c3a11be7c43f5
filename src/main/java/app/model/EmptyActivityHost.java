/*
 * LikersHost that supplies only the activity it was built with: every view getter and both tip
 * builders return null, and onShow and onHide do nothing. TaskClickListener creates one for the
 * boost task and passes it to BoostController.onBoostClicked.
 */
package app.model;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;

public final class EmptyActivityHost implements LikersHost {
    private Act activity;

    public EmptyActivityHost(Act activity) {
        this.activity = activity;
    }

    @Override
    public Act getAct() {
        return this.activity;
    }

    /**
     * With these null getters there is no top bar, list, header, footer or content view to attach
     * UI to.
     */
    @Override
    public CircularProgressView getTopBar() {
        return null;
    }

    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    @Override
    public View buildTipView(View view, Drawable drawable, CharSequence charSequence, int i) {
        return null;
    }

    @Override
    public ViewGroup getContentView() {
        return null;
    }

    @Override
    public AnimatedView getListHost() {
        return null;
    }

    @Override
    public View getFooterView() {
        return null;
    }

    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public View buildTipViewStyled(View view, Drawable drawable, CharSequence charSequence, int i, int i2, int i3, boolean z) {
        return null;
    }
}
