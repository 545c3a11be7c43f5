package com.p1.mobile.putong.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.vip.LikersAndVipTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.model.ContentItem;
import app.model.PutongApp;
import app.server.Accounts;
import app.server.ReplacementServer;
import app.server.Social;

@RunWith(RobolectricTestRunner.class)
public class JailedDialogTest {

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

    /**
     * Ava and Mia report Liam, so the replacement restricts him for three days; signed in, Liam's like
     * check opens the jailed dialog, which stays open and counts down the two days and more left.
     */
    @Test
    public void reportedAccountSeesJailedDialog() throws Exception {
        String liam = server.store(Accounts.class).idOfPhone("1 5550100002");
        String[][] reporters = {{"555 010 0001", "maple2024"}, {"555 010 0003", "meadow2024"}};
        for (int i = 0; i < reporters.length; i++) {
            LikersAndVipTest.signIn(reporters[i][0], reporters[i][1]);
            ContentItem reason = new ContentItem();
            reason.category = ContentItem.CATEGORY_DEFAULT;
            reason.value = "spam:sends the same link to everyone";
            PutongApp.session.feedRepository.sendContent(liam, reason).subscribe(done -> { }, e -> { });
            int reports = i + 1;
            SignInTest.await(() -> server.store(Social.class).reports.size() == reports);
            PutongApp.accountManager.logout();
        }
        assertEquals("spam", server.store(Accounts.class).profile(liam).jailStatus.restrictionInfo.reason);

        SignInAct act = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        assertTrue(PutongApp.sessionHolder.sessionManager.loadCurrentUserData().isJailed());
        JailedDialogLikeAct.start();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(JailedDialogLikeAct.class.getName(), opened.getComponent().getClassName());
        ActivityController<JailedDialogLikeAct> controller = Robolectric.buildActivity(JailedDialogLikeAct.class, opened).setup();
        JailedDialogLikeAct dialog = controller.get();
        SignInTest.await(() -> dialog.countdownText.getText().length() > 0);
        assertFalse(dialog.isFinishing());
        assertTrue(dialog.countdownText.getText().toString(), dialog.countdownText.getText().toString().startsWith(
                act.getString(R.string.account_jailed_banner_count_down_text) + 2 + act.getString(R.string.day)));
        // its countdown ticks until the screen is destroyed
        controller.pause().stop().destroy();
    }
}
