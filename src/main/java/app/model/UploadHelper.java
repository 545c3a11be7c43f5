package app.model;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Uploads the user's media (profile pictures, report screenshots, live covers): each local file
 * goes to the app's server in a multipart request under its category, through the app's own
 * ResultLoader, and comes back as the media the server keeps. A media whose upload fails waits in
 * memory until retryPending sends it again.
 */
public final class UploadHelper {

    static final String UPLOADS = "v1/media/upload";
    static final UploadHelper INSTANCE = new UploadHelper();

    /** Media whose upload failed, each with its category and part name. */
    static final List<Object[]> pending = new ArrayList<>();
    /** The last score the server gave an uploaded picture. */
    static ScoreResult2 lastScore;

    /** Uploads media under a category; the list that the server keeps comes back in order. */
    public static dWe<List<Media>> upload(List<Media> media, String category) {
        return uploadWithParts(media, category, "file");
    }

    /** Uploads media under a category, each file as the named part. */
    public static dWe<List<Media>> uploadWithParts(List<Media> media, final String category, final String part) {
        List<Observable<Media>> uploads = new ArrayList<>();
        for (Media item : media) {
            uploads.add(INSTANCE.uploadOne(item, category, part));
        }
        return dWe.of(Observable.concat(Observable.from(uploads)).toList());
    }

    /**
     * For an album's upload: each album passing through waits while its media are uploaded under
     * the category, and goes on carrying the media the server keeps.
     */
    public static Observable.Transformer<Moment, Moment> prepare(final String category, final List<Media> media) {
        return new Observable.Transformer<Moment, Moment>() {
            @Override
            public Observable<Moment> call(Observable<Moment> albums) {
                return albums.concatMap(new Func1<Moment, Observable<Moment>>() {
                    @Override
                    public Observable<Moment> call(final Moment album) {
                        if (media == null || media.isEmpty()) {
                            return Observable.just(album);
                        }
                        return upload(media, category).map(new Func1<List<Media>, Moment>() {
                            @Override
                            public Moment call(List<Media> uploaded) {
                                album.media = uploaded;
                                return album;
                            }
                        });
                    }
                });
            }
        };
    }

    /** Sends again what failed before. */
    public static void retryPending() {
        List<Object[]> retry;
        synchronized (pending) {
            retry = new ArrayList<>(pending);
            pending.clear();
        }
        for (Object[] item : retry) {
            INSTANCE.uploadOne((Media) item[0], (String) item[1], (String) item[2]).subscribe(media -> { }, ErrorLogger2::logError);
        }
    }

    final Observable<Media> uploadOne(final Media media, final String category, final String part) {
        if (!isLocal(media)) {
            return Observable.just(media);
        }
        return Observable.create(new ContextConsumer(PutongApp.application, media))
                .concatMap(ready -> (Observable<Media>) access$14700(this, media, category, part));
    }

    static boolean isLocal(Media media) {
        return media.url != null && !media.url.startsWith("http://") && !media.url.startsWith("https://");
    }

    static File fileOf(Media media) {
        return new File(media.url.startsWith("file://") ? Uri.parse(media.url).getPath() : media.url);
    }

    static okhttp3.Request post(String url, okhttp3.MultipartBody body) {
        return ApiClient2.loadSettings().url(url).method("POST", body).build();
    }

    // ---- what the compiler-made callbacks reach

    /** The local file a media stands for. */
    static Object access$10500(Media media) {
        return fileOf(media);
    }

    /** The request that sends the file at path as the named part, to url. */
    static okhttp3.Request access$10800(okhttp3.MultipartBody.Builder builder, String url, String part, String type, String path) {
        File file = new File(path);
        builder.setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart(part, file.getName(), okhttp3.RequestBody.create(okhttp3.MediaType.parse(type), file));
        return post(url, builder.build());
    }

    /** The uploaded media take the place of the local ones, in their order. */
    static Object access$11500(List local, List uploaded, Object response) {
        List out = new ArrayList(local);
        for (int i = 0; i < out.size() && i < uploaded.size(); i++) {
            out.set(i, uploaded.get(i));
        }
        return out;
    }

    static void access$12900(List items) {
        items.clear();
    }

    /** A media is ready to send when its file is there. */
    static void access$14200(Context context, Media media, Subscriber subscriber) {
        File file = fileOf(media);
        if (file.exists()) {
            subscriber.onNext(media);
            subscriber.onCompleted();
        } else {
            subscriber.onError(new FileNotFoundException(file.getPath()));
        }
    }

    /** Uploads one media; on failure it waits for retryPending. */
    static Object access$14700(UploadHelper helper, final Media media, String category, Object part) {
        File file = fileOf(media);
        String type = media.url.endsWith(".mp4") ? "video/mp4" : "image/jpeg";
        Observable<SyncBundle> sent = (Observable<SyncBundle>) ObserveOnIoMapper.instance.call(new ResultLoader(
                () -> access$10800(new okhttp3.MultipartBody.Builder(), BaseController.apiUrl(UPLOADS + "?category=" + category), String.valueOf(part), type, file.getPath())));
        return sent.map(bundle -> {
            Model data = bundle == null ? null : bundle.data;
            return data == null || data.media == null || data.media.isEmpty() ? media : data.media.get(0);
        }).doOnError(error -> {
            synchronized (pending) {
                pending.add(new Object[]{media, category, String.valueOf(part)});
            }
        });
    }

    /** The request for the address a picture of the given size is uploaded to. */
    static okhttp3.Request access$15100(String category, int width, int height) {
        return ApiClient2.loadSettings().url(ApiUrls.buildUrl(UPLOADS + "?category=" + category + "&width=" + width + "&height=" + height)).get().build();
    }

    static okhttp3.Request access$17100(String category, int width, int height) {
        return ApiClient2.loadSettings().url(ApiUrls.buildUrl(UPLOADS + "/video?category=" + category + "&width=" + width + "&height=" + height)).get().build();
    }

    static okhttp3.Request access$17400(String url, okhttp3.MultipartBody body) {
        return post(url, body);
    }

    static okhttp3.Request access$19700(String url, okhttp3.MultipartBody body) {
        return post(ApiUrls.buildUrl(url), body);
    }

    static void access$17700(Object target, Object response) {
        if (target instanceof List) {
            ((List) target).add(response);
        }
    }

    static Object access$18700(Object response) {
        return response;
    }

    static void access$20000(Object target, ScoreResult2 score) {
        lastScore = score;
    }

    /** A media with its place in the list it was uploaded in. */
    static Object access$20100(int index, Media media) {
        return Pair3.create(index, media);
    }

    static Object access$20300(int index, Media media) {
        return media;
    }
}
