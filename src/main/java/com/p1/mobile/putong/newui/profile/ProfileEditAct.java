/*
 * Hosts the profile-edit screen for one user id. Intent extras are read before the content is
 * built, ProfileEditFrag is added once into the content container, and this activity routes
 * media-picker results into the fragment's photo grid. The id field carries the target grid slot
 * across the picker launch and across saved state. Back presses compare the edited and original
 * user to choose between finishing, saving, or asking about uploads still in progress. An instance
 * initializer wires an observed value to a consumer and registers a TimingTracker on the lifecycle
 * events under "profile_edit".
 */
package com.p1.mobile.putong.newui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;
import com.p1.mobile.putong.ui.profile.ProfileMediaAct;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.model.ArrayResultHandler;
import app.model.CollectionUtils;
import app.model.Dialog2;
import app.model.DefaultHolder;
import app.model.DragGroup;
import app.model.DragItem;
import app.model.ErrorLogger;
import app.model.EventType2;
import app.model.ImageInfo;
import app.model.Pair3;
import app.model.Media;
import app.model.PairResultHandler;
import app.model.ProfileEditActValueSupplier;
import app.model.ProfileEditPositionRunnable;
import app.model.ProfileEditTtConsumer;
import app.model.ProfileEditTtMapper;
import app.model.ProfileMediaView;
import app.model.PutongApp;
import app.model.SetUtils;
import app.model.TimingTracker;
import app.model.UiExperiment;
import app.model.UserProfile;
import app.model.ValueFormatter;
import app.model.VideoInfo2;
import app.model.ViewUtils;
import app.model.dWY;
import app.model.dWe;
import app.model.dWz;
import app.model.dZw;

public class ProfileEditAct extends ProfileMediaAct
{
    /**
     * Grid slot that the next picker result fills; -1 means none, and the value is saved under
     * "imageId".
     */
    int id = -1;
    private String userId;
    private String fromSource;
    /**
     * Set by gotoPage and showPhoto; nothing in this class reads it.
     */
    public boolean pendingPick = false;
    boolean openMediaPicker;
    /**
     * Whether the screen was opened from an ugly-photo alert; the save then tracks the mug-shot change.
     */
    public boolean fromMugShot;

    /**
     * The keys "userId", "from" and "open_media_picker" must match what onCreateAct reads. intent
     * and createIntent only delegate here.
     */
    public static Intent newIntent(Context context, String uid, String sauce, boolean openMedia)
    {
        Intent intent = new Intent(context, ProfileEditAct.class);
        intent.putExtra("userId", uid);
        intent.putExtra("from",sauce);
        intent.putExtra("open_media_picker", openMedia);
        return intent;
    }

    public static Intent intent(Context context, String uid, String sauce, boolean openMedia)
    {
        return newIntent(context, uid, sauce, openMedia);
    }

    public static Intent createIntent(Context context, String uid, String sauce, boolean openMedia)
    {
        return newIntent(context, uid, sauce, openMedia);
    }

    /** The base builds the content before onCreateAct, and createContentView needs the extras read. */
    @Override
    public final void onPreCreateView(Bundle savedInstanceState)
    {
        onCreateAct(savedInstanceState);
    }

    @Override
    public final void onCreateAct(Bundle savedInstanceState)
    {
        userId = getIntent().getStringExtra("userId");
        fromSource = getIntent().getStringExtra("from");
        // True only for a non-null source that begins with "ugly_alert_button"; a missing extra
        // gives false.
        fromMugShot = fromSource != null && fromSource.startsWith("ugly_alert_button");
        setUseDefaultLayout(false);
        // Restores the slot only when the activity is recreated; a fresh start keeps -1.
        if (savedInstanceState != null)
        {
            id = savedInstanceState.getInt("imageId");
        }
        openMediaPicker = getIntent().getBooleanExtra("open_media_picker", false);
        // The base setup runs last, so userId, fromSource and openMediaPicker are already set when
        // it builds the content.
        super.onCreateAct(savedInstanceState);
    }

    /**
     * Builds a flat analytics array in which each key is picked by isOwnProfile. For the user's
     * own profile only "is me" is non-null, and for others every other key is. Mutual friends
     * counts 0 when absent, and mutual interests is the size of the set intersection, so {a,b,c}
     * and {b,c,d} give 2. Passby counts 0 when null. Any exception, such as a missing profile, is
     * reported and the base args are returned.
     */
    @Override
    public final List<Object> trackedArgs()
    {
        try {
            UserProfile targetProfile = PutongApp.sessionHolder.sessionManager.getProfile(userId);
            UserProfile myProfile = PutongApp.sessionHolder.sessionManager.loadCurrentUserData();
            boolean isOwnProfile = userId.equals(PutongApp.authService.getCurrentUserId());

            Object[] pairs = new Object[]{
                    isOwnProfile ? null : "other user id", userId, ValueFormatter.FAILING_FORMATTER,
                    isOwnProfile ? null : "matched", ValueFormatter.STRING_FORMATTER,
                    isOwnProfile ? null : "from", fromSource, ValueFormatter.STRING_FORMATTER,
                    isOwnProfile ? "is me" : null, true, ValueFormatter.STRING_FORMATTER,
                    isOwnProfile ? null : "picture count", targetProfile.pictures.size(), ValueFormatter.STRING_FORMATTER,
                    isOwnProfile ? null : "mutual friends count", (targetProfile.relation.mutualFriends == null) ? 0 : targetProfile.relation.mutualFriends.users.size(), ValueFormatter.STRING_FORMATTER,
                    isOwnProfile ? null : "mutual interests count", SetUtils.intersection(new HashSet<>(targetProfile.relation.interests), new HashSet<>(myProfile.relation.interests)).size(), ValueFormatter.STRING_FORMATTER,
                    !isOwnProfile ? "passby count" : null, (targetProfile.stats.passby != null) ? targetProfile.stats.passby.count : 0, ValueFormatter.STRING_FORMATTER,
            };

            return CollectionUtils.arrayListOf(pairs);
        } catch (Exception e) {
            ErrorLogger.INSTANCE.report(new Exception("ProfileEditAct trackedArgs:" + e.getMessage(), e));
        }

        return super.trackedArgs();
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container)
    {
        // Adds the fragment only when the container is empty, so a restored fragment is not
        // doubled. Executing the pending transactions makes it findable at once by the
        // findFragmentById lookups below. The method returns null because the fragment provides
        // the UI.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null)
        {
            ProfileEditFrag frag = ProfileEditFrag.newInstance(userId, fromSource, openMediaPicker);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).commit();
            getSupportFragmentManager().executePendingTransactions();
        }
        return null;
    }


    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putInt("imageId", id);
    }

    @Override
    public final void gotoPage(int id, boolean pending)
    {
        pendingPick = pending;
        this.id = id;
        Intent intent = MediaPickerAct.newIntent(this, 1, false, true, true);
        // Request code 786 identifies picker results for this screen; showPhoto uses the same
        // code.
        startActivityForResult(intent, 786);
    }

    /**
     * Acts only when a slot is targeted and the fragment exists. An empty list does nothing, and
     * only the first item is used.
     */
    @Override
    public final void onAdditionalItems(List<Media> items)
    {
        if (id != -1 && ((ProfileEditFrag) getSupportFragmentManager().findFragmentById(android.R.id.content)) != null)
        {
            if (items.size() > 0)
            {
                Media media = items.get(0);
                // Videos get an ArrayResultHandler, and any other media is cast to ImageInfo and
                // gets a PairResultHandler.
                if (media instanceof VideoInfo2)
                {
                    DragGroup photoGridView = ((ProfileEditFrag) getSupportFragmentManager().findFragmentById(android.R.id.content)).photoGridView;
                    // When slots[0] is null the slot view is taken by child position; otherwise it
                    // comes from slots[id].
                    ProfileMediaView target = (ProfileMediaView) (photoGridView.slots[0] == null ? (DragItem) photoGridView.getChildAt(id) : photoGridView.slots[id].card);
                    VideoInfo2 videoInfo = (VideoInfo2) media;
                    ViewUtils.applyResult(target, new ArrayResultHandler(target, videoInfo));
                }
                else
                {
                    DragGroup photoGridView = ((ProfileEditFrag) getSupportFragmentManager().findFragmentById(android.R.id.content)).photoGridView;
                    ProfileMediaView target2 = (ProfileMediaView) (photoGridView.slots[0] == null ? (DragItem) photoGridView.getChildAt(id) : photoGridView.slots[id].card);
                    ImageInfo imageInfo = (ImageInfo) media;
                    ViewUtils.applyResult(target2, new PairResultHandler(target2, imageInfo));
                }

                ((ProfileEditFrag) getSupportFragmentManager().findFragmentById(android.R.id.content)).collectPhotos();
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        // Only a ProfileEditFrag in the container is handled; other content gets no action here.
        Frag frag = (Frag) getSupportFragmentManager().findFragmentById(android.R.id.content);
        // 如果退出前检查到编辑走丢后没保存的数据,弹出提示
        if (frag instanceof ProfileEditFrag)
        {
            ProfileEditFrag ff = (ProfileEditFrag) frag;
            // If either copy of the user is missing there is nothing to compare, so the screen
            // just finishes.
            if (ff.editingUser != null && ff.originalUser != null)
            {
                // collectPhotos runs before the equality check, and when the users differ it runs
                // again so its return value can serve as the upload count.
                ff.collectPhotos();
                if ((ff.editingUser).equals(ff.originalUser))
                {
                    if (UiExperiment.isVoiceSignature())
                    {
                        // Under the voice-signature experiment, leaving unchanged still logs
                        // "profile_edit.save", with "1" when tags changed and null otherwise.
                        PutongApp.eventTracker.logEvent(true, "profile_edit.save", false, new Object[]{"value", ff.tagsChanged ? "1" : null});
                    }
                    ff.getHostActivity().finish();
                }
                else
                {
                    int pendingCount = ff.collectPhotos();
                    // A positive count shows a continue or abort dialog, passing the count to the
                    // continue action. Zero saves the profile directly.
                    if (pendingCount > 0)
                    {
                        Dialog2.Builder builder = new Dialog2.Builder(ff.getHostActivity());
                        builder.lifecycleCallback = ff.getHostActivity();
                        builder.setMessageRes(R.string.profile_edit_in_upload_progress)
                                .setPositiveButton(R.string.profile_edit_continue_upload, new ProfileEditPositionRunnable(ff, pendingCount))
                                .setNegativeTextRes(R.string.profile_edit_abort_upload)
                                .buildAndShow();
                    }
                    else
                    {
                        ff.saveProfile();
                    }
                }
            }
            else
            {
                ff.getHostActivity().finish();
            }

        }
    }

    @Override
    public final ArrayList<Pair3<String, dWz>> getDebugMenuItems()
    {
        // Debug items come only from a NewProfileFrag, and any other content gives an empty list.
        Frag frag = (Frag) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (frag instanceof NewProfileFrag)
        {
            return ((NewProfileFrag) frag).debugActions();
        }
        else
        {
            return new ArrayList<>();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        Frag frag = (Frag) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (frag instanceof ProfileEditFrag)
        {
            // Losing window focus under the voice-signature experiment stops voice playback.
            if (UiExperiment.isVoiceSignature() && !hasFocus)
            {
                ((ProfileEditFrag) frag).voiceSignature.stopPlayback();
            }
        }

    }

    /**
     * Same picker launch as gotoPage, but it always clears pendingPick.
     */
    @Override
    public final void showPhoto(int position)
    {
        pendingPick = false;
        id = position;
        Intent intent = MediaPickerAct.newIntent(this, 1, false, true, true);
        startActivityForResult(intent, 786);
    }

    public static dWe observeProfile(ProfileEditAct act)
    {
        // Starts from the repository's user stream for this activity's userId and maps it with
        // ProfileEditTtMapper.
        dWe userSource = PutongApp.sessionHolder.profileRepository.observeUser(act.userId);
        ProfileEditTtMapper mapper = ProfileEditTtMapper.INSTANCE;
        dWY filter = new dWY<>(userSource, mapper);
        return new dWe<>(dZw.ˊ(filter));
    }

    public static void finishOnEvent(ProfileEditAct act, DefaultHolder unit)
    {
        act.finish();
    }

    /**
     * Returns true for every input, including null.
     */
    public static Boolean alwaysAccept(DefaultHolder unit)
    {
        return true;
    }

    {
        // Runs during construction, before any lifecycle callback. TimingTracker reads
        // lifecycleSubject, never reports itself detached, and uses the page key "profile_edit".
        this.<DefaultHolder>observe(new ProfileEditActValueSupplier(this), false).subscribe(new ProfileEditTtConsumer(this));
        new TimingTracker(new TimingTracker.Host() {
            @Override
            public final dWe<EventType2> getEvents() {
                return ProfileEditAct.this.lifecycleSubject;
            }

            @Override
            public final boolean isDetached() {
                return false;
            }

            @Override
            public final String getUrl() {
                return "profile_edit";
            }
        });
    }
}
