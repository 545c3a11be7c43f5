package app.model;

import static org.junit.Assert.assertEquals;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.server.Accounts;
import app.server.CrushRoutes;
import app.server.ReplacementServer;

/** Secret crushes against the replacement: a crush on a contact whose account has a crush back is mutual. */
@RunWith(RobolectricTestRunner.class)
public class SecretCrushTest {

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

    private static CalendarItem contact(String name, String number) {
        CalendarItem contact = new CalendarItem();
        contact.name = name;
        PhoneNumber phone = new PhoneNumber();
        phone.countryCode = "1";
        phone.number = number;
        contact.phones.add(phone);
        return contact;
    }

    @Test
    public void crushBackIsMutual() throws Exception {
        Accounts accounts = server.store(Accounts.class);
        String other = accounts.idOfPhone("1 5550100001");
        server.store(CrushRoutes.Crushes.class).sent.put(other, new ArrayList<>(Collections.singletonList(contact("Liam", "5550100002"))));
        SignInAct signIn = Robolectric.buildActivity(SignInAct.class).setup().get();
        signIn.countryCodeInput.setText("+1");
        signIn.phoneInput.setText("555 010 0002");
        signIn.passwordInput.setText("harbor2024");
        signIn.signInButton.performClick();
        SignInTest.await(() -> PutongApp.accountManager.isLoggedIn());

        AtomicReference<Object> sent = new AtomicReference<>();
        PutongApp.userSession.secretCrushRepo.sendCrushes(java.util.Arrays.asList(contact("Ava", "5550100001"), contact("Noah", "5550100999")))
                .subscribe(sent::set, sent::set);
        SignInTest.await(() -> sent.get() != null);

        List<SecretCrushRepo.Match> matches = (List<SecretCrushRepo.Match>) sent.get();
        assertEquals(1, matches.size());
        assertEquals(other, matches.get(0).uid);
        assertEquals("Ava", matches.get(0).crushContact.name);
        assertEquals("5550100001", matches.get(0).crushContact.phones.get(0).number);
        AtomicReference<Object> status = new AtomicReference<>();
        PutongApp.userSession.secretCrushRepo.loadCrushes().subscribe(status::set, status::set);
        SignInTest.await(() -> status.get() != null);
        assertEquals(8, ((UsageReport) ((Pair3) status.get()).second).remaining);
        assertEquals(1, ((UsageReport) ((Pair3) status.get()).second).received);
    }
}
