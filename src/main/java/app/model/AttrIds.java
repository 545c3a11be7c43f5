package app.model;

import com.p1.mobile.putong.R;

/**
 * The screens' other short name for the app's resources: the ids they look views up by.
 */
public final class AttrIds {

    private AttrIds() {
    }

    public static final class id {
        public static final int toolbar = R.id.toolbar;

        private id() {
        }
    }
}
