package com.p1.mobile.putong.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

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

import java.util.ArrayList;
import java.util.Collections;

import app.model.CoinAction;
import app.model.DateUtils2;
import app.model.OperationType;
import app.model.PutongApp;
import app.model.TripleItemLayout;
import app.server.Accounts;
import app.server.ReplacementServer;
import app.server.WalletRoutes;

@RunWith(RobolectricTestRunner.class)
public class CoinBalanceTest {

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

    /** The coin page shows the balance the replacement holds for the account. */
    @Test
    public void showsTheServersBalance() throws Exception {
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        String me = server.store(Accounts.class).idOfPhone("1 5550100002");
        server.store(WalletRoutes.Wallets.class).coins.put(me, 120L);

        CoinAct act = Robolectric.buildActivity(CoinAct.class, CoinAct.newIntent(signIn, 0, null)).setup().get();
        CoinFrag frag = (CoinFrag) act.getSupportFragmentManager().findFragmentById(2131298526);
        SignInTest.await(() -> "120".equals(frag.balanceText.getText().toString()));
        assertEquals("120", frag.balanceText.getText().toString());

        // the records page lists the coin records the replacement keeps
        CoinAction spent = new CoinAction();
        spent.actionType = OperationType.minus;
        spent.amount = 30;
        spent.createdTime = 1.7e9;
        server.store(WalletRoutes.Wallets.class).records.put(me, new ArrayList<>(Collections.singletonList(spent)));
        CoinRecordsAct records = Robolectric.buildActivity(CoinRecordsAct.class, new Intent(signIn, CoinRecordsAct.class)).setup().get();
        SignInTest.await(() -> records.recordList.getAdapter() != null && records.recordList.getAdapter().getCount() == 1);
        TripleItemLayout row = (TripleItemLayout) records.recordList.getAdapter().getView(0, null, records.recordList);
        assertEquals(DateUtils2.formatDateTime(1.7e9), row.secondItem.getText().toString());
        assertEquals(records.getString(com.p1.mobile.putong.R.string.TANCOIN_WITHDRAW_COST_SPEC, ""), row.firstItem.getText().toString());
    }
}
