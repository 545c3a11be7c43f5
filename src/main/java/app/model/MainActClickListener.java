/*
 * Click listener bound to one NewMainAct; each click passes that activity and the clicked view to
 * NewMainAct.onFloatAlertClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.main.NewMainAct;

public final class MainActClickListener implements View.OnClickListener {
    private final NewMainAct owner;

    @Override
    public final void onClick(View view) {
        NewMainAct owner = this.owner;
        NewMainAct.onFloatAlertClick(owner, view);
    }

    public MainActClickListener(NewMainAct owner) {
        this.owner = owner;
    }
}
