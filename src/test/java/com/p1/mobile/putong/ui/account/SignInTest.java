package com.p1.mobile.putong.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.p1.mobile.putong.ui.accountnew.PhoneNumberInputAct;
import com.p1.mobile.putong.ui.accountnew.VerifyCodeInputAct;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.model.CodeAction;
import app.model.PutongApp;
import app.server.Accounts;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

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

    /** Runs the main looper until the started activity shows or the screen's answer came. */
    public static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A signed-out user signs in from the welcome screen with phone and password: a wrong password
     * shows the server's refusal, the right one opens the main screen signed in to the account.
     */
    @Test
    public void signInWithPassword() throws Exception {
        WelcomeAct welcome = Robolectric.buildActivity(WelcomeAct.class).setup().get();
        ((ViewGroup) welcome.contentLayout.getChildAt(0)).getChildAt(1).performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        SignInAct act = Robolectric.buildActivity(SignInAct.class, next).setup().get();

        act.countryCodeInput.setText("+1");
        act.phoneInput.setText("555 010 0002");
        act.passwordInput.setText("wrong-one");
        act.signInButton.performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        TextView shown = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("wrong phone number or password", shown.getText().toString());
        assertNull(shadowOf(act).peekNextStartedActivity());

        act.passwordInput.setText("harbor2024");
        act.signInButton.performClick();
        await(() -> shadowOf(act).peekNextStartedActivity() != null);

        String id = server.store(Accounts.class).idOfPhone("1 5550100002");
        assertEquals(id, PutongApp.accountManager.getUserId());
        assertEquals(id, server.tokens.get(PutongApp.accountManager.currentToken()));
        assertTrue(PutongApp.userSession != null);
        String opened = shadowOf(act).getNextStartedActivity().getComponent().getClassName();
        assertTrue(opened, opened.equals(MainAct.class.getName()) || opened.endsWith(".NewMainAct"));
    }

    /**
     * A signed-out user signs in by phone and the code the replacement sent: a wrong code is cleared
     * from the field and signs nobody in; the right one opens the main screen signed in.
     */
    @Test
    public void signInWithCode() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneNumberInputAct.class)
                .putExtra("reason", CodeAction.signin_or_signup);
        PhoneNumberInputAct input = Robolectric.buildActivity(PhoneNumberInputAct.class, intent).setup().get();
        input.countryCodeInput.setText("+1");
        input.phoneInput.setText("5550100003");
        input.continueButton.performClick();
        Intent next = shadowOf(input).getNextStartedActivity();
        VerifyCodeInputAct act = Robolectric.buildActivity(VerifyCodeInputAct.class, next).setup().get();

        Accounts accounts = server.store(Accounts.class);
        await(() -> accounts.code("1 5550100003") != null);
        int code = accounts.code("1 5550100003");
        act.codeInput.setText(String.valueOf(code == 9999 ? 1000 : code + 1));
        await(() -> act.codeInput.getText().length() == 0);
        assertTrue(!PutongApp.accountManager.isLoggedIn());
        assertNull(shadowOf(act).peekNextStartedActivity());

        act.codeInput.setText(String.valueOf(code));
        await(() -> shadowOf(act).peekNextStartedActivity() != null);
        assertEquals(accounts.idOfPhone("1 5550100003"), PutongApp.accountManager.getUserId());
        String opened = shadowOf(act).getNextStartedActivity().getComponent().getClassName();
        assertTrue(opened, opened.equals(MainAct.class.getName()) || opened.endsWith(".NewMainAct"));
    }
}
