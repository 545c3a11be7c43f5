/*
 * Reuses the photo album feed fragment for a topic feed by swapping in a topic presenter and view.
 * newInstance packs the user id, topic id, source and page type into the fragment arguments.
 * initComponents builds and binds the topic presenter and view. The loaded-data and page-tag hooks
 * cast the presenter back to that type, so they depend on initComponents having run first.
 */
package com.p1.mobile.putong.feed.newui.topic.topicaggregation;

import android.os.Bundle;

import com.p1.mobile.putong.feed.newui.photoalbum.feed.PhotoAlbumFeedFrag;

import java.util.List;

import l.FeedPageInfo;
import l.FeedResult;
import app.model.Moment;
import app.model.Topic;
import l.TopicAggregationFeedPresenter;
import l.TopicAggregationFeedView;

/*
 * Frag of TopicAggregationFeed
 */
public class TopicAggregationFeedFrag extends PhotoAlbumFeedFrag {
    public static PhotoAlbumFeedFrag newInstance(String userId, String topicId, String fromSource,
                                                 int pageType) {
        PhotoAlbumFeedFrag frag = new TopicAggregationFeedFrag();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        bundle.putString("topic_id", topicId);
        bundle.putString("from", fromSource);
        bundle.putInt("page_type", pageType);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public final void initComponents() {
        this.presenter = new TopicAggregationFeedPresenter(this);
        this.view = new TopicAggregationFeedView(this);
        this.presenter.bind(this.view);
    }

    /**
     * Loaded page info, moments and topics are passed unchanged to the topic presenter's handler.
     */
    @Override
    public final void onDataLoaded(FeedResult<FeedPageInfo, List<Moment>, List<Topic>> dataResult) {
        ((TopicAggregationFeedPresenter) TopicAggregationFeedFrag.this.presenter)
                .handleDataLoaded(dataResult);
    }

    @Override
    public final String getPageTag() {
        return ((TopicAggregationFeedPresenter) this.presenter).pageTag;
    }

}
