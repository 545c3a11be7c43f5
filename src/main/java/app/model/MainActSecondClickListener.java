/*
 * Click listener that sends each click and its view to MainAct.handleSecondClick along with the
 * MainAct supplied to the constructor.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainActSecondClickListener
implements View.OnClickListener {
    private final MainAct mainAct;

    public MainActSecondClickListener(MainAct mainAct) {
        this.mainAct = mainAct;
    }

    @Override
    public final void onClick(View view) {
        MainAct.handleSecondClick(this.mainAct, view);
    }
}
