package com.p1.mobile.putong.newui.topic.vote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import app.model.EventType2;
import app.model.PutongApp;
import app.model.VoteActAction;

/**
 * The votes of one topic poll: hosts TopicVoteAggregationFeedFrag for the topic, its owner and
 * the moment it was opened from ("-1" for none).
 */
public class TopicVoteAggregationAct extends PutongAct {
    public static final String EXTRA_TOPIC_ID = "topic_id";
    public static final String EXTRA_TOPIC_OWNER = "topic_owner";
    public static final String EXTRA_MOMENT_ID = "moment_id";
    public static final String EXTRA_VOTE_INDEX = "vote_index";

    public String topicId;
    public String topicOwner;
    public String momentId;
    public int voteIndex;

    public TopicVoteAggregationAct() {
        lifecycleSubject.subscribe(new VoteActAction(this));
    }

    public static Intent createIntent(Context context, String topicId, String topicOwner, String momentId) {
        return createOptionIntent(context, topicId, topicOwner, momentId, -1);
    }

    public static Intent newIntent(Context context, String topicId, String topicOwner, String momentId) {
        return createIntent(context, topicId, topicOwner, momentId);
    }

    /**
     * Opens the poll with the option that the user just voted for picked.
     */
    public static Intent createOptionIntent(Context context, String topicId, String topicOwner, String momentId, int voteIndex) {
        Intent intent = new Intent(context, TopicVoteAggregationAct.class);
        intent.putExtra(EXTRA_TOPIC_ID, topicId);
        intent.putExtra(EXTRA_TOPIC_OWNER, topicOwner);
        intent.putExtra(EXTRA_MOMENT_ID, momentId);
        intent.putExtra(EXTRA_VOTE_INDEX, voteIndex);
        return intent;
    }

    @Override
    public void onPreCreateView(Bundle savedInstanceState) {
        super.onPreCreateView(savedInstanceState);
        Intent intent = getIntent();
        topicId = intent.getStringExtra(EXTRA_TOPIC_ID);
        topicOwner = intent.getStringExtra(EXTRA_TOPIC_OWNER);
        momentId = intent.getStringExtra(EXTRA_MOMENT_ID);
        voteIndex = intent.getIntExtra(EXTRA_VOTE_INDEX, -1);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, TopicVoteAggregationFeedFrag.newInstance(topicId, topicOwner, momentId, voteIndex))
                    .commit();
        }
        return null;
    }

    public static void onEvent(TopicVoteAggregationAct act, EventType2 event) {
        if (event == EventType2.SHOW) {
            PutongApp.eventTracker.trackEvent(true, "moment.vote_aggregate_page.show", false,
                    new Object[] {"topic_id", act.topicId});
        }
    }
}
