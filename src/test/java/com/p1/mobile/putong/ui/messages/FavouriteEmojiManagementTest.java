package com.p1.mobile.putong.ui.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;
import com.p1.mobile.putong.ui.mediapicker.EmojiMediaPickerAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.model.Dialog2;
import app.model.EmojiItemView;
import app.model.FileUtils3;
import app.model.ImageInfo;
import app.model.Media;
import app.model.PutongApp;
import app.model.Size2;
import app.model.Sticker2;
import app.server.Accounts;
import app.server.ChatRoutes;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class FavouriteEmojiManagementTest {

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
     * Signed in, the user adds a picture to the favourite stickers through the add cell, then
     * selects it and deletes it: the replacement keeps the favourite, then no longer.
     */
    @Test
    public void addAndRemoveAFavourite() throws Exception {
        SignInAct signIn = Robolectric.buildActivity(SignInAct.class).setup().get();
        signIn.countryCodeInput.setText("+1");
        signIn.phoneInput.setText("555 010 0002");
        signIn.passwordInput.setText("harbor2024");
        signIn.signInButton.performClick();
        SignInTest.await(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        String me = server.store(Accounts.class).idOfPhone("1 5550100002");
        FavouriteEmojiManagementAct act = Robolectric.buildActivity(FavouriteEmojiManagementAct.class,
                FavouriteEmojiManagementAct.newIntent(signIn, false)).setup().get();
        laidOut(() -> act.recyclerView.getChildCount() == 1);

        act.recyclerView.getChildAt(0).performClick();
        Intent picker = shadowOf(act).getNextStartedActivity();
        assertEquals(EmojiMediaPickerAct.class.getName(), picker.getComponent().getClassName());
        File file = new File(act.getCacheDir(), "wave.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageInfo picture = new ImageInfo();
        picture.url = FileUtils3.toUri(file.getPath());
        picture.description = "image/png";
        picture.size = new Size2(40, 40);
        ArrayList<Media> picked = new ArrayList<>();
        picked.add(picture);
        shadowOf(act).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(MediaPickerAct.SELECTED_KEY, picked));
        ChatRoutes.Favourites favourites = server.store(ChatRoutes.Favourites.class);
        laidOut(() -> act.recyclerView.getChildCount() == 2);
        List<Sticker2> kept = favourites.byUser.get(me);
        assertEquals(1, kept.size());

        Menu menu = shadowOf(act).getOptionsMenu();
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        laidOut(() -> ((EmojiItemView) act.recyclerView.getChildAt(0)).selectArea.getVisibility() == View.VISIBLE);
        act.recyclerView.getChildAt(0).performClick();
        assertEquals(1, act.selectedEmojis.size());
        act.downloadButton.performClick();
        ((Dialog2) ShadowDialog.getLatestDialog()).button().performClick();
        SignInTest.await(() -> kept.isEmpty());

        assertTrue(kept.isEmpty());
        laidOut(() -> act.recyclerView.getChildCount() == 1);
        assertEquals(1, act.recyclerView.getChildCount());
    }

    /** Waits for the condition, letting the list lay itself out (its frames come on the clock). */
    private static void laidOut(java.util.function.BooleanSupplier done) throws InterruptedException {
        SignInTest.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return done.getAsBoolean();
        });
    }
}
