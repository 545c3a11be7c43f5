/*
 * Turns new screenshots into events. register installs a MediaStore observer. On each change, the
 * observer reads the newest external image row, and when its path looks like a screenshot and it
 * was added within ten seconds of now, it pushes the path into a static PublishSubject.
 * observeScreenshots exposes that subject, and every detector feeds the same one.
 */
package app.model;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import rx.Observable;
import rx.internal.operators.OperatorAsObservable;
import rx.subjects.PublishSubject;

public final class ScreenshotDetector {

    private static final String[] PROJECTION = {
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_ADDED
    };
    private static final String EXTERNAL_IMAGES_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString();
    private final ContentResolver resolver;
    private final ContentObserver observer;
    /**
     * A PublishSubject does not replay, so subscribers see only screenshots reported after they
     * subscribe.
     */
    private static PublishSubject<String> screenshotSubject = PublishSubject.create();

    public ScreenshotDetector() {
        resolver = PutongApp.context.getContentResolver();

        // No Handler is given, so onChange runs on whichever thread delivers the notification, not
        // necessarily the main thread.
        observer = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                if (uri.toString().startsWith(EXTERNAL_IMAGES_URI)) {
                    Cursor cursor = null;
                    try {
                        // When uri names the whole collection, sorting by date_added descending
                        // makes the first row the newest image.
                        cursor = resolver.query(uri, PROJECTION, null, null, "date_added DESC");
                        if (cursor != null && cursor.moveToFirst()) {
                            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                            long date = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
                            // DATE_ADDED is in seconds, so the clock is converted to seconds to
                            // match.
                            long now = System.currentTimeMillis() / 1000;

                            if (isScreenshotPath(path) && isRecentTimestamp(now, date)) {
                                screenshotSubject.onNext(path);
                            }
                        }
                    } catch (SecurityException e) {
                    } catch (Exception e) {
                        // A SecurityException is dropped silently above, while any other failure
                        // reaches the error reporter. The cursor is closed in either case.
                        PutongApp.errorReporter.report(new Exception("ScreenshotDetector contentObserver:" + e.getMessage(), e));
                    } finally {
                        if (cursor != null && !cursor.isClosed()) {
                            cursor.close();
                        }
                    }
                }
                super.onChange(selfChange, uri);
            }
        };
    }

    /**
     * Each call registers one more observer, with descendants included. Two calls make each
     * screenshot emit twice.
     */
    public static void register() {
        ScreenshotDetector detector = new ScreenshotDetector();
        detector.resolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                true,
                detector.observer
        );
    }

    public static Observable<String> observeScreenshots() {
        // Lifts the subject through the operator, so callers see an observable and not the subject
        Observable subject = screenshotSubject;
        Observable.Operator operator = OperatorAsObservable.instance();
        Observable lifted = subject.lift(operator);
        return lifted;
    }

    private static boolean isScreenshotPath(String path) {
        return path.toLowerCase().contains("screenshot")
                || path.contains("截屏")
                || path.contains("截图");
    }

    private static boolean isRecentTimestamp(long now, long dateAdded) {
        // Allows ten seconds either side. With now at 1000, an image added at 995 passes and one
        // added at 985 does not.
        return Math.abs(now - dateAdded) <= 10;
    }
}
