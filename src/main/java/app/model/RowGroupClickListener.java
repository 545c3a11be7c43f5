/*
 * Holds the views of a dialog's row group and, on click, hands all of them with the clicked view
 * to PopupDialogs.onRowGroupClick. The constructor captures a name view, a count view, a badge
 * flag, a position, the dialog item, the activity and a spannable text, then seven rows of views.
 * Every field is final, so the handler always receives the references captured at build time, and
 * this class does no work of its own beyond forwarding.
 */
package app.model;

import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;

final class RowGroupClickListener implements View.OnClickListener {

    /**
     * Top-level views of the group, passed ahead of the row views.
     */
    private final TextView nameView;
    private final TextView countView;
    /**
     * Passed unchanged to the handler; this class never reads it.
     */
    private final boolean showBadge;
    /**
     * Passed unchanged to the handler; this class does not check its range.
     */
    private final int position;
    private final Dialog2 item;
    private final Act activity;
    /**
     * Captured once and passed as is to the handler on every click.
     */
    private final SpannableString spanText;
    /**
     * Row 1 is the widest group. Its views are label, icon, container, value, hint, sub text,
     * divider and badge, in that order in the fields, the constructor and the call.
     */
    private final TextView row1Label;
    private final ImageView row1Icon;
    private final LinearLayout row1Container;
    private final TextView row1Value;
    private final TextView row1Hint;
    private final TextView row1Sub;
    private final View row1Divider;
    private final ImageView row1Badge;
    /**
     * Rows 2 to 6 share one shape: container, label, value, hint, divider and icon. Row 1's order
     * differs because it starts with the label and places the icon second.
     */
    private final LinearLayout row2Container;
    private final TextView row2Label;
    private final TextView row2Value;
    private final TextView row2Hint;
    private final View row2Divider;
    private final ImageView row2Icon;
    private final LinearLayout row3Container;
    private final TextView row3Label;
    private final TextView row3Value;
    private final TextView row3Hint;
    private final View row3Divider;
    private final ImageView row3Icon;
    private final LinearLayout row4Container;
    private final TextView row4Label;
    private final TextView row4Value;
    private final TextView row4Hint;
    private final View row4Divider;
    private final ImageView row4Icon;
    private final LinearLayout row5Container;
    private final TextView row5Label;
    private final TextView row5Value;
    private final TextView row5Hint;
    private final View row5Divider;
    private final ImageView row5Icon;
    private final LinearLayout row6Container;
    private final TextView row6Label;
    private final TextView row6Value;
    private final TextView row6Hint;
    private final View row6Divider;
    private final ImageView row6Icon;
    /**
     * Row 7 has container, label, value, hint and divider but no icon. Its divider is the last
     * captured view before the clicked view in the call.
     */
    private final LinearLayout row7Container;
    private final TextView row7Label;
    private final TextView row7Value;
    private final TextView row7Hint;
    private final View row7Divider;

    @Override
    public final void onClick(View v) {
        // Arguments are positional and many share a type, so swapping two TextViews, such as a
        // hint and a value, still compiles. The order here must match the handler's parameter
        // list, with the clicked view last.
        PopupDialogs.onRowGroupClick(this.nameView, this.countView, this.showBadge, this.position, this.item, this.activity, this.spanText, this.row1Label, this.row1Icon, this.row1Container, this.row1Value, this.row1Hint, this.row1Sub, this.row1Divider, this.row1Badge, this.row2Container, this.row2Label, this.row2Value, this.row2Hint, this.row2Divider, this.row2Icon, this.row3Container, this.row3Label, this.row3Value, this.row3Hint, this.row3Divider, this.row3Icon, this.row4Container, this.row4Label, this.row4Value, this.row4Hint, this.row4Divider, this.row4Icon, this.row5Container, this.row5Label, this.row5Value, this.row5Hint, this.row5Divider, this.row5Icon, this.row6Container, this.row6Label, this.row6Value, this.row6Hint, this.row6Divider, this.row6Icon, this.row7Container, this.row7Label, this.row7Value, this.row7Hint, this.row7Divider, v);
    }

    /**
     * Parameters, fields and the call in onClick follow the same order. Keep all three in step
     * when adding or removing a row view, because a mismatch between same-typed views is not
     * caught at compile time.
     */
    public RowGroupClickListener(TextView nameView, TextView countView, boolean showBadge, int position, Dialog2 item, Act activity, SpannableString spanText, TextView row1Label, ImageView row1Icon, LinearLayout row1Container, TextView row1Value, TextView row1Hint, TextView row1Sub, View row1Divider, ImageView row1Badge, LinearLayout row2Container, TextView row2Label, TextView row2Value, TextView row2Hint, View row2Divider, ImageView row2Icon, LinearLayout row3Container, TextView row3Label, TextView row3Value, TextView row3Hint, View row3Divider, ImageView row3Icon, LinearLayout row4Container, TextView row4Label, TextView row4Value, TextView row4Hint, View row4Divider, ImageView row4Icon, LinearLayout row5Container, TextView row5Label, TextView row5Value, TextView row5Hint, View row5Divider, ImageView row5Icon, LinearLayout row6Container, TextView row6Label, TextView row6Value, TextView row6Hint, View row6Divider, ImageView row6Icon, LinearLayout row7Container, TextView row7Label, TextView row7Value, TextView row7Hint, View row7Divider) {
        this.nameView = nameView;
        this.countView = countView;
        this.showBadge = showBadge;
        this.position = position;
        this.item = item;
        this.activity = activity;
        this.spanText = spanText;
        this.row1Label = row1Label;
        this.row1Icon = row1Icon;
        this.row1Container = row1Container;
        this.row1Value = row1Value;
        this.row1Hint = row1Hint;
        this.row1Sub = row1Sub;
        this.row1Divider = row1Divider;
        this.row1Badge = row1Badge;
        this.row2Container = row2Container;
        this.row2Label = row2Label;
        this.row2Value = row2Value;
        this.row2Hint = row2Hint;
        this.row2Divider = row2Divider;
        this.row2Icon = row2Icon;
        this.row3Container = row3Container;
        this.row3Label = row3Label;
        this.row3Value = row3Value;
        this.row3Hint = row3Hint;
        this.row3Divider = row3Divider;
        this.row3Icon = row3Icon;
        this.row4Container = row4Container;
        this.row4Label = row4Label;
        this.row4Value = row4Value;
        this.row4Hint = row4Hint;
        this.row4Divider = row4Divider;
        this.row4Icon = row4Icon;
        this.row5Container = row5Container;
        this.row5Label = row5Label;
        this.row5Value = row5Value;
        this.row5Hint = row5Hint;
        this.row5Divider = row5Divider;
        this.row5Icon = row5Icon;
        this.row6Container = row6Container;
        this.row6Label = row6Label;
        this.row6Value = row6Value;
        this.row6Hint = row6Hint;
        this.row6Divider = row6Divider;
        this.row6Icon = row6Icon;
        this.row7Container = row7Container;
        this.row7Label = row7Label;
        this.row7Value = row7Value;
        this.row7Hint = row7Hint;
        this.row7Divider = row7Divider;
    }
}
