/*
 * Runs the page where a user writes a moment after picking photos or video: a caption, a
 * reorderable media grid, an optional place and a publish menu item. A BehaviorSubject holds the
 * current media list. The grid adapter, the album fragment, the publish state and the saved
 * instance state all read from it, and several paths push new lists into it. Drafts are kept per
 * account in two file stores, one for text-only posts and one for media posts, and `type` selects
 * the store that is restored, saved or cleared. The reported keyboard height and open state set
 * where the bottom bar and the album panel sit. Most handlers are static methods that take the
 * activity as their first argument; separate callback classes call them, and many of these methods
 * only forward to another.
 */
package com.p1.mobile.putong.newui.mediapicker;

import com.p1.mobile.putong.R;
import android.animation.Animator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.account.SignInAct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.Action1;
import app.model.AddressListAdapter;
import app.model.AddressProvider;
import app.model.AlbumListCallback;
import app.model.AnimatorFactory2;
import app.model.BooleanPreference;
import app.model.EventTracker;
import app.model.ChatStateHolder;
import app.model.CollectionUtils;
import app.model.ContactInfo;
import app.model.Dialog2;
import app.model.DataCallable;
import app.model.DisplayUtils;
import android.support.v7.widget.helper.ItemTouchHelper;
import app.model.EditTextChangeOnSubscribe;
import app.model.EmoticonTextView;
import app.model.ErrorLogger2;
import app.model.EventType2;
import app.model.FileUtils3;
import app.model.Fonts;
import android.support.v4.app.FragmentTransaction;
import app.model.ImageGridAdapter;
import app.model.LocationListenerChain;
import app.model.LocationSettings;
import app.model.PostSelectionCallback;
import app.model.Media;
import app.model.MediaItemView;
import app.model.MediaPickerHelper;
import app.model.Moment;
import app.model.ObserveOnIoMapper;
import app.model.Pair3;
import app.model.PermissionChecker;
import app.model.PersistentFileStore;
import app.model.PlaceClearedCallback;
import app.model.PlaceInfo;
import app.model.PlaceSelectedCallback;
import app.model.PostAttachmentMapper;
import app.model.PostBundleCallable;
import app.model.PostCallAction;
import app.model.PostCleanupRunnable;
import app.model.PostClickListenerA;
import app.model.PostClickListenerB;
import app.model.PostClickListenerC;
import app.model.PostClickListenerD;
import app.model.PostCreateCallback;
import app.model.PostDeferredCallRunnable;
import app.model.PostDestroyCallback;
import app.model.PostDiscardCallback;
import app.model.PostDismissListener;
import app.model.PostLayoutChangeListener;
import app.model.PostMenuItemClickListener;
import app.model.PostNoArgAction;
import app.model.PostRefreshRunnableB;
import app.model.PostResultCallback;
import app.model.PostRunnable;
import app.model.PostScheduledCallRunnable;
import app.model.PostTaskCallback;
import app.model.PostTextAction;
import app.model.PostTextChangeAction;
import app.model.PostValueFunc;
import app.model.PostViewMapper;
import app.model.PutongApp;
import app.model.R2;
import app.model.Refreshable;
import app.model.Result;
import app.model.ResultCallable5;
import app.model.ResultWrapper;
import app.model.SetDidRunnable;
import app.model.StyledEditText;
import app.model.UiHandler;
import app.model.TextBlock2;
import app.model.ToastUtil;
import app.model.TouchScrollView;
import app.model.VideoInfo2;
import app.model.ViewUtils;
import app.model.VoidCallback2;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Scheduler;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.util.RxRingBuffer;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.internal.operators.OperatorMaterialize;
import rx.internal.operators.OperatorOnBackpressureBuffer;

/**
 * 选择完照片 / 视频的下一步
 */
public class NewPostAct extends PutongAct implements Refreshable {

    /**
     * Set from the "read_draft" extra in initViews. It gates only the media-draft restore; a text
     * draft is restored without it.
     */
    private boolean readDraft;
    /** 键盘高度的初始值 */
    private int defaultKeyboardHeight = DisplayUtils.dpToPx(250.0F);
    /**
     * Starts at 250dp. onCreateAct replaces it with the stored preference when that is nonzero,
     * and onKeyboardChanged replaces it with any new nonzero height. It is the bar's bottom margin
     * while the album is shown, the album panel's height and the distance both animations travel.
     */
    private int keyboardHeight = defaultKeyboardHeight;
    /** 当前选中的图片列表 */
    private BehaviorSubject<ArrayList<Media>> mediaSubject = BehaviorSubject.create();
    /**
     * The two draft kinds. `type` holds one of them, and clearDraft, saveDraft and initViews
     * branch on it to pick a store and its flag.
     */
    public final int TYPE_TEXT = 1;
    public final int TYPE_MEDIA = 2;
    /** Draft */
    private PersistentFileStore<TextBlock2> textDraft = new PersistentFileStore<>("new_moment_draft_text" + PutongApp.accountManager.getUserId(), -1, TextBlock2.PARSER);
    private PersistentFileStore<TextBlock2> mediaDraft = new PersistentFileStore<>("new_moment_draft_media" + PutongApp.accountManager.getUserId(), -1, TextBlock2.PARSER);
    /**
     * Marks that a media draft is saved. The text-draft flag is read and written directly on
     * draftState.hasTextDraft instead.
     */
    private BooleanPreference mediaDraftFlag = PutongApp.userSession.draftState.mediaDraftPref;

    /** UI */
    private LinearLayoutManager layoutManager;
    /**
     * Created in initViews around placesCallback. onLocationClick initialises it the first time,
     * and destroyLocation tears it down.
     */
    private LocationListenerChain locationHelper;
    /**
     * Holds the place-list dialog built in onLocationClick. onLocationDialogDismissed resets it to
     * null, so the other paths check it before calling dismiss.
     */
    private Dialog2 loadingDialog;
    /**
     * Shows the chosen media in a three-column grid. The subscription in the constructor replaces
     * its images list, and refresh pushes that list back into the subject.
     */
    ImageGridAdapter mediaAdapter;
    public EmoticonTextView captionLabel;
    public StyledEditText captionEdit;
    public RecyclerView recyclerView;
    private MenuItem publishItem;
    /**
     * The toolbar's publish TextView, found by styleToolbarTitle. It stays null until then, so
     * updatePublishState checks it first.
     */
    TextView publishText;
    public EmoticonTextView locationView;
    public ImageView imageButton;
    public ImageView shortcutButton;
    public ImageView albumToggle;
    public TouchScrollView scrollContent;
    public FrameLayout albumContainer;
    public LinearLayout bottomBar;
    /**
     * Lists nearby places for the location dialog. It is created lazily on the first location tap,
     * and its header click clears the chosen place.
     */
    private AddressListAdapter albumAdapter;
    private NewPostAlbumFrag albumFragment;
    public FrameLayout rootView;
    /**
     * Null means no place is attached. onPlaceSelected fills it, resetLocation clears it, and
     * onPublish copies its name into the post.
     */
    private ContactInfo location;
    /**
     * Changed only in onKeyboardChanged. toggleAlbum reads it to choose between an instant swap
     * and the slide animations.
     */
    private boolean keyboardOpen;
    private int type = TYPE_TEXT;
    /**
     * Receives the address lookup that onLocationResult starts. A result replaces the dialog's
     * list and turns its header on; an error closes the dialog if it is open and shows a toast.
     */
    private AddressProvider.AddressCallback placesCallback = new AddressProvider.AddressCallback() {
        @Override
        public final void onAddressesFound(List<PlaceInfo> places) {
            // Results that arrive before a location tap has built the adapter are dropped.
            if (NewPostAct.this.albumAdapter != null) {
                AddressListAdapter adapter = NewPostAct.this.albumAdapter;
                adapter.addresses = places;
                adapter.showHeader = true;
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public final void onError(Throwable e) {
            if (NewPostAct.this.loadingDialog != null) {
                NewPostAct.this.loadingDialog.dismiss();
            }
            ToastUtil.showToastRes(2131690151);
        }
    };

    public NewPostAct() {
        addLifecycleCallbacks(new PostCreateCallback(this), new PostDestroyCallback(this));
        lifecycleSubject.subscribe(PostTaskCallback.INSTANCE);
        // Each list pushed into mediaSubject (by initViews, onNewIntent, refresh or onDraftLoaded)
        // becomes the grid's data and updates the publish state. The null check covers lists
        // emitted before initViews creates the adapter.
        subscribeObservable(new DataCallable(mediaSubject), true).subscribe(new Action1() {
            @Override
            public final void call(Object o) {
                ArrayList list = (ArrayList) o;
                if (NewPostAct.this.mediaAdapter != null) {
                    ImageGridAdapter adapter = NewPostAct.this.mediaAdapter;
                    adapter.images = list;
                    adapter.notifyDataSetChanged();
                }
                NewPostAct.this.updatePublishState();
            }
        });
    }

    /** FUNCTIONS */
    /**
     * The saved state goes to createCallback once the activity is created; destroyCallback runs on
     * destroy.
     */
    private void addLifecycleCallbacks(Action1<Bundle> createCallback, VoidCallback2 destroyCallback) {
        addCallback(createCallback, destroyCallback);
    }

    /**
     * Sets read_draft to false, so initViews skips any saved media draft for these images.
     */
    public static Intent newIntentForImages(Context origin, ArrayList<Media> images) {
        Intent intent = new Intent(origin, NewPostAct.class);
        intent.putExtra("extra_images", images);
        intent.putExtra("read_draft", false);
        return intent;
    }

    /**
     * `hasDraft` becomes the read_draft extra, which allows initViews to restore a saved media
     * draft when the images make this a media post.
     */
    public static Intent newIntentWithDraft(Context origin, ArrayList<Media> images, boolean hasDraft) {
        Intent intent  = new Intent(origin, NewPostAct.class);
        intent.putExtra("extra_images", images);
        intent.putExtra("read_draft", hasDraft);
        return intent;
    }

    /** EVENTS & IMPLEMENTS */
    /**
     * view 初始化
     */
    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        // Views are found by child index, not by id (root, then scroll content, then its column,
        // then the media row). Reordering children in the layout breaks these casts.
        final View root = inflater.inflate(2131427927, container, false);
        rootView = (FrameLayout)root;
        scrollContent = (TouchScrollView)((ViewGroup)root).getChildAt(0);
        captionEdit = (StyledEditText)((ViewGroup)((ViewGroup)((ViewGroup)root).getChildAt(0)).getChildAt(0)).getChildAt(0);
        recyclerView = (RecyclerView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)root).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        locationView = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)root).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1);
        captionLabel = (EmoticonTextView)((ViewGroup)root).getChildAt(1);
        bottomBar = (LinearLayout)((ViewGroup)root).getChildAt(2);
        albumToggle = (ImageView)((ViewGroup)((ViewGroup)root).getChildAt(2)).getChildAt(0);
        imageButton = (ImageView)((ViewGroup)((ViewGroup)root).getChildAt(2)).getChildAt(1);
        shortcutButton = (ImageView)((ViewGroup)((ViewGroup)((ViewGroup)root).getChildAt(2)).getChildAt(2)).getChildAt(0);
        albumContainer = (FrameLayout)((ViewGroup)root).getChildAt(3);
        ViewUtils.setOnClick(imageButton, new PostClickListenerC(this));
        ViewUtils.setOnClick(shortcutButton, new PostClickListenerD(this));

        /** 定位标签点击事件 */
        ViewUtils.setOnClick(locationView, new PostClickListenerB(this));

        /** 添加文字变化监听 */
        captionEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // When textMapper returns a string, the label shows it. updatePublishState keeps
            // publishing disabled while the label is not GONE, so that text blocks posting until
            // the mapper returns null again.
            public void afterTextChanged(Editable s) {
                String content = ErrorLogger2.textMapper.map(s);
                if (content == null) {
                    ViewUtils.setViewHidden(captionLabel, true);
                    updatePublishState();
                } else {
                    captionLabel.setText(content);
                    ViewUtils.setViewVisible(captionLabel, true);
                    updatePublishState();
                }
            }
        });

        /** 相册图标点击事件 */
        ViewUtils.setOnClick(albumToggle, new PostClickListenerA(this));

        // The album panel starts open, with the bar raised by keyboardHeight as it stands at this
        // point.
        setAlbumShown(true);
        bottomBar.addOnLayoutChangeListener(new PostLayoutChangeListener(this));
        return wrapContent(root, new View(this), new ResultWrapper(new PostResultCallback(this)));
    }

    @Override
    public final void onCreateAct(Bundle savedInstanceState) {
        if (!PutongApp.accountManager.isSignedIn()) {
            Intent intent = new Intent(this, SignInAct.class);
            if (this.getIntent() != null) {
                UiHandler.copyIntent(intent, this.getIntent());
            }

            intent.putExtra("after_signin", 1);
            this.startActivity(intent);
            this.finish();
        }

        this.setPreloadEnabled(false);
        // A stored value of 0 means no height was ever recorded, so the 250dp default stays.
        int pref = keyboardHeightPref.get();
        if (pref != 0) {
            this.keyboardHeight = pref;
        }

        super.onCreateAct(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        /* 接收图片 */
        ArrayList<Media> list = getMediaList();
        if (intent != null && intent.getSerializableExtra("extra_images") != null) {
            list.addAll((ArrayList<Media>) intent.getSerializableExtra("extra_images"));
            mediaSubject.onNext(list);
        }

        updatePublishState();
        if (list.size() == 0) {
            /* 没有图片时，显示图片选择页面 */
            toggleAlbum(true);
        } else if (list.get(0).isShot()) {
            toggleAlbum(false);
        }
    }

    @Override
    public void onBackPressed() {
        ArrayList<Media> media = getMediaList();
        // With no caption and no media, the current draft is cleared without asking. Otherwise a
        // dialog runs PostRunnable to keep the content or PostCleanupRunnable to drop it.
        if (captionEdit.getText().toString().isEmpty() && (media == null || media.size() == 0)) {
            clearDraft(new PostNoArgAction(this));
        } else if (!captionEdit.getText().toString().isEmpty() || media != null && media.size() != 0) {
            /* 当前编辑有内容时，提示 */
            Dialog2.Builder builder = new Dialog2.Builder(this);
            builder.lifecycleCallback = this;
                builder.setTitle2("是否保留当前内容？").
                    setPositiveButtonText("保留", new PostRunnable(this)).
                    setNegativeButtonText("不保留", new PostCleanupRunnable(this)).
                    buildAndShow();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the media picker returns a frame path and the first item is a video, that video's
        // playable url is pointed at the frame file. The grid list is then rebuilt through
        // PostAttachmentMapper; the subject itself is not re-emitted.
        if (requestCode == MediaPickerHelper.requestCode && resultCode == RESULT_OK) {
            String framePath = data.getStringExtra("framePath");
            ArrayList<Media> images = getMediaList();
            if (!TextUtils.isEmpty(framePath) && images.get(0) instanceof VideoInfo2) {
                images.get(0).asPlayable().url = FileUtils3.toFileUrl(framePath);
                ImageGridAdapter adapter = this.mediaAdapter;
                adapter.images = CollectionUtils.mapToList(images, PostAttachmentMapper.INSTANCE);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        // initViews prefers this bundle copy over the intent extra, so media chosen before a
        // recreation survives it.
        out.putSerializable("extra_images", getMediaList());
    }

    public final ArrayList<Media> getMediaList() {
        Object value = mediaSubject.getValue();
        // Returns the subject's current list, or null when the subject has not received one yet.
        return (ArrayList<Media>) (ChatStateHolder.isPresent(value) ? ChatStateHolder.getValue(value) : null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Action flag 2 is MenuItem.SHOW_AS_ACTION_ALWAYS, so publish always sits in the toolbar.
        this.publishItem = menu.add(this.localize("发布")).setOnMenuItemClickListener(new PostMenuItemClickListener(this));
        this.publishItem.setShowAsAction(2);
        updatePublishState();
        // PostValueFunc runs only after the content view has laid out, once the toolbar's menu
        // views exist.
        ViewUtils.waitForLayout(this.findViewById(android.R.id.content), new PostValueFunc(this));
        return true;
    }

    @Override
    public final void refresh() {
        mediaSubject.onNext(mediaAdapter.images);
        updatePublishState();
    }

    @Override
    public void finish() {
        if (captionEdit != null) {
            hideKeyboard(this.captionEdit);
        }
        super.finish();
    }

    private boolean onPublish(MenuItem item) {
        // While an earlier publish is still pending, the click is consumed and nothing else
        // happens.
        if (MediaPickerHelper.hasPendingPublish()) {
            return true;
        } else {
            PutongApp.eventTracker.track(true, "PublishPage.Post.Click", false, new Object[0]);
            Moment post = new Moment();
            ArrayList<Media> images = getMediaList();
            post.media = images;
            post.value = captionEdit.getText().toString();
            if (location != null) {
                // The moment carries the chosen place by name, as CaptionAct sends it.
                post.location = new Moment.Place();
                post.location.name = location.name;
            }
            MediaPickerHelper.selectItem(activity, post);
            EventTracker tracker = PutongApp.eventTracker;
            ArrayList attrs = new ArrayList<>();
            // A post with no media is reported with type "word". Otherwise the first media item
            // adds its own attribute pairs.
            if (CollectionUtils.isNullOrEmpty(images)) {
                attrs.add(new Pair3("type", "word"));
            } else {
                images.get(0).addMetadataPairs(attrs);
            }

            tracker.trackProperties("camera.moment.posted", attrs);
            // Only the draft of the current type is cleared. A draft of the other kind, if its
            // flag is set, stays.
            clearDraft(null);
            this.finish();
            return true;
        }
    }

    @Override
    public final void onLayoutRefresh() {
        ViewUtils.waitForLayout(this.findViewById(android.R.id.content), new PostValueFunc(this));
    }

    private void clearDraft(VoidCallback2 nextAction) {
        // The flag and the file are reset together, so a later initViews finds no draft of this
        // type. nextAction runs right after, on the same call.
        if (type == TYPE_TEXT) {
            PutongApp.userSession.draftState.hasTextDraft.set(false);
            textDraft.clear();
        } else if (type == TYPE_MEDIA) {
            mediaDraftFlag.set(false);
            mediaDraft.clear();
        }
        if (nextAction != null) {
            nextAction.call();
        }
    }

    /**
     * 恢复草稿内容
     */
    private void restoreDraft(PersistentFileStore<TextBlock2> fileStore) {
        // The loading indicator shown here is hidden in onDraftLoaded. The store is read inside a
        // callable and the result reaches the activity through PostTextAction.
        this.showLoading("恢复草稿中");
        Observable observable = Observable.fromCallable(new ResultCallable5(fileStore));
        observable = ObserveOnIoMapper.instance.call(observable);
        this.subscribeObservable(new DataCallable(observable), true).subscribe(new PostTextAction(this));
    }

    /**
     * Applies the album state without animation. The bar is a 50dp strip pinned to the bottom and
     * raised by keyboardHeight when shown. For example, with keyboardHeight 700px it sits 700px
     * up, just above a panel of the same height.
     */
    private void setAlbumShown(boolean shown) {
        albumToggle.setSelected(shown);
        ViewUtils.setViewVisible(albumContainer, shown);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(50.0F));
        layoutParams.bottomMargin = shown ? keyboardHeight : 0;
        layoutParams.gravity = Gravity.BOTTOM;
        this.bottomBar.setLayoutParams(layoutParams);
    }

    private void toggleAlbum(boolean shown) {
        // The toggle's selected flag is the album state, so a request for the current state does
        // nothing. With the keyboard open, the panel swaps in or out at once in the keyboard's
        // place. With it closed, the panel and the bar slide instead.
        if (shown != albumToggle.isSelected()) {
            if (shown) {
                albumToggle.setSelected(true);
                if (keyboardOpen) {
                    ViewUtils.setViewVisible(albumContainer, true);
                    albumContainer.setTranslationY(0.0F);
                    setInputMode(2);
                } else {
                    animateAlbum(shown);
                    animateBottomBar(shown);
                }
            } else {
                albumToggle.setSelected(false);
                if (keyboardOpen) {
                    ViewUtils.setViewVisible(albumContainer, false);
                    albumContainer.setTranslationY(0.0F);
                } else {
                    animateAlbum(shown);
                    animateBottomBar(shown);
                }
            }
        }
    }

    private void animateAlbum(final boolean shown) {
        // The panel moves only on the Y axis. Showing runs from keyboardHeight to 0 over 200ms;
        // hiding runs from 0 to keyboardHeight over 300ms. For example, with 700px it rises 700→0,
        // or drops 0→700.
        int fromY = shown ? keyboardHeight : 0;
        int endY = shown ? 0 : keyboardHeight;
        long duration = shown ? 200L : 300L;
        Animator animator = AnimatorFactory2.create(albumContainer,
                "translationY", 0L, duration, new LinearInterpolator(), new int[]{fromY,
                        endY});
        AnimatorFactory2.addEndListener(animator, new PostRefreshRunnableB(this));
        AnimatorFactory2.addStartListener(animator, new SetDidRunnable(this, shown));
        animator.start();
    }

    private void animateBottomBar(final boolean shown) {
        // The final margin is set first. The bar then animates from an offset back to 0, so it
        // appears to start at its old place. Showing with keyboardHeight 700 sets margin 700 and
        // moves translation 700→0, rising from the bottom. Hiding sets margin 0 and moves -700→0,
        // falling from the raised spot.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(50.0F));
        layoutParams.bottomMargin = shown ? keyboardHeight : 0;
        layoutParams.gravity = Gravity.BOTTOM;
        bottomBar.setLayoutParams(layoutParams);
        int fromY = shown ? keyboardHeight : -keyboardHeight;
        long duration = shown ? 200L : 300L;
        AnimatorFactory2.create(bottomBar, "translationY", 0L, duration, new LinearInterpolator(), new int[]{fromY, 0}).start();
    }

    public final void updatePublishState() {
        ArrayList<Media> images = getMediaList();
        boolean shouldEnable = false;
        // Publishing needs the label to be GONE and either some media or a caption that is not
        // blank after trimming. For example, a caption of only spaces with no media stays
        // disabled.
        if (captionLabel.getVisibility() == View.GONE && (images != null && images.size() != 0 || !TextUtils.isEmpty(captionEdit.getText().toString().trim()))) {
            shouldEnable = true;
        }

        // Both targets may be missing before the menu is created and the toolbar has been styled,
        // hence the null checks.
        if (publishItem != null) {
            publishItem.setEnabled(shouldEnable);
        }

        if (publishText != null) {
            publishText.setTextColor(getResources().getColor(shouldEnable ? 2131100006 : 2131100007));
        }
    }

    /**
     * Lets the static helpers reach the framework's back handling, skipping the keep/discard
     * dialog in onBackPressed.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    public static void checkStoragePermission(NewPostAct act, Bundle bundle) {
        // Asks for READ_EXTERNAL_STORAGE, passing the activity and its saved bundle into
        // PostBundleCallable.
        PermissionChecker.request(act, false, true, new PostBundleCallable(act, bundle), null, "android.permission.READ_EXTERNAL_STORAGE");
    }

    public static void destroyLocation(NewPostAct act) {
        // locationHelper exists only after initViews, so destroy can run before it is set.
        if (act.locationHelper != null) {
            act.locationHelper.destroy();
        }
    }

    public static void onLifecycleEvent(EventType2 event) {
        // Each RESUME event logs one preview-shown event; other events are ignored.
        if (event == EventType2.RESUME) {
            PutongApp.eventTracker.track(true, "PublishPage.Preview.Show", false, new Object[0]);
        }
    }

    /** 相机按钮点击：已有内容时提示，否则打开相机 */
    public static void onCameraClick(NewPostAct act, View view) {
        // Any media already chosen blocks the camera. The message depends on whether the first
        // item came from the camera or from the album.
        if (act.getMediaList().size() > 0) {
            if (act.getMediaList().get(0).isShot()) {
                ToastUtil.showToast("你已经拍摄过内容了");
            } else {
                ToastUtil.showToast("相册不可与相机同时选择");
            }
        } else {
            MediaPickerHelper.openCamera(act, null, false);
        }
    }

    public static void onLocationShortcutClick(NewPostAct act, View view) {
        // Routes the shortcut through the tag's click, so both run the same location flow.
        act.locationView.performClick();
    }

    /** 定位标签点击：弹出地点列表并请求一次定位 */
    public static void onLocationClick(NewPostAct act, View view) {
        // Only the first tap builds the adapter and initialises locationHelper. A fresh dialog is
        // shown on every tap.
        if (act.albumAdapter == null) {
            act.albumAdapter = new AddressListAdapter(act.activity);
            act.albumAdapter.selectCallback = new PlaceSelectedCallback(act);
            act.albumAdapter.headerClickAction = new PlaceClearedCallback(act)::call;
            act.locationHelper.init();
        }
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        act.loadingDialog = builder.setAdapter(act.albumAdapter).setOnDismissListener(new PostDismissListener(act)).buildAndShow();
        // The fix times out after 3 seconds. Materialize turns a value, an error or that timeout
        // into a notification item, and take(1) passes just the first one. onLocationResult
        // therefore receives a failure as data instead of a terminated stream. The result is
        // buffered and delivered on the main thread.
        Observable observable = PutongApp.locationManager.observeLocation().timeout(3L, TimeUnit.SECONDS, Schedulers.computation());
        Observable.Operator materialize = OperatorMaterialize.instance();
        Observable lift = observable.lift(materialize);
        Observable first = lift.take(1);
        Observable.Operator buffer = OperatorOnBackpressureBuffer.instance();
        Observable bufferLift = first.lift(buffer);
        Observable result = bufferLift.observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE);
        act.subscribeObservable(new DataCallable(result), true).subscribe(new PostSelectionCallback(act));
    }

    public static void onAlbumToggleClick(NewPostAct act, View view) {
        // After a camera shot the album stays closed; otherwise each tap flips it.
        if (act.getMediaList().size() > 0 && act.getMediaList().get(0).isShot()) {
            ToastUtil.showToast("相册不可与相机同时选择");
        } else {
            act.toggleAlbum(!act.albumToggle.isSelected());
        }
    }

    public static void onBottomBarLayoutChange(NewPostAct act, View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) act.scrollContent.getLayoutParams();
        // Keeps the scroll area ending at the bar's top edge. For example, with a root 1920px tall
        // and the bar's top at 1170, the margin is 750.
        layoutParams.bottomMargin = act.rootView.getHeight() - top;
        act.scrollContent.setLayoutParams(layoutParams);
    }

    /** 键盘状态或高度变化时调整底栏和相册区域 */
    public static void onKeyboardChanged(NewPostAct act, Boolean open, Integer height) {
        // A reported height of 0 is ignored, and the last known height is kept. A new height moves
        // the bar at once.
        if (height.intValue() != 0 && act.keyboardHeight != height.intValue()) {
            act.keyboardHeight = height;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(50.0F));
            params.bottomMargin = height;
            params.gravity = Gravity.BOTTOM;
            act.bottomBar.setLayoutParams(params);
        }
        // The panel is sized to the keyboard height on every call, so it exactly fills the space
        // the keyboard leaves.
        FrameLayout.LayoutParams albumParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, act.keyboardHeight);
        albumParams.gravity = Gravity.BOTTOM;
        act.albumContainer.setLayoutParams(albumParams);
        // Only real open/close changes act. Opening while the album shows hides the panel at once
        // and leaves the bar where it is; otherwise the bar animates up. Closing animates the bar
        // down only if the album is not shown, so an open album keeps the bar above it.
        if (open.booleanValue() != act.keyboardOpen) {
            if (open) {
                act.keyboardOpen = true;
                if (act.albumToggle.isSelected()) {
                    act.albumToggle.setSelected(false);
                    ViewUtils.setViewVisible(act.albumContainer, false);
                    act.albumContainer.setTranslationY(0.0F);
                } else {
                    act.animateBottomBar(open);
                }
            } else {
                act.keyboardOpen = false;
                if (!act.albumToggle.isSelected()) {
                    act.animateBottomBar(open);
                }
            }
        }
    }

    public static void showAlbum(NewPostAct act) {
        ViewUtils.setViewVisible(act.albumContainer, true);
    }

    public static void setAlbumVisible(NewPostAct act, boolean visible) {
        ViewUtils.setViewVisible(act.albumContainer, visible);
    }

    public static void onCaptionChanged(NewPostAct act, CharSequence text) {
        // Only the publish state is updated; the text itself is not read here.
        act.updatePublishState();
    }

    /** 草稿读取完成后回填文字和图片 */
    public static void onDraftLoaded(NewPostAct act, PersistentFileStore.CacheEntry entry) {
        act.hideLoading();
        // A null entry means nothing was stored, so only the loading indicator goes away.
        if (entry != null) {
            TextBlock2 data = (TextBlock2) entry.data;
            act.captionEdit.setText(data.text);
            act.captionEdit.setSelection(data.text.length());
            // Each item's key (alternateUrl when present, url otherwise) is mapped to its position
            // in the album fragment. For example, items with keys "x" and "y" give {x:0, y:1},
            // keeping the album's selection order in line with the draft.
            for (int i = 0; i < data.items.size(); i++) {
                if (!TextUtils.isEmpty(data.items.get(i).alternateUrl)) {
                    act.albumFragment.selectedIndexMap.put(data.items.get(i).alternateUrl, i);
                } else {
                    act.albumFragment.selectedIndexMap.put(data.items.get(i).url, i);
                }
            }
            // A video leading the list becomes the fragment's single selected item, and only when
            // it has an alternateUrl. In every other case, all items are added to the picker's
            // list.
            if (data.items.size() > 0 && data.items.get(0) instanceof VideoInfo2) {
                if (!TextUtils.isEmpty(((VideoInfo2) data.items.get(0)).alternateUrl)) {
                    act.albumFragment.pickerState.selectedItem = data.items.get(0);
                }
            } else {
                act.albumFragment.pickerState.items.addAll(data.items);
            }
            if (data.items.size() > 0 && data.items.get(0).isShot()) {
                act.setAlbumShown(false);
            }
            act.mediaSubject.onNext((ArrayList) data.items);
        }
    }

    public static void backAfterClear(NewPostAct act) {
        // Runs the framework back handling, without the dialog, once the draft work is done.
        act.superOnBackPressed();
    }

    public static void onRetainClick(NewPostAct act) {
        // Logs the keep tap and shows a loading dialog. The work then runs on a background thread
        // through PostScheduledCallRunnable, which carries PostCallAction as its follow-up.
        PostCallAction backAction = new PostCallAction(act);
        PutongApp.eventTracker.track(true, "publish_page.retain.click", false, new Object[0]);
        act.showLoadingDialog(2131690204);
        UiHandler.runInBackground(new PostScheduledCallRunnable(act, backAction));
    }

    public static void onDiscardClick(NewPostAct act) {
        // Clears the current draft, then runs PostDiscardCallback.
        act.clearDraft(new PostDiscardCallback(act));
    }

    /** 保存草稿，并按是否有图片切换草稿类型 */
    public static void saveDraft(NewPostAct act, VoidCallback2 callback) {
        ArrayList<Media> images = act.getMediaList();
        TextBlock2 draft = TextBlock2.create();
        draft.items = images;
        draft.text = act.captionEdit.getText().toString();
        // The type follows the content. A text session that gains media becomes TYPE_MEDIA, and
        // one that loses all media becomes TYPE_TEXT. The old kind's flag is turned off, but its
        // file is left as it is. For example, adding two photos to a text draft clears
        // hasTextDraft, saves the media store and sets mediaDraftFlag.
        if (act.type == act.TYPE_TEXT && images.size() > 0) {
            act.type = act.TYPE_MEDIA;
            PutongApp.userSession.draftState.hasTextDraft.set(false);
        } else if (act.type == act.TYPE_MEDIA && images.size() == 0) {
            act.type = act.TYPE_TEXT;
            act.mediaDraftFlag.set(false);
        }
        draft.type = act.type;
        if (act.type == act.TYPE_TEXT) {
            act.textDraft.save(draft);
            PutongApp.userSession.draftState.hasTextDraft.set(true);
        } else if (act.type == act.TYPE_MEDIA) {
            act.mediaDraft.save(draft);
            act.mediaDraftFlag.set(true);
        }
        // The callback is handed to UiHandler.runOnUiThread rather than called directly.
        UiHandler.runOnUiThread(new PostDeferredCallRunnable(act, callback));
    }

    /** 设置标题栏中"发布"按钮的样式 */
    public static Boolean styleToolbarTitle(NewPostAct act) {
        ArrayList<Media> images = act.getMediaList();
        // Every toolbar child that passes PostViewMapper and has text is restyled. Each such view
        // is assigned to publishText in turn, so the last one ends up in the field. Its colour
        // follows the same rule as updatePublishState.
        Iterator iterator = CollectionUtils.filter(ViewUtils.getChildren((Toolbar) act.findViewById(R.id.action_bar)), PostViewMapper.INSTANCE)
                .iterator();
        while (iterator.hasNext()) {
            act.publishText = (TextView) (View) iterator.next();
            if (!TextUtils.isEmpty(act.publishText.getText())) {
                act.publishText.setTypeface(Fonts.getTypeface(3));
                act.publishText.setTextSize(18.0F);
                boolean enabled = act.captionLabel.getVisibility() == View.GONE
                        && (images != null && images.size() != 0 || !TextUtils.isEmpty(act.captionEdit.getText().toString().trim()));
                act.publishText.setTextColor(act.getResources().getColor(enabled ? 2131100006 : 2131100007));
            }
        }
        return true;
    }

    public static Boolean isMediaView(View view) {
        return view instanceof MediaItemView;
    }

    public static void onDraftSaved(NewPostAct act, VoidCallback2 callback) {
        // Hides the loading indicator before handing control to the callback.
        act.hideLoading();
        callback.call();
    }

    public static void resetThenRun(NewPostAct act, VoidCallback2 callback) {
        onDraftSaved(act, callback);
    }

    public static void discardDraft(NewPostAct act) {
        onDiscardClick(act);
    }

    public static void logPreviewShow(EventType2 event) {
        onLifecycleEvent(event);
    }

    public static void onLocationTagClick(NewPostAct act, View view) {
        onLocationShortcutClick(act, view);
    }

    public static void onLocationButtonClick(NewPostAct act, View view) {
        onLocationClick(act, view);
    }

    public static void onKeyboardHeight(NewPostAct act, Boolean open, Integer height) {
        onKeyboardChanged(act, open, height);
    }

    public static void onBottomLayoutChange(NewPostAct act, View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        onBottomBarLayoutChange(act, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }

    public static void backAfterSave(NewPostAct act) {
        act.superOnBackPressed();
    }

    public static void backAfterDiscard(NewPostAct act) {
        act.superOnBackPressed();
    }

    /** 权限通过后初始化页面 */
    public static void initViews(final NewPostAct act, Bundle bundle) {
        act.setTitle("写动态");
        ((Toolbar) act.findViewById(R.id.action_bar)).setTitleTextAppearance(act, 2131755578);
        // A saved bundle's list overrides the intent extra.
        ArrayList serializableExtra = (ArrayList) act.getIntent().getSerializableExtra("extra_images");
        if (bundle != null) {
            serializableExtra = (ArrayList) bundle.getSerializable("extra_images");
        }
        act.readDraft = act.getIntent().getBooleanExtra("read_draft", false);
        // A non-empty media list makes this a media post, which decides which draft store is
        // consulted below.
        if (serializableExtra.size() != 0) {
            act.type = act.TYPE_MEDIA;
        }
        // A text draft is restored whenever its flag is set. A media draft also needs read_draft,
        // so a launch from newIntentForImages never restores one.
        if (act.type == act.TYPE_TEXT && PutongApp.userSession.draftState.hasTextDraft.get()) {
            act.restoreDraft(act.textDraft);
        } else if (act.type == act.TYPE_MEDIA && act.mediaDraftFlag.get() && act.readDraft) {
            act.restoreDraft(act.mediaDraft);
        }
        act.captionEdit.setMaxLength(200);
        StyledEditText captionEdit = act.captionEdit;
        Observable.create(new EditTextChangeOnSubscribe(captionEdit, true)).subscribe(new PostTextChangeAction(act));
        act.albumFragment = new NewPostAlbumFrag();
        FragmentTransaction transaction = act.getSupportFragmentManager().beginTransaction();
        transaction.add(2131296354, act.albumFragment, "NewAlbumFrag");
        // commitAllowingStateLoss lets the fragment be added even if state has already been saved.
        transaction.commitAllowingStateLoss();
        act.mediaAdapter = new ImageGridAdapter(act, act, false);
        act.layoutManager = new GridLayoutManager(act, 3);
        act.recyclerView.setLayoutManager(act.layoutManager);
        act.recyclerView.setAdapter(act.mediaAdapter);
        act.layoutManager.scrollToPosition(act.mediaAdapter.getItemCount() - 1);
        act.locationHelper = new LocationListenerChain(act.placesCallback);
        /* 拖动图片调整顺序 */
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public final int getMovementFlags(RecyclerView view, RecyclerView.ViewHolder holder) {
                int itemViewType = holder.getItemViewType();
                ImageGridAdapter adapter = act.mediaAdapter;
                if (itemViewType != 0) {
                    return 0;
                }
                return makeMovementFlags(15, 0);
            }

            @Override
            public final boolean onMove(RecyclerView view, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                // Moves by adjacent swaps, so every item in between shifts by one. For example,
                // moving 0→2 in [A,B,C] gives [B,A,C], then [B,C,A]. Both loops stop at the list's
                // bounds. The list is changed in place and is not re-emitted.
                int fromPosition = from.getAdapterPosition();
                int toPosition = to.getAdapterPosition();
                ArrayList<Media> images = act.getMediaList();
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        if (i + 1 >= images.size()) {
                            break;
                        }
                        Collections.swap(images, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition && i > 0; i--) {
                        Collections.swap(images, i, i - 1);
                    }
                }
                act.mediaAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public final void onSwiped(RecyclerView.ViewHolder holder, int direction) {
            }
        }).attachToRecyclerView(act.recyclerView);
        NewPostAlbumFrag albumFragment = act.albumFragment;
        BehaviorSubject<ArrayList<Media>> mediaSubject = act.mediaSubject;
        // The fragment is bound to the shared subject only once, and its list callback is
        // subscribed at the same time.
        if (albumFragment.selectedSubject == null) {
            albumFragment.selectedSubject = mediaSubject;
            ObservableSupplier onSubscribe = new ObservableSupplier(albumFragment, mediaSubject);
            Observable.create(new BindingOnSubscribe(albumFragment, onSubscribe)).subscribe(new AlbumListCallback(albumFragment));
        }
        // Emitted last, once the adapter and the fragment binding exist to receive it.
        act.mediaSubject.onNext(serializableExtra);
    }

    public static void resetLocation(NewPostAct act) {
        // Dismisses the place dialog, drops the place and hides the tag.
        if (act.loadingDialog != null) {
            act.loadingDialog.dismiss();
        }
        act.location = null;
        act.locationView.setText(null);
        act.locationView.setVisibility(View.GONE);
    }

    public static void onPlaceSelected(NewPostAct act, PlaceInfo place) {
        if (act.loadingDialog != null) {
            act.loadingDialog.dismiss();
        }
        // Copies the name, address and coordinates. Only the name is shown on the tag and sent
        // with the post.
        act.location = new ContactInfo();
        act.location.name = place.getName();
        act.location.address = place.getAddress();
        act.location.coordinates = place.getCoordinates();
        act.locationView.setText(act.location.name);
        act.locationView.setVisibility(View.VISIBLE);
    }

    public static void onLocationDialogDismissed(NewPostAct act, DialogInterface dialog) {
        // After this, the null checks elsewhere skip a dialog that is already gone.
        act.loadingDialog = null;
    }

    /** 定位结果：成功时搜索附近地点，失败时提示开启定位 */
    public static void onLocationResult(NewPostAct act, Result result) {
        // A location fix starts the address lookup, whose results reach placesCallback. An error,
        // including the 3-second timeout, acts only while the dialog is open. A failed dismiss is
        // reported instead of thrown, and then location settings are opened.
        if (result.isOnNext()) {
            Location value = (Location) result.value;
            act.locationHelper.resolveAddress(value, act.activity);
        } else if (result.isOnError() && act.loadingDialog != null) {
            try {
                act.loadingDialog.dismiss();
            } catch (Exception e) {
                ErrorLogger2.instance.report(new Exception("NewCaptionAct exception:" + e.getMessage(), e));
            }
            LocationSettings.open(act.activity, -1);
        }
    }

    public static boolean onPublishClick(NewPostAct act, MenuItem item) {
        return act.onPublish(item);
    }

    public static Media toAttachment(Media media) {
        // Returns the same item unchanged.
        return media;
    }

    // The names the page's callback classes call; each forwards to the handler above.

    public static void onDialogDismissed(NewPostAct act, DialogInterface dialog) {
        onLocationDialogDismissed(act, dialog);
    }

    public static void callSuperBackPressed(NewPostAct act) {
        backAfterClear(act);
    }

    public static void callSuperBackPressedAlt(NewPostAct act) {
        backAfterClear(act);
    }

    public static void callSuperBackPressedAlt2(NewPostAct act) {
        backAfterClear(act);
    }

    public static Boolean updateToolbarText(NewPostAct act) {
        return styleToolbarTitle(act);
    }

    public static void setAlbumVisibility(NewPostAct act, boolean visible) {
        setAlbumVisible(act, visible);
    }

    public static void setupViews(NewPostAct act, Bundle bundle) {
        initViews(act, bundle);
    }

    public static Media mapMedia(Media media) {
        return toAttachment(media);
    }

    public static boolean onMenuItemClick(NewPostAct act, MenuItem item) {
        // Handles the menu click the same way as onPublishClick.
        return act.onPublish(item);
    }

    public static void setLocation(NewPostAct act, PlaceInfo place) {
        onPlaceSelected(act, place);
    }
}
