/*
 * Stateless singleton dWz callback whose call invokes the static MessagesAct.onStreamStart, with
 * no argument and no activity.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

import app.model.dWz;

public final class NoArgCallback implements dWz
{
    public static final NoArgCallback INSTANCE = new NoArgCallback();

    @Override
    public final void call()
    {
        MessagesAct.onStreamStart();
    }
}
