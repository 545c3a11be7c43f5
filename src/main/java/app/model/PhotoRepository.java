package app.model;

/**
 * The daily report (PutongAct.reportDailyAction) the app sends to its servers while the app is in
 * the foreground and signed in: the time of the day's first use; a failure is logged.
 */
public final class PhotoRepository {

    public final void uploadPhotos() {
        UserSession.start(dWe.of(SessionHolder2.sendText("PUT", "me/settings/daily-action", "{\"time\":" + System.currentTimeMillis() + "}")
                .map(kept -> DefaultHolder.INSTANCE)), uploaded -> { });
    }
}
