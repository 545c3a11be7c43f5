package com.p1.mobile.putong.newui.mediapicker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.newui.photoalbum.MomentDetailAct;
import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedAct;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;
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

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.model.ImageInfo;
import app.model.Media;
import app.model.Moment;
import app.model.MomentContentView;
import app.model.MomentItemView;
import app.model.PhotoGridCell;
import app.model.PutongApp;
import app.model.ZoomLayout;
import app.server.Accounts;
import app.server.MomentRoutes;
import app.server.ReplacementServer;
import app.server.UploadRoutes;

@RunWith(RobolectricTestRunner.class)
public class NewPostActTest {

    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        server = ReplacementServer.start(0);
        PutongApp.accountManager.logout();
        // an album page of an earlier test, never destroyed, left its picker state on the app-wide bus
        NewAlbumFrag.clearPending();
    }

    @After
    public void stopServer() {
        PutongApp.accountManager.logout();
        server.stop();
    }

    /**
     * With the own moments page open, the user writes a text moment and publishes it: the feed posts it, and the
     * replacement holds it as the user's. The moments page opened again shows it (posted once); a like and a comment
     * written in its details reach the replacement.
     */
    @Test
    public void publishedTextMomentIsLikedAndCommentedInTheFeed() throws Exception {
        SignInAct signIn = Robolectric.buildActivity(SignInAct.class).setup().get();
        signIn.countryCodeInput.setText("+1");
        signIn.phoneInput.setText("555 010 0002");
        signIn.passwordInput.setText("harbor2024");
        signIn.signInButton.performClick();
        SignInTest.await(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        assertTrue(PutongApp.accountManager.isLoggedIn());
        String me = server.store(Accounts.class).idOfPhone("1 5550100002");
        Robolectric.buildActivity(PhotoAlbumFeedAct.class, PhotoAlbumFeedAct.newIntent(signIn, me, "profile", 0, 4)).setup();

        NewPostAct post = Robolectric.buildActivity(NewPostAct.class, NewPostAct.newIntentForImages(signIn, new ArrayList<Media>())).setup().get();
        SignInTest.await(() -> ((Toolbar) post.findViewById(R.id.action_bar)).getMenu().size() > 0);
        post.captionEdit.setText("first light on the river");
        Menu menu = ((Toolbar) post.findViewById(R.id.action_bar)).getMenu();
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        MomentRoutes.Moments moments = server.store(MomentRoutes.Moments.class);
        SignInTest.await(() -> !moments.byId.isEmpty());

        List<Moment> kept = new ArrayList<>(moments.byId.values());
        assertEquals(1, kept.size());
        assertEquals("first light on the river", kept.get(0).value);
        assertEquals(me, kept.get(0).userId);
        assertTrue(post.isFinishing());

        PhotoAlbumFeedAct feed = Robolectric.buildActivity(PhotoAlbumFeedAct.class, PhotoAlbumFeedAct.newIntent(signIn, me, "profile", 0, 4)).setup().visible().get();
        PhotoAlbumFeedFrag page = (PhotoAlbumFeedFrag) feed.getSupportFragmentManager().findFragmentById(android.R.id.content);
        SignInTest.await(() -> page.feedAdapter.getItemCount() > 3);
        page.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.recyclerView.layout(0, 0, 1080, 1920);
        assertEquals("first light on the river", ((MomentContentView) page.recyclerView.getChildAt(1)).plainText.getText().toString());
        MomentItemView row = (MomentItemView) page.recyclerView.getChildAt(2);
        row.likeButton.performClick();
        SignInTest.await(() -> moments.byId.get(kept.get(0).id).likes.ids.contains(me));
        assertEquals(List.of(me), moments.byId.get(kept.get(0).id).likes.ids);

        row.commentButton.performClick();
        MomentDetailAct detail = Robolectric.buildActivity(MomentDetailAct.class, shadowOf(feed).getNextStartedActivity()).setup().visible().get();
        MomentDetailFrag details = (MomentDetailFrag) detail.getSupportFragmentManager().getFragments().get(0);
        SignInTest.await(() -> details.mediaView.clickableArea.getText().length() > 0);
        assertEquals("first light on the river", details.mediaView.clickableArea.getText().toString());
        details.commentInput.setText("the heron was back");
        details.sendButton.performClick();
        SignInTest.await(() -> !moments.comments.get(kept.get(0).id).isEmpty());
        assertEquals("the heron was back", moments.comments.get(kept.get(0).id).get(0).value);
        assertEquals(1, moments.byId.size());
    }

    /**
     * The user writes a moment with a picture from the device and publishes it: the picture is
     * uploaded to the replacement, and the moment it keeps, and the feed then shows, carries it.
     */
    @Test
    public void publishedPictureMomentCarriesTheUploadedPicture() throws Exception {
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        String me = server.store(Accounts.class).idOfPhone("1 5550100002");
        Robolectric.buildActivity(PhotoAlbumFeedAct.class, PhotoAlbumFeedAct.newIntent(signIn, me, "profile", 0, 4)).setup();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "heron.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ImageInfo picture = new ImageInfo();
        picture.url = file.getPath();
        ArrayList<Media> picked = new ArrayList<>(List.of(picture));

        NewPostAct post = Robolectric.buildActivity(NewPostAct.class, NewPostAct.newIntentForImages(signIn, picked)).setup().get();
        SignInTest.await(() -> ((Toolbar) post.findViewById(R.id.action_bar)).getMenu().size() > 0);
        post.captionEdit.setText("the heron at dawn");
        Menu menu = ((Toolbar) post.findViewById(R.id.action_bar)).getMenu();
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        MomentRoutes.Moments moments = server.store(MomentRoutes.Moments.class);
        SignInTest.await(() -> !moments.byId.isEmpty());

        Moment kept = moments.byId.values().iterator().next();
        assertEquals("the heron at dawn", kept.value);
        assertArrayEquals(Files.readAllBytes(file.toPath()), server.store(UploadRoutes.Uploads.class).bytes.get("1"));
        assertEquals("http://127.0.0.1:" + server.port() + "/v1/media/1", kept.media.get(0).url);
        PhotoAlbumFeedAct feed = Robolectric.buildActivity(PhotoAlbumFeedAct.class, PhotoAlbumFeedAct.newIntent(signIn, me, "profile", 0, 4)).setup().visible().get();
        PhotoAlbumFeedFrag page = (PhotoAlbumFeedFrag) feed.getSupportFragmentManager().findFragmentById(android.R.id.content);
        SignInTest.await(() -> page.feedAdapter.getItemCount() > 3);
        page.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.recyclerView.layout(0, 0, 1080, 1920);
        ZoomLayout shown = (ZoomLayout) ((PhotoGridCell) page.recyclerView.getChildAt(1)).imageContainer.getChildAt(0);
        assertTrue(shown.isShown() && shown.getController() != null);
        assertEquals(kept.media.get(0).url, page.feedAdapter.getFeedItem(1).card.media.get(0).url);
    }
}
