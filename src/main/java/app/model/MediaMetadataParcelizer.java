/*
 * Writes a MediaMetadata into a Parcel through a static helper; any other object type fails the
 * cast with a ClassCastException.
 */
package app.model;

import android.media.MediaMetadata;
import android.os.Parcel;

public class MediaMetadataParcelizer {
    MediaMetadataParcelizer() {
    }

    public static void writeToParcel(Object obj, Parcel parcel, int flags) {
        ((MediaMetadata) obj).writeToParcel(parcel, flags);
    }
}
