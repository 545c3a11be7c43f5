package app.model;

import com.p1.mobile.putong.ui.share.ShareHelper;

import rx.functions.Func1;

/** Keeps the share platforms of which the phone has an app. */
public final class PlatformFilter implements Func1<ShareHelper.Platform, Boolean> {

    private PlatformFilter() {
    }

    public static PlatformFilter create() {
        return new PlatformFilter();
    }

    @Override
    public Boolean call(ShareHelper.Platform platform) {
        return platform.installedPackage(PutongApp.context) != null;
    }
}
