/*
 * Stateless singleton dWL function: ˋᶥ casts its input to View and returns what
 * MessagesAct.animateShowIcon produces.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.messages.MessagesAct;

import app.model.dWL;

public final class ViewOffsetMapper implements dWL
{
    public static final ViewOffsetMapper INSTANCE = new ViewOffsetMapper();

    @Override
    public final Object ˋᶥ(Object value)
    {
        return MessagesAct.animateShowIcon((View) value);
    }
}
