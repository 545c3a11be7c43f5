package app.model;

import java.util.List;

import rx.Observable;

/**
 * Where the likers page reads its likers from; the session's likers stream unless the page is
 * handed another.
 */
public interface LikerGetter {

    Observable<List<UserProfile7>> likers();
}
