package app.model;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.moments.MomentsFeedAct;
import com.p1.mobile.putong.ui.moments.MomentsFeedFrag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * The moments feed list: one row per moment, then one row per loaded comment of it, at most
 * foldLimit comments a moment. The rows reach the feed's callback (the controller) through this
 * view: user profiles, likes, deletes and resends, the mute switch and replies.
 */
public class FeedRecycler extends RecyclerView {

    /**
     * What the feed asks of whoever drives it: loading, the header offset, the moment actions.
     */
    public interface FeedCallback {
        void setupAdapter(boolean hasHeader);

        void openCaption(ArrayList<Media> media);

        void loadProfile(String userId, Action1<UserProfile7> callback);

        void showMomentTypeDialog();

        Observable<DefaultHolder> refreshMoments();

        int getHeaderOffset(int position);

        Observable<ChatMessage> loadComments(String momentId, ChatMessage last);

        void removeMoment(Moment moment);

        void deleteMoment(Moment moment);

        Observable<DefaultHolder> toggleLike(Moment moment);

        void clearCache();

        boolean hasError();

        void resetCount();
    }

    public final FeedAdapter adapter = new FeedAdapter(this);
    public View footerView;
    public FeedCallback callback;
    public MomentsFeedController controller;
    public MomentsFeedFrag frag;
    /** The rows' user profiles and moment actions; dataSource is the same object. */
    public final UserSubscriptions userSubscriptions = new UserSubscriptions(this);
    public final UserSubscriptions dataSource = userSubscriptions;
    public final Player player = new Player(this);
    /** A true value (a pull or a refresh request) loads the feed again. */
    public final Action1<Boolean> refreshCallback = new Action1<Boolean>() {
        @Override
        public void call(Boolean refreshing) {
            if (refreshing != null && refreshing) {
                refresh(FeedRecycler.this);
            }
        }
    };
    int foldLimit = Integer.MAX_VALUE;
    /** Set by a refresh: the next loaded page shows from the top. */
    public boolean scrollToTopPending;

    public FeedRecycler(Context context) {
        this(context, null);
    }

    public FeedRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /** At most this many comments show under each moment. */
    public final void setFoldLimit(int limit) {
        this.foldLimit = limit;
        adapter.notifyDataSetChanged();
    }

    public final void jumpToPosition(int position) {
        scrollToPosition(position);
    }

    public final void scrollToItem(int position) {
        scrollToPosition(position);
    }

    /** Opens the comment input of the feed's screen to answer the moment. */
    public final void replyToMoment(Moment moment) {
        if (frag != null) {
            frag.showFeed();
        } else if (pageCallback != null) {
            pageCallback.call(moment);
        }
    }

    /** Opens the list of who liked the moment. */
    public final void openDetail(Moment moment) {
        getContext().startActivity(com.p1.mobile.putong.ui.moments.LikesDetailAct.newIntent(
                (com.p1.mobile.android.app.Act) getContext(), moment.id, moment.userId));
    }

    /**
     * Takes the result of the caption screen the controller opened (request 50): a posted moment
     * loads the feed again. Returns whether the result was the feed's.
     */
    public final boolean onActivityResult_2(int requestCode, int resultCode, android.content.Intent data) {
        if (requestCode != 50) {
            return false;
        }
        if (resultCode == android.app.Activity.RESULT_OK) {
            refresh(this);
        }
        return true;
    }

    static void refresh(FeedRecycler owner) {
        if (owner.callback != null) {
            owner.scrollToTopPending = true;
            owner.callback.refreshMoments().subscribe(done -> { }, FeedRecycler::handleError);
        }
    }

    static void sendMomentMessage(FeedRecycler owner, Moment moment, ChatMessage comment) {
        PutongApp.repos.moments.addPhoto(moment.userId, comment)
                .subscribe(sent -> owner.adapter.notifyDataSetChanged(), FeedRecycler::handleError);
    }

    static void handleError(Throwable error) {
        ErrorLogger2.report(error);
    }

    /** The profiles the rows show and the actions their menus run. */
    public static final class UserSubscriptions {
        private final FeedRecycler owner;

        UserSubscriptions(FeedRecycler owner) {
            this.owner = owner;
        }

        public final void subscribe(String userId, rx.functions.Action1<UserProfile7> callback) {
            if (owner.callback != null) {
                owner.callback.loadProfile(userId, callback::call);
            }
        }

        public final Observable<DefaultHolder> likeMoment(Moment moment) {
            return owner.callback.toggleLike(moment);
        }

        public final Observable<DefaultHolder> likeRequest(Moment moment) {
            return likeMoment(moment);
        }

        public final void deleteMoment(Moment moment) {
            owner.callback.deleteMoment(moment);
        }

        /** Sends a moment that failed to send again. */
        public final void resendMoment(Moment moment) {
            PutongApp.repos.moments.uploadMoment(moment).subscribe(done -> { }, FeedRecycler::handleError);
        }
    }

    /** The feed's sound switch; the screen keeps the muted state. */
    public static final class Player {
        private final FeedRecycler owner;

        Player(FeedRecycler owner) {
            this.owner = owner;
        }

        public final void setMute(boolean mute) {
            if (owner.frag != null) {
                owner.frag.setMute(mute);
            }
        }
    }

    /**
     * The rows of result: moment rows (MomentFeedItemView2) and comment rows (the comment's
     * text), comments past the fold limit left out.
     */
    public static final class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_MOMENT = 0;
        private static final int TYPE_COMMENT = 1;

        public final FeedRecycler this$0;
        public ResultHolder result = new ResultHolder<>(new ArrayList<>(), null);
        private final HashMap<String, Object> users = new HashMap<>();
        private final HashMap<String, Integer> statuses = new HashMap<>();

        FeedAdapter(FeedRecycler owner) {
            this.this$0 = owner;
        }

        /** Shows these rows in place of the ones shown before. */
        public final void setItems(ArrayList items) {
            result = new ResultHolder<>(items, null);
            notifyDataSetChanged();
        }

        /** The stream, bound to the activity's life: it runs while the activity is started. */
        public final <T> Observable<T> bind(Act act, Observable<T> source) {
            return act.bind(source, true);
        }

        private List<MomentsFeedAct.FeedItem> rows() {
            List<MomentsFeedAct.FeedItem> rows = new ArrayList<>();
            for (Object o : result.items) {
                MomentsFeedAct.FeedItem item = (MomentsFeedAct.FeedItem) o;
                if (item.hasNoComment() || item.position < this$0.foldLimit) {
                    rows.add(item);
                }
            }
            return rows;
        }

        @Override
        public final int getItemCount() {
            return rows().size();
        }

        /** The url of the video the row's moment shows first, or null when the row has none. */
        public final String getVideoUrl(int position) {
            List<MomentsFeedAct.FeedItem> rows = rows();
            if (position < 0 || position >= rows.size()) {
                return null;
            }
            Moment moment = rows.get(position).owner;
            if (moment == null || moment.media == null || moment.media.isEmpty()) {
                return null;
            }
            Media first = moment.media.get(0);
            return first instanceof VideoInfo2 ? first.url : null;
        }

        @Override
        public final int getItemViewType(int position) {
            return rows().get(position).hasNoComment() ? TYPE_MOMENT : TYPE_COMMENT;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (viewType == TYPE_MOMENT) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.moments_feed_item, parent, false);
            } else {
                view = new EmoticonTextView(parent.getContext());
            }
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MomentsFeedAct.FeedItem item = rows().get(position);
            if (holder.itemView instanceof MomentFeedItemView2) {
                ((MomentFeedItemView2) holder.itemView).bindMoment(item, users, statuses, this$0);
            } else {
                ((EmoticonTextView) holder.itemView).setText(item.comment == null ? "" : item.comment.value);
            }
        }
    }

    /** What a page of the moments and stories screen hears of its keyboard. */
    public interface KeyboardListener {
        void onKeyboardVisibilityChanged(Boolean visible);
    }

    /** The controller of a page of the moments and stories screen; null in a fragment. */
    public MomentsFeedController feedController;
    /** Told when a moment of a page of the moments and stories screen is answered. */
    Receiver<Moment> pageCallback;

    /** The keyboard closed while the screen's comment input shows: the screen leaves input mode. */
    public final KeyboardListener keyboardListener = visible -> {
        if (!visible && getContext() instanceof com.p1.mobile.putong.ui.moments.MomentsBaseAct) {
            com.p1.mobile.putong.ui.moments.MomentsBaseAct act = (com.p1.mobile.putong.ui.moments.MomentsBaseAct) getContext();
            if (act.getInputEdit() != null && act.getInputEdit().isShown()) {
                act.setInputMode(false);
            }
        }
    };

    public final void setPageCallback(Receiver<Moment> callback) {
        this.pageCallback = callback;
    }
}
