/*
 * Decides when boost prompts apply to the current user and reorders the VIP card list for a chosen
 * card type. The singleton holds a per-user preference flag for a boost purchase and a random
 * index from 0 to 2 that is fixed when it is created. The static checks read the session's current
 * user and A/B test flags.
 */
package app.model;

import java.util.Collection;
import java.util.List;
import java.util.Random;

public class BoostManager {
    private static volatile BoostManager instance;
    public BooleanPreference hasBoughtBoostFlag;
    public int randomIndex;

    private BoostManager() {
        // The user id is read once, so the flag key belongs to the account that was active when
        // the singleton was first built.
        hasBoughtBoostFlag = new BooleanPreference("has_bought_boost_"
                + PutongApp.accountManager.getUserId(), Boolean.valueOf(false));
        randomIndex = (new Random()).nextInt(3);
    }

    public static BoostManager getInstance() {
        if (instance == null) {
            synchronized (BoostManager.class) {
                if (instance == null) {
                    instance = new BoostManager();
                }

            }
        }

        return instance;
    }

    /**
     * Logs the card as shown before building the list, and expects an item of cardType to be
     * present in it.
     */
    public static List<PrivacyItemData> sortBoostCandidates(PickCardFactory.CardType cardType, String showFrom) {
        PickCardFactory.logCardShown(cardType, showFrom);
        List<PrivacyItemData> cards = VipBadgeHelper.buildVipList(PickCardFactory.getVipTypeForUser(), PickCardFactory.CardType.vip_badge, false);

        // Move the card of the requested type to the second position
        PrivacyItemData matchedItem = (PrivacyItemData) CollectionUtils.findFirst((Collection) cards, new MatchFilterFunc(cardType));
        int index = cards.indexOf(matchedItem);
        // For example, a match at index 3 is removed and reinserted at index 1, which shifts the
        // former items 1 and 2 down by one place.
        if (index != 1) {
            cards.remove(index);
            cards.add(1, matchedItem);
        }

        return cards;
    }

    /**
     * True only on the account's creation day, with no likes, no active super like and no recorded
     * boost purchase.
     */
    public final boolean shouldShowBoostTip() {
        return DateUtils2.isToday((long) PutongApp.userSession.SessionManager.getCurrentUser().createdTime)
                && PickCardFactory.getLikesCount() == 0
                && !PickCardFactory.isSuperLikeActive()
                && !hasBoughtBoostFlag.get();
    }

    public static boolean isMaleBoostEligible() {
        return AbTestUtils.isNewUser722Any() &&
                (PutongApp.userSession.SessionManager.getCurrentUser().gender == Gender.male &&
                        DateUtils2.isToday((long) PutongApp.userSession.SessionManager.getCurrentUser().createdTime));
    }

    public static boolean isBoostWindowOpen() {
        // The window is two days from account creation, either for the new-user test groups or for
        // male users in the picture-homepage group.
        return (AbTestUtils.isNewUserAny() || AbTestUtils.isNewUserTest()) && DateUtils2.isWithinDays(DateUtils2.nowMillis(),
                (long) PutongApp.userSession.SessionManager.getCurrentUser().createdTime, 2) ||
                (AbTestUtils.isNewUser722PicHomepage() &&
                        PutongApp.userSession.SessionManager.getCurrentUser().gender == Gender.male &&
                        DateUtils2.isWithinDays(DateUtils2.nowMillis(),
                                (long) PutongApp.userSession.SessionManager.getCurrentUser().createdTime, 2));
    }
}
