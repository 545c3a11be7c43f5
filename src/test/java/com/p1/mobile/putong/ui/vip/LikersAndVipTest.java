package com.p1.mobile.putong.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.p1.mobile.putong.newui.vip.MemberAct;
import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;
import com.p1.mobile.putong.ui.vip.promotion.GPVipPromotionAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import app.model.ChatState;
import app.model.ChoiceCard;
import app.model.PickCardFactory;
import app.model.Purchase;
import app.model.PurchaseTransformerHelper;
import app.model.PutongApp;
import app.model.UserProfile7;
import app.server.Accounts;
import app.server.PurchaseRoutes;
import app.server.ReplacementServer;
import app.server.Social;

/** The likers page shows who liked the user, locked without VIP; the VIP page shows the own state. */
@RunWith(RobolectricTestRunner.class)
public class LikersAndVipTest {

    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        server = ReplacementServer.start(0);
        PutongApp.accountManager.logout();
    }

    @After
    public void stopServer() {
        PutongApp.accountManager.logout();
        server.stop();
    }

    /** Signs in through the app's sign-in screen and hands it back. */
    public static SignInAct signIn(String phone, String password) throws Exception {
        SignInAct act = Robolectric.buildActivity(SignInAct.class).setup().get();
        act.countryCodeInput.setText("+1");
        act.phoneInput.setText(phone);
        act.passwordInput.setText(password);
        // the started-activity queue is the whole app's: an earlier sign-in's main screen is still in it
        shadowOf(act).clearNextStartedActivities();
        act.signInButton.performClick();
        SignInTest.await(() -> shadowOf(act).peekNextStartedActivity() != null);
        assertTrue(PutongApp.accountManager.isLoggedIn());
        return act;
    }

    @Test
    public void likersPageShowsWhoLikedMeLocked() throws Exception {
        String ava = server.store(Accounts.class).idOfPhone("1 5550100001");
        String liam = server.store(Accounts.class).idOfPhone("1 5550100002");
        signIn("555 010 0001", "maple2024");
        PutongApp.userSession.notifyManager.fetchCards().toBlocking().single();
        assertEquals(liam, PutongApp.userSession.notifyManager.cardListSubject.getValue().items.get(0).id);
        PutongApp.userSession.notifyManager.swipe(true, false, new HashMap<String, String>(), null, null, null)
                .toBlocking().single();
        assertEquals(ChatState.liked, server.store(Social.class).answer(ava, liam));
        PutongApp.accountManager.logout();

        SignInAct act = signIn("555 010 0002", "harbor2024");
        LikersAct likers = Robolectric.buildActivity(LikersAct.class, LikersAct.createIntent(act, "me")).setup().get();
        SignInTest.await(() -> !likers.likers.isEmpty());

        assertEquals(1, likers.likersAdapter.getCount());
        assertEquals(ava, ((UserProfile7) likers.likersAdapter.getItem(0)).id);
        TextView card = (TextView) likers.likersAdapter.getView(0, null, likers.rootFrame);
        // without VIP (the billing stand-in sells none) the card hides who it is
        assertEquals("", card.getText().toString());
    }

    @Test
    public void vipPageShowsTheOwnState() throws Exception {
        SignInAct act = signIn("555 010 0002", "harbor2024");
        VipAct vip = Robolectric.buildActivity(VipAct.class, VipAct.createIntent(act)).setup().get();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        VipFrag frag = (VipFrag) vip.getSupportFragmentManager().findFragmentById(2131298526);
        assertFalse(vip.isFinishing());
        assertEquals("Liam", frag.nameText.getText().toString());
        assertEquals(vip.getString(com.p1.mobile.putong.R.string.VIPT_METERIAL_BUTTON), frag.actionButton.getText().toString());
    }

    /** The privileges page shows the own name and, as the replacement holds no membership, offers to join VIP. */
    @Test
    public void privilegesPageOffersToJoin() throws Exception {
        SignInAct act = signIn("555 010 0002", "harbor2024");
        MemberAct member = Robolectric.buildActivity(MemberAct.class, MemberAct.buildIntent(act, 0)).setup().get();
        SignInTest.await(() -> "Liam".equals(member.nameView.getText().toString()));
        assertEquals(member.getString(com.p1.mobile.putong.R.string.PRIVILEGE_JOIN_VIP), member.actionButton.getText().toString());
    }

    /**
     * The privileges page's restore runs through the billing stand-in, which owns nothing: the replacement
     * gets the restore with no receipt, grants nothing, the page says the restore is done and still offers to join.
     */
    @Test
    public void restoreFindsNothingPaid() throws Exception {
        SignInAct act = signIn("555 010 0002", "harbor2024");
        MemberAct member = Robolectric.buildActivity(MemberAct.class, MemberAct.buildIntent(act, 0)).setup().get();
        SignInTest.await(() -> member.getBillingService() != null);
        // the page's menu as the toolbar builds it; its first item restores the purchases
        RoboMenu menu = new RoboMenu(member);
        member.onCreateOptionsMenu(menu);
        assertEquals(member.getString(com.p1.mobile.putong.R.string.IAP_RESTORE_PURCHASES), menu.getItem(0).getTitle().toString());
        ShadowToast.reset();
        ((RoboMenuItem) menu.getItem(0)).click();
        SignInTest.await(() -> ShadowToast.getLatestToast() != null);

        TextView shown = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(member.getString(com.p1.mobile.putong.R.string.MESSAGE_IAP_RESTORE_BUTTON), shown.getText().toString());
        String liam = server.store(Accounts.class).idOfPhone("1 5550100002");
        assertEquals(0, server.store(PurchaseRoutes.Restores.class).sent.get(liam).size());
        assertFalse(PutongApp.userSession.me().isVip());
        assertEquals(member.getString(com.p1.mobile.putong.R.string.PRIVILEGE_JOIN_VIP), member.actionButton.getText().toString());
    }

    /**
     * The privileges page's join button opens the VIP sheet with a card for each item the replacement
     * sells; paying the picked one with Alipay runs to its stand-in, which answers unpaid: the page says
     * the payment is still processing, and the user stays without VIP.
     */
    @Test
    public void buyingVipAnswersUnpaid() throws Exception {
        for (int months : new int[] {1, 3, 12}) {
            Purchase item = new Purchase();
            item.onStartObject();
            item.id = "vip" + months;
            item.products.add(PickCardFactory.PurchaseType.TYPE_GET_VIP.getServerKey());
            item.payment.period = months * PurchaseTransformerHelper.secondsPerMonth;
            item.payment.productPrice.currencySymbol = "$";
            item.payment.productPrice.price = 10 * months;
            item.payment.affiliateProductIds.alipay.autoRenewable = "alipay.vip" + months;
            server.store(PurchaseRoutes.Packages.class).items.add(item);
        }
        SignInAct act = signIn("555 010 0002", "harbor2024");
        MemberAct member = Robolectric.buildActivity(MemberAct.class, MemberAct.buildIntent(act, 0)).setup().get();
        SignInTest.await(() -> "Liam".equals(member.nameView.getText().toString()));
        member.actionButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ViewGroup[] cards = new ViewGroup[1];
        SignInTest.await(() -> (cards[0] = sheet.findViewById(com.p1.mobile.putong.R.id.n_7f090937)) != null
                && cards[0].getChildCount() == 3);
        assertTrue(cards[0].getChildAt(1) instanceof ChoiceCard);

        // the sheet's content: the cards over the pay buttons, Alipay's first
        ViewGroup content = (ViewGroup) cards[0].getParent().getParent().getParent();
        ShadowToast.reset();
        ((ViewGroup) content.getChildAt(1)).getChildAt(0).performClick();
        SignInTest.await(() -> ShadowToast.getLatestToast() != null);
        TextView shown = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(member.getString(com.p1.mobile.putong.R.string.payment_processing), shown.getText().toString());
        assertFalse(PutongApp.userSession.me().isVip());
    }

    /**
     * The promotion page the main screen opens on a free-trial offer: its buy button runs the offered
     * item to the Play billing stand-in, which answers unavailable; the page stays open and says the
     * payment is still processing, and the user stays without VIP.
     */
    @Test
    public void promotionBuyAnswersUnpaid() throws Exception {
        Purchase item = new Purchase();
        item.onStartObject();
        item.id = "vipTrial";
        item.products.add("vipTrial");
        item.payment.productPrice.currencyCode = "USD";
        item.payment.productPrice.price = 10;
        item.payment.affiliateProductIds.googlePlay.autoRenewable = "googleplay.vipTrial";
        server.store(PurchaseRoutes.Packages.class).items.add(item);
        SignInAct act = signIn("555 010 0002", "harbor2024");
        long week = System.currentTimeMillis() / 1000 + 7 * 86400;
        server.store(Accounts.class).settings(PutongApp.accountManager.getUserId()).put("promotions", "{\"vip\":{\"campaignIdentifier\":\"vipTrial\"},"
                + "\"promotions\":[{\"promotionType\":\"freeTrial\",\"trialPeriod\":3,\"endTimestamp\":" + week + "}]}");
        // asked for anew, as a screen opened earlier may have left other offers cached
        boolean[] fetched = {false};
        ((rx.Observable<?>) PutongApp.userSession.subscriptionManager.userState.fetchAllFeatures()).subscribe(loaded -> fetched[0] = true, error -> { });
        SignInTest.await(() -> fetched[0] && PutongApp.userSession.subscriptionManager.findActiveSubscription() != null);

        GPVipPromotionAct promo = Robolectric.buildActivity(GPVipPromotionAct.class, GPVipPromotionAct.createIntent(act, null)).setup().get();
        SignInTest.await(() -> promo.contentView.getVisibility() == View.VISIBLE);
        ShadowToast.reset();
        promo.purchaseButton.performClick();
        SignInTest.await(() -> ShadowToast.getLatestToast() != null);
        TextView shown = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(promo.getString(com.p1.mobile.putong.R.string.payment_processing), shown.getText().toString());
        assertFalse(PutongApp.userSession.me().isVip());
        assertFalse(promo.isFinishing());
    }
}
