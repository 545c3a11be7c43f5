package com.p1.mobile.putong.ui.qrscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.android.decode.CaptureFrag;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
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
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import app.model.PutongApp;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class QRScanDecodeTest {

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
     * The scanner reads the web page's QR code from a camera frame: the decode thread finds the
     * code, and the sign-in it names succeeds and closes the scanner. Its help page closes on its button.
     */
    @Test
    public void cameraFrameWithTheWebPagesCodeSignsItIn() throws Exception {
        SignInAct signIn = Robolectric.buildActivity(SignInAct.class).setup().get();
        signIn.countryCodeInput.setText("+1");
        signIn.phoneInput.setText("555 010 0002");
        signIn.passwordInput.setText("harbor2024");
        signIn.signInButton.performClick();
        SignInTest.await(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        assertTrue(PutongApp.accountManager.isLoggedIn());
        HttpURLConnection page = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/web-login/qr").openConnection();
        page.setRequestMethod("POST");
        String token = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8).replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");

        // the picture: the code drawn black on white in the middle of a 400 x 400 grey frame
        BitMatrix code = new QRCodeWriter().encode(token, BarcodeFormat.QR_CODE, 200, 200);
        byte[] frame = new byte[400 * 400 * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < 200; y++)
            for (int x = 0; x < 200; x++)
                if (code.get(x, y))
                    frame[(y + 100) * 400 + x + 100] = 0;

        QRScanAct act = Robolectric.buildActivity(QRScanAct.class).setup().get();
        QRScanFrag frag = (QRScanFrag) act.getSupportFragmentManager().findFragmentByTag(QRScanAct.class.getSimpleName());
        SignInTest.await(() -> frag.getChildFragmentManager().findFragmentByTag(QRScanFrag.class.getSimpleName()) != null);
        CaptureFrag capture = (CaptureFrag) frag.getChildFragmentManager().findFragmentByTag(QRScanFrag.class.getSimpleName());
        SurfaceView preview = capture.getView().findViewById(R.id.preview_view);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks()))
            callback.surfaceCreated(holder);
        assertNotNull(capture.captureHandler);
        // the hint's help opens the web sign-in's help page, whose button closes it
        shadowOf(act).clearNextStartedActivities();
        hint(capture.getView()).helpButton.performClick();
        QRScanHelpAct help = Robolectric.buildActivity(QRScanHelpAct.class, shadowOf(act).getNextStartedActivity()).setup().get();
        help.actionButton.performClick();
        assertTrue(help.isFinishing());
        ShadowToast.reset();
        Message.obtain(capture.captureHandler.decodeThread.getHandler(), R.id.decode, 400, 400, frame).sendToTarget();
        SignInTest.await(() -> ShadowToast.getLatestToast() != null);

        Toast toast = ShadowToast.getLatestToast();
        TextView shown = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        assertEquals("登录成功", shown != null ? shown.getText().toString() : ShadowToast.getTextOfLatestToast());
        assertTrue(act.isFinishing());
    }

    private static app.model.ScanHintView hint(android.view.View view) {
        if (view instanceof app.model.ScanHintView)
            return (app.model.ScanHintView) view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++)
            if (hint(((android.view.ViewGroup) view).getChildAt(i)) != null)
                return hint(((android.view.ViewGroup) view).getChildAt(i));
        return null;
    }
}
