/*
 * Hosts the moment feed of a single topic. The intent carries a topic id and a source tag, which
 * are read before the view is built. A TopicAggregationFeedFrag is then mounted into the window
 * content area and renders the page. The activity's lifecycle subject feeds both an update action
 * and a timing tracker, and onStateChanged logs a page-show event tagged with the topic id.
 */
package com.p1.mobile.putong.newui.topic.topicaggregation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

import app.model.EventType2;
import app.model.PhotoAlbumPictureView;
import app.model.PutongApp;
import app.model.TimingTracker;
import app.model.TopicAggregationUpdateAction;
import rx.Observable;

public class TopicAggregationAct extends PutongAct
{
    public TopicAggregationAct()
    {

        // Both subscriptions are made in the constructor, so they are in place from creation
        // onward. The tracker reads the same lifecycleSubject, never reports itself detached, and
        // uses the fixed page key "topic_aggregation".
        this.lifecycleSubject.subscribe(new TopicAggregationUpdateAction(this));

        new TimingTracker(new TimingTracker.Host()
        {

            @Override
            public final Observable<EventType2> getEvents() {
                return lifecycleSubject;
            }

            @Override
            public final boolean isDetached() {
                return false;
            }

            @Override
            public final String getUrl() {
                return "topic_aggregation";
            }
        });
    }

    private String from = "";

    /**
     * The extras written here, "topic_id" and "from", are the ones onPreCreateView reads back.
     * With onlyTop true, FLAG_ACTIVITY_CLEAR_TOP is added, so the activities above an existing
     * instance in the task are closed.
     */
    public static Intent createIntent(final Context host, final String tag_id, String from, boolean onlyTop) {
        final Intent intent = new Intent(host, TopicAggregationAct.class);


        intent.putExtra("topic_id", tag_id);
        intent.putExtra("from", from);

        if(onlyTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        return intent;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override public final void onPreCreateView(Bundle savedInstanceState) {
        super.onPreCreateView(savedInstanceState);
        // getStringExtra returns null for a missing key. These fields can therefore be null
        // despite their "" initial values when the intent was not built by createIntent.
        this.topicId = getIntent().getStringExtra("topic_id");
        this.from = getIntent().getStringExtra("from");
    }

    public String topicId = "";

    @Override public final int getThemeRes() {
        return 2131755393;
    }

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {

        // The fragment manager restores fragments on recreation, so the feed fragment is added
        // only when the content container is empty; otherwise a second copy would stack over the
        // restored one. executePendingTransactions runs the add at once, and null is returned
        // because the fragment supplies the whole content.
        if(getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            PhotoAlbumFeedFrag feedLayout = TopicAggregationFeedFrag.newInstance(PutongApp.accountManager.getUserId(), topicId, from, 7);
            feedLayout.setSelected(true);
            feedLayout.layoutReady = true;
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, feedLayout).commit();
            getSupportFragmentManager().executePendingTransactions();


        }

        return null;
    }

    @Override public final void onActResume() {
        // Picture views anywhere under the decor view are unpaused before the base class resumes.
        PhotoAlbumPictureView.setPausedRecursive(getWindow().getDecorView(), false);
        super.onActResume();
    }

    /**
     * Only SHOW is acted on: the page state becomes 2 through setPageState, and a show event is
     * logged with the topic id as tag_id. Every other state is ignored.
     */
    public static void onStateChanged(TopicAggregationAct act, EventType2 state) {
        if (state == EventType2.SHOW) {
            act.setPageState(2);

            PutongApp.eventTracker.trackEvent(true, "moment.aggregate_page.show", false,
                    new Object[]{"type", "topic",
                    "tag_id", act.topicId});
        }

    }

    final void setPageState(int resultCode) {
        setResultCode(resultCode);
    }
}
