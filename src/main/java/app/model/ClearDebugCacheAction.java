/*
 * Stateless dWz whose call forwards to the static MessagesAct.clearDebugCache; one shared INSTANCE
 * serves every caller.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class ClearDebugCacheAction implements dWz {

    public static final ClearDebugCacheAction INSTANCE = new ClearDebugCacheAction();

    @Override
    public final void call() {
        MessagesAct.clearDebugCache();
    }
}
