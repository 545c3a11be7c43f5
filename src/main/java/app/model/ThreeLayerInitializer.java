/*
 * Builds, each time it is invoked, a fresh list of three makeup layers (face shadow, face blush
 * and moisten lip) for MakeupTypes' lazy maleLayers list.
 */
package app.model;

import com.talvetra.doki.media.entity.MakeupLayer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

final class ThreeLayerInitializer extends Lambda implements Function0 {
    ThreeLayerInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        List layerList = new ArrayList();
        MakeupLayer shadow = MakeupPaths.INSTANCE.createLayer(ResourceConfig.getFaceShadowsPreset(), 0.17F);
        MakeupLayer blend = MakeupPaths.INSTANCE.createLayer(ResourceConfig.getFaceBlushPreset(), 0.2F);
        // Same presets as FourLayerInitializer minus the lipstick layer, with moisten at 0.05 here
        // instead of 0.07.
        MakeupLayer moisten = MakeupPaths.INSTANCE.createLayer(ResourceConfig.getMoistenLipPreset(), 0.05F);

        layerList.add(shadow);
        layerList.add(blend);
        layerList.add(moisten);

        return layerList;
    }

    public static final ThreeLayerInitializer INSTANCE = new ThreeLayerInitializer();
}
