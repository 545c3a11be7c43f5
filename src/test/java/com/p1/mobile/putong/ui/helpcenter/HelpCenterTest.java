package com.p1.mobile.putong.ui.helpcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.PutongApp;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class HelpCenterTest {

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
     * Signed in, the user opens the help centre: it shows the account in good standing (as the
     * replacement holds it) above the eight questions; a question opens its answer page.
     */
    @Test
    public void questionsShowAndOpenTheirAnswer() throws Exception {
        SignInAct signIn = Robolectric.buildActivity(SignInAct.class).setup().get();
        signIn.countryCodeInput.setText("+1");
        signIn.phoneInput.setText("555 010 0002");
        signIn.passwordInput.setText("harbor2024");
        signIn.signInButton.performClick();
        SignInTest.await(() -> shadowOf(signIn).peekNextStartedActivity() != null);

        HelpCenterAct help = Robolectric.buildActivity(HelpCenterAct.class,
                new Intent(signIn, HelpCenterAct.class)).setup().visible().get();
        HelpCenterFrag frag = (HelpCenterFrag) help.getSupportFragmentManager().findFragmentById(android.R.id.content);
        SignInTest.await(() -> frag.resolvedView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, frag.unresolvedView.getVisibility());
        assertEquals(9, frag.listView.getAdapter().getCount());

        View second = frag.listView.getAdapter().getView(2, null, frag.listView);
        String question = ((TextView) second.findViewById(R.id.text)).getText().toString();
        assertEquals(help.getString(2131690449), question);
        second.performClick();
        Intent open = shadowOf(help).getNextStartedActivity();
        QuestionAndAnswerAct answer = Robolectric.buildActivity(QuestionAndAnswerAct.class, open).setup().get();
        assertEquals(question, answer.titleView.getText().toString());
        assertTrue(answer.contentLayout.getChildCount() > 1);
    }
}
