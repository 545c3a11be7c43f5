/*
 * Callback that holds a MainAct, a FrameLayout and a view, then on each call casts its argument to
 * an int array and passes all four to MainAct.applyLayout. Only the array changes between calls;
 * the other three stay fixed.
 */
package app.model;

import android.view.View;
import android.widget.FrameLayout;

import com.p1.mobile.putong.ui.main.MainAct;

import app.model.dWB;

public final class MainActLayoutConsumer
implements dWB {
    private final MainAct mainAct;
    private final FrameLayout frameLayout;
    private final View view;

    public MainActLayoutConsumer(MainAct mainAct, FrameLayout frameLayout, View view) {
        this.mainAct = mainAct;
        this.frameLayout = frameLayout;
        this.view = view;
    }

    @Override
    public final void call(Object object) {
        MainAct.applyLayout(this.mainAct, this.frameLayout, this.view, (int[])object);
    }
}
