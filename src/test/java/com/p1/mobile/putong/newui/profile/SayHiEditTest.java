package com.p1.mobile.putong.newui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.Menu;

import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.model.Dialog2;
import app.model.PutongApp;
import app.server.Accounts;
import app.server.ReplacementServer;

/** The say-hi page saves the user's greeting at the replacement and shows it again. */
@RunWith(RobolectricTestRunner.class)
public class SayHiEditTest {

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

    @Test
    public void greetingIsKeptAndShownAgain() throws Exception {
        SignInAct signIn = Robolectric.buildActivity(SignInAct.class).setup().get();
        signIn.countryCodeInput.setText("+1");
        signIn.phoneInput.setText("555 010 0002");
        signIn.passwordInput.setText("harbor2024");
        signIn.signInButton.performClick();
        SignInTest.await(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        String me = server.store(Accounts.class).idOfPhone("1 5550100002");
        SignInTest.await(() -> PutongApp.instance.component.findById(me) != null);

        int[] loads = new int[1];
        PutongApp.userSession.database.profiles.observe(me, false).subscribe(saved -> loads[0]++);
        SayHiEditAct edit = Robolectric.buildActivity(SayHiEditAct.class, SayHiEditAct.newIntent(signIn, null)).setup().get();
        // the first screen opened signed in syncs the user's profile; the user types once it has come
        SignInTest.await(() -> loads[0] > 1);
        Dialog intro = ShadowDialog.getLatestDialog();
        edit.editText.setText("Coffee this week?");
        assertEquals("17/20", edit.countView.getText().toString());
        Menu menu = shadowOf(edit).getOptionsMenu();
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        SignInTest.await(() -> ShadowDialog.getLatestDialog() instanceof Dialog2 && ShadowDialog.getLatestDialog() != intro);
        ((Dialog2) ShadowDialog.getLatestDialog()).button().performClick();
        SignInTest.await(edit::isFinishing);
        assertTrue(edit.isFinishing());
        assertEquals("Coffee this week?", server.store(Accounts.class).profile(me).sayHi.text);

        SayHiEditAct again = Robolectric.buildActivity(SayHiEditAct.class, SayHiEditAct.newIntent(signIn, null)).setup().get();
        assertEquals("Coffee this week?", again.editText.getText().toString());
    }
}
