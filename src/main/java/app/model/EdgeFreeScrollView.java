/*
 * A recycler view that can switch off its bottom and left fading edges. When a switch is set, the
 * edge strength returns zero so no fade is drawn; otherwise the parent's strength applies.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;

public class EdgeFreeScrollView extends OrderedRecyclerView {
    private boolean leftFadingDisabled;
    public boolean bottomFadingDisabled;

    public EdgeFreeScrollView(Context context) {
        super(context);
    }

    public EdgeFreeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EdgeFreeScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected float getBottomFadingEdgeStrength() {
        return bottomFadingDisabled ? 0.0F : super.getBottomFadingEdgeStrength();
    }

    protected float getLeftFadingEdgeStrength() {
        return leftFadingDisabled ? 0.0F : super.getLeftFadingEdgeStrength();
    }
}
