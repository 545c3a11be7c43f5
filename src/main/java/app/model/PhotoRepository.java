package app.model;

/**
 * The user's photos as the daily report sends them to the app's servers while the app is in the
 * foreground. This build has no server for it; the failure is logged.
 */
public final class PhotoRepository {

    public final void uploadPhotos() {
        UserSession.start(UserSession.<DefaultHolder>noServer("photo upload"), uploaded -> { });
    }
}
