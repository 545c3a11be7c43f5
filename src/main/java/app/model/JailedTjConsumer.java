/*
 * Passes each EventType2 it receives, together with the subscription captured at construction, to
 * JailedDialogLikeAct.unsubscribeOn.
 */
package app.model;

import com.p1.mobile.putong.ui.account.JailedDialogLikeAct;

public final
class JailedTjConsumer implements Action1 {
    private final dWm subscription;

    @Override
    public void call(Object input) {
        JailedDialogLikeAct.unsubscribeOn(this.subscription, (EventType2)input);
    }

    public JailedTjConsumer(dWm subscription) {
        this.subscription = subscription;
    }
}
