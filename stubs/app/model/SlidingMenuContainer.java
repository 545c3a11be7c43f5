package app.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The content container of the SlidingMenu stand-in (stubs/com/jeremyfeinstein/slidingmenu): it
 * holds the content view and the page showing, 0 the menu, 1 the content, 2 the secondary menu.
 * Touches on the views in ignoredViews and nestedPagers do not slide the menu.
 */
public class SlidingMenuContainer extends FrameLayout {

    /** Views whose touches the menu leaves to them; mIgnoredViews and cDq are the same list. */
    public final List<View> ignoredViews = new ArrayList<>();
    public final List<View> mIgnoredViews = ignoredViews;
    public final List<View> cDq = ignoredViews;
    /** Pagers inside the content that scroll on their own. */
    public final List<View> nestedPagers = new ArrayList<>();
    /** The content view. */
    public View ॱﹺ;

    private int currentItem = 1;

    public SlidingMenuContainer(Context context) {
        super(context);
    }

    public void setContent(View content) {
        if (ॱﹺ != null) {
            removeView(ॱﹺ);
        }
        ॱﹺ = content;
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        currentItem = item;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Where page 0, 1 or 2 (menu, content, secondary menu) starts, in pixels from the content's left edge. */
    public int ᶜ(int page) {
        return (page - 1) * getWidth();
    }
}
