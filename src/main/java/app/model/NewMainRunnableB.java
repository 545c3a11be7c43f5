/*
 * Runnable bound to one NewMainAct at construction that passes it to
 * NewMainAct.showFloatAlertLater each time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainAct;

public final class NewMainRunnableB implements Runnable
{
    private final NewMainAct ref;
    
    public NewMainRunnableB(final NewMainAct ref) {
        this.ref = ref;
    }
    
    @Override
    public final void run() {
        NewMainAct.showFloatAlertLater(this.ref);
    }
}
