/*
 * Runnable bound to one NewMainAct at construction that passes it to NewMainAct.hideMsgEntry each
 * time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainAct;

public final class NewMainRunnableC implements Runnable
{
    private final NewMainAct ref;
    
    public NewMainRunnableC(final NewMainAct ref) {
        this.ref = ref;
    }
    
    @Override
    public final void run() {
        NewMainAct.hideMsgEntry(this.ref);
    }
}
