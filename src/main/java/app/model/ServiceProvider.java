package app.model;

/**
 * Accessors for the live room's UI parts. LiveManageMenu takes one of these in its constructor.
 */
public interface ServiceProvider {
    GiftPanel getGiftPanel();

    SvgaGiftView getSvgaGiftView();

    GiftBubbleView getGiftBubbleView();

    GiftBarDialog getGiftBarDialog();

    WebPanelHolder getWebPanelHolder();

    ProfileCardPopup getProfileCardPopup();

    LiveManageMenu getManageMenu();

    LeaderBoardView getLeaderBoardView();

    GiftBannerView getGiftBannerView();

    FastGiftBubbleController getFastGiftBubbleController();

    LivePanelController getLivePanelController();

    LiveBeautyBar getLiveBeautyBar();

    LiveBubbleController getLiveBubbleController();

    LivePanelView getLivePanelView();

    LiveChatInputBar getChatInputBar();

    /** The room's side column of buttons, hidden while the gift bar is open. */
    android.widget.FrameLayout sideBar();

    // The other names the room's views call them by.

    default LiveChatInputBar inputBar() {
        return getChatInputBar();
    }

    default LiveBeautyBar getBeautyBar() {
        return getLiveBeautyBar();
    }

    default LiveBeautyBar getBeautyPanel() {
        return getLiveBeautyBar();
    }

    /** The live room view's name for its beauty bar. */
    default LiveBeautyBar getBannerPanel() {
        return getLiveBeautyBar();
    }

    default GiftBannerView trayLayout() {
        return getGiftBannerView();
    }

    default GiftBannerView giftTray() {
        return getGiftBannerView();
    }

    default LeaderBoardView leaderBoard() {
        return getLeaderBoardView();
    }

    default LivePanelView bottomBar() {
        return getLivePanelView();
    }

    default SvgaGiftView getGiftView() {
        return getSvgaGiftView();
    }

    default GiftPanel getRechargePanel() {
        return getGiftPanel();
    }

    default LiveManageMenu getMenu() {
        return getManageMenu();
    }

    default LivePanelController getLivePanel() {
        return getLivePanelController();
    }

    default GiftBannerView getSeatPanel() {
        return getGiftBannerView();
    }

    default GiftBubbleView getMsgList() {
        return getGiftBubbleView();
    }

    default GiftBarDialog getGiftBar() {
        return getGiftBarDialog();
    }

    default GiftBarDialog getGiftDialog() {
        return getGiftBarDialog();
    }

    default ProfileCardPopup detailDialog() {
        return getProfileCardPopup();
    }

    /** The room's bubble host, shared by the beauty bar and the gift bubble view. */
    default LiveBubblePanelHost getPanelHost() {
        return new LiveBubblePanelHost(this);
    }

    default LiveBubblePanelHost getBubbleHelper() {
        return getPanelHost();
    }

    default LiveRoomTracker getTracker() {
        return new LiveRoomTracker();
    }

    /** The room whose notices the chat input bar shows; null where the screen holds none. */
    default LiveRoomSlot primaryRoom() {
        return null;
    }

    /** A second room shown beside the primary one; null where there is none. */
    default LiveRoomSlot secondaryRoom() {
        return null;
    }

    /** Opens the profiles that the room's lists link to. */
    default ProfileRouter getProfileHelper() {
        return ProfileRouter.getInstance();
    }
}
