package com.p1.mobile.putong.ui.moments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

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

/** Issue 20: the moments and stories screens open signed in and show what the replacement holds. */
@RunWith(RobolectricTestRunner.class)
public class StoriesScreensTest {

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

    /** Another account's story, opened by its id: the details page loads it and shows its text in place of the feed list. */
    @Test
    public void storyDetailsShowTheStory() throws Exception {
        String ava = server.store(Accounts.class).idOfPhone("1 5550100001");
        Moment story = MomentRoutes.keep(server, ava, Moment.jsonSchema.fromJson("{\"value\":\"first snow on the hill\",\"media\":[]}"));
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");

        StoryDetailAct detail = Robolectric.buildActivity(StoryDetailAct.class,
                StoryDetailAct.createIntent(signIn, story.id)).setup().visible().get();
        SignInTest.await(() -> detail.detailView.storyView.getVisibility() == View.VISIBLE);
        assertEquals("first snow on the hill", detail.detailView.storyView.contentView.getText().toString());
        assertEquals(View.GONE, detail.detailView.feedList.getVisibility());
    }

    /** The moments and stories screen opens on its moments page, which lists the feed's moments from the replacement. */
    @Test
    public void feedScreenListsTheFeedsMoments() throws Exception {
        String ava = server.store(Accounts.class).idOfPhone("1 5550100001");
        Moment moment = MomentRoutes.keep(server, ava, Moment.jsonSchema.fromJson("{\"value\":\"ferry at noon\",\"media\":[]}"));
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");

        MomentsAndStoriesFeedAct feed = Robolectric.buildActivity(MomentsAndStoriesFeedAct.class,
                MomentsAndStoriesFeedAct.createIntent(signIn, false)).setup().visible().get();
        SignInTest.await(() -> feed.pagerAdapter.currentPage != null
                && !feed.pagerAdapter.currentPage.feedList.adapter.result.items.isEmpty());
        assertEquals(0, feed.viewPager.getCurrentItem());
        MomentsFeedAct.FeedItem first = (MomentsFeedAct.FeedItem) feed.pagerAdapter.currentPage.feedList.adapter.result.items.get(0);
        assertEquals(moment.id, first.owner.id);
        assertEquals("ferry at noon", first.owner.value);
    }
}
