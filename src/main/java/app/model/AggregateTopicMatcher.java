/*
 * Predicate used by AggregateAdapter.loadTopic that keeps only music content whose id equals the
 * requested topic's id.
 */
package app.model;

import android.text.TextUtils;

import com.p1.mobile.putong.newui.camera.MusicAggregateAct;
import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

final class AggregateTopicMatcher implements dWL {
    private final AggregateAdapter adapter;
    private final MediaDetail topic;

    public AggregateTopicMatcher(AggregateAdapter adapter, MediaDetail topic) {
        this.adapter = adapter;
        this.topic = topic;
    }

    @Override
    public final Object ˋᶥ(Object o) {
        final MusicContent content = (MusicContent)o;
        // A null result clears the activity's loadingMusic flag and then fails the match.
        if (content == null) {
            ((MusicAggregateAct)this.adapter.context).loadingMusic = false;
        }
        return content != null && TextUtils.equals(this.topic.id, content.id);
    }
}
