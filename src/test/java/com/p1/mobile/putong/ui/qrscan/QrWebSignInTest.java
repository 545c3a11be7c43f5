package com.p1.mobile.putong.ui.qrscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.Toast;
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
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.model.PutongApp;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class QrWebSignInTest {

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
     * A signed-in user scans the QR code a web page shows: the servers sign the page in once, so
     * the scan succeeds, and a second scan of the same code is refused.
     */
    @Test
    public void scanningTheWebPagesCodeSignsItInOnce() throws Exception {
        SignInAct signIn = Robolectric.buildActivity(SignInAct.class).setup().get();
        signIn.countryCodeInput.setText("+1");
        signIn.phoneInput.setText("555 010 0002");
        signIn.passwordInput.setText("harbor2024");
        signIn.signInButton.performClick();
        SignInTest.await(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        assertTrue(PutongApp.accountManager.isLoggedIn());

        // The web page (not part of the app) asks the servers for the code it shows.
        HttpURLConnection page = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/web-login/qr").openConnection();
        page.setRequestMethod("POST");
        String answer = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        String token = answer.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");

        assertEquals("登录成功", scan(token));
        assertEquals("登录失败", scan(token));
    }

    /** Opens the scanner as the program does and hands it the code the camera read; the toast shown. */
    private static String scan(String code) throws Exception {
        QRScanAct act = Robolectric.buildActivity(QRScanAct.class).setup().get();
        QRScanFrag frag = (QRScanFrag) act.getSupportFragmentManager().findFragmentByTag(QRScanAct.class.getSimpleName());
        ShadowToast.reset();
        frag.onQrCodeScanned(code);
        SignInTest.await(() -> ShadowToast.getLatestToast() != null);
        Toast toast = ShadowToast.getLatestToast();
        TextView shown = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return shown != null ? shown.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
