/*
 * Plain holder that pairs a gift item with its stats and has no logic.
 */
package app.model;

public final class GiftRecordHolder {
    public GiftItem2 giftItem;
    public GiftItemStats giftStats;
}
