package app.model;

import java.util.List;

/**
 * The secret crushes the signed-in user picks from the contacts. They go to the app's servers.
 */
public final class SecretCrushRepo {

    /** A crush that was mutual: the other user's id and the contact the crush went to. */
    public static final class Match {
        public String uid;
        public CalendarItem crushContact;
    }

    /** A contact as CalendarItem's JSON codec writes it, with its phones by PhoneNumber's. */
    public static final JsonAdapter<CalendarItem> CONTACT_JSON = new MessageJsonAdapter<CalendarItem>() {
        @Override
        protected BaseMessage newMessage() {
            return new CalendarItem();
        }

        @Override
        protected void writeField(CalendarItem value, JsonWriter g) throws JsonException {
            ((MessageJsonAdapter) CalendarItem.jsonSchema).writeField(value, g);
            g.name("phones");
            JsonAdapter.writeList(value.phones, g, PhoneNumber.JSON_ADAPTER);
        }

        @Override
        protected void readField(CalendarItem result, String name, JsonReader parser, String context) {
            if (name.equals("phones")) {
                List<PhoneNumber> phones = JsonAdapter.readList(parser, PhoneNumber.JSON_ADAPTER, context);
                result.phones = phones == null ? new java.util.ArrayList<PhoneNumber>() : phones;
            } else {
                ((MessageJsonAdapter) CalendarItem.jsonSchema).readField(result, name, parser, context);
            }
        }
    };

    /** Sends the contacts as crushes; the answer is the crushes that were mutual, each with its user. */
    public final dWe<List<Match>> sendCrushes(List<?> crushes) {
        return dWe.of(UserSession.send("POST", "secret-crushes", JsonAdapter.listOf(CONTACT_JSON).toJson((List<CalendarItem>) crushes),
                JsonAdapter.listOf(CONTACT_JSON)).map(contacts -> {
            List<Match> matches = new java.util.ArrayList<>();
            for (CalendarItem contact : contacts) {
                Match match = new Match();
                match.uid = contact.userId;
                match.crushContact = contact;
                matches.add(match);
            }
            return matches;
        }));
    }

    /** The crushes sent so far, paired with how many may still be sent and how many were received. */
    public final dWe<Object> loadCrushes() {
        return dWe.of(rx.Observable.zip(UserSession.send("GET", "secret-crushes", null, JsonAdapter.listOf(CONTACT_JSON)),
                UserSession.send("GET", "secret-crushes/quota", null, SyncBundle.jsonCodec), (sent, answer) -> {
                    UsageReport quota = new UsageReport();
                    quota.remaining = Integer.parseInt(answer.data.keyValues.values.get("remaining"));
                    quota.received = Integer.parseInt(answer.data.keyValues.values.get("received"));
                    return (Object) new Pair3<Object, Object>(new java.util.ArrayList<>(sent), quota);
                }).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()));
    }
}
