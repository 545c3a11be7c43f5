package app.model;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;

/**
 * A bottom sheet in the given theme; the panels and input sheets of the app build on it.
 */
public class ThemedDialog extends BottomSheetDialog {

    public ThemedDialog(Context context, int theme) {
        super(context, theme);
    }
}
