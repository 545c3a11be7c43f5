package app.model;

import java.util.List;

/**
 * One privilege card of the purchase pages, as PrivilegeItemPool builds it: the card data that
 * PrivacyItemData holds, plus the pool's own values.
 */
public class CardModel extends PrivilegeItem {
    public PickCardFactory.CardType eventInfo;
    public int type;
    public int startTime;
    public int duration;
    public String subtitleUrl;
    public int price;
    public int discount;
    public int quota;
    public int sortKey;
    public int level;
    public int position;
    public int rank;
    public List<String> tags;
    public int status;
    public CharSequence detail;

    /** A card's state as the home card list collects it. */
    public static class CardState {
    }
}
