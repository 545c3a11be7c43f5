package app.model;

import android.os.SystemClock;
import android.text.TextUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import app.model.dWe;
import app.model.dZB;
import app.model.dZy;
import lombok.SneakyThrows;

/**
 * Holds in-memory moments, chat messages and profiles keyed by id, merges sync results into them
 * and publishes changes through subjects.
 */
public final class ContentManager extends BaseController {
    static int flowCounter = 1;
    static int flowState;

    public Map<String, Moment> itemsById = new HashMap<>();
    public dZy<Map<String, Moment>> itemsSubject = dZy.Hu();

    private final Map<String, UserProfile7> pagesById = new HashMap<>();
    public dZy<Map<String, UserProfile7>> pagesSubject = dZy.Hu();

    public final Map<String, ChatMessage> entriesById = new HashMap<>();
    public dZy<ChatMessage> entryRemoved = dZy.Hu();

    public LinkedHashMap<String, Moment> itemsById2 = new LinkedHashMap<>();
    
    public dZB<Pair3<PagingInfo, List<Topic>>> bindingsSubject = dZB.Ho();
    public dZB<Pair3<PagingInfo, List<Topic>>> nextPageState = dZB.Ho();
    public dZB<Pair3<PagingInfo, List<Topic>>> archiveSubject = dZB.Ho();
    public dZB<Double> latestTopicTime = dZB.ॱⁱ(0.0);
    /**
     * The key ends with the user id, so each account keeps its own stored time; the id is read
     * once, when this manager is constructed.
     */
    public DoublePreference latestTopicTimePref = new DoublePreference(decodeString(32, 95, '\uea0d').intern() + AppServices.accountManager.getUserId(), 0.0);

    /**
     * Incoming records replace cached ones, but first pull in the cached data through mergeFrom.
     * The change flags are only set when an id that was already cached now differs, so new ids
     * alone publish nothing.
     */
    public final void mergeResponse(SyncBundle bundle, boolean page) {
        boolean itemsChanged = false;
        boolean pagesChanged = false;

        if (bundle.data.moments != null && bundle.data.moments.size() > 0) {
            for (int i = 0; i < bundle.data.moments.size(); i++) {
                Moment moment = bundle.data.moments.get(i);
                if (itemsById.containsKey(moment.id)) {
                    moment.mergeFrom(itemsById.get(moment.id));
                    if (!moment.equals(itemsById.get(moment.id))) itemsChanged = true;
                }
                itemsById.put(moment.id, moment);
            }
        }

        if (bundle.data.messages != null && bundle.data.messages.size() > 0) {
            for (int i = 0; i < bundle.data.messages.size(); i++) {
                ChatMessage chatMessage = bundle.data.messages.get(i);
                if (entriesById.containsKey(chatMessage.id)) {
                    chatMessage.mergeFrom(entriesById.get(chatMessage.id));
                    chatMessage.equals(entriesById.get(chatMessage));
                }
                entriesById.put(chatMessage.id, chatMessage);
            }
        }

        if (bundle.data.profiles != null && bundle.data.profiles.size() > 0) {
            for (int i = 0; i < bundle.data.profiles.size(); i++) {
                UserProfile7 profile = bundle.data.profiles.get(i);
                if (!page) {
                    // Outside of paging, only profiles not seen yet are stored.
                    if (!pagesById.containsKey(profile.id)) pagesById.put(profile.id, profile);
                    continue;
                }
                // In paging mode, a null matchInfo or matchState is filled from the cached profile
                // before the merge, so a page that omits them does not clear them.
                if (pagesById.containsKey(profile.id)) {
                    if (profile.matchInfo == null && pagesById.get(profile.id) != null)
                        profile.matchInfo = pagesById.get(profile.id).matchInfo;
                    if (profile.matchState == null && pagesById.get(profile.id) != null)
                        profile.matchState = pagesById.get(profile.id).matchState;

                    if (pagesById.get(profile.id) != null) profile.mergeFrom(pagesById.get(profile.id));
                    if (!profile.equals(pagesById.get(profile.id))) pagesChanged = true;
                }
                pagesById.put(profile.id, profile);
            }
        }

        // Each subject emits at most once per call, with the whole map, after every list is
        // merged.
        if (itemsChanged) itemsSubject.onNext(itemsById);
        if (pagesChanged) pagesSubject.onNext(pagesById);
    }

    public final dWe<ChatMessage> refreshGroup(String groupId, ChatMessage group) {
        MessageErrorMapper errorMapper = new MessageErrorMapper(this, group);
        return AppServices.userSession.cacheRequest(null, new FetchMessageTask(this, group, groupId).call().ॱᐝ(errorMapper).ˏ(new MessageResultWrapper(new MessageRetryOp(this, groupId, group, errorMapper))), true);
    }

    public final dWe<DefaultHolder> notifyGroupChanged(ChatMessage group) {
        // A failed message is dropped locally through entryRemoved, and success is returned with
        // no request.
        if (group.getSendStatus() == MessageStatus.failed) {
            entryRemoved.onNext(group);
            return dWe.ॱߴ(DefaultHolder.INSTANCE);
        }
        return AppServices.userSession.request(decodeString(13, 678, '\0').intern(), -1, new MessageCallable(this, group), true);
    }

    public static dWe<DefaultHolder> notifySequenceChanged(ChatMessage message, String str, String path, String identifier) {
        // Failed messages return success without a request, and no removal event is sent here.
        if (message.getSendStatus() == MessageStatus.failed) {
            return dWe.ॱߴ(DefaultHolder.INSTANCE);
        }
        return AppServices.userSession.request(decodeString(18, 691, '\0').intern(), -1, new MediaCallable(str, path, message), true);
    }

    public final dWe<Triple<PagingInfo, List<Topic>, List<ChatMessage>>> fetchTopicPage(String title, String folder) {
        return AppServices.userSession.request(decodeString(22, 723, '\0').intern(), 0, new TwoStringCallable(this, title, folder), true);
    }

    public final dWe<DefaultHolder> fetchUrl(String url, String type, String callback, ContentItem messageBuilder) {
        return owner.friendManager.fetch(buildUrl(decodeString(1, 768, '\0').intern() + url + decodeString(9, 640, '\0').intern() + type
                + decodeString(10, 769, '\u4082').intern() + callback + decodeString(8, 779, '\0').intern()), messageBuilder);
    }

    @SneakyThrows
    final Moment prepareItem(Moment moment) {
        // A moment that already has an id gets a copy stamped with the current session. The copy
        // is queued and returned, and the argument is left unchanged.
        if (!TextUtils.isEmpty(moment.id)) {
            Moment item = moment.copy();
            item.localCreatedSession = AppContext4.currentSession.get();
            owner.chatManager.enqueue(new RefreshTask(this, item));
            TaskScheduler.runOnUiThread(new SyncTask(this, item));
            return item;
        }

        // Without an id the moment is a new local draft: it is stamped with the current time, the
        // user and a generated id, and its value is never left null.
        moment.createdTime = AppServices.timeSource.now();
        moment.owner = AppServices.accountManager.getUserId();
        if (moment.value == null) moment.value = "";
        moment.idBatch = IdBatch.createDefault();
        moment.id = BaseRecord.generateFakeId();

        if (moment.media != null) {
            for (Media media : moment.media) {
                FileUtils.checkMedia(media);

                if (media.kind == ProcessingLevel.raw) {
                    if (media instanceof ImageInfo) {
                        ImageInfo imageMedia = (ImageInfo) media;
                        // Size and type are computed only when one of them is missing, so values
                        // that are already set are kept.
                        if (imageMedia.size == null || media.description == null) {
                            ImageScaler imageScaler = new ImageScaler(UrlUtil.normalizeUrl(media.url));
                            imageMedia.size = new Size2(imageScaler.targetSize);
                            media.description = imageScaler.mimeType;
                        }
                    } else if (media instanceof VideoInfo2) {
                        VideoInfo2 videoMedia = (VideoInfo2) media;

                        VideoInfo4 videoInfo = new VideoInfo4(UrlUtil.normalizeUrl(videoMedia.url));

                        // An autoplay video with no audio codec is set not to loop.
                        if (videoInfo.audioCodec == null && videoMedia.autoplay)
                            videoMedia.looping = false;

                        if (videoMedia.size == null || videoMedia.cover == null || videoMedia.cover.size == null || videoMedia.description == null || videoMedia.cover.description == null) {
                            VideoProcessor2 videoProcessor = new VideoProcessor2(videoInfo, false, FeatureFlags.isVideoResolutionTreatment());

                            videoMedia.description = decodeString(9, 818, '\0').intern();

                            videoMedia.size = new Size2(videoProcessor.getOutputSize());
                            videoMedia.duration = videoProcessor.duration;

                            // A cover frame is extracted only when there is no cover url. It is
                            // taken at 0 without a range, otherwise at the range start truncated
                            // to int.
                            if (videoMedia.cover == null || videoMedia.cover.url == null) {
                                videoMedia.startTime = SystemClock.uptimeMillis();
                                videoMedia.cover = new ImageInfo();

                                try {
                                    if (videoMedia.range == null) {
                                        videoMedia.cover.url = UrlUtil.toFileUrl(videoProcessor.extractFrameAt(0));
                                    } else {
                                        videoMedia.cover.url = UrlUtil.toFileUrl(videoProcessor.extractThumbnail((int) videoMedia.range.start));
                                    }
                                } catch (Exception e) {
                                    // Any extraction failure is rethrown as ProcessingException
                                    // with the original message and cause.
                                    throw new FileUtils.ProcessingException(e.getMessage(), e.getCause());
                                }

                                int[] cropSize = videoProcessor.getCropSize();
                                // The crop size is limited before it becomes the cover size.
                                VideoProcessor2.limitToMaxSide(cropSize);
                                videoMedia.cover.size = new Size2(cropSize);

                                videoMedia.cover.description = decodeString(10, 827, '\0').intern();
                                AppServices.imageLoader.refreshImage(videoMedia.url);
                            }
                        }
                    }
                }
            }
        } else {
            // A null media list becomes empty, so later code can iterate it.
            moment.media = new ArrayList<>();
        }

        MediaPickerHelper.postResult(new Pair3<>(1, moment));

        owner.chatManager.enqueue(new FlushTask(this, moment));
        TaskScheduler.runOnUiThread(new CloseTask(this, moment));
        return moment;
    }


    /**
     * Returns false while logged out, even when the ids would match.
     */
    static boolean isCurrentUser(String userId) {
        if (!AppServices.accountManager.isLoggedIn()) return false;
        return TextUtils.equals(userId, AppServices.accountManager.getUserId());
    }

    public final void cacheItem(Moment item) {
        itemsById.put(item.id, item);
        // Every item goes into itemsById, but only ids with this prefix also go into the
        // insertion-ordered map.
        if (!item.id.startsWith(decodeString(8, 658, '\ub98c').intern())) return;
        itemsById2.put(item.id, item);
    }

    /**
     * Replacing an existing profile with a different one emits. Both a first insert and an equal
     * replacement are silent.
     */
    public final void storePage(UserProfile7 profile) {
        if (pagesById.containsKey(profile.id)) {
            if (!pagesById.get(profile.id).equals(profile)) {
                pagesById.put(profile.id, profile);
                pagesSubject.onNext(pagesById);
            }
            return;
        }
        pagesById.put(profile.id, profile);
    }

    /**
     * Falls back to the content store on a cache miss and caches whatever it returns.
     */
    public final UserProfile7 findPage(String id) {
        UserProfile7 profile = pagesById.get(id);
        if (profile == null) profile = this.owner.eventBus.session.chatManager.contentStore.getProfile(id);
        pagesById.put(id, profile);
        return profile;
    }

    static void publishProfile(ContentManager manager, UserProfile7 profile) {
        manager.owner.contentManager.storePage(profile);
    }

    static int compareMessagesByTime(ChatMessage first, ChatMessage second) {
        return (int) (first.createdTime - second.createdTime);
    }

    // Orders topics newest first.
    static int compareTopicsByTime(Topic first, Topic second) {
        // The sign is compared rather than casting the difference, so gaps below 1.0 are not
        // truncated to 0.
        double difference = first.createdTime - second.createdTime;
        if (difference > 0.0) return -1;
        if (difference < 0.0) return 1;
        return 0;
    }

    /**
     * Routes a page to one subject by list type. Nothing is published when the topic list is null.
     */
    static DefaultHolder onTopicPage(ContentManager manager, String listType, Pair3<PagingInfo, List<Topic>> page) {
        if (page.second != null) {
            if (listType.equals(decodeString(6, 916, '\u5917').intern())) {
                manager.nextPageState.onNext(page);
            } else if (listType.equals(decodeString(7, 909, '\uc23d').intern())) {
                manager.archiveSubject.onNext(page);
            } else {
                manager.bindingsSubject.onNext(page);
                List<Topic> topics = page.second;
                if (topics != null && !topics.isEmpty()) {
                    // A copy is sorted so the published list keeps its order. Sorting newest first
                    // puts the latest topic at index 0.
                    List<Topic> sorted = new ArrayList<>(topics);
                    Collections.sort(sorted, ContentManager::compareTopicsByTime);
                    double createdTime = sorted.get(0).createdTime;
                    // Emits only when the latest topic is newer than the stored preference. The
                    // preference itself is not written here.
                    if (createdTime > ((Double) manager.latestTopicTimePref.get()).doubleValue()) {
                        manager.latestTopicTime.onNext(createdTime);
                    }
                }
            }
        }
        return DefaultHolder.INSTANCE;
    }
}
