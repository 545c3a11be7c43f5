package app.model;

import java.util.ArrayList;
import java.util.List;

public final class GiftSummary {
    public double amount;
    public PlantKind status;
    public String label;
    public List<RankItem> rankItems;
    public String message;
    public int total;
    /** The sender of the red packet and their photo, which the radio view sets from the packet. */
    public String userId;
    public String photoUrl;
    /** The gifts a card's user got, as the card shows them. */
    public List<GiftItem> items;

    public static final class RankItem {
        public double amount;
        public ImageInfo.ImageUrl imageUrl;

        public RankItem(double amount, ImageInfo.ImageUrl imageUrl) {
            this.amount = amount;
            this.imageUrl = imageUrl;
        }
    }

    public static GiftSummary fromResponse(String str, RedPacketDetail redPacketDetail, List<UserProfile7> list) {
        GiftSummary giftSummary = new GiftSummary();
        // A null detail gives status unknown_, zero amount and total, and a null rankItems list.
        if (redPacketDetail == null) {
            giftSummary.status = PlantKind.unknown_;
            giftSummary.amount = 0.0d;
            giftSummary.total = 0;
        } else {
            giftSummary.amount = redPacketDetail.grabRedPacketResult.receivedAmount;
            giftSummary.status = redPacketDetail.grabRedPacketResult.giftType;
            giftSummary.total = redPacketDetail.totalCount;
            giftSummary.rankItems = new ArrayList<>();
            // The cap is the red-packet config's count of receivers shown after a failed grab.
            UserConfigs configs = PutongApp.userSession.giftRepository.settings.currentConfigs();
            int maxRankCount = configs == null || configs.redPacketsConfig == null
                    ? 0 : configs.redPacketsConfig.receiveFailedReceivedUserCount;
            int size = redPacketDetail.recordsList.size();
            // Ranks are filled only when nothing was received, capped at min(records, max rank
            // count). For example, 8 records with a cap of 5 gives 5.
            if (giftSummary.amount <= 0.0d) {
                for (int i = 0; i < Math.min(size, maxRankCount); i++) {
                    double amount = redPacketDetail.recordsList.get(i).amount;
                    // The profile list may be shorter than the records; positions without a
                    // profile get a null image.
                    ImageInfo.ImageUrl imageUrl = list.size() > i ? list.get(i).mediaList.get(0).asPlayable().avatarUrl() : null;
                    giftSummary.rankItems.add(new RankItem(amount, imageUrl));
                }
            }
        }
        return giftSummary;
    }
}
