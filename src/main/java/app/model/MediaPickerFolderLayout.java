/*
 * RelativeLayout row that, after inflation, binds its fixed child positions to public thumbnail,
 * check icon, title and count fields for other code to fill.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class MediaPickerFolderLayout extends RelativeLayout {
    public ImageView checkIcon;
    public EmoticonTextView countText;
    public ZoomLayout thumbnail;
    public EmoticonTextView titleText;

    public MediaPickerFolderLayout(Context context) {
        super(context);
    }

    public MediaPickerFolderLayout(Context context, AttributeSet attributeset) {
        super(context, attributeset);
    }

    public MediaPickerFolderLayout(Context context, AttributeSet attributeset, int i) {
        super(context, attributeset, i);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Expects child 0 to be a ZoomLayout, child 2 an ImageView and child 3 a group holding the
        // title and then the count; child 1 is not bound, and any other layout throws
        // ClassCastException.
        thumbnail = (ZoomLayout) getChildAt(0);
        checkIcon = (ImageView) getChildAt(2);
        titleText = (EmoticonTextView) ((ViewGroup) getChildAt(3)).getChildAt(0);
        countText = (EmoticonTextView) ((ViewGroup) getChildAt(3)).getChildAt(1);
    }
}
