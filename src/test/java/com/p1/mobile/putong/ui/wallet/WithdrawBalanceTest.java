package com.p1.mobile.putong.ui.wallet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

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
import org.robolectric.annotation.Config;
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
import app.model.WithdrawSummaryView;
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
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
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

        // the history lists the money records, the new withdrawal first, still scheduled
        WithdrawHistoryAct history = Robolectric.buildActivity(WithdrawHistoryAct.class, new Intent(signIn, WithdrawHistoryAct.class)).setup().get();
        SignInTest.await(() -> history.listView.getAdapter() != null && history.listView.getAdapter().getCount() == 4);
        WithdrawSummaryView row = (WithdrawSummaryView) history.listView.getAdapter().getView(0, null, history.listView);
        assertEquals(history.getString(com.p1.mobile.putong.R.string.label_scheduled), row.bottomRightView.getText().toString());
    }

    /** In a comma-decimal locale, "all" fills in the whole balance with its decimals and the replacement records that withdrawal. */
    @Test
    @Config(qualifiers = "de-rDE")
    public void withdrawsTheWholeBalanceInACommaDecimalLocale() throws Exception {
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        String me = server.store(Accounts.class).idOfPhone("1 5550100002");
        WalletRoutes.Wallets wallets = server.store(WalletRoutes.Wallets.class);
        List<GiftRecord2> money = new ArrayList<>();
        money.add(record(TransactionType.income, 10.5, AwardStatus.success));
        wallets.money.put(me, money);
        AuthAccount alipay = new AuthAccount();
        alipay.platform = PayPlatform.alipay;
        alipay.name = "ann@example.com";
        List<AuthAccount> bound = new ArrayList<>();
        bound.add(alipay);
        wallets.bound.put(me, bound);

        WithdrawAct act = Robolectric.buildActivity(WithdrawAct.class, new Intent(signIn, WithdrawAct.class)).setup().get();
        WithdrawFrag frag = (WithdrawFrag) act.getSupportFragmentManager().findFragmentById(2131298526);
        SignInTest.await(() -> frag.accountArrowIcon.getVisibility() == View.GONE && frag.balanceText.getText().length() > 0);
        frag.allInButton.performClick();
        assertTrue("submit enabled for " + frag.amountInput.getText(), frag.submitLayout.isEnabled());
        frag.submitLayout.performClick();
        SignInTest.await(() -> money.size() == 2);
        assertEquals(TransactionType.withdraw, money.get(1).operation);
        assertEquals(10.5, money.get(1).amount, 0.0);
    }

    /** The identity check for withdrawals: the name and id number reach the replacement, whose check page then opens. */
    @Test
    public void verificationSendsTheIdentity() throws Exception {
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        alipay.applicationInfo = new ApplicationInfo();
        alipay.applicationInfo.packageName = alipay.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        WithdrawVerifyAct act = Robolectric.buildActivity(WithdrawVerifyAct.class, new Intent(signIn, WithdrawVerifyAct.class)).setup().get();
        act.nameInput.setText("Liam Hart");
        act.idInput.setText("11010519491231002X");
        shadowOf(act).clearNextStartedActivities();
        act.submitButton.performClick();
        SignInTest.await(() -> shadowOf(act).peekNextStartedActivity() != null);

        List<String[]> checks = server.store(WalletRoutes.Wallets.class).identities;
        assertArrayEquals(new String[] {server.store(Accounts.class).idOfPhone("1 5550100002"), "Liam Hart", "11010519491231002X"}, checks.get(0));
        assertTrue(shadowOf(act).getNextStartedActivity().getStringExtra("url").endsWith("/wallet/identity/page?biz_no=1"));
    }
}
