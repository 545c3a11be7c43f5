/*
 * Builds one single-line group filter and swaps preset filters into a two-input split filter as
 * the user slides between presets. Each constructor assembles a filter list and wraps it in
 * singleLineGroup. updateSelection picks the current and neighbouring presets through
 * FilterFactory, sets their intensities, installs them in splitFilter and sets its mix from the
 * slide ratio. Filters the split filter hands back as replaced go to addFilterToDestroy, which
 * passes each to one owner. Only the second constructor creates the sink that getPipeline returns.
 */
package app.model;

import android.content.Context;

import com.dorviria.mcamera.dokibeauty.DokiSingleLineGroupFilter;
import com.dorviria.mcamera.filtermanager.MMPresetFilter;
import com.dorviria.mcamera.filtermanager.SplitChangeFilter;
import com.dorviria.mcamera.mask.AISkinWhiteningFilter;
import com.dorviria.mcamera.mask.BaseSkinComposeFilter;
import com.dorviria.mcamera.mask.BigEyeFilter;
import com.dorviria.mcamera.mask.BodyWarpFilter;
import com.dorviria.mcamera.mask.CXSkinBeautyManger;
import com.dorviria.mcamera.mask.FaceBlushFilter;
import com.dorviria.mcamera.mask.FaceWarpFilter;
import com.dorviria.mcamera.mask.NormalFilter;
import com.dorviria.mcamera.mask.StickerAdjustFilter;
import com.dorviria.mcamera.mask.VersionType;

import java.util.ArrayList;
import java.util.List;

public final class FilterGroupManager implements PipelineProvider {

    private List<FilterNode> filterList;
    public SplitChangeFilter splitFilter;

    private FilterGroup splitChain;
    private FilterGroup faceFilterChain;
    private FilterGroup stickerChain;

    private FaceWarpFilter faceWarpFilter;
    public BigEyeFilter bigEyeFilter;
    private BodyWarpFilter bodyWarpFilter;
    public CXSkinBeautyManger skinLevelFilter;
    public BaseSkinComposeFilter skinBeautyFilter;
    public AISkinWhiteningFilter skinWhiteningFilter;
    private FaceBlushFilter faceBlushFilter;

    private StickerAdjustFilter stickerFilter;

    private FilterSink pipelineWrapper;
    private FilterNode previousFilter;
    public DokiSingleLineGroupFilter singleLineGroup;

    private List<MMPresetFilter> presets;

    /**
     * Set true by the second constructor; it decides whether the skin-whitening filter is added,
     * while the face warp filter is added either way.
     */
    private boolean useFaceWarp = false;
    /**
     * Decides whether both the big-eye and the blush filters are added.
     */
    private boolean useBigEye = true;

    public FilterNode currentFilter;
    public boolean reverseSplit = false;
    /**
     * Intensities given to IntensityAdjustable presets; which filter gets which one depends on the
     * slide direction in applyIntensities.
     */
    public float currentRatio = 1.0f;
    private float previousRatio = 1.0f;

    /**
     * Index last settled at a ratio of 0 or 1; -1 means none yet, so the first settled index gets
     * previousRatio.
     */
    private int lastIndex = -1;
    private int curIndex;
    /**
     * True while settled; the first in-between ratio in the same direction clears it, so the
     * neighbour pair is built once per slide rather than on every call.
     */
    private boolean shouldCreateNew = true;
    /**
     * Slide direction of the previous updateSelection call; a change of direction rebuilds the
     * pair at once.
     */
    private boolean lastUp = false;

    public boolean enabled;

    public FilterGroupManager.Callback callback;
    public VideoRecorder primaryPipeline;
    public FilterPipeline secondaryPipeline;
    /** The recorder's pipeline, handed in by the recorder; it destroys filters when no other pipeline is set. */
    public ModelPipeline pipeline;
    /** Whether the split filter divides the frame vertically (else horizontally). */
    public boolean verticalSplit = true;
    /** Whether a filtered frame has been shown since the recorder bound; the recorder clears it. */
    public boolean resultDisplayed;

    /**
     * The list holds only a split filter with two pass-through inputs, and pipelineWrapper is
     * never set here, so getPipeline returns null for a manager built this way.
     */
    public FilterGroupManager(List<MMPresetFilter> presets) {
        this.presets = presets;
        curIndex = 0;

        filterList = new ArrayList<>();
        splitFilter = new SplitChangeFilter(new NormalFilter(), new NormalFilter());

        // Mix 0 matches the settled state, since updateSelection sets the mix to 1 minus ratio and
        // forces ratio to 1 when settled.
        splitFilter.changeMix(0);
        filterList.add(splitFilter);
        singleLineGroup = new DokiSingleLineGroupFilter(filterList);
    }

    /**
     * With a sticker filter, the order is face chain, split chain, sticker chain, then a final
     * pass-through. Without one, the group is empty and splitFilter stays null.
     */
    public FilterGroupManager(Context context, StickerAdjustFilter stickerFilter, List<MMPresetFilter> presets, VersionType.CXSkinVersion version) {
        this.stickerFilter = stickerFilter;

        // Because this is set before the sticker check, the skin-whitening filter is always added
        // when a sticker filter is given.
        useFaceWarp = true;
        this.presets = presets;
        curIndex = 0;
        filterList = new ArrayList<>();

        if (this.stickerFilter != null) {
            List<FilterNode> faceFilters = new ArrayList<>();
            faceWarpFilter = new FaceWarpFilter();
            faceFilters.add(faceWarpFilter);

            if (useBigEye) {
                bigEyeFilter = new BigEyeFilter();
                faceFilters.add(bigEyeFilter);
            }

            skinLevelFilter = new CXSkinBeautyManger(context, version);
            skinBeautyFilter = skinLevelFilter.getSkinBeautyFilter();
            skinLevelFilter.setSkinLevel(0.25f);
            faceFilters.add(skinBeautyFilter);

            if (useFaceWarp) {
                skinWhiteningFilter = new AISkinWhiteningFilter();
                faceFilters.add(skinWhiteningFilter.getSkinWhiteningFilter(context, version));
            }

            if (useBigEye) {
                faceBlushFilter = new FaceBlushFilter();
                faceBlushFilter.setIntensity(0.0f);
                faceFilters.add(faceBlushFilter);
            }

            bodyWarpFilter = new BodyWarpFilter();
            faceFilters.add(bodyWarpFilter);
            faceFilterChain = new FilterGroupCollection(faceFilters);
            filterList.add(faceFilterChain);

            splitFilter = new SplitChangeFilter(new NormalFilter(), new NormalFilter());
            splitFilter.changeMix(0.0f);

            List<FilterNode> splitFilters = new ArrayList<>();
            splitFilters.add(splitFilter);
            splitChain = new FilterGroupCollection(splitFilters);
            filterList.add(splitChain);

            List<FilterNode> stickerFilters = new ArrayList<>();
            stickerFilters.add(this.stickerFilter);
            stickerChain = new FilterGroupCollection(stickerFilters);
            filterList.add(stickerChain);
            // A final pass-through filter closes the list after the sticker chain.
            filterList.add(new NormalFilter());
        }

        singleLineGroup = new DokiSingleLineGroupFilter(filterList);
        pipelineWrapper = new DokiFilterSink(singleLineGroup);
    }

    public interface Callback {
    }

    /**
     * Builds the preset pair for a mid-slide call. Sliding up, current is preset curIndex+1 and
     * previous is curIndex, and the intensities are crossed: current gets previousRatio and
     * previous gets currentRatio. Sliding down, current is curIndex and previous is the preset
     * before it, wrapping to the last preset at index 0; with 5 presets and curIndex 0, previous
     * is preset 4.
     */
    private void applyIntensities(boolean up) {
        if (up) {
            currentFilter = FilterFactory.createFilter(curIndex + 1, presets);
            previousFilter = FilterFactory.createFilter(curIndex, presets);

            if (currentFilter != null && currentFilter instanceof IntensityAdjustable) {
                ((IntensityAdjustable) currentFilter).setIntensity(previousRatio);
            }
            if (previousFilter != null && previousFilter instanceof IntensityAdjustable) {
                ((IntensityAdjustable) previousFilter).setIntensity(currentRatio);
            }
        } else {
            currentFilter = FilterFactory.createFilter(curIndex, presets);

            if (curIndex == 0) {
                previousFilter = FilterFactory.createFilter(presets.size() - 1, presets);
            } else {
                previousFilter = FilterFactory.createFilter(curIndex - 1, presets);
            }

            if (currentFilter != null && currentFilter instanceof IntensityAdjustable) {
                ((IntensityAdjustable) currentFilter).setIntensity(currentRatio);
            }
            if (previousFilter != null && previousFilter instanceof IntensityAdjustable) {
                ((IntensityAdjustable) previousFilter).setIntensity(previousRatio);
            }
        }
    }

    /**
     * The ratio is the slide position: 0 or 1 means settled, anything between means mid-slide. A
     * negative index returns after logging without touching any state, which lets a caller create
     * the group filter without applying a preset.
     */
    public final void updateSelection(int index, boolean up, float ratio) {
        ArrayList<FilterNode> tobeDeleted;

        RenderLog.d("media", "index is " + index + " up is " + up + " current ratio " + ratio + " sameAsBefore " + lastUp + " shouldCreateNew " + shouldCreateNew);

        if (index < 0) {
            return;
        }
        curIndex = index;

        // Same direction as the last call: a mid-slide ratio builds the pair only once, while a
        // settled ratio rebuilds just the chosen preset against a pass-through filter and sets
        // ratio to 1 so the mix becomes 0.
        if (lastUp == up) {
            if (ratio != 0.0f && ratio != 1.0f) {
                if (shouldCreateNew) {
                    shouldCreateNew = false;
                    applyIntensities(up);
                }
            } else {
                shouldCreateNew = true;
                currentFilter = FilterFactory.createFilter(index, presets);
                previousFilter = new NormalFilter();

                // A newly settled index gets previousRatio; settling again on the same index keeps
                // currentRatio.
                if (currentFilter != null && currentFilter instanceof IntensityAdjustable && lastIndex != index) {
                    ((IntensityAdjustable) currentFilter).setIntensity(previousRatio);
                } else if (currentFilter != null && currentFilter instanceof IntensityAdjustable) {
                    ((IntensityAdjustable) currentFilter).setIntensity(currentRatio);
                }
                lastIndex = index;
                ratio = 1.0f;
            }
        } else {
            // A change of direction records it and builds the pair immediately, whatever the
            // ratio.
            lastUp = up;
            shouldCreateNew = false;
            applyIntensities(up);
        }

        // splitFilter is null when the second constructor got no sticker filter; then no filters
        // are swapped or released.
        if (splitFilter != null) {
            // reverseSplit swaps which input side the current and previous filters occupy.
            if (reverseSplit) {
                tobeDeleted = splitFilter.changeFilter(currentFilter, previousFilter);
            } else {
                tobeDeleted = splitFilter.changeFilter(previousFilter, currentFilter);
            }

            // A ratio of 0.3 gives a mix of 0.7; a settled call, with ratio forced to 1, gives 0.
            splitFilter.changeMix(1.0f - ratio);

            // The split filter returns the filters it replaced, and each is released here.
            for (FilterNode filter : tobeDeleted) {
                addFilterToDestroy(filter);
            }
        }
    }

    /**
     * Hands the filter to exactly one owner in this order: the primary recorder's encoder, the
     * secondary pipeline's recorder encoder, the model pipeline, then the group filter. If the
     * chosen recorder has no encoder yet, the filter is dropped rather than passed further down
     * the order; a set callback also drops it.
     */
    public final void addFilterToDestroy(FilterNode filter) {
        if (filter != null) {
            if (primaryPipeline != null) {
                if (primaryPipeline.encoder != null) {
                    primaryPipeline.encoder.destroyFilter(filter);
                }
                return;
            }

            if (secondaryPipeline != null) {
                VideoRecorder recorder = secondaryPipeline.recorder;

                if (recorder.encoder != null) {
                    recorder.encoder.destroyFilter(filter);
                }
                return;
            }

            if (pipeline != null) {
                pipeline.destroyFilter(filter);
                return;
            }

            if (callback != null) {
                return;
            }

            if (singleLineGroup != null) {
                singleLineGroup.addFilterToDestroy(filter);
            }
        }
    }

    @Override
    public final FilterSink getPipeline() {
        return pipelineWrapper;
    }

}
