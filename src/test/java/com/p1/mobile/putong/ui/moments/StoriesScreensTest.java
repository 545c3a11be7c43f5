package com.p1.mobile.putong.ui.moments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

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
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.model.Dialog2;
import app.model.FeedRecycler;
import app.model.ImageInfo;
import app.model.JsBridge;
import app.model.Moment;
import app.model.MomentFeedItemView2;
import app.model.NetworkUtil;
import app.model.PutongApp;
import app.server.Accounts;
import app.server.MomentRoutes;
import app.server.ReplacementServer;

/** The moments and stories screens open signed in and show what the replacement holds. */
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

    /** Ava's moments page, as her profile opens it: it lists the moment the replacement holds for her. */
    @Test
    public void profileMomentsListTheUsersMoment() throws Exception {
        String ava = server.store(Accounts.class).idOfPhone("1 5550100001");
        Moment moment = MomentRoutes.keep(server, ava, Moment.jsonSchema.fromJson("{\"value\":\"kites over the bay\",\"media\":[]}"));
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");

        MomentsInProfileAct page = Robolectric.buildActivity(MomentsInProfileAct.class,
                MomentsInProfileAct.createIntent(signIn, ava, "from_ProfileFrag")).setup().visible().get();
        SignInTest.await(() -> page.momentsList.getAdapter().getItem(1) != null);
        Moment shown = (Moment) page.momentsList.getAdapter().getItem(1);
        assertEquals(moment.id, shown.id);
        assertEquals("kites over the bay", shown.value);
    }

    /**
     * A story moment in the feed: a tap on its picture opens the story's page at the address the
     * moment carries; a picture the page asks for goes up, and the page gets its address back.
     */
    @Test
    public void storyPictureOpensTheStoryPage() throws Exception {
        String ava = server.store(Accounts.class).idOfPhone("1 5550100001");
        String page = NetworkUtil.baseUrl + "stories/spring";
        MomentRoutes.keep(server, ava, Moment.jsonSchema.fromJson("{\"value\":\"spring fair\",\"storyId\":\"" + page
                + "\",\"media\":[{\"url\":\"http://127.0.0.1/p.jpg\",\"mediaType\":\"image/jpeg\"}]}"));
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");

        MomentsAndStoriesFeedAct feed = Robolectric.buildActivity(MomentsAndStoriesFeedAct.class,
                MomentsAndStoriesFeedAct.createIntent(signIn, false)).setup().visible().get();
        SignInTest.await(() -> feed.pagerAdapter.currentPage != null
                && feed.pagerAdapter.currentPage.feedList.getLayoutManager().findViewByPosition(0) instanceof MomentFeedItemView2
                && ((MomentFeedItemView2) feed.pagerAdapter.currentPage.feedList.getLayoutManager().findViewByPosition(0)).momentCard.previewContainer.hasOnClickListeners());
        MomentFeedItemView2 row = (MomentFeedItemView2) feed.pagerAdapter.currentPage.feedList.getLayoutManager().findViewByPosition(0);
        shadowOf(feed).clearNextStartedActivities();
        row.momentCard.previewContainer.performClick();
        Intent opened = shadowOf(feed).getNextStartedActivity();
        assertEquals(UserStoryAct.class.getName(), opened.getComponent().getClassName());

        UserStoryAct story = Robolectric.buildActivity(UserStoryAct.class, opened).setup().get();
        assertEquals(page, shadowOf((WebView) story.webView).getLastLoadedUrl());

        // the page asks for a picture; the one picked goes up and its address comes back to the page
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "fair.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ImageInfo picture = new ImageInfo();
        picture.url = file.getPath();
        ((JsBridge) shadowOf((WebView) story.webView).getJavascriptInterface("tantan")).imagePicker("onPicture");
        story.onMediaSelected(List.of(picture));
        SignInTest.await(() -> shadowOf((WebView) story.webView).getLastLoadedUrl().startsWith("javascript:onPicture("));
        String answer = shadowOf((WebView) story.webView).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:onPicture(\"" + NetworkUtil.baseUrl) && answer.endsWith("\",undefined)"));
    }

    /**
     * The newest moment, at the top of the feed, is text only; scrolling down past it, the rows
     * that come in below (one of them the row that showed the text) show their moments' pictures.
     */
    @Test
    public void scrolledFeedRowsShowTheirPictures() throws Exception {
        String ava = server.store(Accounts.class).idOfPhone("1 5550100001");
        for (int i = 1; i <= 8; i++) {
            MomentRoutes.keep(server, ava, Moment.jsonSchema.fromJson("{\"value\":\"pier " + i + "\","
                    + "\"media\":[{\"url\":\"http://127.0.0.1/pier" + i + ".jpg\",\"mediaType\":\"image/jpeg\"}]}"));
        }
        MomentRoutes.keep(server, ava, Moment.jsonSchema.fromJson("{\"value\":\"ferry at noon\",\"media\":[]}"));
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");

        MomentsAndStoriesFeedAct feed = Robolectric.buildActivity(MomentsAndStoriesFeedAct.class,
                MomentsAndStoriesFeedAct.createIntent(signIn, false)).setup().visible().get();
        SignInTest.await(() -> feed.pagerAdapter.currentPage != null
                && feed.pagerAdapter.currentPage.feedList.getLayoutManager().findViewByPosition(0) instanceof MomentFeedItemView2);
        FeedRecycler list = feed.pagerAdapter.currentPage.feedList;
        for (int i = 0; i < 8; i++) {
            list.scrollBy(0, list.getChildAt(0).getHeight());
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(View.VISIBLE, ((MomentFeedItemView2) list.getChildAt(i)).momentCard.previewContainer.getVisibility());
        }
    }

    /**
     * Ava opens her own text moment and deletes it from the page's menu: after she confirms, the
     * moment is gone at the replacement and the page closes.
     */
    @Test
    public void ownTextMomentIsDeletedFromItsMenu() throws Exception {
        String ava = server.store(Accounts.class).idOfPhone("1 5550100001");
        Moment moment = MomentRoutes.keep(server, ava, Moment.jsonSchema.fromJson("{\"value\":\"tide pools at low water\",\"media\":[]}"));
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0001", "maple2024");

        MomentsInProfileTextAct page = Robolectric.buildActivity(MomentsInProfileTextAct.class,
                MomentsInProfileTextAct.getStartIntent(signIn, moment.id, moment.userId)).setup().visible().get();
        SignInTest.await(() -> "tide pools at low water".equals(page.contentText.getText().toString()));
        // the page's menu as the toolbar builds it once the moment is shown; for one's own moment its
        // first item deletes it, and a dialog asks once more
        RoboMenu menu = new RoboMenu(page);
        page.onCreateOptionsMenu(menu);
        ((RoboMenuItem) menu.getItem(0)).click();
        ((Dialog2) ShadowDialog.getLatestDialog()).button().performClick();
        MomentRoutes.Moments moments = server.store(MomentRoutes.Moments.class);
        SignInTest.await(() -> !moments.byId.containsKey(moment.id));
        assertFalse(moments.byId.containsKey(moment.id));
        assertTrue(page.isFinishing());
    }
}
