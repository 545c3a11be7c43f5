/*
 * Fills ReportDescriptionFrag's view fields by child index within the root's first child, so the
 * layout's child order must match these indexes or the casts fail.
 */
package app.model;

import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.ui.report.ReportDescriptionFrag;

public final class ReportDescriptionBinder {
    public static void bind(ReportDescriptionFrag fragment, View view) {
        fragment.titleView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0);
        // Index 1 is skipped; the tip is the third child.
        fragment.tipView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(2);
        fragment.recyclerView = (LockedRecyclerView) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(3);
        fragment.inputView = (StyledEditText) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(4);
        fragment.counterView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(5);
        // Index 6 is skipped as well; the submit button is the eighth child.
        fragment.submitButton = (StyledCompoundButton) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(7);
    }
}
