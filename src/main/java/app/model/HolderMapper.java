/*
 * dWL function whose ˋᶥ casts its input to RadioEntry and returns whatever
 * MessagesAct.mapRadioEntry produces for it and the bound activity.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

import app.model.dWL;

public final class HolderMapper implements dWL
{
    private final MessagesAct act;

    public HolderMapper(MessagesAct act)
    {
        this.act = act;
    }

    @Override
    public final Object ˋᶥ(Object value)
    {
        return MessagesAct.mapRadioEntry(act, (RadioEntry) value);
    }
}
