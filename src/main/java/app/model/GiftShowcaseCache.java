/*
 * Process-wide cache of one user's gift records. getInstance lazily creates the single instance
 * with double-checked locking on the volatile field, and release drops it so the next call builds
 * a fresh one. giftsForUser returns the list only for the stored userId, and clear resets all
 * three fields. buildGift is a static helper that builds a one-item gift record from the signed-in
 * user to a receiver.
 */
package app.model;

import java.util.List;

public class GiftShowcaseCache {
    private static volatile GiftShowcaseCache instance;
    public List<GiftRecord3> gifts;
    public int total = 0;
    public String userId = "";

    private GiftShowcaseCache() {
    }

    public static GiftShowcaseCache getInstance() {
        if (instance == null) {
            synchronized (GiftShowcaseCache.class) {
                if (instance == null) {
                    instance = new GiftShowcaseCache();
                }
            }
        }
        return instance;
    }

    public static void release() {
        instance = null;
    }

    /**
     * Returns null whenever str differs from the stored userId; a null str also gives null, since
     * equals returns false for it.
     */
    public final List<GiftRecord3> giftsForUser(String str) {
        if (this.userId.equals(str)) {
            return this.gifts;
        }
        return null;
    }

    public final void clear() {
        this.userId = "";
        this.total = 0;
        this.gifts = null;
    }

    public static GiftRecord3 buildGift(GiftItem2 giftItem, String str) {
        GiftRecord3 giftRecord = new GiftRecord3();
        giftRecord.sender = new IdTypeMessage();
        giftRecord.sender.id = PutongApp.accountManager.getUserId();
        giftRecord.receiver = new IdTypeMessage();
        giftRecord.receiver.id = str;
        giftRecord.giftType = giftItem.giftType;
        giftRecord.total = 1;
        GiftItem giftItem2 = new GiftItem();
        giftItem2.giftItemId = giftItem.id;
        giftItem2.giftType = giftItem.giftType;
        giftItem2.url = giftItem.url;
        // Name and unit label take the Chinese text when the locale code starts with zh, and the
        // English text otherwise.
        giftItem2.name = ApiClient2.getLocaleCode().startsWith("zh") ? giftItem.localName.zhCn : giftItem.localName.enUs;
        giftItem2.label = ApiClient2.getLocaleCode().startsWith("zh") ? giftItem.localUnitName.zhCn : giftItem.localUnitName.enUs;
        giftItem2.weight = giftItem.purchasePrice;
        giftItem2.rate = giftItem.unitPrice;
        giftItem2.ratio = giftItem.share;
        giftItem2.total = 1;
        giftRecord.name = giftItem2.name;
        giftRecord.label = giftItem2.label;
        giftRecord.items = CollectionUtils.arrayListOf(giftItem2);
        return giftRecord;
    }
}
