/*
 * Stateless shared function mapping an Act.ActivityRecord to MessagesAct.getCurrentUserId of it;
 * other inputs fail the cast.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.messages.MessagesAct;
import app.model.dWL;

final class MessagesActFunction implements dWL {
    public static final MessagesActFunction INSTANCE = new MessagesActFunction();

    public MessagesActFunction() {
    }

    @Override
    public final Object ˋᶥ(Object value) {
        return MessagesAct.getCurrentUserId((Act.ActivityRecord) value);
    }
}
