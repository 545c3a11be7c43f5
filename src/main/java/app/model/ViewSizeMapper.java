/*
 * Stateless singleton dWL function whose ˋᶥ casts the input to View and returns
 * MessagesAct.animateHidePanel's result.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.messages.MessagesAct;

import app.model.dWL;

public final class ViewSizeMapper implements dWL
{
    public static final ViewSizeMapper INSTANCE = new ViewSizeMapper();

    @Override
    public final Object ˋᶥ(Object value)
    {
        return MessagesAct.animateHidePanel((View) value);
    }
}
