package app.model;

import java.io.File;
import com.p1.mobile.putong.live.util.LiveSdkHelper;

/**
 * Picks the entries beside the downloaded zip that are not the zip itself.
 */
public final class ObsoleteCleaner implements Func1<File, Boolean> {
    private final File soZipFile;

    public ObsoleteCleaner(final File soZipFile) {
        this.soZipFile = soZipFile;
    }

    @Override
    public Boolean call(final File file) {
        return LiveSdkHelper.isDifferentPath(this.soZipFile, file);
    }
}
