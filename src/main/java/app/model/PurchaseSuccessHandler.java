/*
 * Runs after a red-packet purchase succeeds. It loads the last shown red-packet gift, turns the
 * gift repository's flag on, toggles MainAct's sliding menu when it is away from the centre tab,
 * stores the current user's details as the repository's option and logs the success page view. The
 * first argument is ignored; the second must be an Act and the third the showFrom string.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.main.MainBaseAct;

public final class PurchaseSuccessHandler implements Action3 {

    @Override
    public final void call4(Object arg0, Object appPrev, Object data) {
        Act act = (Act) appPrev;
        String showFrom = (String) data;
        PutongApp.userSession.giftRepository.loadGiftById(
            (Long) GiftConfig2.getInstance().lastShowRedPacketPage.get());

        if (!(Boolean) PutongApp.userSession.giftRepository.enabledFlag.get()) {
            PutongApp.userSession.giftRepository.enabledFlag.set(true);
        }

        if (act instanceof MainAct) {
            MainAct mainAct = (MainAct) act;
            Object currentTab = mainAct.currentTab.getValue();
            // 当前 tab 不是 center 时切换
            if ((currentTab)
                != MainBaseAct.MainTab.center) {
                mainAct.slidingMenu.toggle();
            }
        }

        UserProfile user = PutongApp.userSession.sessionManager.getCurrentUser();
        GiftConfig2.getInstance();
        String bio = GiftConfig2.getMatchTitle();
        UserInfo4 userInfo = new UserInfo4();
        // Reads the first photo, so the current user needs at least one.
        userInfo.photoUrl = user.photos.get(0).getPhotoInfo().url;
        userInfo.username = user.name;
        userInfo.userId = user.id;
        userInfo.bio = bio;
        userInfo.verified = true;
        PutongApp.userSession.giftRepository.setOption(userInfo);

        PutongApp.eventTracker.track(
            false,
            "purchase_page_success.pageview",
            false,
            new Object[]{"productType", "redPackets", "showFrom", showFrom});
    }
}
