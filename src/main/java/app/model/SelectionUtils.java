package app.model;

import android.view.View;

/**
 * Marks a choice among options as picked or not.
 */
public final class SelectionUtils {

    private SelectionUtils() {
    }

    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }
}
