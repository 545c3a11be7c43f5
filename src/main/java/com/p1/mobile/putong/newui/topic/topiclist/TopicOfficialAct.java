/*
 * Reuses the topic list screen to browse official topics instead of picking them. It swaps the
 * data stream for officialTopics and fetches with an empty type. Each topic is rendered as a card
 * with its creation time and icon, and a tap opens that topic's feed instead of toggling a
 * selection. The parent's flow stays in place, with initPage calling setupViews then loadTopics
 * and data reaching updateTopicList, and the overrides slot into it. No done menu item is created,
 * so no selection is returned.
 */
package com.p1.mobile.putong.newui.topic.topiclist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.topic.topicaggregation.TopicAggregationAct;
import com.p1.mobile.putong.newui.topic.vote.TopicVoteAggregationAct;

import java.util.List;

import app.model.CachedStream;
import app.model.ContentManager;
import app.model.DataCallable;
import app.model.DateUtils2;
import app.model.DefaultHolder;
import app.model.PagedListAdapter;
import app.model.PagingInfo;
import app.model.Pair3;
import app.model.PutongApp;
import app.model.RoundedCardView;
import app.model.Topic;
import app.model.ToastUtil;
import app.model.TopicOfficialClickListener;
import app.model.TopicOfficialDataAction;
import app.model.TopicOfficialErrorAction;
import app.model.TopicOfficialRefreshListener;
import app.model.TopicOfficialSuccessAction;
import app.model.ViewUtils;
import rx.Observable;
import rx.internal.operators.NotificationLite;

public class TopicOfficialAct extends TopicFeedListAct {
    /**
     * Only "key_from" is written. Without "topic_selected", the parent's onPreCreateView falls
     * back to an empty selection list.
     */
    public static Intent createIntent(Context context, String from) {
        final Intent intent = new Intent(context, TopicOfficialAct.class);
        intent.putExtra("key_from", from);
        return intent;
    }

    @Override
    protected final PagedListAdapter createAdapter() {
        // Called from the parent's setupViews, so this card adapter is the one attached to the
        // list.
        this.adapter = new TopicOfficialAdapter(this);
        return this.adapter;
    }

    @Override
    protected final void setupViews() {
        // The parent setup runs first, including its empty label. The suggestion refresh listener
        // it installs is then replaced with TopicOfficialRefreshListener.
        super.setupViews();

        this.setTitle("示例话题");
        this.topicList.setBackgroundColor(Color.parseColor("#f6f7f8"));

        this.refreshLayout.setOnRefreshListener(new TopicOfficialRefreshListener(this));
    }

    @Override
    public final void loadTopics() {
        final CachedStream<Pair3<PagingInfo, List<Topic>>> bindings = PutongApp.userSession.repository.officialTopics;

        // Same cache check as the parent, but against officialTopics. The fetch passes an empty
        // type string where the parent passes "suggest".
        bind(new DataCallable(bindings), true).subscribe(new TopicOfficialDataAction(this));

        // skip the request when topics are already cached
        Object latest = NotificationLite.next(PutongApp.userSession.repository.officialTopics.getValue());
        if ((NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null) != null) {
            Object latest1 = NotificationLite.next(PutongApp.userSession.repository.officialTopics.getValue());
            if (((Pair3) (NotificationLite.isNext(latest1) ? NotificationLite.getValue(latest1) : null)).second != null) {
                Object latest2 = NotificationLite.next(PutongApp.userSession.repository.officialTopics.getValue());
                if (!((List) ((Pair3) (NotificationLite.isNext(latest2) ? NotificationLite.getValue(latest2) : null)).second).isEmpty()) {
                    return;
                }
            }
        }
        this.refreshLayout.setRefreshing(true);
        this.fetchTopics("");
    }

    public static void fetchAllTopics(TopicOfficialAct tab) {
        tab.fetchTopics("");
    }

    /**
     * Requests the next page with the cached official page's cursor and an empty type. Nothing is
     * requested while the stream holds no value.
     */
    @Override
    public final void loadMore() {
        Object latest = NotificationLite.next(PutongApp.userSession.repository.officialTopics.getValue());
        if ((NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null) != null) {
            final ContentManager repository = PutongApp.userSession.repository;
            Object latest1 = NotificationLite.next(PutongApp.userSession.repository.officialTopics.getValue());
            final Observable<DefaultHolder> hasNext = repository
                    .fetchUserList("", ((PagingInfo) ((Pair3) (NotificationLite.isNext(latest1) ? NotificationLite.getValue(latest1) : null)).first).cursor);

            bind(new DataCallable(hasNext), true).subscribe(TopicOfficialSuccessAction.INSTANCE, TopicOfficialErrorAction.INSTANCE);
        }
    }

    @Override
    public final void onTopicClick(final Topic topic) {
        // Every tap is logged before navigating. Vote topics open the vote aggregation screen with
        // the topic id, the owner id and "-1". Other topics open TopicAggregationAct with source
        // "from_topic_official" and the clear-top flag set.
        PutongApp.eventTracker.trackEvent(true, "chat.topic_detail.click", false, new Object[0]);
        if (topic.isVote()) {
            activity.startActivity(TopicVoteAggregationAct.createIntent(activity, topic.id, topic.owner.id, "-1"));
        } else {
            activity.startActivity(TopicAggregationAct.createIntent(activity, topic.id, "from_topic_official", true));
        }
    }

    public final class TopicOfficialAdapter extends PagedListAdapter {

        public TopicOfficialAdapter(Act act) {
            super(act);
        }

        @Override
        public final void onItemBound(int position) {
            // Uses the same last-ten-items paging trigger as the suggestion adapter, calling this
            // activity's loadMore.
            if (!this.hasTopicTitle() || this.items.size() <= 0 || this.items.size() - position >= 10) {
                return;
            }

            TopicOfficialAct.this.loadMore();
        }


        @Override
        public final View createItemView(ViewGroup parent, int viewType) {
            if (viewType != 2) {
                return super.createItemView(parent, viewType);
            }
            return new RoundedCardView(this.activity);
        }

        /**
         * No selection coloring here: the card shows the formatted creation time as its title plus
         * the topic icon, and a tap goes to TopicOfficialClickListener.
         */
        @Override
        public final void bindItem(View convertView, Object entity) {
            final RoundedCardView cardView = (RoundedCardView) convertView;
            final Topic topic = (Topic) entity;
            cardView.titleView.setText(DateUtils2.formatTime((long)topic.createdTime));
            PutongApp.imageLoader.loadIcon(cardView.contentView, topic.icon);

            ViewUtils.setClickListener(cardView, new TopicOfficialClickListener(this, topic));
        }
    }

    /**
     * Hands the page to updateTopicList without filtering, unlike the parent's onTopicsLoaded,
     * which drops topics TopicFeedListMapFunc rejects. Selected flags are still recomputed there,
     * against a selection that onTopicClick in this class never changes.
     */
    public static void onTopicsLoaded2(TopicOfficialAct tab, Pair3 archive) {
        tab.updateTopicList(archive);
    }

    public static void onLoadError2(Throwable throwable) {
        ToastUtil.showToastRes(2131690151);
    }

    public static void ignoreResult2(DefaultHolder holder) {

    }

    /**
     * Returning true without adding items leaves the menu empty, so the parent's done item and its
     * result are never offered.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }
}
