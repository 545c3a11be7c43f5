/*
 * Assigns an ExpandingPanel's view fields by position in the given view tree, not by id, so the
 * layout's child order must match these indexes.
 */
package app.model;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class ChatBinder {
    public static void bind(ExpandingPanel panel, View view) {
        panel.contentFrame = (RelativeLayout) ((ViewGroup) view).getChildAt(0);
        panel.hintView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0);
        panel.detailRow = (LinearLayout) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(1);
        // The count text is the first child of the detail row, which is itself the second child of
        // the content frame.
        panel.countText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(1)).getChildAt(0);
        panel.clickTarget = (ActionButton) ((ViewGroup) view).getChildAt(1);
    }
}
