/*
 * Stateless singleton dWL function whose ˋᶥ casts the input to View and returns
 * MessagesAct.animateHideIcon's result.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.messages.MessagesAct;

import app.model.dWL;

public final class ViewTagMapper implements dWL
{
    public static final ViewTagMapper INSTANCE = new ViewTagMapper();

    @Override
    public final Object ˋᶥ(Object value)
    {
        return MessagesAct.animateHideIcon((View) value);
    }
}
