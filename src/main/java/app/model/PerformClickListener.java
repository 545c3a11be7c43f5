/*
 * Click listener that relays every click to target through performClick, so target's own click
 * handling runs as if target itself were tapped.
 */
package app.model;

import android.view.View;

public final class PerformClickListener implements View.OnClickListener
{
    private final View target;
    
    public PerformClickListener(final View target) {
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        this.target.performClick();
    }
}
