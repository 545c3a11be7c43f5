package app.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The recorder's session with the media on the phone: the musics whose files are downloaded
 * already (the "local" list of the music page), read again on each refresh from the camera
 * pages' hub, and the covers of the musics, kept in the app's cache directory.
 */
public final class CameraSession {

    /** Told of the camera's preview as it is set up. */
    public interface CameraPreviewListener {
        /** Called with the opened camera, or null when opening failed. */
        void onCameraOpened(android.hardware.Camera camera);
    }

    private static final BehaviorSubject<List<MediaDetail>> localMusics = BehaviorSubject.create();

    private CameraSession() {
    }

    /** The musics that can be used without a download. */
    public static Observable<List<MediaDetail>> musicList() {
        if (!localMusics.hasValue()) {
            refreshLocal();
        }
        return localMusics;
    }

    /** Reads the local musics again. */
    public static void refresh() {
        refreshLocal();
    }

    public static void refreshLocal() {
        localMusics.onNext((List<MediaDetail>) access$9000());
    }

    /** Forgets the local list, the music page being closed. */
    public static void reset() {
        localMusics.onNext(new ArrayList<MediaDetail>());
    }

    /** The recorder's stickers become these. */
    public static void updateList(List<EffectItem> stickers) {
        CameraMediaManager.getInstance().stickerList = new ArrayList<>(stickers);
    }

    /** The local file of a music's cover, downloaded once; its path comes out. */
    public static Observable<String> loadLocalCover(String coverUrl) {
        if (coverUrl == null) {
            return Observable.empty();
        }
        return DataHub.download(coverUrl, DataHub.fileFor("covers", coverUrl)).map(File::getAbsolutePath);
    }

    // ---- what the compiler-made callbacks reach

    /** The musics of the hub's lists whose files are downloaded. */
    static Object access$9000() {
        List<MediaDetail> local = new ArrayList<>();
        UserSession session = PutongApp.userSession;
        if (session == null) {
            return local;
        }
        for (BehaviorSubject<List<MediaDetail>> list : session.dataHub.musicLists.values()) {
            List<MediaDetail> musics = list.getValue();
            if (musics == null) {
                continue;
            }
            for (MediaDetail music : musics) {
                if (music.audio != null && music.audio.url != null && DataHub.fileFor("musics", music.audio.url).exists()
                        && DataHub.find(local, music.id) == null) {
                    local.add(music);
                }
            }
        }
        return local;
    }
}
