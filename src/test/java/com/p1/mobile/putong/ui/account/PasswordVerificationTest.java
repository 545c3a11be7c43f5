package com.p1.mobile.putong.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import com.p1.mobile.putong.ui.settings.AccountDetailsAct;
import com.p1.mobile.putong.ui.vip.LikersAndVipTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.model.CodeAction;
import app.model.Dialog2;
import app.model.PutongApp;
import app.server.Accounts;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class PasswordVerificationTest {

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
     * From the account details, the user confirms the password before changing the phone: the
     * replacement refuses a wrong one, and the right one opens the phone change.
     */
    @Test
    public void rightPasswordOpensThePhoneChange() throws Exception {
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        AccountDetailsAct details = Robolectric.buildActivity(AccountDetailsAct.class,
                new Intent(signIn, AccountDetailsAct.class)).setup().get();
        shadowOf(details).clearNextStartedActivities();
        details.verifyPasswordRow.performClick();
        Intent opened = shadowOf(details).getNextStartedActivity();
        assertEquals(PasswordVerificationAct.class.getName(), opened.getComponent().getClassName());
        PasswordVerificationAct act = Robolectric.buildActivity(PasswordVerificationAct.class, opened).setup().get();

        ShadowToast.reset();
        act.passwordInput.setText("wrong-one");
        act.nextButton.performClick();
        SignInTest.await(() -> ShadowToast.getLatestToast() != null);
        assertNull(shadowOf(act).peekNextStartedActivity());

        act.passwordInput.setText("harbor2024");
        act.nextButton.performClick();
        SignInTest.await(() -> shadowOf(act).peekNextStartedActivity() != null);
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(PhoneVerificationAct.class.getName(), next.getComponent().getClassName());
        assertEquals(CodeAction.change_phone, next.getSerializableExtra("reason"));
    }

    /**
     * In the account details the user renames Liam to Ben and saves, then back to Liam and saves:
     * the replacement keeps Liam again.
     */
    @Test
    public void nameChangedBackIsSaved() throws Exception {
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        String me = server.store(Accounts.class).idOfPhone("1 5550100002");
        AccountDetailsAct details = Robolectric.buildActivity(AccountDetailsAct.class,
                new Intent(signIn, AccountDetailsAct.class)).setup().get();
        SignInTest.await(() -> "Liam".equals(details.nameText.getText().toString()));
        for (String name : new String[] {"Ben", "Liam"}) {
            details.nameRow.performClick();
            Dialog2 input = (Dialog2) ShadowDialog.getLatestDialog();
            ((EditText) input.getCustomView()).setText(name);
            input.button().performClick();
            // the save is done when its progress dialog has closed
            SignInTest.await(() -> ShadowDialog.getLatestDialog() != input && !ShadowDialog.getLatestDialog().isShowing());
        }
        assertEquals("Liam", server.store(Accounts.class).profile(me).name);
    }
}
