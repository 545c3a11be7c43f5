/*
 * Runnable that keeps an activity and a list and, when run, passes that same list to
 * MessagesAct.updateList, so a list update can be queued anywhere a Runnable is accepted.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

import java.util.ArrayList;

public final class DeferredListUpdate implements Runnable
{
    private final MessagesAct act;
    private final ArrayList items;

    public DeferredListUpdate(MessagesAct act, ArrayList items)
    {
        this.act = act;
        this.items = items;
    }

    @Override
    public final void run()
    {
        MessagesAct.updateList(act, items);
    }
}
