/*
 * dWB callback that casts each value to DefaultHolder and hands it with the bound activity to
 * MessagesAct.onBlockWechatClicked.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

import app.model.dWB;

public final class ResultCallback3 implements dWB
{
    private final MessagesAct act;

    public ResultCallback3(MessagesAct act)
    {
        this.act = act;
    }

    @Override
    public final void call(Object value)
    {
        MessagesAct.onBlockWechatClicked(act, (DefaultHolder) value);
    }
}
