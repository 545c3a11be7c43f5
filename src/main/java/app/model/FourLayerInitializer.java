/*
 * Builds, each time it is invoked, a fresh list of four makeup layers from the face shadow,
 * lipstick, face blush and moisten lip presets, each paired with its own fixed float value.
 * MakeupTypes wraps the single INSTANCE in a Kotlin lazy value, so the list is built on first use.
 */
package app.model;

import com.talvetra.doki.media.entity.MakeupLayer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

final class FourLayerInitializer extends Lambda implements Function0 {
    FourLayerInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        List layerList = new ArrayList();
        MakeupLayer shadow = MakeupPaths.INSTANCE.createLayer(ResourceConfig.getFaceShadowsPreset(), 0.17F);
        MakeupLayer lipstick = MakeupPaths.INSTANCE.createLayer(ResourceConfig.getLipsPreset(), 0.18F);
        MakeupLayer blend = MakeupPaths.INSTANCE.createLayer(ResourceConfig.getFaceBlushPreset(), 0.2F);
        MakeupLayer moisten = MakeupPaths.INSTANCE.createLayer(ResourceConfig.getMoistenLipPreset(), 0.07F);

        // The returned list keeps this add order: shadow, lipstick, blend, moisten.
        layerList.add(shadow);
        layerList.add(lipstick);
        layerList.add(blend);
        layerList.add(moisten);

        return layerList;
    }

    public static final FourLayerInitializer INSTANCE = new FourLayerInitializer();
}
