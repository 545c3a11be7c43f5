package com.p1.mobile.putong.ui.growth.prelike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.p1.mobile.putong.ui.account.SignInTest;
import com.p1.mobile.putong.ui.vip.LikersAndVipTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.ChatState;
import app.model.PreLikeItemView;
import app.model.PutongApp;
import app.server.Accounts;
import app.server.ReplacementServer;
import app.server.Social;

/** The pre-like page offers the cards the replacement has, and the chosen ones are liked there. */
@RunWith(RobolectricTestRunner.class)
public class PreLikeActTest {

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

    /** Liam picks Ava among the offered profiles and submits: Ava is liked at the replacement, Mia left unanswered. */
    @Test
    public void chosenProfileIsLiked() throws Exception {
        LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        String me = server.store(Accounts.class).idOfPhone("1 5550100002");
        String ava = server.store(Accounts.class).idOfPhone("1 5550100001");
        String mia = server.store(Accounts.class).idOfPhone("1 5550100003");
        PutongApp.services.growth.preLikeCandidates.load().toBlocking().single();

        PreLikeAct page = Robolectric.buildActivity(PreLikeAct.class).setup().get();
        PreLikeItemView[] avaItem = new PreLikeItemView[1];
        SignInTest.await(() -> (avaItem[0] = item(page, "Ava")) != null);
        avaItem[0].performClick();
        page.likeAllButton.performClick();

        Social social = server.store(Social.class);
        SignInTest.await(() -> social.answer(me, ava) != null);
        assertEquals(ChatState.liked, social.answer(me, ava));
        assertNull(social.answer(me, mia));
        assertTrue(page.isFinishing());
    }

    private static PreLikeItemView item(PreLikeAct page, String name) {
        for (int i = 0; i < page.recyclerView.getChildCount(); i++) {
            if (page.recyclerView.getChildAt(i) instanceof PreLikeItemView) {
                PreLikeItemView item = (PreLikeItemView) page.recyclerView.getChildAt(i);
                if (item.nameText.getText().toString().equals(name)) {
                    return item;
                }
            }
        }
        return null;
    }
}
