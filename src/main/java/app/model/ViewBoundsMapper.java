/*
 * Stateless singleton dWL function: ˋᶥ casts its input to View and returns what
 * MessagesAct.animateShowBadge gives for it.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.messages.MessagesAct;

import app.model.dWL;

public final class ViewBoundsMapper implements dWL
{
    public static final ViewBoundsMapper INSTANCE = new ViewBoundsMapper();

    @Override
    public final Object ˋᶥ(Object value)
    {
        return MessagesAct.animateShowBadge((View) value);
    }
}
