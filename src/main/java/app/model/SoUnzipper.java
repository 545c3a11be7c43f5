package app.model;

import com.p1.mobile.putong.live.util.LiveSdkHelper;
import com.p1.mobile.putong.live.util.LiveSdkHelper.SoPackage;

/**
 * Marks the native libraries loaded once their package is installed.
 */
public final class SoUnzipper implements Action1<SoPackage> {
    public static final SoUnzipper INSTANCE = new SoUnzipper();

    @Override
    public void call(final SoPackage soPackage) {
        LiveSdkHelper.markSoLoaded(soPackage);
    }
}
