/*
 * Shows the moments of one topic on top of the photo album feed. newInstance packs the user id,
 * topic id, source and page type into arguments, and onPreCreateView reads the topic id back. Each
 * load runs onMomentsLoaded, which picks the matching topic out of the result to fill the header
 * card, title and buttons. The cached topic field drives both the deleted checks and the
 * empty-state text in the nested adapter, so these only reflect the topic after a load has set it.
 * Newly posted moments tagged with this topic go to the top of the list at once.
 */
package com.p1.mobile.putong.newui.topic.topicaggregation;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

import java.util.ArrayList;
import java.util.List;

import app.model.CollectionUtils;
import app.model.DateUtils2;
import app.model.DisplayUtils;
import app.model.IconLabelView;
import app.model.Media;
import app.model.MediaPickerHelper;
import app.model.Moment;
import app.model.NamedItem;
import app.model.OrderedRecyclerView;
import app.model.OwnPhotoAlbumFeedLoader;
import app.model.PagingInfo;
import app.model.Pair3;
import app.model.PhotoAlbumFeedAdapter;
import app.model.PutongApp;
import app.model.Topic;
import app.model.TopicCardView;
import app.model.TopicFeedClickListener;
import app.model.AggregationFeedMapFunc;
import app.model.Triple;
import app.model.UserProfile7;
import app.model.ViewUtils;
public class TopicAggregationFeedFrag extends PhotoAlbumFeedFrag {

    public String topicId;
    protected Topic topic;

    @Override public final void onPreCreateView(Bundle savedInstanceState) {
        super.onPreCreateView(savedInstanceState);
        this.topicId = getArguments().getString("topic_id");
    }


    @Override public final void initProfileFeedSource() {
        // Feed loading goes through OwnPhotoAlbumFeedLoader, with this fragment as its host.
        this.feedSource = new OwnPhotoAlbumFeedLoader(this);
    }

    public static PhotoAlbumFeedFrag newInstance(String userId, String topicId, String from, int pageType) {
        TopicAggregationFeedFrag fragment = new TopicAggregationFeedFrag();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        bundle.putString("topic_id", topicId);
        bundle.putString("from", from);
        bundle.putInt("page_type", pageType);

        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Moments without tags are ignored. For each tag whose id equals topicId, the moment is
     * inserted at index 0 and the list is redrawn. Ids starting with "fake_id_" skip the refresh;
     * every other match calls onRefresh.
     */
    @Override public final void onMomentPosted(final Moment moment) {
        if (moment.tags == null || moment.tags.size() <= 0) {
            return;
        }

        for (final NamedItem j : moment.tags) {
            if (!TextUtils.equals(j.id, this.topicId)) {
                continue;
            }
            this.moments.add(0, moment);
            showMoments(this.moments, false);
            if (moment.id.startsWith("fake_id_")) {
                continue;
            }
            onRefresh();
        }
    }

    @Override public final void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);

        // Sets the page background first. The more button then gets a left-to-right two-color
        // gradient with 27 dp corners. The action button loses its background and stays hidden
        // until a loaded, non-deleted topic turns it on.
        contentView.setBackgroundColor(Color.parseColor("#edebe7"));


        GradientDrawable gd = new GradientDrawable();
        gd.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT); //设置方向
        gd.setCornerRadius(DisplayUtils.dpToPx(27.0F));


        int[] colors = new int[2];
        colors[0] = Color.parseColor("#ff3a00");
        colors[1] = Color.parseColor("#ff852a");

        gd.setColors(colors);
        moreButton.setBackground(gd);

        actionButton.setBackground(null);
        ViewUtils.setVisible(actionButton, false);

    }


    /**
     * Both checks are false while topic is null, so a missing topic counts as neither deleted nor
     * live.
     */
    private boolean isDeleted() {
        return this.topic != null && "deleted".equals(this.topic.status);
    }

    private boolean isNotDeleted() {
        return this.topic != null && !"deleted".equals(this.topic.status);
    }

    @Override public final void onMomentsLoaded(Triple<PagingInfo, List<Moment>, List<Topic>> pair) {
        feedAdapter.setLoading(false);

        // The header topic is the first entry of the result's topic list accepted by
        // AggregationFeedMapFunc. If none is accepted, topic becomes null and the title is left
        // unchanged.
        this.topic = CollectionUtils.findFirst(pair.third, new AggregationFeedMapFunc(this));

        if (this.topic != null) {
            getHostActivity().setTitle("#" + this.topic.name);
        }

        final TopicCardView topicCardView = (TopicCardView) this.headerView;
        final Topic topic = this.topic;
        // The owner is looked up by id. "-1" is used as the key when no topic was found, and also
        // as the fallback when the owner lookup returns null. The avatar cover from the first
        // media item is loaded only if one of these lookups yields a user.
        UserProfile7 user = feedSource.getUser(this.topic != null ? this.topic.owner.id : "-1");
        if (user == null) {
            user = feedSource.getUser("-1");
        }

        // Creation time goes into countView. footerView shows the description only when it is
        // non-empty and is set to GONE otherwise.
        if (topic != null) {
            topicCardView.countView.setText(DateUtils2.formatTime(topic.createdTime));
            if(!TextUtils.isEmpty(topic.description)) {
                topicCardView.footerView.setText(topic.description);
                topicCardView.footerView.setVisibility(View.VISIBLE);
            } else {
                topicCardView.footerView.setVisibility(View.GONE);
            }
        }
        if (user != null) {
            PutongApp.imageLoader.load(topicCardView.titleView, user.mediaList.get(0).asPlayable().getCoverUrl(), true);
        }
        if (topic != null) {
            PutongApp.imageLoader.loadIcon(topicCardView.coverView, topic.icon);
        }

        topicCardView.setVisibility(View.VISIBLE);

        // A live topic hides both side action views, shows the more and action buttons, and wires
        // the more button to TopicFeedClickListener. A deleted or missing topic only hides the
        // action button.
        if (isNotDeleted()) {
            ViewUtils.setVisible(this.leftActionView, false);
            ViewUtils.setVisible(this.rightActionView, false);

            ViewUtils.setVisible(this.moreButton, true);
            ViewUtils.setVisible(this.actionButton, true);
            ViewUtils.setClickListener(this.moreButton, new TopicFeedClickListener(this));

        } else {
            ViewUtils.setVisible(actionButton, false);

        }

        // A deleted topic shows an empty page built from PagingInfo.empty(), so its moments are
        // not listed and the empty view can show the deleted message. Otherwise the loaded paging
        // info and moments are shown.
        if(isDeleted()) {
            showPage(new Pair3<PagingInfo, List<Moment>>(PagingInfo.empty(), new ArrayList<Moment>()));
        } else {
            showPage(new Pair3<PagingInfo, List<Moment>>(pair.first, pair.second));

        }
    }




    /**
     * Adapter whose empty-view text depends on its loading flag and on the outer fragment's topic.
     */
    public final class EmptyStatePresenter extends PhotoAlbumFeedAdapter {

        public EmptyStatePresenter(PhotoAlbumFeedFrag frag, OrderedRecyclerView recyclerView, String userId, String from, int pageType) {
            super(frag, recyclerView, userId, from, pageType);
        }

        @Override public final void updateEmptyView(IconLabelView emptyView) {
            // Until data has loaded, the empty view stays hidden, so it does not appear during the
            // first fetch.
            if (!hasDataLoaded) {
                ViewUtils.setVisibleIf(emptyView, false);
                return;
            }

            ViewUtils.setVisibleIf(emptyView, true);
            ViewUtils.setVisible(emptyView.icon, false);


            // Label precedence: loading wins over deleted, and deleted wins over the default
            // invitation to be the first poster. For example, a deleted topic that is still
            // loading shows the "no new content" text.
            String label = "快来参与话题，做第一个发布者吧～";
            if (this.loading) {
                label = "暂时没有新的内容～";
            } else if(isDeleted()) {
                label = "话题已被删除，再去看看其他话题吧～";
            }


            emptyView.label.setText(label);
            ViewUtils.setIconSize(emptyView.icon, DisplayUtils.dpToPx(21));
        }

    }

    @Override public final void initFeedAdapter() {
        // Installs EmptyStatePresenter in place of the base adapter, passing the user id, source
        // and page type already held by the base fragment.
        this.feedAdapter = new EmptyStatePresenter(this, recyclerView, this.userId, this.from, this.pageType);
    }



    @Override public final void updateTitle() {
        if (this.topic != null) {
            getHostActivity().setTitle("#" + this.topic.name);
        }
    }

    /**
     * The topic id doubles as the page name.
     */
    @Override public final String getPageName() {
        return this.topicId;
    }


    /**
     * Does nothing while a publish is pending. Otherwise it opens the caption editor with an empty
     * media list, passes this fragment's topic and tags the source as "topic".
     */
    public static void onShareClick(TopicAggregationFeedFrag frag, View v) {
        if (MediaPickerHelper.hasPendingPublish()) {
            return;
        }
        MediaPickerHelper.openCaptionWithCallback(frag.getHostActivity(), CollectionUtils.arrayListOf(new Media[0]), true, frag.topic, "topic");
    }

    /**
     * Compares ids with TextUtils.equals, so two null ids count as a match. mapTopic below returns
     * the same result.
     */
    public static Boolean matchesTopic(TopicAggregationFeedFrag frag, Topic topic) {
        return TextUtils.equals(topic.id, frag.topicId);
    }

    public static Boolean mapTopic(TopicAggregationFeedFrag frag, Topic topic) {
        return matchesTopic(frag, topic);
    }
}
