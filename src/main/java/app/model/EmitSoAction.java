package app.model;

import rx.Emitter;
import com.p1.mobile.putong.live.util.LiveSdkHelper;
import com.p1.mobile.putong.live.util.LiveSdkHelper.SoPackage;

/**
 * Hands a ready package to the emitter of the so download, which then completes.
 */
public final class EmitSoAction implements Action1<SoPackage> {
    private final Emitter emitter;

    public EmitSoAction(final Emitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void call(final SoPackage soPackage) {
        LiveSdkHelper.onSoPackageReady(this.emitter, soPackage);
    }
}
