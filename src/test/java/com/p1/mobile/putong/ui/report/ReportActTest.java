package com.p1.mobile.putong.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.ViewGroup;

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

import java.util.List;

import app.model.PutongApp;
import app.server.Accounts;
import app.server.ReplacementServer;
import app.server.Social;

@RunWith(RobolectricTestRunner.class)
public class ReportActTest {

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

    /** A user reports another from the report screen: a category, a description, send; the replacement keeps the report. */
    @Test
    public void reportReachesTheReplacement() throws Exception {
        Accounts accounts = server.store(Accounts.class);
        String me = accounts.idOfPhone("1 5550100002");
        String other = accounts.idOfPhone("1 5550100001");
        SignInAct signIn = Robolectric.buildActivity(SignInAct.class).setup().get();
        signIn.countryCodeInput.setText("+1");
        signIn.phoneInput.setText("555 010 0002");
        signIn.passwordInput.setText("harbor2024");
        signIn.signInButton.performClick();
        SignInTest.await(() -> PutongApp.accountManager.isLoggedIn());

        ReportAct report = Robolectric.buildActivity(ReportAct.class, ReportAct.newIntent(signIn, other, true)).setup().get();
        SignInTest.await(() -> report.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ReportCategoriesFrag);
        // the second row: spam
        ((ViewGroup) report.getSupportFragmentManager().findFragmentById(R.id.container).getView()).getChildAt(1).performClick();
        SignInTest.await(() -> report.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ReportDescriptionFrag);
        ReportDescriptionFrag description = (ReportDescriptionFrag) report.getSupportFragmentManager().findFragmentById(R.id.container);
        description.inputView.setText("sends the same link to everyone");
        description.submitButton.performClick();

        List<String[]> reports = server.store(Social.class).reports;
        SignInTest.await(() -> !reports.isEmpty());
        assertEquals(1, reports.size());
        assertEquals(me, reports.get(0)[0]);
        assertEquals(other, reports.get(0)[1]);
        assertTrue(reports.get(0)[2], reports.get(0)[2].contains("sends the same link to everyone"));
    }
}
