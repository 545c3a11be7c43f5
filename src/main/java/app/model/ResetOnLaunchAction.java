package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.messages.NewConversationsFrag;

/**
 * On create of the conversations page: leaves search mode and loads matches (see resetOnLaunch).
 */
public final class ResetOnLaunchAction implements Action1<Bundle> {
    public static final ResetOnLaunchAction instance = new ResetOnLaunchAction();

    private ResetOnLaunchAction() {
    }

    @Override
    public final void call(Bundle savedInstanceState) {
        NewConversationsFrag.resetOnLaunch(savedInstanceState);
    }
}
