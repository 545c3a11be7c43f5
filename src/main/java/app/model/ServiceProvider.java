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
}
