package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.server.Accounts;
import app.server.LiveRoutes;
import app.server.MomentRoutes;
import app.server.ReplacementServer;
import app.server.WalletRoutes;
import rx.Observable;

/** The moments' and the wallet's requests, sent by the app's repositories to the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MomentAndWalletRequestsTest {

    private ReplacementServer server;

    /** The replacement with one account, signed in as sign-in leaves it: its token held by the session. */
    @Before
    public void signIn() throws Exception {
        server = ReplacementServer.start(0);
        UserProfile7 me = new UserProfile7();
        me.id = "u1";
        me.name = "Ann";
        server.store(Accounts.class).put(me);
        server.tokens.put("token-u1", "u1");
        TokenResponse token = new TokenResponse();
        token.accessToken = "token-u1";
        token.userId = "u1";
        SessionHolder2.getInstance().token.set(token);
    }

    @After
    public void stop() {
        server.stop();
        SessionHolder2.getInstance().token.clear();
    }

    /** Posting a moment with text and a picture: it shows in the feed and in the user's moments. */
    @Test
    public void postedMomentShowsInFeedAndProfile() {
        MomentRepository moments = new MomentRepository();
        Moment draft = Moment.jsonSchema.fromJson("{\"value\":\"hello\","
                + "\"media\":[{\"url\":\"http://127.0.0.1/p.jpg\",\"mediaType\":\"image/jpeg\"}]}");
        moments.post(draft);
        List<Moment> own = await(moments.list(MomentRepository.USERS + "/u1/moments").filter(l -> !l.isEmpty() && l.get(0).id != null));
        Moment posted = own.get(0);
        assertEquals(1, own.size());
        assertEquals("hello", posted.value);
        assertEquals(1, posted.media.size());
        assertEquals("u1", server.store(MomentRoutes.Moments.class).byId.get(posted.id).userId);

        moments.refresh();
        List<Moment> feed = await(moments.list(MomentRepository.FEED).filter(l -> !l.isEmpty()));
        assertEquals(posted.id, feed.get(0).id);
        UserMoments profile = new UserMoments();
        await(profile.fetchForUser("u1"));
        assertEquals(posted.id, profile.momentsSubject.getValue().get(0).id);
    }

    /** A like and a comment reach the moment: the replacement counts them, and the app's copy shows them. */
    @Test
    public void likeAndCommentCount() {
        MomentRepository moments = new MomentRepository();
        moments.post(Moment.jsonSchema.fromJson("{\"value\":\"hi\",\"userId\":\"u1\"}"));
        String id = await(moments.list(MomentRepository.USERS + "/u1/moments").filter(l -> !l.isEmpty() && l.get(0).id != null)).get(0).id;

        await(moments.toggleLike("u1", id, true));
        ChatMessage comment = new ChatMessage();
        comment.value = "nice";
        comment.moment = id;
        await(moments.addPhoto("u1", comment));

        Moment stored = server.store(MomentRoutes.Moments.class).byId.get(id);
        assertEquals(1, stored.likes.count);
        assertEquals(1, stored.comments.count);
        ChatMessage kept = server.store(MomentRoutes.Moments.class).comments.get(id).get(0);
        assertEquals("nice", kept.value);
        assertEquals("u1", kept.authorId);
        assertTrue(moments.getMoment(id).liked);
        assertEquals(1, moments.getMoment(id).likes.count);
    }

    /** The page of a user's moments after one of them, as loading more asks for it, holds the older ones only. */
    @Test
    @SuppressWarnings("unchecked")
    public void pageAfterAMomentHoldsTheOlderOnes() {
        Moment oldest = MomentRoutes.keep(server, "u1", Moment.jsonSchema.fromJson("{\"value\":\"first\"}"));
        Moment middle = MomentRoutes.keep(server, "u1", Moment.jsonSchema.fromJson("{\"value\":\"second\"}"));
        MomentRoutes.keep(server, "u1", Moment.jsonSchema.fromJson("{\"value\":\"third\"}"));
        List<Moment> page = await((Observable<List<Moment>>) MomentRepository.access$23800(new MomentRepository(),
                MomentRepository.USERS + "/u1/moments", middle.id));
        assertEquals(1, page.size());
        assertEquals(oldest.id, page.get(0).id);
    }

    /** The wallet's balance and coin records are the replacement's record of the account. */
    @Test
    public void walletBalanceAndRecords() {
        server.store(WalletRoutes.Wallets.class).coins.put("u1", 120L);
        WalletInfo wallet = await(new WalletRepository(null).fetchStatus());
        assertEquals(120L, wallet.coins);

        server.tokens.clear();
        Throwable error = awaitError(new WalletRepository(null).fetchStatus());
        assertTrue(error instanceof ErrorCodes.ApiErrors.Unauthorized);
    }

    /** The live square lists the rooms the replacement holds as live, with their anchors; an ended one is left out. */
    @Test
    public void liveSquareListsLiveRooms() {
        UserProfile7 anchor = new UserProfile7();
        anchor.id = "u2";
        server.store(Accounts.class).put(anchor);
        for (String id : new String[]{"r1", "r2"}) {
            LiveRoom room = new LiveRoom();
            room.id = id;
            room.anchor = new TypedRef();
            room.anchor.id = "u2";
            room.endTime = id.equals("r2") ? 1.0 : 0.0;
            server.store(LiveRoutes.Rooms.class).byId.put(id, room);
        }
        MergeableRoomState page = await(new LiveSquareApi(null).fetchPage("hot", 0, 20));
        assertEquals(1, page.rooms.size());
        assertEquals("r1", page.rooms.get(0).id);
        assertEquals("u2", page.gifts.get(0).id);
    }

    private static <T> T await(Observable<T> stream) {
        Object result = run(stream);
        if (result instanceof Throwable)
            throw new AssertionError((Throwable) result);
        return (T) result;
    }

    private static Throwable awaitError(Observable<?> stream) {
        Object result = run(stream);
        assertTrue("expected an error, got " + result, result instanceof Throwable);
        return (Throwable) result;
    }

    /** The stream's first value or its error, running the main looper while the request is out. */
    private static Object run(Observable<?> stream) {
        AtomicReference<Object> result = new AtomicReference<>();
        stream.first().subscribe(value -> result.compareAndSet(null, value), error -> result.compareAndSet(null, error));
        long end = System.currentTimeMillis() + 10000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("no answer in time", result.get() != null);
        return result.get();
    }
}
