/*
 * Hosts the topic detail screen, with a public presenter that holds the topic id and launch
 * source. initComponents creates the view delegate, builds the presenter and binds it before the
 * base setup runs, and createView then hands inflation to that delegate. initTrackParams copies
 * the topic id and source from the intent into presenter fields and derives a source label for the
 * tracking extras. applyWindowFlags styles the status bar before the base window flags are
 * applied.
 */
package com.p1.mobile.putong.feed.newui.topic.topicaggregation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import l.StatusBarHelper;
import l.TopicAggregationPresenter;
import l.TopicAggregationViewDelegate;
import l.FeedConstants;
import app.model.TrackParams;

/*
 * Act of TopicAggregation
 */
public class TopicAggregationAct extends PutongAct {

    public TopicAggregationPresenter presenter;

    private TopicAggregationViewDelegate viewDelegate;

    /**
     * The extra flag is added only when newTask is true, while the topic id and source always
     * travel as extras that initTrackParams reads back.
     */
    public static Intent newIntent(Context context, String topicId, String from, boolean newTask) {
        Intent intent = new Intent(context, TopicAggregationAct.class);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("from", from);
        if (newTask) {
            intent.addFlags(67108864);
        }
        return intent;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public final void initComponents() {
        this.viewDelegate = new TopicAggregationViewDelegate(this);

        this.presenter = new TopicAggregationPresenter(this);

        this.presenter.bind(this.viewDelegate);

        super.initComponents();
    }

    @Override
    public final void initTrackParams(Bundle savedInstance) {
        super.initTrackParams(savedInstance);

        // The intent is read through the presenter's act reference, and the two values are stored
        // on the presenter rather than on this activity.
        this.presenter.topicId = this.presenter.act.getIntent().getStringExtra("topic_id");
        this.presenter.from = this.presenter.act.getIntent().getStringExtra("from");
        // Source of the topic detail page for tracking
        String source = "tag";
        // The checks run in order and the first match wins: from_topic_nearby_header gives nearby,
        // the official-topic source gives its own label, then the my-page check applies, and any
        // other source keeps tag.
        if ("from_topic_official".equals(this.presenter.from)) {
            source = "tantan_topic";
        } else if ("from_topic_nearby_header".equals(this.presenter.from)) {
            source = "nearby";
        } else if (this.presenter.isFromMyPage()) {
            source = "mytantan";
        }

        this.overlayView.info.extra = TrackParams.build(TrackParams.Item.of("topic_type", "topic"),
                                                        TrackParams.Item.of("topic_detail_source", source), TrackParams.Item.of("topic_id", this.presenter.topicId));
    }

    @Override
    public final int getPageType() {
        return FeedConstants.PageType.TOPIC_DETAIL;
    }

    @Override
    public final String getPageName() {
        return "p_topic_detail";
    }


    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        return viewDelegate.createView(inflater, parent);
    }

    @Override
    public final void resumePresenter() {
        super.resumePresenter();
        this.presenter.resume();
    }

    @Override
    public final void applyWindowFlags() {
        StatusBarHelper.apply(getWindow().getDecorView(), false);
        super.applyWindowFlags();
    }


}
