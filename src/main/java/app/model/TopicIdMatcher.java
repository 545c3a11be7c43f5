/*
 * Predicate that is true when a topic's id equals the owning adapter's selectedId at the moment of
 * the call.
 */
package app.model;

import android.text.TextUtils;

public final class TopicIdMatcher implements dWL {
    private final MusicListAdapter2 owner;

    public TopicIdMatcher(MusicListAdapter2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object ˋᶥ(Object o) {
        // The topic must not be null, because its id is read directly.
        MediaDetail topic = (MediaDetail) o;

        return TextUtils.equals(topic.id, owner.selectedId);
    }
}
