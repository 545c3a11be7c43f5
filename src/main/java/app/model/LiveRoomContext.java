package app.model;

/**
 * Exposes the overlay's views through ServiceProvider. Fields are read on each call, so later
 * reassignments show through.
 */
final class LiveRoomContext implements ServiceProvider {
    final LiveRoomOverlay overlay;

    LiveRoomContext(LiveRoomOverlay liveRoomOverlay) {
        this.overlay = liveRoomOverlay;
    }

    @Override
    public final LivePanelView getLiveTimer() {
        return overlay.liveTimer;
    }

    @Override
    public final LeaderBoardView getRankPanel() {
        return overlay.rankPanel;
    }

    @Override
    public final LiveChatInputBar getFollowPanel() {
        return overlay.followPanel;
    }

    /**
     * This overlay has no manage menu, beauty bar or bubble controller. Those getters always
     * return null, and callers must handle it.
     */
    @Override
    public final LiveManageMenu getManageMenu() {
        return null;
    }

    @Override
    public final LiveBeautyBar getBeautyBar() {
        return null;
    }

    @Override
    public final LivePanelController getUserCard() {
        return overlay.userCard;
    }

    @Override
    public final WebPanelHolder getRoomStats() {
        return overlay.roomStats;
    }

    @Override
    public final LiveBubbleController getBubbleController() {
        return null;
    }

    @Override
    public final ProfileCardPopup getDialogManager() {
        return overlay.dialogManager;
    }

    @Override
    public final GiftBubbleView getMsgList() {
        return overlay.msgList;
    }

    @Override
    public final GiftBarDialog getBannerPanel() {
        return overlay.bannerPanel;
    }

    @Override
    public final SvgaGiftView getChatPanel() {
        return overlay.chatPanel;
    }

    @Override
    public final GiftBannerView getSeatPanel() {
        return overlay.seatPanel;
    }

    @Override
    public final GiftPanel getGiftPanel() {
        return overlay.giftPanel;
    }

    @Override
    public final FastGiftBubbleController getPlayerPanel() {
        return overlay.playerPanel;
    }
}
