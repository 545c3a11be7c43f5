package com.p1.mobile.putong.ui.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;
import com.p1.mobile.putong.ui.mediapreview.MediaPreviewAct;
import com.p1.mobile.putong.ui.vip.LikersAndVipTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.model.ChatMessage;
import app.model.ChatPayload;
import app.model.ChatState;
import app.model.ImageInfo;
import app.model.PutongApp;
import app.model.Size2;
import app.server.Accounts;
import app.server.ChatRoutes;
import app.server.ReplacementServer;
import app.server.Social;

@RunWith(RobolectricTestRunner.class)
public class MessagesPictureTest {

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
     * The match sends a picture: the chat shows it as a picture bubble (ItemImages) sized to the
     * picture's shape, and a tap on it opens the media preview of that picture.
     */
    @Test
    public void receivedPictureShowsAndOpensThePreview() throws Exception {
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        Accounts accounts = server.store(Accounts.class);
        String me = accounts.idOfPhone("1 5550100002");
        String match = accounts.idOfPhone("1 5550100001");
        Social social = server.store(Social.class);
        social.answer(match, me, ChatState.liked, false, 0);
        social.answer(me, match, ChatState.liked, false, 0);
        ImageInfo photo = new ImageInfo();
        photo.url = accounts.profile(match).mediaList.get(0).url;
        photo.size = new Size2(300, 600);
        photo.description = "image/png";
        ChatMessage picture = new ChatMessage();
        picture.media = new ArrayList<>();
        picture.media.add(photo);
        picture.otherUser = me;
        assertTrue(ChatRoutes.keep(server, match, picture));

        MessagesAct chat = Robolectric.buildActivity(MessagesAct.class, MessagesAct.createIntent(signIn, match, false, false)).setup().get();
        SignInTest.await(() -> chat.messageAdapter.getCount() > 0);
        ViewGroup row = (ViewGroup) chat.messageAdapter.getView(0, null, chat.listView);
        ItemImages bubble = (ItemImages) row.getChildAt(0);
        assertEquals(1, bubble.getChildCount());
        LinearLayout.LayoutParams size = (LinearLayout.LayoutParams) bubble.getChildAt(0).getLayoutParams();
        assertTrue(size.width > 0);
        assertEquals(2 * size.width, size.height, 1);

        shadowOf(chat).clearNextStartedActivities();
        bubble.getChildAt(0).performClick();
        Intent preview = shadowOf(chat).getNextStartedActivity();
        assertEquals(MediaPreviewAct.class.getName(), preview.getComponent().getClassName());
        assertEquals(photo.url, ChatPayload.schema.deserialize(preview.getByteArrayExtra("start_data")).extraParams.url);
    }
}
