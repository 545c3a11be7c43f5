/*
 * Confirmation callback that calls toggleFollow for the row's current fanUser with the third
 * argument false, the opposite of the direct followed-state call.
 */
package app.model;

public final class FollowConfirmAction implements VoidCallback2 {
    private final FanItemView fanItem;
    public FollowConfirmAction(FanItemView fanItem) {
        this.fanItem = fanItem;
    }

    @Override
    public final void call() {
        PutongApp.userSession.followManager.toggleFollow(PutongApp.accountManager.getSelfId(),
                this.fanItem.fanUser, false, false);
    }
}
