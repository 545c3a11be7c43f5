/*
 * Runnable bound to one NewMainAct at construction that passes it to NewMainAct.hideFloatViews
 * each time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainAct;

public final class NewMainRunnableA implements Runnable
{
    private final NewMainAct ref;
    
    public NewMainRunnableA(final NewMainAct ref) {
        this.ref = ref;
    }
    
    @Override
    public final void run() {
        NewMainAct.hideFloatViews(this.ref);
    }
}
