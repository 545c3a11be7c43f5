package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.camera.NewAlbumAct;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * The feed's way into the camera: loads the camera SDK, opens the album and camera, tells whether
 * a post is still being sent and asks the feed to switch tabs after a post.
 */
public final class CameraEntry {
    private static final int MAX_IMAGES = 9;
    private static final PublishSubject<FeedTabEvent> tabSwitches = PublishSubject.create();
    private static volatile boolean publishing;

    private CameraEntry() {
    }

    /** Requests to show the feed's default tab, as sent after a post. */
    public static Observable<FeedTabEvent> tabSwitchEvents() {
        return tabSwitches;
    }

    public static void switchFeedTab(String source) {
        tabSwitches.onNext(new FeedTabEvent(source));
    }

    /** True from the start of sending a post until it is done. */
    public static boolean isPublishing() {
        return publishing;
    }

    public static void setPublishing(boolean value) {
        publishing = value;
    }

    /** Loads the camera SDK and runs onLoaded on the main thread once it is ready. */
    public static void loadSdk(Act act, final Runnable onLoaded) {
        CameraSdkHelper.init(act);
        CameraSdkHelper.observeLoaded().first().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DefaultHolder>() {
                    @Override
                    public void call(DefaultHolder ignored) {
                        onLoaded.run();
                    }
                }, IgnoreErrorAction.INSTANCE);
    }

    /** Opens the album, with the camera first when fromCamera is set; source is kept for tracking. */
    public static void openCamera(Act act, List<MediaItem> selected, boolean fromCamera, String source) {
        act.startActivity(NewAlbumAct.createIntentWithOptions(act, MAX_IMAGES - (selected == null ? 0 : selected.size()), fromCamera));
    }
}
