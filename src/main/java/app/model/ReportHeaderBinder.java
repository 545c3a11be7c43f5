/*
 * Binds a GiftItemView2's icon, title and hint fields to the first three direct children of the
 * given view, in that order.
 */
package app.model;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ReportHeaderBinder {
    public static void bind(GiftItemView2 object, View view) {
        object.extraIcon = (ZoomLayout) ((ViewGroup) view).getChildAt(0);
        object.titleText = (TextView) ((ViewGroup) view).getChildAt(1);
        object.hintText = (TextView) ((ViewGroup) view).getChildAt(2);
    }
}
