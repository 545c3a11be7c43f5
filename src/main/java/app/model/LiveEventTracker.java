/*
 * Static helpers that send a live-card event through PutongApp.EventTracker as one flat array of
 * alternating keys and values, with liveId, anchorId, roomId and cardLocation, passing the fixed
 * true and false flags through unchanged.
 */
package app.model;

public final class LiveEventTracker {
    /**
     * Also records the network type from EventTracker. trackLiveCardNoNetwork sends the same keys
     * without it.
     */
    public static void trackLiveCard(String eventName, String liveId, String anchorId, String roomId, int cardLocation) {
        // Keys and values alternate in the array, and cardLocation is boxed to an Integer.
        PutongApp.EventTracker.track(true, eventName, false
                , new Object[] { "liveId", liveId, "anchorId", anchorId, "roomId", roomId, "networkType", EventTracker.getNetworkType(), "cardLocation", cardLocation });
    }

    public static void trackLiveCardNoNetwork(String eventName, String liveId, String anchorId, String roomId, int cardLocation) {
        PutongApp.EventTracker.track(true, eventName, false
                , new Object[] { "liveId", liveId, "anchorId", anchorId, "roomId", roomId, "cardLocation", cardLocation });
    }
    /**
     * An instance flag that neither static helper reads or sets.
     */
    public boolean tracked = false;
}
