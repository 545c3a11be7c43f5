/*
 * Action1 that prepares each Media against a held MediaPickerState. It keeps the original url as
 * alternateUrl when none is set, maps the url through pathEntries, marks the Media as an image,
 * and sets its ProcessingLevel.
 */
package app.model;

import android.text.TextUtils;

public final class PreviewStateUpdater implements Action1 {
    private final MediaPickerState state;

    public PreviewStateUpdater(final MediaPickerState mediaPickerState) {
        this.state = mediaPickerState;
    }

    @Override
    public void call(final Object o) {
        final MediaPickerState state = this.state;
        Media media = (Media) o;
        if (TextUtils.isEmpty(media.alternateUrl)) {
            media.alternateUrl = media.url;
        }
        media.url = MediaCache.resolvePath(state, media.url);
        // The lookup uses the url that was already resolved.
        MediaPickerState.PathEntry entry = state.pathEntries.get(media.url);
        media.description = "image/*";
        // The Media is preprocessed only when an entry exists and its isVideo equals (items.size()
        // != 1). For example, one item with a non-video entry gives preprocessed; every other case
        // gives raw.
        if (entry == null || entry.isVideo != (state.items.size() != 1)) {
            media.kind = ProcessingLevel.raw;
        } else {
            media.kind = ProcessingLevel.preprocessed;
            media.url = MediaCache.resolvePath(state, media.url);
        }

    }
}
