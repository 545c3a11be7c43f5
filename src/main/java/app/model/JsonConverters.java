/*
 * Collects the JSON adapters the model classes share, plus the date and media helpers behind them.
 * Most adapters are TypeMappedAdapter instances that turn a model value into a simpler delegate
 * form on write and back on read. Ids become IdentityInfo2 objects tagged with a type, pairs
 * become two-element number lists, millisecond timestamps become UTC date or date-time strings,
 * and Media objects become MediaAttachment trees. Date work uses per-thread SimpleDateFormat and
 * GregorianCalendar instances fixed to UTC and Locale.US, so each thread gets its own.
 */
package app.model;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonConverters {
    /**
     * SimpleDateFormat is not thread-safe, hence one per thread; this one renders only the UTC
     * calendar date.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormat = new ThreadLocal<SimpleDateFormat>() {

        @Override // java.lang.ThreadLocal
        protected SimpleDateFormat initialValue() {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return simpleDateFormat;
        }
    };
    /**
     * Formats whole seconds in UTC; the callers append the six-digit fraction and the +0000 offset
     * themselves.
     */
    private static final ThreadLocal<SimpleDateFormat> dateTimeFormat = new ThreadLocal<SimpleDateFormat>() {

        @Override // java.lang.ThreadLocal
        protected SimpleDateFormat initialValue() {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return simpleDateFormat;
        }
    };
    /**
     * Each TypedIdConverter writes a string id as an IdentityInfo2 carrying the given type name,
     * and reads the id back only when the type matches.
     */
    public static final JsonAdapter<String> campaignConverter = new TypedIdConverter("campaign");
    public static final JsonAdapter<String> faceidTokenConverter = new TypedIdConverter("faceidToken");
    /**
     * Bridges Media and MediaAttachment through toMediaInfo and toMedia, passing null through in
     * both directions.
     */
    public static final JsonAdapter<Media> mediaConverter = new TypeMappedAdapter<Media, MediaAttachment>(MediaAttachment.jsonCodec) {

        @Override
        public MediaAttachment toDelegate(Media media) {
            if (media != null) {
                return JsonConverters.toMediaInfo(media);
            }
            return null;
        }

        @Override
        public Media fromDelegate(MediaAttachment mediaAttachment) {
            if (mediaAttachment != null) {
                return JsonConverters.toMedia(mediaAttachment);
            }
            return null;
        }
    };
    public static final JsonAdapter<String> momentConverter = new TypedIdConverter("moment");
    /** A plain JSON number, read and written as a double. */
    public static final JsonAdapter<Double> doubleConverter = JsonAdapter.DOUBLE;
    /**
     * Per-thread calendar reused by parseDate and parseDateTime; each parse sets every field from
     * year down to millisecond before reading the time.
     */
    public static final ThreadLocal<GregorianCalendar> utcCalendar = new ThreadLocal<GregorianCalendar>() {

        @Override // java.lang.ThreadLocal
        protected GregorianCalendar initialValue() {
            return new GregorianCalendar(TimeZone.getTimeZone("UTC"), Locale.US);
        }
    };
    public static final JsonAdapter<ImageInfo> imageConverter = new TypeMappedAdapter<ImageInfo, MediaAttachment>(MediaAttachment.jsonCodec) {

        @Override
        public MediaAttachment toDelegate(ImageInfo imageInfo) {
            if (imageInfo != null) {
                return JsonConverters.toMediaInfo(imageInfo);
            }
            return null;
        }

        @Override
        public ImageInfo fromDelegate(MediaAttachment mediaAttachment) {
            if (mediaAttachment != null) {
                // The cast expects buildMedia to yield an ImageInfo or null for the attachments
                // this adapter reads.
                return (ImageInfo) JsonConverters.buildMedia(mediaAttachment);
            }
            return null;
        }
    };
    public static final JsonAdapter<String> packageConverter = new TypedIdConverter("package");
    public static final JsonAdapter<String> privateQuestionConverter = new TypedIdConverter("privateQuestion");
    public static final JsonAdapter<String> productConverter = new TypedIdConverter("product");
    public static final JsonAdapter<String> questionConverter = new TypedIdConverter("question");
    /**
     * Bounds travel as [min, max]; a list with fewer than two elements reads as null, and extra
     * elements are ignored.
     */
    public static final JsonAdapter<Bounds> rangeConverter = new TypeMappedAdapter<Bounds, List<Integer>>(JsonAdapter.listOf(JsonAdapter.INTEGER)) {

        @Override
        public List<Integer> toDelegate(Bounds bounds) {
            if (bounds != null) {
                return CollectionUtils.arrayListOf(Integer.valueOf(bounds.min), Integer.valueOf(bounds.max));
            }
            return null;
        }

        @Override
        public Bounds fromDelegate(List<Integer> list) {
            if (list == null || list.size() < 2) {
                return null;
            }
            return new Bounds(list.get(0).intValue(), list.get(1).intValue());
        }
    };
    public static final JsonAdapter<String> scenarioConverter = new TypedIdConverter("scenario");
    public static final JsonAdapter<String> schoolConverter = new TypedIdConverter("school");
    /**
     * Size2 travels as [width, height], with the same two-element rule as rangeConverter.
     */
    public static final JsonAdapter<Size2> sizeConverter = new TypeMappedAdapter<Size2, List<Integer>>(JsonAdapter.listOf(JsonAdapter.INTEGER)) {

        @Override
        public List<Integer> toDelegate(Size2 size2) {
            if (size2 != null) {
                return CollectionUtils.arrayListOf(Integer.valueOf(size2.width), Integer.valueOf(size2.height));
            }
            return null;
        }

        @Override
        public Size2 fromDelegate(List<Integer> list) {
            if (list == null || list.size() < 2) {
                return null;
            }
            return new Size2(list.get(0).intValue(), list.get(1).intValue());
        }
    };
    public static final JsonAdapter<String> stickerConverter = new TypedIdConverter("sticker");
    public static final JsonAdapter<DoublePair> pointConverter = new TypeMappedAdapter<DoublePair, List<Double>>(JsonAdapter.listOf(JsonAdapter.DOUBLE)) {

        @Override
        public DoublePair fromDelegate(List<Double> list) {
            if (list == null || list.size() < 2) {
                return null;
            }
            return new DoublePair(list.get(0).doubleValue(), list.get(1).doubleValue());
        }

        @Override
        public List<Double> toDelegate(DoublePair doublePair) {
            if (doublePair == null) {
                return null;
            }
            // When flag is set an empty list is written, and fromDelegate reads that back as null
            // because it has fewer than two elements.
            if (doublePair.flag) {
                return new ArrayList();
            }
            return CollectionUtils.arrayListOf(Double.valueOf(doublePair.first), Double.valueOf(doublePair.second));
        }
    };
    public static final JsonAdapter<String> userConverter = new TypedIdConverter("user");
    /**
     * A user id travels as a one-element list of IdentityInfo2 typed "user". Only the first
     * element is read, and the result is null when the list is null or empty or its first entry
     * has another type.
     */
    public static final JsonAdapter<String> userIdConverter = new TypeMappedAdapter<String, List<IdentityInfo2>>(JsonAdapter.listOf(IdentityInfo2.JSON_ADAPTER)) {

        @Override
        public List<IdentityInfo2> toDelegate(String str) {
            if (str != null) {
                return CollectionUtils.arrayListOf(new IdentityInfo2(str, "user"));
            }
            return null;
        }

        @Override
        public String fromDelegate(List<IdentityInfo2> list) {
            if (list == null || list.isEmpty() || !list.get(0).type.equals("user")) {
                return null;
            }
            return list.get(0).id;
        }
    };
    /**
     * Milliseconds since the epoch as a UTC date-time string, for example 1234.5 becomes
     * "1970-01-01T00:00:01.234500+0000"; a null string reads as Double.MIN_VALUE.
     */
    public static final JsonAdapter<Double> isoDateTimeConverter = new TypeMappedAdapter<Double, String>(JsonAdapter.ANY) {

        @Override
        public String toDelegate(Double value) {
            if (value == null) {
                return null;
            }
            return JsonConverters.formatDateTime(value.doubleValue());
        }

        @Override
        public Double fromDelegate(String str) {
            if (str == null) {
                return Double.valueOf(Double.MIN_VALUE);
            }
            return Double.valueOf(JsonConverters.parseDateTime(str));
        }
    };
    /**
     * Like isoDateTimeConverter but date only, for example 0 becomes "1970-01-01"; a null string
     * reads as Double.MIN_VALUE.
     */
    public static final JsonAdapter<Double> dateConverter = new TypeMappedAdapter<Double, String>(JsonAdapter.ANY) {

        @Override
        public String toDelegate(Double value) {
            if (value == null) {
                return null;
            }
            return JsonConverters.formatDate(value.doubleValue());
        }

        @Override
        public Double fromDelegate(String str) {
            if (str == null) {
                return Double.valueOf(Double.MIN_VALUE);
            }
            return Double.valueOf(JsonConverters.parseDate(str));
        }
    };

    /**
     * Binds a fixed type name to IdentityInfo2 ids. For example, with type "campaign" the id "abc"
     * is written as IdentityInfo2("abc", "campaign"), and reading an IdentityInfo2 whose type is
     * "user" yields null.
     */
    public static final class TypedIdConverter extends TypeMappedAdapter<String, IdentityInfo2> {
        private final String type;

        public TypedIdConverter(String str) {
            super(IdentityInfo2.JSON_ADAPTER);
            this.type = str;
        }

        @Override
        public IdentityInfo2 toDelegate(String str) {
            if (str != null) {
                return new IdentityInfo2(str, this.type);
            }
            return null;
        }

        @Override
        public String fromDelegate(IdentityInfo2 identityInfo2) {
            if (identityInfo2 == null || !this.type.equals(identityInfo2.type)) {
                return null;
            }
            return identityInfo2.id;
        }
    }

    /**
     * Chooses the Media subtype from the mediaType text. If the first child's type contains
     * "video", the result is a VideoInfo2 whose cover ImageInfo comes from the parent and whose
     * own fields come from that child. Otherwise a parent containing "image" becomes an ImageInfo,
     * a parent containing "video" becomes a plain VideoInfo2, and anything else gives null.
     */
    public static Media buildMedia(MediaAttachment mediaAttachment) {
        Media media;
        List<MediaAttachment> list = mediaAttachment.attachments;
        // Because this check runs first, an image parent whose first child is a video still
        // becomes a VideoInfo2, the shape toMediaInfo writes for a video that has a cover.
        if (list != null && mediaAttachment.attachments.size() > 0 && mediaAttachment.attachments.get(0).mediaType.contains("video")) {
            media = new VideoInfo2();
            VideoInfo2 videoInfo2 = (VideoInfo2) media;
            MediaAttachment mediaAttachment2 = mediaAttachment.attachments.get(0);
            videoInfo2.cover = new ImageInfo();
            // preview takes the child's audio and source takes its gif, the reverse of the mapping
            // in toMediaInfo.
            videoInfo2.preview = mediaAttachment2.audio;
            videoInfo2.source = mediaAttachment2.gif;
            copyMediaFields(videoInfo2.cover, mediaAttachment);
            videoInfo2.cover.size = mediaAttachment.size;
            copyMediaFields(videoInfo2, mediaAttachment2);
            videoInfo2.ratio = mediaAttachment2.duration;
            videoInfo2.size = mediaAttachment2.size;
        } else if (mediaAttachment.mediaType.contains("image")) {
            media = new ImageInfo();
            ImageInfo imageInfo = (ImageInfo) media;
            copyMediaFields(imageInfo, mediaAttachment);
            imageInfo.size = mediaAttachment.size;
            // Each child is converted recursively and only ImageInfo results become variants;
            // children that turn out as video or null are dropped.
            if (mediaAttachment.attachments != null && !mediaAttachment.attachments.isEmpty()) {
                imageInfo.variants = new ArrayList();
                int size = mediaAttachment.attachments.size();
                for (int i = 0; i < size; i++) {
                    Media build = buildMedia(mediaAttachment.attachments.get(i));
                    if (build instanceof ImageInfo) {
                        imageInfo.variants.add((ImageInfo) build);
                    }
                }
            }
        } else if (mediaAttachment.mediaType.contains("video")) {
            media = new VideoInfo2();
            VideoInfo2 videoInfo22 = (VideoInfo2) media;
            videoInfo22.size = mediaAttachment.size;
            copyMediaFields(videoInfo22, mediaAttachment);
            videoInfo22.ratio = mediaAttachment.duration;
            videoInfo22.size = mediaAttachment.size;
        } else {
            media = null;
        }
        return media;
    }

    /**
     * Formats whole milliseconds as a UTC date, for example 86400000 gives "1970-01-02"; only the
     * one exact value compared against returns null instead.
     */
    public static String formatDate(double d) {
        if (d != -231321.22322312d) {
            return dateFormat.get().format(new Date((long) d));
        }
        return null;
    }

    public static String formatTimestamp(long millis) {
        if (millis != -231321.22322312d) {
            // The remainder of millis within its second, times 1000, gives microseconds padded on
            // the left to six digits; for example 1005 gives "005000" and the string
            // "1970-01-01T00:00:01.005000+0000".
            String l = Long.toString((millis % 1000) * 1000);
            String str = "000000".substring(0, 6 - l.length()) + l;
            return dateTimeFormat.get().format(new Date((millis / 1000) * 1000)) + "." + str + "+0000";
        }
        return null;
    }

    public static String formatDateTime(double d) {
        if (d != -231321.22322312d) {
            long j = (long) d;
            // Microseconds within the second are the rounded sub-millisecond fraction times 1000
            // plus the millisecond remainder times 1000; for example 1234.5 gives 500 + 234000 =
            // 234500.
            String l = Long.toString(Math.round((d - ((double) j)) * 1000.0d) + ((j % 1000) * 1000));
            String str = "000000".substring(0, 6 - l.length()) + l;
            return dateTimeFormat.get().format(new Date((j / 1000) * 1000)) + "." + str + "+0000";
        }
        return null;
    }

    /**
     * Reads year, month and day from fixed positions of a yyyy-MM-dd string and returns UTC
     * midnight in milliseconds; an empty or null string returns 0.
     */
    public static double parseDate(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0.0d;
        }
        int parseInt = Integer.parseInt(str.substring(0, 4));
        int parseInt2 = Integer.parseInt(str.substring(5, 7));
        int parseInt3 = Integer.parseInt(str.substring(8, 10));
        GregorianCalendar gregorianCalendar = utcCalendar.get();
        // Calendar months are zero-based, hence the minus one.
        gregorianCalendar.set(parseInt, parseInt2 - 1, parseInt3, 0, 0, 0);
        // Field 14 is Calendar.MILLISECOND; setting it to 0 keeps a millisecond value left in the
        // reused calendar out of the result.
        gregorianCalendar.set(14, 0);
        return (double) gregorianCalendar.getTimeInMillis();
    }

    /**
     * Parses fixed positions of a yyyy-MM-ddTHH:mm:ss string plus an optional fraction and returns
     * UTC milliseconds, with the fraction's digits added as thousandths of a millisecond.
     */
    public static double parseDateTime(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0.0d;
        }
        int parseInt = Integer.parseInt(str.substring(0, 4));
        int parseInt2 = Integer.parseInt(str.substring(5, 7));
        int parseInt3 = Integer.parseInt(str.substring(8, 10));
        int parseInt4 = Integer.parseInt(str.substring(11, 13));
        int parseInt5 = Integer.parseInt(str.substring(14, 16));
        int parseInt6 = Integer.parseInt(str.substring(17, 19));
        // Fraction digits start at index 20: strings longer than 26 characters take exactly six
        // digits, strings of 22 to 26 characters take everything up to the last character, and
        // shorter strings have none. For example "2020-01-01T00:00:00.123456+0000" has 31
        // characters, reads 123456 and adds 123.456 ms.
        int parseInt7 = str.length() > 21 ? str.length() <= 26 ? Integer.parseInt(str.substring(20, str.length() - 1)) : str.length() > 26 ? Integer.parseInt(str.substring(20, 26)) : 0 : 0;
        GregorianCalendar gregorianCalendar = utcCalendar.get();
        gregorianCalendar.set(parseInt, parseInt2 - 1, parseInt3, parseInt4, parseInt5, parseInt6);
        gregorianCalendar.set(14, 0);
        return ((double) gregorianCalendar.getTimeInMillis()) + (((double) parseInt7) * 1.0d / 1000.0d);
    }

    /**
     * Copies the fields common to all Media subtypes: mediaType goes into description, and kind is
     * always set to ProcessingLevel.normal.
     */
    public static void copyMediaFields(Media media, MediaAttachment mediaAttachment) {
        media.description = mediaAttachment.mediaType;
        media.url = mediaAttachment.url;
        // Has to come after the url assignment, because thumbnailUrl is derived from media.url
        // through Media.normalizeUrl.
        media.thumbnailUrl = Media.normalizeUrl(media.url);
        media.name = mediaAttachment.name;
        media.kind = ProcessingLevel.normal;
    }

    /**
     * Audio is recognised first and becomes an AudioTrack with its duration; every other type goes
     * through buildMedia.
     */
    public static Media toMedia(MediaAttachment mediaAttachment) {
        if (mediaAttachment.mediaType.contains("audio")) {
            AudioTrack audioTrack = new AudioTrack();
            copyMediaFields(audioTrack, mediaAttachment);
            audioTrack.duration = mediaAttachment.duration;
            return audioTrack;
        }
        return buildMedia(mediaAttachment);
    }

    /**
     * Reverses toMedia. A VideoInfo2 with a cover becomes a parent built from the cover that holds
     * one child built from the video, the shape the first branch of buildMedia reads back. Other
     * media map directly: audio adds its duration, images add size and recursively converted
     * variants, and videos without a cover add size, with ratio carried as duration.
     */
    public static MediaAttachment toMediaInfo(Media media) {
        MediaAttachment mediaAttachment = new MediaAttachment();
        if ((media instanceof VideoInfo2) && ((VideoInfo2) media).cover != null) {
            VideoInfo2 videoInfo2 = (VideoInfo2) media;
            mediaAttachment.mediaType = videoInfo2.cover.description;
            mediaAttachment.name = videoInfo2.cover.name;
            mediaAttachment.url = videoInfo2.cover.url;
            mediaAttachment.size = videoInfo2.cover.size;
            mediaAttachment.attachments = new ArrayList();
            MediaAttachment mediaAttachment2 = new MediaAttachment();
            mediaAttachment2.mediaType = videoInfo2.description;
            mediaAttachment2.name = videoInfo2.name;
            mediaAttachment2.url = videoInfo2.url;
            mediaAttachment2.size = videoInfo2.size;
            mediaAttachment2.duration = videoInfo2.ratio;
            mediaAttachment.attachments.add(mediaAttachment2);
            mediaAttachment2.audio = videoInfo2.preview;
            mediaAttachment2.gif = videoInfo2.source;
        } else {
            mediaAttachment.mediaType = media.description;
            mediaAttachment.name = media.name;
            mediaAttachment.url = media.url;
            if (media instanceof AudioTrack) {
                mediaAttachment.duration = ((AudioTrack) media).duration;
            } else if (media instanceof ImageInfo) {
                ImageInfo imageInfo = (ImageInfo) media;
                mediaAttachment.size = ((ImageInfo) media).size;
                if (imageInfo.variants != null) {
                    mediaAttachment.attachments = new ArrayList();
                    int size = imageInfo.variants.size();
                    for (int i = 0; i < size; i++) {
                        mediaAttachment.attachments.add(toMediaInfo(imageInfo.variants.get(i)));
                    }
                }
            } else if (media instanceof VideoInfo2) {
                VideoInfo2 videoInfo22 = (VideoInfo2) media;
                mediaAttachment.size = videoInfo22.size;
                mediaAttachment.duration = videoInfo22.ratio;
            }
        }
        return mediaAttachment;
    }
}
