package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import app.server.Accounts;
import app.server.MatchRoutes;
import app.server.ReplacementServer;
import app.server.Social;

/** The online match against the replacement: a search meets the account already waiting. */
@RunWith(RobolectricTestRunner.class)
public class OnlineMatchTest {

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
    public void searchMeetsTheAccountWaiting() throws Exception {
        Accounts accounts = server.store(Accounts.class);
        String me = accounts.idOfPhone("1 5550100002");
        String waiting = accounts.idOfPhone("1 5550100001");
        server.store(MatchRoutes.Queue.class).searching.add(waiting);
        SignInAct signIn = Robolectric.buildActivity(SignInAct.class).setup().get();
        signIn.countryCodeInput.setText("+1");
        signIn.phoneInput.setText("555 010 0002");
        signIn.passwordInput.setText("harbor2024");
        signIn.signInButton.performClick();
        SignInTest.await(() -> PutongApp.accountManager.isLoggedIn());

        AtomicReference<Object> found = new AtomicReference<>();
        PutongApp.userSession.matchService.startMatch(true).subscribe(found::set, found::set);
        SignInTest.await(() -> found.get() != null);

        assertEquals(waiting, ((UserProfile7) found.get()).id);
        assertNotNull(server.store(Social.class).chat(me, waiting));
        // the account that waited learns of the match on its next search
        assertEquals(me, server.store(MatchRoutes.Queue.class).found.get(waiting));
    }
}
