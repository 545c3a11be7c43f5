package com.p1.mobile.putong.ui.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.p1.mobile.putong.ui.growth.creditscore.CreditScoreBaseFrag;
import com.p1.mobile.putong.ui.vip.LikersAndVipTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.model.PutongApp;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class CreditScoreTest {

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
     * Liam's credit score at the replacement is 550 (500, 20 for his one photo, 30 for his
     * description): the score page loads it, and the task page shows it, with the help icon, as his
     * profile is not hidden.
     */
    @Test
    public void scorePagesShowTheScore() throws Exception {
        SignInAct act = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        ActivityController<CreditScoreAct> page = Robolectric.buildActivity(CreditScoreAct.class,
                CreditScoreAct.createIntent(act, "me")).setup();
        CreditScoreBaseFrag frag = (CreditScoreBaseFrag) page.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        SignInTest.await(() -> frag.infoSubject.hasValue() && frag.infoSubject.getValue().score.score != 0);
        assertEquals(550, frag.infoSubject.getValue().score.score);
        // its countdown to the next evaluation ticks until the page is destroyed
        page.pause().stop().destroy();

        CreditScoreTasksAct tasks = Robolectric.buildActivity(CreditScoreTasksAct.class,
                new Intent(act, CreditScoreTasksAct.class)).setup().get();
        assertEquals("当前得分 550", tasks.scoreText.getText().toString());
        assertEquals(View.VISIBLE, tasks.helpIcon.getVisibility());
    }
}
