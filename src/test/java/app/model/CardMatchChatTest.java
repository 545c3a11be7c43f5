package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.server.Accounts;
import app.server.ReplacementServer;
import app.server.Social;
import com.p1.mobile.putong.ui.account.SignInTest;

/** The card stack, a like returned into a match, and a message, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class CardMatchChatTest {

    private ReplacementServer server;
    private UserSession session;

    @Before
    public void signIn() throws Exception {
        server = ReplacementServer.start(0);
        Accounts accounts = server.store(Accounts.class);
        for (UserProfile7 seeded : new ArrayList<>(accounts.profiles()))
            accounts.delete(seeded.id);
        accounts.put(user("me", Gender.male, 27, 39.90));
        accounts.put(user("near", Gender.female, 25, 39.91));
        accounts.put(user("older", Gender.female, 41, 39.91));
        accounts.put(user("man", Gender.male, 25, 39.91));
        accounts.put(user("far", Gender.female, 25, 31.23));
        server.tokens.put("token-me", "me");
        TokenResponse token = new TokenResponse();
        token.accessToken = "token-me";
        token.userId = "me";
        SessionHolder2.getInstance().token.set(token);
        session = new UserSession();
        PutongApp.setSession(session);
        UserProfile me = new UserProfile();
        me.id = "me";
        me.searchPreferences = new SearchPreferences();
        me.searchPreferences.lookingFor = Gender.female;
        me.searchPreferences.searchAge = new Limits();
        me.searchPreferences.searchAge.minimum = 20;
        me.searchPreferences.searchAge.maximum = 30;
        me.searchPreferences.searchRadius = new IntRange();
        me.searchPreferences.searchRadius.value = 100000;
        session.put(me);
    }

    @After
    public void stop() {
        server.stop();
        PutongApp.setSession(null);
        SessionHolder2.getInstance().token.clear();
    }

    private static UserProfile7 user(String id, Gender gender, int age, double latitude) {
        UserProfile7 user = new UserProfile7();
        user.id = id;
        user.name = id;
        user.gender = gender;
        user.age = age;
        user.location = new UserProfile7.Location();
        user.location.latitude = latitude;
        user.location.longitude = 116.40;
        return user;
    }

    private List<String> cardIds() {
        List<String> ids = new ArrayList<>();
        for (ResponseTypes.CardState card : session.notifyManager.cardListSubject.getValue().items) {
            ids.add(card.id);
        }
        return ids;
    }

    @Test
    public void cardsAreTheAccountsUnderTheFilters() {
        session.notifyManager.fetchCards().toBlocking().single();

        assertEquals(java.util.Collections.singletonList("near"), cardIds());
        assertEquals("near", session.database.profiles.get("near").name);
    }

    @Test
    public void aLikeReturnedIsAMatch() {
        server.store(Social.class).answer("near", "me", ChatState.liked, false, 0);
        session.notifyManager.fetchCards().toBlocking().single();

        ConversationState answer = session.notifyManager.swipe(true, false, new HashMap<String, String>(), null, null, null)
                .toBlocking().single();

        assertEquals(ChatState.matched, answer.state);
        assertNotNull(server.store(Social.class).chat("me", "near"));
        List<Conversation> conversations = session.cardManager.refreshConversations().toBlocking().single().items;
        assertEquals("near", conversations.get(0).otherUser);
    }

    @Test
    public void likersAreTheAccountsWaitingForAnAnswer() {
        Social social = server.store(Social.class);
        social.answer("near", "me", ChatState.liked, false, 0);
        social.answer("far", "me", ChatState.liked, false, 0);
        social.answer("me", "far", ChatState.disliked, false, 0);

        session.likes.refresh().toBlocking().single();

        List<UserProfile7> likers = session.likes.likeInfo.getValue().likers;
        assertEquals(1, likers.size());
        assertEquals("near", likers.get(0).id);
    }

    @Test
    public void aMessageReachesTheOtherAccount() {
        Social social = server.store(Social.class);
        social.answer("near", "me", ChatState.liked, false, 0);
        social.answer("me", "near", ChatState.liked, false, 0);
        ChatMessage message = new ChatMessage();
        message.value = "hello";

        session.cardManager.send("near", message, null).toBlocking().single();

        List<ChatMessage> kept = social.chat("near", "me").messages;
        assertEquals("hello", kept.get(0).value);
        assertEquals("me", kept.get(0).owner);

        ChatMessage reply = new ChatMessage();
        reply.id = social.nextMessageId();
        reply.value = "hi";
        reply.owner = "near";
        kept.add(reply);
        session.messageSender.prepareChat("near").toBlocking().single();
        List<ChatMessage> shown = session.messageSender.getUserMessages("near").toBlocking().first();
        assertEquals("hi", shown.get(shown.size() - 1).value);
        assertEquals("near", shown.get(shown.size() - 1).cid);
    }

    /** A profile the device does not hold, once observed, is fetched from the server, stored and handed on. */
    @Test
    public void observingAMissingProfileFetchesIt() throws Exception {
        assertNull(session.database.profiles.get("near"));
        List<UserProfile> seen = new CopyOnWriteArrayList<>();
        session.feedRepository.observeProfile("near").subscribe(seen::add);

        SignInTest.await(() -> !seen.isEmpty());

        assertEquals(1, seen.size());
        assertEquals("near", seen.get(0).name);
        assertEquals("near", session.database.profiles.get("near").name);
    }
}
