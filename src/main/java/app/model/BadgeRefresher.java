package app.model;

/**
 * Brings the badges of the "my" tab up to date: the tab's data is loaded anew from the servers,
 * and its badges follow what comes back.
 */
public final class BadgeRefresher {

    private BadgeRefresher() {
    }

    public static void refresh() {
        PutongApp.services.myTabManager.refresh();
    }
}
