package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The group of photo slots of the profile photo editor. Until the slots are laid out, slots[0] is null and the children stand for them.
 */
public class PhotoSlotGroup extends PhotoGridLayout {
    /**
     * A slot entry: the view that shows it.
     */
    public static final class Slot {
        public View view;

        public Slot(View view) {
            this.view = view;
        }
    }

    public Slot[] slots = new Slot[6];

    public PhotoSlotGroup(Context context) {
        super(context);
    }

    public PhotoSlotGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
