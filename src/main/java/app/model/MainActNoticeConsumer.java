/*
 * Shared stateless callback that casts its argument to UserProfile and passes it to the static
 * MainAct.onUserProfile.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

import app.model.dWB;

public final class MainActNoticeConsumer
implements dWB {
    public static final MainActNoticeConsumer INSTANCE = new MainActNoticeConsumer();

    @Override
    public final void call(Object object) {
        MainAct.onUserProfile((UserProfile)object);
    }
}
