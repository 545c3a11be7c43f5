/*
 * Drives a moment detail fragment: it loads pages of the moment's comments and passes the moment
 * store's change streams on to the fragment. The fragment is held only through a weak reference,
 * and every method fetches it first and does nothing once it has been collected. init loads the
 * first page through setUpViews, then subscribes to the comment-added, comment-removed and
 * user-map streams, plus further streams when loadExtras is set. tearDown fetches a later page
 * from the fragment's paging info. Each request and stream is wrapped together with the fragment
 * in ObservableSupplier and BindingOnSubscribe before subscribing.
 */
package app.model;

import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;

import java.lang.ref.WeakReference;
import java.util.Map;
import rx.Observable;

public final class MomentDetailPresenter2 extends PhotoAlbumFeedHelper implements MomentDetailView {
    public String ownerId;
    public String momentId;

    /**
     * Held weakly so that this presenter does not keep a closed fragment reachable.
     */
    private WeakReference<MomentDetailFrag> fragRef;

    /**
     * Set at construction; when true, init also follows user states, the moment map and, with the
     * likes experiment on, user likes.
     */
    private boolean loadExtras;

    public MomentDetailPresenter2(MomentDetailFrag frag, String ownerId, String momentId, boolean loadExtras) {
        super(null);
        this.ownerId = ownerId;
        this.momentId = momentId;
        this.fragRef = new WeakReference<MomentDetailFrag>(frag);
        this.loadExtras = loadExtras;
    }

    @Override
    public final void setUpViews() {
        MomentDetailFrag frag = this.fragRef.get();
        if (frag == null) {
            return;
        }
        MomentRepository store = PutongApp.userSession.moments;
        String ownerId = this.ownerId;
        String momentId = this.momentId;
        // Loads the first page of comments. The request key is a fixed prefix plus momentId, so
        // each target gets its own key.
        Observable request = PutongApp.userSession.request(ContentManager.decodeString(15, 393, '\u78b9').intern() + momentId, 0,
                new LoadCommentsTask(store, ownerId, momentId), true);
        // Results move to the Android main thread before MomentDetailUpdateCallback sees them;
        // failures go to MomentDetailErrorCallback2.
        ObservableSupplier boundRequest = new ObservableSupplier(frag, request.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()));
        Observable.create(new BindingOnSubscribe(frag, boundRequest)).subscribe(new MomentDetailUpdateCallback(frag), new MomentDetailErrorCallback2(frag));
    }

    @Override
    public final void tearDown() {
        MomentDetailFrag frag = this.fragRef.get();
        if (frag == null) {
            return;
        }
        MomentRepository store = PutongApp.userSession.moments;
        String ownerId = this.ownerId;
        String momentId = this.momentId;
        // The page requested is taken from the fragment's pagingInfo at the time of the call.
        PagingInfo pagingInfo = frag.pagingInfo;
        // This request key wraps momentId between two ContentManager strings.
        Observable request = PutongApp.userSession.request(ContentManager.decodeString(8, 371, '\0').intern() + momentId
                + ContentManager.decodeString(14, 379, '\u1245').intern(), 0,
                new LoadMoreCommentsTask(store, ownerId, momentId, pagingInfo), true);
        // Unlike setUpViews, no observeOn is added here, so MomentDetailLoadCallback3 runs on
        // whatever thread the request emits on.
        ObservableSupplier boundRequest = new ObservableSupplier(frag, request);
        Observable.create(new BindingOnSubscribe(frag, boundRequest)).subscribe(new MomentDetailLoadCallback3(frag), NoOpCallback3.INSTANCE);
    }

    @Override
    public final void init() {
        // The first page is requested before any stream subscription; setUpViews does its own
        // fragment check.
        this.setUpViews();
        MomentDetailFrag frag = this.fragRef.get();
        if (frag == null) {
            return;
        }
        Observable<ChatMessage> addedComments = PutongApp.userSession.moments.commentAddedStream;
        ObservableSupplier boundAdded = new ObservableSupplier(frag, addedComments);
        Observable.create(new BindingOnSubscribe(frag, boundAdded)).forEach(new MomentAddedCallback(frag));
        Observable<ChatMessage> removedComments = PutongApp.userSession.moments.commentRemovedStream;
        ObservableSupplier boundRemoved = new ObservableSupplier(frag, removedComments);
        Observable.create(new BindingOnSubscribe(frag, boundRemoved)).forEach(new MomentRemovedCallback(frag));
        Observable<Map<String, UserProfile7>> users = PutongApp.userSession.moments.userMapStream;
        ObservableSupplier boundUsers = new ObservableSupplier(frag, users);
        Observable.create(new BindingOnSubscribe(frag, boundUsers)).forEach(new MomentListRefreshCallback(frag));

        // Without loadExtras, only comment and user-map changes reach the fragment.
        if (this.loadExtras) {
            Observable<Pair3<UserProfile7, Boolean>> userStates = PutongApp.userSession.moments.userStateStream;
            ObservableSupplier boundUserStates = new ObservableSupplier(frag, userStates);
            Observable.create(new BindingOnSubscribe(frag, boundUserStates)).forEach(new MomentDetailRefreshCallback2(frag));

            Observable<Map<String, Moment>> moments = PutongApp.userSession.moments.momentMapStream;
            ObservableSupplier boundMoments = new ObservableSupplier(frag, moments);
            Observable.create(new BindingOnSubscribe(frag, boundMoments)).forEach(new MomentRefreshListener(frag));
            if (UiExperiment.isLikesEnabled()) {
                Observable<Pair3<UserProfile7, Boolean>> userLikes = PutongApp.userSession.moments.userLikeStream;
                ObservableSupplier boundUserLikes = new ObservableSupplier(frag, userLikes);
                Observable.create(new BindingOnSubscribe(frag, boundUserLikes)).forEach(new MomentDetailReloadCallback(frag));
            }
        }
    }

    @Override
    public final void close() {
        MomentDetailFrag frag = fragRef.get();
        if (frag == null) {
            return;
        }

        frag.refreshFollowState();
    }

    @Override
    public final void showLoading() {
        MomentDetailFrag frag = this.fragRef.get();
        if (frag == null) {
            return;
        }
        // showLoading refreshes the moment in the fragment's media view and shows no indicator
        // itself.
        frag.mediaView.refreshMoment();
    }

    @Override
    public final void focusComment() {
        MomentDetailFrag frag = this.fragRef.get();
        if (frag == null) {
            return;
        }
        frag.commentInput.requestFocus();
        // Focus goes to the input first so that the keyboard opens for it.
        frag.getHostActivity().showKeyboard(frag.commentInput, 0);
    }

    @Override
    public final void showError(String ownerId) {
        MomentDetailFrag frag = fragRef.get();
        if (frag == null) {
            return;
        }
        // The id passed in becomes the fragment's reply target; CommentMenuClickListener calls
        // this with a comment owner's id.
        frag.setReplyTarget(ownerId);
    }
}
