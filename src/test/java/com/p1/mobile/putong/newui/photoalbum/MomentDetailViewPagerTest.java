package com.p1.mobile.putong.newui.photoalbum;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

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
import java.util.List;

import app.model.Moment;
import app.model.MomentCache;
import app.model.MomentDetailPage;
import app.model.PutongApp;
import app.model.RequestStatus;
import app.server.Accounts;
import app.server.MomentRoutes;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class MomentDetailViewPagerTest {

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

    private static MomentDetailPage page(MomentDetailViewPagerAct pager, int position) {
        return pager.viewPager.findViewWithTag("MomentDetailViewPagerAct" + position);
    }

    private static String text(MomentDetailViewPagerAct pager, int position) {
        MomentDetailPage page = page(pager, position);
        return page == null ? null : page.textView.getText().toString();
    }

    /**
     * The user's own moments, as her moments list loads them and hands them to the details pager:
     * each page shows its moment and its counts from the replacement; a moment deleted while the
     * pager is open leaves it, and the pager hands back the rest when it closes.
     */
    @Test
    public void pagesShowTheMomentsAndADeletedOneLeaves() throws Exception {
        Accounts accounts = server.store(Accounts.class);
        String ava = accounts.idOfPhone("1 5550100001");
        Moment older = MomentRoutes.keep(server, ava, Moment.jsonSchema.fromJson("{\"value\":\"the lake at dawn\",\"media\":[]}"));
        Thread.sleep(5);
        Moment newer = MomentRoutes.keep(server, ava, Moment.jsonSchema.fromJson("{\"value\":\"pines after rain\",\"media\":[]}"));
        MomentRoutes.comment(server, accounts.idOfPhone("1 5550100003"), newer.id, "so calm");
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0001", "maple2024");

        List<List<Moment>> loaded = new ArrayList<>();
        PutongApp.core.moments.getMoments(ava).subscribe(result -> loaded.add(result.items));
        SignInTest.await(() -> !loaded.isEmpty() && loaded.get(loaded.size() - 1).size() == 2);
        MomentCache.put(loaded.get(loaded.size() - 1), new RequestStatus(""));

        MomentDetailViewPagerAct pager = Robolectric.buildActivity(MomentDetailViewPagerAct.class,
                MomentDetailViewPagerAct.createIntent(signIn, "profile", newer.id, ava, false, 0, 0)).setup().visible().get();
        SignInTest.await(() -> "pines after rain".equals(text(pager, 0)));
        assertEquals("0 · 1", page(pager, 0).countView.getText().toString());
        pager.viewPager.setCurrentItem(1);
        SignInTest.await(() -> "the lake at dawn".equals(text(pager, 1)));

        PutongApp.core.moments.deleteMomentById(older.id);
        SignInTest.await(() -> newer.id.equals(pager.currentMoment().id));
        SignInTest.await(() -> !server.store(MomentRoutes.Moments.class).byId.containsKey(older.id));
        pager.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(pager).getResultCode());
        assertEquals(0, shadowOf(pager).getResultIntent().getIntExtra("momentIndex", -1));
        assertEquals(List.of(newer.id), List.of(MomentCache.moments.get(0).id));
        assertEquals(1, MomentCache.moments.size());
    }
}
