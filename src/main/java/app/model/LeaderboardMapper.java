/*
 * Publishes a new copy of a bundle's gift orders on the controller's leaderboard subject and
 * returns DefaultHolder.
 */
package app.model;

import java.util.ArrayList;

final class LeaderboardMapper implements Func1 {
	private final LiveMessageController owner;

    public LeaderboardMapper(LiveMessageController owner) {
        this.owner = owner;
    }

    public final Object call(Object obj) {
        LiveMessageController owner = this.owner;
        SyncBundle item = (SyncBundle)obj;
        ArrayList<GiftOrder> opt = new ArrayList<>();
        // Null gift orders still publish a list, an empty one, so observers are told of each
        // response and never get null.
        if (item.data.giftOrders != null) {
            opt.addAll(item.data.giftOrders);
        }
        owner.leaderboard.onNext(opt);
        return DefaultHolder.INSTANCE;
    }
}
