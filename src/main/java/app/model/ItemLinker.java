package app.model;

import java.util.ArrayList;

/** Puts the item an answer was about among the answer's data, where it was left out. */
public final class ItemLinker {
    private ItemLinker() {
    }

    public static void link(SyncBundle response, Moment moment) {
        if (moment == null) {
            return;
        }
        if (response.data.moments == null) {
            response.data.moments = new ArrayList<>();
        }
        if (!response.data.moments.contains(moment)) {
            response.data.moments.add(moment);
        }
    }

    public static void link(SyncBundle response, Item item) {
        if (item == null) {
            return;
        }
        if (response.data.itemEntries == null) {
            response.data.itemEntries = new ArrayList<>();
        }
        if (!response.data.itemEntries.contains(item)) {
            response.data.itemEntries.add(item);
        }
    }
}
