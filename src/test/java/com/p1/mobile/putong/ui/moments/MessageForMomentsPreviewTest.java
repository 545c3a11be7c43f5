package com.p1.mobile.putong.ui.moments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;
import com.p1.mobile.putong.ui.vip.LikersAndVipTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.Moment;
import app.model.PutongApp;
import app.server.Accounts;
import app.server.MomentRoutes;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class MessageForMomentsPreviewTest {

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

    private static String picture(String name) {
        return "{\"url\":\"http://127.0.0.1/" + name + ".jpg\",\"mediaType\":\"image/jpeg\"}";
    }

    /**
     * The preview of a user's moments shared in a chat: one page a picture, newest moment first,
     * titled by position with the moment's caption; the comment entrance hands back the moment shown.
     */
    @Test
    public void previewPagesThePicturesAndHandsBackTheMomentShown() throws Exception {
        String ava = server.store(Accounts.class).idOfPhone("1 5550100001");
        Moment lake = MomentRoutes.keep(server, ava, Moment.jsonSchema.fromJson(
                "{\"value\":\"the lake at dawn\",\"media\":[" + picture("lake") + "]}"));
        Thread.sleep(5);
        MomentRoutes.keep(server, ava, Moment.jsonSchema.fromJson(
                "{\"value\":\"pines after rain\",\"media\":[" + picture("pines") + "," + picture("moss") + "]}"));
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");

        MessageForMomentsInProfilePreviewAct preview = Robolectric.buildActivity(MessageForMomentsInProfilePreviewAct.class,
                MessageForMomentsInProfilePreviewAct.createIntent(signIn, ava, 0)).setup().visible().get();
        SignInTest.await(() -> preview.pager.getAdapter() != null && preview.pager.getAdapter().getCount() == 3);
        assertEquals("1/3", preview.getTitle().toString());
        assertEquals("pines after rain", preview.commentView.getText().toString());

        preview.pager.setCurrentItem(2);
        SignInTest.await(() -> "3/3".equals(preview.getTitle().toString()));
        assertEquals("the lake at dawn", preview.commentView.getText().toString());
        preview.commentEntrance.performClick();
        assertTrue(preview.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        assertEquals(lake.id, ((Moment) shadowOf(preview).getResultIntent().getSerializableExtra("evaluate_moment")).id);
    }
}
