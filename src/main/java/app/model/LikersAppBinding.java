/*
 * Adapts a LikersAct to the LikersHost interface by returning the activity's views and passing tip
 * bubbles to its showBubble method. Each getter reads the activity's field on every call, so it
 * reflects whatever that field holds at that moment. The header view and the list host are always
 * null, and onShow and onHide do nothing.
 */
package app.model;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersAppBinding implements LikersHost {

    private LikersAct likersAct;

    public LikersAppBinding(LikersAct likersAct) {
        this.likersAct = likersAct;
    }

    @Override
    public final Act getAct() {
        return this.likersAct;
    }
    @Override
    public final ViewGroup getContentView() {
        return this.likersAct.rootFrame;
    }
    @Override
    public final View getEmptyView() {
        return this.likersAct.bottomBar;
    }
    @Override
    public final View getHeaderView() {
        // the likers page has no boost bar's action holder
        return null;
    }
    @Override
    public final CircularProgressView getTopBar() {
        return this.likersAct.avatarView;
    }
    @Override
    public final TextView getTitleView() {
        return this.likersAct.boostButton;
    }
    @Override
    public final AnimatedView getListHost() {
        // nor a boost banner
        return null;
    }
    @Override
    public final View buildTipView(View anchor, Drawable icon, CharSequence text, int position) {
        // Plain tips always use colour #d3d2cc, size 20 and false for both trailing showBubble
        // flags, and callers cannot change these.
        return this.likersAct.showBubble(anchor, icon, text, Color.parseColor("#d3d2cc"), 20, position, false, false);
    }
    @Override
    public final View buildTipViewStyled(View anchor, Drawable icon, CharSequence text, int color, int size, int position, boolean flag) {
        // The styled variant passes the caller's colour, size and flag through, and sets the last
        // showBubble argument to true where the plain variant passes false.
        return this.likersAct.showBubble(anchor, icon, text, color, size, position, flag, true);
    }
    @Override
    public final View getFooterView() {
       return this.likersAct.boostIcon;
    }
    @Override
    public final void onHide() {

    }
    @Override
    public final void onShow() {

    }

}
