/*
 * Action1 that captures a dialog's whole set of views and, when it receives an AwardPayload,
 * forwards all of them plus the payload to PopupDialogs.lambda$null$58. The captured values are a
 * position, a Dialog2, an Act and a SpannableString, followed by a header group and seven numbered
 * row groups. Nothing is computed here: the class only fixes the views at construction so the
 * later callback can reach them.
 */
package app.model;

import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;

final class BindingResultCallback implements Action1 {
    /**
     * Stored as given, with no range check here.
     */
    private final int position;

    private final Dialog2 dialog;

    private final Act act;

    private final SpannableString spannedMessage;

    /**
     * The header group has three text views, an icon and a layout, five views in all.
     */
    private final TextView headerTextA;

    private final TextView headerTextB;

    private final TextView headerTextC;

    private final ImageView headerIcon;

    private final LinearLayout headerLayout;

    /**
     * Rows one to six each hold three text views, a divider, an icon and a layout, which is six
     * views per row.
     */
    private final TextView row1TextA;

    private final TextView row1TextB;

    private final TextView row1TextC;

    private final View row1Divider;

    private final ImageView row1Icon;

    private final LinearLayout row1Layout;

    private final TextView row2TextA;

    private final TextView row2TextB;

    private final TextView row2TextC;

    private final View row2Divider;

    private final ImageView row2Icon;

    private final LinearLayout row2Layout;

    private final TextView row3TextA;

    private final TextView row3TextB;

    private final TextView row3TextC;

    private final View row3Divider;

    private final ImageView row3Icon;

    private final LinearLayout row3Layout;

    private final TextView row4TextA;

    private final TextView row4TextB;

    private final TextView row4TextC;

    private final View row4Divider;

    private final ImageView row4Icon;

    private final LinearLayout row4Layout;

    private final TextView row5TextA;

    private final TextView row5TextB;

    private final TextView row5TextC;

    private final View row5Divider;

    private final ImageView row5Icon;

    private final LinearLayout row5Layout;

    private final TextView row6TextA;

    private final TextView row6TextB;

    private final TextView row6TextC;

    private final View row6Divider;

    private final ImageView row6Icon;

    private final LinearLayout row6Layout;

    /**
     * Row seven has only three text views and a divider, with no icon or layout field, unlike the
     * earlier rows.
     */
    private final TextView row7TextA;

    private final TextView row7TextB;

    private final TextView row7TextC;

    private final View row7Divider;

    /**
     * Takes 49 arguments: 4 leading values, 5 header views, 36 for rows one to six (6 × 6) and 4
     * for row seven. Neighbouring parameters often share a type, so swapping two TextView or
     * ImageView arguments at a call site still compiles but binds the wrong view.
     */
    public BindingResultCallback(final int position, final Dialog2 dialog, final Act act, final SpannableString spannedMessage, final TextView headerTextA, final TextView headerTextB, final TextView headerTextC, final ImageView headerIcon, final LinearLayout headerLayout, final TextView row1TextA, final TextView row1TextB, final TextView row1TextC, final View row1Divider, final ImageView row1Icon, final LinearLayout row1Layout, final TextView row2TextA, final TextView row2TextB, final TextView row2TextC, final View row2Divider, final ImageView row2Icon, final LinearLayout row2Layout, final TextView row3TextA, final TextView row3TextB, final TextView row3TextC, final View row3Divider, final ImageView row3Icon, final LinearLayout row3Layout, final TextView row4TextA, final TextView row4TextB, final TextView row4TextC, final View row4Divider, final ImageView row4Icon, final LinearLayout row4Layout, final TextView row5TextA, final TextView row5TextB, final TextView row5TextC, final View row5Divider, final ImageView row5Icon, final LinearLayout row5Layout, final TextView row6TextA, final TextView row6TextB, final TextView row6TextC, final View row6Divider, final ImageView row6Icon, final LinearLayout row6Layout, final TextView row7TextA, final TextView row7TextB, final TextView row7TextC, final View row7Divider) {
        this.position = position;
        this.dialog = dialog;
        this.act = act;
        this.spannedMessage = spannedMessage;
        this.headerTextA = headerTextA;
        this.headerTextB = headerTextB;
        this.headerTextC = headerTextC;
        this.headerIcon = headerIcon;
        this.headerLayout = headerLayout;
        this.row1TextA = row1TextA;
        this.row1TextB = row1TextB;
        this.row1TextC = row1TextC;
        this.row1Divider = row1Divider;
        this.row1Icon = row1Icon;
        this.row1Layout = row1Layout;
        this.row2TextA = row2TextA;
        this.row2TextB = row2TextB;
        this.row2TextC = row2TextC;
        this.row2Divider = row2Divider;
        this.row2Icon = row2Icon;
        this.row2Layout = row2Layout;
        this.row3TextA = row3TextA;
        this.row3TextB = row3TextB;
        this.row3TextC = row3TextC;
        this.row3Divider = row3Divider;
        this.row3Icon = row3Icon;
        this.row3Layout = row3Layout;
        this.row4TextA = row4TextA;
        this.row4TextB = row4TextB;
        this.row4TextC = row4TextC;
        this.row4Divider = row4Divider;
        this.row4Icon = row4Icon;
        this.row4Layout = row4Layout;
        this.row5TextA = row5TextA;
        this.row5TextB = row5TextB;
        this.row5TextC = row5TextC;
        this.row5Divider = row5Divider;
        this.row5Icon = row5Icon;
        this.row5Layout = row5Layout;
        this.row6TextA = row6TextA;
        this.row6TextB = row6TextB;
        this.row6TextC = row6TextC;
        this.row6Divider = row6Divider;
        this.row6Icon = row6Icon;
        this.row6Layout = row6Layout;
        this.row7TextA = row7TextA;
        this.row7TextB = row7TextB;
        this.row7TextC = row7TextC;
        this.row7Divider = row7Divider;
    }

    @Override
    public final void call(final Object obj) {
        // Any other type throws ClassCastException here, before any view is touched.
        final AwardPayload awardPayload = (AwardPayload) obj;
        // Passes 50 arguments: the 49 stored values in constructor order, then the payload last.
        // The order must match the target's parameter list exactly, and since most arguments are
        // TextView, a misordering compiles and only shows up as text in the wrong place.
        PopupDialogs.lambda$null$58(this.position, this.dialog, this.act, this.spannedMessage, this.headerTextA, this.headerTextB, this.headerTextC, this.headerIcon, this.headerLayout, this.row1TextA, this.row1TextB, this.row1TextC, this.row1Divider, this.row1Icon, this.row1Layout, this.row2TextA, this.row2TextB, this.row2TextC, this.row2Divider, this.row2Icon, this.row2Layout, this.row3TextA, this.row3TextB, this.row3TextC, this.row3Divider, this.row3Icon, this.row3Layout, this.row4TextA, this.row4TextB, this.row4TextC, this.row4Divider, this.row4Icon, this.row4Layout, this.row5TextA, this.row5TextB, this.row5TextC, this.row5Divider, this.row5Icon, this.row5Layout, this.row6TextA, this.row6TextB, this.row6TextC, this.row6Divider, this.row6Icon, this.row6Layout, this.row7TextA, this.row7TextB, this.row7TextC, this.row7Divider, awardPayload);
    }
}
