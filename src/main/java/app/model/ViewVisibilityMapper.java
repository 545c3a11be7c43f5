/*
 * Stateless singleton dWL function whose ˋᶥ casts the input to View, throwing ClassCastException
 * otherwise, and returns MessagesAct.animateHideBadge's result.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.messages.MessagesAct;

import app.model.dWL;

public final class ViewVisibilityMapper implements dWL
{
    public static final ViewVisibilityMapper INSTANCE = new ViewVisibilityMapper();

    @Override
    public final Object ˋᶥ(Object value)
    {
        return MessagesAct.animateHideBadge((View) value);
    }
}
