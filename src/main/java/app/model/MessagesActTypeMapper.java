/*
 * A dWL mapping that casts its input to Model and returns MessagesAct.toMessageTypes of it, shared
 * through INSTANCE.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActTypeMapper
    implements dWL
{

    public final Object ˋᶥ(Object obj) {
        return MessagesAct.toMessageTypes((Model)obj);
    }

    public static final MessagesActTypeMapper INSTANCE = new MessagesActTypeMapper();

}
