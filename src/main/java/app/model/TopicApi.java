package app.model;

import rx.Observable;
import rx.Subscriber;

/**
 * The topic endpoints of the app's server.
 */
public interface TopicApi {
    /** Posts comment under the topic topicId of topicOwner and returns the stored comment. */
    Comment postComment(String topicOwner, String topicId, Comment comment);

    /** Deletes comment from the moment momentId of the topic topicId of topicOwner. */
    static Source<ApiResult> deleteComment(Comment comment, String topicOwner, String topicId, String momentId) {
        // a topic's comments are its moment's (see UserSession.topicApi); the answer is the call's status
        final Observable<ApiResult> call = UserSession.send("DELETE", MomentRepository.USERS + "/" + topicOwner + "/moments/" + topicId
                + "/comments/" + comment.id, null, SyncBundle.jsonCodec).map(answer -> (ApiResult) () -> com.google.android.gms.common.api.Status.alm);
        return Source.create(new Observable.OnSubscribe<ApiResult>() {
            @Override
            public void call(Subscriber<? super ApiResult> subscriber) {
                call.unsafeSubscribe(subscriber);
            }
        });
    }
}
