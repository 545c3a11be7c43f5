/*
 * Stateless singleton dWL function whose ˋᶥ casts the input to View and returns the result of
 * MessagesAct.animateShowBubble.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.messages.MessagesAct;

import app.model.dWL;

public final class ViewIndexMapper implements dWL
{
    public static final ViewIndexMapper INSTANCE = new ViewIndexMapper();

    @Override
    public final Object ˋᶥ(Object value)
    {
        return MessagesAct.animateShowBubble((View) value);
    }
}
