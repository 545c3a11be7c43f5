/*
 * PanelLayout start listener that calls MessagesAct.startPanelAnimation for the bound activity
 * each time the panel reports a start.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class StartListener implements PanelLayout.OnStartListener
{
    private final MessagesAct act;

    public StartListener(MessagesAct act)
    {
        this.act = act;
    }

    @Override
    public final void onStart()
    {
        MessagesAct.startPanelAnimation(act);
    }
}
