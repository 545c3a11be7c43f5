package app.model;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the shared-moments preview (MessageForMomentsInProfilePreviewAct).
 */
public class PreviewViewPager extends ViewPager {

    public PreviewViewPager(Context context) {
        super(context);
    }

    public PreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** addOnPageChangeListener, under the renamed copy's name. */
    public void ˊ(ViewPager.OnPageChangeListener listener) {
        addOnPageChangeListener(listener);
    }

    /** The page shown. */
    public int currentPosition() {
        return getCurrentItem();
    }
}
