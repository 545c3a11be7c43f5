package com.p1.mobile.putong.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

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

import java.util.ArrayList;
import java.util.List;

import app.model.AuthAccount;
import app.model.AwardStatus;
import app.model.Dialog2;
import app.model.GiftRecord2;
import app.model.PayPlatform;
import app.model.PutongApp;
import app.model.TransactionType;
import app.server.Accounts;
import app.server.ReplacementServer;
import app.server.WalletRoutes;

@RunWith(RobolectricTestRunner.class)
public class WithdrawBalanceTest {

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

    private static GiftRecord2 record(TransactionType operation, double amount, AwardStatus status) {
        GiftRecord2 record = new GiftRecord2();
        record.operation = operation;
        record.amount = amount;
        record.status = status;
        return record;
    }

    /**
     * The withdraw page counts what may be withdrawn and what was from the replacement's money records, and shows the bound
     * account; a withdrawal is kept among those records and takes its amount off the balance shown.
     */
    @Test
    public void showsTheServersMoney() throws Exception {
        SignInAct signIn = Robolectric.buildActivity(SignInAct.class).setup().get();
        signIn.countryCodeInput.setText("+1");
        signIn.phoneInput.setText("555 010 0002");
        signIn.passwordInput.setText("harbor2024");
        signIn.signInButton.performClick();
        SignInTest.await(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        assertTrue(PutongApp.accountManager.isLoggedIn());
        String me = server.store(Accounts.class).idOfPhone("1 5550100002");
        WalletRoutes.Wallets wallets = server.store(WalletRoutes.Wallets.class);
        List<GiftRecord2> money = new ArrayList<>();
        money.add(record(TransactionType.income, 12.5, AwardStatus.success));
        money.add(record(TransactionType.withdraw, 2.5, AwardStatus.success));
        money.add(record(TransactionType.withdraw, 4.0, AwardStatus.failed));
        wallets.money.put(me, money);
        AuthAccount alipay = new AuthAccount();
        alipay.platform = PayPlatform.alipay;
        alipay.name = "ann@example.com";
        List<AuthAccount> bound = new ArrayList<>();
        bound.add(alipay);
        wallets.bound.put(me, bound);

        WithdrawAct act = Robolectric.buildActivity(WithdrawAct.class, new Intent(signIn, WithdrawAct.class)).setup().get();
        WithdrawFrag frag = (WithdrawFrag) act.getSupportFragmentManager().findFragmentById(2131298526);
        SignInTest.await(() -> "10".equals(frag.balanceText.getText().toString())
                && "2.5".equals(frag.withdrawnAmountText.getText().toString()));
        assertEquals("10", frag.balanceText.getText().toString());
        assertEquals("2.5", frag.withdrawnAmountText.getText().toString());
        assertEquals(View.GONE, frag.accountArrowIcon.getVisibility());

        frag.amountInput.setText("3");
        frag.submitLayout.performClick();
        SignInTest.await(() -> "7".equals(frag.balanceText.getText().toString())
                && ShadowDialog.getLatestDialog() instanceof Dialog2 && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("7", frag.balanceText.getText().toString());
        assertTrue(ShadowDialog.getLatestDialog() instanceof Dialog2 && ShadowDialog.getLatestDialog().isShowing());
        GiftRecord2 withdrawal = money.get(3);
        assertEquals(TransactionType.withdraw, withdrawal.operation);
        assertEquals(3.0, withdrawal.amount, 0.0);
    }
}
