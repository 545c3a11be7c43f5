/*
 * Stateless shared Func1 that casts its argument to ConversationState and returns the result of
 * SayHiFrag.mapConversationState. Any other argument type throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.home.sayhi.SayHiFrag;

public final class SayHiAdapterFunc implements Func1 {
    public static final SayHiAdapterFunc INSTANCE;

    static {
        INSTANCE = new SayHiAdapterFunc();
    }

    @Override
    public final Object call(final Object o) {
        return SayHiFrag.mapConversationState((ConversationState) o);
    }
}
