package com.p1.mobile.putong.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;
import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.match.MatchAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.model.ChatState;
import app.model.PutongApp;
import app.model.SwipeCardView;
import app.server.Accounts;
import app.server.QuotaRoutes;
import app.server.ReplacementServer;
import app.server.Social;

/** The main screen's cards show the accounts the replacement offers, and their answers reach it. */
@RunWith(RobolectricTestRunner.class)
public class MainCardsTest {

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
     * Liam signs in; the main screen the sign-in opens shows Ava, the first account the
     * replacement offers him, on the top card; the like button's press reaches the replacement, and
     * the like limit the answers carry stays counted.
     */
    @Test
    public void mainScreenShowsOfferedCard() throws Exception {
        HomeBaseFrag home = signIn();
        SwipeCardView card = home.getCardStack().getTopCard();
        assertTrue("the top card shows no Ava", shows(card, "Ava"));

        home.getSecondaryButton().performClick();
        String me = server.store(Accounts.class).idOfPhone("1 5550100002");
        String ava = server.store(Accounts.class).idOfPhone("1 5550100001");
        Social social = server.store(Social.class);
        SignInTest.await(() -> social.answer(me, ava) != null);
        assertEquals(ChatState.liked, social.answer(me, ava));
        // the day's limit holds through the later syncs: one like of 100 spent
        SignInTest.await(() -> PutongApp.userSession.quota.likes.remaining == 99);
        assertEquals(99, PutongApp.userSession.quota.likes.remaining);
    }

    /**
     * Liam passes Ava and super-likes Mia with the bar's buttons; undo takes the super like back and
     * Mia's card returns; the day's one super like is spent, so another brings the purchase dialog and
     * Mia's card back.
     */
    @Test
    public void passSuperLikeAndUndo() throws Exception {
        HomeBaseFrag home = signIn();
        String me = server.store(Accounts.class).idOfPhone("1 5550100002");
        String ava = server.store(Accounts.class).idOfPhone("1 5550100001");
        String mia = server.store(Accounts.class).idOfPhone("1 5550100003");
        Social social = server.store(Social.class);

        home.getPrimaryButton().performClick();
        SignInTest.await(() -> social.answer(me, ava) != null && shows(home.getCardStack().getTopCard(), "Mia"));
        assertEquals(ChatState.disliked, social.answer(me, ava));
        home.getLeftButton().performClick();
        SignInTest.await(() -> social.superLiked(me, mia));
        assertEquals(ChatState.liked, social.answer(me, mia));

        home.getTertiaryButton().performClick();
        SignInTest.await(() -> social.answer(me, mia) == null && home.getTertiaryButton().isEnabled()
                && shows(home.getCardStack().getTopCard(), "Mia"));
        assertFalse(social.superLiked(me, mia));
        assertTrue("Mia's card is not back on top", shows(home.getCardStack().getTopCard(), "Mia"));

        // the super like's answer carried the day's quota, now spent
        SignInTest.await(() -> PutongApp.userSession.usageLimit.remaining == 0);
        Dialog before = ShadowDialog.getLatestDialog();
        home.getLeftButton().performClick();
        SignInTest.await(() -> ShadowDialog.getLatestDialog() != before);
        assertTrue("no purchase dialog", ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, social.answer(me, mia));
        assertEquals(mia, PutongApp.userSession.notifyManager.cardSubject.getValue().items.get(0).id);
    }

    /** Ava liked Liam already: his like makes a match and the match screen opens. */
    @Test
    public void returnedLikeOpensMatch() throws Exception {
        String me = server.store(Accounts.class).idOfPhone("1 5550100002");
        String ava = server.store(Accounts.class).idOfPhone("1 5550100001");
        Social social = server.store(Social.class);
        social.answer(ava, me, ChatState.liked, false, System.currentTimeMillis());
        HomeBaseFrag home = signIn();

        HomeBaseFrag.onLikeClick(home, null);
        Intent[] opened = new Intent[1];
        SignInTest.await(() -> (opened[0] = shadowOf(home.getActivity()).getNextStartedActivity()) != null
                && opened[0].getComponent().getClassName().equals(MatchAct.class.getName()));
        assertEquals(MatchAct.class.getName(), opened[0].getComponent().getClassName());
        assertTrue(social.chat(me, ava) != null);
        // the match screen finishes at once when it finds either account's profile missing
        Activity match = Robolectric.buildActivity(MatchAct.class, opened[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the match screen closed", match.isFinishing());
    }

    /** Liam has spent the day's likes: his like brings the limit dialog, and Ava's card stays unanswered. */
    @Test
    public void likeLimitHolds() throws Exception {
        String me = server.store(Accounts.class).idOfPhone("1 5550100002");
        String ava = server.store(Accounts.class).idOfPhone("1 5550100001");
        QuotaRoutes.spendLikes(server, me);
        HomeBaseFrag home = signIn();
        SignInTest.await(() -> PutongApp.userSession.quota.likes.limit == 100);

        Dialog before = ShadowDialog.getLatestDialog();
        home.getSecondaryButton().performClick();
        SignInTest.await(() -> ShadowDialog.getLatestDialog() != before);
        assertTrue("no limit dialog", ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, server.store(Social.class).answer(me, ava));
        assertTrue(shows(home.getCardStack().getTopCard(), "Ava"));
    }

    /** Ava and Liam matched: the conversations page the main screen slides to lists her. */
    @Test
    public void conversationListShowsMatch() throws Exception {
        String me = server.store(Accounts.class).idOfPhone("1 5550100002");
        String ava = server.store(Accounts.class).idOfPhone("1 5550100001");
        server.store(Social.class).answer(ava, me, ChatState.liked, false, 0);
        server.store(Social.class).answer(me, ava, ChatState.liked, false, 0);
        MainAct main = (MainAct) signIn().getActivity();
        main.openConversations();
        SignInTest.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return shows(main.conversationsView.pager, "Ava");
        });
        assertTrue("the conversations show no Ava", shows(main.conversationsView.pager, "Ava"));
    }

    /** Liam signs in through SignInAct; the main screen it opens, once its top card shows. */
    private HomeBaseFrag signIn() throws Exception {
        SignInAct act = Robolectric.buildActivity(SignInAct.class).setup().get();
        act.countryCodeInput.setText("+1");
        act.phoneInput.setText("555 010 0002");
        act.passwordInput.setText("harbor2024");
        act.signInButton.performClick();
        SignInTest.await(() -> shadowOf(act).peekNextStartedActivity() != null);
        Intent next = shadowOf(act).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        FragmentActivity main = (FragmentActivity) Robolectric.buildActivity(screen, next).setup().get();
        HomeBaseFrag[] home = new HomeBaseFrag[1];
        SignInTest.await(() -> (home[0] = homeFrag(main)) != null && home[0].getCardStack() != null
                && home[0].getCardStack().getTopCard() != null);
        return home[0];
    }

    private static HomeBaseFrag homeFrag(FragmentActivity main) {
        for (Fragment frag : main.getSupportFragmentManager().getFragments()) {
            if (frag instanceof HomeBaseFrag)
                return (HomeBaseFrag) frag;
            for (Fragment child : frag.getChildFragmentManager().getFragments())
                if (child instanceof HomeBaseFrag)
                    return (HomeBaseFrag) child;
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text))
            return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text))
                    return true;
        return false;
    }
}
