/*
 * Hosts the video recording screen. It builds a VideoRecordPresenter and a VideoRecordView and
 * attaches them. It wires the presenter's view-created stream and the environment's ready stream
 * to their actions, then copies the fragment arguments into the view's fields before any layout
 * exists. onCreateView hands layout to the view, and onActivityReady hides the host's action bar.
 * onActivityResult writes a picked track back into the same musicContent and videoInfo fields that
 * onCreate filled, and updates the music widgets.
 */
package com.p1.mobile.putong.newui.camera.videorecord;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;
import com.p1.mobile.putong.newui.camera.momosdk.VideoInfo;

import app.model.VideoRecordCache;
import app.model.VideoRecordEnvironment;
import app.model.VideoRecordHook;
import app.model.VideoRecordPresenter;
import app.model.VideoRecordReadyAction;
import app.model.VideoRecordView;
import app.model.VideoRecordViewCreatedAction;
import app.model.eNE;
import app.model.eNw;
import app.model.DistinctUntilChangedOperator;
import app.model.LiftSource;
import app.model.ePM;
import app.model.eQJ;

public class VideoRecordFrag extends PutongFrag {

  VideoRecordPresenter presenter;
  public VideoRecordView recordView;

  /**
   * Despite its name it creates nothing: it fills the arguments of a fragment the caller already
   * built, using keys that onCreate reads back.
   */
  public static void newInstance(VideoRecordFrag frag, MusicContent musicContent, boolean hasVideo,
      boolean isAddImage, int imageCount) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("extra_music_content", musicContent);
    bundle.putBoolean("extra_has_video", hasVideo);
    bundle.putBoolean("extra_is_add_image", isAddImage);
    bundle.putInt("extra_image_count", imageCount);
    frag.setArguments(bundle);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.presenter = new VideoRecordPresenter(this);
    this.recordView = new VideoRecordView(this);
    this.presenter.attachView(this.recordView);
    VideoRecordPresenter presenter = this.presenter;
    Bundle arguments = this.getArguments();
    presenter.register(new VideoRecordHook(presenter));
    presenter.viewCreated().ˋˊ(new VideoRecordViewCreatedAction(presenter));
    // The environment's ready stream is bound to the presenter's lifecycle and passed through
    // DistinctUntilChangedOperator via LiftSource before VideoRecordReadyAction is subscribed with
    // ˋˊ.
    eNw ready = presenter.bindLifecycle(VideoRecordEnvironment.get().ready)
        .ˋ(eNE.PA(), false, ePM.SIZE);
    DistinctUntilChangedOperator operator = DistinctUntilChangedOperator.PV();
    LiftSource lifted = new LiftSource<>(ready.lol, operator);
    new eNw<>(eQJ.ˏ(lifted)).ˋˊ(new VideoRecordReadyAction(presenter));
    // Each creation empties the shared cache's entries, skipping the clear when there is no entry
    // list, and then resets the cache.
    VideoRecordCache cache = VideoRecordCache.get();
    if (cache.entries != null) {
      cache.entries.clear();
    }
    VideoRecordCache.reset();
    VideoRecordView dataInjector = presenter.view;
    // With no arguments the view keeps its own defaults except videoInfo, which is created below;
    // when a key is absent, hasVideo defaults to true and isAddImage to false.
    if (arguments != null) {
      dataInjector.videoInfo = arguments.getParcelable("EXTRA_KEY_VIDEO_TRANS_INFO");
      if (arguments.getSerializable("extra_music_content") != null) {
        dataInjector.musicContent = (MusicContent) arguments.getSerializable("extra_music_content");
      }
      if (dataInjector.videoInfo != null) {
        // modeIndex from the passed videoInfo indexes MODES directly, so a value outside that
        // array's range throws ArrayIndexOutOfBoundsException here.
        dataInjector.modeIndex = dataInjector.videoInfo.modeIndex;
        dataInjector.mode = VideoRecordView.MODES[dataInjector.modeIndex];
      }
      dataInjector.hasVideo = arguments.getBoolean("extra_has_video", true);
      dataInjector.isAddImage = arguments.getBoolean("extra_is_add_image", false);
    }
    if (dataInjector.videoInfo == null) {
      dataInjector.videoInfo = new VideoInfo();
    }
    // presetMusic is true only if musicContent is non-null at this point, that is, a track came in
    // with the arguments; onActivityResult sets it back to false when the user picks one.
    dataInjector.videoInfo.musicContent = dataInjector.musicContent;
    dataInjector.videoInfo.presetMusic = dataInjector.musicContent != null;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    return this.recordView.createView(inflater, container);
  }

  @Override
  public final void onActivityReady(Bundle savedInstanceState) {
    super.onActivityReady(savedInstanceState);
    // The cast assumes the host activity is a PutongAct; the action bar is hidden only when one
    // exists, matching the full-screen layout that isFullScreen reports.
    if ((((PutongAct) getActivity()).getSupportActionBar() != null)) {
      ((PutongAct) getActivity()).getSupportActionBar().hide();
    }
  }

  @Override
  public final boolean isFullScreen() {
    return true;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful result for request code 1001 is handled; any other code or result is
    // ignored.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == 1001) {
        VideoRecordView dataInjector = this.recordView;
        MusicContent selectedMusicContent = (MusicContent) data.getSerializableExtra("result_selected");
        dataInjector.musicContent = selectedMusicContent;
        dataInjector.videoInfo.musicContent = dataInjector.musicContent;
        // A picked track replaces any preset one, so presetMusic becomes false; label and icon
        // change only for a non-null pick, while the controller is told of the pick even when it
        // is null.
        dataInjector.videoInfo.presetMusic = false;
        if (selectedMusicContent != null) {
          dataInjector.musicNameText.setText(selectedMusicContent.name);
          dataInjector.musicIcon.setImageResource(2130837924);
        }
        dataInjector.musicController.setMusic(selectedMusicContent);
      }
    }
  }
}
