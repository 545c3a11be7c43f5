package com.p1.mobile.putong.newui.photoalbum;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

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

import java.util.ArrayList;
import java.util.List;

import app.model.ChatMessage;
import app.model.Comment;
import app.model.Moment;
import app.model.PutongApp;
import app.server.Accounts;
import app.server.MomentRoutes;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class PhotoAlbumAllCommentsTest {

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
     * Another account's moment, commented on by two accounts: the all-comments page lists every
     * comment, the newest first, with its author's name; a comment written there reaches the
     * replacement.
     */
    @Test
    public void allCommentsShowAndANewOneIsSent() throws Exception {
        Accounts accounts = server.store(Accounts.class);
        String ava = accounts.idOfPhone("1 5550100001");
        String mia = accounts.idOfPhone("1 5550100003");
        Moment moment = MomentRoutes.keep(server, ava, Moment.jsonSchema.fromJson("{\"value\":\"pines after rain\",\"media\":[]}"));
        MomentRoutes.comment(server, mia, moment.id, "smells great");
        Thread.sleep(5);
        MomentRoutes.comment(server, ava, moment.id, "it really did");
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        String me = accounts.idOfPhone("1 5550100002");

        PhotoAlbumAllCommentsAct page = Robolectric.buildActivity(PhotoAlbumAllCommentsAct.class,
                PhotoAlbumAllCommentsAct.createIntent(signIn, "feed", moment.id, ava, false)).setup().visible().get();
        SignInTest.await(() -> page.adapter.comments.size() == 2);
        List<String> shown = new ArrayList<>();
        for (Comment comment : page.adapter.comments) {
            shown.add(comment.value);
        }
        assertEquals(List.of("it really did", "smells great"), shown);
        SignInTest.await(() -> page.recyclerView.getChildCount() == 2);
        app.model.CommentItemView row = (app.model.CommentItemView) page.recyclerView.getLayoutManager().findViewByPosition(1);
        assertEquals("Mia：smells great", row.contentText.getText().toString());

        page.commentEditText.setText("fresh air");
        page.sendButton.performClick();
        MomentRoutes.Moments moments = server.store(MomentRoutes.Moments.class);
        SignInTest.await(() -> moments.comments.get(moment.id).size() == 3);
        ChatMessage sent = moments.comments.get(moment.id).get(2);
        assertEquals(List.of(me, "fresh air"), List.of(sent.authorId, sent.value));
        SignInTest.await(() -> page.adapter.comments.size() == 3);
        assertEquals("fresh air", page.adapter.comments.get(0).value);
    }
}
