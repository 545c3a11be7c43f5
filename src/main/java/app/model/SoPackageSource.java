package app.model;

import com.p1.mobile.putong.live.util.LiveSdkHelper;
import com.p1.mobile.putong.live.util.LiveSdkHelper.SoPackage;

/**
 * Unzips a downloaded package into its folder; a package already extracted passes unchanged.
 */
public final class SoPackageSource implements Func1<SoPackage, SoPackage> {
    public static final SoPackageSource INSTANCE = new SoPackageSource();

    @Override
    public SoPackage call(final SoPackage soPackage) {
        return LiveSdkHelper.unzipIfNeeded(soPackage);
    }
}
