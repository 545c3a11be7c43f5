/*
 * Runs the video edit screen that follows capture or album pick. It reads a Video, optional cut
 * range and camera metadata from the fragment arguments, sizes a TextureView preview to fit the
 * screen, and drives a looping VideoEditor through a VideoConfig that holds the chosen music and
 * its offsets. Music picked in MusicCenterAct or trimmed in the lazily inflated panels goes
 * through one MusicPanelListener, which sets shared fields such as selectedMusic, musicChanged and
 * the two volume levels. A RESUME state later applies these to the player. Static methods take the
 * fragment as a parameter to react to player states and failures, and to build the VideoInfo2
 * handed to the draft editor.
 */
package com.p1.mobile.putong.newui.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;
import com.p1.mobile.putong.newui.camera.momosdk.Video;
import com.p1.mobile.putong.newui.camera.momosdk.VideoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import app.model.Cut;
import app.model.AudioReleaseTask;
import app.model.CameraListeners;
import app.model.CollectionUtils;
import app.model.EditConfig;
import app.model.EventTracker;
import app.model.EventType2;
import app.model.FileHelper;
import app.model.ForwardingFunction;
import app.model.Func1;
import app.model.Media;
import app.model.MediaPickerHelper;
import app.model.MusicInfo;
import app.model.MusicPanelListener;
import app.model.MusicTrimView;
import app.model.ProcessingLevel;
import app.model.Size2;
import app.model.StickerIconView;
import app.model.UiHandler;
import app.model.ToastUtil;
import app.model.VideoConfig;
import app.model.VideoEditFragDelayedTask;
import app.model.VideoEditFragFunction1;
import app.model.VideoEditFragFunction2;
import app.model.VideoEditFragFunction3;
import app.model.VideoEditFragLateInitTask;
import app.model.VideoEditFragProgressListener;
import app.model.VideoEditFragReleaseTask;
import app.model.VideoEditFragResultCallback;
import app.model.VideoEditFragStringFunction;
import app.model.VideoEditFragVoidCallback;
import app.model.VideoEditFragVoidCallback2;
import app.model.VideoEditor;
import app.model.VideoFileUtils;
import app.model.VideoInfo2;
import app.model.VideoInfoReader;
import app.model.VideoMeta;
import app.model.VideoPlayer2;
import app.model.ViewUtils;
import app.model.VolumePanelView;

/**
 * Acts as the click listener for its own buttons and for the preview. State is filled in
 * onPreCreateView, and the surface callbacks and onViewReady read it, so video, player and
 * exportConfig must be set before a surface arrives.
 */
public class VideoEditFrag extends PutongFrag implements View.OnClickListener {

   public TextureView previewTexture;
   public ImageView closeButton;
   public TextView nextButton;
   public StickerIconView musicButton;
   public StickerIconView musicCenterButton;
   public ViewStub musicPanelStub;
   public StickerIconView volumeButton;
   public ViewStub overlayStub;
   public ViewStub volumePanelStub;
   public ImageView coverImage;
   /**
    * Parsed from the arguments. Its width and height set the surface buffer size, and its path is
    * both the playback source and the file checked before export.
    */
   Video video;
   /**
    * The music now chosen. It starts as transInfo.music and is replaced through onMusicSelected;
    * null means no music.
    */
   MusicContent selectedMusic;
   /**
    * Built only when a nonzero start or end time is passed. While it is null, the music panel is
    * given the full video duration as its length.
    */
   Cut timeRange;
   /**
    * The music that arrived inside the Video itself. hasMusic reports this field, not
    * selectedMusic.
    */
   private MusicContent initialMusic;
   private VideoInfo transInfo;
   private boolean fromAlbum;
   /**
    * Preview rectangle in pixels. onPreCreateView computes it and onViewReady applies it as the
    * TextureView size and margins.
    */
   private int previewLeft = 0;
   private int previewTop = 0;
   private int previewWidth = 0;
   private int previewHeight = 0;
   /**
    * Camera metadata from the arguments; joinMetaValues reads it when the submission metadata is
    * built.
    */
   private ArrayList<VideoMeta> cameraMetaList;
   VideoPlayer2 player;
   /**
    * Given to the player on the first surface. Its cacheKey and offsets follow the selected music
    * and its trim range.
    */
   VideoConfig exportConfig;
   /**
    * Set by onMusicSelected and cleared on RESUME, where exportConfig is rebuilt from
    * selectedMusic and playback seeks to the start.
    */
   boolean musicChanged;
   /**
    * Levels on the 0 to 100 scale the panels use. They are divided by 100 before they reach the
    * player, so the default 25 becomes 0.25.
    */
   int videoVolume = 25;
   int musicVolume = 25;
   /**
    * True until the first surface arrives. That surface configures the player with exportConfig;
    * later surfaces only restart the preview when the player is prepared.
    */
   private boolean firstSurface = true;
   /**
    * Temp .mp4 path that the player is pointed at when Next is pressed. If no temp directory is
    * available it stays null.
    */
   private String outputPath;
   /**
    * Inflated from musicPanelStub on first use and kept, because a ViewStub can be inflated only
    * once.
    */
   MusicTrimView musicPanel;
   private VolumePanelView volumePanel;
   private MusicPanelListener musicListener;

   /**
    * Subscribes the result callback when the fragment is constructed, before any lifecycle step
    * runs.
    */
   public VideoEditFrag() {
      this.asObservable().subscribe(new VideoEditFragResultCallback(this));
   }

   /**
    * Static accessor so other classes can read the export target path.
    */
   public static String getOutputPath(VideoEditFrag frag) {
      return frag.outputPath;
   }

   @Override
   public final View createView(LayoutInflater inflater, ViewGroup container) {
      View view;
      View root = view = inflater.inflate(R.layout.vc_video_editor_layout, container, false);
      ViewGroup group = (ViewGroup)view;
      this.previewTexture = (TextureView)group.getChildAt(0);
      this.coverImage = (ImageView)group.getChildAt(3);
      this.closeButton = (ImageView)group.getChildAt(4);
      this.nextButton = (TextView)group.getChildAt(5);
      this.musicButton = (StickerIconView)((ViewGroup)group.getChildAt(6)).getChildAt(0);
      this.volumeButton = (StickerIconView)((ViewGroup)group.getChildAt(6)).getChildAt(1);
      this.musicCenterButton = (StickerIconView)((ViewGroup)group.getChildAt(6)).getChildAt(2);
      this.overlayStub = (ViewStub)group.getChildAt(7);
      this.musicPanelStub = (ViewStub)group.getChildAt(8);
      this.volumePanelStub = (ViewStub)group.getChildAt(9);
      this.previewTexture.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
         @Override
         public final void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
            // SurfaceTexture.setDefaultBufferSize exists from API 15. It keeps the buffer at the
            // video's own size while the view scales it to the preview rectangle.
            if(Build.VERSION.SDK_INT >= 15) {
               texture.setDefaultBufferSize(VideoEditFrag.this.video.width, VideoEditFrag.this.video.height);
            }

            if(texture != null) {
               VideoEditFrag.this.player.setSurfaceTexture(texture);
            }

            // The first surface sets the config and starts the preview. A recreated surface, for
            // example after returning to the screen, only restarts the preview if the player
            // already prepared.
            if(VideoEditFrag.this.firstSurface) {
               VideoEditFrag.this.firstSurface = false;
               VideoEditFrag.this.player.setVideoConfig(VideoEditFrag.this.exportConfig);
               VideoEditFrag.this.player.startPreview();
            } else if(VideoEditFrag.this.player.isPrepared()) {
               VideoEditFrag.this.player.startPreview();
            }

         }

         @Override
         public final void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            // Resets the buffer to the video size on every resize so the frame size does not
            // follow the view.
            texture.setDefaultBufferSize(VideoEditFrag.this.video.width, VideoEditFrag.this.video.height);
         }

         @Override
         public final boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            if(VideoEditFrag.this.player != null) {
               VideoEditFrag.this.player.stopPreview();
            }

            // Returning false tells TextureView not to release the SurfaceTexture itself after
            // this callback.
            return false;
         }

         @Override
         public final void onSurfaceTextureUpdated(SurfaceTexture texture) {
            // Runs on every frame update and keeps the buffer at the video's dimensions.
            texture.setDefaultBufferSize(VideoEditFrag.this.video.width, VideoEditFrag.this.video.height);
         }
      });
      return root;
   }

   @Override
   public final void onPreCreateView(Bundle savedInstanceState) {
      super.onPreCreateView(savedInstanceState);
      Bundle arguments;
      if((arguments = this.getArguments()) == null) {
         Activity activity;
         if((activity = this.getActivity()) != null) {
            activity.finish();
         }

      } else {
         this.transInfo = (VideoInfo)arguments.getParcelable("EXTRA_KEY_VIDEO_TRANS_INFO");
         this.video = (Video)arguments.getParcelable("EXTRA_KEY_VIDEO_DATA");
         this.fromAlbum = arguments.getBoolean("extra_is_from_album");
         Video videoData;
         if((videoData = this.video) == null) {
            Activity activity;
            if((activity = this.getActivity()) != null) {
               activity.finish();
            }

         } else {
            this.cameraMetaList = (ArrayList)arguments.getSerializable("EXTRA_KEY_CAMERA_META_DATA");
            long startTime = arguments.getLong("extra_start_time", 0L);
            long endTime = arguments.getLong("extra_end_time", 0L);
            // Both times default to 0, so a range is kept only when at least one was passed as
            // nonzero. For example, 0 and 5000 give Cut(path, 0, 5000).
            if(startTime != 0L || endTime != 0L) {
               this.timeRange = new Cut(this.video.path, startTime, endTime);
            }

            // Runs on the video before its width and height are read for the fit calculation
            // below.
            VideoInfoReader.readVideoInfoSwapped(videoData);
            int videoWidth = this.video.width;
            int videoHeight = this.video.height;
            int screenWidth = ViewUtils.getScreenWidth();
            int screenHeight = ViewUtils.getScreenHeight();
            // Fit the video into the screen keeping its aspect ratio, centered
            if((float)videoWidth / (float)videoHeight >= (float)screenWidth / (float)screenHeight) {
               // Example: a 1080x1920 video on a 1080x2340 screen gives 0.5625 >= 0.4615. The
               // preview is then 1080 wide and 1920*(1080/1080) = 1920 high, with a top margin of
               // (2340-1920)/2 = 210.
               this.previewWidth = screenWidth;
               this.previewHeight = (int)((float)videoHeight * ((float)screenWidth / (float)videoWidth));
            } else {
               // Example: a 720x1920 video on a 1080x2340 screen gives 0.375 < 0.4615. The preview
               // is then 2340 high and 720*1.21875 = 877 wide, with a left margin of (1080-877)/2
               // = 101.
               this.previewHeight = screenHeight;
               this.previewWidth = (int)((float)videoWidth * ((float)screenHeight / (float)videoHeight));
            }

            // Integer division drops the odd pixel when the leftover space is odd.
            this.previewTop = (screenHeight - this.previewHeight) / 2;
            this.previewLeft = (screenWidth - this.previewWidth) / 2;
            this.initialMusic = this.video.music;
            // These two values are copied into exportConfig.volume and exportConfig.flags below. A
            // video with its own music is exported with 0 and 50, one without music with 50 and 0.
            if(this.initialMusic != null) {
               this.video.rotation = 0;
               this.video.filterType = 50;
            } else {
               this.video.rotation = 50;
               this.video.filterType = 0;
            }

            File videoFile;
            // A missing or zero-length file shows an error toast and finishes, and no player is
            // created.
            if(!(videoFile = new File(this.video.path)).exists() || videoFile.length() <= 0L) {
               ToastUtil.showErrorToast("视频录制错误，请重试");
               Activity activity = this.getActivity();
               if(activity != null) {
                  activity.finish();
               }

            } else {
               // Records the byte length; the Next button refuses to export unless the file still
               // has exactly this length.
               this.video.size = (int)videoFile.length();
               this.player = new VideoEditor();
               this.player.setLooping(true);
               this.player.setSoftAudioDecoder(false);
               this.player.setDisplayRect(720, 1280, 30, 4194304, false);
               this.player.setStateListener(new VideoEditFragProgressListener(this));
               // When playback stops, audio from a file-based selected music is released. The
               // late-init task is posted only if the activity is still alive and not finishing.
               this.player.setCompletionListener(new CameraListeners.StopVolumeListener() {
                  @Override
                  public final void onStop() {
                     if(VideoEditFrag.this.selectedMusic != null && VideoEditFrag.this.selectedMusic.isFile()) {
                        UiHandler.runSafely(AudioReleaseTask.instance);
                     }

                     if(VideoEditFrag.this.getActivity() == null || VideoEditFrag.this.getActivity().isFinishing()) {
                        return;
                     }

                     UiHandler.post(new VideoEditFragLateInitTask(VideoEditFrag.this));
                  }

                  @Override
                  public final void onVolume(float volume) {
                  }
               });
               // A default VideoInfo is created when none was passed, so transInfo can be
               // dereferenced here and in submitVideo.
               if(this.transInfo == null) {
                  this.transInfo = new VideoInfo();
               }

               this.selectedMusic = this.transInfo.music;
               // One listener is shared by the music trim panel and the volume panel, and
               // onActivityResult also feeds picked music into it.
               this.musicListener = new MusicPanelListener() {
                  @Override
                  public final void onMusicSelected(MusicContent music) {
                     // Refreshes an open panel with the new music, using the cut length when a
                     // range exists and the full duration otherwise. It then sets musicChanged so
                     // the next RESUME applies the change.
                     VideoEditFrag.this.selectedMusic = music;
                     if(VideoEditFrag.this.musicPanel != null) {
                        if(VideoEditFrag.this.timeRange == null) {
                           VideoEditFrag.this.musicPanel.setVideoAndMusicContent(VideoEditFrag.this.video, music, VideoEditFrag.this.video.duration);
                        } else {
                           VideoEditFrag.this.musicPanel.setVideoAndMusicContent(VideoEditFrag.this.video, music, VideoEditFrag.this.timeRange.end - VideoEditFrag.this.timeRange.start);
                        }
                     }

                     VideoEditFrag.this.musicChanged = true;
                  }

                  @Override
                  public final void onRangeSelected(int startOffset, int endOffset) {
                     // The range is applied only when exportConfig already holds a cache key. The
                     // player then seeks to 0 so the loop restarts with the new offsets.
                     if(VideoEditFrag.this.exportConfig.hasCacheKey()) {
                        VideoEditFrag.this.exportConfig.startOffset = startOffset;
                        VideoEditFrag.this.exportConfig.endOffset = endOffset;
                        if(VideoEditFrag.this.player != null) {
                           VideoEditFrag.this.player.seekTo(0L, true);
                        }
                     }

                  }

                  @Override
                  public final void onVideoLengthChanged(int volume) {
                     if(VideoEditFrag.this.player == null) {
                        return;
                     }

                     VideoEditFrag.this.musicVolume = volume;
                     VideoEditFrag.this.player.setPlaybackRate((float)VideoEditFrag.this.musicVolume / 100.0F);
                  }

                  @Override
                  public final void onStartTimeChanged(int volume) {
                     if(VideoEditFrag.this.player == null) {
                        return;
                     }

                     VideoEditFrag.this.videoVolume = volume;
                     VideoEditFrag.this.player.setVolume((float)volume / 100.0F);
                  }
               };
               File tempDir;
               // Names the file by System.currentTimeMillis(), so each setup gets its own file in
               // the temp directory.
               if((tempDir = FileHelper.getDirectory("current_video", "temp")) != null) {
                  this.outputPath = tempDir.getAbsolutePath() + "/" + System.currentTimeMillis() + ".mp4";
               }

               // Finishing does not return from this method, so exportConfig is still built below.
               if(this.outputPath == null) {
                  Activity activity;
                  if((activity = this.getActivity()) != null) {
                     activity.finish();
                  }

               }

               this.exportConfig = new VideoConfig();
               this.exportConfig.path = this.video.path;
               this.exportConfig.volume = this.video.rotation;
               this.exportConfig.flags = this.video.filterType;
               EditConfig editConfig;
               (editConfig = new EditConfig()).setCuts(this.timeRange);
               this.exportConfig.source = editConfig;
               // With music, the cache key is the music file path and the offsets come from the
               // music's own start and end times.
               if(this.selectedMusic != null) {
                  this.exportConfig.cacheKey = this.selectedMusic.path;
                  this.exportConfig.startOffset = this.selectedMusic.startTime;
                  this.exportConfig.endOffset = this.selectedMusic.endTime;
               }

            }
         }
      }
   }

   @Override
   public final void onViewReady(Bundle savedInstanceState) {
      super.onViewReady(savedInstanceState);
      this.musicCenterButton.setOnClickListener(this);
      this.nextButton.setOnClickListener(this);
      this.previewTexture.setOnClickListener(this);
      this.closeButton.setOnClickListener(this);
      this.volumeButton.setOnClickListener(this);
      this.musicButton.setOnClickListener(this);
      ViewGroup.MarginLayoutParams params;
      (params = new ViewGroup.MarginLayoutParams(this.previewWidth, this.previewHeight)).setMargins(this.previewLeft, this.previewTop, 0, 0);
      this.previewTexture.setLayoutParams(new RelativeLayout.LayoutParams(params));
   }

   @Override
   public void onClick(View view) {
      if(view == this.nextButton) {
         // Disabled to block repeated taps while export runs; onSynthesisFailed turns it back on.
         view.setEnabled(false);
         String source = this.fromAlbum?"upload":"shoot";
         EventTracker.instance.track(true, "video.preview_next.click", false, new Object[]{"source", source});
         File videoFile;
         // Export goes ahead only if the file exists and its length still equals the size recorded
         // at setup. Otherwise an error toast is shown and the activity finishes.
         if((videoFile = new File(this.video.path)).exists() && videoFile.length() == (long)this.video.size) {
            File checkedFile;
            if((checkedFile = new File(this.video.path)).exists() && checkedFile.length() == (long)this.video.size) {
               // Passes the video's own dimensions to the player, points it at the temp
               // outputPath, and shows the progress dialog that onSynthesisFailed later dismisses.
               this.player.setViewport(this.video.width, this.video.height, 30, 5242880);
               this.player.setDataSource(this.outputPath);
               this.createDialog("视频处理中...", true);
            } else {
               ToastUtil.showErrorToast("视频文件非法，请重新录制");
               Activity activity;
               if((activity = this.getActivity()) != null) {
                  activity.finish();
               }
            }
         } else {
            ToastUtil.showErrorToast("视频文件非法，请重新录制");
            Activity activity;
            if((activity = this.getActivity()) != null) {
               activity.finish();
            }
         }
      } else if(view == this.closeButton) {
         this.discardAndFinish();
      } else if(view == this.musicCenterButton) {
         // Request code 1001 is the one onActivityResult matches to read the picked music.
         this.startActivityForResult(new Intent(this.getActivity(), MusicCenterAct.class), 1001);
         this.getHostActivity().overridePendingTransition(R.anim.anim_push_slideup_in, R.anim.anim_push_slidedown_out);
      } else if(view == this.musicButton) {
         // The trim panel needs both a selected music and a video; without them only a toast is
         // shown.
         if(this.selectedMusic == null || this.video == null) {
            ToastUtil.showErrorToast("请先选择音乐");
            return;
         }

         // Inflated and wired once; on later taps the cached panel is reused with its current
         // state.
         if(this.musicPanel == null) {
            this.musicPanel = (MusicTrimView)this.musicPanelStub.inflate();
            this.musicPanel.listener = this.musicListener;
            this.musicPanel.setDismissListener(new VideoEditFragVoidCallback2(this));
            if(this.selectedMusic != null) {
               if(this.timeRange == null) {
                  this.musicPanel.setVideoAndMusicContent(this.video, this.selectedMusic, this.video.duration);
               } else {
                  this.musicPanel.setVideoAndMusicContent(this.video, this.selectedMusic, this.timeRange.end - this.timeRange.start);
               }
            }
         }

         // Records the panel's current start and end as its defaults and moves the slider to that
         // start before showing it. This happens only when the panel has both music and video.
         MusicTrimView panel = this.musicPanel;
         if(panel.music != null && panel.video != null) {
            panel.defaultStart = panel.startTime;
            panel.defaultEnd = panel.endTime;
            panel.trimSlider.setStartTime(panel.defaultStart);
            ViewUtils.setVisible(panel, true);
         }

         // Hides the editing buttons while a panel is open; showControlsOnReset and
         // showControlsOnRestart bring them back.
         this.setControlsVisible(false);
      } else if(view == this.volumeButton) {
         if(this.volumePanel == null) {
            this.volumePanel = (VolumePanelView)this.volumePanelStub.inflate();
            this.volumePanel.volumeListener = this.musicListener;
            this.volumePanel.setDismissListener(new VideoEditFragVoidCallback(this));
            // Initial levels are set only when the panel is first inflated. Later openings keep
            // whatever the panel already holds.
            this.volumePanel.setCurrentVolumeValue(this.videoVolume, this.musicVolume);
         }

         // Availability depends on hasMusic, which reflects the video's original music, together
         // with the currently selected music.
         this.volumePanel.setVolumeEnable(this.hasMusic(), this.selectedMusic);
         this.volumePanel.setVisibility(View.VISIBLE);
         this.setControlsVisible(false);
      }

   }

   /**
    * Covers only the four editing buttons; the close button stays visible.
    */
   private void setControlsVisible(boolean visible) {
      ViewUtils.setVisible(this.nextButton, visible);
      ViewUtils.setVisible(this.musicCenterButton, visible);
      ViewUtils.setVisible(this.volumeButton, visible);
      ViewUtils.setVisible(this.musicButton, visible);
   }

   public final boolean hasMusic() {
      return this.initialMusic != null;
   }

   /**
    * Maps each camera meta entry through the getter, filters the results with
    * VideoEditFragStringFunction, passes them through CollectionUtils.toLinkedSet and joins the
    * result with commas.
    */
   private String joinMetaValues(Func1<VideoMeta, String> getter) {
      ArrayList values = CollectionUtils.filterToList(CollectionUtils.mapToList(this.cameraMetaList, new ForwardingFunction(getter)), VideoEditFragStringFunction.instance);
      return TextUtils.join(",", CollectionUtils.toLinkedSet(values));
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // -1 is Activity.RESULT_OK. Only the music center request is handled, and a null intent is
      // ignored.
      if(resultCode == -1 && requestCode == 1001) {
         if(data == null) {
            return;
         }

         MusicContent music = (MusicContent)data.getSerializableExtra("result_selected");
         // Routes the pick through the shared listener, so musicChanged is set just as for a
         // choice made in the panel.
         this.musicListener.onMusicSelected(music);
      }

   }

   public final boolean discardAndFinish() {
      Video currentVideo;
      // The video file is deleted unless the video is flagged isReversed; the activity finishes in
      // both cases and the method returns true.
      if(!(currentVideo = this.video).isReversed) {
         File videoFile;
         if((videoFile = new File(currentVideo.path)).exists()) {
            videoFile.delete();
         }
      }

      Activity activity;
      if((activity = this.getActivity()) != null) {
         activity.finish();
      }

      return true;
   }

   /**
    * Builds a single VideoInfo2 from the fragment state, opens the draft editor with it and
    * finishes the host activity.
    */
   public static void submitVideo(VideoEditFrag frag, String url) {
      ArrayList<Media> mediaList = new ArrayList<>();
      VideoInfo2 info;
      (info = new VideoInfo2()).url = url;
      info.alternateUrl = frag.video.path;
      info.autoplay = true;
      info.description = "video/*";
      info.kind = ProcessingLevel.raw;
      boolean looping;
      // Album videos always set looping; camera videos take transInfo.isDraft.
      if(frag.fromAlbum) {
         looping = true;
      } else {
         looping = frag.transInfo.isDraft;
      }

      info.looping = looping;
      MusicContent music = frag.selectedMusic;
      boolean hasMusic = false;
      if(music != null) {
         hasMusic = true;
      }

      // visible is true exactly when some music is selected.
      info.visible = hasMusic;
      info.ratio = frag.video.duration;
      info.preview = MusicInfo.create();
      info.size = new Size2(frag.video.width, frag.video.height);
      if(frag.selectedMusic != null) {
         boolean muted;
         // Music of type 3 is marked muted, and its preview url and musicId are empty strings
         // instead of the music's own values.
         if(frag.selectedMusic.type == 3) {
            muted = true;
         } else {
            muted = false;
         }

         info.muted = muted;
         String musicUrl;
         if(frag.selectedMusic.type == 3) {
            musicUrl = "";
         } else {
            musicUrl = frag.selectedMusic.url;
         }

         info.preview.url = musicUrl;
         info.preview.type = "audio/mp4";
         String musicId;
         if(frag.selectedMusic.type == 3) {
            musicId = "";
         } else {
            musicId = frag.selectedMusic.id;
         }

         info.preview.musicId = musicId;
      } else {
         // Without music the preview url, type and id keep whatever MusicInfo.create set.
         info.muted = false;
      }

      info.metadata = VideoMeta.createDefault();
      info.metadata.type = "video";
      String source = frag.fromAlbum?"upload":"shoot";
      info.metadata.source = source;
      // Copied from the preview, so it is empty for type 3 music.
      info.metadata.musicId = info.preview.musicId;
      // Joins three fields from the camera meta list, in turn camera, sticker and filter, each
      // with its own getter instance.
      Func1 metaGetter = VideoEditFragFunction1.instance;
      info.metadata.camera = frag.joinMetaValues(metaGetter);
      metaGetter = VideoEditFragFunction3.instance;
      info.metadata.sticker = frag.joinMetaValues(metaGetter);
      metaGetter = VideoEditFragFunction2.instance;
      info.metadata.filter = frag.joinMetaValues(metaGetter);
      String musicReference = null;
      // Muted gives "android". Otherwise a music source of "brand" maps to "official" and
      // "default" to "user"; any other or empty source leaves it null.
      if(info.muted) {
         musicReference = "android";
      } else if(frag.selectedMusic != null && !TextUtils.isEmpty(frag.selectedMusic.source)) {
         switch(frag.selectedMusic.source) {
         case "brand":
            musicReference = "official";
            break;
         case "default":
            musicReference = "user";
            break;
         default:
            break;
         }
      }

      info.metadata.musicReference = musicReference;
      // XOR with true negates, so hasAudio is false when music is selected and true when none is.
      info.metadata.hasAudio = info.visible ^ true;
      info.metadata.isSameMusic = frag.transInfo.isLooped;
      mediaList.add(info);
      MediaPickerHelper.openDraftEditor(frag.getHostActivity(), mediaList);
      frag.getHostActivity().finish();
   }

   /**
    * Handles four states: RESUME checks the file and applies pending music, PAUSE pauses, STOP
    * hides the preview and DESTROY frees the player.
    */
   public static void handlePlayerState(VideoEditFrag frag, EventType2 new_state) {
      if(new_state == EventType2.RESUME) {
         EventTracker.instance.track(true, "video.preview.show", false, new Object[0]);
         // A null video, an empty path or a missing file shows a toast and finishes before the
         // preview is shown.
         if(frag.video == null || TextUtils.isEmpty(frag.video.path) || !(new File(frag.video.path)).exists()) {
            ToastUtil.showErrorToast("视频文件错误，请重新录制");
            Activity activity;
            if((activity = frag.getActivity()) != null) {
               activity.finish();
            }

            return;
         }

         frag.previewTexture.setVisibility(View.VISIBLE);
         if(frag.musicChanged) {
            frag.musicChanged = false;
            MusicContent music;
            // With no music the cache key and offsets are cleared and the playback rate is set to
            // 0.
            if((music = frag.selectedMusic) == null) {
               frag.exportConfig.cacheKey = null;
               frag.exportConfig.startOffset = 0;
               frag.exportConfig.endOffset = 0;
               frag.player.setPlaybackRate(0.0F);
            } else {
               // With music the rate comes from musicVolume/100, and the config takes the music's
               // path and offsets.
               frag.player.setPlaybackRate((float)frag.musicVolume / 100.0F);
               frag.exportConfig.cacheKey = music.path;
               frag.exportConfig.startOffset = music.startTime;
               frag.exportConfig.endOffset = music.endTime;
            }

            if(frag.player != null) {
               frag.player.seekTo(0L, true);
            }
         }

         if(frag.player != null) {
            frag.player.isPlaying();
         }

      } else if(new_state == EventType2.PAUSE) {
         if(frag.player != null) {
            frag.player.pause();
         }

      } else if(new_state == EventType2.STOP) {
         // Hiding the preview on STOP lets RESUME show it again.
         frag.previewTexture.setVisibility(View.GONE);
      } else if(new_state == EventType2.DESTROY && frag.video != null) {
         if(frag.player != null) {
            frag.player.release();
            frag.player = null;
         }

         UiHandler.runSafely(VideoEditFragReleaseTask.instance);

      }
   }

   public static void onPlayerError(VideoEditFrag frag, int type, int error, String detail) {
      // Posts a VideoEditFragDelayedTask for this fragment to the UI handler.
      UiHandler.post(new VideoEditFragDelayedTask(frag));
   }

   /**
    * Restores the editing buttons that were hidden when a panel opened.
    */
   public static void showControlsOnReset(VideoEditFrag frag) {
      frag.setControlsVisible(true);
   }

   public static void showControlsOnRestart(VideoEditFrag frag) {
      frag.setControlsVisible(true);
   }

   /**
    * Field getters for VideoMeta entries: camera, sticker and filter.
    */
   public static String getMetaTypeD(VideoMeta meta) {
      return meta.camera;
   }

   public static String getMetaTypeE(VideoMeta meta) {
      return meta.sticker;
   }

   public static String getMetaFilter(VideoMeta meta) {
      return meta.filter;
   }

   /**
    * TextUtils.isEmpty treats null as empty, so this is true only for a non-null, non-empty
    * string.
    */
   public static Boolean isNotEmpty(String item) {
      return !TextUtils.isEmpty(item);
   }

   public static void clearCache() {
      VideoFileUtils.deleteDir(null);
   }

   public static void onSynthesisFailed(VideoEditFrag frag) {
      // Does nothing once the activity is gone or finishing.
      if(frag.getActivity() == null || frag.getActivity().isFinishing()) {
         return;
      }

      // Re-enables Next so the user can retry, shows a failure toast and dismisses the host's
      // progress dialog.
      frag.nextButton.setEnabled(true);
      if(frag.player != null) {
         frag.player.isPlaying();
      }

      ToastUtil.showErrorToast("视频合成失败，请重试");
      if(frag.getHostActivity() != null) {
         frag.getHostActivity().dismissProgressDialog();
      }

   }
}
