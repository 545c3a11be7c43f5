package app.model;

import android.text.TextUtils;

import com.p1.mobile.android.app.Act;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Callable that returns the picker state's item list. When that list holds a single raw item, it
 * first swaps that item for a cropped JPEG copy made by MediaCache.cropAndSaveJpeg. The list is
 * changed in place.
 */
final class PickerListLoader implements Callable {
    private final MediaPickerState state;
    private final Act act;

    public PickerListLoader(final MediaPickerState state, final Act act) {
        super();
        this.state = state;
        this.act = act;
    }

    @Override
    public Object call() {
        final ArrayList<Media> items = this.state.items;
        // Nothing changes once the activity is finishing or the list is null or empty, but the
        // same reference is still returned.
        if (!this.act.isFinishing() && !CollectionUtils.isNullOrEmpty(items)) {
            final Media info = items.get(0);
            if (items.size() == 1 && info.kind == ProcessingLevel.raw) {
                String url = info.url;
                Media newMedia = MediaCache.cropAndSaveJpeg(url);
                // cropAndSaveJpeg returns null when the image is not tall enough or the decode or
                // write fails, and then the list is left as it was.
                if(newMedia != null) {
                    // The copy keeps the old alternateUrl if one is set, otherwise the uncropped
                    // url.
                    if(!TextUtils.isEmpty(info.alternateUrl)) {
                        newMedia.alternateUrl = info.alternateUrl;
                    } else {
                        newMedia.alternateUrl = url;
                    }

                    items.clear();
                    items.add(newMedia);
                }
            }
        }

        return items;
    }
}
