package app.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ContentManager extends ScopedSubscriber {

    public static Pair3<String, Integer> lastChange;

    /**
     * Moments keyed by id; itemsSubject emits this map after each change made here.
     */
    public Map<String, Moment> itemsById = new HashMap<>();
    public dZy<Map<String, Moment>> itemsSubject = dZy.Hu();

    /**
     * Chat messages keyed by id; a failed send updates its entry in place.
     */
    public final Map<String, ChatMessage> entriesById = new HashMap<>();
    public dZB<Pair3<PagingInfo, List<Topic>>> bindingsSubject = dZB.Ho();
    public dZB<Pair3<PagingInfo, List<Topic>>> archiveSubject = dZB.Ho();

    static int dispatchSeed = 1;

    static int dispatchIndex;

    // Appends the topics of the update that are not yet present to the latest value of the subject chosen by the key.
    static tt appendTopics(ContentManager manager, String key, Pair3 update) {
        int i = dispatchIndex + 29;
        dispatchSeed = i % 128;
        Object latest = null;
        Pair3 current;
        if (i % 2 == 0 ? !key.equals(decodeString(85, 30851, '\uc23d').intern())
                : !key.equals(decodeString(7, 909, '\uc23d').intern())) {
            Object state = manager.bindingsSubject.kgo.kgr;
            if (dWV.ॱᵎ(state)) {
                latest = dWV.ॱᵔ(state);
            }
            current = (Pair3) latest;
        } else {
            int i3 = dispatchIndex + 43;
            dispatchSeed = i3 % 128;
            Object state = manager.archiveSubject.kgo.kgr;
            boolean hasValue = dWV.ॱᵎ(state);
            if (i3 % 2 == 0) {
                ((ContentManager) null).superHashCode();
            }
            if (hasValue) {
                latest = dWV.ॱᵔ(state);
            } else {
                int i4 = dispatchIndex + 31;
                dispatchSeed = i4 % 128;
            }
            current = (Pair3) latest;
        }
        List list;
        // With no latest value, or one whose list is null, the merge starts from an empty list.
        if (current == null) {
            list = new ArrayList<>();
        } else {
            list = (List) current.second;
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        // AbsentFilter is built over the same list being appended to, so topics already present
        // are not added again.
        list.addAll(tn.ˋ((Collection) update.second, new AbsentFilter(list)));
        // Only this key routes to archiveSubject; every other key updates bindingsSubject. The
        // paging info always comes from the update, replacing the earlier one, while topics keep
        // growing.
        if (key.equals(decodeString(7, 909, '\uc23d').intern())) {
            manager.archiveSubject.onNext(new Pair3<>((PagingInfo) update.first, list));
        } else {
            manager.bindingsSubject.onNext(new Pair3<>((PagingInfo) update.first, list));
        }
        return tt.dgV;
    }

    static dWe loadMoments(ContentManager manager, String id, boolean flag, String first, String second) {
        // Moment and topic lookups combine AUTH_FLAG and CACHE_FLAG; page, thread, member, channel
        // and paging requests pass only AUTH_FLAG; feed, sections, search, settings, replies,
        // posts and subscription changes pass no flags. Keep a new request in the group whose
        // flags it needs.
        ApiCall call = new ApiCall(new MomentsRequest(id), AUTH_FLAG | CACHE_FLAG);
        dWe response = (dWe) Network.callFactory.ˋᶥ(call);
        // Only id goes into the request; flag, first and second are used only by the mapper.
        MomentsMapper mapper = new MomentsMapper(manager, flag, first, second);
        dXg mapped = new dXg<>(response, mapper);
        dWe result = new dWe<>(dZw.ˊ(mapped));
        int i = dispatchSeed + 25;
        dispatchIndex = i % 128;
        if (i % 2 == 0) {
            return result;
        }
        int unreachable = 68 / 0;
        return result;
    }

    static void putMoment(Map map, Moment moment) {
        int i = dispatchSeed + 111;
        dispatchIndex = i % 128;
        // Entries are keyed by id, so a second moment with the same id replaces the first.
        map.put(moment.id, moment);
        int i2 = dispatchSeed + 63;
        dispatchIndex = i2 % 128;
    }

    static void putSection(Map map, Section section) {
        int i = dispatchIndex + 7;
        dispatchSeed = i % 128;
        // Entries are keyed by id, so a later section with the same id replaces the earlier one.
        map.put(section.id, section);
        int i3 = dispatchSeed + 25;
        dispatchIndex = i3 % 128;
    }

    static void removeReference(ContentManager manager, ChangeEvent event) {
        // Only events of this type remove their reference; other types leave the store unchanged.
        if (event.type.equals(decodeString(4, 905, '\0').intern())) {
            int i1 = dispatchIndex + 15;
            dispatchSeed = i1 % 128;
            manager.services.store.references.remove(event.id);
            if (i1 % 2 == 0) {
                int unreachable = 66 / 0;
            }
            int i2 = dispatchIndex + 93;
            dispatchSeed = i2 % 128;
        }
    }

    static Boolean hasReference(ContentManager manager, ChangeEvent event) {
        int i = dispatchSeed + 17;
        dispatchIndex = i % 128;
        boolean found = false;
        boolean typeMatches;
        if (i % 2 == 0) {
            typeMatches = event.type.equals(decodeString(4, 905, '\0').intern());
        } else {
            typeMatches = event.type.equals(decodeString(3, 32463, '\0').intern());
        }
        // True only when the type matches and a reference is stored for the id; every other case
        // gives false, never null.
        if (typeMatches && manager.services.store.references.get(event.id) != null) {
            found = true;
        } else {
            int i3 = dispatchIndex + 103;
            dispatchSeed = i3 % 128;
        }
        Boolean result = found;
        int i3 = dispatchIndex + 37;
        dispatchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            ((ContentManager) null).superHashCode();
        }
        return result;
    }

    // Adds the known item for the event, or builds one from the stored reference.
    static void collectMoment(ContentManager manager, Map existing, List list, Map sections, ChangeEvent event) {
        boolean typeMatches = decodeString(6, 709, '\u64c2').intern().equals(event.type);
        // A first-type event whose id is missing from existing falls through to the second type
        // check, fails it, and adds nothing; events of any other type also add nothing.
        if (!typeMatches || existing.get(event.id) == null) {
            if (decodeString(4, 905, '\0').intern().equals(event.type)) {
                // The store must hold a reference for the id, or reference is null and the next
                // lines throw.
                Reference reference = manager.services.store.references.get(event.id);
                Moment moment = Moment.create();
                moment.id = reference.id;
                moment.isReference = true;
                moment.reference = reference;
                moment.parentId = reference.parent.id;
                // The value is taken from the section title only when the section is known;
                // otherwise it stays as Moment.create() left it.
                if (sections.get(reference.section.id) != null) {
                    int i1 = dispatchSeed + 43;
                    dispatchIndex = i1 % 128;
                    moment.value = ((Section) sections.get(reference.section.id)).title;
                    if (i1 % 2 != 0) {
                        ((ContentManager) null).superHashCode();
                    }
                }
                list.add(moment);
            }
        } else {
            list.add(existing.get(event.id));
        }
        int i1 = dispatchSeed + 7;
        dispatchIndex = i1 % 128;
    }

    static dWe loadMoment(ContentManager manager, String id) {
        ApiCall call = new ApiCall(new MomentRequest(id), AUTH_FLAG | CACHE_FLAG);
        dWe response = (dWe) Network.callFactory.ˋᶥ(call);
        MomentMapper mapper = new MomentMapper(manager);
        dXg mapped = new dXg<>(response, mapper);
        dWe result = new dWe<>(dZw.ˊ(mapped));
        int i = dispatchIndex + 111;
        dispatchSeed = i % 128;
        return result;
    }

    static dWe loadTopic(ContentManager manager, String id) {
        ApiCall call = new ApiCall(new TopicRequest(id), AUTH_FLAG | CACHE_FLAG);
        dWe response = (dWe) Network.callFactory.ˋᶥ(call);
        TopicMapper mapper = new TopicMapper(manager);
        dXg mapped = new dXg<>(response, mapper);
        dWe result = new dWe<>(dZw.ˊ(mapped));
        int i = dispatchSeed + 47;
        dispatchIndex = i % 128;
        return result;
    }

    static dWe loadReplies(ContentManager manager, String first, String second) {
        ApiCall call = new ApiCall(new RepliesRequest(first, second));
        dWe response = (dWe) Network.callFactory.ˋᶥ(call);
        RepliesMapper mapper = new RepliesMapper(manager);
        dXg mapped = new dXg<>(response, mapper);
        dWe result = new dWe<>(dZw.ˊ(mapped));
        int i = dispatchSeed + 109;
        dispatchIndex = i % 128;
        if (i % 2 != 0) {
            int unreachable = 4 / 0;
        }
        return result;
    }

    static dRn buildGetRequest(String path) {
        int i = dispatchIndex + 79;
        dispatchSeed = i % 128;
        dRn.u131 builder = HttpRequests.newBuilder().ʻₗ(buildUrl(path)).ˎ("GET", null);
        if (i % 2 == 0) {
            int unreachable = 88 / 0;
        }
        // A builder left without a URL is rejected here, before a request is built from it.
        if (builder.jaq == null) {
            throw new IllegalStateException("url == null");
        }
        dRn request = new dRn(builder);
        int i1 = dispatchSeed + 43;
        dispatchIndex = i1 % 128;
        return request;
    }

    // Uses the workspace's first channel when it has any, else the channel with the given id.
    static Channel resolveChannel(ContentManager manager, String fallbackId, Workspace workspace) {
        List<Channel> channels = workspace.state.channels;
        // With an empty channel list the workspace is not applied at all, and the fallback id is
        // looked up instead.
        if (channels.size() > 0) {
            int i = dispatchIndex + 71;
            dispatchSeed = i % 128;
            // The workspace is applied before the lookup, so getChannel runs after its state is in
            // place; only the first channel is returned.
            manager.applyWorkspace(workspace, true);
            Channel channel = manager.getChannel(workspace.state.channels.get(0).id);
            int i2 = dispatchIndex + 95;
            dispatchSeed = i2 % 128;
            return channel;
        }
        return manager.getChannel(fallbackId);
    }

    static dWe loadPage(ContentManager manager, String first, String second, PagingInfo paging) {
        ApiCall call = new ApiCall(new PageRequest(first, second, paging), AUTH_FLAG);
        dWe response = (dWe) Network.callFactory.ˋᶥ(call);
        PageMapper mapper = new PageMapper(manager);
        dXg mapped = new dXg<>(response, mapper);
        dWe result = new dWe<>(dZw.ˊ(mapped));
        int i = dispatchIndex + 15;
        dispatchSeed = i % 128;
        return result;
    }

    static dWe loadThread(ContentManager manager, String first, String second) {
        ApiCall call = new ApiCall(new ThreadRequest(first, second), AUTH_FLAG);
        dWe response = (dWe) Network.callFactory.ˋᶥ(call);
        ThreadMapper mapper = new ThreadMapper(manager);
        dXg mapped = new dXg<>(response, mapper);
        dWe result = new dWe<>(dZw.ˊ(mapped));
        int i = dispatchIndex + 51;
        dispatchSeed = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    static dWe loadFeed(ContentManager manager) {
        ApiCall call = new ApiCall(FeedRequest.INSTANCE);
        dWe response = (dWe) Network.callFactory.ˋᶥ(call);
        FeedMapper mapper = new FeedMapper(manager);
        dXg mapped = new dXg<>(response, mapper);
        dWe result = new dWe<>(dZw.ˊ(mapped));
        int i = dispatchSeed + 27;
        dispatchIndex = i % 128;
        return result;
    }

    static dWe loadSections(ContentManager manager) {
        ApiCall call = new ApiCall(SectionsRequest.INSTANCE);
        dWe response = (dWe) Network.callFactory.ˋᶥ(call);
        SectionsMapper mapper = new SectionsMapper(manager);
        dXg mapped = new dXg<>(response, mapper);
        dWe result = new dWe<>(dZw.ˊ(mapped));
        int i = dispatchSeed + 101;
        dispatchIndex = i % 128;
        if (i % 2 == 0) {
            return result;
        }
        int unreachable = 25 / 0;
        return result;
    }

    static dWe loadMember(ContentManager manager, String id) {
        Object defaults = ApiCall.DEFAULT;
        ApiCall call = new ApiCall(new MemberRequest(id), AUTH_FLAG);
        dWe response = (dWe) Network.callFactory.ˋᶥ(call);
        MemberMapper mapper = new MemberMapper(manager);
        dWe result = new dWe<>(dZw.ˊ(new dXg(response, mapper)));
        int i = dispatchSeed + 59;
        dispatchIndex = i % 128;
        return result;
    }

    static dWe search(String query) {
        // The query is encoded before it goes into the request, so callers pass raw text.
        String encoded = encodeParam(query);
        ApiCall call = new ApiCall(new SearchRequest(encoded));
        dWe response = (dWe) Network.callFactory.ˋᶥ(call);
        dXg mapped = new dXg<>(response, SearchMapper.INSTANCE);
        dWe result = new dWe<>(dZw.ˊ(mapped));
        int i = dispatchIndex + 1;
        dispatchSeed = i % 128;
        if (i % 2 == 0) {
            ((ContentManager) null).superHashCode();
        }
        return result;
    }

    static dWe loadChannel(ContentManager manager, String id) {
        Object defaults = ApiCall.DEFAULT;
        ApiCall call = new ApiCall(new ChannelRequest(id), AUTH_FLAG);
        dWe response = (dWe) Network.callFactory.ˋᶥ(call);
        ChannelMapper mapper = new ChannelMapper(manager);
        dWe result = new dWe<>(dZw.ˊ(new dXg(response, mapper)));
        int i = dispatchSeed + 105;
        dispatchIndex = i % 128;
        if (i % 2 == 0) {
            return result;
        }
        ((ContentManager) null).superHashCode();
        return result;
    }

    static dWe loadSettings() {
        Object defaults = ApiCall.DEFAULT;
        ApiCall call = new ApiCall(SettingsRequest.INSTANCE);
        dWe response = (dWe) Network.callFactory.ˋᶥ(call);
        dWe result = new dWe<>(dZw.ˊ(new dXg(response, SettingsMapper.INSTANCE)));
        int i = dispatchSeed + 93;
        dispatchIndex = i % 128;
        return result;
    }

    static dWe loadNextPage(ContentManager manager, PagingInfo paging) {
        ApiCall call = new ApiCall(new NextPageRequest(paging), AUTH_FLAG);
        dWe response = (dWe) Network.callFactory.ˋᶥ(call);
        NextPageMapper mapper = new NextPageMapper(manager);
        dXg mapped = new dXg<>(response, mapper);
        dWe result = new dWe<>(dZw.ˊ(mapped));
        int i = dispatchIndex + 15;
        dispatchSeed = i % 128;
        return result;
    }

    static dWe loadPreviousPage(ContentManager manager, PagingInfo paging) {
        Object defaults = ApiCall.DEFAULT;
        ApiCall call = new ApiCall(new PreviousPageRequest(paging), AUTH_FLAG);
        dWe response = (dWe) Network.callFactory.ˋᶥ(call);
        PreviousPageMapper mapper = new PreviousPageMapper(manager);
        dWe result = new dWe<>(dZw.ˊ(new dXg(response, mapper)));
        int i = dispatchSeed + 69;
        dispatchIndex = i % 128;
        return result;
    }

    static dWe postToChannel(ContentManager manager, boolean flag, String text, Channel channel, PostContent content, boolean refresh) {
        ApiCall call = new ApiCall(new PostRequest(flag, text, channel, content));
        dWe response = (dWe) Network.callFactory.ˋᶥ(call);
        PostMapper mapper = new PostMapper(manager, channel, refresh);
        dXg mapped = new dXg<>(response, mapper);
        // Only posting attaches PostErrorHandler to its result; the other calls return the mapped
        // response as is.
        dWe result = new dWe<>(dZw.ˊ(mapped)).ॱᐝ(PostErrorHandler.INSTANCE);
        int i = dispatchSeed + 89;
        dispatchIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    static void postChannelUpdate(ContentManager manager, Channel channel) {
        // The update is handed to services.uiExecutor; this method does not wait for it.
        manager.services.uiExecutor.execute(new ChannelUpdateTask(manager, channel));
        int i = dispatchSeed + 113;
        dispatchIndex = i % 128;
    }

    static dWe updateSubscription(ContentManager manager, String first, String second, boolean enabled) {
        ApiCall call = new ApiCall(new SubscriptionRequest(first, second, enabled));
        dWe response = (dWe) Network.callFactory.ˋᶥ(call);
        // The mapper takes the arguments in a different order than the request (second, enabled,
        // first), so a change to either must match them up again.
        SubscriptionMapper mapper = new SubscriptionMapper(manager, second, enabled, first);
        dXg mapped = new dXg<>(response, mapper);
        dWe result = new dWe<>(dZw.ˊ(mapped));
        int i = dispatchSeed + 21;
        dispatchIndex = i % 128;
        return result;
    }

    static dWe sendMessage(ContentManager manager, ChatMessage message, String text) {
        // The send runs inside SendMessageTask, and the result wraps that task; failures are
        // recorded through onSendFailed.
        dWe result = dWe.ˎ(new SendMessageTask(manager, message, text));
        int i = dispatchIndex + 115;
        dispatchSeed = i % 128;
        return result;
    }

    // Marks the message as failed and takes it out of its item's message count.
    static void onSendFailed(ContentManager manager, ChatMessage message, Throwable error) {
        // The message must already be in entriesById, or stored is null and the next line throws;
        // the same holds for its moment in itemsById below.
        ChatMessage stored = manager.entriesById.get(message.id);
        // The order becomes the negated counter value, so a counter of 5 gives -5.
        stored.sortOrder = -((Integer) LocalIds.counter.get()).intValue();
        manager.entriesById.put(message.id, stored);
        Moment moment = manager.itemsById.get(stored.momentId);
        moment.messages.ids.remove(stored.id);
        // The id is always removed, but the count only drops while above zero, so a count of 0
        // stays 0.
        if (moment.messages.count > 0) {
            int i1 = dispatchSeed + 25;
            dispatchIndex = i1 % 128;
            moment.messages.count--;
            int i3 = dispatchIndex + 13;
            dispatchSeed = i3 % 128;
        }
        manager.itemsById.put(stored.momentId, moment);
        // Every manager shares this static field, so the latest failure from any instance
        // overwrites it.
        lastChange = tn.ˊˊ(stored.momentId, 2);
        // The whole map is emitted, the same instance each time, not just the changed moment.
        manager.itemsSubject.onNext(manager.itemsById);
        int i1 = dispatchSeed + 123;
        dispatchIndex = i1 % 128;
        if (i1 % 2 != 0) {
            ((ContentManager) null).superHashCode();
        }
    }
}
