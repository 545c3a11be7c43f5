package app.model;

import java.util.List;

import rx.Observable;

/**
 * The moments a profile page shows: the user's own feed, another user's, and the feed's latest
 * pages, all kept by the session's MomentRepository; and the follows the profile page sends.
 */
public final class ProfileFeedRepository extends ScopedSubscriber {

    public ProfileFeedRepository(UserSession session) {
        super(session);
    }

    private MomentRepository moments() {
        return owner.momentRepository;
    }

    private static <T> fNL<T> toFNL(final Observable<T> source) {
        return fNL.create(subscriber -> source.unsafeSubscribe(subscriber));
    }

    /** The start-live bubbles the servers last set. */
    private BubbleConfigList bubbles;

    /** Loads the start-live bubbles the servers set; the list that comes is kept. */
    public final fNL<BubbleConfigList> bubbleConfigs() {
        return toFNL(UserSession.send("GET", "v1/feed/bubbles", null, BUBBLES_JSON).doOnNext(list -> bubbles = list));
    }

    /** A start-live bubble as the servers write it: its fields under their own names. */
    public static final JsonAdapter<BubbleConfig> BUBBLE_JSON = new JsonAdapter<BubbleConfig>() {
        @Override
        public void write(BubbleConfig value, JsonWriter g, boolean object) throws JsonException {
            g.beginObject();
            if (value.key != null) {
                g.writeStringField("key", value.key);
            }
            if (value.subType != null) {
                g.writeStringField("subType", value.subType);
            }
            g.name("texts");
            writeList(value.texts, g, STRING_ADAPTER);
            if (value.startColor != null) {
                g.writeStringField("startColor", value.startColor);
            }
            if (value.endColor != null) {
                g.writeStringField("endColor", value.endColor);
            }
            g.name("durationSeconds");
            g.value((long) value.durationSeconds);
            g.name("maxShowCount");
            g.value((long) value.maxShowCount);
            g.name("intervalSeconds");
            g.value(value.intervalSeconds);
            g.endObject();
        }

        @Override
        public BubbleConfig read(JsonReader r, String context) {
            if (r.peek() == null) {
                r.next();
            }
            if (r.peek() != JsonToken.START_OBJECT) {
                r.skipValue();
                return null;
            }
            BubbleConfig bubble = new BubbleConfig();
            while (r.next() != JsonToken.END_OBJECT) {
                String name = r.nextName();
                r.next();
                switch (name) {
                    case "key":
                        bubble.key = r.nextString();
                        break;
                    case "subType":
                        bubble.subType = r.nextString();
                        break;
                    case "texts":
                        List<String> texts = readList(r, STRING_ADAPTER, context);
                        bubble.texts = texts == null ? new java.util.ArrayList<String>() : texts;
                        break;
                    case "startColor":
                        bubble.startColor = r.nextString();
                        break;
                    case "endColor":
                        bubble.endColor = r.nextString();
                        break;
                    case "durationSeconds":
                        bubble.durationSeconds = r.nextInt(0);
                        break;
                    case "maxShowCount":
                        bubble.maxShowCount = r.nextInt(0);
                        break;
                    case "intervalSeconds":
                        bubble.intervalSeconds = r.nextLong(0L);
                        break;
                }
                r.skipValue();
            }
            return bubble;
        }
    };

    /** The start-live bubbles' answer: {"bubbles": [...]}. */
    public static final JsonAdapter<BubbleConfigList> BUBBLES_JSON = new JsonAdapter<BubbleConfigList>() {
        @Override
        public void write(BubbleConfigList value, JsonWriter g, boolean object) throws JsonException {
            g.beginObject();
            g.name("bubbles");
            writeList(value.bubbles, g, BUBBLE_JSON);
            g.endObject();
        }

        @Override
        public BubbleConfigList read(JsonReader r, String context) {
            if (r.peek() == null) {
                r.next();
            }
            if (r.peek() != JsonToken.START_OBJECT) {
                r.skipValue();
                return null;
            }
            BubbleConfigList list = new BubbleConfigList();
            while (r.next() != JsonToken.END_OBJECT) {
                String name = r.nextName();
                r.next();
                if (name.equals("bubbles")) {
                    List<BubbleConfig> bubbles = readList(r, BUBBLE_JSON, context);
                    list.bubbles = bubbles == null ? new java.util.ArrayList<BubbleConfig>() : bubbles;
                }
                r.skipValue();
            }
            return list;
        }
    };

    /** Whether any start-live bubble is set, as of the last load. */
    public final boolean isBubbleEnabled() {
        return bubbles != null && !bubbles.bubbles.isEmpty();
    }

    /** The feed's moments, now and as they change. */
    public final Observable<ResultHolder<Moment>> observeLatestFeed() {
        return moments().momentFeed();
    }

    public final Observable<ResultHolder<Moment>> observeFeedList() {
        return moments().momentFeed();
    }

    /** The moments the user's profile shows to others. */
    public final fNL<ResultHolder<Moment>> loadUserFeed(String userId, boolean refresh) {
        if (refresh) {
            moments().refreshMoments(userId);
        }
        return toFNL(moments().observeProfileMoments(userId));
    }

    /** The signed-in user's own moments, all of them. */
    public final fNL<ResultHolder<Moment>> loadOwnFeed() {
        return loadFeed(owner.currentUserId());
    }

    public final fNL<ResultHolder<Moment>> loadFeed(String userId) {
        return toFNL(moments().observeMatchedMoments(userId));
    }

    /** Starts loading the user's moments, so the page has them when it opens. */
    public final void prefetch(String userId) {
        ((Observable<?>) MomentRepository.access$22900(moments(), userId)).subscribe(loaded -> { },
                error -> MomentRepository.access$33200(moments(), MomentRepository.USERS + "/" + userId, error));
    }

    /** Whether moments of the user are kept. */
    public final boolean hasFeed(String userId) {
        return !moments().current(MomentRepository.USERS + "/" + userId + "/moments").isEmpty()
                || !moments().current(MomentRepository.USERS + "/" + userId).isEmpty();
    }

    /** The rule of whose moments may be seen; this repository keeps it. */
    public final ProfileFeedRepository getFeedPolicy() {
        return this;
    }

    /** Whether the user's moments may be seen: unless the user hides them. */
    public final boolean canView(UserProfile7 user) {
        return user != null && !user.isAlbumHidden();
    }

    /**
     * Fills a part of the profile page with the user's moments: part 1 is the attention entry (the
     * moments, the user's id and the entry's click listener come in data), part 0 the user's feed
     * row (the user comes in data). The first view is the part's container: it shows when there is
     * something to show and hides otherwise. Says whether it shows.
     */
    public final boolean insert(com.p1.mobile.android.app.Act act, int part, java.util.Map data, android.view.View... views) {
        android.view.View container = views[0];
        boolean show;
        if (part == 1) {
            ResultHolder<Moment> moments = (ResultHolder<Moment>) data.get("FEED_INSERT_PART_ATTENTION_BUTTON_DATA_MOMENT");
            show = moments != null && moments.items != null && !moments.items.isEmpty();
            container.setOnClickListener(show
                    ? (android.view.View.OnClickListener) data.get("FEED_INSERT_PART_ATTENTION_BUTTON_DATA_CLICK") : null);
        } else {
            show = canView((UserProfile7) data.get("FEED_INSERT_PART_ATTENTION_BUTTON_DATA_USER"));
        }
        container.setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
        return show;
    }

    /** The user's moments loaded again: the latest, or (by page) from the first page. */
    public final Observable<ResultHolder<Moment>> fetchLatest(String userId) {
        moments().refreshMoments(userId);
        return moments().observeMatchedMoments(userId);
    }

    public final Observable<ResultHolder<Moment>> fetchPage(String userId, int page) {
        return fetchLatest(userId);
    }

    /** Follows the user (or stops following) on the server. */
    public final Observable<DefaultHolder> updateFollow(final String myId, UserProfile7 user, boolean follow, String from, String extra) {
        final String path = MomentRepository.USERS + "/" + myId + "/follows/" + user.id;
        Observable<DefaultHolder> sent = MomentRepository.load(() -> MomentRepository.send(follow ? "PUT" : "DELETE", path))
                .map(bundle -> DefaultHolder.INSTANCE).cache();
        sent.subscribe(done -> { }, error -> MomentRepository.access$33200(moments(), path, error));
        return sent;
    }

    /** The page of the user's moments, opened from the named place. */
    public final android.content.Intent intent(android.content.Context context, String userId, String from) {
        return com.p1.mobile.putong.ui.moments.MomentsInProfileAct.createIntent(context, userId, from);
    }

    /**
     * The moments page a profile shows as one of its tabs: the user's moments, opened at the
     * target moment ("-1" for none).
     */
    public final com.p1.mobile.putong.api.serviceprovider.api.FeedService.FeedPage createFeedFrag(String userId, String from,
            int selectedItemPos, String targetId, int pageType) {
        return (com.p1.mobile.putong.api.serviceprovider.api.FeedService.FeedPage)
                com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag.newInstanceWithTarget(userId, from, selectedItemPos, targetId, pageType);
    }

    /** The same page, which hides what needs a match with the user and tells where it was opened from. */
    public final com.p1.mobile.putong.api.serviceprovider.api.FeedService.FeedPage createFilteredFeedFrag(String userId, String from,
            int selectedItemPos, String targetId, int pageType, String needMatchUid, String fromTag) {
        return (com.p1.mobile.putong.api.serviceprovider.api.FeedService.FeedPage)
                com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag.newInstanceWithHide(userId, from, selectedItemPos, targetId, pageType,
                        needMatchUid, fromTag);
    }
}
