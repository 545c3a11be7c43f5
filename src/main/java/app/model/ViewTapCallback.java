/*
 * Stateless singleton dWB callback that casts each value to View and passes it to
 * MessagesAct.hideView.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.messages.MessagesAct;

import app.model.dWB;

public final class ViewTapCallback implements dWB
{
    public static final ViewTapCallback INSTANCE = new ViewTapCallback();

    @Override
    public final void call(Object value)
    {
        MessagesAct.hideView((View) value);
    }
}
