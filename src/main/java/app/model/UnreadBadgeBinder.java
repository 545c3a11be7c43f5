/*
 * Consumer that turns an Integer count into one of three visibility states for two views: target
 * alone, countView showing the number, or neither.
 */
package app.model;

import android.view.View;
import android.widget.TextView;
import rx.functions.Action1;

public final class UnreadBadgeBinder implements Action1
{
    private final TextView countView;
    private final View target;
    
    public UnreadBadgeBinder(final View target, final TextView countView) {
        this.target = target;
        this.countView = countView;
    }
    
    @Override
    public final void call(final Object o) {
        final View target = this.target;
        final TextView countView = this.countView;
        // A null value throws NullPointerException at intValue before any view changes.
        final Integer n = (Integer)o;
        // Example: 150 shows only target; 7 writes "7" into countView and shows only countView; 0
        // or any negative count hides both (GONE is 8).
        if (n.intValue() > 99) {
            target.setVisibility(0);
            countView.setVisibility(8);
        }
        else if (n.intValue() > 0) {
            countView.setText(String.valueOf(n));
            countView.setVisibility(0);
            target.setVisibility(8);
        }
        else {
            countView.setVisibility(8);
            target.setVisibility(8);
        }
    }
}
