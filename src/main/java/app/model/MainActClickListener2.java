/*
 * Android click listener that forwards each click, with the clicked view, to MainAct.handleClick
 * together with the MainAct given at construction.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainActClickListener2
implements View.OnClickListener {
    private final MainAct mainAct;

    public MainActClickListener2(MainAct mainAct) {
        this.mainAct = mainAct;
    }

    @Override
    public final void onClick(View view) {
        MainAct.handleClick(this.mainAct, view);
    }
}
