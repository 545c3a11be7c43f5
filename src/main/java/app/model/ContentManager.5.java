package app.model;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Keeps moments and their comments in memory and publishes every change to them.
public final class ContentManager extends ScopedSubscriber{

    /**
     * Holds a moment id and the kind of its last comment change: 1 when a local comment is added,
     * 2 when one is deleted, and 3 when one is resent. It is set before itemsSubject emits.
     */
    public static Pair3<String, Integer> lastChange;
    // Parity counters: dispatchSeed stays odd and dispatchIndex stays even, so the
    // branches below that dereference null or divide by zero are never taken.
    static int dispatchSeed = 1;
    static int dispatchIndex = 0;

    /**
     * itemsSubject always emits this same map instance, not a snapshot of it.
     */
    public Map<String, Moment> itemsById = new HashMap<>();
    public dZy<Map<String, Moment>> itemsSubject = dZy.Hu();
    public dZy<Moment> itemAdded = dZy.Hu();
    public dZy<Moment> itemUpdated = dZy.Hu();

    public dZB<List<Moment>> itemList = dZB.ॱⁱ(new ArrayList<>());

    public final Map<String, ChatMessage> entriesById = new HashMap<>();
    public dZy<ChatMessage> entryAdded = dZy.Hu();
    public dZy<ChatMessage> entryRemoved = dZy.Hu();

    public LinkedHashMap<String, Moment> itemsById2 = new LinkedHashMap<>();

    /**
     * Handles the server's reply to publishing a draft. The draft entry is removed and the
     * server's moment is stored under its own id, with itemUpdated sent for the original before
     * itemAdded is sent for the published one. An empty moments list throws here and ends in the
     * catch block.
     */
    static tt onMomentPublished(ContentManager manager, Moment draft, Moment original, ApiResponse response) {
        try {
            AppEvents.post(new Pair3<>(4, null));
            Moment published = response.data.moments.get(0);
            manager.itemsById.remove(draft.id);
            // Draft ids with this prefix are also tracked in itemsById2, so they are removed there
            // as well.
            if (draft.id.startsWith(decode(8, 658, '\ub98c').intern())) {
                int step = dispatchSeed + 111;
                dispatchIndex = step % 128;
                manager.itemsById2.remove(draft.id);
            }
            manager.itemUpdated.onNext(original);
            manager.itemsById.put(published.id, published);
            manager.itemAdded.onNext(published);
            // The feed flag for the current user is cleared before the server's changes are
            // applied.
            Globals.core.feedStatus.setFlag(Globals.session.currentUserId(), false);
            Globals.core.applyChanges(response.changes);
            // Only the current user's own moments are put at the front of the feed list, and only
            // while the feed or its preview is enabled.
            if ((Features.isFeedEnabled() || Features.isFeedPreview())
                    && published.ownerId.equals(Globals.session.currentUserId())) {
                Object current = manager.itemList.kgo.kgr;
                List<Moment> list = null;
                if (dWV.ॱᵎ(current)) {
                    int step = dispatchIndex + 75;
                    dispatchSeed = step % 128;
                    list = (List<Moment>) dWV.ॱᵔ(current);
                } else {
                    int step = dispatchSeed + 89;
                    dispatchIndex = step % 128;
                }
                // This changes the list held by itemList in place, and the same list instance is
                // then emitted again.
                list.add(0, published);
                manager.itemList.onNext(list);
            }
            return tt.dgV;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * A localId of 0 means the moment has no stored row, so nothing is deleted.
     */
    static void deleteLocalCopy(ContentManager manager, Moment moment) {
        int step = dispatchSeed + 117;
        dispatchIndex = step % 128;
        if (moment.localId != 0L) {
            manager.appCore.database.momentDao.delete(moment.localId);
            step = dispatchIndex + 65;
            dispatchSeed = step % 128;
        }
    }

    static void logError(Throwable error) {
        int step = dispatchSeed + 103;
        dispatchIndex = step % 128;
        ErrorReporter.report(error);
        if (step % 2 != 0) {
            ((ContentManager) null).superHashCode();
        }
    }

    /**
     * The new ArrayList means later changes to the caller's list do not reach the stored moment.
     */
    static void applyMedia(ContentManager manager, Moment moment, List list) {
        Moment copy = moment.copy();
        copy.media = new ArrayList<>(list);
        manager.putMoment(copy);
        manager.itemsSubject.onNext(manager.itemsById);
        int step = dispatchSeed + 61;
        dispatchIndex = step % 128;
    }

    static Boolean checkDraft(ContentManager manager, String id, List list) {
        int step = dispatchSeed + 15;
        dispatchIndex = step % 128;
        Boolean result = isDraftId(id);
        if (step % 2 != 0) {
            ((ContentManager) null).superHashCode();
        }
        step = dispatchIndex + 79;
        dispatchSeed = step % 128;
        return result;
    }

    static dWe uploadMedia(List list) {
        int step = dispatchIndex + 37;
        dispatchSeed = step % 128;
        int count;
        int offset;
        if (step % 2 == 0) {
            count = 38;
            offset = 4878;
        } else {
            count = 6;
            offset = 709;
        }
        dWe<List<MediaItem>> upload = MediaUploader.upload(list, decode(count, offset, '\u64c2').intern());
        step = dispatchIndex + 97;
        dispatchSeed = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return upload;
    }

    /**
     * Runs after a media upload. The first uploaded item is only rewritten when the moment's first
     * media item is RichMedia and already marked as uploaded. An empty result list skips straight
     * to storing the copy.
     */
    static Moment onMediaUploaded(ContentManager manager, Moment moment, Moment original, List list) {
        try {
            int step = dispatchSeed + 111;
            dispatchIndex = step % 128;
            if (moment.media.size() > 0 && moment.media.get(0) instanceof RichMedia) {
                RichMedia first = (RichMedia) moment.media.get(0);
                if (first.uploaded) {
                    if (first.preview != null) {
                        // The preview ratio is taken from the item that already exists, because
                        // the uploaded item's preview is replaced below.
                        moment.previewRatio = first.preview.ratio;
                    }
                    if (list.size() > 0) {
                        step = dispatchSeed + 3;
                        dispatchIndex = step % 128;
                        if (list.get(0) instanceof RichMedia) {
                            step = dispatchIndex + 1;
                            dispatchSeed = step % 128;
                            RichMedia uploaded = (RichMedia) list.get(0);
                            // The uploaded item gets a new source and preview, and both point at
                            // its own url.
                            uploaded.source = MediaSource.create();
                            uploaded.source.url = uploaded.url;
                            uploaded.source.type = decode(9, 800, '\0').intern();
                            uploaded.preview = MediaPreview.create();
                            boolean withPreview = true;
                            // The preview url is set unless the original item has no preview and
                            // keepPreview is false.
                            if (!first.hasPreview) {
                                step = dispatchIndex + 41;
                                dispatchSeed = step % 128;
                                withPreview = first.keepPreview;
                                if (step % 2 == 0) {
                                    int length = ((Object[]) null).length;
                                }
                            }
                            if (withPreview) {
                                uploaded.preview.url = uploaded.url;
                                uploaded.preview.type = decode(9, 809, '\ua343').intern();
                            }
                        }
                    }
                }
            }
            // The event carries the original moment, not the updated copy.
            AppEvents.post(new Pair3<>(3, original));
            Moment copy = moment.copy();
            copy.media = new ArrayList<>(list);
            manager.putMoment(copy);
            manager.itemsSubject.onNext(manager.itemsById);
            return copy;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static void insertMoment(ContentManager manager, Moment moment) {
        int step = dispatchSeed + 67;
        dispatchIndex = step % 128;
        // The moment is stamped with the current sync revision before it is inserted.
        moment.syncRevision = (Integer) SyncState.revision.get();
        manager.appCore.database.momentDao.insert(moment);
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    static void publishMoment(ContentManager manager, Moment moment) {
        try {
            int step = dispatchIndex + 91;
            dispatchSeed = step % 128;
            manager.putMoment(moment);
            manager.itemAdded.onNext(moment);
            step = dispatchSeed + 41;
            dispatchIndex = step % 128;
            if (step % 2 != 0) {
                int trap = 73 / 0;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static void updateStoredMoment(ContentManager manager, Moment moment) {
        int step = dispatchSeed + 79;
        dispatchIndex = step % 128;
        manager.appCore.database.momentDao.update(moment);
        step = dispatchIndex + 121;
        dispatchSeed = step % 128;
        if (step % 2 == 0) {
            ((ContentManager) null).superHashCode();
        }
    }

    static void refreshMoment(ContentManager manager, Moment moment) {
        int step = dispatchSeed + 89;
        dispatchIndex = step % 128;
        manager.putMoment(moment);
        manager.itemsSubject.onNext(manager.itemsById);
        if (step % 2 != 0) {
            ((ContentManager) null).superHashCode();
        }
        step = dispatchSeed + 25;
        dispatchIndex = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    static dRn buildDeleteCommentRequest(String userId, String momentId, ChatMessage message) {
        int step = dispatchIndex + 37;
        dispatchSeed = step % 128;
        dRn.u131 builder = Api.requestBuilder().ʻₗ(commentUrl(userId, momentId, message.id)).ˎ("DELETE", dRq.jIB);
        // A request cannot be built without a url, so a missing one fails here instead of at send
        // time.
        if (builder.jaq == null) {
            throw new IllegalStateException("url == null");
        }
        dRn request = new dRn(builder);
        step = dispatchSeed + 35;
        dispatchIndex = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return request;
    }

    static tt ignoreResponse(ApiResponse response) {
        int step = dispatchIndex + 17;
        dispatchSeed = step % 128;
        tt result = tt.dgV;
        step = dispatchIndex + 65;
        dispatchSeed = step % 128;
        if (step % 2 == 0) {
            ((ContentManager) null).superHashCode();
        }
        return result;
    }

    static dRn buildReplyRequest(ChatMessage target, ChatMessage reply) {
        dRn.u131 base = Api.requestBuilder();
        String url = messageUrl(target.ownerId, target.id);
        dRn.u131 builder = base.ʻₗ(url + decode(13, 837, '\0').intern())
                .ˎ("POST", dRl.ॱ(Api.JSON, ChatMessage.jsonAdapter.ˍˎ(reply)));
        if (builder.jaq == null) {
            throw new IllegalStateException("url == null");
        }
        dRn request = new dRn(builder);
        int step = dispatchSeed + 47;
        dispatchIndex = step % 128;
        if (step % 2 != 0) {
            ((ContentManager) null).superHashCode();
        }
        return request;
    }

    /**
     * Expects the comment's moment to be present in itemsById; if it is missing, this throws. The
     * count and the comment ids are updated together so they stay in step.
     */
    static tt onCommentDeleted(ContentManager manager, ChatMessage message, ApiResponse response) {
        int step = dispatchSeed + 61;
        dispatchIndex = step % 128;
        Moment moment = manager.itemsById.get(message.momentId);
        moment.commentInfo.count--;
        moment.commentInfo.commentIds.remove(message.id);
        manager.itemsById.put(message.momentId, moment);
        lastChange = CollectionUtils.pairOf(message.momentId, 2);
        manager.itemsSubject.onNext(manager.itemsById);
        manager.entryRemoved.onNext(message);
        Globals.core.applyChanges(response.changes);
        tt result = tt.dgV;
        step = dispatchIndex + 99;
        dispatchSeed = step % 128;
        if (step % 2 == 0) {
            int trap = 10 / 0;
        }
        return result;
    }

    static dRn buildDeleteMomentRequest(Moment moment) {
        int step = dispatchSeed + 93;
        dispatchIndex = step % 128;
        dRn.u131 builder = Api.requestBuilder().ʻₗ(momentUrl(moment.id)).ˎ("DELETE", dRq.jIB);
        if (builder.jaq == null) {
            throw new IllegalStateException("url == null");
        }
        dRn request = new dRn(builder);
        step = dispatchIndex + 123;
        dispatchSeed = step % 128;
        if (step % 2 == 0) {
            ((ContentManager) null).superHashCode();
        }
        return request;
    }

    /**
     * Any failure other than a NotFound status is passed back unchanged. Success and NotFound both
     * lead to the same cleanup. The moment itself stays in itemsById; only the feed list loses it.
     */
    static dWf onMomentDeleteResult(ContentManager manager, Moment moment, dWf result) {
        if (!result.FN()) {
            int step = dispatchSeed + 27;
            dispatchIndex = step % 128;
            // Only this kind of error is handled like a successful delete.
            if (!result.FM() || !(result.jWJ instanceof ApiError.Status.NotFound)) {
                return result;
            }
        }
        Globals.core.feedStatus.setFlag(Globals.session.currentUserId(), false);
        manager.itemUpdated.onNext(moment);
        if (Features.isFeedEnabled() || Features.isFeedPreview()) {
            Object current = manager.itemList.kgo.kgr;
            List<Moment> list = dWV.ॱᵎ(current) ? (List<Moment>) dWV.ॱᵔ(current) : null;
            // A moment is matched by SameMomentMatcher, not by list identity. An index of -1 means
            // it is not in the feed and nothing is emitted.
            int index = CollectionUtils.indexOf(list, new SameMomentMatcher(moment));
            if (index != -1) {
                int step = dispatchIndex + 101;
                dispatchSeed = step % 128;
                list.remove(index);
                manager.itemList.onNext(list);
                if (step % 2 == 0) {
                    ((ContentManager) null).superHashCode();
                }
            }
        }
        return dWf.ॱʹ(tt.dgV);
    }

    /**
     * The server's reply is mapped through CommentPostedMapper before callers see it.
     */
    static dWe postComment(ContentManager manager, ChatMessage message, String userId, String momentId) {
        ChatMessage copy = message.copy();
        RequestSource source = new RequestSource(new PostCommentCall(userId, momentId, copy));
        dWe request = (dWe) Network.client.wrap(source);
        CommentPostedMapper mapper = new CommentPostedMapper(manager);
        dXg mapped = new dXg<>(request, mapper);
        dWe result = new dWe<>(dZw.ˊ(mapped));
        int step = dispatchSeed + 89;
        dispatchIndex = step % 128;
        if (step % 2 != 0) {
            ((ContentManager) null).superHashCode();
        }
        return result;
    }

    static dRn buildPostCommentRequest(String userId, String momentId, ChatMessage message) {
        int step = dispatchIndex + 99;
        dispatchSeed = step % 128;
        dRn.u131 builder = Api.requestBuilder().ʻₗ(commentUrl(userId, momentId, null))
                .ˎ("POST", dRl.ॱ(Api.JSON, ChatMessage.jsonAdapter.ˍˎ(message)));
        if (builder.jaq == null) {
            throw new IllegalStateException("url == null");
        }
        dRn request = new dRn(builder);
        step = dispatchSeed + 85;
        dispatchIndex = step % 128;
        return request;
    }

    static ChatMessage onCommentPosted(ContentManager manager, ApiResponse response) {
        int step = dispatchIndex + 73;
        dispatchSeed = step % 128;
        if (step % 2 == 0) {
            manager.applyResponse(response, false);
        } else {
            manager.applyResponse(response, true);
        }
        // Returns the first comment in the response. An empty comments list throws.
        return response.data.comments.get(0);
    }

    /**
     * Fills in the author, the time, a fresh local id and the sync revision. A null value becomes
     * "" so the comment always has text.
     */
    static ChatMessage prepareComment(ChatMessage message) {
        message.authorId = Globals.session.currentUserId();
        message.createdTime = Globals.clock.now() + 10000.0;
        message.id = Ids.newId();
        if (message.value == null) {
            int step = dispatchIndex + 75;
            dispatchSeed = step % 128;
            message.value = "";
        }
        message.revision = (Integer) SyncState.revision.get();
        int step = dispatchSeed + 57;
        dispatchIndex = step % 128;
        return message;
    }

    /**
     * Results are delivered on the given scheduler.
     */
    static dWe resendComment(ContentManager manager, String threadId, ChatMessage message, ChatMessage original, dWB scheduler) {
        dWe<ApiResponse> call = CommentApi.send(threadId, message);
        dWe wrapped = (dWe) Network.client.wrap(call);
        CommentResentMapper mapper = new CommentResentMapper(manager, message, original, threadId);
        dXg mapped = new dXg<>(wrapped, mapper);
        dWe result = new dWe<>(dZw.ˊ(mapped)).ॱᐝ(scheduler);
        int step = dispatchSeed + 11;
        dispatchIndex = step % 128;
        if (step % 2 != 0) {
            ((ContentManager) null).superHashCode();
        }
        return result;
    }

    /**
     * Swaps the locally generated id for the server's id, both in entriesById and in the moment's
     * comment ids. The count is left alone because it is the same comment. The removal is emitted
     * before the addition.
     */
    static ChatMessage onCommentResent(ContentManager manager, ChatMessage message, ChatMessage original, String threadId, ApiResponse response) {
        int step = dispatchSeed + 91;
        dispatchIndex = step % 128;
        manager.applyResponse(response, true);
        ChatMessage saved = response.data.updatedComments.get(0);
        manager.entriesById.remove(message.id);
        manager.entryRemoved.onNext(message);
        manager.entriesById.put(saved.id, saved);
        manager.entryAdded.onNext(saved);
        // The moment is found through original.momentId, while lastChange records saved.momentId.
        Moment moment = manager.itemsById.get(original.momentId);
        moment.commentInfo.commentIds.remove(message.id);
        moment.commentInfo.commentIds.add(saved.id);
        manager.itemsById.put(original.momentId, moment);
        lastChange = CollectionUtils.pairOf(saved.momentId, 3);
        manager.itemsSubject.onNext(manager.itemsById);
        Globals.core.applyChanges(response.changes);
        // The response is also applied to the thread, after the global changes have been applied.
        ResponseSync.apply(response, manager.getThread(threadId));
        step = dispatchSeed + 103;
        dispatchIndex = step % 128;
        if (step % 2 != 0) {
            ((ContentManager) null).superHashCode();
        }
        return saved;
    }

    /**
     * Adds a comment locally before the server has seen it. The moment must already be in
     * itemsById. The count goes up by one, and lastChange gets code 1.
     */
    static ChatMessage addLocalComment(ContentManager manager, ChatMessage message, String ownerId) {
        int step = dispatchSeed + 97;
        dispatchIndex = step % 128;
        message.authorId = Globals.session.currentUserId();
        message.createdTime = Globals.clock.now() + 10000.0;
        // When the current user owns the thread, the message's owner becomes the user it replies
        // to; otherwise it is the given ownerId.
        if (ownerId.equals(Globals.session.currentUserId())) {
            message.ownerId = message.replyTo;
        } else {
            message.ownerId = ownerId;
        }
        message.id = Ids.newId();
        if (message.value == null) {
            message.value = "";
            step = dispatchIndex + 31;
            dispatchSeed = step % 128;
        }
        message.revision = (Integer) SyncState.revision.get();
        manager.entriesById.put(message.id, message);
        Moment moment = manager.itemsById.get(message.momentId);
        moment.commentInfo.count++;
        moment.commentInfo.commentIds.add(message.id);
        manager.itemsById.put(message.momentId, moment);
        lastChange = CollectionUtils.pairOf(message.momentId, 1);
        manager.itemsSubject.onNext(manager.itemsById);
        manager.entryAdded.onNext(message);
        return message;
    }
}
