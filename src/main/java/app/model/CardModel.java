package app.model;

import java.util.List;

/**
 * One privilege card of the purchase pages, as PrivilegeItemPool builds it.
 */
public class CardModel {
    public PickCardFactory.CardType eventInfo;
    public int type;
    public int startTime;
    public int duration;
    public String imageUrl;
    public String subtitleUrl;
    public int price;
    public int discount;
    public int quota;
    public CharSequence title;
    public CharSequence description;
    public int count;
    public CharSequence subtitle;
    public int sortKey;
    public CharSequence hint;
    public int level;
    public int position;
    public int rank;
    public List<String> tags;
    public int index;
    public int status;
    public int flags;
    public boolean isGroup;
    public boolean enabled;
    public CharSequence detail;

    public boolean isGroup() {
        return isGroup;
    }

    /** A card's state as the home card list collects it. */
    public static class CardState {
    }
}
