/*
 * Builds a makeup effect as a filter group. The constructor wires a fixed graph ending in the main
 * and sparkle stages, and setFaceParameter hands one FaceParameter to every stage. The pupil and
 * lipstick layer values decide which sample filters start the chain. When that choice changes, the
 * main filter is re-registered. Face tracking results go only to the main filter.
 */
package app.model;

import com.talvetra.doki.media.entity.FaceParameter;
import com.talvetra.doki.media.entity.MakeupLayer;

import java.util.Map;

public final class MakeupFilter extends BaseFilterGroup implements MMCVAware {

    /**
     * Field initializers run before this body, so every filter used here already exists even
     * though the fields are declared below.
     */
    public MakeupFilter() {

        maskFilter.setRenderSize(1, 1);
        // The composite stage reads the pass-through source and the face sample mask, and sends
        // its output back into the source filter.
        compositeFilter.preMaskTexture = sourceFilter;
        compositeFilter.maxValueTexture = maskFilter;
        compositeFilter.addTarget(sourceFilter);

        overlayFilter.setRenderSize(1, 2);

        // The main filter reads the composite and eye sample outputs plus the shared strength, and
        // then feeds the sparkle stage, which outputs to this group.
        mainFilter.composite = compositeFilter;
        mainFilter.overlaySource = overlayFilter;
        mainFilter.strengthParam = strengthParam;
        mainFilter.addTarget(outputFilter);
        outputFilter.addTarget(this);
        this.registerInitialFilter(mainFilter);
        this.registerTerminalFilter(outputFilter);
    }

    private final NoOpFilter sourceFilter = new NoOpFilter();
    private final MainMakeupFilter mainFilter = new MainMakeupFilter();
    private final ThresholdMaskFilter compositeFilter = new ThresholdMaskFilter();
    private final FaceSamplePointFilter maskFilter = new FaceSamplePointFilter();
    private final EyeSamplePointProgram overlayFilter = new EyeSamplePointProgram();

    private FaceParameter faceParameter;

    /**
     * Starts at 0.4 and is released in destroy().
     */
    private StrengthParameter strengthParam = new StrengthParameter(0.4f);
    private final EyeSparkleFilter outputFilter = new EyeSparkleFilter();

    /**
     * Both start false, so the first call with a positive layer value counts as a change.
     */
    private boolean firstLayerActive;
    private boolean secondLayerActive;


    @Override
    public final void setMMCVInfo(FaceTrackResult faceTrackResult) {
        mainFilter.setMMCVInfo(faceTrackResult);
    }

    /**
     * faceParam must not be null, because its makeup layers are read right after it is shared.
     */
    public final void setFaceParameter(FaceParameter faceParam) {
        faceParameter = faceParam;
        mainFilter.setFaceParameter(faceParameter);
        compositeFilter.faceParameter = faceParameter;
        maskFilter.faceParameter = faceParameter;
        overlayFilter.faceParameter = faceParameter;
        outputFilter.setFaceParameter(faceParameter);
        Map<String, MakeupLayer> layers = faceParameter.getMakeUp().getLayers();
        // Example: a pupil value of 0.5 makes overlayFilter an initial filter, while 0 or a
        // missing layer makes it an ordinary filter and marks the first layer inactive.
        boolean firstActive = true;
        if (layers.containsKey(MakeupTypes.getPupilType())) {
            float pupilValue = layers.get(MakeupTypes.getPupilType()).getValue();
            if (pupilValue > 0f) {

                if (!getInitialFilters().contains(overlayFilter)) {
                    registerInitialFilter(overlayFilter);
                }

            } else {
                firstActive = false;
                removeInitialFilter(overlayFilter);
                registerFilter(overlayFilter);
            }

        } else {
            firstActive = false;
            removeInitialFilter(overlayFilter);
            registerFilter(overlayFilter);
        }

        boolean secondActive = true;
        // The mask and composite filters toggle together.
        if (layers.containsKey(MakeupTypes.getLipStickType())) {
            float lipStickValue = layers.get(MakeupTypes.getLipStickType()).getValue();
            if (lipStickValue > 0f) {

                if (!getInitialFilters().contains(maskFilter)) {
                    registerInitialFilter(maskFilter);
                }

                if (!getInitialFilters().contains(compositeFilter)) {
                    registerInitialFilter(compositeFilter);
                }
            } else {
                secondActive = false;
                removeInitialFilter(maskFilter);
                removeInitialFilter(compositeFilter);
                registerFilter(maskFilter);
                registerFilter(compositeFilter);
            }
        } else {
            secondActive = false;
            removeInitialFilter(maskFilter);
            removeInitialFilter(compositeFilter);
            registerFilter(maskFilter);
            registerFilter(compositeFilter);
        }

        layers.containsKey(MakeupTypes.getBlendType());

        // Re-register the main filter so the chain is rebuilt when the active layers change
        if (firstActive != firstLayerActive || secondActive != secondLayerActive) {
            removeInitialFilter(mainFilter);
            registerInitialFilter(mainFilter);
            firstLayerActive = firstActive;
            secondLayerActive = secondActive;
        }

    }

    @Override
    public final void newTextureReady(int texture, GLTextureSource source, boolean newData) {
        super.newTextureReady(texture, source, newData);
    }

    @Override
    public final void destroy() {
        super.destroy();
        strengthParam.destroy();
    }

}
