package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The bar at the right edge that the moment details' swipe hint widens, as the next page would
 * come in (MomentDetailViewPagerAct).
 */
public class EdgeBarView extends View {

    public EdgeBarView(Context context) {
        super(context);
    }

    public EdgeBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
