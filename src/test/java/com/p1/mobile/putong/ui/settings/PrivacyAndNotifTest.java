package com.p1.mobile.putong.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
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
import org.robolectric.shadows.ShadowToast;

import app.model.ErrorLogger2;
import app.model.LiveSettingsInfo;
import app.model.PutongApp;
import app.model.SettingsRepository;
import app.server.Accounts;
import app.server.MutedRoutes;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class PrivacyAndNotifTest {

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
     * Signed in, the user turns off notifications and then match notices on the notification page:
     * the replacement keeps both, and the switches show them when the page opens again.
     */
    @Test
    public void switchedOffSettingsAreKeptAndShownAgain() throws Exception {
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        String me = server.store(Accounts.class).idOfPhone("1 5550100002");

        PrivacyAndNotifAct act = Robolectric.buildActivity(PrivacyAndNotifAct.class,
                new Intent(signIn, PrivacyAndNotifAct.class)).setup().get();
        SignInTest.await(() -> shadowOf(act.notifySwitch).getOnClickListener() != null);
        assertTrue(ErrorLogger2.isChecked(act.notifySwitch) && ErrorLogger2.isChecked(act.matchSwitch));
        act.notifySwitch.performClick();
        SignInTest.await(() -> kept(me) != null && Boolean.TRUE.equals(kept(me).notifyDisabled));
        SignInTest.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        act.matchSwitch.performClick();
        SignInTest.await(() -> Boolean.FALSE.equals(kept(me).matchEnabled));
        assertTrue(kept(me).notifyDisabled);
        SignInTest.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        act.finish();

        PrivacyAndNotifAct again = Robolectric.buildActivity(PrivacyAndNotifAct.class,
                new Intent(signIn, PrivacyAndNotifAct.class)).setup().get();
        SignInTest.await(() -> shadowOf(again.notifySwitch).getOnClickListener() != null);
        assertFalse(ErrorLogger2.isChecked(again.notifySwitch));
        assertFalse(ErrorLogger2.isChecked(again.matchSwitch));
    }

    /**
     * A user whose moments were muted shows on the muted page that the privacy page opens; unmuting
     * there is kept, and the page shows nobody when it opens again.
     */
    @Test
    public void unmutedUserLeavesTheMutedPage() throws Exception {
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        String me = server.store(Accounts.class).idOfPhone("1 5550100002");
        String ava = server.store(Accounts.class).idOfPhone("1 5550100001");
        PutongApp.userSession.moments.mutedRepo.updateMuteUserStatus(ava, true).subscribe();
        SignInTest.await(() -> PutongApp.userSession.moments.mutedRepo.currentMutedUsers() != null);
        PrivacyAndNotifAct privacy = Robolectric.buildActivity(PrivacyAndNotifAct.class,
                new Intent(signIn, PrivacyAndNotifAct.class)).setup().get();
        shadowOf(privacy).clearNextStartedActivities();
        privacy.mutedMomentsRow.performClick();
        Intent next = shadowOf(privacy).getNextStartedActivity();
        MomentMutedAct muted = Robolectric.buildActivity(MomentMutedAct.class, next).setup().get();
        SignInTest.await(() -> muted.mutedList.getVisibility() == View.VISIBLE);
        View row = muted.mutedList.getAdapter().getView(1, null, muted.mutedList);
        SignInTest.await(() -> "Ava".equals(((TextView) row.findViewById(R.id.name_view)).getText().toString()));
        row.findViewById(R.id.moments_mute_relieve).performClick();
        SignInTest.await(() -> server.store(MutedRoutes.Muted.class).byUser.get(me).isEmpty());

        MomentMutedAct again = Robolectric.buildActivity(MomentMutedAct.class, next).setup().get();
        SignInTest.await(() -> again.emptyText.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.mutedList.getVisibility());
    }

    /**
     * Signed in, with the live servers' settings fetched (as the feed page fetches them), the user
     * turns off the room entry notice on the live settings page: the replacement keeps it, the toast
     * says so, and the switch shows it off when the page opens again.
     */
    @Test
    public void switchedOffLiveEntryNoticeIsKeptAndShownAgain() throws Exception {
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        String me = server.store(Accounts.class).idOfPhone("1 5550100002");
        PutongApp.config.live.fetch(null);
        SignInTest.await(() -> PutongApp.config.live.showEnterNoticeSetting());
        LiveSettingFrag page = liveSettings(signIn);
        assertEquals(View.VISIBLE, page.enterSection.getVisibility());
        assertTrue(page.enterSwitch.isChecked());
        ShadowToast.reset();
        page.enterRow.performClick();
        SignInTest.await(() -> ShadowToast.getLatestToast() != null);
        TextView shown = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("直播间入场提示关闭", shown.getText().toString());
        String json = server.store(Accounts.class).settings(me).get("live");
        assertTrue(new Gson().fromJson(json, LiveSettingsInfo.class).options.enterNoticeDisabled);
        // the reopened page shows what it fetched from the replacement
        LiveSettingFrag again = liveSettings(signIn);
        SignInTest.await(() -> !again.enterSwitch.isChecked());
        assertFalse(again.enterSwitch.isChecked());
    }

    private LiveSettingFrag liveSettings(SignInAct signIn) throws Exception {
        SettingContainerActivity act = Robolectric.buildActivity(SettingContainerActivity.class,
                SettingContainerActivity.createIntent(signIn, "LiveSettingFrag")).setup().get();
        SignInTest.await(() -> act.getSupportFragmentManager().findFragmentByTag("LiveSettingFrag") != null);
        return (LiveSettingFrag) act.getSupportFragmentManager().findFragmentByTag("LiveSettingFrag");
    }

    private SettingsRepository.PrivacySettings kept(String me) {
        String json = server.store(Accounts.class).settings(me).get("privacy-notifications");
        return json == null ? null : new Gson().fromJson(json, SettingsRepository.PrivacySettings.class);
    }
}
