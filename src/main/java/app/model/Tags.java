/*
 * Uploads a batch of media items as one multipart form request and puts the items the server
 * returns in place of the local ones; it also uploads a thumbnail for a photo score and fetches a
 * prediction range. In uploadWithParts, each preprocessed item becomes a file part named with its
 * list index, and a video's cover gets its own part with the same index. The request is built only
 * when the loader runs, so every part is added first. mergeUploadedMedia then matches the server's
 * items to those index names, and markCompleted stamps the batch once the stream completes.
 */
package app.model;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import rx.Observable;
import rx.Subscriber;

public final class Tags extends BaseApi {

  /**
   * The character table that decode reads from, by offset and length; every call reads from it.
   */
  private static char[] encodedChars = {};

  /**
   * A fixed key that decode multiplies by each character's position before the XOR.
   */
  private static long decodeKey = -4391304634244900936L;

  /** Tag object attached to the upload request. */
  public static final class FormPart {
    /**
     * Set by buildUploadRequest to the chosen upload type, which is also the last part of the
     * upload URL.
     */
    public String path;
    public String tag;
    /**
     * Holds either the caller's value or a fallback chosen in buildUploadRequest.
     */
    public String value;

    /**
     * The arguments come in the order value then tag, the reverse of the field order.
     */
    public FormPart(String value, String tag) {
      this.value = value;
      this.tag = tag;
    }
  }


  /**
   * Same as uploadWithParts with no extra value, so buildUploadRequest falls back to its default
   * or source-based value.
   */
  public static Observable<List<Media>> upload(List<Media> list, String s) {
      return uploadWithParts(list, s, (String) null);
  }

  public static Observable<List<Media>> uploadWithParts(final List<Media> list, String s, String s1) {
        String str;
        // The builder is shared with the deferred request lambda below and gets no parts after
        // that lambda is created.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
      // i counts preprocessed items; i2 is the position in the list, counted for every item, so
      // part names match list indexes.
      int i = 0;
      int i2 = 0;
      for (Media content : list) {
          // Normal items add no parts but still advance i2; raw items stop the whole upload with
          // an exception.
          if (content.kind != ProcessingLevel.normal) {
            Media content2 = content;
              if (content.kind == ProcessingLevel.raw) {
                  throw new IllegalStateException();
              }
              if (ProcessingLevel.preprocessed == content.kind) {
              i++;
            if (content2 instanceof VideoInfo2) {
                VideoInfo2 VideoInfo2 = (VideoInfo2) content2;

                    // A cover part uses a different prefix with the same index as its video, so
                    // mergeUploadedMedia can pair them again.
                    if (VideoInfo2.cover != null) {
                        addFilePart(builder, VideoInfo2.cover.description, FileUtils3.normalizeUrl(VideoInfo2.cover.url), decode('\uba93', 95, 5).intern() + i2);
                    }

            }
            // An extra form field is added for image items only when the experiment flag is on and
            // s equals one fixed constant.
            if (ExperimentFlags.isBlockWechatTest() && content2 instanceof ImageInfo
                    && decode('\0', 100, 8).intern().equals(s)) {
                MultipartBody.Part createFormData2 = MultipartBody.Part.createFormData(decode('\0', 108, 13).intern(), null, RequestBody.create((MediaType) null, decode('\0', 121, 4).intern()));
                builder.addPart(createFormData2);
            }
                if (content2 instanceof VideoInfo2) {
                    VideoInfo2 VideoInfo22 = (VideoInfo2) content2;
                    // For autoplay videos a field is sent whose value is the first constant only
                    // when the video is not muted and is either not looping or visible; for
                    // example a muted video, or a looping one that is not visible, gets the second
                    // constant.
                    if (VideoInfo22.autoplay) {
                        if (!VideoInfo22.muted && (!VideoInfo22.looping || VideoInfo22.visible)) {
                            str = decode('\0', 129, 3).intern();
                        } else {
                            str = decode('\u8887', 125, 4).intern();
                        }
                        MultipartBody.Part createFormData = MultipartBody.Part.createFormData(decode('\0', 132, 10).intern(), null, RequestBody.create((MediaType) null, str));

                      builder.addPart(createFormData);
                    }
                }
                // The file part for the item itself, named with the prefix plus its list position;
                // for example the item at index 2 is sent under prefix plus "2".
                addFilePart(builder, content2.description, FileUtils3.normalizeUrl(content2.url), decode('\0', 142, 5).intern() + i2);
              }
          }
          i2++;
        }
          // When nothing is preprocessed, for example when every item is normal, the list is
          // returned as it is and no request is made.
          if (i == 0) {
              return Observable.just(list);
          }
            // A copy whose slots mergeUploadedMedia overwrites, so the caller's list keeps its
            // local items.
            final List<Media> arrayList = new ArrayList<>(list);

          final String type;
          // The upload type is chosen by priority: the first constant if any description contains
          // it, else the second, else a default.
          if (CollectionUtils.findFirst((Collection) list, new Func1<Media, Boolean>() {

                @Override
                public Boolean call(Media content) {
                    return content.description != null && content.description.contains(decode('\u0784', 152, 5).intern());
                }
            }) != null) {
              type = decode('\u0784', 152, 5).intern();
          } else if (CollectionUtils.findFirst((Collection) list, new Func1<Media, Boolean>() {

                @Override
                public Boolean call(Media content) {
                    return content.description != null && content.description.contains(decode('\0', 157, 5).intern());
                }
            }) != null) {
              type = decode('\0', 157, 5).intern();
          } else {
              type = decode('\0', 147, 5).intern();
          }

          String names = FileUtils.joinNames(list);
          // The supplier defers builder.build() until the loader makes the request, after every
          // part has been added.
          ResultLoader loader = new ResultLoader(() -> buildUploadRequest(builder, s1, type, names, s), true);
          Observable<SyncBundle> uploads = (Observable) FileUtils.toObservable(list).call(loader);
          // Each response is merged into the copy; markCompleted runs only on completion, so an
          // error leaves completedAt unset.
          Observable<List<Media>> merged = uploads
                  .map(response -> mergeUploadedMedia(list, arrayList, response))
                  .doOnCompleted(() -> markCompleted(list));
        // The merged stream is wrapped by a tracking transformer keyed by two constants and the
        // source string s.
        return (Observable<List<Media>>) PutongApp.trackEvent(decode('\0', 162, 16).intern(), decode('\0', 178, 6).intern(), s, ValueFormatter.STRING_FORMATTER).call(merged);
    }

    /**
     * The score URL is chosen by priority: the experiment flag wins over gender, gender (with an
     * optional source) over a source alone, then the plain score URL.
     */
    public final Observable<ScoreResult2> fetchThumbnail(final Context context, final Media media, String str, Gender gender) {

        final String str2;
        if (AbTestFlags.isFaceDetectionAiTestV2C()) {
            str2 = experimentScoreUrl();
        } else if (gender != null) {
            str2 = genderScoreUrl(str, gender.name());
        } else if (!TextUtils.isEmpty(str)) {
            str2 = sourceScoreUrl(str);
        } else {
            str2 = defaultScoreUrl();
        }
        // A 240 by 240 thumbnail of the media is produced and emitted once, then the stream
        // completes.
        Observable thumbnails = ObserveOnIoMapper.instance.call(
                Observable.create(subscriber -> emitThumbnail(context, media, subscriber)));
        // Each thumbnail file is uploaded to the URL chosen above; a null thumbnail gives a null
        // result.
        return thumbnails.flatMap(o -> uploadThumbnail(this, media, str2, o));
    }

    // The photo score and prediction range services of the app's API: the experiment's score, the
    // score for a gender (and source), for a source, or plain; the range of a key between two values.

    private static String experimentScoreUrl() {
        return apiUrl("photos/score?experiment=true");
    }

    private static String genderScoreUrl(String source, String gender) {
        // The gender is the enum constant's name, and the source is appended only when it is
        // non-empty, for example gender then source for a given source.
        return apiUrl("photos/score?gender=" + SessionHolder2.query(gender) + (TextUtils.isEmpty(source) ? "" : "&source=" + SessionHolder2.query(source)));
    }

    private static String sourceScoreUrl(String source) {
        return apiUrl("photos/score?source=" + SessionHolder2.query(source));
    }

    private static String defaultScoreUrl() {
        return apiUrl("photos/score");
    }

    private static String rangeUrl(String key, int from, int to) {
        return apiUrl("predictions/range?key=" + SessionHolder2.query(key) + "&from=" + from + "&to=" + to);
    }

    /**
     * The range load is passed as a supplier, so it runs only when the session's fetch calls it,
     * under a fixed key and 0.
     */
    public static Observable<PredictionResult> fetchRange(final String key, final int from, final int to) {

        return (Observable) PutongApp.userSession.fetch(decode('\u50f6', 184, 17).intern(), 0, () -> loadRange(key, from, to), true);
    }

    /**
     * Adds one file part whose headers are two name/value pairs; the second pair's value wraps the
     * part name str between two constants, and the content type comes from the description.
     */
    static void addFilePart(MultipartBody.Builder requestedLine, final String description, final String url, String str) {
        Headers headers = Headers.of(decode('\u26bb', 0, 19).intern(),
                decode('\u5b2c', 19, 17).intern() + str + decode('\0', 36, 28).intern(),
                decode('\0', 64, 25).intern(), decode('\uddd0', 89, 6).intern());
        MediaType mediaType = MediaType.parse(description);
        File file = new File(url);
        MultipartBody.Part part = MultipartBody.Part.create(headers, RequestBody.create(mediaType, file));
        requestedLine.addPart(part);
    }

    /**
     * When a value is given and the type is the first priority type, the value is also sent as a
     * header and FormPart keeps the value from its constructor.
     */
    private static Request buildUploadRequest(MultipartBody.Builder builder, String value, String type, String names, String source) {
        MultipartBody body = builder.build();
        FormPart part = new FormPart(value, decode('\u2352', 213, 9).intern());
        part.path = type;
        if (value != null && decode('\u0784', 152, 5).intern().equals(type)) {
            Request.Builder requestBuilder = ApiClient2.newRequestBuilder();
            requestBuilder.addHeader(decode('\0', 222, 15).intern(), value);
            return requestBuilder.tag(Object.class, part).tag(String.class, names)
                    .url(apiUrl(decode('\0', 237, 8).intern() + type))
                    .method("POST", body)
                    .build();
        }
        // With an empty value, the source is kept only if it equals one fixed constant; otherwise
        // a default constant is used.
        if (TextUtils.isEmpty(value)) {
            if (decode('\u84e3', 245, 6).intern().equals(source)) {
                part.value = source;
            } else {
                part.value = decode('\0', 251, 7).intern();
            }
        } else {
            part.value = value;
        }
        // Both branches tag the request with the FormPart under Object and the joined file names
        // under String and post the same body to the type's URL.
        return ApiClient2.newRequestBuilder().tag(Object.class, part).tag(String.class, names)
                .url(apiUrl(decode('\0', 237, 8).intern() + type))
                .method("POST", body)
                .build();
    }

    /** Replaces each preprocessed item with the matching item returned by the server. */
    private static List<Media> mergeUploadedMedia(List<Media> list, List<Media> arrayList, SyncBundle response) {
        List medias = response.data.media;
        // One timestamp is taken, so every item merged from this response gets the same mergedAt.
        long uptimeMillis = SystemClock.uptimeMillis();
        // Only preprocessed positions are replaced; every other slot keeps its local item from the
        // copy.
        for (int i = 0; i < list.size(); i++) {
            Media local = list.get(i);
            if (local.kind == ProcessingLevel.preprocessed) {
                final int index = i;
                Media uploaded = CollectionUtils.findFirst((Collection) medias, new Func1<Media, Boolean>() {
                    @Override
                    public Boolean call(Media item) {
                        return (decode('\0', 142, 5).intern() + index).equals(item.name);
                    }
                });
                // A missing server item throws inside map, which ends the stream with an error
                // instead of a partial list.
                if (uploaded == null) {
                    throw new UploadErrors.MissingResultException(null);
                }
                // The cover is attached only when a cover part with the same index came back and
                // the server's item is a video too.
                if (local instanceof VideoInfo2) {
                    ImageInfo cover = (ImageInfo) CollectionUtils.findFirst((Collection) medias, new Func1<Media, Boolean>() {
                        @Override
                        public Boolean call(Media item) {
                            return (decode('\uba93', 95, 5).intern() + index).equals(item.name);
                        }
                    });
                    if (cover != null && uploaded instanceof VideoInfo2) {
                        ((VideoInfo2) uploaded).cover = cover;
                    }
                }
                // The URL cache maps the server's image URL to the local path, or to the local URL
                // when no local path can be derived.
                if (uploaded.getImageInfo() != null && local.getImageInfo() != null) {
                    ImageInfo remoteImage = uploaded.getImageInfo();
                    ImageInfo localImage = local.getImageInfo();
                    if (TextUtils.isEmpty(FileUtils3.localPath(localImage.url))) {
                        PutongApp.urlCache.urls.put(remoteImage.url, localImage.url);
                    } else {
                        PutongApp.urlCache.urls.put(remoteImage.url, FileUtils3.localPath(localImage.url));
                    }
                }
                FileUtils.copyLocalState(uploaded, local);
                uploaded.mergedAt = uptimeMillis;
                arrayList.set(i, uploaded);
                // The name is cleared only after both lookups, since the cover lookup also relies
                // on the index names.
                uploaded.name = null;
            }
        }
        return arrayList;
    }

    /**
     * Null entries are skipped; every other item gets the same completion time.
     */
    private static void markCompleted(List<Media> list) {
        long uptimeMillis = SystemClock.uptimeMillis();
        for (Media media : list) {
            if (media != null) {
                media.completedAt = uptimeMillis;
            }
        }
    }

    private static void emitThumbnail(Context context, Media media, Subscriber subscriber) {
        subscriber.onNext(MediaThumbnails.create(context, Uri.parse(media.url), 240, 240));
        subscriber.onCompleted();
    }

    /**
     * The file is sent as one named form part; the experiment flag picks how the response is read.
     */
    private static Observable uploadThumbnail(Tags tags, Media media, String url, Object o) {
        if (o == null) {
            return Observable.just(null);
        }
        MediaType mediaType = MediaType.parse(media.description);
        File file = (File) o;
        RequestBody fileBody = RequestBody.create(mediaType, file);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addPart(MultipartBody.Part.createFormData(decode('\u679e', 201, 4).intern(), decode('\0', 205, 8).intern(), fileBody));
        MultipartBody body = builder.build();
        // With the flag on, the response is parsed as a bundle and its score is taken from it;
        // otherwise ScoreResult2.CODER decodes the score directly.
        if (AbTestFlags.isFaceDetectionAiTestV2C()) {
            ResultLoader loader = new ResultLoader(() -> buildScoreRequest(url, body));
            Observable responses = tags.request(null, ObserveOnIoMapper.instance.call(loader), true)
                    .doOnNext(response -> deleteAfterResponse(o, (SyncBundle) response));
            return (ObserveOnIoMapper.instance.call(responses))
                    .map(response -> extractScore((SyncBundle) response));
        }
        TypedResultLoader loader = new TypedResultLoader<>(() -> buildTypedScoreRequest(url, body), ScoreResult2.CODER);
        Observable results = tags.request(null, ObserveOnIoMapper.instance.call(loader), true)
                .doOnNext(result -> deleteAfterScore(o, (ScoreResult2) result));
        return ObserveOnIoMapper.instance.call(results);
    }

    /**
     * The result is decoded with PredictionResult.PROTO_ADAPTER from a GET to the range URL.
     */
    private static Observable loadRange(String s, int i, int i1) {
        TypedResultLoader loader = new TypedResultLoader<>(() -> buildRangeRequest(s, i, i1), PredictionResult.PROTO_ADAPTER);
        return ObserveOnIoMapper.instance.call(loader);
    }

    private static Request buildRangeRequest(String s, int i, int i1) {
        return ApiClient2.newRequestBuilder().url(rangeUrl(s, i, i1)).method("GET", null).build();
    }

    /**
     * Both score requests use the raw builder rather than ApiClient2's request builder.
     */
    private static Request buildScoreRequest(String url, MultipartBody body) {
        return RequestFactory.newRawBuilder().url(url).method("POST", body).build();
    }

    private static void deleteAfterResponse(Object o, SyncBundle response) {
        ((File) o).delete();
    }

    private static ScoreResult2 extractScore(SyncBundle response) {
        return response.data.scoreResult;
    }

    private static Request buildTypedScoreRequest(String url, MultipartBody body) {
        return RequestFactory.newRawBuilder().url(url).method("POST", body).build();
    }

    private static void deleteAfterScore(Object o, ScoreResult2 result) {
        ((File) o).delete();
    }

    /** Decodes a string constant from the encoded character table. */
    private static String decode(char c, int i, int i2) {
        if (encodedChars.length == 0) return ""; // the packed table is absent: nothing is decoded
        // Reads i2 characters starting at offset i, so i plus i2 must not exceed the table's
        // length.
        char[] cArr = new char[i2];
        int i5 = 0;
        while (i5 < i2) {
            // Each character is the table character XOR the position times the key XOR c, cut to
            // 16 bits; at position 0 this is just the table character XOR c.
            cArr[i5] = (char) (encodedChars[i + i5] ^ i5 * decodeKey ^ c);
            i5++;
        }
        return new String(cArr);
    }

}
