/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the credit score rules that the
 * rules page lists (those of creditrules.json beside this file, in its order: header rows with a title
 * and an icon type, and the rules under each).
 */
package app.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import app.model.CreditScoreRule;
import app.model.JsonAdapter;
import app.server.ReplacementServer.Call;
import app.server.ReplacementServer.Reply;

public final class CreditRoutes {

    static final Path SEED = Paths.get("stubs", "app", "server", "creditrules.json");

    /** The rules, in the order the page shows them. */
    public static final class Rules {
        public final List<CreditScoreRule> rules = new ArrayList<>();
    }

    private CreditRoutes() {
    }

    public static void register(ReplacementServer server) throws IOException {
        Rules rules = server.store(Rules.class);
        if (Files.exists(SEED)) {
            rules.rules.addAll(JsonAdapter.listOf(CreditScoreRule.JSON_ADAPTER)
                    .fromJson(new String(Files.readAllBytes(SEED), StandardCharsets.UTF_8)));
        }
        server.route("GET", "/credit-score/rules", call -> list(server, call));
    }

    static Reply list(ReplacementServer server, Call call) {
        if (call.userId() == null)
            return Reply.error(401, "not signed in");
        Rules rules = server.store(Rules.class);
        synchronized (rules) {
            return Reply.json(JsonAdapter.listOf(CreditScoreRule.JSON_ADAPTER).toJson(rules.rules));
        }
    }
}
