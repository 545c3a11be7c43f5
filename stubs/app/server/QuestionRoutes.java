/*
 * Part of the stand-in for the app's servers (see ReplacementServer): questions. The random questions
 * that a user may send (those of questions.json beside this file, handed out in a new order each time),
 * and the security questions of an account's device check, asked about what the account's own state
 * holds (its birthday, its matches) with the other accounts' values as the wrong options.
 */
package app.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import app.model.Choice;
import app.model.JsonAdapter;
import app.model.Model;
import app.model.PairMessage;
import app.model.Question;
import app.model.QuestionSet;
import app.model.TokenRequest;
import app.model.UserProfile7;
import app.model.ValueMap;
import app.server.ReplacementServer.Call;
import app.server.ReplacementServer.Reply;

public final class QuestionRoutes {

    static final Path SEED = Paths.get("stubs", "app", "server", "questions.json");
    /** The random questions handed out at once. */
    static final int HANDED_OUT = 3;
    /** The device check's answer when nothing of the account can be asked about. */
    static final int NO_QUESTIONS = 40080;
    /** The least time between two random questions an account sends (ms). */
    static final long WAIT = 60 * 60 * 1000L;

    /** The random questions. */
    public static final class Questions {
        public final List<Choice> random = new ArrayList<>();
        /** The random question each account sent each of its matches, by "from>to". */
        public final Map<String, Choice> sent = new LinkedHashMap<>();
        /** When each account last sent a random question (ms). */
        public final Map<String, Long> lastSent = new HashMap<>();
    }

    private QuestionRoutes() {
    }

    public static void register(ReplacementServer server) throws IOException {
        Questions questions = server.store(Questions.class);
        if (Files.exists(SEED)) {
            for (JsonElement text : JsonParser.parseString(new String(Files.readAllBytes(SEED), StandardCharsets.UTF_8)).getAsJsonArray()) {
                Choice choice = new Choice();
                choice.id = String.valueOf(questions.random.size() + 1);
                choice.content = text.getAsString();
                questions.random.add(choice);
            }
        }
        server.route("GET", "/questions", call -> random(server, call));
        server.route("POST", "/account/questions", call -> security(server, call));
    }

    /** A few of the random questions, in a new order each time. */
    static Reply random(ReplacementServer server, Call call) {
        if (call.userId() == null)
            return Reply.error(401, "not signed in");
        List<Choice> shuffled = new ArrayList<>(server.store(Questions.class).random);
        Collections.shuffle(shuffled);
        return Reply.json(JsonAdapter.listOf(Choice.JSON_ADAPTER).toJson(shuffled.subList(0, Math.min(HANDED_OUT, shuffled.size()))));
    }

    /**
     * The random question whose id ends the path of a send (its body an empty object), or null: a
     * send is told by that, not by its path.
     */
    static Choice served(ReplacementServer server, Call call) {
        String id = call.path.substring(call.path.lastIndexOf('/') + 1);
        if (!call.bodyString().trim().equals("{}"))
            return null;
        for (Choice choice : server.store(Questions.class).random)
            if (choice.id.equals(id))
                return choice;
        return null;
    }

    /**
     * Sends the random question whose id ends the path to each match of the signed-in account, at
     * most once each WAIT; the answer is the accounts it went to and the wait left ("waitTime", ms).
     */
    static Reply send(ReplacementServer server, Call call) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        Questions questions = server.store(Questions.class);
        Accounts accounts = server.store(Accounts.class);
        Model data = Model.createEmpty();
        data.users = new ArrayList<>();
        data.cache = new ValueMap();
        data.cache.values = new HashMap<>();
        long now = System.currentTimeMillis();
        synchronized (questions) {
            long wait = Math.max(0L, questions.lastSent.getOrDefault(me, now - WAIT) + WAIT - now);
            if (wait == 0L) {
                for (Social.Chat chat : server.store(Social.class).chats(me)) {
                    questions.sent.put(me + ">" + chat.other(me), served(server, call));
                    data.users.add(accounts.profile(chat.other(me)));
                }
                if (data.users.isEmpty())
                    return Reply.error(400, "no match to send a question to");
                questions.lastSent.put(me, now);
            }
            data.cache.values.put("waitTime", String.valueOf(wait));
        }
        return MomentRoutes.bundle(data);
    }

    /** The security questions of the account whose phone and password the body (a TokenRequest) holds. */
    static Reply security(ReplacementServer server, Call call) {
        TokenRequest request = TokenRequest.jsonCodec.fromJson(call.bodyString());
        Accounts accounts = server.store(Accounts.class);
        String id = accounts.idOfPhone(Accounts.phone(request.username));
        if (id == null || !accounts.passwordMatches(id, request.password))
            return AccountRoutes.error(400, AccountRoutes.WRONG_PASSWORD, "wrong phone number or password");
        UserProfile7 me = accounts.profile(id);
        Set<String> birthdays = new LinkedHashSet<>();
        Set<String> names = new LinkedHashSet<>();
        for (UserProfile7 other : accounts.profiles()) {
            if (other.birthday != null && !other.birthday.equals(me.birthday))
                birthdays.add(other.birthday);
            if (other.name != null && !other.id.equals(id))
                names.add(other.name);
        }
        QuestionSet set = new QuestionSet();
        set.questionsId = UUID.randomUUID().toString();
        set.questions = new ArrayList<>();
        if (me.birthday != null && !birthdays.isEmpty())
            set.questions.add(question("When were you born?", me.birthday, birthdays));
        for (Social.Chat chat : server.store(Social.class).chats(id)) {
            UserProfile7 match = accounts.profile(chat.other(id));
            if (match != null && match.name != null) {
                names.remove(match.name);
                if (!names.isEmpty())
                    set.questions.add(question("Whom did you match with?", match.name, names));
                break;
            }
        }
        if (set.questions.isEmpty())
            return AccountRoutes.error(400, NO_QUESTIONS, "nothing to ask about");
        return Reply.json(QuestionSet.JSON_ADAPTER.toJson(set));
    }

    /** A single-choice question: the right value among up to three wrong ones, in a random order. */
    private static Question question(String text, String right, Set<String> wrong) {
        List<String> values = new ArrayList<>(wrong);
        Collections.shuffle(values);
        values = new ArrayList<>(values.subList(0, Math.min(3, values.size())));
        values.add(right);
        Collections.shuffle(values);
        Question question = new Question();
        question.id = UUID.randomUUID().toString();
        question.text = text;
        question.type = "single-choice-text";
        question.answers = new ArrayList<>();
        for (String value : values) {
            PairMessage option = new PairMessage();
            option.id = String.valueOf(question.answers.size() + 1);
            option.type = "text";
            option.value = value;
            question.answers.add(option);
        }
        return question;
    }
}
