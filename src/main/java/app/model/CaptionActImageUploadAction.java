/*
 * An action run with a dWk that takes a VideoInfo2 and emits it at once. If the item has no cover
 * URL, it builds a cover from the video's local file before emitting the item a second time and
 * completing. The cover is a frame image with a size and a JPEG type, and the image loader
 * prefetches it.
 */
package app.model;

import android.text.TextUtils;

public final class CaptionActImageUploadAction
    implements dWe.u1c3
{

    public CaptionActImageUploadAction(Object obj) {
        payload = obj;
    }

    public final void call(Object obj) {
        Object obj1 = payload;
        obj = (dWk)obj;
        VideoInfo2 videoinfo2 = (VideoInfo2)obj1;
        ((dWk) (obj)).onNext(videoinfo2);
        obj1 = FileUtils3.toLocalPath(videoinfo2.url);
        obj1 = new VideoInfo4(((String) (obj1)));
        boolean flag = ExperimentFlags.isVideoResolutionTreatment();
        obj1 = new VideoProcessor2(((VideoInfo4) (obj1)), false, flag);
        if(videoinfo2.cover == null || TextUtils.isEmpty(videoinfo2.cover.url)) {
            videoinfo2.cover = new ImageInfo();
            // The frame from extractFrameAt(0) is stored as a file URL, which is the form the
            // image loader is later given.
            videoinfo2.cover.url = FileUtils3.toFileUrl(((VideoProcessor2) (obj1)).extractFrameAt(0));
            ImageInfo imageinfo = videoinfo2.cover;
            Object obj2 = Size2.protoSerializer;
            obj2 = ((VideoProcessor2) (obj1)).getCropSize();
            // The int array from getCropSize goes through limitToMaxSide before Size2 is built
            // from it.
            VideoProcessor2.limitToMaxSide(((int []) (obj2)));
            imageinfo.size = new Size2(((int []) (obj2)));
            videoinfo2.cover.description = "image/jpeg";
            PutongApp.imageLoader.prefetch(videoinfo2.cover.url);
        }
        ((dWk) (obj)).onNext(videoinfo2);
        ((dWk) (obj)).onCompleted();
    }

    private final Object payload;
}
