/*
 * Lets the user compose a moment from a caption, media shown in a horizontal strip, and an
 * optional place. onCreated fills the caption and media from the launch intent and marks share
 * intents. The Created lifecycle event then builds the strip's adapter, the text listeners and the
 * location helper. updateButtons recomputes whether the post control is enabled after text, tag or
 * media changes. Choosing a place goes through a dialog backed by PlaceAdapter, whose rows come
 * from locationCallback and whose selection writes location; a throttled post item leads to
 * submitMoment, which posts or passes on the moment, tracks it and finishes.
 */
package com.p1.mobile.putong.ui.moments;

import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.account.SignInAct;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.AddressProvider;
import app.model.BaseItemAdapter;
import app.model.BoundTask;
import app.model.CaptionActAddPhotoClickListener;
import app.model.CaptionActClickListener;
import app.model.CaptionActDeleteClickListener;
import app.model.CaptionActDismissListener;
import app.model.CaptionActImageFilter;
import app.model.CaptionActImageLoadConsumer;
import app.model.CaptionActImageUploadAction;
import app.model.CaptionActItemClickListener;
import app.model.CaptionActItemMenuClickListener;
import app.model.CaptionActPhotoFilter;
import app.model.CaptionActRemoveImageAction;
import app.model.CaptionActTextConsumer;
import app.model.CaptionBinder;
import app.model.CaptionBundleBinder;
import app.model.CaptionButtonUpdater;
import app.model.CaptionLocationConsumer;
import app.model.CaptionMapper;
import app.model.CaptionMenuBinder;
import app.model.CaptionMenuClickListener;
import app.model.CaptionMenuViewFilter;
import app.model.CaptionRefresher;
import app.model.CaptionToolbarStyler;
import app.model.CollectionUtils;
import app.model.ContactInfo;
import app.model.ContainerView;
import app.model.ErrorLogger2;
import app.model.Dialog2;
import app.model.DimensionUtil;
import app.model.EditTextChangeOnSubscribe;
import app.model.EmoticonTextView;
import app.model.ImageInfo;
import app.model.EventType2;
import app.model.LocationListenerChain;
import app.model.LocationSettings;
import app.model.Media;
import app.model.FileUtils3;
import app.model.MediaPickerHelper;
import app.model.Moment;
import app.model.PlaceInfo;
import app.model.ProcessingLevel;
import app.model.PutongApp;
import app.model.StyledEditText;
import app.model.SwitchStateChecker;
import app.model.SystemUtil;
import app.model.UiHandler;
import app.model.TimingTracker;
import app.model.ToastUtil;
import app.model.TrackingHook;
import app.model.TrackingParam;
import app.model.Fonts;
import app.model.UiExperiment;
import app.model.UriResolver;
import app.model.VideoInfo2;
import app.model.VideoMetadata;
import app.model.ViewUtils;
import app.model.ZoomLayout;

import app.model.dWB;
import app.model.dWL;
import app.model.dWe;
import app.model.dWf;
import app.model.dWo;
import app.model.dXF;
import app.model.dXc;
import app.model.dXz;
import app.model.dYy;
import app.model.dZw;
import app.model.rM;
import android.support.v7.view.menu.ActionMenuItemView;

import rx.schedulers.Schedulers;

/**
 * Shared state lives in the fields below. The separate listener classes reach it through the
 * static helpers near the end, which take this activity as their first argument.
 */
public class CaptionAct extends PutongAct implements TrackingHook {
    /** This activity, as the publish, location and image callbacks name it. */
    public final CaptionAct self = this;
    public final Context context = this;
    /** The lifecycle events, as setUpViews subscribes to them. */
    public final dWe<EventType2> lifecycle = new dWe<>(subscriber -> lifecycleSubject.unsafeSubscribe(subscriber));
    /**
     * Holds the warning text that CaptionTagWatcher puts there from ContentChecker; while it is
     * visible, posting stays disabled.
     */
    public EmoticonTextView locationTag;
    public LinearLayout imageContainer;
    public RecyclerView imageList;
    /**
     * The chosen media in strip order. onCreated and onRestoreInstanceState may replace the whole
     * list, and a missing "images" extra can leave it null, which updateButtons, onBackPressed and
     * getItemCount allow for.
     */
    private ArrayList<Media> images = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private ImageAdapter imageAdapter;
    private LocationListenerChain locationHelper;
    PlaceAdapter placeAdapter;
    /**
     * The place picked in the dialog, or null; only its name goes into the posted Moment.
     */
    private ContactInfo location;
    /**
     * Set by onCreated for each share intent it accepts; submitMoment then posts straight away
     * instead of handing the moment on.
     */
    private boolean fromShare = false;
    public EmoticonTextView locationIcon;
    public EmoticonTextView locationView;
    private MenuItem postMenuItem;
    /**
     * The toolbar's text view for the post item, found by styleToolbarButtons; it is null until
     * then, so updateButtons skips recoloring it.
     */
    TextView postButton;
    public StyledEditText editText;
    public LinearLayout rootView;

    /**
     * The open places dialog, or null. onPlacesDialogDismissed sets it back to null, and the place
     * and location callbacks dismiss it when they finish.
     */
    Dialog2 progressDialog;

    /**
     * Posting is enabled only when the warning in locationTag is hidden and there is at least one
     * image or a non-blank caption. For example, a caption of three spaces trims to "" and, with
     * no images, disables it. A null editText counts as empty text, since TextUtils.isEmpty(null)
     * is true.
     */
    private void updateButtons() {
        boolean hideLocation = locationTag == null || locationTag.getVisibility() == View.GONE;
        String text = null;
        if (editText != null) {
            text = editText.getText().toString().trim();
        }
        boolean enabled = hideLocation && ((images != null && images.size() != 0)|| !TextUtils.isEmpty(text));
        if (postMenuItem != null) {
            postMenuItem.setEnabled(enabled);
        }
        // The toolbar text color tracks the same flag only under the new UI, and only once
        // postButton has been found.
        if (UiExperiment.isNewUiEnabled() && postButton != null){
            //使用新的更新样式
            postButton.setTextColor(getResources().getColor(enabled? 2131100006 : 2131100007));
        }
    }

    /**
     * Opens the composer with the given media. Having no action, the intent reaches onCreated's
     * last branch, which reads the "images" extra and leaves fromShare false.
     */
    public static final Intent createIntent(Act paramAct, ArrayList<Media> paramArrayList) {
        Intent localIntent = new Intent(paramAct, CaptionAct.class);
        localIntent.putExtra("images", paramArrayList);
        return localIntent;
    }

    public static final Intent createSendIntent(Act paramAct, ArrayList<Media> paramArrayList) {
        Intent localIntent = new Intent(paramAct, CaptionAct.class);
        localIntent.putExtra("images", paramArrayList);
        localIntent.setType("image/*");
        localIntent.setAction("action_send_with_media");
        return localIntent;
    }

    /**
     * When no account is signed in, launches the sign-in screen carrying this intent's extras plus
     * after_signin=1, and finishes this screen.
     */
    @Override
    public final void checkSignInAndCreate(Bundle paramBundle) {
        if (!PutongApp.accountManager.isSignedIn()) {
            Intent localIntent = new Intent(this, SignInAct.class);
            if (getIntent() != null) {
                UiHandler.copyIntent(localIntent, getIntent());
            }
            localIntent.putExtra("after_signin",1);
            startActivity(localIntent);
            finish();
        }
        super.checkSignInAndCreate(paramBundle);
    }

    /**
     * Only non-empty values are saved, so on restore the missing keys leave whatever onCreated
     * already set.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        String editText = this.editText.getText().toString();
        if (!TextUtils.isEmpty(editText)){
            savedInstanceState.putString("sharedText",editText);
        }
        if (!CollectionUtils.isNullOrEmpty(this.images)){
            savedInstanceState.putSerializable("images",this.images);
        }
        if (this.location != null){
            savedInstanceState.putSerializable("location",this.location);
        }
    }

    /**
     * Each key is applied only when present and non-empty; for example, with no saved text the
     * caption from a share intent stays. Restoring a place also puts its name back in
     * locationView.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String str = savedInstanceState.getString("sharedText");
        if (!TextUtils.isEmpty(str)) {
            this.editText.setText(str);
        }
        ArrayList localArrayList = (ArrayList) savedInstanceState.getSerializable("images");
        if (!CollectionUtils.isNullOrEmpty(localArrayList)) {
            this.images = localArrayList;
        }
        ContactInfo localContactInfo = (ContactInfo) savedInstanceState.getSerializable("location");
        if (localContactInfo != null) {
            this.location = localContactInfo;
            this.locationView.setText(localContactInfo.name);
        }

    }

    /**
     * After the superclass sets up its views, registers CaptionBundleBinder for the create event
     * and subscribes CaptionBinder to the lifecycle events.
     */
    @Override
    public final void setUpViews() {
        super.setUpViews();
        bindEvent(new CaptionBundleBinder(this), Act.CREATE_EVENT);
        lifecycle.ॱˋ(new CaptionBinder(this));
    }

    /**
     * Leaves at once when there is neither caption nor media; otherwise it asks for confirmation
     * first. The caption is not trimmed here, so whitespace alone still brings up the dialog even
     * though updateButtons keeps posting disabled.
     */
    @Override
    public void onBackPressed() {
        if ((this.editText.getText().toString().isEmpty()) && (this.images == null || this.images.size() == 0)) {
            super.onBackPressed();
            return;
        }
        Dialog2.Builder localBuilder = new Dialog2.Builder(this);
        localBuilder.lifecycleCallback = this;
        // The positive button runs a CaptionRefresher for this screen.
        localBuilder.setTitleRes(2131690642).setMessageRes(2131690641).setPositiveButton(2131689531, new CaptionRefresher(this)).setNegativeTextRes(2131689481).buildAndShow();
    }

    /**
     * Feeds the horizontal strip: one cell per entry of images, plus a trailing add cell when
     * getItemCount allows one. The string "add image" stands for that trailing position in the
     * lookups below.
     */
    public final class ImageAdapter
            extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /** The outer screen, under the name the adapter's listener classes read. */
        public final CaptionAct this$0 = CaptionAct.this;

        private ImageAdapter() {
        }

        @Override
        public final int getItemViewType(int paramInt) {
            // Type 1 is the add cell (position == size), type 2 a VideoInfo2 and type 0 any other
            // media. For example, with three images, positions 0-2 get 0 or 2 and position 3 gets
            // 1.
            if ((paramInt == CaptionAct.getImages(CaptionAct.this).size() ? "add image" : CaptionAct.getImages(CaptionAct.this).get(paramInt)).equals("add image")) {
                return 1;
            } else if ((paramInt == CaptionAct.getImages(CaptionAct.this).size() ? "add image" : CaptionAct.getImages(CaptionAct.this).get(paramInt)) instanceof VideoInfo2) {
                return 2;
            } else {
                return 0;
            }
        }

        /**
         * Videos and photos both use ImageHolder with different layouts; only the add cell uses
         * AddHolder.
         */
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
            if (viewType == 2) {
                View view = LayoutInflater.from(CaptionAct.this).inflate(2131427820, container, false);
                return new ImageHolder(view);
            } else if (viewType == 1) {
                View localObject = LayoutInflater.from(CaptionAct.this).inflate(2131427816, container, false);
                return new AddHolder(localObject);
            } else {
                View localObject = LayoutInflater.from(CaptionAct.this).inflate(2131427817, container, false);
                return new ImageHolder(localObject);
            }
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The add cell needs only its click listener. Image cells are rebound from scratch on
            // each call, since holders are recycled between positions.
            if ((holder instanceof AddHolder)) {
                ((AddHolder) holder).addButton.setOnClickListener(new CaptionActAddPhotoClickListener(this));
            } else {
                ImageHolder localImageHolder = (ImageHolder) holder;
                ZoomLayout localZoomLayout = localImageHolder.imageView;
                // The delete listener captures the position as it is at bind time.
                localZoomLayout.setOnClickListener(new CaptionActDeleteClickListener(this, position));
                // Resets the recycled view's controller before this item's media is loaded into
                // it.
                localZoomLayout.setController(null);
                Object localObject = (position == CaptionAct.getImages(CaptionAct.this).size() ? "add image" : CaptionAct.getImages(CaptionAct.this).get(position));
                if ((localObject instanceof Media)) {
                    // Video cells are filled by background work built from
                    // CaptionActImageUploadAction with Schedulers.computation() and bound to this
                    // activity through bindTask. A CaptionActImageLoadConsumer gets the result for
                    // this holder, and CaptionActRemoveImageAction, given the holder and the item,
                    // is the second handler.
                    if ((localObject instanceof VideoInfo2)) {
                        Act act = CaptionAct.this;
                        dWe localObservable = dWe.ˎ(new CaptionActImageUploadAction(localObject)).ˋ(Schedulers.computation());
                        act.bindTask(new BoundTask(localObservable), false).ˎ(dWo.FW(), false, dYy.SIZE)
                                .ˊ(new CaptionActImageLoadConsumer(holder, localZoomLayout), new CaptionActRemoveImageAction(this, holder, localObject));
                    } else {
                        // Photos load straight from their url through the shared image loader.
                        PutongApp.imageLoader.load(localZoomLayout, ((Media) localObject).url);
                    }
                }
            }
        }

        /**
         * The add cell is dropped once there are nine or more items, or when any item matches
         * CaptionActImageFilter or CaptionActPhotoFilter. For example, 3 plain photos give 4 cells
         * and 9 give 9. A null list gives 0.
         */
        @Override
        public final int getItemCount() {
            if (CaptionAct.getImages(CaptionAct.this) == null) {
                return 0;
            } else {
                return (CaptionAct.getImages(CaptionAct.this).size() >= 9
                        || CollectionUtils.any((Collection) CaptionAct.getImages(CaptionAct.this), (dWL) CaptionActImageFilter.INSTANCE)
                        || CollectionUtils.any((Collection) CaptionAct.getImages(CaptionAct.this), (dWL) CaptionActPhotoFilter.INSTANCE))
                        ? CaptionAct.getImages(CaptionAct.this).size() : CaptionAct.getImages(CaptionAct.this).size() + 1;
            }
        }

        /**
         * Looks its views up by id once per holder; this adapter binds only imageView.
         */
        public final class ImageHolder
                extends RecyclerView.ViewHolder {
            ZoomLayout imageView;
            public ContainerView imageRemove;
            public View imageBadge;

            public ImageHolder(View itemView) {
                super(itemView);
                imageView = (ZoomLayout) itemView.findViewById(R.id.image);
                imageRemove = (ContainerView) itemView.findViewById(R.id.image_remove);
                imageBadge = itemView.findViewById(R.id.image_badge);
            }
        }

        final class AddHolder
                extends RecyclerView.ViewHolder {
            View addButton;

            public AddHolder(View itemView) {
                super(itemView);
                addButton = itemView.findViewById(R.id.image_add_btn);
            }
        }
    }

    /**
     * Rows for the places dialog. Until locationCallback delivers addresses, loaded is false and
     * the single placeholder PlaceInfo shows as one type-1 row. After that, row 0 is the
     * clear-location row and the other rows show a name and an address.
     */
    public final class PlaceAdapter
            extends BaseItemAdapter {
        /**
         * Set by onAddressesFound and never reset here; since the adapter is kept, reopening the
         * dialog shows the last list.
         */
        boolean loaded = false;
        /**
         * Starts with one empty PlaceInfo so the adapter has a row to show before results arrive.
         */
        private List<PlaceInfo> places = CollectionUtils.arrayListOf(new PlaceInfo[]{new PlaceInfo()});

        public PlaceAdapter() {
        }

        /**
         * The first int is checked against the view types from getItemViewType and the second
         * indexes places. Type 0 becomes the clear row with CaptionActItemClickListener, type 1
         * needs no binding, and type 2 shows the place's name and address and selects it on click.
         */
        @Override
        public final void bindItem(View paramView, Object paramObject, int paramInt1, int paramInt2) {
            PlaceInfo localPlaceInfo = (PlaceInfo) paramObject;
            if (paramInt1 == 0) {
                ((TextView) ((ViewGroup) paramView).getChildAt(0)).setText(2131690644);
                paramView.setOnClickListener(new CaptionActItemClickListener(this));
                return;
            }
            if (paramInt1 == 1) {
                return;
            }
            TextView localTextView1 = (TextView) ((ViewGroup) paramView).getChildAt(0);
            TextView localTextView2 = (TextView) ((ViewGroup) paramView).getChildAt(1);
            localTextView1.setText(this.places.get(paramInt2).getName());
            localTextView2.setText(this.places.get(paramInt2).getAddress());
            paramView.setOnClickListener(new CaptionActItemMenuClickListener(this, localPlaceInfo));
        }

        @Override
        public final List<PlaceInfo> list() {
            return this.places;
        }

        @Override
        public final View createItemView(ViewGroup container, int paramInt) {
            if (paramInt == 0) {
                return LayoutInflater.from(CaptionAct.this).inflate(2131427818, container, false);
            }
            if (paramInt == 1) {
                return LayoutInflater.from(CaptionAct.this).inflate(2131427542, container, false);
            }
            return LayoutInflater.from(CaptionAct.this).inflate(2131427819, container, false);
        }

        @Override
        public final int getViewTypeCount() {
            return 3;
        }

        /**
         * While not loaded, every row is type 1; once loaded, position 0 is type 0 and each other
         * position is type 2.
         */
        @Override
        public final int getItemViewType(int paramInt) {
            if (!this.loaded) {
                return 1;
            }
            if (paramInt == 0) {
                return 0;
            }
            return 2;
        }

        /**
         * Dismisses the dialog if it is open, then forgets the place and empties the label, so
         * submitMoment sends no location.
         */
        public static void onClearLocation(PlaceAdapter paramPlaceAdapter, View paramView) {
            if (paramPlaceAdapter.outer().progressDialog != null) {
                paramPlaceAdapter.outer().progressDialog.dismiss();
            }
            paramPlaceAdapter.outer().location = null;
            paramPlaceAdapter.outer().locationView.setText(null);
        }

        /**
         * Copies the chosen place's name, address and coordinates into a fresh ContactInfo,
         * replacing any earlier choice, and shows its name.
         */
        public static void onPlaceSelected(PlaceAdapter paramPlaceAdapter, PlaceInfo paramPlaceInfo, View paramView) {
            if (paramPlaceAdapter.outer().progressDialog != null) {
                paramPlaceAdapter.outer().progressDialog.dismiss();
            }
            paramPlaceAdapter.outer().location = new ContactInfo();
            paramPlaceAdapter.outer().location.name = paramPlaceInfo.getName();
            paramPlaceAdapter.outer().location.address = paramPlaceInfo.getAddress();
            paramPlaceAdapter.outer().location.coordinates = paramPlaceInfo.toLatLng();
            paramPlaceAdapter.outer().locationView.setText(paramPlaceAdapter.outer().location.name);
        }

        private CaptionAct outer() {
            return CaptionAct.this;
        }
    }

    /**
     * The throttled action of a SystemUtil.ThrottleGate built with 500 and a CaptionMenuBinder for
     * this screen; onMenuClickDebounced sends each post click through it.
     */
    private rx.functions.Action1<MenuItem> menuDebouncer = new SystemUtil.ThrottleGate<MenuItem>(500, new CaptionMenuBinder(this)).throttled;
    /**
     * Handed to the LocationListenerChain that is created when the Created event arrives.
     */
    private AddressProvider.AddressCallback locationCallback = new AddressProvider.AddressCallback() {
        // On failure the dialog closes and an error toast appears; location is left unchanged.
        @Override
        public final void onError(Throwable paramAnonymousThrowable) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            ToastUtil.showErrorToast(2131690508);
        }

        // Ignored when no dialog adapter exists yet. Otherwise the list is swapped in and loaded
        // flips, which turns the placeholder into real rows when the adapter is notified.
        @Override
        public final void onAddressesFound(List<PlaceInfo> paramAnonymousList) {
            if (placeAdapter == null) {
                return;
            }
            placeAdapter.places = paramAnonymousList;
            placeAdapter.loaded = true;
            placeAdapter.notifyDataSetChanged();
        }

    };

    {
        // The tracker gets this screen's lifecycle events and the fixed url "post", and is told
        // the host is never detached.
        new TimingTracker(new TimingTracker.Host() {
            @Override
            public final dWe<EventType2> getEvents() {
                return lifecycle;
            }

            @Override
            public final boolean isDetached() {
                return false;
            }

            @Override
            public final String getUrl() {
                return "post";
            }
        });
    }

    /**
     * The post item is created here, so the updateButtons call below is the first that can set its
     * enabled state. Toolbar styling is put off to the next pre-draw of the content view through
     * CaptionToolbarStyler.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        postMenuItem = menu.add(styledTitle(getString(2131689510))).setOnMenuItemClickListener(new CaptionMenuClickListener(this));
        // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS, which keeps post in the toolbar rather than in the
        // overflow.
        postMenuItem.setShowAsAction(2);
        updateButtons();
        ViewUtils.onPreDraw(findViewById(android.R.id.content), new CaptionToolbarStyler(this));
        return true;
    }

    /**
     * Reports the click as handled whether or not the throttle lets it through.
     */
    private boolean onMenuClickDebounced(MenuItem paramMenuItem) {
        this.menuDebouncer.call(paramMenuItem);
        return true;
    }

    /**
     * Returns early when the screen is already finishing, so a click that slips in after a
     * submission does not post a second time.
     */
    private boolean submitMoment(MenuItem paramMenuItem) {
        if (isFinishing()) {
            return true;
        }
        Moment localMoment = new Moment();
        // The Moment shares the images list itself and takes the caption untrimmed.
        localMoment.images = this.images;
        localMoment.value = this.editText.getText().toString();
        if (this.location != null) {
            // The moment carries the chosen place by name; the server stamps its time.
            localMoment.location = new Moment.Place();
            localMoment.location.name = this.location.name;
        }
        //如果是分享的，直接发帖，然后退出本页面
        if (this.fromShare) {
            PutongApp.userSession.moments.post(localMoment);
        } else {
            // Outside shares, two experiment flags route the moment to MediaPickerHelper.
            // Otherwise it goes back to the caller as RESULT_OK (-1) under the "moment" extra.
            if (UiExperiment.isSeeAndBoostVariant() || UiExperiment.isNewUiFollowerEnabled()) {
                MediaPickerHelper.selectItem(self, localMoment);
            } else {
                Intent localIntent = new Intent();
                localIntent.putExtra("moment", localMoment);
                setResult(-1, localIntent);
            }
        }
        //上传TAG
        ArrayList<Media> images = this.images;
        // The tracking event describes the first media item, or marks a text-only post with
        // type=word when there is none.
        if (UiExperiment.isNewUiSupportedDevice()) {
            ArrayList params = new ArrayList<>();
            if (CollectionUtils.isNullOrEmpty(images)) {
                params.add(new TrackingParam("type", "word"));
            } else {
                images.get(0).addMetadataPairs(params);
            }
            PutongApp.eventTracker.trackPairs("camera.moment.posted", params);
        }
        // Finishing through the override below also hides the keyboard.
        finish();
        return true;
    }

    /**
     * Restyles the toolbar before the next draw after each keyboard change, as is done after the
     * menu is created.
     */
    @Override
    public final void onKeyboardChanged() {
        ViewUtils.onPreDraw(findViewById(android.R.id.content), new CaptionToolbarStyler(this));
    }

    /**
     * Only the first added item is vetted: a video longer than 15 s (15000 ms) aborts the whole
     * batch with a toast. For example, 16000 ms is rejected while exactly 15000 passes.
     */
    @Override
    public final void onAdditionalItems(List<Media> paramList) {
        if (paramList != null && paramList.size() > 0 && paramList.get(0) instanceof VideoInfo2) {
            VideoInfo2 localVideo = (VideoInfo2) paramList.get(0);
            String str = FileUtils3.localPath(localVideo.url);
            VideoMetadata localMetadata = new VideoMetadata(str);
            if (localMetadata.duration > TimeUnit.SECONDS.toMillis(15L)) {
                ToastUtil.showErrorToast(2131690630);
                return;
            }
        }
        CaptionAct.ImageAdapter localImageAdapter = this.imageAdapter;
        // Items are mapped through CaptionMapper before joining images; an empty result leaves the
        // adapter untouched.
        ArrayList localArrayList = CollectionUtils.mapToList((Collection) paramList, CaptionMapper.INSTANCE);
        if ((localArrayList != null) && (localArrayList.size() > 0)) {
            this.images.addAll(localArrayList);
            localImageAdapter.notifyDataSetChanged();
        }
        // Scrolls to the last cell, which is the add cell when one is shown, and refreshes the
        // post state even if nothing was added.
        this.layoutManager.scrollToPosition(this.imageAdapter.getItemCount() - 1);
        updateButtons();
    }

    @Override
    public void finish() {
        if (this.editText != null) {
            hideKeyboard(this.editText);
        }
        super.finish();
    }

    @Override
    public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent) {
        super.onActivityResult(paramInt1, paramInt2, paramIntent);
        // Request code 1 is the one onLocationResult passes to LocationSettings.open, so coming
        // back from the settings screen refreshes the location provider.
        if (paramInt1 == 1) {
            PutongApp.locationProvider.refresh();
        }
    }

    /**
     * Views are found by child position, not by id, so the inflated layout must keep this shape.
     * Child 0 is a group whose first child is the caption field and child 1 is the warning tag.
     * Child 2 is a group holding the strip at 0, the location icon at 1 and the location label at
     * 3. Any reordering breaks these casts.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(2131427815, viewGroup, false);
        this.rootView = (LinearLayout) rootView;
        this.editText = (StyledEditText) ((ViewGroup) (this.rootView.getChildAt(0))).getChildAt(0);
        this.locationTag = (EmoticonTextView) this.rootView.getChildAt(1);
        this.imageContainer = (LinearLayout) this.rootView.getChildAt(2);
        this.imageList = (RecyclerView) ((ViewGroup) this.rootView.getChildAt(2)).getChildAt(0);
        this.locationIcon = (EmoticonTextView) ((ViewGroup) this.rootView.getChildAt(2)).getChildAt(1);
        this.locationView = (EmoticonTextView) ((ViewGroup) this.rootView.getChildAt(2)).getChildAt(3);
        return rootView;
    }

    @Override
    public final String getPageName() {
        return "p_edit_moments_view";
    }

    /**
     * Static entry points like this one let the listener classes reach private members without
     * adding behavior.
     */
    public static void updateButtonsOf(CaptionAct act) {
        act.updateButtons();
    }

    public static ArrayList getImages(CaptionAct act) {
        return act.images;
    }

    public static void onThrottledMenuClick(CaptionAct act, MenuItem item) {
        act.submitMoment(item);
    }

    /**
     * Handles the launch intent: logs the page view and sets the title. It then fills caption and
     * media according to action and type, marks shares, and sets the length limit, the first focus
     * and the location icon.
     */
    public static void onCreated(CaptionAct act, Bundle bundle) {
        PutongApp.eventTracker.logPage("moments.post.shown");
        act.setTitle(2131690645);
        Intent intent = act.getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        // A SEND without a type skips every share branch and ends in the last one, which reads the
        // "images" extra.
        if ("android.intent.action.SEND".equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                act.fromShare = true;
                String sharedText = intent.getStringExtra("android.intent.extra.TEXT");
                if (sharedText != null) {
                    act.editText.setText(sharedText);
                }
            } else if (type.startsWith("image/")) {
                act.fromShare = true;
                String sharedText = intent.getStringExtra("android.intent.extra.TEXT");
                if (sharedText != null) {
                    act.editText.setText(sharedText);
                }
                Uri stream = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
                // Shared file: URIs inside the app's own data directory are ignored; other streams
                // become raw ImageInfo entries once they resolve to a path.
                if (stream != null && !isAppPrivateFile(act, stream)) {
                    String path = FileUtils3.pathOf(UriResolver.resolve(stream));
                    if (path != null) {
                        ImageInfo image = new ImageInfo();
                        image.url = path;
                        image.kind = ProcessingLevel.raw;
                        act.images.add(image);
                    }
                }
            }
        } else if ("android.intent.action.SEND_MULTIPLE".equals(action) && type != null) {
            if (type.startsWith("image/")) {
                act.fromShare = true;
                String sharedText = intent.getStringExtra("android.intent.extra.TEXT");
                if (sharedText != null) {
                    act.editText.setText(sharedText);
                }
                ArrayList streams = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
                if (streams != null) {
                    // at most 9 shared images are taken
                    int count = 9;
                    if (streams.size() <= 9) {
                        count = streams.size();
                    }
                    // Skipped or unresolvable streams are not replaced. For example, 12 streams
                    // with one private file among the first nine yield at most 8 images.
                    for (int index = 0; index < count; index++) {
                        if (isAppPrivateFile(act, (Uri) streams.get(index))) {
                            continue;
                        }
                        String path = FileUtils3.pathOf(UriResolver.resolve((Uri) streams.get(index)));
                        if (path != null) {
                            ImageInfo image = new ImageInfo();
                            image.url = path;
                            image.kind = ProcessingLevel.raw;
                            act.images.add(image);
                        }
                    }
                }
            }
        } else if ("action_send_with_media".equals(action) && type != null) {
            // Only image types count as a share here. The extra's list replaces images outright,
            // as it also does in the plain launch below.
            if (type.startsWith("image/")) {
                act.fromShare = true;
                act.images = (ArrayList) act.getIntent().getSerializableExtra("images");
            }
        } else {
            act.images = (ArrayList) act.getIntent().getSerializableExtra("images");
        }
        // The limit is 200 characters under the new UI unless long posts are on, and 2000
        // otherwise.
        if (UiExperiment.isNewUiEnabled() && !UiExperiment.isLongPostEnabled()) {
            act.editText.setMaxLength(200);
        } else {
            act.editText.setMaxLength(2000);
        }
        // Focus is requested after the first layout pass, once the field is laid out.
        act.editText.getViewTreeObserver().addOnGlobalLayoutListener(new CaptionFocusRequester(act));
        // With location off the icon is hidden. Otherwise its drawable is sized to 16 dp square
        // first, since setCompoundDrawables uses the bounds as given.
        if (!SwitchStateChecker.isLocationEnabled()) {
            act.locationIcon.setVisibility(View.GONE);
        } else {
            Drawable drawable = act.getResources().getDrawable(2131231637);
            drawable.setBounds(0, 0, DimensionUtil.dpToPx(16.0F), DimensionUtil.dpToPx(16.0F));
            act.locationIcon.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * Only file: URIs with a path are checked; content: and other schemes return false. Both paths
     * are made canonical, which resolves "." and "..", and are then compared. For example, with
     * data dir /data/user/0/app, /data/user/0/app/files/a.jpg matches while
     * /data/user/0/app2/a.jpg does not, because the separator is appended before startsWith. If
     * making a path canonical fails, the file counts as private and is skipped.
     */
    private static boolean isAppPrivateFile(CaptionAct act, Uri uri) {
        if (uri == null || !"file".equalsIgnoreCase(uri.getScheme()) || uri.getPath() == null) {
            return false;
        }
        try {
            String target = new File(uri.getPath()).getCanonicalPath();
            String dataDir = new File(act.getApplicationInfo().dataDir).getCanonicalPath();
            return target.equals(dataDir) || target.startsWith(dataDir + File.separator);
        } catch (IOException e) {
            return true;
        }
    }

    /**
     * Posts a CaptionButtonUpdater for this screen through UiHandler with a delay of 100.
     */
    public static void scheduleButtonUpdate(CaptionAct act) {
        UiHandler.postDelayed(act, new CaptionButtonUpdater(act), 100L);
    }

    /**
     * Each toolbar child passing CaptionMenuViewFilter is stored in postButton in turn, so the
     * last one wins. Those with text get font 3 and, under the new UI without long posts, the same
     * enabled or disabled color that updateButtons uses.
     */
    public static Boolean styleToolbarButtons(CaptionAct act) {
        Iterator iterator = CollectionUtils.filter((Collection) ViewUtils.getChildren((Toolbar) act.findViewById(rM.u3b9.action_bar)), (dWL) CaptionMenuViewFilter.INSTANCE)
                .iterator();
        while (iterator.hasNext()) {
            act.postButton = (TextView) (View) iterator.next();
            if (!TextUtils.isEmpty(act.postButton.getText())) {
                act.postButton.setTypeface(Fonts.get(3));
                if (UiExperiment.isNewUiEnabled() && !UiExperiment.isLongPostEnabled()) {
                    boolean enabled = act.locationTag.getVisibility() == View.GONE
                            && ((act.images != null && act.images.size() != 0)
                            || !TextUtils.isEmpty(act.editText.getText().toString().trim()));
                    act.postButton.setTextColor(act.getResources().getColor(enabled ? 2131100006 : 2131100007));
                }
            }
        }
        return true;
    }

    /**
     * On Created, sets up the text-change stream, the image strip, the location helper and the
     * listeners. The strip is horizontal (orientation 0) and starts scrolled to its last cell. On
     * DESTROYED, releases the location helper if one was made.
     */
    public static void onLifecycleEvent(CaptionAct act, EventType2 event) {
        if (event instanceof EventType2.Created) {
            StyledEditText editText = act.editText;
            // Text changes go to CaptionActTextConsumer, and the watcher added below runs the
            // content check.
            dWe.ˎ(new EditTextChangeOnSubscribe(editText, true)).ॱˋ(new CaptionActTextConsumer(act));
            act.imageAdapter = act.new ImageAdapter();
            act.layoutManager = new LinearLayoutManager(act, 0, false);
            act.imageList.setLayoutManager(act.layoutManager);
            act.imageList.setAdapter(act.imageAdapter);
            act.layoutManager.scrollToPosition(act.imageAdapter.getItemCount() - 1);
            act.locationHelper = new LocationListenerChain(act.locationCallback);
            act.locationView.setOnClickListener(new CaptionActClickListener(act));
            act.editText.addTextChangedListener(new CaptionTagWatcher(act));
        } else if (event == EventType2.DESTROYED && act.locationHelper != null) {
            act.locationHelper.destroy();
        }
    }

    public static void onTextChanged(CaptionAct act, CharSequence text) {
        act.updateButtons();
    }

    /**
     * The place adapter and locationHelper.init are set up only on the first click; later clicks
     * reuse both. Each click opens a new dialog whose handle is kept in progressDialog.
     */
    public static void onLocationClick(CaptionAct act, View view) {
        if (act.placeAdapter == null) {
            act.placeAdapter = act.new PlaceAdapter();
            act.locationHelper.init();
        }
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        act.progressDialog = builder.setAdapter(act.placeAdapter).setOnDismissListener(new CaptionActDismissListener(act)).buildAndShow();
        // wait at most 3 seconds for a location, take the first one and deliver it on the main thread
        dWe located = PutongApp.locationProvider.locationChanges().ˏ(3L, TimeUnit.SECONDS, Schedulers.computation());
        dXz firstOperator = dXz.Gp();
        dXc firstLift = new dXc<>(located.jWN, firstOperator);
        dWe taken = new dWe<>(dZw.ˊ(firstLift)).ˬˏ(1);
        dXF secondOperator = dXF.GB();
        dXc secondLift = new dXc<>(taken.jWN, secondOperator);
        dWe observed = new dWe<>(dZw.ˊ(secondLift)).ˎ(dWo.FW(), false, dYy.SIZE);
        // The stream is bound to this activity and its items go to a CaptionLocationConsumer.
        act.<dWf>bindObservable(observed, true).subscribe(new CaptionLocationConsumer(act));
    }

    public static void onPlacesDialogDismissed(CaptionAct act, DialogInterface dialog) {
        act.progressDialog = null;
    }

    /**
     * When FN() holds, the notification's value is taken as a Location and passed to
     * locationHelper.resolveAddress. When FK() holds instead and the dialog is open, the dialog is
     * closed and location settings open with request code 1. Any error from closing the dialog is
     * reported rather than thrown.
     */
    public static void onLocationResult(CaptionAct act, dWf notification) {
        if (notification.FN()) {
            Location value = (Location) notification.value;
            act.locationHelper.resolveAddress(value, act.self);
        } else if (notification.FK() && act.progressDialog != null) {
            try {
                act.progressDialog.dismiss();
            } catch (Exception e) {
                ErrorLogger2.instance.report(new Exception("CaptionAct exception:" + e.getMessage(), e));
            }
            LocationSettings.open(act.self, 1);
        }
    }

    public static Boolean isMenuItemView(View view) {
        return view instanceof ActionMenuItemView;
    }

    /**
     * Calls the superclass's back handling directly, skipping the discard confirmation in
     * onBackPressed.
     */
    public static void discardAndGoBack(CaptionAct act) {
        act.superOnBackPressed();
    }

    /**
     * Returns the item unchanged.
     */
    public static Media keepMedia(Media media) {
        return media;
    }

    public static boolean onMenuItemClick(CaptionAct act, MenuItem item) {
        return act.onMenuClickDebounced(item);
    }

    /**
     * A static method cannot call super on the activity, so this instance method does it for
     * discardAndGoBack.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    // The names the screen's listener and callback classes call.

    public static void handleIntent(CaptionAct act, Bundle bundle) {
        onCreated(act, bundle);
    }

    public static void submitFromMenu(CaptionAct act, MenuItem item) {
        onThrottledMenuClick(act, item);
    }

    public static void onDialogDismiss(CaptionAct act, DialogInterface dialog) {
        onPlacesDialogDismissed(act, dialog);
    }

    /**
     * Leaves the screen through discardAndGoBack, without any confirmation.
     */
    public static void showKeyboardDelayed(CaptionAct act) {
        discardAndGoBack(act);
    }

    /**
     * Passes the item through keepMedia unchanged.
     */
    public static Media toImage(Media media) {
        return keepMedia(media);
    }

    public final CharSequence styledTitle(String title) {
        return styleTitle(title);
    }

    public static void refreshButtons(CaptionAct act) {
        updateButtonsOf(act);
    }

    public static void onStateChanged(CaptionAct act, EventType2 event) {
        onLifecycleEvent(act, event);
    }

    public static Boolean updatePostButtonStyle(CaptionAct act) {
        return styleToolbarButtons(act);
    }

    public static Boolean isPlaceholderView(View view) {
        return isMenuItemView(view);
    }

    /** The back press that the discard confirmation hands on: leaves without asking again. */
    public static void callSuperBackPressed(CaptionAct act) {
        discardAndGoBack(act);
    }
}
