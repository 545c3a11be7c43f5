package com.p1.mobile.putong.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.p1.mobile.putong.ui.vip.LikersAndVipTest;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.model.PutongApp;
import app.model.TaskItem;
import app.model.TaskItemView;
import app.model.TaskListAdapter;
import app.server.Accounts;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class CreditScoreTest {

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
     * Liam has two more photos at the replacement (three): his credit score is 590 (500, 20 a photo,
     * 30 for his description), all gained this week and month. The score page shows its band and the
     * next level, and pages through the open tasks of its task list: the photo task is among them,
     * the good-behaviour task, done by the week's and month's 180 points, is not. The task page
     * shows the score, with the help icon, as his profile is not hidden.
     */
    @Test
    public void scorePagesShowTheScore() throws Exception {
        String me = server.store(Accounts.class).idOfPhone("1 5550100002");
        byte[] photo = Files.readAllBytes(Paths.get("stubs", "app", "server", "photo.png"));
        for (int i = 0; i < 2; i++)
            server.store(Accounts.class).addPhoto(me, "http://127.0.0.1:" + server.port() + "/", photo, "image/png");
        SignInAct act = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        ActivityController<CreditScoreAct> page = Robolectric.buildActivity(CreditScoreAct.class,
                CreditScoreAct.createIntent(act, "")).setup();
        CreditScoreNewOneFrag frag = (CreditScoreNewOneFrag) page.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        TaskListAdapter tasks = (TaskListAdapter) frag.taskList.getAdapter();
        SignInTest.await(() -> !tasks.items.isEmpty());
        assertEquals(590, frag.infoSubject.getValue().score.score);
        assertEquals("2.1倍曝光中", frag.multiplierText.getText().toString());
        assertEquals("下一等级 600", frag.levelText.getText().toString());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            for (TaskItem task : tasks.items)
                shown.add(task.title);
            if (frag.moreButton.getVisibility() == View.VISIBLE)
                frag.moreButton.performClick();
        }
        assertTrue(shown.toString(), shown.contains("上传照片") && !shown.contains("保持良好行为"));
        // back on the first page, whose first row is drawn
        SignInTest.await(() -> frag.taskList.getChildCount() > 0);
        assertEquals("今天未签到", ((TaskItemView) frag.taskList.getChildAt(0)).contentView.getText().toString());
        // its countdown to the next evaluation ticks until the page is destroyed
        page.pause().stop().destroy();

        CreditScoreTasksAct taskPage = Robolectric.buildActivity(CreditScoreTasksAct.class,
                new Intent(act, CreditScoreTasksAct.class)).setup().get();
        assertEquals("当前得分 590", taskPage.scoreText.getText().toString());
        assertEquals(View.VISIBLE, taskPage.helpIcon.getVisibility());
    }
}
