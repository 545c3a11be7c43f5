/*
 * When subscribed, starts loading the captured profile's avatar and passes the subscriber along so
 * the result can be delivered to it.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.ChooserTargetService;
import rx.Observable;
import app.model.ResultSubscriber;
public final class ChooserTargetCallback
    implements Observable.OnSubscribe {

    private final UserProfile7 owner;

    public ChooserTargetCallback(UserProfile7 owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object obj) {
        // Each subscription starts its own load.
        ChooserTargetService.loadAvatar(owner, (ResultSubscriber)obj);
    }
}
