package app.model;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * The album picker's list of folders, shown as a dialog over the page.
 */
public class FolderPopup extends Dialog {

    public FolderPopup(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
