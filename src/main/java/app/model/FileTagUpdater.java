/*
 * Runnable that shows a local file in an AvatarView only while the view's tag is still the pair's
 * first value, so a view whose tag has changed is left alone.
 */
package app.model;

import android.util.Pair;

public final class FileTagUpdater
implements Runnable {
    private final Pair viewAndTag;
    private final String filePath;

    public final void run() {
        Pair pair = this.viewAndTag;
        String string = this.filePath;
        AvatarView avatarView = (AvatarView) pair.second;
        if (avatarView.getTag() == pair.first) {
            PutongApp.ImageLoader.display((ShowcaseResult)pair.second, "file://" + string);
        }
    }

    public FileTagUpdater(Pair pair, String string) {
        this.viewAndTag = pair;
        this.filePath = string;
    }
}
