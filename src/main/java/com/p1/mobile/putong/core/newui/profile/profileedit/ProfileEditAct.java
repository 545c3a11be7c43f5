/*
 * Runs the profile edit screen. From its launch intent it reads the user id, the source tag and
 * the media-picker flag, and on first creation it places a ProfileEditFrag in the content
 * container. It also keeps the index of the photo slot being replaced (imageId) across recreation.
 * Selection callbacks store that index and call loadPhotos, and replaceImages later binds the
 * first returned item into that slot of the fragment's photo grid. Back presses go through the
 * fragment's controller, which either closes the screen, asks before discarding, or saves. The
 * class also builds analytics arguments that describe the viewed profile.
 */
package com.p1.mobile.putong.core.newui.profile.profileedit;

import app.model.Dialog2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.core.newui.profile.NewProfileFrag;
import com.p1.mobile.putong.core.ui.profile.ProfileMediaAct;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.model.Action2;
import app.model.CollectionUtils;
import app.model.AppContextHolder;
import app.model.PutongApp;
import app.model.CloseEvent;
import app.model.DeviceCheck;
import l.DiscardListener;
import app.model.ErrorTrace;
import l.FinishOnError;
import app.model.LoadCallback;
import app.model.MediaItem;
import app.model.PhotoCell;
import l.PhotoCellView;
import l.PhotoGrid;
import l.PictureBinder;
import l.PictureMedia;
import l.ProfileEditViews;
import l.ProfileEnabledMapper;
import l.ProfileLoaderFunc;
import com.p1.mobile.putong.R;
import l.SetOps;
import l.Separator;
import app.model.UserProfile7;
import app.model.UserSession;
import l.VideoBinder;
import app.model.VideoMedia;
import app.model.ViewUtils;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;
import app.model.ResultSubscriber;
public class ProfileEditAct extends ProfileMediaAct {

    /**
     * Copied from the "open_media_picker" extra in onCreateAct and handed to
     * ProfileEditFrag.newInstance, where it drives a one-time start of the media flow.
     */
    boolean openMediaPicker;

    private String userId;

    private String from;

    /**
     * Grid slot index that the next picked media replaces; -1 means no slot is chosen, and then
     * replaceImages does nothing. It is written to saved state so a recreated activity still
     * targets the same slot.
     */
    int imageId = -1;

    /**
     * True only after setItemSelected was called with selected true; setImageIndex and the
     * fragment's openPickerIfNeeded both reset it to false.
     */
    public boolean mediaPicked = false;

    /**
     * Subscribes at construction to the stream bound through ProfileLoaderFunc, with FinishOnError
     * as the handler; the trace taken from a fresh exception records this call site for the
     * subscriber.
     */
    public ProfileEditAct() {
        Observable observable = bindLoader(new ProfileLoaderFunc(this), false);
        FinishOnError finishAction = new FinishOnError(this);
        String trace = ErrorTrace.capture(new Exception());
        observable.subscribe(new ResultSubscriber(trace, finishAction));
    }

    /**
     * Accepts every CloseEvent; the argument is never inspected.
     */
    public static Boolean isEnabled(CloseEvent fmu) {
        return true;
    }

    public static void finishOnError(ProfileEditAct act, CloseEvent fmu) {
        act.finish();
    }

    /**
     * Loads the profile for act.userId from the app's profile store and maps each emission through
     * ProfileEnabledMapper; wrapping OnSubscribeMap with unsafeCreate is the same operator that
     * Observable.map builds.
     */
    public static Observable bindProfile(ProfileEditAct act) {
        Observable profile = PutongApp.instance.profiles.load(act.userId);
        ProfileEnabledMapper mapper = ProfileEnabledMapper.INSTANCE;
        OnSubscribeMap operator = new OnSubscribeMap<>(profile, mapper);
        return Observable.unsafeCreate(operator);
    }

    /**
     * The extra keys must match the ones onCreateAct reads; openPhotoPicker arrives there as
     * openMediaPicker.
     */
    public static Intent createIntent(Context sender, String userId, String from,
            boolean openPhotoPicker) {
        final Intent i = new Intent(sender, ProfileEditAct.class);
        i.putExtra("userId", userId);
        i.putExtra("from", from);
        i.putExtra("open_media_picker", openPhotoPicker);
        return i;
    }

    @Override
    public final void onCreateAct(Bundle savedInstanceState) {
        // All intent fields and the restored imageId are assigned before super.onCreateAct runs,
        // so they are already set for whatever the base class does during creation.
        userId = getIntent().getStringExtra("userId");
        from = getIntent().getStringExtra("from");
        setBackEnabled(false);
        // On a fresh start imageId keeps -1; after recreation it takes the value that
        // onSaveInstanceState always writes.
        if (savedInstanceState != null) {
            imageId = savedInstanceState.getInt("imageId");
        }
        openMediaPicker = getIntent().getBooleanExtra("open_media_picker", false);
        super.onCreateAct(savedInstanceState);
    }

    @Override
    public final List<Object> getTrackedArgs() {
        // Builds a flat list of key, value and separator entries about the viewed profile. Any
        // exception, for example when the user is not in the cache, is reported and the base
        // class's arguments are returned instead.
        try {
            final UserSession store = PutongApp.instance.users;
            final String id = userId;
            // Read only from the in-memory cache; a null result throws at the first field access
            // below and lands in the catch.
            final UserProfile7 otherUser = store.db.users.cache.get(id);
            final UserProfile7 me = PutongApp.instance.users.getMe();
            // For the signed-in account every key except "is me" is null; for any other user only
            // "is me" is null.
            boolean isMe = userId.equals(PutongApp.app.account.getId());
            // Key/value pairs; a null key drops the entry for the own profile
            Object[] args = new Object[23];
            args[0] = isMe ? null : "other user id";
            args[1] = userId;
            args[2] = Separator.START;
            args[3] = isMe ? null : "matched";
            args[4] = Separator.PAIR;
            args[5] = isMe ? null : "from";
            args[6] = from;
            args[7] = Separator.PAIR;
            args[8] = isMe ? "is me" : null;
            args[9] = true;
            args[10] = Separator.PAIR;
            args[11] = isMe ? null : "picture count";
            args[12] = otherUser.mediaList.size();
            args[13] = Separator.PAIR;
            args[14] = isMe ? null : "mutual friends count";
            args[15] = otherUser.social.mutualFriends == null ? 0
                    : otherUser.social.mutualFriends.items.size();
            args[16] = Separator.PAIR;
            args[17] = isMe ? null : "mutual interests count";
            // Both interest lists are copied into HashSets before SetOps.intersect, so duplicates
            // inside either list collapse first.
            args[18] = SetOps.intersect(new HashSet<>(otherUser.social.interests),
                    new HashSet<>(me.social.interests)).size();
            args[19] = Separator.PAIR;
            args[20] = !isMe ? "passby count" : null;
            // Distance falls back to 0 when the user has no coordinates.
            args[21] = otherUser.location.coords != null ? otherUser.location.coords.distance : 0;
            args[22] = Separator.PAIR;
            return CollectionUtils.create(args);
        } catch (Exception e) {
            AppContextHolder.instance
                    .report(new Exception("ProfileEditAct trackedArgs:" + e.getMessage(), e));
            return super.getTrackedArgs();
        }
    }

    @Override
    public final View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        // Adds the fragment only when the container is empty, so after recreation the fragment
        // that the FragmentManager restored is kept and no second copy is added.
        final Frag frag = (Frag) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (frag == null) {
            final ProfileEditFrag contentFrag = ProfileEditFrag.newInstance(userId, from,
                    openMediaPicker);
            getSupportFragmentManager().beginTransaction()
                    .ॱ(android.R.id.content, contentFrag).ˏ();
            getSupportFragmentManager().ॱ();
        }
        return null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with the getInt in onCreateAct, which reads it back on recreation.
        outState.putInt("imageId", imageId);
    }

    @Override
    public final void setItemSelected(int index, boolean selected) {
        this.mediaPicked = selected;
        this.imageId = index;
        loadPhotos(1, false, true, true);
    }

    @Override
    public final void replaceImages(List<MediaItem> midList) {
        if (this.imageId == -1) {
            return;
        }
        ProfileEditFrag frag = (ProfileEditFrag) getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        if (frag == null) {
            return;
        }
        if (midList.size() <= 0) {
            return;
        }
        final ProfileEditFrag f = (ProfileEditFrag) frag;
        int index = this.imageId;
        ProfileEditViews views = f.views;
        MediaItem item = midList.get(0);
        if (item instanceof PictureMedia) {
            PhotoGrid grid = views.photoGrid;
            // When the grid's first slot entry is null, the cell comes from the grid's child at
            // that position; otherwise it comes from the slot's view. For example, imageId 2 with
            // slots[0] set uses slots[2].view.
            PhotoCell cell = (PhotoCell) (grid.slots[0] == null
                    ? (PhotoCellView) grid.getChildAt(index) : grid.slots[index].view);
            PictureMedia picture = (PictureMedia) item;
            ViewUtils.bind(cell, new PictureBinder(cell, picture));
        } else {
            PhotoGrid grid = views.photoGrid;
            PhotoCell cell = (PhotoCell) (grid.slots[0] == null
                    ? (PhotoCellView) grid.getChildAt(index) : grid.slots[index].view);
            VideoMedia video = (VideoMedia) item;
            ViewUtils.bind(cell, new VideoBinder(cell, video));
        }
        views.syncEdits();
    }

    @Override
    public void onBackPressed() {
        final Frag frag = (Frag) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (frag instanceof ProfileEditFrag) {
            final ProfileEditFrag profileEditFrag = (ProfileEditFrag) frag;
            if (profileEditFrag.controller.editingUser != null
                    && profileEditFrag.controller.originalUser != null) {
                // Edits shown in the views are synced into editingUser before the comparison, so
                // changes not yet synced still count.
                profileEditFrag.views.syncEdits();
                // An unchanged profile closes the screen; in debug builds a save event is also
                // tracked, with value "1" for the own profile.
                if (profileEditFrag.controller.editingUser
                        .equals(profileEditFrag.controller.originalUser)) {
                    if (DeviceCheck.isDebugBuild()) {
                        PutongApp.tracker.track(true, "profile_edit.save", false,
                                new Object[]{"value",
                                        profileEditFrag.controller.isSelf ? "1" : null});
                    }
                    profileEditFrag.getAct().finish();
                } else {
                    ProfileEditViews views = profileEditFrag.views;
                    // syncEdits returns a count. Above zero, a dialog asks first and its positive
                    // button runs DiscardListener with that count. At zero, the edited profile is
                    // saved through the controller.
                    int pending = views.syncEdits();
                    if (pending > 0) {
                        Act act = views.frag.getAct();
                        Dialog2.Builder builder = new Dialog2.Builder(act);
                        builder.lifecycleCallback = act;
                        builder.messageRes(R.string.profileEditDialogMessage)
                                .positive(R.string.profileEditDialogPositive,
                                        new DiscardListener(views, pending))
                                .negative(R.string.profileEditDialogNegative).show();
                    } else {
                        views.controller.save(views.controller.editingUser);
                    }
                }
            } else {
                // Without both the original and the editing copy there is nothing to compare, so
                // the screen simply closes.
                profileEditFrag.getAct().finish();
            }
        }
    }

    @Override
    public final ArrayList<Action2<String, LoadCallback>> getTrackedList() {
        final Frag frag = (Frag) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (frag instanceof NewProfileFrag) {
            return ((NewProfileFrag)frag).getTrackedList();
        } else {
            return CollectionUtils.create(new Action2[0]);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        final Frag frag = (Frag) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (frag instanceof ProfileEditFrag) {
            final ProfileEditFrag profileEditFrag = (ProfileEditFrag) frag;
            ProfileEditViews views = profileEditFrag.views;
            if (DeviceCheck.isDebugBuild() && !hasFocus) {
                views.focusHelper.refresh();
            }
        }
    }

    @Override
    public final void setImageIndex(int index) {
        this.mediaPicked = false;
        this.imageId = index;
        loadPhotos(1, false, true, true);
    }
}
