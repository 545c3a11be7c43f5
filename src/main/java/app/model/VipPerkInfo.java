/*
 * Holds the VIP perk to display. updatePerk picks one of four perks by index, each with its card
 * data, name, icon and color. It also picks a level icon by level and user gender, then stores
 * everything in the fields together.
 */
package app.model;

public final class VipPerkInfo {
    String perkName;
    int levelIconRes;
    PrivacyItemData perkDescription;
    int perkIconRes;
    boolean vip;
    int colorRes;

    public final boolean isVip() {
        return this.vip;
    }

    public final void updatePerk(int base, int offset, int level) {
        // The profile comes from the shared session. A null profile or a null like limit falls
        // back to base + offset.
        UserProfile profile = PutongApp.userSession.profile;
        // A zero like limit always picks the unlimited-likes perk
        int useIndex = profile != null && profile.likeLimit != null && profile.likeLimit.count == 0 ? 1 : base + offset;
        PrivacyItemData perkDetail = new PrivacyItemData();
        String perkName = "";
        int perkIcon = 0;
        int perkColor = 0;
        // The index cycles through the four perks. For example, base 5 and offset 2 give 7 % 4 =
        // 3, the location perk. A negative sum leaves a negative remainder that matches no case,
        // which keeps the defaults: an empty name, a new PrivacyItemData, and icon and color 0.
        switch (useIndex % 4) {
            case 0:
                perkDetail = PickCardFactory.buildCard(PickCardFactory.CardType.vip_super_like);
                perkName = "superLike5Times";
                perkIcon = 2131233471;
                perkColor = 2131099896;
                break;
            case 1:
                perkDetail = PickCardFactory.buildCard(PickCardFactory.CardType.vip_unlimited_likes);
                perkName = "unlimitedLikes";
                perkIcon = 2131233474;
                perkColor = 2131099898;
                break;
            case 2:
                perkDetail = PickCardFactory.buildCard(PickCardFactory.CardType.vip_undo);
                perkName = "undo";
                perkIcon = 2131233473;
                perkColor = 2131099897;
                break;
            case 3:
                perkDetail = PickCardFactory.buildCard(PickCardFactory.CardType.vip_location);
                perkName = "locationChange";
                perkIcon = 2131233469;
                perkColor = 2131099895;
                break;
        }
        int levelIcon = 0;
        // Levels 1 to 5 each map to a male or a female icon. Any other level leaves levelIconRes
        // at 0.
        switch (level) {
            case 1:
                levelIcon = PickCardFactory.isMaleUser() ? 2131232353 : 2131232348;
                break;
            case 2:
                levelIcon = PickCardFactory.isMaleUser() ? 2131232354 : 2131232349;
                break;
            case 3:
                levelIcon = PickCardFactory.isMaleUser() ? 2131232355 : 2131232350;
                break;
            case 4:
                levelIcon = PickCardFactory.isMaleUser() ? 2131232356 : 2131232351;
                break;
            case 5:
                levelIcon = PickCardFactory.isMaleUser() ? 2131232357 : 2131232352;
                break;
        }
        // All fields are written together at the end, after both choices are made, so they always
        // describe the same perk.
        this.perkDescription = perkDetail;
        this.colorRes = perkColor;
        this.perkIconRes = perkIcon;
        this.perkName = perkName;
        this.levelIconRes = levelIcon;
    }
}
