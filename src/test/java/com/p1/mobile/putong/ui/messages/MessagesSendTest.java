package com.p1.mobile.putong.ui.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.model.ChatMessage;
import app.model.ChatState;
import app.model.FileUtils3;
import app.model.ImageInfo;
import app.model.Media;
import app.model.PutongApp;
import app.model.Size2;
import app.model.Sticker2;
import app.server.Accounts;
import app.server.ChatRoutes;
import app.server.ReplacementServer;
import app.server.Social;

@RunWith(RobolectricTestRunner.class)
public class MessagesSendTest {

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

    private ActivityController<MessagesAct> controller;
    private String me;
    private String match;

    /** Signs in as the second seed account, matched with the first, and opens their conversation. */
    private MessagesAct openChat() throws Exception {
        SignInAct signIn = Robolectric.buildActivity(SignInAct.class).setup().get();
        signIn.countryCodeInput.setText("+1");
        signIn.phoneInput.setText("555 010 0002");
        signIn.passwordInput.setText("harbor2024");
        signIn.signInButton.performClick();
        SignInTest.await(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        assertTrue(PutongApp.accountManager.isLoggedIn());
        Accounts accounts = server.store(Accounts.class);
        me = accounts.idOfPhone("1 5550100002");
        match = accounts.idOfPhone("1 5550100001");
        Social social = server.store(Social.class);
        social.answer(match, me, ChatState.liked, false, 0);
        social.answer(me, match, ChatState.liked, false, 0);
        controller = Robolectric.buildActivity(MessagesAct.class, MessagesAct.createIntent(signIn, match, false, false)).setup();
        return controller.get();
    }

    /**
     * Signed in, the user opens the conversation with a match, types a text and sends it: the match's
     * account holds it; the match's reply shows once the user comes back to the chat.
     */
    @Test
    public void sentTextReachesTheMatch() throws Exception {
        MessagesAct chat = openChat();
        chat.messageInput.setText("  see you at eight ");
        chat.inputBar.sendButton.performClick();
        List<ChatMessage> kept = server.store(Social.class).chat(match, me).messages;
        SignInTest.await(() -> !kept.isEmpty());

        assertEquals(1, kept.size());
        assertEquals("see you at eight", kept.get(0).value);
        assertEquals(me, kept.get(0).owner);
        assertEquals("", chat.messageInput.getText().toString());

        ChatMessage reply = new ChatMessage();
        reply.value = "eight works";
        reply.otherUser = me;
        assertTrue(ChatRoutes.keep(server, match, reply));
        controller.pause().resume();
        java.util.function.BooleanSupplier replyShown = () -> chat.messageAdapter.items.stream().anyMatch(shown -> "eight works".equals(shown.value));
        SignInTest.await(replyShown);
        assertTrue(replyShown.getAsBoolean());
    }

    /** The picture button opens the media picker; the photo picked shows in the chat and reaches the match. */
    @Test
    public void pickedPictureReachesTheMatch() throws Exception {
        MessagesAct chat = openChat();
        chat.inputBar.pictureButton.performClick();
        Intent picker = shadowOf(chat).getNextStartedActivity();
        assertEquals(MediaPickerAct.class.getName(), picker.getComponent().getClassName());
        File file = new File(chat.getCacheDir(), "beach.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageInfo photo = new ImageInfo();
        photo.url = FileUtils3.toUri(file.getPath());
        photo.description = "image/png";
        ArrayList<Media> picked = new ArrayList<>();
        picked.add(photo);
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(MediaPickerAct.SELECTED_KEY, picked));
        List<ChatMessage> kept = server.store(Social.class).chat(match, me).messages;
        SignInTest.await(() -> !kept.isEmpty());

        assertEquals(photo.url, kept.get(0).media.get(0).url);
        assertEquals(me, kept.get(0).owner);
        assertEquals(photo.url, chat.messageAdapter.getItem(0).media.get(0).url);
    }

    /** A word typed in the chat finds the stickers of that keyword; the one tapped reaches the match. */
    @Test
    public void tappedStickerReachesTheMatch() throws Exception {
        Sticker2 wave = new Sticker2();
        wave.id = "wave-7";
        server.store(ChatRoutes.Stickers.class).byCategory.put("default", Collections.singletonMap("hello", Collections.singletonList(wave)));
        MessagesAct chat = openChat();
        chat.messageInput.setText("hello");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        SignInTest.await(() -> chat.effectsView.getCount() > 0);
        chat.effectsView.performItemClick(null, 0, 0);
        List<ChatMessage> kept = server.store(Social.class).chat(match, me).messages;
        SignInTest.await(() -> !kept.isEmpty());

        assertEquals("wave-7", kept.get(0).sticker);
        assertEquals(me, kept.get(0).owner);
        assertEquals("", chat.messageInput.getText().toString());
    }

    /** The emoji button opens the favourite stickers' pages (the add cell first); the favourite tapped reaches the match. */
    @Test
    public void tappedFavouriteReachesTheMatch() throws Exception {
        MessagesAct chat = openChat();
        Sticker2 heart = new Sticker2();
        heart.id = "heart-3";
        ImageInfo picture = new ImageInfo();
        picture.url = FileUtils3.toUri(new File(chat.getCacheDir(), "heart.png").getPath());
        picture.description = "image/png";
        picture.size = new Size2(40, 40);
        heart.pictures.add(picture);
        server.store(ChatRoutes.Favourites.class).byUser.put(me, new ArrayList<>(Collections.singletonList(heart)));
        chat.inputBar.emojiButton.performClick();
        SignInTest.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return chat.favouritesPager.getChildCount() > 0 && ((ViewGroup) chat.favouritesPager.getChildAt(0)).getChildCount() == 2;
        });
        ((ViewGroup) chat.favouritesPager.getChildAt(0)).getChildAt(1).performClick();
        List<ChatMessage> kept = server.store(Social.class).chat(match, me).messages;
        SignInTest.await(() -> !kept.isEmpty());

        assertEquals("heart-3", kept.get(0).sticker);
        assertEquals(me, kept.get(0).owner);
    }

    /** Nine favourites: the first page holds the add cell and seven, the second the other two; none shows twice. */
    @Test
    public void nineFavouritesFillTwoPagesOnce() throws Exception {
        MessagesAct chat = openChat();
        ImageInfo picture = new ImageInfo();
        picture.url = FileUtils3.toUri(new File(chat.getCacheDir(), "heart.png").getPath());
        picture.description = "image/png";
        picture.size = new Size2(40, 40);
        List<Sticker2> nine = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            Sticker2 sticker = new Sticker2();
            sticker.id = "heart-" + i;
            sticker.pictures.add(picture);
            nine.add(sticker);
        }
        server.store(ChatRoutes.Favourites.class).byUser.put(me, nine);
        chat.inputBar.emojiButton.performClick();
        SignInTest.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return chat.favouritesPager.getChildCount() == 2;
        });
        List<String> shown = new ArrayList<>();
        for (int page = 0; page < 2; page++) {
            ViewGroup cells = (ViewGroup) chat.favouritesPager.getChildAt(page);
            for (int i = 0; i < cells.getChildCount(); i++) {
                Object tag = cells.getChildAt(i).getTag();
                shown.add(tag instanceof Sticker2 ? ((Sticker2) tag).id : String.valueOf(tag));
            }
        }

        assertEquals(8, ((ViewGroup) chat.favouritesPager.getChildAt(0)).getChildCount());
        assertEquals(Arrays.asList("add", "heart-0", "heart-1", "heart-2", "heart-3", "heart-4", "heart-5", "heart-6",
                "heart-7", "heart-8"), shown);
    }

    /**
     * Held down, the record button records from the microphone and shows the level meter; let go,
     * the recording goes to the match as a voice message of its length. The device's part is the
     * test's: Robolectric's MediaRecorder writes no sound, so the test writes the recorded file and
     * gives the media reader its length.
     */
    @Test
    public void heldRecordButtonSendsAVoiceMessage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MessagesAct chat = openChat();
        DataSource.setFileDescriptorTransform((fd, offset) -> chat.recorder.outputPath);
        ShadowMediaMetadataRetriever.addMetadata(chat.recorder.outputPath, MediaMetadataRetriever.METADATA_KEY_DURATION, "1500");
        chat.inputBar.recordButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        SignInTest.await(() -> chat.recordMicView.getVisibility() == View.VISIBLE);
        assertTrue(chat.recorder.isRecording());
        Files.write(Paths.get(chat.recorder.outputPath), new byte[64]);

        chat.inputBar.recordButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        List<ChatMessage> kept = server.store(Social.class).chat(match, me).messages;
        SignInTest.await(() -> !kept.isEmpty());
        assertFalse(chat.recorder.isRecording());
        assertEquals(View.GONE, chat.recordMicView.getVisibility());
        assertEquals(me, kept.get(0).owner);
        assertEquals(1.5f, kept.get(0).getAudioTrack().duration, 0f);
        assertEquals(1.5f, chat.messageAdapter.getItem(0).getAudioTrack().duration, 0f);
    }

    /** The chat menu's block: the replacement keeps it, the conversation leaves the list, and the chat closes. */
    @Test
    public void blockFromTheChatMenu() throws Exception {
        MessagesAct chat = openChat();
        Social social = server.store(Social.class);
        assertEquals(1, social.chats(me).size());
        assertTrue(shadowOf(chat).clickMenuItem(com.p1.mobile.putong.R.id.block));
        SignInTest.await(chat::isFinishing);

        assertTrue(chat.isFinishing());
        assertTrue(social.blocked(me, match));
        assertTrue(social.chats(me).isEmpty());
    }
}
