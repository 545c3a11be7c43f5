/*
 * DragGroup of ProfileMediaView whose cards come from inflating one fixed layout resource.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public class InflatedItemView extends DragGroup<ProfileMediaView> {
    public InflatedItemView(Context context) {
        super(context);
    }

    public InflatedItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InflatedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final View createCard() {
        // Inflates with this view as parent but attachToRoot false, so the card gets layout params
        // from this view without being added to it; the layout's root must be a DragItem or the
        // cast throws.
        return (DragItem)LayoutInflater.from(this.getContext()).inflate(2131428113, this, false);
    }
}
