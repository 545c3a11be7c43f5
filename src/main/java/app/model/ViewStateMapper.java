/*
 * Stateless singleton dWL function: ˋᶥ casts its input to View and returns what
 * MessagesAct.animateHideBubble gives.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.messages.MessagesAct;

import app.model.dWL;

public final class ViewStateMapper implements dWL
{
    public static final ViewStateMapper INSTANCE = new ViewStateMapper();

    @Override
    public final Object ˋᶥ(Object value)
    {
        return MessagesAct.animateHideBubble((View) value);
    }
}
