package app.model;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.schedulers.Schedulers;

// Holds the per-id moment cache with its change subject, and the stream and request
// builders that load, upload and post moments.
public final class ContentManager extends BaseController {
    // Counters stepped by the methods below; some of their parities lead to deliberate traps.
    static int dispatchIndex = 0;
    static int dispatchSeed = 1;

    /**
     * Subscribers of itemsSubject receive this same map instance, so any change made after an
     * emission is visible to them.
     */
    public Map<String, Moment> itemsById = new HashMap<>();
    public ValueSubject<Map<String, Moment>> itemsSubject = ValueSubject.create();

    /**
     * Wraps a FeedLoader in App.requests.load. The caller's query and the base query are passed to
     * the loader in swapped order.
     */
    static Stream loadFeed(ContentManager manager, String key, FeedQuery query, Binding binding, FeedQuery baseQuery) {
        Stream stream = App.requests.load(decrypt(14, 869, '\0').intern(), -1, new FeedLoader(manager, key, baseQuery, query, binding), true);
        int i = dispatchIndex + 21;
        dispatchSeed = i % 128;
        return stream;
    }

    static Stream applyToQuery(Func func, FeedQuery query) {
        int i = dispatchSeed + 121;
        dispatchIndex = i % 128;
        Stream stream = (Stream) func.call(query);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return stream;
    }

    static Stream createFeedStream(FeedQuery query) {
        Stream stream = Stream.create(new FeedSource(query));
        int i = dispatchIndex + 17;
        dispatchSeed = i % 128;
        return stream;
    }

    static Stream loadChannelFeed(ContentManager manager, String channelId, String userId, FeedQuery query) {
        Stream stream = App.requests.load(decrypt(19, 850, '\0').intern(), -1, new ChannelFeedLoader(manager, query, channelId, userId), true);
        int i = dispatchSeed + 41;
        dispatchIndex = i % 128;
        if (i % 2 != 0) {
            ((ContentManager) null).super$hashCode();
        }
        return stream;
    }

    static Stream transformQuery(Func func, FeedQuery query) {
        int i = dispatchSeed + 97;
        dispatchIndex = i % 128;
        Stream stream = (Stream) func.call(query);
        if (i % 2 != 0) {
            int trap = 61 / 0;
        }
        int i1 = dispatchSeed + 41;
        dispatchIndex = i1 % 128;
        return stream;
    }

    /**
     * take(1) completes the result after the first mapped value, even if the call emits more.
     */
    static Stream fetchMoment(ContentManager manager, Moment moment) {
        Stream call = new ApiCall(new MomentCall(moment));
        StartOperator startOperator = StartOperator.instance();
        LiftSource started = new LiftSource<>(call.source, startOperator);
        Stream startedStream = new Stream<>(Hooks.onCreate(started));
        Stream scheduled = (Stream) Transforms.ASYNC.call(startedStream);
        MomentResultMapper mapper = new MomentResultMapper(manager, moment);
        MapSource mapped = new MapSource<>(scheduled, mapper);
        Stream mappedStream = new Stream<>(Hooks.onCreate(mapped));
        EndOperator endOperator = EndOperator.instance();
        LiftSource ended = new LiftSource<>(mappedStream.source, endOperator);
        Stream result = new Stream<>(Hooks.onCreate(ended)).take(1);
        int i = dispatchIndex + 57;
        dispatchSeed = i % 128;
        if (i % 2 == 0) {
            int trap = 81 / 0;
        }
        return result;
    }

    /**
     * Sends the caller's query together with a fresh query whose refresh flag is set.
     * FeedPageMapper then turns each response using the same query.
     */
    static Stream fetchFeed(ContentManager manager, FeedQuery query) {
        FeedQuery refreshQuery = new FeedQuery();
        refreshQuery.refresh = true;
        ApiCall call = new ApiCall(new FeedCall(query, refreshQuery), 0);
        Stream scheduled = (Stream) Transforms.ASYNC.call(call);
        FeedPageMapper mapper = new FeedPageMapper(manager, query);
        MapSource mapped = new MapSource<>(scheduled, mapper);
        Stream result = new Stream<>(Hooks.onCreate(mapped));
        int i = dispatchIndex + 19;
        dispatchSeed = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    static Stream fetchChannelFeed(String channelId, String userId, FeedQuery query) {
        new FeedQuery().refresh = true;
        ApiCall call = new ApiCall(new ChannelFeedCall(channelId, userId, query), 0);
        Stream scheduled = (Stream) Transforms.ASYNC.call(call);
        ChannelFeedMapper mapper = ChannelFeedMapper.INSTANCE;
        MapSource mapped = new MapSource<>(scheduled, mapper);
        Stream result = new Stream<>(Hooks.onCreate(mapped));
        int i = dispatchIndex + 7;
        dispatchSeed = i % 128;
        return result;
    }

    static Stream createMomentStream(ContentManager manager, Moment moment) {
        Stream stream = Stream.create(new MomentSource(manager, moment));
        int i = dispatchSeed + 79;
        dispatchIndex = i % 128;
        if (i % 2 != 0) {
            ((ContentManager) null).super$hashCode();
        }
        return stream;
    }

    /**
     * Without attachments (null or empty list), nothing is uploaded. Status 3 is posted for the
     * original moment and the saved moment is emitted at once.
     */
    static Stream uploadAttachments(ContentManager manager, String key, Moment moment, Moment saved) {
        int i = dispatchSeed + 85;
        dispatchIndex = i % 128;
        if (i % 2 != 0) {
            List<Attachment> attachments = saved.attachments;
            int length = ((Object[]) null).length;
        }
        if (saved.attachments != null) {
            int i1 = dispatchIndex + 123;
            dispatchSeed = i1 % 128;
            if (saved.attachments.size() > 0) {
                // Copies the list so the upload batch is unaffected by later changes to
                // saved.attachments.
                ArrayList list = new ArrayList<>(saved.attachments);
                Stream<List<Attachment>> batch = new UploadBatch(list, false, key);
                // A failed upload chain is subscribed once more before its error reaches the
                // collector and UploadErrorHandler.
                Stream uploaded = batch.observeOn(UiSchedulers.main(), false, Buffers.SIZE).concatMap(new AttachmentUploader(manager, saved)).retry(1);
                CollectOperator collectOperator = CollectOperator.instance();
                Stream collected = new Stream<>(Hooks.onCreate(new LiftSource(uploaded.source, collectOperator))).subscribeOn(Schedulers.io());
                UploadErrorHandler errorHandler = new UploadErrorHandler(manager, key);
                // The error handler runs before recover, so it still sees the failure that
                // UploadFallback then replaces.
                Stream tapped = new Stream<>(Hooks.onCreate(new TapSource(collected, errorHandler))).recover(UploadFallback.INSTANCE);
                Stream scheduled = (Stream) Transforms.ASYNC.call(tapped);
                UploadResultMapper mapper = new UploadResultMapper(manager, saved, moment);
                Stream stream = new Stream<>(Hooks.onCreate(new MapSource(scheduled, mapper)));
                int i3 = dispatchSeed + 51;
                dispatchIndex = i3 % 128;
                return stream;
            }
        }
        Integer status = 3;
        Events.post(new Duo<>(status, moment));
        return Stream.just(saved);
    }

    /**
     * A key that is no longer current leaves the cache, store and UI untouched. Only the counters
     * step.
     */
    static void handleUploadError(ContentManager manager, String key, Moment moment, Throwable error) {
        if (!isCurrent(key)) {
            int i = dispatchIndex + 125;
            dispatchSeed = i % 128;
        } else {
            // Status 5 is posted with no moment, before the cache entry is rebuilt.
            Events.post(new Duo<>(5, null));
            // Works on a copy, so the cached instance keeps its count until putMoment replaces it.
            Moment copy = manager.itemsById.get(moment.id).copy();
            copy.pendingUploads--;
            if (copy != null) {
                SyncQueue store = manager.store;
                Stream stream = Stream.create(new MomentSaveSource(manager, copy));
                store.enqueue(null, (Stream) Transforms.ASYNC.call(stream), true);
                int i = dispatchSeed + 121;
                dispatchIndex = i % 128;
            }
            // The map is updated before emitting, so subscribers never receive it without the new
            // copy.
            manager.putMoment(copy);
            manager.itemsSubject.onNext(manager.itemsById);
            UiRunner.runOnUiThread(new ErrorToast(error));
        }
    }

    static Stream loadMomentUpload(ContentManager manager, Moment moment, Binding binding, Moment saved) {
        Stream stream = App.requests.load(decrypt(13, 787, '\0').intern(), -1, new MomentUploadLoader(manager, saved, moment, binding), true);
        int i = dispatchIndex + 89;
        dispatchSeed = i % 128;
        return stream;
    }

    /**
     * The result depends only on key; manager and moment are not read.
     */
    static Boolean isCurrentFor(ContentManager manager, String key, Moment moment) {
        int i = dispatchSeed + 9;
        dispatchIndex = i % 128;
        Boolean result = isCurrent(key);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    static Stream applyToMoment(Func func, Moment moment) {
        int i = dispatchSeed + 105;
        dispatchIndex = i % 128;
        Stream stream = (Stream) func.call(moment);
        if (i % 2 != 0) {
            int trap = 32 / 0;
        }
        int i1 = dispatchIndex + 77;
        dispatchSeed = i1 % 128;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return stream;
    }

    /**
     * Same check as isCurrentFor: only key is consulted.
     */
    static Boolean checkCurrent(ContentManager manager, String key, Moment moment) {
        int i = dispatchIndex + 73;
        dispatchSeed = i % 128;
        Boolean result = isCurrent(key);
        if (i % 2 == 0) {
            ((ContentManager) null).super$hashCode();
        }
        return result;
    }

    /**
     * Same check as isCurrentFor: only key is consulted.
     */
    static Boolean verifyCurrent(ContentManager manager, String key, Moment moment) {
        int i = dispatchSeed + 17;
        dispatchIndex = i % 128;
        Boolean result = isCurrent(key);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    static Stream transformMoment(Func func, Moment moment) {
        int i = dispatchSeed + 19;
        dispatchIndex = i % 128;
        Stream stream = (Stream) func.call(moment);
        int i1 = dispatchIndex + 95;
        dispatchSeed = i1 % 128;
        return stream;
    }

    /**
     * Builds a PUT with an empty JSON body; the ids travel only in the URL.
     */
    static HttpRequest buildUpdateRequest(String channelId, String userId, String momentId) {
        int i = dispatchIndex + 91;
        dispatchSeed = i % 128;
        Api api = App.api;
        HttpRequest.Builder builder = Api.newRequest().url(updateUrl(channelId, userId, momentId)).method("PUT", HttpBody.create(Api.JSON, ""));
        // The builder must have a URL before an HttpRequest is built from it, otherwise this
        // throws.
        if (builder.url == null) {
            throw new IllegalStateException("url == null");
        }
        HttpRequest request = new HttpRequest(builder);
        int i1 = dispatchIndex + 93;
        dispatchSeed = i1 % 128;
        return request;
    }

    static Stream fetchResponse(RequestSpec spec) {
        ApiCall call = new ApiCall(spec);
        Stream scheduled = (Stream) Transforms.ASYNC.call(call);
        ResponseMapper mapper = ResponseMapper.INSTANCE;
        MapSource mapped = new MapSource<>(scheduled, mapper);
        Stream result = new Stream<>(Hooks.onCreate(mapped));
        int i = dispatchIndex + 111;
        dispatchSeed = i % 128;
        return result;
    }

    /**
     * The store work runs in one database transaction. Done is returned only after
     * runInTransaction comes back.
     */
    static Done storeMoment(ContentManager manager, Moment moment) {
        manager.store.database.runInTransaction(new MomentStoreTask(manager, moment));
        Done done = Done.INSTANCE;
        int i = dispatchSeed + 53;
        dispatchIndex = i % 128;
        return done;
    }

    static Stream fetchChannel(ContentManager manager, String channelId, String userId) {
        ApiCall call = new ApiCall(new ChannelCall(channelId, userId));
        Stream scheduled = (Stream) Transforms.ASYNC.call(call);
        ChannelMapper mapper = new ChannelMapper(manager);
        MapSource mapped = new MapSource<>(scheduled, mapper);
        Stream result = new Stream<>(Hooks.onCreate(mapped));
        int i = dispatchSeed + 21;
        dispatchIndex = i % 128;
        if (i % 2 != 0) {
            int trap = 62 / 0;
        }
        return result;
    }

    static Stream fetchNextPage(ContentManager manager, String channelId, String userId, Channel channel) {
        ApiCall call = new ApiCall(new NextPageCall(channelId, userId, channel));
        Stream scheduled = (Stream) Transforms.ASYNC.call(call);
        NextPageMapper mapper = new NextPageMapper(manager);
        MapSource mapped = new MapSource<>(scheduled, mapper);
        Stream result = new Stream<>(Hooks.onCreate(mapped));
        int i = dispatchSeed + 121;
        dispatchIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * channel.nextPage selects the page; buildFeedRequest passes null instead for the first page.
     */
    static HttpRequest buildNextPageRequest(String channelId, String userId, Channel channel) {
        int i = dispatchIndex + 103;
        dispatchSeed = i % 128;
        HttpRequest.Builder builder = Api.newRequest().url(feedUrl(channelId, userId, channel.nextPage)).method("GET", null);
        if (builder.url == null) {
            throw new IllegalStateException("url == null");
        }
        HttpRequest request = new HttpRequest(builder);
        int i1 = dispatchIndex + 81;
        dispatchSeed = i1 % 128;
        return request;
    }

    /**
     * The page is saved before the pair is built. The moments are copied into a new list, so the
     * caller can change it without touching page.content.
     */
    static Duo toChannelMoments(ContentManager manager, FeedPage page) {
        manager.saveFeed(page, true);
        List list = new ArrayList<>();
        list.addAll(page.content.moments);
        Duo result = new Duo<>(page.meta.channel, list);
        int i = dispatchSeed + 119;
        dispatchIndex = i % 128;
        return result;
    }

    /**
     * A null page argument requests the start of the feed.
     */
    static HttpRequest buildFeedRequest(String channelId, String userId) {
        int i = dispatchSeed + 49;
        dispatchIndex = i % 128;
        HttpRequest.Builder builder = Api.newRequest().url(feedUrl(channelId, userId, null)).method("GET", null);
        RequestUrl url = builder.url;
        if (i % 2 != 0) {
            ((ContentManager) null).super$hashCode();
        }
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        HttpRequest request = new HttpRequest(builder);
        int i1 = dispatchSeed + 33;
        dispatchIndex = i1 % 128;
        return request;
    }

    /**
     * Like toChannelMoments, but returns the channel, its items and its moments, each in its own
     * copied list.
     */
    static Trio toChannelContent(ContentManager manager, FeedPage page) {
        manager.saveFeed(page, true);
        List items = new ArrayList<>();
        items.addAll(page.content.items);
        List moments = new ArrayList<>();
        moments.addAll(page.content.moments);
        Trio result = new Trio<>(page.meta.channel, items, moments);
        int i = dispatchSeed + 55;
        dispatchIndex = i % 128;
        return result;
    }

    /**
     * Writes straight to the moments table, outside any transaction.
     */
    static void upsertMoment(ContentManager manager, Moment moment) {
        int i = dispatchIndex + 101;
        dispatchSeed = i % 128;
        manager.store.database.moments.upsert(moment);
        if (i % 2 == 0) {
            int trap = 70 / 0;
        }
        int i1 = dispatchIndex + 125;
        dispatchSeed = i1 % 128;
    }

    /**
     * Discards the page and always returns Done.INSTANCE.
     */
    static Done ignorePage(FeedPage page) {
        int i = dispatchSeed + 19;
        dispatchIndex = i % 128;
        Done done = Done.INSTANCE;
        if (i % 2 != 0) {
            ((ContentManager) null).super$hashCode();
        }
        return done;
    }

    /**
     * The post result is mapped against saved on the calling side of the async transform.
     * PostedMomentMapper then runs after it, and the whole chain is tied to binding.
     */
    static Stream postMoment(ContentManager manager, Moment moment, Moment saved, Binding binding) {
        ApiCall call = new ApiCall(new PostMomentCall(moment), requestFlags);
        PostResultMapper resultMapper = new PostResultMapper(manager, saved);
        MapSource mapped = new MapSource<>(call, resultMapper);
        Stream mappedStream = new Stream<>(Hooks.onCreate(mapped));
        Stream scheduled = (Stream) Transforms.ASYNC.call(mappedStream);
        PostedMomentMapper postedMapper = new PostedMomentMapper(manager, saved, moment);
        MapSource posted = new MapSource<>(scheduled, postedMapper);
        Stream result = new Stream<>(Hooks.onCreate(posted)).bind(binding);
        int i = dispatchIndex + 119;
        dispatchSeed = i % 128;
        if (i % 2 == 0) {
            ((ContentManager) null).super$hashCode();
        }
        return result;
    }

    /**
     * The body is the moment serialized by Moment.ADAPTER.
     */
    static HttpRequest buildPostRequest(Moment moment) {
        int i = dispatchIndex + 93;
        dispatchSeed = i % 128;
        HttpRequest.Builder builder = Api.newRequest().url(momentsUrl()).method("POST", HttpBody.create(Api.JSON, Moment.ADAPTER.toJson(moment)));
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (builder.url == null) {
            throw new IllegalStateException("url == null");
        }
        HttpRequest request = new HttpRequest(builder);
        int i1 = dispatchSeed + 99;
        dispatchIndex = i1 % 128;
        if (i1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return request;
    }

    /**
     * Links the moment in a transaction and returns the page unchanged, so the call can sit inside
     * a mapping chain.
     */
    static FeedPage linkMoment(ContentManager manager, Moment moment, FeedPage page) {
        manager.store.database.runInTransaction(new MomentLinkTask(manager, moment));
        int i = dispatchSeed + 107;
        dispatchIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return page;
    }
}
