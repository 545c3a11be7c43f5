/*
 * Click listener that sends each click and its view to MainAct.handleFifthClick along with the
 * MainAct supplied to the constructor.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainActFifthClickListener
implements View.OnClickListener {
    private final MainAct mainAct;

    public MainActFifthClickListener(MainAct mainAct) {
        this.mainAct = mainAct;
    }

    @Override
    public final void onClick(View view) {
        MainAct.handleFifthClick(this.mainAct, view);
    }
}
