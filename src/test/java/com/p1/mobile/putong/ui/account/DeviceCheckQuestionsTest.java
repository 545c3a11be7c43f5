package com.p1.mobile.putong.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.model.GrantType;
import app.model.PairMessage;
import app.model.PutongApp;
import app.model.QuestionSet;
import app.model.TokenRequest;
import app.server.Accounts;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class DeviceCheckQuestionsTest {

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
     * The device check of a sign-in: going on from its intro brings the account's security questions
     * from the server (its birthday among others'), and the question screen shows them.
     */
    @Test
    public void securityQuestionsOfTheAccount() throws Exception {
        SignInAct signIn = Robolectric.buildActivity(SignInAct.class).setup().get();
        TokenRequest request = new TokenRequest();
        request.grantType = GrantType.password;
        request.username = "1 5550100002";
        request.password = "harbor2024";
        VerifyDeviceIntroAct check = Robolectric.buildActivity(VerifyDeviceIntroAct.class,
                VerifyDeviceIntroAct.newIntent(signIn, request)).setup().get();
        check.continueButton.performClick();
        SignInTest.await(() -> shadowOf(check).peekNextStartedActivity() != null);
        Intent started = shadowOf(check).getNextStartedActivity();
        assertEquals(AccountQuestionAct.class.getName(), started.getComponent().getClassName());
        QuestionSet questions = (QuestionSet) started.getSerializableExtra("question_info");
        assertNotNull(questions);
        assertEquals("When were you born?", questions.questions.get(0).text);
        List<String> options = new ArrayList<>();
        for (PairMessage option : questions.questions.get(0).answers) {
            options.add(option.value);
        }
        assertTrue(options.contains("1995-09-30"));
        assertEquals(4, options.size());

        AccountQuestionAct screen = Robolectric.buildActivity(AccountQuestionAct.class, started).setup().get();
        assertEquals("When were you born?", ((TextView) screen.questionPanel.questionContainer.getChildAt(0)).getText().toString());
    }

    /**
     * The appeal form (the device check opens it without questions): the account, a contact and a
     * reason are submitted, the popup shows, and the replacement keeps the appeal for the account.
     */
    @Test
    public void appealIsKeptForTheAccount() throws Exception {
        SignInAct signIn = Robolectric.buildActivity(SignInAct.class).setup().get();
        AccountQuestionAct form = Robolectric.buildActivity(AccountQuestionAct.class,
                AccountQuestionAct.createIntent(signIn, null, "1 5550100002", "harbor2024")).setup().get();
        form.accountInput.setText("1 5550100002");
        form.contactInput.setText("liam@example.com");
        form.reasonTwoRow.performClick();
        form.submitButton.performClick();
        // the closeable popup: its close text (0x7f090746) leads to the welcome screen
        SignInTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(2131298118) != null);
        assertTrue("the popup does not show", ShadowDialog.getLatestDialog().findViewById(2131298118) != null);

        Accounts accounts = server.store(Accounts.class);
        List<String[]> appeals = accounts.appeals(accounts.idOfPhone("1 5550100002"));
        assertEquals(1, appeals.size());
        assertEquals("liam@example.com", appeals.get(0)[0]);
        assertEquals(form.reasonTwoText.getText().toString(), appeals.get(0)[1]);
    }
}
