/*
 * Hosts the video recording screen: putRecordArguments packs the launch options into a Bundle, and
 * onCreate reads them back after wiring a VideoRecordPresenter to a VideoRecordView. onCreate also
 * subscribes to the host's lifecycle events and to the shared boolean record state, and empties
 * the shared RecordSession before the view's fields are seeded. onActivityResult takes music
 * chosen on another screen, stores it on the view and its VideoInfo, and notifies the view's music
 * observer.
 */
package com.p1.mobile.putong.feed.newui.camera.videorecord;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.feed.newui.camera.momosdk.VideoInfo;
import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

import com.p1.mobile.putong.R;
import lib.RecordSession;
import lib.RecordStateManager;
import lib.TracedAction;
import lib.VideoRecordHostCallback;
import lib.VideoRecordLifecycleAction;
import app.model.VideoRecordPresenter;
import lib.VideoRecordStateAction;
import lib.VideoRecordView;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.util.RxRingBuffer;
import rx.subjects.BehaviorSubject;
import rx.internal.operators.OperatorDistinctUntilChanged;
import app.model.ErrorTrace;

public class VideoRecordFrag extends PutongFrag {

    /**
     * Created in onCreate; onCreateView and onActivityResult dereference it, so both must run
     * after onCreate.
     */
    public VideoRecordView ui;

    VideoRecordPresenter component;

    /**
     * The keys written here must match the ones onCreate reads; when a key is absent, onCreate
     * falls back to true for has-video, false for add-image and "" for from.
     */
    public static void putRecordArguments(VideoRecordFrag frag, MusicContent musicContent,
            boolean hasVideo, boolean isAddImage, int imageCount, String from) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("extra_music_content", musicContent);
        arguments.putBoolean("extra_has_video", hasVideo);
        arguments.putBoolean("extra_is_add_image", isAddImage);
        arguments.putInt("extra_image_count", imageCount);
        arguments.putString("extra_from", from);
        frag.setArguments(arguments);
    }

    @Override
    public final boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Presenter first, then the view, then attach, because the subscriptions below go through
        // presenter.host and presenter.ui.
        component = new VideoRecordPresenter(this);
        ui = new VideoRecordView(this);
        component.attach(ui);
        VideoRecordPresenter presenter = component;
        Bundle arguments = getArguments();
        VideoRecordHostCallback hostCallback = new VideoRecordHostCallback(presenter);
        presenter.host.addLifecycleCallback(hostCallback);
        Observable lifecycleStream = presenter.host.lifecycleEvents();
        VideoRecordLifecycleAction lifecycleAction = new VideoRecordLifecycleAction(presenter);
        // The stack at subscription time is captured as a string and wrapped with the action, so a
        // later failure can be tied back to this subscription site.
        String lifecycleTrace = ErrorTrace.stackTraceOf(new Exception());
        lifecycleStream.subscribe(new TracedAction(lifecycleTrace, lifecycleAction));
        // Observe the shared record state on the main scheduler while the host is alive
        BehaviorSubject<Boolean> stateSubject = RecordStateManager.getInstance().stateSubject;
        // Delivery is on the main thread with a buffer of RxRingBuffer.SIZE, and the
        // distinct-until-changed lift drops repeats: the values true, true, false reach the action
        // as true, false.
        Observable boundStream = presenter.host.bindToLifecycle(stateSubject)
                .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE);
        Observable.Operator operator = OperatorDistinctUntilChanged.instance();
        Observable lift = boundStream.lift(operator);
        Observable stateStream = lift;
        VideoRecordStateAction stateAction = new VideoRecordStateAction(presenter);
        String stateTrace = ErrorTrace.stackTraceOf(new Exception());
        stateStream.subscribe(new TracedAction(stateTrace, stateAction));
        // Start from a clean recording session
        RecordSession session = RecordSession.getInstance();
        // Clearing the items and then resetting means no clip from an earlier session carries into
        // this one.
        if (session.items != null) {
            session.items.clear();
        }
        RecordSession.reset();
        VideoRecordView recordView = presenter.ui;
        // Always true, so isPresetMusic ends up simply meaning that music content is present.
        boolean isPreset = true;
        if (arguments != null) {
            recordView.videoInfo = (VideoInfo) arguments.getParcelable("EXTRA_KEY_VIDEO_TRANS_INFO");
            if (arguments.getSerializable("extra_music_content") != null) {
                recordView.musicContent = (MusicContent) arguments.getSerializable("extra_music_content");
            }
            if (recordView.videoInfo != null) {
                // The mode comes from VideoInfo.modeIndex, which must be a valid index into
                // VideoRecordView.MODES.
                recordView.modeIndex = recordView.videoInfo.modeIndex;
                recordView.mode = VideoRecordView.MODES[recordView.modeIndex];
            }
            recordView.hasVideo = arguments.getBoolean("extra_has_video", true);
            recordView.isAddImage = arguments.getBoolean("extra_is_add_image", false);
            recordView.from = arguments.getString("extra_from", "");
        }
        // Guarantees a non-null videoInfo, which onActivityResult writes to without checking.
        if (recordView.videoInfo == null) {
            recordView.videoInfo = new VideoInfo();
        }
        recordView.videoInfo.musicContent = recordView.musicContent;
        // Example: with launch music, isPresetMusic is true; without it, the value is false.
        recordView.videoInfo.isPresetMusic = recordView.musicContent == null ? false : isPreset;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return ui.createView(inflater, container);
    }

    @Override
    public final void afterActivityCreated(Bundle savedInstanceState) {
        super.afterActivityCreated(savedInstanceState);
        // The call is made only when the host activity has a support action bar; getActivity() is
        // cast to PutongAct.
        if (((PutongAct) getActivity()).getSupportActionBar() != null) {
            ((PutongAct) getActivity()).getSupportActionBar().ˊ();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1001 is handled; any music picked there is no
        // longer treated as preset.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            VideoRecordView recordView = ui;
            MusicContent selected = (MusicContent) data.getSerializableExtra("result_selected");
            recordView.musicContent = selected;
            recordView.videoInfo.musicContent = recordView.musicContent;
            recordView.videoInfo.isPresetMusic = false;
            // A null selection leaves the previous label and icon in place, but it still clears
            // the stored music and still reaches the observer.
            if (selected != null) {
                recordView.musicNameText.setText(selected.name);
                recordView.musicIcon.setImageResource(R.drawable.ic_music_selected);
            }
            recordView.musicObserver.onMusicSelected(selected);
        }
    }
}
