package app.model;

import android.text.TextUtils;

import java.util.List;

import rx.Observable;

/**
 * What a feed screen asks of the presenter that feeds it: setting up its views and streams, the
 * albums and photos it shows, whether more pages follow, a moment the user just published, and
 * the users the items name.
 */
public abstract class FeedPresenter {

    public abstract void setUpViews();

    public abstract void init();

    public abstract Observable<DefaultHolder> uploadAlbum(Moment album);

    public abstract UserProfile7 findAlbumByKey(String key);

    public abstract List<ChatMessage> getPhotosOf(Moment album);

    /** More pages follow while the last page named a next cursor. */
    public boolean hasMore(PagingInfo cursor) {
        return cursor != null && !TextUtils.isEmpty(cursor.nextCursor);
    }

    /**
     * A moment the user just published joins the moments the feed shows; a draft from the post
     * screen (no id yet) is posted once, by the first page it reaches: the selection then turns to
     * the placeholder, so pages opened later are not handed it again.
     */
    public void insertMoment(Moment moment) {
        if (moment != null && moment.id == null && MediaPickerHelper.selectionSubject.getValue() == moment) {
            MediaPickerHelper.selectionSubject.onNext(MediaPickerHelper.placeholderItem);
            PutongApp.userSession.momentRepository.post(moment);
        }
        if (moment == null || moment.id == null) {
            return;
        }
        ContentManager content = PutongApp.userSession.contentManager;
        content.moments.put(moment.id, moment);
        content.itemsSubject.onNext(content.moments);
    }

    /** The user of the id, the signed-in one included; null when none is known. */
    public UserProfile7 getUser(String userId) {
        return PutongApp.userSession.findUser(userId);
    }
}
