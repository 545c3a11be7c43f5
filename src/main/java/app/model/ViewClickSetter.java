/*
 * Stateless singleton dWB callback that casts each value to View and passes it to
 * MessagesAct.showView.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.messages.MessagesAct;

import app.model.dWB;

public final class ViewClickSetter implements dWB
{
    public static final ViewClickSetter INSTANCE = new ViewClickSetter();

    @Override
    public final void call(Object value)
    {
        MessagesAct.showView((View) value);
    }
}
