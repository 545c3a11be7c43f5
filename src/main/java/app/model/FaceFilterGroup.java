/*
 * Wraps a chain of a pass-through input filter feeding a makeup filter, which in turn feeds this
 * group. The constructor links them and registers the two ends with the base group. Face tracking
 * results and the first of the supplied faces are forwarded to the makeup filter, and the group
 * keeps its own copy of all faces. Extra stage filters are destroyed and removed when a new
 * texture arrives and when the group is destroyed.
 */
package app.model;

import com.talvetra.doki.media.entity.FaceParameter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;

/**
 * 人脸滤镜组合
 */
public final class FaceFilterGroup extends BaseFilterGroup implements MMCVAware, FaceParamsCallback {
    //初始输入
    private NoOpFilter initialFilter;


    /**
     * Stage filters owned by the group; each is destroyed before the list is cleared.
     */
    private LinkedList<MakeupFilter> filterStages;

    //收尾的filter
    //成一个链条：initialFilter -> terminalFilter -> 【此组合filter】
    private MakeupFilter terminalFilter;

    private Collection<FaceParameter> faceParameters;

    public FaceFilterGroup() {
        // Links must exist before registration: input to makeup filter, then makeup filter to this
        // group as the final target.
        initialFilter = new NoOpFilter();
        filterStages = new LinkedList<>();
        terminalFilter = new MakeupFilter();

        //首尾相连
        initialFilter.addTarget(terminalFilter);
        terminalFilter.addTarget(this);

        this.registerInitialFilter(initialFilter);
        this.registerTerminalFilter(terminalFilter);
    }

    @Override
    public final void setMMCVInfo(@NotNull FaceTrackResult faceTrackResult) {
        terminalFilter.setMMCVInfo(faceTrackResult);
    }

    @Override
    public final void applyFaceParams(@NotNull Collection<FaceParameter> multiFace) {
        // Only a non-empty collection updates the makeup filter, so an empty one leaves its
        // previous face in place while the stored list is still emptied below.
        if ((multiFace.isEmpty() ? 0 : multiFace.size()) > 0 && !multiFace.isEmpty()) {
            terminalFilter.setFaceParameter(ListUtils.getOrNull(multiFace, 0));
        }
        if (faceParameters == null) {
            // Created lazily; the contents are replaced on each call rather than added to the
            // previous faces.
            faceParameters = new ArrayList<>();
        }
        Collection<FaceParameter> faceParameters = this.faceParameters;
        if (faceParameters == null) {
            Check.throwNpe();
        }
        faceParameters.clear();
        Collection<FaceParameter> faceParameters1 = this.faceParameters;
        if (faceParameters1 == null) {
            Check.throwNpe();
        }
        faceParameters1.addAll(multiFace);
    }

    @Override
    public final void newTextureReady(int texture, @NotNull GLTextureSource source, boolean needPressingNext) {
        // Destroys and drops every stage before the base class handles the new texture.
        for (MakeupFilter filter : this.filterStages) {
            filter.destroy();
        }
        this.filterStages.clear();
        super.newTextureReady(texture, source, needPressingNext);
    }

    @Override
    public final void destroy() {
        super.destroy();
        // Destroys any remaining stages after the base teardown and then drops the stored faces.
        if (this.filterStages.size() > 0) {
            for (MakeupFilter filter : this.filterStages) {
                filter.destroy();
            }
            this.filterStages.clear();
        }
        faceParameters = null;
    }

}
