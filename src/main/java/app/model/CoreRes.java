package app.model;

import com.p1.mobile.putong.R;

/**
 * The screens' other short name for the app's resources: the animations they open pages with.
 */
public final class CoreRes {

    private CoreRes() {
    }

    public static final class anim {
        public static final int enter_anim = R.anim.activity_fade_in;
        public static final int exit_anim = R.anim.activity_fade_out;

        private anim() {
        }
    }
}
