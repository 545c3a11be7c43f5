package app.model;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * The gift rankings of the signed-in user: the users who sent the user gifts and those the user
 * sent gifts to, the rewards of each ranking, and whether the user ever received or sent one.
 * The rankings come from the servers.
 */
public final class GiftRankingRepository extends ScopedSubscriber {

    /** The reward of the received ranking, and of the sent one. */
    public final BehaviorSubject<RankReward> rankRewardState = BehaviorSubject.create();
    public final BehaviorSubject<RankReward> coinRewardState = BehaviorSubject.create();
    /** The users of the received ranking, and of the sent one. */
    public final BehaviorSubject<List<UserProfile7>> receivedListState = BehaviorSubject.create();
    public final BehaviorSubject<List<UserProfile7>> givenListState = BehaviorSubject.create();
    /** The id of each user the ranking page sent a gift to. */
    public final PublishSubject<String> giftSent = PublishSubject.create();
    public final BooleanPreference hasReceivedGift;
    public final BooleanPreference hasSentGift;

    /** The leaderboard's period names, read from the gift configs as last loaded. */
    public final CurrencyFormatter currencyFormatter = new CurrencyFormatter();

    public GiftRankingRepository(UserSession session) {
        super(session);
        hasReceivedGift = new BooleanPreference("gift_received_" + session.userId, Boolean.FALSE);
        hasSentGift = new BooleanPreference("gift_sent_" + session.userId, Boolean.FALSE);
    }

    private BehaviorSubject<List<UserProfile7>> listOf(GiftDirection direction) {
        return direction == GiftDirection.receivedGift ? receivedListState : givenListState;
    }

    /** Empties the ranking of the direction until it loads again. */
    public final void clear(GiftDirection direction) {
        listOf(direction).onNext(new ArrayList<UserProfile7>());
    }

    /** Fetches the ranking of the direction; its watchers get it. */
    public final void refresh(final GiftDirection direction) {
        UserSession.start(UserSession.send("GET", "gifts/ranking?direction=" + direction, null, JsonAdapter.listOf(UserProfile7.jsonSchema)), new Action1<List<UserProfile7>>() {
            @Override
            public void call(List<UserProfile7> users) {
                listOf(direction).onNext(users);
                if (!users.isEmpty()) {
                    (direction == GiftDirection.receivedGift ? hasReceivedGift : hasSentGift).set(true);
                }
            }
        });
    }

    public final class CurrencyFormatter {
        /** The period the received gifts are ranked over. */
        public final String getCoinText() {
            return owner.giftRepository.settings.getLabel();
        }

        /** The period the given gifts are ranked over. */
        public final String getMoneyText() {
            return owner.giftRepository.settings.getDescription();
        }
    }
}
