package app.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds moments keyed by id and publishes that map through itemsSubject. The static helpers build
 * requests and fold responses back into this state.
 */
public final class ContentManager extends BaseController {

    /**
     * Keyed by moment id. applyToggleResult updates entries in place and writes them back here
     * before publishing.
     */
    public Map<String, Moment> itemsById = new HashMap<>();

    public StateSubject<Map<String, Moment>> itemsSubject = StateSubject.create();

    /**
     * Set only after a like toggle, to the pair (moment id, 0). It is static, so the last toggle
     * across all instances wins.
     */
    public static Pair3<String, Integer> lastChange;

    // Counters stepped on every call to steer the control flow.
    static int dispatchSeq = 1;

    /**
     * This counter and dispatchSeq each get (the other + a small positive constant) % 128.
     * Starting from 1 and 0, they always stay within 0..127. For example, 0 + 19 = 19 gives
     * dispatchSeq 19, which is odd.
     */
    static int currentDispatchIndex = 0;

    /**
     * When enabled is true, this builds a PUT with an empty-string body of ApiClient.contentType.
     * When false, it builds a DELETE with RequestPayloads.EMPTY. Both go to toggleUrl(s, s1).
     */
    static HttpRequest buildToggleRequest(String s, String s1, boolean enabled) {
        try {
            int i = currentDispatchIndex + 19;
            dispatchSeq = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            HttpRequest.Builder builder;
            Exception e;
            l1: {
                HttpRequest.Builder urlBuilder;
                if ((i1 == 0 ? 1 : 0) != 1) {
                    urlBuilder = ApiClient.newRequest().url(toggleUrl(s, s1));
                    // This test is true exactly when enabled is true, so only the enabled case
                    // takes the PUT here.
                    if ((enabled ? 0 : 1) != 1) {
                        builder = urlBuilder.method("PUT", RequestPayload.create(ApiClient.contentType, ""));
                        break l1;
                    }
                } else {
                    urlBuilder = ApiClient.newRequest().url(toggleUrl(s, s1));
                    int i3;
                    try {
                        int i4 = 20 / 0;
                        i3 = enabled ? 0 : 1;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                    if (i3 == 0) {
                        builder = urlBuilder.method("PUT", RequestPayload.create(ApiClient.contentType, ""));
                        break l1;
                    }
                }
                // Reached only when enabled is false, so the request becomes a DELETE.
                RequestPayload emptyBody;
                try {
                    emptyBody = RequestPayloads.EMPTY;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                try {
                    builder = urlBuilder.method("DELETE", emptyBody);
                } catch (Exception e1) {
                    throw e1;
                }
            }
            // Checked before constructing HttpRequest, so a missing URL fails here with a clear
            // message.
            if (builder.url == null) {
                throw new IllegalStateException("url == null");
            }
            HttpRequest request = new HttpRequest(builder);
            try {
                int i3 = currentDispatchIndex + 121;
                dispatchSeq = i3 % 128;
                if ((i3 % 2 != 0 ? 1 : i2) == 1) {
                    return request;
                }
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            try {
                ((ContentManager) null).superHashCode();
                return request;
            } catch (Throwable e1) {
                throw e1;
            }
        } catch (Throwable undeclared) {
            // Every Throwable from the body goes through rethrow, and its result is thrown.
            throw rethrow(undeclared);
        }
    }

    /**
     * Requires itemsById to already hold s. Otherwise reading moment.liked throws
     * NullPointerException. Returns VoidResult.INSTANCE.
     */
    static VoidResult applyToggleResult(ContentManager manager, String s, boolean liked, String s1, ApiResponse response) {
        Moment moment = manager.itemsById.get(s);
        // The count and user list change only on a real transition, decided from the old
        // moment.liked. For example, with count 5, not liked, and liked=true, count becomes 6 and
        // the current user is added. Repeating the same state leaves the count unchanged.
        l1: {
            if (moment.liked) {
                int i = currentDispatchIndex + 1;
                dispatchSeq = i % 128;
                int i1 = i % 2;
                if (!liked) {
                    try {
                        // Liked to unliked: drop one from the count and remove the current user's
                        // reference.
                        moment.likes.count--;
                        moment.likes.users = CollectionUtils.without(moment.likes.users, Session.currentUser.toReference());
                        break l1;
                    } catch (Exception e) {
                        throw e;
                    }
                }
            }
            int i;
            try {
                i = !moment.liked ? 1 : 0;
            } catch (Exception e) {
                throw e;
            }
            // Unliked to liked: add one and append the current user's reference.
            if (i != 0 && liked) {
                moment.likes.count++;
                moment.likes.users = CollectionUtils.with(moment.likes.users, Session.currentUser.toReference());
            }
        }
        // Must come after the transition checks above, since they read the previous flag.
        moment.liked = liked;
        manager.itemsById.put(s, moment);
        lastChange = CollectionUtils.pairOf(moment.id, 0);
        // Emitted only after the put, so subscribers receive the map with the updated moment. The
        // argument is the itemsById instance itself.
        manager.itemsSubject.onNext(manager.itemsById);
        // Session meta is stored and the response linked to findItem(s1) only when the result is
        // liked. An unlike skips both.
        if (liked) {
            Session.cache.store(response.meta);
            ItemLinker.link(response, manager.findItem(s1));
            int i = dispatchSeq + 115;
            currentDispatchIndex = i % 128;
            if (i % 2 != 0) {}
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Drops item.id from the manager's savedItems.
     */
    static void removeSavedItem(ContentManager manager, Item item) {
        int i = dispatchSeq + 97;
        currentDispatchIndex = i % 128;
        int i1 = i % 2;
        try {
            manager.state.savedItems.remove(item.id);
        } catch (Exception e) {
            throw e;
        }
        int i2 = dispatchSeq + 85;
        currentDispatchIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int i3 = 49 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * When enabled is true, the URL comes from primaryStateUrl. Otherwise it comes from
     * secondaryStateUrl. Both use s and item.id and send a PUT with the serialized itemState.
     */
    static HttpRequest buildItemStateRequest(boolean enabled, String s, Item item, ItemState itemState) {
        try {
            HttpRequest.Builder builder = ApiClient.newRequest();
            String s1;
            if ((enabled ? 0 : 1) != 1) {
                int index;
                Exception e;
                try {
                    index = currentDispatchIndex;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i = index + 123;
                int i1 = i % 128;
                try {
                    dispatchSeq = i1;
                    int i2 = i % 2;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                s1 = primaryStateUrl(s, item.id);
                int i2 = dispatchSeq + 11;
                currentDispatchIndex = i2 % 128;
                int i3 = i2 % 2;
            } else {
                s1 = secondaryStateUrl(s, item.id);
                int i = currentDispatchIndex + 63;
                dispatchSeq = i % 128;
                int i1 = i % 2;
            }
            HttpRequest.Builder urlBuilder = builder.url(s1);
            urlBuilder.method("PUT", RequestPayload.create(ApiClient.contentType, ItemState.serializer.serialize(itemState)));
            if (urlBuilder.url == null) {
                throw new IllegalStateException("url == null");
            }
            return new HttpRequest(urlBuilder);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Order: store the meta, update the item with enabled, then link the response to the item.
     * Returns the first returned state, or ItemState.empty() when the list is empty.
     */
    static ItemState applyItemStateResult(ContentManager manager, Item item, boolean enabled, ApiResponse response) {
        int i = dispatchSeq + 23;
        currentDispatchIndex = i % 128;
        int i1 = i % 2;
        Session.cache.store(response.meta);
        manager.updateItem(item, enabled);
        ItemLinker.link(response, item);
        ItemState itemState;
        // True when response.data.states is empty.
        if ((CollectionUtils.isEmpty(response.data.states) ? 0 : 1) != 1) {
            int i2 = dispatchSeq + 7;
            currentDispatchIndex = i2 % 128;
            if ((i2 % 2 != 0 ? 54 : 4) != 54) {
                itemState = ItemState.empty();
            } else {
                itemState = ItemState.empty();
                try {
                    int i3 = 92 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } else {
            // Only the first state is used. Any further entries are ignored.
            itemState = response.data.states.get(0);
            int i2 = dispatchSeq + 3;
            currentDispatchIndex = i2 % 128;
            int i3 = i2 % 2;
        }
        return itemState;
    }

    /**
     * A plain GET with no body to pageUrl(cursor.next). A missing URL ends in
     * IllegalStateException.
     */
    static HttpRequest buildPageRequest(PageCursor cursor) {
        int i = dispatchSeq + 15;
        currentDispatchIndex = i % 128;
        int i1 = i % 2;
        HttpRequest.Builder builder = ApiClient.newRequest().url(pageUrl(cursor.next)).method("GET", null);
        if (builder.url != null) {
            HttpRequest request = new HttpRequest(builder);
            int i2 = currentDispatchIndex + 75;
            dispatchSeq = i2 % 128;
            if ((i2 % 2 == 0 ? 4 : 54) != 54) {
                try {
                    int i3 = 47 / 0;
                    return request;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return request;
        }
        try {
            throw new IllegalStateException("url == null");
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Applies the response with true, stores its meta, and returns (pagination cursor,
     * data.items).
     */
    static Pair3 toPageResult(ContentManager manager, ApiResponse response) {
        manager.applyResponse(response, true);
        Session.cache.store(response.meta);
        Pair3 result = new Pair3<>(response.pagination.cursor, response.data.items);
        int i = dispatchSeq + 121;
        currentDispatchIndex = i % 128;
        int i1 = i % 2;
        return result;
    }

    static HttpRequest buildFeedPageRequest(PageCursor cursor) {
        int i;
        try {
            int i1 = currentDispatchIndex + 69;
            dispatchSeq = i1 % 128;
            i = i1 % 2 == 0 ? 99 : 62;
        } catch (Exception e) {
            throw e;
        }
        l1: {
            HttpRequest.Builder builder;
            if (i != 99) {
                builder = ApiClient.newRequest().url(feedPageUrl(cursor.next)).method("GET", null);
                if (builder.url == null) {
                    break l1;
                }
            } else {
                builder = ApiClient.newRequest().url(feedPageUrl(cursor.next)).method("GET", null);
                RequestUrl url = builder.url;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (url == null) {
                    break l1;
                }
            }
            HttpRequest request = new HttpRequest(builder);
            int i1 = currentDispatchIndex + 109;
            dispatchSeq = i1 % 128;
            if ((i1 % 2 == 0 ? 0 : 1) != 0) {
                return request;
            }
            try {
                int i2 = 99 / 0;
                return request;
            } catch (Throwable e) {
                throw e;
            }
        }
        throw new IllegalStateException("url == null");
    }

    static Pair3 toFeedPageResult(ContentManager manager, ApiResponse response) {
        manager.applyResponse(response, true);
        Session.cache.store(response.meta);
        Pair3 result = new Pair3<>(response.pagination.cursor, response.data.items);
        int i = currentDispatchIndex + 37;
        dispatchSeq = i % 128;
        int i1 = i % 2;
        return result;
    }

    /**
     * A GET to resourceUrl of a fixed resource name.
     */
    static HttpRequest buildResourceRequest() {
        int i = currentDispatchIndex + 95;
        dispatchSeq = i % 128;
        int i1 = i % 2;
        HttpRequest.Builder builder = ApiClient.newRequest().url(resourceUrl(decodeString(7, 883, '\uf996').intern())).method("GET", null);
        if (builder.url == null) {
            throw new IllegalStateException("url == null");
        }
        HttpRequest request = new HttpRequest(builder);
        int i2 = currentDispatchIndex + 43;
        dispatchSeq = i2 % 128;
        if ((i2 % 2 == 0 ? 58 : 10) != 58) {
            return request;
        }
        try {
            int length = ((Object[]) null).length;
            return request;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the label of the first item, or null when the item list is empty. An absent item
     * list throws.
     */
    static String firstItemLabel(ApiResponse response) {
        int i = dispatchSeq + 111;
        currentDispatchIndex = i % 128;
        int i1 = i % 2 != 0 ? 15 : 17;
        // Stays null unless at least one item exists.
        String s = null;
        int size;
        l1: {
            int i2;
            try {
                if (i1 != 17) {
                    size = response.data.items.size();
                    break l1;
                }
                i2 = response.data.items.size() > 0 ? 83 : 49;
            } catch (Exception e) {
                throw e;
            }
            if (i2 != 49) {
                s = response.data.items.get(0).label;
            }
            int i3 = dispatchSeq + 69;
            currentDispatchIndex = i3 % 128;
            int i4 = i3 % 2;
            return s;
        }
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable e) {
            throw e;
        }
        if (size > 0) {
            s = response.data.items.get(0).label;
        }
        int i2 = dispatchSeq + 69;
        currentDispatchIndex = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    static HttpRequest buildGetRequest(String s) {
        int i = currentDispatchIndex + 35;
        dispatchSeq = i % 128;
        int i1 = i % 2;
        HttpRequest.Builder builder = ApiClient.newRequest().url(s).method("GET", null);
        if (builder.url == null) {
            throw new IllegalStateException("url == null");
        }
        HttpRequest request = new HttpRequest(builder);
        int i2 = currentDispatchIndex + 55;
        dispatchSeq = i2 % 128;
        int i3 = i2 % 2;
        return request;
    }

    static Pair3 toGetResult(ContentManager manager, ApiResponse response) {
        manager.applyResponse(response, true);
        Session.cache.store(response.meta);
        Pair3 result = new Pair3<>(response.pagination.cursor, response.data.items);
        int i = dispatchSeq + 31;
        currentDispatchIndex = i % 128;
        if ((i % 2 != 0 ? 47 : 50) != 50) {
            try {
                ((ContentManager) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * A POST with a fixed body to s plus a fixed path suffix. buildActivityReadRequest and
     * buildInboxReadRequest use the same body and suffix.
     */
    static HttpRequest buildPostRequest(String s) {
        HttpRequest.Builder builder = ApiClient.newRequest().method("POST", RequestPayload.create(ApiClient.contentType, decodeString(14, 890, '\ua30a').intern()))
                .url(s + decodeString(13, 837, '\0').intern());
        if (builder.url == null) {
            throw new IllegalStateException("url == null");
        }
        HttpRequest request = new HttpRequest(builder);
        int i = dispatchSeq + 31;
        currentDispatchIndex = i % 128;
        int i1 = i % 2;
        return request;
    }

    /**
     * The response is not read. The whole session cache is cleared, not only entries from this
     * response.
     */
    static VoidResult clearCachedState(ApiResponse response) {
        int i = currentDispatchIndex + 31;
        dispatchSeq = i % 128;
        int i1 = i % 2;
        Session.cache.clear();
        VoidResult result = VoidResult.INSTANCE;
        int i2 = dispatchSeq + 65;
        currentDispatchIndex = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    /**
     * A GET with no body to s exactly as given.
     */
    static HttpRequest buildFetchRequest(String s) {
        try {
            int i = currentDispatchIndex + 77;
            dispatchSeq = i % 128;
            int i1 = i % 2;
            HttpRequest.Builder builder;
            try {
                builder = ApiClient.newRequest().url(s);
            } catch (Exception e) {
                throw e;
            }
            l1: {
                HttpRequest.Builder methodBuilder;
                Exception e;
                try {
                    methodBuilder = builder.method("GET", null);
                    if (methodBuilder.url == null) {
                        break l1;
                    }
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                HttpRequest request = new HttpRequest(methodBuilder);
                try {
                    int i2 = dispatchSeq + 47;
                    currentDispatchIndex = i2 % 128;
                    int i3 = i2 % 2;
                    return request;
                } catch (Exception e1) {
                    e = e1;
                }
                throw e;
            }
            throw new IllegalStateException("url == null");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Like the page results, except the list comes from data.results rather than data.items.
     */
    static Pair3 toFetchResult(ContentManager manager, ApiResponse response) {
        manager.applyResponse(response, true);
        Session.cache.store(response.meta);
        Pair3 result = new Pair3<>(response.pagination.cursor, response.data.results);
        int i = dispatchSeq + 69;
        currentDispatchIndex = i % 128;
        if ((i % 2 != 0 ? 80 : 32) != 32) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * A POST of the fixed body to activityUrl() plus the shared suffix.
     */
    static HttpRequest buildActivityReadRequest() {
        try {
            HttpRequest.Builder builder;
            Exception e;
            try {
                builder = ApiClient.newRequest();
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            StringBuilder path = new StringBuilder();
            HttpRequest.Builder postBuilder;
            RequestUrl url;
            try {
                postBuilder = builder.url(path.append(activityUrl()).append(decodeString(13, 837, '\0').intern()).toString())
                        .method("POST", RequestPayload.create(ApiClient.contentType, decodeString(14, 890, '\ua30a').intern()));
                url = postBuilder.url;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            HttpRequest request = new HttpRequest(postBuilder);
            int i = currentDispatchIndex + 77;
            dispatchSeq = i % 128;
            int i1 = i % 2;
            return request;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The response is not read. When counters exist, this sets activity.unseen to 0 and
     * republishes counters. With null counters nothing is changed or emitted.
     */
    static VoidResult clearActivityCount(ContentManager manager, ApiResponse response) {
        int i;
        try {
            int i1 = dispatchSeq + 11;
            currentDispatchIndex = i1 % 128;
            i = i1 % 2;
        } catch (Exception e) {
            throw e;
        }
        UserState state;
        if (i != 0) {
            state = manager.state;
            Counters counters = state.counters;
            int i1;
            try {
                ((ContentManager) null).superHashCode();
                i1 = counters != null ? 73 : 37;
            } catch (Throwable e) {
                throw e;
            }
            if (i1 != 37) {
                state.counters.activity.unseen = 0;
                state.countersSubject.onNext(state.counters);
            }
        } else {
            state = manager.state;
            if ((state.counters != null ? 0 : 1) != 1) {
                state.counters.activity.unseen = 0;
                state.countersSubject.onNext(state.counters);
            }
        }
        VoidResult result = VoidResult.INSTANCE;
        int i1 = dispatchSeq + 25;
        currentDispatchIndex = i1 % 128;
        if (i1 % 2 != 0) {
            try {
                ((ContentManager) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * A POST of the fixed body to inboxUrl() plus the shared suffix.
     */
    static HttpRequest buildInboxReadRequest() {
        HttpRequest.Builder builder;
        try {
            builder = ApiClient.newRequest();
        } catch (Exception e) {
            throw e;
        }
        StringBuilder path = new StringBuilder();
        HttpRequest.Builder postBuilder;
        RequestUrl url;
        try {
            postBuilder = builder.url(path.append(inboxUrl()).append(decodeString(13, 837, '\0').intern()).toString())
                    .method("POST", RequestPayload.create(ApiClient.contentType, decodeString(14, 890, '\ua30a').intern()));
            url = postBuilder.url;
        } catch (Exception e) {
            throw e;
        }
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        HttpRequest request = new HttpRequest(postBuilder);
        int i = currentDispatchIndex + 21;
        dispatchSeq = i % 128;
        if ((i % 2 == 0 ? 42 : 60) != 60) {
            try {
                int length = ((Object[]) null).length;
                return request;
            } catch (Throwable e) {
                throw e;
            }
        }
        return request;
    }

    /**
     * Same pattern as clearActivityCount, but for inbox.unread. Nothing happens when counters is
     * null.
     */
    static VoidResult clearInboxCount(ContentManager manager, ApiResponse response) {
        UserState state;
        int i;
        try {
            state = manager.state;
            i = state.counters != null ? 51 : 65;
        } catch (Exception e) {
            throw e;
        }
        if (i != 65) {
            int i1 = dispatchSeq + 75;
            currentDispatchIndex = i1 % 128;
            int i2 = i1 % 2;
            state.counters.inbox.unread = 0;
            state.countersSubject.onNext(state.counters);
        }
        VoidResult result;
        try {
            result = VoidResult.INSTANCE;
        } catch (Exception e) {
            throw e;
        }
        int i1 = currentDispatchIndex + 7;
        dispatchSeq = i1 % 128;
        int i2 = i1 % 2;
        return result;
    }

    /**
     * The URL is threadUrl(s, s1), then a one-character separator, then defaultQuery.
     */
    static HttpRequest buildThreadRequest(String s, String s1) {
        HttpRequest.Builder builder = ApiClient.newRequest();
        String s2 = threadUrl(s, s1);
        int i = 1;
        HttpRequest.Builder urlBuilder = builder.url(s2 + decodeString(1, 904, '\u7bd5').intern() + defaultQuery);
        if (urlBuilder.url == null) {
            throw new IllegalStateException("url == null");
        }
        HttpRequest request = new HttpRequest(urlBuilder);
        int i1 = dispatchSeq + 3;
        currentDispatchIndex = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : i) != 0) {
            return request;
        }
        try {
            ((ContentManager) null).superHashCode();
            return request;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns (moment, data.entries, attachment). The attachment is the first entry of
     * data.attachments, or null when that list is empty. An empty moments list throws on get.
     */
    static Trio toThreadResult(ContentManager manager, ApiResponse response) {
        int i = currentDispatchIndex + 57;
        dispatchSeq = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        // Remains null unless the response carries at least one attachment.
        Attachment attachment = null;
        Moment moment;
        if (i1 != 0) {
            ResponseData data;
            try {
                data = response.data;
            } catch (Exception e) {
                throw e;
            }
            int i2;
            try {
                moment = data.moments.get(0);
                i2 = !CollectionUtils.isEmpty(response.data.attachments) ? 73 : 58;
            } catch (Exception e) {
                throw e;
            }
            if (i2 != 58) {
                attachment = response.data.attachments.get(0);
            }
        } else {
            moment = response.data.moments.get(1);
            if ((!CollectionUtils.isEmpty(response.data.attachments) ? 29 : 10) != 10) {
                attachment = response.data.attachments.get(0);
            }
        }
        // Moment and attachment are read before the response is applied and its meta stored.
        manager.applyResponse(response, true);
        Session.cache.store(response.meta);
        Trio result = new Trio<>(moment, response.data.entries, attachment);
        int i2 = dispatchSeq + 25;
        currentDispatchIndex = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    static HttpRequest buildNestedPageRequest(String s, String s1, PageCursor cursor) {
        int i = dispatchSeq + 77;
        currentDispatchIndex = i % 128;
        int i1 = i % 2;
        HttpRequest.Builder builder = ApiClient.newRequest().url(nestedPageUrl(s, s1, cursor.next)).method("GET", null);
        if (builder.url != null) {
            HttpRequest request = new HttpRequest(builder);
            int i2 = dispatchSeq + 117;
            currentDispatchIndex = i2 % 128;
            int i3 = i2 % 2;
            return request;
        }
        try {
            throw new IllegalStateException("url == null");
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Passes false to applyResponse, where the page, fetch, list and thread results pass true.
     * Returns (cursor, data.entries).
     */
    static Pair3 toNestedPageResult(ContentManager manager, ApiResponse response) {
        try {
            manager.applyResponse(response, false);
        } catch (Exception e) {
            throw e;
        }
        Pagination pagination;
        try {
            Session.cache.store(response.meta);
            pagination = response.pagination;
        } catch (Exception e) {
            throw e;
        }
        PageCursor cursor = pagination.cursor;
        List entries = response.data.entries;
        Pair3 result = new Pair3<>(cursor, entries);
        int i = currentDispatchIndex + 15;
        dispatchSeq = i % 128;
        int i1 = i % 2;
        return result;
    }

    static HttpRequest buildListRequest(String s, String s1) {
        int i = dispatchSeq + 109;
        currentDispatchIndex = i % 128;
        l1: {
            HttpRequest.Builder builder;
            if ((i % 2 != 0 ? 68 : 97) != 97) {
                builder = ApiClient.newRequest().url(listUrl(s, s1)).method("GET", null);
                RequestUrl url = builder.url;
                try {
                    ((ContentManager) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (url == null) {
                    break l1;
                }
            } else {
                builder = ApiClient.newRequest().url(listUrl(s, s1)).method("GET", null);
                if (builder.url == null) {
                    break l1;
                }
            }
            HttpRequest request = new HttpRequest(builder);
            int i1 = currentDispatchIndex + 105;
            dispatchSeq = i1 % 128;
            int i2 = i1 % 2;
            return request;
        }
        throw new IllegalStateException("url == null");
    }

    /**
     * Copies records into a new list, so the returned list is a distinct object from
     * response.data.records. Null records throw in addAll. Unlike the other results, no meta is
     * stored here.
     */
    static Pair3 toListResult(ContentManager manager, ApiResponse response) {
        manager.applyResponse(response, true);
        List list = new ArrayList<>();
        list.addAll(response.data.records);
        Pair3 result = new Pair3<>(response.pagination.cursor, list);
        int i = currentDispatchIndex + 63;
        dispatchSeq = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * A GET with no body to s as given. Only a null URL from the builder raises
     * IllegalStateException.
     */
    static HttpRequest buildLinkRequest(String s) {
        int i = currentDispatchIndex + 43;
        dispatchSeq = i % 128;
        int i1 = i % 2;
        HttpRequest.Builder builder = ApiClient.newRequest().url(s).method("GET", null);
        if (builder.url != null) {
            HttpRequest request = new HttpRequest(builder);
            try {
                int i2 = dispatchSeq + 123;
                currentDispatchIndex = i2 % 128;
                int i3 = i2 % 2;
                return request;
            } catch (Exception e) {
                throw e;
            }
        }
        try {
            throw new IllegalStateException("url == null");
        } catch (Exception e) {
            throw e;
        }
    }
}
