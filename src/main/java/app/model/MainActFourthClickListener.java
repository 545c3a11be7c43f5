/*
 * Click listener that sends each click and its view to MainAct.handleFourthClick along with the
 * MainAct supplied to the constructor.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainActFourthClickListener
implements View.OnClickListener {
    private final MainAct mainAct;

    public MainActFourthClickListener(MainAct mainAct) {
        this.mainAct = mainAct;
    }

    @Override
    public final void onClick(View view) {
        MainAct.handleFourthClick(this.mainAct, view);
    }
}
