package com.p1.mobile.putong.ui.growth.randomquestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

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

import app.model.ChatState;
import app.model.Choice;
import app.model.PutongApp;
import app.server.Accounts;
import app.server.QuestionRoutes;
import app.server.ReplacementServer;
import app.server.Social;

/** The random question page draws a question from the replacement and sends it to the match. */
@RunWith(RobolectricTestRunner.class)
public class RandomQuestionActTest {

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
     * Liam, matched with Ava, taps the question button; the dialog shows one of the replacement's
     * questions, and sending it leaves it with the replacement for the pair and lists Ava as sent to.
     */
    @Test
    public void questionButtonShowsServedQuestion() throws Exception {
        String me = server.store(Accounts.class).idOfPhone("1 5550100002");
        String ava = server.store(Accounts.class).idOfPhone("1 5550100001");
        server.store(Social.class).answer(me, ava, ChatState.liked, false, 0);
        server.store(Social.class).answer(ava, me, ChatState.liked, false, 0);
        assertNotNull(server.store(Social.class).chat(me, ava));
        SignInAct act = Robolectric.buildActivity(SignInAct.class).setup().get();
        act.countryCodeInput.setText("+1");
        act.phoneInput.setText("555 010 0002");
        act.passwordInput.setText("harbor2024");
        act.signInButton.performClick();
        SignInTest.await(() -> shadowOf(act).peekNextStartedActivity() != null);

        RandomQuestionAct page = Robolectric.buildActivity(RandomQuestionAct.class).setup().get();
        page.questionButton.performClick();
        SignInTest.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(2131298415) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no question dialog", dialog);
        String shown = ((TextView) dialog.findViewById(2131298415)).getText().toString();
        boolean served = false;
        for (Choice choice : server.store(QuestionRoutes.Questions.class).random)
            served |= shown.equals(choice.content);
        assertTrue("the dialog shows no served question: " + shown, served);

        dialog.findViewById(2131298646).performClick();
        QuestionRoutes.Questions questions = server.store(QuestionRoutes.Questions.class);
        SignInTest.await(() -> questions.sent.containsKey(me + ">" + ava));
        assertEquals(shown, questions.sent.get(me + ">" + ava).content);
        SignInTest.await(() -> ShadowDialog.getLatestDialog().findViewById(2131298655) instanceof ViewGroup
                && ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(2131298655)).getChildCount() > 0);
        ViewGroup row = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(2131298655)).getChildAt(0);
        assertEquals(server.store(Accounts.class).profile(ava).name, ((TextView) row.getChildAt(1)).getText().toString());
    }
}
