package com.p1.mobile.putong.newui.photoalbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.model.ChatMessage;
import app.model.Dialog2;
import app.model.Moment;
import app.model.MomentUserCardView;
import app.model.PutongApp;
import app.server.Accounts;
import app.server.MomentRoutes;
import app.server.ReplacementServer;
import app.server.Social;

@RunWith(RobolectricTestRunner.class)
public class MomentDetailTest {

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
     * Another account's moment, commented on by two accounts: its details page shows the moment's
     * comments, all of them, the newest first; a double tap on the moment likes it at the replacement, not
     * its author.
     */
    @Test
    public void detailsShowAllCommentsAndDoubleTapLikesTheMoment() throws Exception {
        Accounts accounts = server.store(Accounts.class);
        String ava = accounts.idOfPhone("1 5550100001");
        String mia = accounts.idOfPhone("1 5550100003");
        Moment moment = MomentRoutes.keep(server, ava, Moment.jsonSchema.fromJson("{\"value\":\"the lake at dawn\",\"media\":[]}"));
        MomentRoutes.comment(server, mia, moment.id, "so calm");
        Thread.sleep(5);
        MomentRoutes.comment(server, ava, moment.id, "it was cold");

        SignInAct signIn = Robolectric.buildActivity(SignInAct.class).setup().get();
        signIn.countryCodeInput.setText("+1");
        signIn.phoneInput.setText("555 010 0002");
        signIn.passwordInput.setText("harbor2024");
        signIn.signInButton.performClick();
        SignInTest.await(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        String me = accounts.idOfPhone("1 5550100002");

        MomentDetailAct detail = Robolectric.buildActivity(MomentDetailAct.class,
                MomentDetailAct.createIntent(signIn, "feed", moment.id, ava, true)).setup().visible().get();
        MomentDetailFrag details = (MomentDetailFrag) detail.getSupportFragmentManager().getFragments().get(0);
        SignInTest.await(() -> details.comments.size() == 2);
        List<String> shown = new ArrayList<>();
        for (ChatMessage comment : details.comments) {
            shown.add(comment.value);
        }
        assertEquals(List.of("it was cold", "so calm"), shown);
        assertEquals("the lake at dawn", details.mediaView.clickableArea.getText().toString());

        for (int tap = 0; tap < 2; tap++) {
            long now = SystemClock.uptimeMillis();
            details.mediaView.pagerHost.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
            details.mediaView.pagerHost.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        }
        MomentRoutes.Moments moments = server.store(MomentRoutes.Moments.class);
        SignInTest.await(() -> moments.byId.get(moment.id).likes.ids.contains(me));
        assertEquals(List.of(me), moments.byId.get(moment.id).likes.ids);
        assertNull(server.store(Social.class).answer(me, ava));
    }

    /** The user deletes her own moment from its menu in her moments: the moment is gone at the replacement. */
    @Test
    public void ownMomentIsDeletedFromItsMenu() throws Exception {
        Moment moment = MomentRoutes.keep(server, server.store(Accounts.class).idOfPhone("1 5550100001"),
                Moment.jsonSchema.fromJson("{\"value\":\"pines after rain\",\"media\":[]}"));
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0001", "maple2024");
        PhotoAlbumFeedAct feed = Robolectric.buildActivity(PhotoAlbumFeedAct.class,
                PhotoAlbumFeedAct.newIntent(signIn, moment.userId, "profile", 0, 4)).setup().visible().get();
        PhotoAlbumFeedFrag page = (PhotoAlbumFeedFrag) feed.getSupportFragmentManager().findFragmentById(android.R.id.content);
        SignInTest.await(() -> page.feedAdapter.getItemCount() > 3);
        page.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.recyclerView.layout(0, 0, 1080, 1920);
        ((MomentUserCardView) page.recyclerView.getChildAt(0)).closeButton.performClick();
        ListView menu = ReflectionHelpers.getField(ShadowDialog.getLatestDialog(), "listView");
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
        ((Dialog2) ShadowDialog.getLatestDialog()).button().performClick();
        MomentRoutes.Moments moments = server.store(MomentRoutes.Moments.class);
        SignInTest.await(() -> !moments.byId.containsKey(moment.id));
        assertFalse(moments.byId.containsKey(moment.id));
    }
}
