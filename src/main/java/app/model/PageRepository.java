package app.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;
import rx.plugins.RxJavaHooks;
import rx.subjects.BehaviorSubject;

public final class PageRepository extends BaseRepository {
    public BehaviorSubject<ResultHolder<UserProfile7>> pageSubject;
    public BehaviorSubject<Optional<UserProfile7>> pageEventSubject;
    public HashSet<String> seenPageIds;

    // Rolling counters that steer several branches below
    static int nextIndex = 1;
    static int lastIndex = 0;
    private static final char[] CHAR_TABLE = {};
    private static final char DELIMITER_CHAR = '\u0006';

    public PageRepository(UserSession session) {
        super(session);
        this.pageSubject = BehaviorSubject.create();
        this.pageEventSubject = BehaviorSubject.create(Absent.instance());
        this.seenPageIds = new HashSet<>();
    }

    public final Observable<DefaultHolder> loadPages(final long pageId) {
        int step = lastIndex + 101;
        nextIndex = step % 128;
        String key;
        if (pageId == 0) {
            step = nextIndex + 31;
            lastIndex = step % 128;
            step = nextIndex + 109;
            lastIndex = step % 128;
            if (step % 2 != 0) {
                key = decodeString((byte) 106, new char[]{}, 85).intern();
            } else {
                key = decodeString((byte) 70, new char[]{}, 22).intern();
            }
        } else {
            key = decodeString((byte) 89, new char[]{}, 27).intern();
        }

        return this.owner.execute(key, 0, new PagesLoadCall(this, pageId), true);
    }

    public final Observable<DefaultHolder> loadPageRange(final long startId) {
        int step = lastIndex + 81;
        nextIndex = step % 128;
        boolean firstPage = step % 2 != 0 ? startId == 0L : startId == 1L;
        String key;
        if (!firstPage) {
            key = decodeString((byte) 49, new char[]{}, 29).intern();
        } else {
            step = lastIndex + 119;
            nextIndex = step % 128;
            key = decodeString((byte) 62, new char[]{}, 24).intern();
        }

        return this.owner.execute(key, 0, new PageRangeLoadCall(this, startId), true);
    }

    static String buildKey(long pageId, int page) {
        String result = decodeString((byte) 60, new char[]{}, 6).intern() + page;
        if (pageId != 0) {
            String suffix = decodeString((byte) 102, new char[]{}, 10).intern();
            result += suffix + pageId;
        }
        int step = nextIndex + 95;
        lastIndex = step % 128;
        if (step % 2 != 0) {
            // throws NullPointerException
            int length = ((Object[]) null).length;
        }
        return result;
    }

    static Observable access$9000(PageRepository repository, long pageId) {
        CallableObservable source = new CallableObservable(new PageRequestCall(repository, pageId));
        ServiceFunction function = new ServiceFunction(repository);
        OnSubscribeMap operator = new OnSubscribeMap<>(source, function);
        Observable.OnSubscribe onSubscribe = RxJavaHooks.onCreate(operator);
        Observable requested = Observable.unsafeCreate(onSubscribe);
        Observable scheduled = (Observable) ObserveOnIoMapper.instance.call(requested);
        ServiceLongFunction longFunction = new ServiceLongFunction(repository, pageId);
        Observable.OnSubscribe mapped = RxJavaHooks.onCreate(new OnSubscribeMap(scheduled, longFunction));
        Observable result = Observable.unsafeCreate(mapped);
        int step = lastIndex + 69;
        nextIndex = step % 128;
        if (step % 2 == 0) {
            // throws NullPointerException
            int length = ((Object[]) null).length;
        }
        return result;
    }

    static Observable access$10500(PageRepository repository, long startId) {
        CallableObservable source = new CallableObservable(new PageLoadCall(repository, startId));
        Observable loaded = (Observable) ObserveOnIoMapper.instance.call(source);
        OnSubscribeMap profilesOperator = new OnSubscribeMap<>(loaded, ItemMapper.INSTANCE);
        Observable profiles = Observable.unsafeCreate(profilesOperator);
        OnSubscribeMap holdersOperator = new OnSubscribeMap<>(profiles, new ServiceFunctionB(repository));
        Observable holders = Observable.unsafeCreate(holdersOperator);
        int step = nextIndex + 29;
        lastIndex = step % 128;
        if (step % 2 != 0) {
            // throws NullPointerException
            int length = ((Object[]) null).length;
        }
        return holders;
    }

    /** The API's full address for a path. */
    static String toUrl(String path) {
        return BaseController.apiUrl(path);
    }

    static WebRequest access$10800(PageRepository repository, long pageId) {
        int step = nextIndex + 39;
        lastIndex = step % 128;
        WebRequest.Builder builder = RequestFactory.newBuilder().setUrl(toUrl(buildKey(pageId, 1)));
        if (builder.url == null) {
            throw new IllegalStateException("url == null");
        }
        WebRequest request = new WebRequest(builder);
        step = lastIndex + 121;
        nextIndex = step % 128;
        return request;
    }

    static Optional access$11500(SyncBundle bundle) {
        int step = nextIndex + 71;
        lastIndex = step % 128;
        long lastRead = bundle.meta.lastReadTime;
        List<UserProfile7> items = bundle.data.items;
        Optional result;
        if (!CollectionUtils.isEmpty(items)) {
            step = nextIndex + 57;
            lastIndex = step % 128;
            UserProfile7 first = items.get(0);
            long latest = Math.max(first.updatedAt, first.createdAt);
            if (lastRead != 0L) {
                boolean isNew;
                if (latest > lastRead) {
                    step = nextIndex + 85;
                    lastIndex = step % 128;
                    step = lastIndex + 87;
                    nextIndex = step % 128;
                    isNew = true;
                } else {
                    isNew = false;
                }
                first.isNew = isNew;
            }
            if (first == null) {
                result = Absent.instance();
            } else {
                Present present = new Present<>(first);
                step = nextIndex + 17;
                lastIndex = step % 128;
                result = present;
            }
        } else {
            result = Absent.instance();
        }
        return result;
    }

    static DefaultHolder access$12900(PageRepository repository, Optional event) {
        int step = nextIndex + 119;
        lastIndex = step % 128;
        repository.pageEventSubject.onNext(event);
        DefaultHolder result = DefaultHolder.INSTANCE;
        step = lastIndex + 115;
        nextIndex = step % 128;
        return result;
    }

    static WebRequest access$14200(PageRepository repository, long pageId) {
        int step = nextIndex + 115;
        lastIndex = step % 128;
        WebRequest.Builder builder = RequestFactory.newBuilder().setUrl(toUrl(buildKey(pageId, step % 2 != 0 ? 67 : 100)));
        if (builder.url == null) {
            throw new IllegalStateException("url == null");
        }
        WebRequest request = new WebRequest(builder);
        step = lastIndex + 67;
        nextIndex = step % 128;
        return request;
    }

    static SyncBundle access$14700(PageRepository repository, SyncBundle bundle) {
        repository.owner.process(bundle, null, false, false, false, false);
        long lastRead = bundle.meta.lastReadTime;
        Iterator<UserProfile7> iterator = bundle.data.items.iterator();
        while (iterator.hasNext()) {
            UserProfile7 item = iterator.next();
            long latest = Math.max(item.updatedAt, item.createdAt);
            if (lastRead == 0L) {
                continue;
            }
            int step = nextIndex + 109;
            lastIndex = step % 128;
            if (step % 2 != 0) {
                // throws NullPointerException
                int length = ((Object[]) null).length;
            }
            boolean isNew;
            if (latest > lastRead) {
                step = lastIndex + 99;
                nextIndex = step % 128;
                isNew = true;
            } else {
                step = lastIndex + 111;
                nextIndex = step % 128;
                isNew = false;
            }
            item.isNew = isNew;
        }
        return bundle;
    }

    static DefaultHolder access$15100(PageRepository repository, long pageId, SyncBundle bundle) {
        PageInfo info = new PageInfo();
        info.cursor = new PageCursor();
        boolean abort = false;
        Iterator<UserProfile7> iterator = bundle.data.items.iterator();
        while (iterator.hasNext()) {
            UserProfile7 item = iterator.next();
            if (!TextUtils.isEmpty(item.primaryText) || !TextUtils.isEmpty(item.secondaryText)) {
                continue;
            }
            // First entry without any text decides whether the update is dropped
            int step = lastIndex + 77;
            nextIndex = step % 128;
            abort = step % 2 != 0;
            break;
        }

        if (abort) {
            int step = nextIndex + 85;
            lastIndex = step % 128;
            if (step % 2 != 0) {
                AppLog.log(decodeString((byte) 60, new char[]{}, 117).intern());
            } else {
                AppLog.log(decodeString((byte) 95, new char[]{}, 10).intern());
            }
            return DefaultHolder.INSTANCE;
        }

        ResultHolder holder = null;
        if (pageId != 0L) {
            int step = lastIndex + 43;
            nextIndex = step % 128;
            Object state = repository.pageSubject.getValue();
            boolean present = StoredValue.isValue(state);
            if (step % 2 == 0) {
                // throws NullPointerException
                int length = ((Object[]) null).length;
            }
            Object current = present ? StoredValue.getValue(state) : null;
            if (current != null) {
                Object latestState = repository.pageSubject.getValue();
                Object previous = null;
                if (StoredValue.isValue(latestState)) {
                    step = lastIndex + 115;
                    nextIndex = step % 128;
                    previous = StoredValue.getValue(latestState);
                }
                List merged = new ArrayList<>(((ResultHolder) previous).items);
                List incoming = bundle.data.items;
                List added = new ArrayList<>();
                CollectionUtils.forEach(incoming, new DedupCollector(repository, added));
                merged.addAll(added);
                if (!CollectionUtils.isEmpty(added)) {
                    UserProfile7 last = (UserProfile7) added.get(added.size() - 1);
                    info.cursor.since = String.valueOf(Math.max(last.createdAt, last.updatedAt));
                }
                holder = new ResultHolder<>(merged, info);
            }
        }
        if (holder == null) {
            List items = bundle.data.items;
            repository.seenPageIds.addAll(CollectionUtils.map((Collection) items, (Func1) IdMapper.INSTANCE));
            if (!CollectionUtils.isEmpty(items)) {
                UserProfile7 last = (UserProfile7) items.get(items.size() - 1);
                info.cursor.since = String.valueOf(Math.max(last.createdAt, last.updatedAt));
            }
            holder = new ResultHolder<>(items, info);
        }

        repository.pageSubject.onNext(holder);
        if (!CollectionUtils.isEmpty(holder.items)) {
            UserProfile7 first = (UserProfile7) holder.items.get(0);
            repository.pageEventSubject.onNext(first == null ? Absent.instance() : new Present<>(first));
        } else {
            repository.pageEventSubject.onNext(Absent.instance());
            int step = nextIndex + 35;
            lastIndex = step % 128;
        }
        return DefaultHolder.INSTANCE;
    }

    static String access$17100(UserProfile7 item) {
        int step = nextIndex + 107;
        lastIndex = step % 128;
        String id = item.id;
        step = lastIndex + 103;
        nextIndex = step % 128;
        return id;
    }

    static void access$17400(PageRepository repository, List list, UserProfile7 item) {
        int step = lastIndex + 95;
        nextIndex = step % 128;
        if (!repository.seenPageIds.contains(item.id)) {
            repository.seenPageIds.add(item.id);
            list.add(item);
            step = lastIndex + 55;
            nextIndex = step % 128;
        }
    }

    /** The dedup step and the id mapper under the names ServiceConsumer and ServiceEventFunction call. */
    static void appendProfile(PageRepository repository, List list, UserProfile7 item) {
        access$17400(repository, list, item);
    }

    static String extractProfile(UserProfile7 item) {
        return access$17100(item);
    }

    // Decodes a digraph-substituted string against CHAR_TABLE
    private static String decodeString(byte key, char[] input, int length) {
        if (input.length == 0) return ""; // the encoded text is absent: nothing is decoded
        char[] table = CHAR_TABLE;
        char delimiter = DELIMITER_CHAR;
        char[] result = new char[length];

        int index = 0;
        if (length % 2 != 0) {
            result[--length] = (char) (input[length] - key);
        }
        if (length <= 1) {
            return new String(result);
        }

        int step = lastIndex + 3;
        nextIndex = step % 128;
        index = (step % 2 != 0) ? 0 : 1;
        for (; index < length; index += 2) {
            char a = input[index];
            char b = input[index + 1];
            if (a == b) {
                result[index] = (char) (a - key);
                result[index + 1] = (char) (b - key);
                nextIndex = (lastIndex + 87) % 128;
            } else {
                int aOffset = CharMath.columnOf(a, delimiter);
                int aIndex = CharMath.rowOf(a, delimiter);
                int bOffset = CharMath.columnOf(b, delimiter);
                int bIndex = CharMath.rowOf(b, delimiter);

                if (aIndex == bIndex) {
                    int aVal = CharMath.next(aOffset, delimiter);
                    int bVal = CharMath.next(bOffset, delimiter);
                    result[index] = table[CharMath.cellAt(aVal, aIndex, delimiter)];
                    result[index + 1] = table[CharMath.cellAt(bVal, bIndex, delimiter)];
                } else if (aOffset == bOffset) {
                    lastIndex = (nextIndex + 27) % 128;
                    int aVal = CharMath.next(aIndex, delimiter);
                    int bVal = CharMath.next(bIndex, delimiter);
                    result[index] = table[CharMath.cellAt(aOffset, aVal, delimiter)];
                    result[index + 1] = table[CharMath.cellAt(bOffset, bVal, delimiter)];
                } else {
                    result[index] = table[CharMath.cellAt(aOffset, bIndex, delimiter)];
                    result[index + 1] = table[CharMath.cellAt(bOffset, aIndex, delimiter)];
                }
            }
        }
        return new String(result);
    }
}
