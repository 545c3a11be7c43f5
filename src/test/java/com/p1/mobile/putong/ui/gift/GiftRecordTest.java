package com.p1.mobile.putong.ui.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;
import com.p1.mobile.putong.ui.home.places.PlacesChallengeGivenListAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.ChatState;
import app.model.GiftRecordItemView;
import app.model.GiftRecordView;
import app.model.PutongApp;
import app.model.RedPacketDetail;
import app.model.RedPacketItemHolderView;
import app.model.ShareState;
import app.server.Accounts;
import app.server.ReplacementServer;
import app.server.Social;
import app.server.UserRoutes;

@RunWith(RobolectricTestRunner.class)
public class GiftRecordTest {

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

    /** A gift the user gave through the app shows on the given gifts' record page, under its receiver. */
    @Test
    public void givenGiftShowsInTheRecords() throws Exception {
        SignInAct signIn = com.p1.mobile.putong.ui.vip.LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        Accounts accounts = server.store(Accounts.class);
        String me = accounts.idOfPhone("1 5550100002");
        String match = accounts.idOfPhone("1 5550100001");
        Social social = server.store(Social.class);
        social.answer(match, me, ChatState.liked, false, 0);
        social.answer(me, match, ChatState.liked, false, 0);
        PlacesChallengeGivenListAct places = Robolectric.buildActivity(PlacesChallengeGivenListAct.class,
                PlacesChallengeGivenListAct.createIntent(signIn, 3)).setup().get();
        SignInTest.await(() -> places.recyclerView.getChildCount() == 1);
        places.recyclerView.getChildAt(0).findViewById(2131297255).performClick();
        UserRoutes.Gifts gifts = server.store(UserRoutes.Gifts.class);
        SignInTest.await(() -> gifts.sent.size() == 1);

        GiftRecordAct act = Robolectric.buildActivity(GiftRecordAct.class,
                GiftRecordAct.createIntent(signIn, ShareState.given)).setup().get();
        SignInTest.await(() -> act.recordList.getChildCount() == 1);
        GiftRecordItemView row = (GiftRecordItemView) act.recordList.getChildAt(0);
        assertEquals(accounts.profile(match).name, row.titleText.getText().toString());
    }

    /** A gift that another user sent waits on the gifts page; tapping it likes the sender back, which makes a match. */
    @Test
    public void pendingGiftLikedBackMatches() throws Exception {
        SignInAct signIn = com.p1.mobile.putong.ui.vip.LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        Accounts accounts = server.store(Accounts.class);
        String me = accounts.idOfPhone("1 5550100002");
        String sender = accounts.idOfPhone("1 5550100001");
        Social social = server.store(Social.class);
        social.answer(sender, me, ChatState.liked, false, 0);
        UserRoutes.Gifts gifts = server.store(UserRoutes.Gifts.class);
        synchronized (gifts) {
            gifts.sent.add(new String[] {sender, me, null});
        }
        // the conversation list's right menu opens the gifts page this way (ConversationItemView2.openGifts)
        GiftAct act = Robolectric.buildActivity(GiftAct.class, GiftAct.createIntent(signIn, -1, "rightMenu")).setup().get();
        GiftFrag frag = (GiftFrag) act.getSupportFragmentManager().findFragmentById(2131298526);
        GiftRecordView[] received = new GiftRecordView[1];
        SignInTest.await(() -> {
            for (int i = 0; i < frag.viewPager.getChildCount(); i++)
                if (frag.viewPager.getChildAt(i) instanceof GiftRecordView
                        && ((GiftRecordView) frag.viewPager.getChildAt(i)).recyclerView.getChildCount() == 1)
                    received[0] = (GiftRecordView) frag.viewPager.getChildAt(i);
            return received[0] != null;
        });
        received[0].recyclerView.getChildAt(0).performClick();
        SignInTest.await(() -> social.chat(me, sender) != null);
        assertNotNull(social.chat(me, sender));
    }

    /** A red packet the user opened shows on the red packets page under its sender. */
    @Test
    public void openedRedPacketShowsItsSender() throws Exception {
        SignInAct signIn = com.p1.mobile.putong.ui.vip.LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        Accounts accounts = server.store(Accounts.class);
        String sender = accounts.idOfPhone("1 5550100001");
        UserRoutes.RedPackets packets = server.store(UserRoutes.RedPackets.class);
        RedPacketDetail packet = new RedPacketDetail();
        packet.id = "p1";
        packet.userId = sender;
        packet.totalCount = 2;
        packet.totalAmount = 10;
        synchronized (packets) {
            packets.offered.put(packet.id, packet);
            packets.tokens.put(packet.id, "t1");
        }
        // the radio's offer is opened this way; no built screen shows the radio
        PutongApp.userSession.openRedPacket(packet.id, "t1").toBlocking().first();
        // the conversation list's red packet entry opens the page this way (ConversationItemView2)
        RedPacketAct act = Robolectric.buildActivity(RedPacketAct.class, RedPacketAct.createIntent(signIn)).setup().get();
        RedPacketFrag frag = (RedPacketFrag) act.getSupportFragmentManager().findFragmentById(com.p1.mobile.putong.R.id.container);
        String name = accounts.profile(sender).name + ", ";
        SignInTest.await(() -> frag.recyclerView.getChildCount() == 2
                && name.equals(((RedPacketItemHolderView) frag.recyclerView.getChildAt(1)).nameText.getText().toString()));
        assertEquals(name, ((RedPacketItemHolderView) frag.recyclerView.getChildAt(1)).nameText.getText().toString());
    }

}
