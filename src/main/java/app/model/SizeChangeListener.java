/*
 * PanelLayout progress listener that forwards both integers unchanged and in order to
 * MessagesAct.onResultCode, together with the bound activity.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class SizeChangeListener implements PanelLayout.ProgressListener
{
    private final MessagesAct act;

    public SizeChangeListener(MessagesAct act)
    {
        this.act = act;
    }

    @Override
    public final void onProgress(int first, int second)
    {
        MessagesAct.onResultCode(act, first, second);
    }
}
