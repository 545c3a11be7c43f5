package app.model;

import com.p1.mobile.putong.R;

/**
 * The live screens' resources under the names they use.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final class anim {
        /** A live dialog screen fading out as it closes. */
        public static final int exitAnim = R.anim.live_dialog_exit;
    }
}
