package app.model;

import java.io.File;
import com.p1.mobile.putong.live.util.LiveSdkHelper;

/**
 * Deletes an entry left over from an earlier so download.
 */
public final class CleanupFunc implements Action1<File> {
    public static final CleanupFunc INSTANCE = new CleanupFunc();

    @Override
    public void call(final File file) {
        LiveSdkHelper.deleteSoFolder(file);
    }
}
