/*
 * Presenter for one moment's detail screen, keyed by owner id and moment id. setUpViews fetches
 * the moment's ChatMessage results from the session's item manager, wraps the stream with the
 * fragment through BindingOnSubscribe, and routes results to MomentLoadCallback and errors to
 * MomentDetailErrorAction. The other operations are thin adapters over the item manager or the
 * user cache; the ones that change data are mapped to DefaultHolder, so callers learn only that
 * they completed. tearDown unlinks the owner and moment ids from the item manager.
 */
package app.model;

import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;

import java.util.List;
import rx.Observable;
import com.p1.mobile.android.app.BindingOnSubscribe;

public final class MomentDetailPresenter extends PhotoAlbumFeedHelper implements MomentDetailView {
    /**
     * Package-visible so MomentDetailErrorAction can reach the fragment.
     */
    MomentDetailFrag fragment;
    public String momentId;
    public String ownerId;

    @Override
    public final void close() {
        fragment.refreshFollowState();
    }

    @Override
    public final void showError(String str) {
        // Hands the string to the fragment's setReplyTarget.
        fragment.setReplyTarget(str);
    }

    @Override
    public final void focusComment() {
        MomentDetailFrag fragment = this.fragment;
        // Focus comes first, then the soft keyboard is shown for that same input field.
        fragment.commentInput.requestFocus();
        fragment.getHostActivity().showSoftInput(fragment.commentInput, 0);
    }

    @Override
    public final void showLoading() {
        MomentDetailFrag fragment = this.fragment;
        fragment.mediaView.showLoading();
    }

    public MomentDetailPresenter(MomentDetailFrag fragment, String ownerId, String momentId) {
        // The helper receives null; this presenter reaches its MomentDetailFrag through its own
        // field.
        super(null);
        this.ownerId = ownerId;
        this.momentId = momentId;
        this.fragment = fragment;
    }

    public final void init() {
        setUpViews();
    }

    public final void setUpViews() {
        MomentDetailFrag fragment = this.fragment;
        Observable<ResultHolder<ChatMessage>> messages = PutongApp.userSession.itemManager.fetchByKey(momentId);
        ObservableSupplier subscriber = new ObservableSupplier(fragment, messages);
        Observable<ResultHolder<ChatMessage>> v = Observable.create(new BindingOnSubscribe(fragment, subscriber));
        Action1<ResultHolder<ChatMessage>> callback = new MomentLoadCallback(this);
        v.subscribe(callback, new MomentDetailErrorAction(this));
    }

    public final UserProfile7 findAlbumByKey(String str) {
        return PutongApp.userSession.sessionManager.component.userRepository.userCache.getLocalUser(str);
    }

    public final Observable<ChatMessage> loadPhoto(String str, ChatMessage message) {
        return PutongApp.userSession.itemManager.addPhoto(str, message);
    }

    protected final Observable<DefaultHolder> deleteAlbum(Moment moment) {
        return PutongApp.userSession.itemManager.deleteMoment(moment.userId, moment.id, !moment.marked).map(done -> DefaultHolder.INSTANCE);
    }

    public final List<ChatMessage> getPhotosOf(Moment moment) {
        return PutongApp.userSession.itemManager.getPhotos(moment);
    }

    public final Moment getAlbum(String str) {
        return PutongApp.userSession.itemManager.findMoment(str);
    }

    public final Observable<DefaultHolder> uploadAlbum(Moment moment) {
        return PutongApp.userSession.itemManager.uploadMoment(moment).map(done -> DefaultHolder.INSTANCE);
    }

    public final void tearDown() {
        PutongApp.userSession.itemManager.unlink(ownerId, momentId);
    }

    public final Observable<DefaultHolder> discardAlbum(Moment moment) {
        // Only a moment that failed to send and still carries the local fake_id_ prefix is deleted
        // by row id; every other moment, including a failed one with a server id, goes through
        // fetchMoment by its id.
        if (moment.getSendStatus() != MessageStatus.failed || !moment.id.startsWith("fake_id_")) {
            return PutongApp.userSession.itemManager.fetchMoment(moment.id).map(done -> DefaultHolder.INSTANCE);
        }
        return PutongApp.userSession.itemManager.deleteFailed(moment.rowId).map(done -> DefaultHolder.INSTANCE);
    }

    protected final Observable<DefaultHolder> removePhoto(ChatMessage message) {
        return PutongApp.userSession.itemManager.deletePhoto(message).map(done -> DefaultHolder.INSTANCE);
    }
}
