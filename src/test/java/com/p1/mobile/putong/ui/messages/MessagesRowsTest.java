package com.p1.mobile.putong.ui.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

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

import java.util.ArrayList;
import java.util.List;

import app.model.ChatMessage;
import app.model.ChatState;
import app.model.Moment;
import app.model.PutongApp;
import app.model.Question2;
import app.model.SurveyAnswer;
import app.model.ZoneAccessors;
import app.server.Accounts;
import app.server.ChatRoutes;
import app.server.MomentRoutes;
import app.server.ReplacementServer;
import app.server.Social;

@RunWith(RobolectricTestRunner.class)
public class MessagesRowsTest {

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

    private static SurveyAnswer option(String value) {
        SurveyAnswer option = new SurveyAnswer();
        option.value = value;
        return option;
    }

    /**
     * The match's question shows with its options, and the option tapped answers it
     * at the replacement; the match's like of the user's moment shows as a like row of that moment.
     */
    @Test
    public void questionAndLikeRowsShow() throws Exception {
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");
        Accounts accounts = server.store(Accounts.class);
        String me = accounts.idOfPhone("1 5550100002");
        String match = accounts.idOfPhone("1 5550100001");
        Social social = server.store(Social.class);
        social.answer(match, me, ChatState.liked, false, 0);
        social.answer(me, match, ChatState.liked, false, 0);
        Question2 question = new Question2();
        question.id = "weekend";
        question.text = "Beach or mountains?";
        question.answers = new ArrayList<>(List.of(option("Beach"), option("Mountains")));
        server.store(ChatRoutes.Questions.class).byId.put(question.id, question);
        ChatMessage asked = new ChatMessage();
        asked.otherUser = me;
        asked.accessory = new ZoneAccessors();
        asked.accessory.type = "question";
        asked.accessory.id = "weekend";
        assertTrue(ChatRoutes.keep(server, match, asked));
        Moment moment = new Moment();
        moment.value = "sunset walk";
        moment.media = new ArrayList<>();
        MomentRoutes.keep(server, me, moment).likes.ids.add(match);

        MessagesAct chat = Robolectric.buildActivity(MessagesAct.class, MessagesAct.createIntent(signIn, match, false, false)).setup().get();
        SignInTest.await(() -> chat.messageAdapter.getCount() == 2);
        int likeAt = chat.messageAdapter.getItem(0).likeOfMoment != null ? 0 : 1;
        ItemLike like = (ItemLike) chat.messageAdapter.getView(likeAt, null, chat.listView);
        assertEquals(chat.getString(R.string.moment_comment_item_like_other_moment), like.likeText.getText().toString());
        ItemLeft row = (ItemLeft) chat.messageAdapter.getView(1 - likeAt, null, chat.listView);
        ItemQuestion bubble = (ItemQuestion) row.content;
        assertEquals("Beach or mountains?", ((TextView) bubble.findViewById(R.id.text)).getText().toString());
        TextView mountains = (TextView) ((android.view.ViewGroup) bubble.findViewById(R.id.options)).getChildAt(1);
        assertEquals("Mountains", mountains.getText().toString());

        mountains.performClick();
        List<ChatMessage> kept = social.chat(me, match).messages;
        SignInTest.await(() -> kept.size() == 2);
        assertEquals("Mountains", kept.get(1).value);
        assertEquals(asked.id, kept.get(1).answerOfMessage);
        assertEquals(me, kept.get(1).owner);
    }
}
