/*
 * Callback that fixes a MainAct and two boolean flags at construction, then on each call casts its
 * argument to ConversationState and passes all four to MainAct.onConversationState in the order
 * MainAct, first flag, second flag, state.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

import app.model.dWB;

public final class MainActStateConsumer
implements dWB {
    private final MainAct mainAct;
    private final boolean firstFlag;
    private final boolean secondFlag;

    public MainActStateConsumer(MainAct mainAct, boolean firstFlag, boolean secondFlag) {
        this.mainAct = mainAct;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final void call(Object object) {
        MainAct.onConversationState(this.mainAct, this.firstFlag, this.secondFlag, (ConversationState)object);
    }
}
