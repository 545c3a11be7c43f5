/*
 * No-argument callback that calls SecretCrushFrag.emitTrue with the captured dZB presenter each
 * time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

import app.model.dZB;

public final class SecretCrushRefreshAction implements VoidCallback2 {
    private final dZB presenter;

    public SecretCrushRefreshAction(dZB presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        SecretCrushFrag.emitTrue(this.presenter);
    }
}
