package app.model;

import java.util.List;

/**
 * A page that takes media the user picked. The picker hands the picked items to onMediaSelected;
 * a page that adds them to what it already shows takes them in onAdditionalItems instead, to which
 * onMediaSelected passes them unless overridden. A page that takes a photo from the camera takes
 * its saved path in onPhotoCaptured.
 */
public interface MediaPickListener {

    default void onMediaSelected(List<Media> list) {
        onAdditionalItems(list);
    }

    /** Takes items to add to those already shown; a page that does not add items ignores them. */
    default void onAdditionalItems(List<Media> list) {
    }

    /** Takes the path of a photo the camera saved; a page that takes no photos ignores it. */
    default void onPhotoCaptured(String path) {
    }
}
