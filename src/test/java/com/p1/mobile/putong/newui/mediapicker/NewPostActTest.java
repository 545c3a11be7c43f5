package com.p1.mobile.putong.newui.mediapicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.model.Media;
import app.model.Moment;
import app.model.MomentContentView;
import app.model.MomentItemView;
import app.model.PutongApp;
import app.server.Accounts;
import app.server.MomentRoutes;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class NewPostActTest {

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
}
