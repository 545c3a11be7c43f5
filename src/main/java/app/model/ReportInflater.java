/*
 * Inflates the report dialog layout without attaching it to the parent, binds its first two
 * children to the card's title and content fields, and returns the root view.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ReportInflater {
    public static View inflate(RoundedCardView object, LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.dialog_report, parent, false);
        object.titleView = (EmoticonTextView) ((ViewGroup) view).getChildAt(0);
        object.contentView = (ZoomLayout) ((ViewGroup) view).getChildAt(1);
        return view;
    }
}
