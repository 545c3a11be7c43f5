/*
 * Adapts a dWB callback to MessagesAct by casting each value passed to call to a Bundle and
 * handing it to MessagesAct.setUpViews with the bound activity.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.messages.MessagesAct;

import app.model.dWB;

public final class BundleCallback2 implements dWB
{
    private final MessagesAct act;

    public BundleCallback2(MessagesAct act)
    {
        this.act = act;
    }

    @Override
    public final void call(Object value)
    {
        MessagesAct.setUpViews(act, (Bundle) value);
    }
}
