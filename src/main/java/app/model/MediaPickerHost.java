/*
 * Picker host contract: select an item by position, and expose a VideoInfo2, a map and a Frag.
 */
package app.model;

import com.p1.mobile.android.app.Frag;

import java.util.Map;

public interface MediaPickerHost {
    void selectItem(Media item, int position);

    VideoInfo2 getTabData();

    Map<String, Integer> getTabIndexMap();

    Frag getFragment();
}
