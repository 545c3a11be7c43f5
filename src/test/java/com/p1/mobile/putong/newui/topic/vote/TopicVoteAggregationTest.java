package com.p1.mobile.putong.newui.topic.vote;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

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
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import app.model.Moment;
import app.model.PutongApp;
import app.model.Topic;
import app.model.TopicVoteHeaderView;
import app.model.VoteCardView;
import app.server.Accounts;
import app.server.MomentRoutes;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class TopicVoteAggregationTest {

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
     * Another account's moment carries a vote, commented on by a third account: the vote's page
     * shows the vote's name as its title, its question and the comments the replacement keeps.
     */
    @Test
    public void votePageShowsTheVoteAndItsComments() throws Exception {
        Accounts accounts = server.store(Accounts.class);
        String ava = accounts.idOfPhone("1 5550100001");
        String mia = accounts.idOfPhone("1 5550100003");
        Moment posted = Moment.jsonSchema.fromJson("{\"value\":\"help me pick\"}");
        posted.topic = Topic.json.fromJson("{\"name\":\"weekend\",\"topicType\":\"vote\",\"description\":\"hike or films?\","
                + "\"options\":[{\"id\":\"1\",\"values\":\"hike\",\"counter\":2},{\"id\":\"2\",\"values\":\"films\",\"counter\":1}]}");
        Moment moment = MomentRoutes.keep(server, ava, posted);
        MomentRoutes.comment(server, mia, moment.id, "hike, always");

        SignInAct signIn = Robolectric.buildActivity(SignInAct.class).setup().get();
        signIn.countryCodeInput.setText("+1");
        signIn.phoneInput.setText("555 010 0002");
        signIn.passwordInput.setText("harbor2024");
        signIn.signInButton.performClick();
        SignInTest.await(() -> shadowOf(signIn).peekNextStartedActivity() != null);

        TopicVoteAggregationAct page = Robolectric.buildActivity(TopicVoteAggregationAct.class, TopicVoteAggregationAct.createIntent(signIn,
                moment.topic.id, moment.topic.owner.id, moment.id)).setup().visible().get();
        TopicVoteAggregationFeedFrag votes = (TopicVoteAggregationFeedFrag) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        SignInTest.await(() -> votes.comments.size() == 1);
        assertEquals("hike, always", votes.comments.get(0).value);
        assertEquals(mia, votes.comments.get(0).userId);
        assertEquals("#weekend", page.getTitle().toString());
        assertEquals("hike or films?", votes.moment.description);
    }

    /**
     * A tapped option of another account's vote opens the vote's page with it, which sends the vote:
     * the replacement counts it for the user, and the page counts it in.
     */
    @Test
    public void tappedOptionIsCountedOnTheVotePage() throws Exception {
        Moment posted = Moment.jsonSchema.fromJson("{\"value\":\"help me pick\"}");
        posted.topic = Topic.json.fromJson("{\"name\":\"weekend\",\"topicType\":\"vote\",\"voteCounter\":3,"
                + "\"options\":[{\"id\":\"1\",\"values\":\"hike\",\"counter\":2},{\"id\":\"2\",\"values\":\"films\",\"counter\":1}]}");
        Moment moment = MomentRoutes.keep(server, server.store(Accounts.class).idOfPhone("1 5550100001"), posted);
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");

        TopicVoteAggregationAct page = Robolectric.buildActivity(TopicVoteAggregationAct.class, TopicVoteAggregationAct.createOptionIntent(signIn,
                moment.topic.id, moment.topic.owner.id, moment.id, 1)).setup().visible().get();
        TopicVoteAggregationFeedFrag frag = (TopicVoteAggregationFeedFrag) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        VoteCardView card = ((TopicVoteHeaderView) ReflectionHelpers.getField(frag, "header")).voteView;
        MomentRoutes.Moments moments = server.store(MomentRoutes.Moments.class);
        SignInTest.await(() -> moments.votes.containsKey(moment.id) && "4人参与了投票".equals(card.voterCountText.getText().toString()));
        assertEquals(Map.of(server.store(Accounts.class).idOfPhone("1 5550100002"), "2"), moments.votes.get(moment.id));
        assertEquals(2, moment.topic.options.get(1).counter);
        assertEquals("4人参与了投票", card.voterCountText.getText().toString());
    }
}
