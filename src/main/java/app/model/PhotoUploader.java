package app.model;

import com.p1.mobile.android.app.Act;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Actions;

/**
 * Uploads picked photos. The multipart upload itself is Tags.upload; source names the place the
 * photos are for, e.g. "profile".
 */
public final class PhotoUploader {

    public static Observable<List<Media>> upload(List list, String source) {
        return Tags.upload((List<Media>) list, source);
    }

    /**
     * Uploads the picked photos as profile photos while the activity lives; a failure is
     * reported, not thrown.
     */
    public static void upload(Act act, List list) {
        Observable<List<Media>> uploads = upload(list, "profile");
        act.<List<Media>>bind(uploads, false).subscribe(Actions.empty(), ReportError.INSTANCE);
    }

    static final class ReportError implements Action1<Throwable> {
        static final ReportError INSTANCE = new ReportError();

        @Override
        public final void call(Throwable error) {
            PutongApp.instance.reportError(error);
        }
    }
}
