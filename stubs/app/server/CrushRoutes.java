/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the secret crushes. Each
 * account sends crushes on contacts (by their phones) up to a limit; a crush is mutual when the
 * phone is an account's whose own crushes hold the sender's phone.
 */
package app.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.CalendarItem;
import app.model.JsonAdapter;
import app.model.Model;
import app.model.PhoneNumber;
import app.model.SecretCrushRepo;
import app.model.ValueMap;
import app.server.ReplacementServer.Call;
import app.server.ReplacementServer.Reply;

public final class CrushRoutes {

    /** How many crushes an account may send. */
    static final int LIMIT = 10;

    /** The crushes each account sent, by user id. */
    public static final class Crushes {
        public final Map<String, List<CalendarItem>> sent = new HashMap<>();
    }

    private CrushRoutes() {
    }

    public static void register(ReplacementServer server) {
        server.route("POST", "/secret-crushes", call -> send(server, call));
        server.route("GET", "/secret-crushes", call -> sent(server, call));
        server.route("DELETE", "/secret-crushes", call -> delete(server, call));
        server.route("GET", "/secret-crushes/quota", call -> quota(server, call));
    }

    /** Keeps the body's contacts as crushes; the answer is those that were mutual, each with its account's id as userId. */
    static Reply send(ReplacementServer server, Call call) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        List<CalendarItem> contacts = JsonAdapter.listOf(SecretCrushRepo.CONTACT_JSON).fromJson(call.bodyString());
        Crushes crushes = server.store(Crushes.class);
        Accounts accounts = server.store(Accounts.class);
        String myPhone = accounts.phoneOf(me);
        List<CalendarItem> mutual = new ArrayList<>();
        synchronized (crushes) {
            List<CalendarItem> mine = crushes.sent.computeIfAbsent(me, id -> new ArrayList<>());
            if (contacts == null || mine.size() + contacts.size() > LIMIT)
                return Reply.error(403, "only " + (LIMIT - mine.size()) + " crushes left");
            for (CalendarItem contact : contacts) {
                mine.add(contact);
                for (PhoneNumber phone : contact.phones) {
                    String other = accounts.idOfPhone(Accounts.phone(phone.countryCode, phone.number));
                    if (other != null && !other.equals(me) && holds(crushes.sent.get(other), myPhone)) {
                        CalendarItem match = SecretCrushRepo.CONTACT_JSON.fromJson(SecretCrushRepo.CONTACT_JSON.toJson(contact));
                        match.userId = other;
                        mutual.add(match);
                        break;
                    }
                }
            }
        }
        return Reply.json(JsonAdapter.listOf(SecretCrushRepo.CONTACT_JSON).toJson(mutual));
    }

    static Reply sent(ReplacementServer server, Call call) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        Crushes crushes = server.store(Crushes.class);
        synchronized (crushes) {
            return Reply.json(JsonAdapter.listOf(SecretCrushRepo.CONTACT_JSON).toJson(crushes.sent.getOrDefault(me, new ArrayList<>())));
        }
    }

    static Reply delete(ReplacementServer server, Call call) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        Crushes crushes = server.store(Crushes.class);
        synchronized (crushes) {
            crushes.sent.remove(me);
        }
        return RelationRoutes.done();
    }

    /** How many crushes the account may still send, and how many accounts sent one to its phone. */
    static Reply quota(ReplacementServer server, Call call) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        Crushes crushes = server.store(Crushes.class);
        String myPhone = server.store(Accounts.class).phoneOf(me);
        Model data = Model.createEmpty();
        data.cache = new ValueMap();
        data.cache.values = new HashMap<>();
        synchronized (crushes) {
            int received = 0;
            for (Map.Entry<String, List<CalendarItem>> sent : crushes.sent.entrySet())
                if (!sent.getKey().equals(me) && holds(sent.getValue(), myPhone))
                    received++;
            data.cache.values.put("remaining", String.valueOf(LIMIT - crushes.sent.getOrDefault(me, new ArrayList<>()).size()));
            data.cache.values.put("received", String.valueOf(received));
        }
        return MomentRoutes.bundle(data);
    }

    /** Whether the crushes hold the phone (as the accounts key phones). */
    private static boolean holds(List<CalendarItem> crushes, String phone) {
        if (crushes == null || phone == null)
            return false;
        for (CalendarItem crush : crushes)
            for (PhoneNumber number : crush.phones)
                if (phone.equals(Accounts.phone(number.countryCode, number.number)))
                    return true;
        return false;
    }
}
