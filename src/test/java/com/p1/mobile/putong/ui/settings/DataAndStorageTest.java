package com.p1.mobile.putong.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;
import com.p1.mobile.putong.ui.vip.LikersAndVipTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.model.PutongApp;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class DataAndStorageTest {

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
     * On the data and storage page the user picks "Wi-Fi only" for preloading media: the page
     * shows the choice, and shows it again when it opens again.
     */
    @Test
    public void preloadChoiceIsKept() throws Exception {
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        DataAndStorageAct page = Robolectric.buildActivity(DataAndStorageAct.class,
                new Intent(signIn, DataAndStorageAct.class)).setup().get();
        String wifiOnly = page.getString(R.string.wifi_only);
        assertEquals(page.getString(R.string.wifi_and_3g), page.preloadValue.getText().toString());

        page.preloadRow.performClick();
        ListView choices = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);
        SignInTest.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(wifiOnly, page.preloadValue.getText().toString());

        DataAndStorageAct again = Robolectric.buildActivity(DataAndStorageAct.class,
                new Intent(signIn, DataAndStorageAct.class)).setup().get();
        assertEquals(wifiOnly, again.preloadValue.getText().toString());
    }

    /**
     * The page's download-data row asks the replacement when the user last asked for a copy of her
     * data: never, so the page offers one; once she asked (as the settings page asks), it says that
     * she did so recently.
     */
    @Test
    public void dataDownloadOfferFollowsTheLastRequest() throws Exception {
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        DataAndStorageAct page = Robolectric.buildActivity(DataAndStorageAct.class,
                new Intent(signIn, DataAndStorageAct.class)).setup().get();
        page.autoplaySwitch.performClick();
        SignInTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(page.getString(R.string.download_data_body) + ";"));
        ShadowDialog.getLatestDialog().dismiss();

        java.util.List<Boolean> took = new java.util.ArrayList<>();
        new app.model.DataRequest(page, null).start(null).subscribe(took::add, e -> { });
        SignInTest.await(() -> !took.isEmpty());
        page.autoplaySwitch.performClick();
        SignInTest.await(() -> ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(page.getString(R.string.download_data_body_error) + ";"));
    }

    private static String texts(View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText() + ";";
        }
        StringBuilder b = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            b.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return b.toString();
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
