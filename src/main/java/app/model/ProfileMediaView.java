/*
 * A draggable card in a six-slot grid that shows one profile photo or video, uploads picked media
 * and shows load progress through the mediaLoader switcher. Picked media enter through
 * setMediaAndReorder, which stores them, starts loadMedia and moves the card into an earlier empty
 * slot; onMediaLoaded applies a loaded result, runs changeAction and, for slot 0, may start a face
 * close-up check. pendingLoad holds the running subscription; onLoadFailed, a normal-level result
 * in onMediaLoaded or the delete entry clear it, and refreshView and onTapped show the error icon
 * or retry only while it is null. Static helpers take the view as first argument and edit its
 * fields.
 */
package app.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.FaceDetector;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.request.ImageRequest;
import android.text.TextUtils;

import com.p1.mobile.putong.ui.profile.ProfileMediaAct;

import java.util.ArrayList;
import java.util.List;
import rx.Observable;
import rx.Subscription;
import rx.internal.operators.OnSubscribeMap;
import app.model.ResultSubscriber;
public class ProfileMediaView extends DragItem {
    public ZoomLayout avatarView;
    public ImageView errorIcon;
    public LoadingView loadingView;
    public SingleSelectLayout mediaLoader;
    public ImageView playIcon;
    public ImageView retryIcon;
    public View shade;
    public ImageView videoIcon;
    public EmoticonTextView uploadHint;
    public Media media;
    /**
     * Non-null while a load subscription exists; the delete entry in onItemSelected unsubscribes
     * it before emptying the card.
     */
    Subscription pendingLoad;
    /**
     * Optional listener run after setMediaAndRefresh and onMediaLoaded change media; when null,
     * nobody is notified.
     */
    VoidCallback2 changeAction;

    public ProfileMediaView(Context context) {
        super(context);
    }

    public ProfileMediaView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ProfileMediaView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Children are bound by position: child 0 holds avatar, play icon, shade, video icon and
        // upload hint in that order, child 1 is the loader switcher with loading, retry and error
        // views, so reordering the layout breaks these casts.
        avatarView = (ZoomLayout) ((ViewGroup) getChildAt(0)).getChildAt(0);
        playIcon = (ImageView) ((ViewGroup) getChildAt(0)).getChildAt(1);
        shade = ((ViewGroup) getChildAt(0)).getChildAt(2);
        videoIcon = (ImageView) ((ViewGroup) getChildAt(0)).getChildAt(3);
        uploadHint = (EmoticonTextView) ((ViewGroup) getChildAt(0)).getChildAt(4);
        mediaLoader = (SingleSelectLayout) getChildAt(1);
        loadingView = (LoadingView) ((ViewGroup) getChildAt(1)).getChildAt(0);
        retryIcon = (ImageView) ((ViewGroup) getChildAt(1)).getChildAt(1);
        errorIcon = (ImageView) ((ViewGroup) getChildAt(1)).getChildAt(2);
    }

    final void loadMedia() {
        FileUtils.checkMedia(media);
        Observable loadObs;
        // Videos pass through PreprocessObservable and ItemMapper9 first, while photos go straight
        // to uploadWithParts with the "profile" and "user-profile" labels; both are then wrapped
        // by loadSource.
        if (media instanceof VideoInfo2) {
            loadObs = FileUtils.loadSource("profile", CollectionUtils.arrayListOf(media)).call(Observable.unsafeCreate(new OnSubscribeMap<>(new PreprocessObservable(CollectionUtils.arrayListOf(media), true), ItemListConverter.INSTANCE)).map(new ItemMapper9(this)));
        } else {
            loadObs = FileUtils.loadSource("profile", CollectionUtils.arrayListOf(media)).call(Observable.unsafeCreate(new OnSubscribeMap<>(UploadHelper.uploadWithParts(CollectionUtils.arrayListOf(media), "profile", "user-profile"), ItemListFilter.INSTANCE)));
        }
        // The spinner and shade appear before subscribing, so progress shows at once even if the
        // source is slow to emit.
        mediaLoader.select(loadingView, ViewIdMapper.INSTANCE, ViewToObjectMapper.INSTANCE);
        shade.animate().alpha(1.0F).start();
        Observable finalObs = (ObserveOnIoMapper.instance.call(loadObs))
                .flatMap(new ItemConverter2(this));
        // The returned subscription is kept so removal can cancel it and so refreshView and
        // onTapped can tell a load is running.
        pendingLoad = ((ProfileMediaAct) getContext()).bindObservable(new DataCallable(finalObs), true)
                .subscribe(new ModelConsumer(this), new ErrorConsumer5(this));
    }

    public void setChangeAction(VoidCallback2 voidCallback2) {
        this.changeAction = voidCallback2;
    }

    /**
     * Syncs icons, avatar image and loader state to the current media; callers run it after each
     * change of media.
     */
    public final void refreshView() {
        boolean empty = media == null;
        super.setEmpty(empty);
        ViewUtils.setVisible(playIcon, empty);
        ViewUtils.setVisible(videoIcon, media instanceof VideoInfo2);
        // Without a playable URL the avatar image is cleared; otherwise loading is handed to
        // setupAvatarLoad with an IntArrayConsumer callback.
        if (media == null || media.asPlayable() == null || media.asPlayable().url == null) {
            ImageLoader.clearAvatar(avatarView);
        } else {
            ViewUtils.setupAvatarLoad(avatarView, new IntArrayConsumer(this));
        }
        // Media that is not at the normal processing level and has no load running gets the error
        // icon, matching the rule by which onTapped offers retry.
        if (!(media == null || pendingLoad != null || media.kind == ProcessingLevel.normal)) {
            mediaLoader.select(errorIcon, ViewIdMapper.INSTANCE, ViewToObjectMapper.INSTANCE);
        }
        // An empty card deselects every loader view and drops the shade at once, without
        // animation.
        if (media == null) {
            mediaLoader.select(null, ViewIdMapper.INSTANCE, ViewToObjectMapper.INSTANCE);
            shade.setAlpha(0.0F);
        }
    }

    /**
     * Unlike setMediaAndReorder, this neither starts a load nor moves cards.
     */
    public final void setMediaAndRefresh(Media media) {
        this.media = media;
        refreshView();
        if (changeAction != null) {
            changeAction.call();
        }
    }

    /**
     * Keeps the play icon visible exactly when the card is empty, also for callers that set
     * emptiness directly.
     */
    @Override
    public final void setEmpty(boolean empty) {
        super.setEmpty(empty);
        ViewUtils.setVisible(this.playIcon, empty);
    }

    /**
     * Builds a menu of view, retry and delete entries by separate rules, opening the photo
     * directly when view is the only entry.
     */
    @Override
    public final void onTapped() {
        boolean showViewOption = true;
        ArrayList<String> list = new ArrayList<>();
        // View is dropped for media below the normal level, or when count() exceeds 1, the card
        // has media and AbTestFlags.isDisabledFlagFour() is true.
        if ((count() > 1 && media != null && AbTestFlags.isDisabledFlagFour())
                || (media != null && media.kind != ProcessingLevel.normal)) {
            showViewOption = false;
        }
        if (showViewOption) {
            list.add(((ProfileMediaAct) getContext()).getString(2131690844));
        }
        // Retry is offered only for non-normal media with no load running.
        if (media != null && media.kind != ProcessingLevel.normal && pendingLoad == null) {
            list.add(((ProfileMediaAct) getContext()).getString(2131689508));
        }
        if (count() > 1 && media != null) {
            list.add(((ProfileMediaAct) getContext()).getString(2131689489));
        }
        // Example: an empty card gets only the view entry, so showPhoto runs with its slot id; a
        // non-normal card with a load running and count() of 1 gets no entries and the tap does
        // nothing.
        if (list.size() != 0) {
            // Entries are compared by their resource text, the same strings onItemSelected matches
            // against.
            if (list.size() == 1 && list.get(0).equals(((ProfileMediaAct) getContext()).getString(2131690844))) {
                ((ProfileMediaAct) getContext()).showPhoto(slot.id);
            } else {
                ProfileMediaAct activity = (ProfileMediaAct) getContext();
                Dialog2.Builder builder = new Dialog2.Builder(activity);
                builder.lifecycleCallback = activity;
                builder.setItemList(list).setItemCallback(new ItemSelectListener(this)).buildAndShow();
            }
        }
    }

    /**
     * Stores the media, starts its load, then packs the now filled card toward the front.
     */
    public final void setMediaAndReorder(Media media) {
        this.media = media;
        loadMedia();
        refreshView();
        DragGroup.Slot slot = this.slot;
        // The card is filled only when media is non-null, because refreshView set emptiness from
        // media == null.
        if (!slot.card.empty) {
            ArrayList<DragItem> arrayList = new ArrayList<>();
            int i = 0;
            int i2 = -1;
            // The owner is assumed to have exactly six slots; i2 ends as the first empty slot, or
            // -1 if none.
            for (int i3 = 0; i3 < 6; i3++) {
                arrayList.add(slot.owner.slots[i3].card);
                if (slot.owner.slots[i3].card.empty && i2 < 0) {
                    i2 = i3;
                }
            }
            // Example: slots 0 and 1 filled, 2 empty and this card at 4 gives i2 = 2, so the order
            // becomes 0, 1, 4, 2, 3, 5; with no empty slot or the first empty one later, the order
            // is kept.
            if (i2 < slot.id && i2 >= 0) {
                arrayList.remove(slot.id);
                arrayList.add(i2, slot.card);
            }
            // Every slot gets its card and the card's back-pointer, so slot and card agree before
            // layoutInSlot runs.
            while (i < 6) {
                DragGroup.Slot slot2 = slot.owner.slots[i];
                slot2.card = arrayList.get(i);
                slot2.card.slot = slot2;
                slot.owner.slots[i].card.layoutInSlot();
                i++;
            }
        }
    }

    public final void setLikeChanceHint(String hint) {
        // A null or empty hint hides the label; otherwise the hint is placed before a literal
        // percent sign, written as %% in the format.
        if (TextUtils.isEmpty(hint)) {
            ViewUtils.setVisible(uploadHint, false);
            return;
        }
        ViewUtils.setVisible(uploadHint, true);
        uploadHint.setText(String.format("上传这张头像增加 %s %%被喜欢概率", hint));
    }

    /**
     * fadeIn and fadeOut build 200 ms alpha animations to full and to zero opacity.
     */
    static ViewPropertyAnimator fadeIn(View view) {
        return view.animate().alpha(1.0F).setDuration(200L);
    }

    static ViewPropertyAnimator fadeOut(View view) {
        return view.animate().alpha(0.0F).setDuration(200L);
    }

    /**
     * Takes the single item of a result list; an empty list throws IndexOutOfBoundsException.
     */
    static Media firstMedia(List list) {
        return (Media) list.get(0);
    }

    /**
     * Stores the media on the view first, then uploads only preprocessed media; other levels pass
     * through unchanged as a one-item Observable.
     */
    static Observable uploadIfPreprocessed(ProfileMediaView mediaView, Media media) {
        mediaView.media = media;
        Observable result;
        if (media.kind == ProcessingLevel.preprocessed) {
            Observable upload = UploadHelper.uploadWithParts(CollectionUtils.arrayListOf(media), "profile", "user-profile");
            result = Observable.unsafeCreate(new OnSubscribeMap<>(upload, ItemListConverter.INSTANCE));
        } else {
            result = Observable.just(media);
        }
        return result;
    }

    /**
     * Casts the first item; a non-ImageInfo item throws ClassCastException.
     */
    static ImageInfo firstPhoto(List list) {
        return (ImageInfo) list.get(0);
    }

    /**
     * Applies a loaded media to the view and returns an Observable of a (photo, flag) pair, whose
     * flag is false unless a face check runs.
     */
    static Observable onMediaLoaded(ProfileMediaView mediaView, Media media) {
        mediaView.media = media;
        mediaView.refreshView();
        if (mediaView.changeAction != null) {
            mediaView.changeAction.call();
        }
        // Only a normal-level result ends the load; for other levels pendingLoad stays set and the
        // loader is left unchanged.
        if (media.kind == ProcessingLevel.normal) {
            mediaView.pendingLoad = null;
            mediaView.mediaLoader.select(mediaView.retryIcon, ViewIdMapper.INSTANCE, ViewToObjectMapper.INSTANCE);
            mediaView.postDelayed(new ItemRunnable(mediaView, media), 1000L);
        }
        // A new first photo may be checked for a face close-up
        if (mediaView.slot.id == 0 && media instanceof ImageInfo && !UglyAlertFlags.mugShotChecked.get()
                && UglyAlertFlags.getGroup() == 5) {
            ImageInfo photo = (ImageInfo) media;
            UserProfile7 user = PutongApp.accounts.userCache.currentUser();
            // A null or unqualified current user skips the check; otherwise the photo goes through
            // ResultConsumer3 and BitmapMapper, wrapped by ObserveOnIoMapper.
            if (user != null && user.isQualified()) {
                Observable source = Observable.create(new ResultConsumer3(photo));
                OnSubscribeMap operator = new OnSubscribeMap<>(source, new BitmapMapper(photo));
                return ObserveOnIoMapper.instance.call(Observable.unsafeCreate(operator));
            }
        }
        // No photo and false, a pair onFaceChecked ignores.
        return Observable.just(CollectionUtils.pairOf(null, false));
    }

    /**
     * Alerts only for a true flag with a non-null photo, setting mugShotChecked first so
     * onMediaLoaded will not start another check.
     */
    static void onFaceChecked(ProfileMediaView mediaView, Pair3 pair) {
        if ((Boolean) pair.second) {
            ImageInfo photo = (ImageInfo) pair.first;
            if (photo != null) {
                UglyAlertFlags.mugShotChecked.set(true);
                PopupDialogs.showUglyAlert((ProfileMediaAct) mediaView.getContext(), new OwnerRefreshAction(mediaView), true);
            }
        }
    }

    /**
     * Ends the load with the error icon; clearing pendingLoad lets onTapped offer retry.
     */
    static void onLoadFailed(ProfileMediaView mediaView, Throwable e) {
        mediaView.pendingLoad = null;
        mediaView.mediaLoader.select(mediaView.errorIcon, ViewIdMapper.INSTANCE, ViewToObjectMapper.INSTANCE);
    }

    /**
     * The identity check means a late call for media that was since replaced or removed leaves the
     * loader alone.
     */
    static void hideLoader(ProfileMediaView mediaView, Media media) {
        if (mediaView.media == media) {
            mediaView.mediaLoader.select(null, ViewIdMapper.INSTANCE, ViewToObjectMapper.INSTANCE);
            mediaView.shade.animate().alpha(0.0F).start();
        }
    }

    /**
     * Rechecks the playable URL because media may have changed or become null since the load was
     * set up, then shows its 640-pixel JPEG variant.
     */
    static void displayAvatar(ProfileMediaView mediaView, int[] size) {
        if (mediaView.media != null && mediaView.media.asPlayable() != null && mediaView.media.asPlayable().url != null) {
            PutongApp.imageLoader.display(mediaView.avatarView, mediaView.media.asPlayable().resizedUrl(640, ".jpg"), false);
        }
    }

    /**
     * Dispatches on the entry text: view opens showPhoto for this slot, retry reruns loadMedia,
     * delete empties the card and repacks the grid.
     */
    static void onItemSelected(ProfileMediaView mediaView, Dialog2 dialog, View itemView, int position, CharSequence text) {
        if (text.equals(((ProfileMediaAct) mediaView.getContext()).getString(2131690844))) {
            ((ProfileMediaAct) mediaView.getContext()).showPhoto(mediaView.slot.id);
        } else if (text.equals(((ProfileMediaAct) mediaView.getContext()).getString(2131689508))) {
            mediaView.loadMedia();
        } else if (text.equals(((ProfileMediaAct) mediaView.getContext()).getString(2131689489))) {
            mediaView.media = null;
            // A running load is cancelled and its loader and shade cleared before the card is
            // emptied.
            if (mediaView.pendingLoad != null) {
                mediaView.mediaLoader.select(null, ViewIdMapper.INSTANCE, ViewToObjectMapper.INSTANCE);
                mediaView.pendingLoad.unsubscribe();
                mediaView.shade.setAlpha(0.0F);
                mediaView.pendingLoad = null;
            }
            DragGroup.Slot slot = mediaView.slot;
            // Marking this card empty before the loop does not affect sorting, since its own slot
            // is skipped and it is appended by hand.
            mediaView.setEmpty(true);
            // Filled cards move forward, this card and the empty ones go to the back
            ArrayList<DragItem> filled = new ArrayList<>();
            ArrayList<DragItem> empty = new ArrayList<>();
            for (int i = 0; i < 6; i++) {
                if (i != slot.id) {
                    if (!slot.owner.slots[i].card.empty) {
                        filled.add(slot.owner.slots[i].card);
                    } else {
                        empty.add(slot.owner.slots[i].card);
                    }
                }
            }
            // Example: slots holding A, B (this card), C, empty, D, empty become A, C, D, B,
            // empty, empty.
            filled.add(slot.card);
            filled.addAll(empty);
            // Back-pointers are set before animating, so each card animates toward its new slot.
            for (int i = 0; i < 6; i++) {
                DragGroup.Slot target = slot.owner.slots[i];
                target.card = filled.get(i);
                target.card.slot = target;
                slot.owner.slots[i].card.animateToSlot();
            }
            // Clearing media through setMediaAndRefresh runs refreshView and changeAction for the
            // now empty card.
            mediaView.setMediaAndRefresh(null);
        }
    }

    /**
     * Photos take no length check, unlike videos.
     */
    static void onPhotoPicked(ProfileMediaView mediaView, ImageInfo photo, int[] size) {
        mediaView.setMediaAndReorder(photo);
    }

    static void onVideoPicked(ProfileMediaView mediaView, VideoInfo2 video, int[] size) {
        // Duration comes from the local file's metadata in milliseconds.
        VideoMetadata metadata = new VideoMetadata(FileUtils3.localPath(video.url));
        // Accepts 3000 ms up to but excluding 16000 ms; for example 15999 is taken, while 16000 or
        // 2999 shows a toast and leaves the card unchanged.
        if (metadata.duration >= 16000L) {
            ToastUtil.show(2131690799);
        } else if (metadata.duration < 3000L) {
            ToastUtil.show(2131690800);
        } else {
            mediaView.setMediaAndReorder(video);
        }
    }

    static void onMoveToFront(ProfileMediaView mediaView) {
        ((ProfileMediaAct) mediaView.getContext()).moveToFront(mediaView.slot.id, true);
    }

    /**
     * Decodes the 640-pixel JPEG variant as RGB_565, the bitmap format android.media.FaceDetector
     * requires, and hands it to BitmapConsumer with the subscriber.
     */
    static void loadPhotoBitmap(ImageInfo photo, dWk subscriber) {
        ImageDecodeOptionsBuilder builder = ImageDecodeOptions.newBuilder();
        builder.setBitmapConfig(Bitmap.Config.RGB_565);
        ImageDecodeOptions config = new ImageDecodeOptions(builder);
        ImageRequestBuilder requestBuilder = PutongApp.imageLoader.createRequest(photo.resizedUrl(640, ".jpg"));
        requestBuilder.decodeOptions = config;
        ImageRequest request = requestBuilder.build();
        PutongApp.imageLoader.fetchDecodedBitmap(request, new BitmapConsumer(subscriber));
    }

    static Pair3 detectFace(ImageInfo photo, Bitmap bitmap) {
        FaceDetector.Face[] faces = new FaceDetector.Face[1];
        // The detector is set up for the original size and reused for the padded bitmap, which has
        // the same dimensions.
        FaceDetector detector = new FaceDetector(bitmap.getWidth(), bitmap.getHeight(), 1);
        int found = detector.findFaces(bitmap, faces);
        if (found == 0) {
            // Retry with the photo shrunk into the middle of a white canvas
            RectF bounds = new RectF(bitmap.getWidth() / 4, bitmap.getHeight() / 4,
                    bitmap.getWidth() - bitmap.getWidth() / 4, bitmap.getHeight() - bitmap.getHeight() / 4);
            Bitmap padded = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
            Canvas canvas = new Canvas(padded);
            canvas.drawColor(-1);
            canvas.drawBitmap(bitmap, null, bounds, null);
            found = detector.findFaces(padded, faces);
        }
        float ratio;
        if (found > 0) {
            float eyesDistance = faces[0].eyesDistance();
            // Score is 6·d²/(w·h); for a 640×640 bitmap, an eye distance of 150 gives about 0.33
            // and counts as a close-up, while 140 gives about 0.29 and does not.
            ratio = eyesDistance * eyesDistance * 6.0F / (bitmap.getWidth() * bitmap.getHeight());
        } else {
            ratio = 0.0F;
        }
        // A face found only in the padded retry was drawn at half scale, so its score is a quarter
        // of an unpadded one.
        boolean mugShot = (double) ratio >= 0.3;
        if (mugShot) {
            // The tracking event fires only for close-ups.
            PutongApp.eventTracker.track("mug_shot_mug_shot");
        }
        return CollectionUtils.pairOf(photo, mugShot);
    }

    static void emitBitmap(dWk subscriber, Bitmap bitmap) {
        // Emits an immutable RGB_565 copy rather than the passed bitmap, then completes.
        subscriber.onNext(bitmap.copy(Bitmap.Config.RGB_565, false));
        subscriber.onCompleted();
    }

    /**
     * Casts the first item; a non-VideoInfo2 item throws ClassCastException.
     */
    static VideoInfo2 firstVideo(List list) {
        return (VideoInfo2) list.get(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Returning true keeps every touch from the child views, so this card itself receives taps
        // and drags.
        return true;
    }

    /**
     * handleError and each static method after it only forward their arguments to one helper
     * above.
     */
    static void handleError(ProfileMediaView mediaView, Throwable e) {
        onLoadFailed(mediaView, e);
    }

    /**
     * refreshMedia moves the card to the front through onMoveToFront; it does not call
     * refreshView.
     */
    static void refreshMedia(ProfileMediaView mediaView) {
        onMoveToFront(mediaView);
    }

    static void handleVideoSize(ProfileMediaView mediaView, VideoInfo2 video, int[] size) {
        onVideoPicked(mediaView, video, size);
    }

    static void handleImageSize(ProfileMediaView mediaView, ImageInfo image, int[] size) {
        onPhotoPicked(mediaView, image, size);
    }

    static void runItem(ProfileMediaView mediaView, Media media) {
        hideLoader(mediaView, media);
    }

    /**
     * Returns the pair Observable from onMediaLoaded unchanged.
     */
    static Observable convertItem(ProfileMediaView mediaView, Media media) {
        return onMediaLoaded(mediaView, media);
    }

    static void applyImageResponse(ImageInfo image, dWk subscriber) {
        loadPhotoBitmap(image, subscriber);
    }

    static Pair3 toBitmapResult(ImageInfo image, Bitmap bitmap) {
        return detectFace(image, bitmap);
    }

    static void applyBitmap(dWk subscriber, Bitmap bitmap) {
        emitBitmap(subscriber, bitmap);
    }

    static void handleItemSelected(ProfileMediaView mediaView, Dialog2 dialog, View itemView, int position, CharSequence text) {
        onItemSelected(mediaView, dialog, itemView, position, text);
    }

    static void applySizes(ProfileMediaView mediaView, int[] size) {
        displayAvatar(mediaView, size);
    }

    /**
     * Forwards the face-check pair, so the alert rules of onFaceChecked apply.
     */
    static void applyPairResult(ProfileMediaView mediaView, Pair3 pair) {
        onFaceChecked(mediaView, pair);
    }
}
