/*
 * Stateless singleton dWL function: ˋᶥ casts its input to View and returns what
 * MessagesAct.animateShowPanel produces.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.messages.MessagesAct;

import app.model.dWL;

public final class ViewTextMapper implements dWL
{
    public static final ViewTextMapper INSTANCE = new ViewTextMapper();

    @Override
    public final Object ˋᶥ(Object value)
    {
        return MessagesAct.animateShowPanel((View) value);
    }
}
