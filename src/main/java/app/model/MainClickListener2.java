/*
 * Click listener that keeps one NewMainAct and, on each click, passes it together with the clicked
 * View to NewMainAct.hideBottomHint.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.main.NewMainAct;

public final class MainClickListener2 implements View.OnClickListener
{
    private final NewMainAct ref;
    
    public MainClickListener2(final NewMainAct ref) {
        this.ref = ref;
    }
    
    public final void onClick(final View view) {
        NewMainAct.hideBottomHint(this.ref, view);
    }
}
