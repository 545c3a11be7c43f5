package app.model;

import android.util.Pair;

import java.util.List;

import rx.Observable;

/**
 * Loads the moments of a topic: they go to the hub's watchers under the topic's id, and the
 * result tells whether the server has more.
 */
final class TopicMomentsLoader implements Func1<Object, Observable<Boolean>> {
    private final DataHub dataHub;
    private final String topicId;

    public TopicMomentsLoader(DataHub dataHub, String topicId) {
        this.dataHub = dataHub;
        this.topicId = topicId;
    }

    @Override
    public final Observable<Boolean> call(Object ignored) {
        final DataHub hub = this.dataHub;
        final String id = this.topicId;
        return DataHub.load(() -> DataHub.access$23800(id)).map(bundle -> {
            Model data = DataHub.data(bundle);
            List<Moment> moments = DataHub.orEmpty(data == null ? null : data.moments);
            hub.contentPairSubject.onNext(Pair.create(id, moments));
            return bundle != null && bundle.pagination != null && !moments.isEmpty();
        });
    }
}
