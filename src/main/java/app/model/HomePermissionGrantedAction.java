package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Runs the rest of the permission flow once it is granted on resume.
 */
public final class HomePermissionGrantedAction implements Action1 {

    private final NewHomeBaseFrag frag;

    public HomePermissionGrantedAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.onPermissionFlowDone(frag, (Pair3) value);
    }
}
