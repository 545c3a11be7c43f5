package app.model;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * The moments header's photo row: with no own moments, nothing (the row clears); else the profile
 * of the newest moment's author as it changes.
 */
final class StoryMapper implements Func1<List<Moment>, Observable<UserProfile7>> {
    public static final StoryMapper instance = new StoryMapper();

    @Override
    public final Observable<UserProfile7> call(List<Moment> stories) {
        if (stories == null || stories.isEmpty()) {
            return Observable.just(null);
        }
        return PutongApp.userSession.observeProfile(stories.get(0).userId);
    }
}
