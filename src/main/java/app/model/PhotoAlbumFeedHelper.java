/*
 * Abstract presenter base that connects a PhotoAlbumFeedFrag to the session's content manager and
 * moment repository. init first runs the subclass's setUpViews, then subscribes to the content
 * manager's moment and page subjects through bindings tied to the fragment, so each new map
 * reaches the fragment. Other methods read moments, profiles and comment entries from content
 * manager caches, or build observables that delete, upload, discard or like moments, several of
 * them routed through the session's request method. Subclasses supply setUpViews and tearDown;
 * feedFrag is the state all callbacks share.
 */
package app.model;

import android.text.TextUtils;

import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;
import com.p1.mobile.putong.ui.growth.creditscore.CreditScoreBaseFrag;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.functions.Func0;
import rx.subjects.BehaviorSubject;

public abstract class PhotoAlbumFeedHelper extends FeedPresenter {
    /**
     * Set once by the constructor; the subscriptions made in init, onMomentsLoaded, onPagesLoaded
     * and FeedMapHandler all push their maps into it.
     */
    protected PhotoAlbumFeedFrag feedFrag;

    public abstract void setUpViews();

    public abstract void tearDown();

    /** Sends the comment on the owner's moment; it joins the moment's comments once sent. */
    public dWe<ChatMessage> sendComment(String ownerId, ChatMessage comment) {
        // Delegates to the moment repository's addPhoto with the same two arguments and wraps the
        // result with dWe.of.
        return dWe.of(PutongApp.userSession.momentRepository.addPhoto(ownerId, comment));
    }

    /** Loads the content again: setUpViews issues the first load. */
    public void reload() {
        this.setUpViews();
    }

    /**
     * Only stores the fragment; nothing is subscribed until init runs.
     */
    PhotoAlbumFeedHelper(PhotoAlbumFeedFrag feedFrag) {
        this.feedFrag = feedFrag;
    }

    public void init() {
        // Runs before the subscriptions below, because a BehaviorSubject hands each new subscriber
        // its current map at once, and that map goes straight to the fragment.
        this.setUpViews();
        // Binds the moment and page streams to the fragment's lifecycle.
        PhotoAlbumFeedFrag itemsFrag = this.feedFrag;
        BehaviorSubject<Map<String, Moment>> itemsSubject = PutongApp.userSession.contentManager.itemsSubject;
        ObservableSupplier itemsBinding = new ObservableSupplier(itemsFrag, itemsSubject);
        // Moment maps from itemsSubject go to PhotoMapHandler.
        Observable.create(new BindingOnSubscribe(itemsFrag, itemsBinding)).subscribe(new PhotoMapHandler(this));
        PhotoAlbumFeedFrag pagesFrag = this.feedFrag;
        BehaviorSubject<Map<String, UserProfile7>> pagesSubject = PutongApp.userSession.contentManager.pagesSubject;
        ObservableSupplier pagesBinding = new ObservableSupplier(pagesFrag, pagesSubject);
        // Profile maps from pagesSubject go to FeedMapHandler, which calls feedFrag.updateUsers
        // with them.
        Observable.create(new BindingOnSubscribe(pagesFrag, pagesBinding)).subscribe(new FeedMapHandler(this));
    }

    protected Observable<DefaultHolder> deleteAlbum(Moment album) {
        ContentManager api = PutongApp.userSession.contentManager;
        String userId = album.userId;
        String id = album.id;
        // True when the album has not been synced yet; MomentDeleteRequest receives it together
        // with the owner and album ids.
        boolean unsynced = !album.synced;
        // The request key is the album id between two decoded strings; the -1 and true are passed
        // unchanged.
        return PutongApp.userSession.request(ContentManager.decodeString(9, 640, '\0').intern() + id
                        + ContentManager.decodeString(9, 649, '\0').intern(), -1,
                new MomentDeleteRequest(api, userId, id, unsynced), true);
    }

    public Observable<DefaultHolder> uploadAlbum(Moment album) {
        ContentManager api = PutongApp.userSession.contentManager;
        String userId = PutongApp.account.currentUserId();
        // Posts the pair (0, album) before any upload step is built or run.
        MediaPickerHelper.postResult(new Pair3<>(0, album));
        // Any visibility the album had is replaced: it becomes visible to everyone and unmuted.
        VisibilityState privacy = new VisibilityState();
        privacy.visibility = Visibility.everyone;
        privacy.muted = false;
        album.privacy = privacy;
        // When the flag is on, the stored credit flag is marked flagged, scoreChanged emits, and
        // the stored credit time gets the current time as a string.
        if (AbTestFlags.isCreditScoreEnabled()) {
            CreditFlag flag = PutongApp.userSession.settings.creditFlagPref.get().copy();
            flag.flagged = true;
            PutongApp.userSession.settings.creditFlagPref.set(flag);
            CreditScoreBaseFrag.scoreChanged.onNext(DefaultHolder.INSTANCE);
            CreditTime time = PutongApp.userSession.settings.creditTimePref.get().copy();
            time.timestamp = String.valueOf(TimeUtils.now());
            PutongApp.userSession.settings.creditTimePref.set(time);
        }
        // Upload pipeline: source, upload, sync, media preparation, finish.
        Func0 sourceFactory = new MomentUploadSource(api, album);
        MomentUploadAction uploadAction = new MomentUploadAction(api, userId, album);
        MomentUploadFallback fallback = new MomentUploadFallback(api, userId, album);
        MomentUploadCompletion completion = new MomentUploadCompletion(api, album, fallback);
        UserSession session = PutongApp.userSession;
        // The source is created here, while the chain is built, not when someone subscribes.
        Observable source = (Observable) sourceFactory.call();
        MomentUploadOperator uploadOperator = new MomentUploadOperator(api, userId);
        LiftedSource uploadLifted = new LiftedSource<>(source, uploadOperator);
        Observable uploaded = Observable.unsafeCreate(uploadLifted)
                .doOnNext(new MomentUploadActionWrapper(uploadAction));
        MomentSyncOperator syncOperator = new MomentSyncOperator(api, userId);
        LiftedSource syncLifted = new LiftedSource<>(uploaded, syncOperator);
        Observable synced = Observable.unsafeCreate(syncLifted);
        // doOnError runs the fallback for errors from the source, upload, sync and prepare stages
        // only, since it sits before the finish stage; subscribeOn puts those upstream
        // subscriptions on the io scheduler.
        Observable prepared = (UploadHelper.prepare(ContentManager.decodeString(6, 709, '\u64c2').intern(), album.media)
                .call(synced)).doOnError(fallback).subscribeOn(Schedulers.io());
        MomentFinishOperator finishOperator = new MomentFinishOperator(api, userId);
        LiftedSource finishLifted = new LiftedSource<>(prepared, finishOperator);
        // doOnEach hands every notification of the finished stream, next, error and completion, to
        // the completion wrapper; the request key is null.
        return session.request(null, Observable.unsafeCreate(finishLifted)
                .doOnEach(new MomentCompletionWrapper(completion)), true);
    }

    public Observable<DefaultHolder> discardAlbum(Moment album) {
        ContentManager api = PutongApp.userSession.contentManager;
        Observable result;
        // A failed album is removed locally only: no server request is made and the result is one
        // DefaultHolder.
        if (album.getStatus() == MessageStatus.failed) {
            // Only ids that start with the decoded prefix are dropped from pendingUploads;
            // momentRemoved emits either way.
            if (album.id.startsWith(ContentManager.decodeString(8, 658, '\ub98c').intern())) {
                api.pendingUploads.remove(album.id);
            }
            api.momentRemoved.onNext(album);
            result = Observable.just(DefaultHolder.INSTANCE);
        } else {
            // A non-failed album is discarded on the server only when its id lacks that prefix;
            // for example, a sent album whose id has the prefix just yields
            // DefaultHolder.INSTANCE.
            result = !album.id.startsWith(ContentManager.decodeString(8, 658, '\ub98c').intern())
                    ? PutongApp.userSession.request(ContentManager.decodeString(12, 666, '\0').intern(), -1,
                    new MomentDiscardRequest(api, album), true)
                    : Observable.just(DefaultHolder.INSTANCE);
        }
        return result;
    }

    public UserProfile7 findAlbumByKey(String key) {
        // Returns a profile from the content manager cache for the key, not a Moment.
        return PutongApp.userSession.contentManager.getProfile(key);
    }

    protected Observable<DefaultHolder> removePhoto(ChatMessage entry) {
        return PutongApp.userSession.contentManager.notifyGroupChanged(entry);
    }

    public Observable<ChatMessage> loadPhoto(String entryId, ChatMessage entry) {
        return PutongApp.userSession.contentManager.refreshGroup(entryId, entry);
    }

    public List<ChatMessage> getPhotosOf(Moment album) {
        ContentManager api = PutongApp.userSession.contentManager;
        List list = new ArrayList<>();
        // With no comments or no ids the list stays empty and unsorted.
        if (album.comments != null && album.comments.ids != null) {
            for (String photoId : album.comments.ids) {
                ChatMessage photo = api.entriesById.get(photoId);
                // Ids missing from entriesById are skipped; for ids a, b, c with b uncached, the
                // list holds a and c, then sorted by ChatComparator.
                if (photo != null) {
                    list.add(photo);
                }
            }
            Lists.sort(list, ChatComparator.INSTANCE);
        }
        return list;
    }

    public Moment getAlbum(String albumId) {
        return PutongApp.userSession.contentManager.moments.get(albumId);
    }

    public boolean hasTitle(PagingInfo pagingInfo) {
        // False for a null pagingInfo and for a null or empty title.
        return pagingInfo != null && !TextUtils.isEmpty(pagingInfo.title);
    }

    static void onMomentsLoaded(PhotoAlbumFeedHelper helper, Map map) {
        helper.feedFrag.updateMoments(map);
    }

    static void onPagesLoaded(PhotoAlbumFeedHelper helper, Map map) {
        helper.feedFrag.updateUsers(map);
    }

    public Moment findMomentById(String momentId) {
        return getAlbum(momentId);
    }

    /** Likes the moment; it shows liked at once, and the server's answer takes its place. */
    public dWe<DefaultHolder> likeMoment(Moment moment) {
        // Always passes true, whatever moment.liked holds, so a liked moment is asked to be liked
        // again, not unliked.
        return dWe.of(PutongApp.userSession.momentRepository.toggleLike(moment.userId, moment.id, true));
    }

    /** Likes the moment when it is not liked yet, else takes the like back. */
    public Request<DefaultHolder> toggleLike(Moment moment) {
        // Built once, from liked as it is now; later changes to the moment do not alter the
        // request.
        final Observable<DefaultHolder> answer = PutongApp.userSession.momentRepository.toggleLike(moment.userId,
                moment.id, !moment.liked);
        // Every subscriber to the returned Request is handed directly to that same answer
        // observable.
        return new Request<>(subscriber -> answer.unsafeSubscribe(subscriber));
    }

    public Observable<DefaultHolder> delete(Moment album) {
        // Same result as deleteAlbum, exposed publicly.
        return deleteAlbum(album);
    }

    static void access$9000(PhotoAlbumFeedHelper helper, Map map) {
        // Static forwarder that gives other classes in the package the same effect as
        // onMomentsLoaded.
        onMomentsLoaded(helper, map);
    }
}
