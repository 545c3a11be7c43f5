/*
 * Sets a view's tooltip text, calling View.setTooltipText on API 26 and later and delegating to
 * TooltipCompatHelper on older versions.
 */
package app.model;

import android.os.Build;
import android.view.View;

public class TooltipCompat {

    public static void setTooltip(View view, CharSequence tooltipText) {
        if (Build.VERSION.SDK_INT >= 26) {
        	view.setTooltipText(tooltipText);
        } else {
        	TooltipCompatHelper.setTooltip(view, tooltipText);
        }
    }

}
