/*
 * Drives an EditProcess for edit preview, turning player calls into edit-data rebuilds and process
 * commands. setVideoConfig must come first: it stores the config that every later rebuild reads,
 * adds the sticker and mask chain as the dispatcher's end filter, and puts the preset manager's
 * group filter at its start. setDataSource, seekTo and feedFrames rebuild EditData from the config
 * and push the current video and music volumes into its timeline, so volume changes outlast a
 * rebuild. release drops the cached chain, so the next setVideoConfig builds a new one.
 */
package app.model;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;

import com.dorviria.mcamera.dokibeauty.DokiSingleLineGroupFilter;
import com.dorviria.mcamera.filtermanager.MMPresetFilter;
import com.dorviria.mcamera.filtermanager.filterext.BitmapBlendFilter;
import com.dorviria.mcamera.mask.StickerAdjustFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VideoEditor implements VideoPlayer2 {

    private VideoConfig videoParams;
    private StickerAdjustFilter stickerFilter;
    private FilterGroup filterChain;
    private FilterNode maskChain;

    private EditData editData;
    private ItemStore filterHolder;
    private FilterNode endFilter;

    private BitmapBlendFilter blendFilter;
    private MaskFilterGroup canvasFilter;

    /**
     * isPlaying resumes only when this and previewing are both true.
     */
    private boolean canResume = true;
    private boolean previewing = false;
    private boolean released = true;
    /**
     * The x and y arguments rounded down to a multiple of 16; 1080 gives 1072 (1080 >> 4 = 67, 67
     * << 4 = 1072).
     */
    private int alignedWidth;
    private int alignedHeight;
    /**
     * Starts empty and is handed by reference to the preset manager, so entries added here later
     * are visible to it.
     */
    private List<MMPresetFilter> presetFilters = new CopyOnWriteArrayList<>();
    /**
     * Fractions of full volume; setVideoConfig derives them from percentages, and the setters
     * replace them directly.
     */
    private float musicVolume = 0.0f;
    private float videoVolume = 1.0f;

    private FilterGroupManager filterGroup;

    private EditProcess editProcess;

    public VideoEditor() {
        editProcess = new EditProcess();
        // Hardware audio decoding is the default until setSoftAudioDecoder changes it.
        editProcess.mIsUseSoftAudioDecoder = false;

        filterHolder = new ItemStore();
        stickerFilter = new StickerAdjustFilter(PutongApp.context);
        stickerFilter.setIsUseStickerOptimization(true);
    }

    @Override
    public final void setViewport(int x, int y, int w, int h) {
        // Only x and y are aligned and stored; the display rect is always marked as clipped here.
        alignedWidth = x >> 4 << 4;
        alignedHeight = y >> 4 << 4;
        editProcess.setDisplayRect(x, y, w, h, true);
    }

    @Override
    public final void setDisplayRect(int x, int y, int w, int h, boolean cliped) {
        alignedWidth = x >> 4 << 4;
        alignedHeight = y >> 4 << 4;
        editProcess.setDisplayRect(x, y, w, h, cliped);
    }

    @Override
    public final void setMuted(boolean i_frame_only) {
        RenderLog.i("EditProcess", "MomoProcess setIFrameOnly iFrameOnly = " + i_frame_only);
        editProcess.iFrameOnly = i_frame_only;
        EditSettings.getInstance().options.iFrameOnly = editProcess.iFrameOnly;
    }

    @Override
    public final void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        editProcess.setSurfaceTexture(surfaceTexture);
    }

    @Override
    public final boolean setVideoConfig(VideoConfig params) {
        videoParams = params;
        if (params != null) {
            // Both values are percentages: a volume of 80 gives 0.8, and flags of 50 give a music
            // volume of 0.5.
            videoVolume = params.volume / 100.0f;
            musicVolume = params.flags / 100.0f;
            RenderLog.i("VideoEditor", "initVolume mVideoVolume:%f  mMusicVolume:%f", videoVolume, musicVolume);
        }
        // buildEditData reads videoParams without a null check, so a config must have been set.
        editData = buildEditData();
        // The end filter is built once per chain lifetime, and it is appended only when it isn't
        // already the dispatcher's last filter, so repeated calls don't stack copies.
        if (endFilter == null) {
            endFilter = buildFilterChain(null, null, stickerFilter);

            List<FilterNode> filterList = filterHolder.dispatcher.mFilters;

            if (filterList != null && filterList.size() > 0) {
                FilterNode filter = filterList.get(filterList.size() - 1);

                if (filter == null || !filter.equals(endFilter)) {
                    filterHolder.dispatcher.addEndFilter(endFilter);
                }
            } else {
                filterHolder.dispatcher.addEndFilter(endFilter);
            }
        } else {
            // Later calls pass null bitmaps, which reuses the existing chain and only sets the
            // edge mask mode to 1.
            buildFilterChain(null, null, stickerFilter);
        }
        // The source is prepared before the filter root is attached to the process.
        boolean isReady = editProcess.prepareSource(EditData.toPath(editData));
        FilterGroup filterGroup = filterHolder.dispatcher;
        RenderLog.i("EditProcess", "addFilters()");
        editProcess.filterRoot = filterGroup;
        // The manager is made on the first call and reused. An index of -1 returns before any
        // preset is applied, so this only creates its group filter.
        if (this.filterGroup == null) {
            this.filterGroup = new FilterGroupManager(presetFilters);
        }
        this.filterGroup.updateSelection(-1, true, 0.0f);
        DokiSingleLineGroupFilter singleLineGroupFilter = this.filterGroup.singleLineGroup;

        List<FilterNode> filterList2 = filterHolder.dispatcher.mFilters;

        if (filterList2 != null && filterList2.size() > 0) {
            FilterNode filter1 = filterList2.get(0);

            // The group filter is added only when it isn't already first; both return paths give
            // the same prepare result.
            if (filter1 == null || !filter1.equals(singleLineGroupFilter)) {
                filterHolder.dispatcher.addStartFilter(singleLineGroupFilter);
                return isReady;
            }
        } else {
            filterHolder.dispatcher.addStartFilter(singleLineGroupFilter);
        }
        return isReady;
    }

    private EditData buildEditData() {
        List<Cut> cutTimeline;
        List<Segment> timeRanges;
        // A non-empty cache key switches the build to one that adds a segment with the music
        // volume and the start and end offsets.
        String mediaID = videoParams.hasCacheKey() ? videoParams.cacheKey : null;

        boolean hasVideoCache = !TextUtils.isEmpty(mediaID);

        if (videoParams.source != null) {
            timeRanges = videoParams.source.timeRanges;
            cutTimeline = videoParams.source.cuts;
        } else {
            cutTimeline = null;
            timeRanges = null;
        }

        EditData build;
        if (hasVideoCache) {
            build = new Configs.ConfigBuilder(videoParams.path).setRatio(this.videoVolume).addItems(cutTimeline).addSegment(mediaID, this.musicVolume, videoParams.startOffset, videoParams.endOffset).build();
        } else {
            build = new Configs.ConfigBuilder(videoParams.path).addItems(cutTimeline).setRatio(this.videoVolume).build();
        }

        // Time ranges from the source replace whatever the builder put in the config.
        if (timeRanges != null) {
            build.editConfig.timeRanges = timeRanges;
        }
        return build;
    }

    @Override
    public final void setLooping(boolean loop) {
        RenderLog.i("EditProcess", "setLoopBack()    isLoopBack = " + loop);
        editProcess.loopBack = loop;

        if (editProcess.loopState != null) {
            editProcess.loopState.loop = loop;
        }
    }

    /**
     * Not a pure query: when previewing and resumable it resumes the process and returns true;
     * otherwise it returns false with no side effect.
     */
    @Override
    public final boolean isPlaying() {
        if (!previewing || !canResume) {
            return false;
        }
        editProcess.resume();
        return true;
    }

    @Override
    public final void setDataSource(String dataSource) {
        editData = buildEditData();
        RenderLog.i("VideoEditor", "makeVideo mVideoVolume:%f  mMusicVolume:%f", videoVolume, musicVolume);
        // The new timeline's video track and first audio segment get the current volumes before
        // the data reaches the process.
        EditTimeline timeline = editData.timeline;

        if (timeline != null) {
            EditTimeline.Track videoTrack = timeline.videoTrack;

            if (videoTrack != null) {
                videoTrack.ratio = videoVolume;
            }
            List<TimelineSegment> audioSegments = timeline.audioSegments;

            if (audioSegments != null && audioSegments.size() > 0) {
                TimelineSegment segment = audioSegments.get(0);
                segment.ratio = musicVolume;
            }
        }
        editProcess.setEditData(editData);
        editProcess.setDataSource(dataSource);
    }

    /**
     * Valid means non-null and not recycled.
     */
    private static boolean isBitmapValid(Bitmap bmp) {
        return (bmp == null || bmp.isRecycled()) ? false : true;
    }

    /**
     * Lazily builds a chain of the sticker filter followed by an optional mask group of canvas
     * mask then blend. Bitmaps passed on later calls update the existing filters, and a mask group
     * made after the chain exists is inserted at the chain's start, ahead of the sticker filter.
     */
    private FilterNode buildFilterChain(Bitmap blendBitmap, Bitmap canvasBitmap, StickerAdjustFilter stickerFilter) {
        boolean validBlend = isBitmapValid(blendBitmap);
        boolean validCanvas = isBitmapValid(canvasBitmap);

        if (blendFilter == null) {
            blendFilter = new BitmapBlendFilter();
        }

        if (canvasFilter == null) {
            canvasFilter = new MaskFilterGroup();
        }

        if (canvasFilter != null) {
            // Both clauses reduce to a non-null canvas bitmap, so mode 0 is used whenever one is
            // given, even if it is recycled, and mode 1 otherwise.
            boolean usePostFix = (canvasBitmap != null && blendBitmap == null)
                    || (canvasBitmap != null && blendBitmap != null);

            if (canvasFilter.edgeFilter != null) {
                canvasFilter.edgeFilter.maskMode = usePostFix ? 0 : 1;
            }
        }

        if (validBlend) {
            blendFilter.setBlendBitmap(blendBitmap);
        }

        if (validCanvas) {
            canvasFilter.setMaskBitmap(canvasBitmap);
        }

        // The mask group is built once, and only from valid bitmaps; with none, it stays null so a
        // later call with bitmaps can still create it.
        if (maskChain == null) {
            List<FilterNode> subFilters = new ArrayList<>();

            if (validCanvas && canvasFilter != null) {
                subFilters.add(canvasFilter);
            }

            if (validBlend && blendFilter != null) {
                subFilters.add(blendFilter);
            }

            if (subFilters.size() > 0) {
                maskChain = new FilterGroup(subFilters);

                if (filterChain != null) {
                    filterChain.addStartFilter(maskChain);
                }
            }
        }

        if (filterChain == null) {
            List<FilterNode> chainFilters = new ArrayList<>();

            if (stickerFilter != null) {
                chainFilters.add(stickerFilter);
            }

            if (maskChain != null) {
                chainFilters.add(maskChain);
            }

            filterChain = new FilterGroup(chainFilters);
        }
        return filterChain;
    }

    @Override
    public final boolean isPrepared() {
        return editProcess.isReady();
    }

    @Override
    public final void startPreview() {
        previewing = true;
        editProcess.startPreview();
    }

    @Override
    public final void stopPreview() {
        // previewing is not cleared here, so resume and isPlaying can still resume the process
        // afterwards.
        editProcess.releasePreview();
        editProcess.stopPreview();
    }

    @Override
    public final void pause() {
        RenderLog.i("EditProcess", "pause()");
        // Pausing takes effect only in mode 1 with a pauser present; otherwise the call does
        // nothing.
        if (editProcess.mMode == 1 && editProcess.pauser != null) {
            editProcess.pauser.pause();
        }
    }

    @Override
    public final void resume() {
        if (previewing) {
            editProcess.resume();
        }
    }

    @Override
    public final void setProgressListener(CameraListeners.ProgressFractionListener listener) {
        EditProcess process = editProcess;

        // The swap holds the process's mSync lock, so code locking the same monitor sees either
        // the old or the new listener.
        synchronized (process.mSync) {
            process.progressListener = listener;
        }
    }

    @Override
    public final void setCompletionListener(CameraListeners.StopVolumeListener stopVolumeListener) {
        EditProcess process = editProcess;

        synchronized (process.mSync) {
            process.completionListener = stopVolumeListener;
        }
    }

    @Override
    public final void setStateListener(CameraListeners.ProgressListener listener) {
        EditProcess process = editProcess;
        synchronized (process.mSync) {
            process.stateListener = listener;
        }
    }

    @Override
    public final void setVolume(float volume) {
        RenderLog.i("VideoEditor", "setPlayingSrcAudioRatio %f", volume);
        // Stored so later rebuilds and seeks apply the same video volume.
        videoVolume = volume;
        editProcess.setVolume(volume);
    }

    @Override
    public final void setPlaybackRate(float ratio) {
        RenderLog.i("VideoEditor", "setPlayingMusicAudioRatio %f", ratio);
        // The value is stored as the music volume and reused by later rebuilds and seeks.
        musicVolume = ratio;
        editProcess.setPlaybackRate(ratio);
    }

    @Override
    public final void release() {
        // The chain fields are cleared so the next setVideoConfig rebuilds the chain and re-adds
        // the end filter; the preset manager and its list are kept.
        editProcess.release();
        released = true;
        endFilter = null;
        maskChain = null;
        filterChain = null;
        blendFilter = null;
        canvasFilter = null;
        previewing = false;
    }

    @Override
    public final void seekTo(long time, boolean playAudio) {
        // The edit data is rebuilt and both volumes are applied before the seek, so the process
        // uses the current cuts and ratios.
        editData = buildEditData();
        EditTimeline timeline = editData.timeline;

        if (timeline != null) {
            EditTimeline.Track track = timeline.videoTrack;
            if (track != null) {
                track.ratio = videoVolume;
            }
            List<TimelineSegment> segments = timeline.audioSegments;

            if (segments != null && segments.size() > 0) {
                TimelineSegment segment = segments.get(0);
                segment.ratio = musicVolume;
            }
        }
        editProcess.setVolume(videoVolume);
        editProcess.setPlaybackRate(musicVolume);
        editProcess.seekTo(EditData.toPath(editData), time, playAudio);
    }

    @Override
    public final void feedFrames(List<Cut> cuts, List<Segment> timeRanges, long time, boolean playAudio) {
        // Needs setVideoConfig to have run; the source is created when missing so the new cuts and
        // ranges can be stored before seekTo rebuilds from them.
        if (videoParams.source == null) {
            videoParams.source = new EditConfig();
        }
        videoParams.source.timeRanges = timeRanges;
        videoParams.source.cuts = cuts;
        seekTo(time, playAudio);
    }

    @Override
    public final void setSoftAudioDecoder(boolean isSoft) {
        // Applies from the next time the process reads the flag; nothing is rebuilt here.
        editProcess.mIsUseSoftAudioDecoder = isSoft;
    }

}
