/*
 * Runs the screen for recording and saving a voice signature as an MVP activity backed by
 * AudioSignatureView and AudioSignaturePresenter. AudioSignatureCreateHook calls onActCreated,
 * which links the presenter to the view, passes the saved state to the presenter's restore method
 * and removes the toolbar shadow. The done menu item uploads a new local recording, writes a
 * deletion to the profile store, or just finishes. Back presses are ignored while recording and
 * ask before discarding an unsaved local recording.
 */
package com.p1.mobile.putong.core.ui.audiosignature;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import android.support.v7.widget.Toolbar;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongMvpAct;

import java.util.ArrayList;

import app.model.fNL;
import app.model.u43b;
import app.model.CollectionUtils;
import app.model.AttrIds;
import app.model.MediaInfo;
import app.model.AudioSignatureBackAction;
import app.model.AudioSignatureCancelAction;
import app.model.AudioSignatureCreateHook;
import app.model.AudioSignatureHelper;
import app.model.AudioSignaturePresenter;
import app.model.AudioSignatureSaveErrorAction;
import app.model.AudioSignatureSaveSuccessAction;
import app.model.AudioSignatureView;
import app.model.UserSession;
import app.model.DiscardAudioSignatureAction;
import app.model.ErrorTrace;
import app.model.EventParams;
import app.model.LiveTracker;
import app.model.LoadCallback;
import app.model.MaxRecordDurationAction;
import app.model.MvpPresenter;
import app.model.MvpView;
import app.model.ProfileRepository;
import app.model.Res;
import app.model.PutongApp;
import app.model.UploadResponse;
import app.model.ResultSubscriber;
public class AudioSignatureAct extends PutongMvpAct {
    AudioSignatureHelper audioSignatureHelper;
    public MenuItem doneItem;

    public static Intent createIntent(Act from) {
        return new Intent(from, AudioSignatureAct.class);
    }

    public static Intent createIntentWithSignature(Act from, MediaInfo signature) {
        Intent intent = new Intent(from, AudioSignatureAct.class);
        // The extra holds signature.toData(), so a null signature cannot be passed here.
        intent.putExtra("audio_signature", signature.toData());
        return intent;
    }

    @Override
    public final void onActCreate(Bundle savedInstanceState) {
        setActionBarShown(false);
        super.onActCreate(savedInstanceState);
    }

    @Override
    public final View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        return ((AudioSignatureView) mvpView).inflate(inflater, container);
    }

    @Override
    public final void initComponents() {
        super.initComponents();
        audioSignatureHelper = AudioSignatureHelper.getInstance();
        addCreateHook(new AudioSignatureCreateHook(this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same audio_signature key as the intent extra, storing the presenter's current
        // signature as a Serializable.
        outState.putSerializable("audio_signature", ((AudioSignaturePresenter) presenter).signature);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        doneItem = menu.add(localize("完成"))
                .setOnMenuItemClickListener(this::onSaveMenuClicked);
        doneItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    /**
     * Always returns true so the click counts as handled, even when there is no presenter yet.
     */
    private boolean onSaveMenuClicked(MenuItem item) {
        if (presenter == null) {
            return true;
        }
        AudioSignaturePresenter controller = (AudioSignaturePresenter) presenter;
        // A non-empty url that does not start with http is treated as a new local recording and
        // uploaded. For example, a file path goes here, while a url beginning with https goes to
        // the else branch.
        if (!CollectionUtils.isEmpty(controller.signature.url) && !controller.signature.url.startsWith("http")) {
            controller.view.getAct().showProgress(Res.string.audio_signature_saving);
            LiveTracker.track("e_voice_signature_save", "p_edit_voice_signature_view",
                    EventParams.of(EventParams.Entry.of("edit_voice_signature_save", "new")));
            UserSession core = PutongApp.core;
            fNL<UploadResponse> upload = ProfileRepository.uploadAudioSignature(controller.signature);
            // The upload is bound to the presenter's lifecycle before the success and error
            // actions are attached. This branch does not call finish itself.
            fNL bound = controller.lifecycle.bind(upload);
            AudioSignatureSaveSuccessAction onSuccess = new AudioSignatureSaveSuccessAction(controller);
            AudioSignatureSaveErrorAction onError = new AudioSignatureSaveErrorAction(controller);
            String trace = ErrorTrace.capture(new Exception());
            bound.ॱ(new ResultSubscriber(trace, onSuccess, onError));
        } else {
            // An empty url that differs from originalUrl is written to the profile store and
            // logged as delete. An empty url with an empty originalUrl, or any remote url, is
            // logged as original. Every path in this branch finishes the activity.
            if (CollectionUtils.isEmpty(controller.signature.url)
                    && !TextUtils.equals(controller.signature.url, controller.originalUrl)) {
                PutongApp.core.profileRepository.audioSignatureStore.update(controller.signature.toAudioSignature());
                LiveTracker.track("e_voice_signature_save", "p_edit_voice_signature_view",
                        EventParams.of(EventParams.Entry.of("edit_voice_signature_save", "delete")));
            } else {
                LiveTracker.track("e_voice_signature_save", "p_edit_voice_signature_view",
                        EventParams.of(EventParams.Entry.of("edit_voice_signature_save", "original")));
            }
            controller.view.getAct().finish();
        }
        return true;
    }

    @Override
    public final ArrayList<u43b<String, LoadCallback>> getDebugItems() {
        AudioSignaturePresenter controller = (AudioSignaturePresenter) presenter;
        ArrayList<u43b<String, LoadCallback>> items = super.getDebugItems();
        // Inserted at index 0 so this entry appears before the inherited debug items.
        items.add(0, new u43b<String, LoadCallback>("set max record during",
                new MaxRecordDurationAction(controller)));
        return items;
    }

    @Override
    public final void onBackClicked() {
        // The toolbar back button goes through the same recording and discard checks as the
        // hardware back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        AudioSignaturePresenter controller = (AudioSignaturePresenter) presenter;
        LoadCallback result = new AudioSignatureBackAction(this);
        // While recording, back is swallowed completely, before any tracking.
        if (controller.recordState == AudioSignaturePresenter.RecordState.RECORDING) {
            return;
        }
        LiveTracker.track("e_voice_signature_cancel", "p_edit_voice_signature_view", EventParams.empty());
        // The discard dialog appears only for a non-empty, non-http url that differs from
        // originalUrl. Otherwise AudioSignatureBackAction runs.
        if (!controller.signature.url.startsWith("http")
                && !TextUtils.equals(controller.signature.url, controller.originalUrl)
                && !CollectionUtils.isEmpty(controller.signature.url)) {
            controller.view.showDiscardDialog(new DiscardAudioSignatureAction(controller),
                    AudioSignatureCancelAction.INSTANCE);
        } else {
            result.run();
        }
    }

    @Override
    public final String getPageName() {
        return AudioSignaturePresenter.pageName();
    }

    @Override
    public final MvpView createMvpView() {
        return new AudioSignatureView(this);
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new AudioSignaturePresenter(this);
    }

    // Called by AudioSignatureCreateHook once the act is created.
    public static void onActCreated(AudioSignatureAct act, Bundle savedInstanceState) {
        AudioSignaturePresenter controller = (AudioSignaturePresenter) act.presenter;
        // controller.view is assigned here; the save and back paths call through controller.view,
        // so they depend on this having run first.
        controller.view = (AudioSignatureView) act.mvpView;
        controller.restore(savedInstanceState);
        act.initViews();
        // setElevation is only available from Lollipop. Zero toolbar elevation together with a
        // fully transparent ColorDrawable(0) background is what clears the shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && (Toolbar) act.findViewById(AttrIds.id.toolbar) != null) {
            ((Toolbar) act.findViewById(AttrIds.id.toolbar)).setElevation(0f);
        }
        // 将ActionBar中的阴影去除掉
        if (act.getSupportActionBar() != null) {
            act.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    // Lets AudioSignatureBackAction run the default back handling.
    public static void superBackPressed(AudioSignatureAct act) {
        act.superOnBackPressed();
    }

    /**
     * Lets outside code run the same save logic as the done menu item.
     */
    public static boolean handleMenuClick(AudioSignatureAct act, MenuItem item) {
        return act.onSaveMenuClicked(item);
    }

    /**
     * Reaches the inherited back handling directly, bypassing this class's override and its
     * recording and discard checks.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
