package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar of tabs at the bottom of the profile. Until the tabs are laid out, tabs[0] is null and the
 * children stand for them.
 */
public class ActionBarLayout extends PhotoSlotGroup {

    /**
     * A tab entry: the view that shows it.
     */
    public static final class Tab {
        public View view;

        public Tab(View view) {
            this.view = view;
        }
    }

    public Tab[] tabs = new Tab[4];

    public ActionBarLayout(Context context) {
        super(context);
    }

    public ActionBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
