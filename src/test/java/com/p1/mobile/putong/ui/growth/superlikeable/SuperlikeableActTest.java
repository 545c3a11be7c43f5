package com.p1.mobile.putong.ui.growth.superlikeable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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

import app.model.ChatState;
import app.model.PutongApp;
import app.model.SuperlikeUserItemView;
import app.model.UserProfile7;
import app.server.Accounts;
import app.server.ReplacementServer;
import app.server.Social;

/** The super-likeable list offers the replacement's users, and a super like there reaches it. */
@RunWith(RobolectricTestRunner.class)
public class SuperlikeableActTest {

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

    /** Liam super-likes Ava from the list: the replacement records the super like and her cell shows it. */
    @Test
    public void superLikeFromListReachesReplacement() throws Exception {
        SignInAct act = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        String me = server.store(Accounts.class).idOfPhone("1 5550100002");
        String ava = server.store(Accounts.class).idOfPhone("1 5550100001");
        PutongApp.superlikeable.load().toBlocking().single();

        SuperlikeableAct page = Robolectric.buildActivity(SuperlikeableAct.class,
                SuperlikeableAct.newIntent(act, "")).setup().get();
        SuperlikeUserItemView[] avaItem = new SuperlikeUserItemView[1];
        SignInTest.await(() -> (avaItem[0] = item(page, ava)) != null);
        avaItem[0].superlikeButton.performClick();

        Social social = server.store(Social.class);
        SignInTest.await(() -> social.superLiked(me, ava));
        assertEquals(ChatState.liked, social.answer(me, ava));
        SignInTest.await(() -> item(page, ava) != null && item(page, ava).matchedMask.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, item(page, ava).matchedMask.getVisibility());
    }

    /** The cell of the user, found through the adapter: the cells' texts are placeholders. */
    @SuppressWarnings("unchecked")
    private static SuperlikeUserItemView item(SuperlikeableAct page, String id) {
        for (int i = 0; i < page.recyclerView.getChildCount(); i++) {
            View child = page.recyclerView.getChildAt(i);
            int position = page.recyclerView.getChildAdapterPosition(child);
            if (child instanceof SuperlikeUserItemView && position > 0) {
                Object pair = page.recyclerView.getAdapter() instanceof SuperlikeableAct.SuperlikeAdapter
                        ? ((SuperlikeableAct.SuperlikeAdapter) page.recyclerView.getAdapter()).getItem(position) : null;
                if (pair != null && ((android.util.Pair<UserProfile7, ?>) pair).first.id.equals(id)) {
                    return (SuperlikeUserItemView) child;
                }
            }
        }
        return null;
    }
}
