/*
 * dWB callback that casts each incoming value to RadioEntry and forwards it with the bound
 * activity to MessagesAct.handleRadioEntry.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

import app.model.dWB;

public final class HolderCallback implements dWB
{
    private final MessagesAct act;

    public HolderCallback(MessagesAct act)
    {
        this.act = act;
    }

    @Override
    public final void call(Object value)
    {
        MessagesAct.handleRadioEntry(act, (RadioEntry) value);
    }
}
