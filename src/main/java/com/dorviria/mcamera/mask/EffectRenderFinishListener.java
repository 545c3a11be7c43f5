/*
 * Listens for one effect filter's render-finish notice and then asks the owning MaskEffectChain to
 * unlink that filter through removeEffect.
 */
package com.dorviria.mcamera.mask;

import app.model.EffectFilter;
import app.model.RenderFinishNotifier;

final class EffectRenderFinishListener implements RenderFinishNotifier.Listener {
    final MaskEffectChain owner;
    final EffectFilter filter;

    EffectRenderFinishListener(MaskEffectChain owner, EffectFilter filter) {
        this.owner = owner;
        this.filter = filter;
    }

    @Override
    public final void onRenderFinish() {
        owner.removeEffect(filter);
    }
}
