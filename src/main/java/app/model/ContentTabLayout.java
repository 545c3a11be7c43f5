package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs with custom views, one selected at a time. A tap selects the tab; the listeners
 * hear the tab left and the tab selected.
 */
public class ContentTabLayout extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);
    }

    /** One tab: its view, its place in the row, and a tag for the caller. */
    public static final class Tab {
        private final ContentTabLayout parent;
        public View customView;
        public Object mTag;
        public int mPosition = -1;

        Tab(ContentTabLayout parent) {
            this.parent = parent;
        }

        public final Tab setCustomLayout(int layoutRes) {
            customView = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            return this;
        }

        public final void select() {
            parent.selectTab(this);
        }
    }

    public final List<Tab> tabs = new ArrayList<>();
    public final List<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private Tab selected;

    public ContentTabLayout(Context context) {
        super(context);
    }

    public ContentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final Tab newTab() {
        return new Tab(this);
    }

    /** Puts the tab at the position; with setSelected it becomes the selected tab. */
    public final void addTab(final Tab tab, int position, boolean setSelected) {
        tabs.add(position, tab);
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).mPosition = i;
        }
        if (tab.customView == null) {
            tab.customView = new View(getContext());
        }
        tab.customView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                tab.select();
            }
        });
        addView(tab.customView, position, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        if (setSelected) {
            selected = tab;
        }
    }

    /** This row draws no underline: the selected tab shows through its own view, whatever the height. */
    public final void setSelectedTabIndicatorHeight(int height) {
    }

    public final Tab getSelectedTab() {
        return selected;
    }

    final void selectTab(Tab tab) {
        if (tab == selected) {
            return;
        }
        Tab previous = selected;
        selected = tab;
        for (OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) {
            if (previous != null) {
                listener.onTabUnselected(previous);
            }
            listener.onTabSelected(tab);
        }
    }
}
