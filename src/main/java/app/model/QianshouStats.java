package app.model;

/**
 * The love ad's (qianshou) statistics: its events go to the tracker with the ad's group and
 * whether a photo card was clicked as their extras.
 */
public final class QianshouStats {

    private QianshouStats() {
    }

    /** The extras of the ad's events. */
    public static Object[] buildExtras() {
        return new Object[]{new Pair3<>("loveAD_group", AbTest.useLoveAd1() ? "loveAD1" : "loveAD2"),
                new Pair3<>("card_clicked", String.valueOf(QianshouManager.getInstance().prefs.cardClicked.get()))};
    }

    public static void reportEvent(String eventName, String pageId) {
        LiveTracker.track(eventName, pageId, buildExtras());
    }
}
