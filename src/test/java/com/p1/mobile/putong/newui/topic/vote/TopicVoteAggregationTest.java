package com.p1.mobile.putong.newui.topic.vote;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.Moment;
import app.model.PutongApp;
import app.model.Topic;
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
}
