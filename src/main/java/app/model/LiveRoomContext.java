/*
 * Serves the overlay's components to room code through ServiceProvider. Each getter returns a
 * field of the overlay passed at construction, so those fields are null until the overlay's
 * onFinishInflate has bound them. The manage menu, beauty bar and bubble controller come back null
 * here. primaryRoom builds one slot on its first call and returns that same slot afterwards.
 */
package app.model;

final class LiveRoomContext implements ServiceProvider {
    final LiveRoomOverlay overlay;

    /**
     * Null until the first primaryRoom call, then cached for the life of this context.
     */
    private LiveRoomSlot room;

    /** The overlay's room; its notice queue feeds the overlay's chat input bar. */
    @Override
    public final LiveRoomSlot primaryRoom() {
        if (room == null) {
            room = new LiveRoomSlot(getChatInputBar());
        }
        return room;
    }

    LiveRoomContext(LiveRoomOverlay liveRoomOverlay) {
        this.overlay = liveRoomOverlay;
    }

    /**
     * Getter names and overlay field names do not line up; each getter returns exactly the overlay
     * field shown, so a rename on either side needs the pairing kept.
     */
    @Override
    public final LivePanelView getLivePanelView() {
        return overlay.liveTimer;
    }

    @Override
    public final LeaderBoardView getLeaderBoardView() {
        return overlay.rankPanel;
    }

    @Override
    public final LiveChatInputBar getChatInputBar() {
        return overlay.followPanel;
    }

    /**
     * No manage menu is provided from this context.
     */
    @Override
    public final LiveManageMenu getManageMenu() {
        return null;
    }

    @Override
    public final LiveBeautyBar getLiveBeautyBar() {
        return null;
    }

    @Override
    public final LivePanelController getLivePanelController() {
        return overlay.userCard;
    }

    @Override
    public final WebPanelHolder getWebPanelHolder() {
        return overlay.roomStats;
    }

    @Override
    public final LiveBubbleController getLiveBubbleController() {
        return null;
    }

    @Override
    public final ProfileCardPopup getProfileCardPopup() {
        return overlay.dialogManager;
    }

    @Override
    public final GiftBubbleView getGiftBubbleView() {
        return overlay.msgList;
    }

    @Override
    public final GiftBarDialog getGiftBarDialog() {
        return overlay.bannerPanel;
    }

    @Override
    public final SvgaGiftView getSvgaGiftView() {
        return overlay.chatPanel;
    }

    @Override
    public final GiftBannerView getGiftBannerView() {
        return overlay.seatPanel;
    }

    @Override
    public final GiftPanel getGiftPanel() {
        return overlay.giftPanel;
    }

    @Override
    public final android.widget.FrameLayout sideBar() {
        return overlay.sideBar;
    }

    @Override
    public final FastGiftBubbleController getFastGiftBubbleController() {
        return overlay.playerPanel;
    }
}
