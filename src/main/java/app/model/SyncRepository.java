/*
 * Drives a reminder sync with the server through RxJava Observables and stores the results in
 * owner.database. When ExperimentFlags.isDynamicReminder() is false, fetchAll and fetchById emit
 * one DefaultHolder.INSTANCE at once. Otherwise they hand a LoadCallable2 or a
 * DeferredLoadCallable to owner.loadCached, which calls back into access$9000 or access$10500 to
 * build the chain, wrapped by ObserveOnIoMapper.instance. The other static methods are steps those
 * chains use: building a GET for the sync token and a PATCH for a seen mark, saving the answer
 * through refreshInternal, and keeping the token and the read flag in the database.
 */
package app.model;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

import rx.Observable;
import rx.internal.operators.OnSubscribeMap;
import rx.plugins.RxJavaHooks;

public final class SyncRepository extends ScopedSubscriber {
    /**
     * decode passes these four key characters to CipherUtil.decipher for every pair, in the order
     * first, second, third, fourth, whatever their declaration order. Changing any one of them
     * changes every decoded key.
     */
    private static char keyFirst = '\uc819';
    private static char keyThird = '\u4289';
    private static char keySecond = '\u0753';
    private static char keyFourth = '\u9a05';
    /**
     * Most methods step these shared static counters by a fixed amount and reduce them mod 128,
     * which keeps them in 0..127; several branch choices follow their parity.
     */
    static int sequenceNext = 1;
    static int sequencePrev;

    public SyncRepository(UserSession session) {
        super(session);
    }

    public final Observable<DefaultHolder> fetchAll() {
        // Example: when sequencePrev is 100, step is 139 and sequenceNext becomes 139 % 128 = 11;
        // the odd step picks the else branch.
        int step = sequencePrev + 39;
        sequenceNext = step % 128;
        label_l1:
        {
            if ((step % 2 == 0 ? 88 : 32) != 32) {
                boolean enabled = ExperimentFlags.isDynamicReminder();
                int flag;
                try {
                    ((SyncRepository) null).superHashCode();
                    flag = !enabled ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (flag == 1) {
                    break label_l1;
                }
            } else if ((!ExperimentFlags.isDynamicReminder() ? 1 : 0) == 0) {
                break label_l1;
            }
            // Reached only when the flag is off: the stream emits the single holder and completes,
            // and no load or network work takes place.
            Observable observable = Observable.just(DefaultHolder.INSTANCE);
            int next = sequenceNext + 47;
            sequencePrev = next % 128;
            int parity = next % 2;
            return observable;
        }
        // Flag on: loadCached receives a decoded key, 0, the deferred loader and true;
        // LoadCallable2 delays access$9000 until loadCached calls it.
        return this.owner.loadCached(SyncRepository.decode(new char[0]).intern(), 0, new LoadCallable2(this), true);
    }

    public final Observable<DefaultHolder> fetchById(String cardId) {
        int step = sequenceNext + 119;
        sequencePrev = step % 128;
        int parity = step % 2;
        // The flag is off, so the card is never looked up and one holder is emitted at once.
        if ((!ExperimentFlags.isDynamicReminder() ? 1 : 0) != 0) {
            int next = sequencePrev + 31;
            sequenceNext = next % 128;
            Observable observable;
            if ((next % 2 == 0 ? 37 : 88) != 37) {
                observable = Observable.just(DefaultHolder.INSTANCE);
            } else {
                observable = Observable.just(DefaultHolder.INSTANCE);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return observable;
        }
        // The conversation is looked up now, when fetchById is called, but its load is deferred
        // through DeferredLoadCallable.
        Conversation conversation = this.owner.cardManager.find(cardId);
        // Unlike fetchAll, this passes -1 as the second argument to loadCached, with the same
        // decoded key and true.
        return this.owner.loadCached(SyncRepository.decode(new char[0]).intern(), -1, new DeferredLoadCallable(this, conversation), true);
    }

    static Observable access$9000(SyncRepository repository) {
        // Observable.fromCallable runs nothing until subscription. The value from OwnerCallable3
        // then feeds StringResultMapper, and the Observable it returns is flattened into the
        // result.
        Observable deferred = Observable.fromCallable(new OwnerCallable3(repository)).flatMap(new StringResultMapper(repository));
        // The assembled chain is passed through ObserveOnIoMapper.instance before it is returned.
        Observable result = (Observable) ObserveOnIoMapper.instance.call(deferred);
        int step = sequencePrev + 57;
        sequenceNext = step % 128;
        int parity = step % 2;
        return result;
    }

    static Observable access$10500(SyncRepository repository, Conversation conversation) {
        // The chain has the same shape as access$9000, but starts from the conversation, and
        // SessionResultMapper receives both the repository and the conversation.
        Observable deferred = Observable.fromCallable(new SessionCallable(conversation)).flatMap(new SessionResultMapper(repository, conversation));
        Observable result = (Observable) ObserveOnIoMapper.instance.call(deferred);
        try {
            int step = sequenceNext + 67;
            sequencePrev = step % 128;
            int parity = step % 2;
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

    // Builds a copy of the conversation's activity marked as seen, or null when nothing needs updating.
    static Activity3 access$10800(Conversation conversation) {
        Activity3 activity = conversation.reminder;
        Activity3 update = null;
        label_l1:
        {
            int step;
            // Worked cases: a null activity gives null, a read activity gives null, and an unread
            // activity with id 7 gives a new Activity3 with id 7 and read set to true.
            if ((activity != null ? 71 : 77) != 77) {
                int current;
                try {
                    current = SyncRepository.sequencePrev;
                } catch (Exception e) {
                    throw e;
                }
                int next = current + 67;
                int nextMod = next % 128;
                int flag;
                try {
                    sequenceNext = nextMod;
                    flag = next % 2 == 0 ? 1 : 0;
                } catch (Exception e) {
                    throw e;
                }
                if (flag != 1) {
                    if (activity.read) {
                        step = sequenceNext + 51;
                        sequencePrev = step % 128;
                        int parity = step % 2;
                        break label_l1;
                    }
                } else {
                    boolean seen = activity.read;
                    try {
                        ((SyncRepository) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (seen) {
                        step = sequenceNext + 51;
                        sequencePrev = step % 128;
                        int parity = step % 2;
                        break label_l1;
                    }
                }
                // Only an unread activity reaches this point. The copy takes just the id and sets
                // read; the conversation's own activity is not changed here, because access$14700
                // sets its flag separately.
                update = new Activity3();
                update.id = activity.id;
                update.read = true;
            } else {
                step = sequenceNext + 51;
                sequencePrev = step % 128;
                int parity = step % 2;
            }
        }
        int step = sequencePrev + 1;
        sequenceNext = step % 128;
        if ((step % 2 == 0 ? 44 : 68) != 68) {
            try {
                int quotient = 42 / 0;
                return update;
            } catch (Throwable e) {
                throw e;
            }
        }
        return update;
    }

    static Observable access$11500(SyncRepository repository, Conversation conversation, Activity3 update) {
        int step = sequenceNext + 93;
        sequencePrev = step % 128;
        label_l1:
        {
            if ((step % 2 != 0 ? 54 : 50) != 50) {
                try {
                    int quotient = 49 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (update == null) {
                    break label_l1;
                }
            } else if (update == null) {
                break label_l1;
            }
            // ResultLoader performs the request that PatchRequestCallable builds, and
            // PatchResultMapper maps its answer with the repository and conversation;
            // OnSubscribeMap joins the two.
            ResultLoader call = new ResultLoader(new PatchRequestCallable(update));
            PatchResultMapper mapper = new PatchResultMapper(repository, conversation);
            OnSubscribeMap onSubscribeMap = new OnSubscribeMap<>(call, mapper);
            Observable.OnSubscribe onSubscribe;
            try {
                // RxJavaHooks.onCreate lets any installed RxJava hook wrap the OnSubscribe before
                // the Observable is created.
                onSubscribe = RxJavaHooks.onCreate(onSubscribeMap);
            } catch (Exception e) {
                throw e;
            }
            return Observable.unsafeCreate(onSubscribe);
        }
        Observable empty = Observable.empty();
        int next = sequencePrev + 9;
        sequenceNext = next % 128;
        int parity = next % 2;
        return empty;
    }

    static Request access$12900(Activity3 update) {
        int step = sequenceNext + 53;
        sequencePrev = step % 128;
        int parity = step % 2;
        // PATCH to the address built by encodeId from the activity id. The body is
        // Activity3.jsonSchema's serialization of the update, sent with the media type in
        // ApiClient2.sharedSettings.
        Request.Builder builder = ApiClient2.loadSettings().url(encodeId(update.id)).method("PATCH", RequestBody.create(ApiClient2.sharedSettings, Activity3.jsonSchema.serialize(update)));
        // The builder is built once to check the URL and built again for the request that is
        // returned.
        if (builder.build().url() == null) {
            throw new IllegalStateException("url == null");
        }
        Request request = builder.build();
        int next = sequencePrev + 45;
        sequenceNext = next % 128;
        if ((next % 2 == 0 ? 84 : 7) != 84) {
            return request;
        }
        try {
            int length = ((Object[]) null).length;
            return request;
        } catch (Throwable e) {
            throw e;
        }
    }

    static DefaultHolder access$14200(SyncRepository repository, Conversation conversation, SyncBundle bundle) {
        // SettingsReleaser.call runs inside runInTransaction, so its database writes for the
        // conversation happen within one transaction. The holder returned afterwards only marks
        // completion.
        repository.owner.database.runInTransaction(new SettingsReleaser(repository, conversation)::call);
        DefaultHolder instance = DefaultHolder.INSTANCE;
        int step = sequencePrev + 95;
        sequenceNext = step % 128;
        int parity = step % 2;
        return instance;
    }

    static void access$14700(SyncRepository repository, Conversation conversation) {
        int step = sequencePrev + 55;
        sequenceNext = step % 128;
        // Expects conversation.reminder to be non-null. The read flag is set before the save, so
        // the saved conversation carries it; the second save argument is null.
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            try {
                conversation.reminder.read = true;
                repository.owner.database.conversations.save(conversation, null);
            } catch (Exception e) {
                throw e;
            }
        } else {
            conversation.reminder.read = true;
            repository.owner.database.conversations.save(conversation, null);
        }
    }

    // Returns the stored sync token, or the default one when none is stored yet.
    static String access$15100(SyncRepository repository) {
        // The record is found under a decoded key, which access$18700 also uses, so both methods
        // read and write the same record.
        SyncStateRecord stored = repository.owner.database.syncStates.findById(SyncRepository.decode(new char[0]).intern());
        String token;
        label_l1:
        {
            // Worked cases: no record gives the decoded default; a record whose state.syncToken is
            // null also gives the default; any other token is returned as stored. A record that
            // exists must have a non-null state.
            if ((stored != null ? 75 : 74) != 74) {
                int step = sequencePrev + 85;
                sequenceNext = step % 128;
                if (step % 2 == 0) {
                    String current = stored.state.syncToken;
                    int flag;
                    try {
                        int quotient = 72 / 0;
                        flag = current != null ? 72 : 78;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (flag == 78) {
                        token = SyncRepository.decode(new char[0]).intern();
                        break label_l1;
                    }
                } else if (stored.state.syncToken == null) {
                    token = SyncRepository.decode(new char[0]).intern();
                    break label_l1;
                }
                int next = sequenceNext + 115;
                sequencePrev = next % 128;
                int parity = next % 2;
                token = stored.state.syncToken;
            } else {
                token = SyncRepository.decode(new char[0]).intern();
            }
        }
        int step = sequenceNext + 41;
        sequencePrev = step % 128;
        if (step % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return token;
            } catch (Throwable e) {
                throw e;
            }
        }
        return token;
    }

    static Observable access$17100(SyncRepository repository, String token) {
        // Lookup for the token, passed to ResultLoader with FLAG_OPTIONAL | FLAG_QUIET;
        // SaveResultMapper then saves each answer through access$17700. Unlike fetchByKey, this
        // chain is not wrapped by ObserveOnIoMapper.
        ResultLoader call = new ResultLoader(new LookupRequestCallable(token), FLAG_OPTIONAL | FLAG_QUIET);
        SaveResultMapper mapper = new SaveResultMapper(repository);
        OnSubscribeMap onSubscribeMap = new OnSubscribeMap<>(call, mapper);
        Observable result = Observable.unsafeCreate(onSubscribeMap);
        int step = sequenceNext + 37;
        sequencePrev = step % 128;
        int parity = step % 2;
        return result;
    }

    static Request access$17400(String token) {
        int step = sequenceNext + 115;
        sequencePrev = step % 128;
        label_l1:
        {
            Request.Builder builder;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                // GET to buildUrl(token) with no body; both parity branches build the same
                // request.
                builder = ApiClient2.loadSettings().url(buildUrl(token)).method("GET", null);
                if (builder.build().url() == null) {
                    break label_l1;
                }
            } else {
                builder = ApiClient2.loadSettings().url(buildUrl(token)).method("GET", null);
                HttpUrl url = builder.build().url();
                try {
                    ((SyncRepository) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (url == null) {
                    break label_l1;
                }
            }
            Request request = builder.build();
            int next = sequenceNext + 69;
            sequencePrev = next % 128;
            int parity = next % 2;
            return request;
        }
        // Reached only when the built request has no URL.
        throw new IllegalStateException("url == null");
    }

    static DefaultHolder access$17700(SyncRepository repository, SyncBundle bundle) {
        // The bundle is handed to refreshInternal with SessionReleaser.call as its callback and
        // four false flags; the holder returned afterwards only marks completion.
        repository.owner.refreshInternal(bundle, new SessionReleaser(repository, bundle)::call, false, false, false, false);
        DefaultHolder instance = DefaultHolder.INSTANCE;
        int step = sequencePrev + 101;
        sequenceNext = step % 128;
        int parity = step % 2;
        return instance;
    }

    // Stores the sync token carried by the bundle, creating the record on first use.
    static void access$18700(SyncRepository repository, SyncBundle bundle) {
        int step = sequencePrev + 101;
        sequenceNext = step % 128;
        int parity = step % 2;
        SyncStateRecord stored = repository.owner.database.syncStates.findById(SyncRepository.decode(new char[0]).intern());
        // No record yet: a new one gets the fixed id and the bundle's state object itself, token
        // included even when that token is null. The two then share that object.
        if (stored == null) {
            stored = new SyncStateRecord();
            stored.id = SyncRepository.decode(new char[0]).intern();
            stored.state = bundle.syncRecord.state;
            int next = sequencePrev + 17;
            sequenceNext = next % 128;
            if (next % 2 == 0) {
            }
        } else if (bundle.syncRecord.state.syncToken != null) {
            // Existing record: the token is replaced only when the bundle carries a non-null one,
            // so a null token in the bundle never clears a stored token.
            int next = sequencePrev + 41;
            sequenceNext = next % 128;
            if ((next % 2 == 0 ? 36 : 54) != 54) {
                stored.state.syncToken = bundle.syncRecord.state.syncToken;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                stored.state.syncToken = bundle.syncRecord.state.syncToken;
            }
        }
        // Saved in both cases, so a new record is written on first use and an existing one picks
        // up the replaced token.
        repository.owner.database.syncStates.save(stored, null);
        int last = sequencePrev + 99;
        sequenceNext = last % 128;
        int lastParity = last % 2;
    }

    /** The sync lookup for the stored token; what it brings is saved. */
    static Observable mapString(SyncRepository repository, String token) {
        return access$17100(repository, token);
    }

    /** The sync lookup for a token as it comes, not saved. */
    static Observable fetchByKey(String token) {
        // The lambda delays building the GET until ResultLoader calls it, so a null URL error
        // appears only at subscription. No mapper saves the answer here.
        return (Observable) ObserveOnIoMapper.instance.call(new ResultLoader(() -> access$17400(token)));
    }

    // Decrypts a length-prefixed string, two characters at a time.
    private static String decode(char[] encoded) {
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        // Input is read in pairs, and encoded[i + 1] is read for every even i, so the input length
        // must be even.
        for (int i = 0; (i < encoded.length ? 1 : 0) == 1; i += 2) {
            int step = sequenceNext + 113;
            SyncRepository.sequencePrev = step % 128;
            int parity = step % 2;
            pair[0] = encoded[i];
            int next = i + 1;
            pair[1] = encoded[next];
            CipherUtil.decipher(pair, keyFirst, keySecond, keyThird, keyFourth);
            decoded[i] = pair[0];
            decoded[next] = pair[1];
        }
        // The first deciphered character holds the length of the text. Example: for six deciphered
        // characters whose first is 4, the result is characters 1 through 4. The length must stay
        // below the input length.
        char length = decoded[0];
        String result = new String(decoded, 1, length);
        int current;
        try {
            current = SyncRepository.sequencePrev;
        } catch (Exception e) {
            throw e;
        }
        int step = current + 125;
        int stepMod = step % 128;
        try {
            sequenceNext = stepMod;
        } catch (Exception e) {
            throw e;
        }
        int parity = step % 2;
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /** The stored sync token, which the sync lookup is asked with. */
    static String loadOwner(SyncRepository repository) {
        return access$15100(repository);
    }

    /** The conversation's activity marked as seen, or null when it needs no update. */
    static Activity3 loadSource(Conversation conversation) {
        return access$10800(conversation);
    }

    /** Sends the seen mark of the conversation's activity. */
    static Observable processSession(SyncRepository repository, Conversation conversation, Activity3 update) {
        return access$11500(repository, conversation, update);
    }

    /** After the sync answer is saved: keeps the token it carries. */
    static void releaseSession(SyncRepository repository, SyncBundle bundle) {
        access$18700(repository, bundle);
    }

    /** Marks the conversation's activity seen and saves the conversation. */
    static void releaseSettings(SyncRepository repository, Conversation conversation) {
        access$14700(repository, conversation);
    }
}
