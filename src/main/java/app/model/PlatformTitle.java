package app.model;

import com.p1.mobile.putong.ui.share.ShareHelper;

import rx.functions.Func1;

/** The title a share platform shows in the pick list. */
public final class PlatformTitle implements Func1<ShareHelper.Platform, String> {

    private PlatformTitle() {
    }

    public static PlatformTitle create() {
        return new PlatformTitle();
    }

    @Override
    public String call(ShareHelper.Platform platform) {
        return platform.title;
    }
}
