package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Material Components' AppBarLayout (served only outside Maven Central): the support
 * library's AppBarLayout, whose offset listeners are kept in a list that callers may edit.
 */
public class AppBarLayout extends android.support.design.widget.AppBarLayout {

    /** Hears the bar scroll. */
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    /** The offset listeners. */
    public List<OnOffsetChangedListener> ߵʼ;

    public AppBarLayout(Context context) {
        super(context);
        init();
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnOffsetChangedListener((android.support.design.widget.AppBarLayout.OnOffsetChangedListener) (layout, offset) -> {
            if (ߵʼ != null) {
                for (OnOffsetChangedListener l : new ArrayList<>(ߵʼ)) {
                    l.onOffsetChanged(this, offset);
                }
            }
        });
    }

    /** Adds an offset listener. */
    public void ॱ(OnOffsetChangedListener listener) {
        if (ߵʼ == null) {
            ߵʼ = new ArrayList<>();
        }
        if (listener != null && !ߵʼ.contains(listener)) {
            ߵʼ.add(listener);
        }
    }

    /** Adds an offset listener. */
    public void ˎ(OnOffsetChangedListener listener) {
        ॱ(listener);
    }
}
