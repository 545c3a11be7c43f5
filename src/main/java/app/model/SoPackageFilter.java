package app.model;

import com.p1.mobile.putong.live.util.LiveSdkHelper;
import com.p1.mobile.putong.live.util.LiveSdkHelper.SoPackage;

/**
 * Checks and loads the native libraries of an unzipped package.
 */
public final class SoPackageFilter implements Action1<SoPackage> {
    public static final SoPackageFilter INSTANCE = new SoPackageFilter();

    @Override
    public void call(final SoPackage soPackage) {
        LiveSdkHelper.loadSoPackage(soPackage);
    }
}
