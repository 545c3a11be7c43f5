package app.model;

import android.app.Activity;
import android.view.View;

import com.p1.mobile.putong.R;

/** The main screen's state as its pages change it. */
public final class MainState {
    private MainState() {
    }

    /** What a page of the main screen may change there: whether the top bar shows. */
    public static final class ContextState {
        private final Activity act;

        public ContextState(Activity act) {
            this.act = act;
        }

        public final void setHeaderVisible(boolean visible) {
            View header = act.findViewById(R.id.action_bar);
            if (header != null) {
                header.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }
}
