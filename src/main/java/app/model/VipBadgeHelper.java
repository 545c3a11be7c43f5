/*
 * Builds the list of privilege items for a VIP purchase page. buildVipList may first add one
 * header item chosen by purchase type. It then takes card types, either one unlimited-likes type
 * under two experiments or the purchase type's list for the session config. VipTypeCallback turns
 * each type into an item and moves the one matching the requested type near the front.
 * isSameOrPaired decides that match, using the two-way map between plain and SVIP types.
 */
package app.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class VipBadgeHelper
{
    // pairs each VIP privilege with its SVIP counterpart, in both directions
    private static final Map<PickCardFactory.CardType, PickCardFactory.CardType> upgradeMap = new HashMap<PickCardFactory.CardType, PickCardFactory.CardType>() {

                {
                    put(PickCardFactory.CardType.svip_badge, PickCardFactory.CardType.vip_badge);
                    put(PickCardFactory.CardType.svip_super_like, PickCardFactory.CardType.vip_super_like);
                    put(PickCardFactory.CardType.svip_location, PickCardFactory.CardType.vip_location);
                    put(PickCardFactory.CardType.svip_unlimited_likes, PickCardFactory.CardType.vip_unlimited_likes);
                    put(PickCardFactory.CardType.svip_undo, PickCardFactory.CardType.vip_undo);
                    // Boost is the one pair whose non-SVIP side has no vip_ prefix.
                    put(PickCardFactory.CardType.svip_boost, PickCardFactory.CardType.boost);
                    put(PickCardFactory.CardType.vip_badge, PickCardFactory.CardType.svip_badge);
                    put(PickCardFactory.CardType.vip_super_like, PickCardFactory.CardType.svip_super_like);
                    put(PickCardFactory.CardType.vip_location, PickCardFactory.CardType.svip_location);
                    put(PickCardFactory.CardType.vip_unlimited_likes, PickCardFactory.CardType.svip_unlimited_likes);
                    put(PickCardFactory.CardType.vip_undo, PickCardFactory.CardType.svip_undo);
                    put(PickCardFactory.CardType.boost, PickCardFactory.CardType.svip_boost);
                }
    };

    /**
     * When flag is true, VIP types get a header from string resources, privilege packages get a
     * header from fixed text, and likers types return right after their header with no cards. The
     * same flag goes to VipTypeCallback, which then inserts the matching card at index 1, just
     * after the header.
     */
    public static List<PrivacyItemData> buildVipList(PickCardFactory.PurchaseType purchasetype, PickCardFactory.CardType cardtype, boolean flag)
    {
        ArrayList<PrivacyItemData> arraylist = new ArrayList<>();
        if(flag)
            if(PickCardFactory.isVipType(purchasetype))
            {
                PrivilegeItemPool obj = PrivilegeItemPool.obtain();
                obj.eventInfo = null;
                obj.price = 2131233441;
                obj.title = PutongApp.context.getString(2131691428);
                obj.subtitle = PutongApp.context.getString(2131691427);
                obj.hint = PutongApp.context.getString(2131691427);
                arraylist.add(obj.toItem());
            } else
            if(PickCardFactory.isLikersType(purchasetype))
            {
                PrivilegeItemPool obj = PrivilegeItemPool.obtain();
                obj.eventInfo = null;
                obj.price = 2131233441;
                obj.title = PutongApp.context.getString(2131691383);
                obj.subtitle = PutongApp.context.getString(2131691382);
                obj.hint = PutongApp.context.getString(2131691382);
                arraylist.add(obj.toItem());
                return arraylist;
            } else
            if(PickCardFactory.isPrivilegePackage(purchasetype))
            {
                PrivilegeItemPool obj = PrivilegeItemPool.obtain();
                obj.eventInfo = null;
                obj.price = 2131233441;
                obj.title = "\u83B7\u53D6\u65B0VIP\u4F1A\u5458";
                obj.subtitle = "\u539F\u4F1A\u5458\u5DF2\u8FC7\u671F";
                obj.hint = "\u5339\u914D\u51E0\u7387\u964D\u4F4E\u4E865\u500D\uff0C\u9A6C\u4E0A\u7EED\u8D39\u6765\u63D0\u5347\uff01";
                arraylist.add(obj.toItem());
            }
        Object obj;
        // Both experiment branches apply only to TYPE_GET_VIP requested for vip_unlimited_likes,
        // and both cut the cards down to that single type. Exp5 is checked first and sets flags
        // one, two and three; Exp4 sets flags one, four and three instead.
        if(AbTestUtils.isPromoteVipExp5() && purchasetype == PickCardFactory.PurchaseType.TYPE_GET_VIP && cardtype == PickCardFactory.CardType.vip_unlimited_likes)
        {
            PickCardFactory.setVipFlagOne(true);
            PickCardFactory.setVipFlagTwo(true);
            PickCardFactory.setVipFlagThree(true);
            obj = CollectionUtils.arrayListOf(new PickCardFactory.CardType[] {
                PickCardFactory.CardType.vip_unlimited_likes
            });
        } else
        if(AbTestUtils.isPromoteVipExp4() && purchasetype == PickCardFactory.PurchaseType.TYPE_GET_VIP && cardtype == PickCardFactory.CardType.vip_unlimited_likes)
        {
            PickCardFactory.setVipFlagOne(true);
            PickCardFactory.setVipFlagFour(true);
            PickCardFactory.setVipFlagThree(true);
            obj = CollectionUtils.arrayListOf(new PickCardFactory.CardType[] {
                PickCardFactory.CardType.vip_unlimited_likes
            });
        } else
        {
            // Otherwise the purchase type supplies its card types for the current session's
            // config.
            obj = purchasetype.cardsFor(SessionManager.instance.sessionHolder.config);
        }
        // Card types are handled in list order: each is appended, except a matching one, which is
        // inserted near the front.
        CollectionUtils.forEachItem(((List) (obj)), new VipTypeCallback(cardtype, arraylist, flag));
        return arraylist;
    }

    /**
     * True when the types are equal or, with any SVIP experiment on, when the map entry for the
     * second type is the first. For example, vip_undo against svip_undo looks up svip_undo, gets
     * vip_undo and matches. Without SVIP, only identical types match.
     */
    static boolean isSameOrPaired(PickCardFactory.CardType cardtype, PickCardFactory.CardType cardtype1)
    {
        return cardtype == cardtype1 || AbTestUtils.isSvipAny() && upgradeMap.get(cardtype1) == cardtype;
    }

}
