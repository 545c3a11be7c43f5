package app.model;

import android.view.View;

/**
 * Tooltips before API 26, through the support library's TooltipCompat.
 */
final class TooltipCompatHelper {
    private TooltipCompatHelper() {
    }

    static void setTooltip(View view, CharSequence tooltipText) {
        android.support.v7.widget.TooltipCompat.setTooltipText(view, tooltipText);
    }
}
