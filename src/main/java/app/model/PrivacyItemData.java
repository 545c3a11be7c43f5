package app.model;

import java.util.List;

/**
 * Data for one privacy or guide card, filled by PickCardFactory. Package-visible fields are set
 * directly.
 */
public class PrivacyItemData {
    public PickCardFactory.CardType privacyType;
    public CharSequence title;
    public CharSequence subtitle;
    CharSequence description;
    int iconRes;
    int colorRes;
    String iconName;
    String imageUrl;
    CharSequence caption;
    /**
     * In the pager, true selects GuideCardView and false selects VipInfoCardView.
     */
    boolean isGroup;
    public final PickCardFactory.CardType getPrivacyType() {
        return privacyType;
    }
    public final boolean isEnabled() {
        return enabled;
    }
    public final CharSequence getDescription() {
        return description;
    }
    public final boolean isGroup() {
        return isGroup;
    }

    int count;
    /**
     * Items start enabled unless the factory clears this.
     */
    boolean enabled = true;
    int flags;
    public int stepValue;
    public int typeValue;
    int minValue;
    int maxValue;
    public List<String> options;
    /** The icon of the badge this item grants; 0 when it grants none. */
    public int badgeIcon;
    /** Photos shown on the item, when the card has them. */
    public List<String> photoUrls;
    int maxLength;
    int index;
    CharSequence hint;
    int order;
    int marginStart;
    int paddingTop;
    int paddingBottom;
}
