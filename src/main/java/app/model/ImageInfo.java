/*
 * Image record that serializes to and from protobuf bytes and turns its stored url and pixel size
 * into request urls for a given display size. The schema adapter sizes, writes and reads the
 * fields in one fixed field order, and read fills defaults once the loop ends. The nested ImageUrl
 * holds the chosen base url, suffix, mode and side until buildUrl assembles the final string. The
 * url pickers round a requested pixel size to an entry of widthSteps or thumbSizes, then hand it
 * to maxSizeUrl (a max-width bound) or webpUrl (a square); most of the one-line methods after
 * feedUrl forward to those pickers under other names. size must be set before any picker that
 * reads its width or height runs, and read, onStartObject and withDefaults set it.
 */
package app.model;

import android.graphics.Point;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.List;

public class ImageInfo extends Media implements Cloneable, Serializable, PictureMedia {
    /**
     * Sample image; its url, description and 480x480 size are set in the static block below.
     */
    public static final ImageInfo defaultInstance = new ImageInfo();
    /**
     * Built the same way as withDefaults: the parent's defaults plus a fresh Size2.newInstance().
     */
    public static final ImageInfo emptyInstance;
    /**
     * Protobuf adapter shared by every ImageInfo; computeSizeNoTag, write and read must agree on
     * field numbers 1 to 7, 51 and 52.
     */
    public static ProtoAdapter2<ImageInfo> schema = new CachedSizeAdapter() {
        {
            // Wire type 2 (length-delimited): an ImageInfo is embedded as a length-prefixed
            // message, which is also how the variants list nests it.
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
            ImageInfo imageInfo = (ImageInfo) obj;
            int i = 0;
            if (imageInfo.kind != null) {
                int i2 = imageInfo.kind.code;
                // Tags for field numbers up to 15 fit in one varint byte, so fields 1 to 7 cost
                // one tag byte, while fields 51 and 52 below cost two.
                int varintSize = ProtoWriter2.varintSize(WireFormat.makeTag(1, 0));
                if (i2 >= 0) {
                    varintSize += ProtoWriter2.varintSize(i2);
                } else {
                    // A negative int32 is sign-extended to 64 bits on the wire, so it always takes
                    // the full 10 varint bytes.
                    varintSize += 10;
                }
                i = 0 + varintSize;
            }
            if (imageInfo.url != null) {
                String str = imageInfo.url;
                int varintSize2 = ProtoWriter2.varintSize(WireFormat.makeTag(2, 0));
                int stringSize = ProtoWriter2.stringSize(str);
                // For a 20-byte url: 1 tag byte + 1 length byte + 20 = 22 bytes.
                i += varintSize2 + (ProtoWriter2.varintSize(stringSize) + stringSize);
            }
            if (imageInfo.thumbnailUrl != null) {
                String str2 = imageInfo.thumbnailUrl;
                int varintSize3 = ProtoWriter2.varintSize(WireFormat.makeTag(3, 0));
                int stringSize2 = ProtoWriter2.stringSize(str2);
                i += varintSize3 + (ProtoWriter2.varintSize(stringSize2) + stringSize2);
            }
            if (imageInfo.name != null) {
                String str3 = imageInfo.name;
                int varintSize4 = ProtoWriter2.varintSize(WireFormat.makeTag(4, 0));
                int stringSize3 = ProtoWriter2.stringSize(str3);
                i += varintSize4 + (ProtoWriter2.varintSize(stringSize3) + stringSize3);
            }
            if (imageInfo.description != null) {
                String str4 = imageInfo.description;
                int varintSize5 = ProtoWriter2.varintSize(WireFormat.makeTag(5, 0));
                int stringSize4 = ProtoWriter2.stringSize(str4);
                i += varintSize5 + (ProtoWriter2.varintSize(stringSize4) + stringSize4);
            }
            if (imageInfo.metadata != null) {
                VideoMeta videoMeta = imageInfo.metadata;
                int computeSizeNoTag = VideoMeta.schema.computeSizeNoTag(videoMeta);
                // The nested message is sized by VideoMeta's own adapter, then its length prefix
                // and tag are added on top.
                i += computeSizeNoTag + ProtoWriter2.varintSize(computeSizeNoTag) + ProtoWriter2.varintSize(WireFormat.makeTag(6, 0));
            }
            if (imageInfo.alternateUrl != null) {
                String str5 = imageInfo.alternateUrl;
                int varintSize6 = ProtoWriter2.varintSize(WireFormat.makeTag(7, 0));
                int stringSize5 = ProtoWriter2.stringSize(str5);
                i += varintSize6 + (ProtoWriter2.varintSize(stringSize5) + stringSize5);
            }
            if (imageInfo.size != null) {
                Size2 size2 = imageInfo.size;
                int computeSizeNoTag2 = Size2.protoSerializer.computeSizeNoTag(size2);
                i += computeSizeNoTag2 + ProtoWriter2.varintSize(computeSizeNoTag2) + ProtoWriter2.varintSize(WireFormat.makeTag(51, 0));
            }
            if (imageInfo.variants != null) {
                List<ImageInfo> list = imageInfo.variants;
                ProtoAdapter2<ImageInfo> protoAdapter2 = ImageInfo.schema;
                // The list adapter is created lazily on the shared schema object and kept there;
                // write and read create it the same way if sizing has not run yet.
                if (protoAdapter2.listAdapter == null) {
                    protoAdapter2.listAdapter = new StringListAdapter<>(protoAdapter2);
                }
                int computeSizeNoTag3 = protoAdapter2.listAdapter.computeSizeNoTag(list);
                i += computeSizeNoTag3 + ProtoWriter2.varintSize(computeSizeNoTag3) + ProtoWriter2.varintSize(WireFormat.makeTag(52, 0));
            }
            return imageInfo.cachedSize = i;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 protoWriter2) {
            ImageInfo imageInfo = (ImageInfo) obj;
            if (imageInfo.kind != null) {
                protoWriter2.writeInt32(1, imageInfo.kind.code);
            }
            if (imageInfo.url != null) {
                protoWriter2.writeString(2, imageInfo.url);
            }
            if (imageInfo.thumbnailUrl != null) {
                protoWriter2.writeString(3, imageInfo.thumbnailUrl);
            }
            if (imageInfo.name != null) {
                protoWriter2.writeString(4, imageInfo.name);
            }
            if (imageInfo.description != null) {
                protoWriter2.writeString(5, imageInfo.description);
            }
            if (imageInfo.metadata != null) {
                protoWriter2.writeMessage(6, imageInfo.metadata, VideoMeta.schema);
            }
            if (imageInfo.alternateUrl != null) {
                protoWriter2.writeString(7, imageInfo.alternateUrl);
            }
            if (imageInfo.size != null) {
                protoWriter2.writeMessage(51, imageInfo.size, Size2.protoSerializer);
            }
            if (imageInfo.variants != null) {
                List list = imageInfo.variants;
                ProtoAdapter2<ImageInfo> protoAdapter2 = ImageInfo.schema;
                if (protoAdapter2.listAdapter == null) {
                    protoAdapter2.listAdapter = new StringListAdapter<>(protoAdapter2);
                }
                // The whole variants list goes out as one field 52 through the list adapter built
                // on this same schema.
                protoWriter2.writeMessage(52, list, protoAdapter2.listAdapter);
            }
        }

        @Override
        public final Object read(ProtoReader2 protoReader2) {
            ImageInfo imageInfo = new ImageInfo();
            while (true) {
                int readTag = protoReader2.readTag();
                if (readTag == 0) {
                    break;
                } else if (readTag == 8) {
                    // VALUES is indexed by code + 1, so code -1 maps to index 0. A code
                    // outside the array leaves kind null, and it then falls back to the first
                    // entry below.
                    int qualityIndex = protoReader2.readInt32() + 1;
                    if (qualityIndex >= 0 && qualityIndex < ProcessingLevel.VALUES.length) {
                        imageInfo.kind = ProcessingLevel.VALUES[qualityIndex];
                    }
                } else if (readTag == 18) {
                    // 18 is field 2 with wire type 2 (2 << 3 | 2).
                    imageInfo.url = protoReader2.readString();
                } else if (readTag == 26) {
                    imageInfo.thumbnailUrl = protoReader2.readString();
                } else if (readTag == 34) {
                    imageInfo.name = protoReader2.readString();
                } else if (readTag == 42) {
                    imageInfo.description = protoReader2.readString();
                } else if (readTag == 50) {
                    imageInfo.metadata = protoReader2.readMessage(VideoMeta.schema);
                } else if (readTag == 58) {
                    imageInfo.alternateUrl = protoReader2.readString();
                } else if (readTag == 410) {
                    // 410 is field 51 with wire type 2 (51 << 3 | 2).
                    imageInfo.size = protoReader2.readMessage(Size2.protoSerializer);
                } else if (readTag != 418) {
                    break;
                } else {
                    ProtoAdapter2<ImageInfo> protoAdapter2 = ImageInfo.schema;
                    if (protoAdapter2.listAdapter == null) {
                        protoAdapter2.listAdapter = new StringListAdapter<>(protoAdapter2);
                    }
                    imageInfo.variants = (List) protoReader2.readMessage(protoAdapter2.listAdapter);
                }
            }
            // Only kind, url, thumbnailUrl, description and size get defaults. Name, metadata, alternateUrl
            // and variants stay null when absent.
            if (imageInfo.kind == null) {
                imageInfo.kind = ProcessingLevel.nameLookup.entries[0];
            }
            if (imageInfo.url == null) {
                imageInfo.url = "";
            }
            if (imageInfo.thumbnailUrl == null) {
                imageInfo.thumbnailUrl = "";
            }
            if (imageInfo.description == null) {
                imageInfo.description = "";
            }
            if (imageInfo.size == null) {
                // size must not stay null, because the url pickers read its width and height
                // directly.
                imageInfo.size = Size2.newInstance();
            }
            return imageInfo;
        }
    };
    /**
     * Pixel width and height. sizedUrl, fitWidthUrl, feedUrl, placeholderPoint, getWidth and
     * getHeight read them with no null check.
     */
    public Size2 size;
    /**
     * Other ImageInfo entries carried as field 52; may stay null after read, and hashCode counts a
     * null list as 0.
     */
    public List<ImageInfo> variants;

    /**
     * Parameters for one request url. Nothing is built until buildUrl or one of its aliases runs,
     * so changing baseUrl, suffix, mode or maxSide afterwards changes the result.
     */
    public static final class ImageUrl {
        public String baseUrl;
        public final Size2 dimensions;
        public boolean highQuality;
        public int maxSide;
        public int mode;
        public String suffix;

        /**
         * The fourth argument, i, is the mode and the fifth, i2, is the side in pixels.
         */
        public ImageUrl(String str, Size2 size, String str2, int i, int i2, boolean z) {
            this.baseUrl = str;
            this.dimensions = size;
            this.suffix = str2;
            this.maxSide = i2;
            this.mode = i;
            this.highQuality = z;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof ImageUrl)) {
                return false;
            }
            ImageUrl imageUrl = (ImageUrl) obj;
            if (imageUrl.baseUrl == null ? this.baseUrl == null : imageUrl.baseUrl.equals(this.baseUrl)) {
                if (this.suffix == null ? imageUrl.suffix != null : !this.suffix.equals(imageUrl.suffix)) {
                    return false;
                }
                if (this.mode != imageUrl.mode || this.maxSide != imageUrl.maxSide || this.highQuality != imageUrl.highQuality) {
                    return false;
                }
                return true;
            }
            return false;
        }

        /**
         * url, build, toUrl, getUrl, key, cacheKey and asSource each return a freshly built
         * buildUrl string.
         */
        public final String url() {
            return buildUrl();
        }

        public final String build() {
            return buildUrl();
        }

        public final String toUrl() {
            return buildUrl();
        }

        public final String getUrl() {
            return buildUrl();
        }

        public final String key() {
            return buildUrl();
        }

        public final String cacheKey() {
            return buildUrl();
        }

        public final String asSource() {
            return buildUrl();
        }

        /**
         * Makes the file extension match suffix, then appends a format query chosen by mode.
         * baseUrl must not be null, since endsWith is called on it.
         */
        public final String buildUrl() {
            String str;
            String str2;
            // With .png, a .jpg ending is swapped, a .png or .gif ending is kept and anything else
            // gets .png appended; a/b.jpg becomes a/b.png.
            if (".png".equals(this.suffix)) {
                if (this.baseUrl.endsWith(".jpg")) {
                    str = this.baseUrl.substring(0, this.baseUrl.length() - 4) + ".png";
                } else if (this.baseUrl.endsWith(".png") || this.baseUrl.endsWith(".gif")) {
                    str = this.baseUrl;
                } else {
                    str = this.baseUrl + ".png";
                }
            } else if (".webp".equals(this.suffix)) {
                // .webp replaces a .jpg or .png ending (both four characters, hence length - 4),
                // keeps .webp or .gif, else appends; x.png becomes x.webp.
                if (this.baseUrl.endsWith(".jpg") || this.baseUrl.endsWith(".png")) {
                    str = this.baseUrl.substring(0, this.baseUrl.length() - 4) + ".webp";
                } else if (this.baseUrl.endsWith(".webp") || this.baseUrl.endsWith(".gif")) {
                    str = this.baseUrl;
                } else {
                    str = this.baseUrl + ".webp";
                }
            } else if (this.baseUrl.endsWith(".jpg") || this.baseUrl.endsWith(".gif")) {
                str = this.baseUrl;
            } else {
                str = this.baseUrl + ".jpg";
            }
            // Mode 2 asks for a square: maxSide 640 gives ?format=640x640.
            if (this.mode == 2) {
                str2 = "?format=" + this.maxSide + "x" + this.maxSide;
            } else if (this.mode != 1) {
                return str;
            } else {
                // Mode 1 bounds the width: maxSide 480 gives ?format=max_480xX.
                str2 = "?format=max_" + this.maxSide + "xX";
            }
            return str + str2;
        }
    }

    static {
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.superOnStartObject();
        if (imageInfo.size == null) {
            imageInfo.size = Size2.newInstance();
        }
        emptyInstance = imageInfo;
        // defaultInstance already exists from its declaration; only these three fields are filled
        // here.
        defaultInstance.url = "http://media.example/v1/images/eyJpZCI6IllCUkczSDRBUU1NS0NQWEk1UExLNVdNNjdPRVBOVSIsInciOjcxLCJoIjo3MiwiZCI6MCwibXQiOiJpbWFnZS9qcGVnIn0";
        defaultInstance.description = "image/png";
        defaultInstance.size = new Size2(480, 480);
    }

    /**
     * clone, copy and toMessageNano all return the copy3 deep copy, never this instance.
     */
    @Override
    public BaseMessage clone() {
        return copy3();
    }

    @Override
    public final Media copy() {
        return copy3();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy3();
    }

    ImageUrl scaledUrl(int i, String str) {
        // Asks thumbnailUrl for 70% of i, truncated: i = 400 gives 280, which rounds up to the 480
        // step.
        return thumbnailUrl((i * 7) / 10, str);
    }

    /**
     * If the image is narrower than i, it falls back to sizedUrl. Otherwise it takes the largest
     * step not above i, or 180 when i is under every step. Width 1000 and i = 500 give 480.
     */
    private ImageUrl fitWidthUrl(int i, String str) {
        if (this.size.width < i) {
            return sizedUrl(str);
        }
        for (int length = widthSteps.length - 1; length >= 0; length--) {
            if (widthSteps[length] <= i) {
                return maxSizeUrl(widthSteps[length], str);
            }
        }
        return maxSizeUrl(widthSteps[0], str);
    }

    /**
     * Square request (mode 2) of side i with whatever suffix is passed. highQuality is true
     * whenever kind is not ProcessingLevel.normal, a null kind included.
     */
    public final ImageUrl webpUrl(int i, String str) {
        ImageUrl imageUrl;
        imageUrl = new ImageUrl(this.url, this.size, str, 2, i, this.kind != ProcessingLevel.normal);
        return imageUrl;
    }

    public final ImageUrl jpgUrl() {
        return sizedUrl(".jpg");
    }

    /**
     * Picks the first step strictly wider than the image, or 960 when none is wider: width 500
     * gives 640, and width 960 or more gives 960.
     */
    public final ImageUrl sizedUrl(String str) {
        int i = widthSteps[widthSteps.length - 1];
        int i2 = 0;
        while (true) {
            if (i2 >= widthSteps.length) {
                break;
            } else if (widthSteps[i2] > this.size.width) {
                i = widthSteps[i2];
                break;
            } else {
                i2++;
            }
        }
        return maxSizeUrl(i, str);
    }

    public final ImageUrl scaledJpgUrl(int i) {
        return scaledUrl(i, ".jpg");
    }

    /**
     * A 640 jpg square unless the experiment flag is on and the screen is wide, in which case a
     * 1080 webp square; 1080 need not be a step, since webpUrl takes any side.
     */
    public final ImageUrl bestUrl() {
        if (!ExperimentFlags.isPhotoResolutionTreatment() || !DisplayUtils.isWideScreen()) {
            return webpUrl(640, ".jpg");
        }
        return webpUrl(1080, ".webp");
    }

    public final ImageUrl avatarUrl() {
        // 42 dp converted to pixels, then rounded up by urlForWidth.
        return urlForWidth(DisplayUtils.dpToPx(42.0f));
    }

    /**
     * Rounds up to the first thumbSizes entry at or above i, capped at 640: 126 px gives 128, and
     * 700 gives 640.
     */
    public final ImageUrl urlForWidth(int i) {
        for (int i2 : thumbSizes) {
            if (i2 >= i) {
                return webpUrl(i2, ".jpg");
            }
        }
        return webpUrl(thumbSizes[thumbSizes.length - 1], ".jpg");
    }

    /**
     * Fits the image into a box of 128 dp on compact screens or 144 dp otherwise, never enlarging
     * it. Returns a png url for 70% of the fitted width, plus the fitted size. A 1000x500 image in
     * a 432 px box gives point (432, 216) and a request for 302, rounded up to the 480 step.
     */
    public final Pair3<ImageUrl, Point> placeholderPoint() {
        int dpToPx = DisplayUtils.dpToPx(PutongApp.compactScreen ? 128.0f : 144.0f);
        if (this.size.width > this.size.height) {
            int min = Math.min(this.size.width, dpToPx);
            return CollectionUtils.pairOf(thumbnailUrl((min * 7) / 10, ".png"), new Point(min, (this.size.height * min) / this.size.width));
        }
        // Here height is at least width, so a zero height means a 0x0 size and gives a 0x0 point.
        int min2 = Math.min(this.size.height, dpToPx);
        int i = this.size.height == 0 ? 0 : (this.size.width * min2) / this.size.height;
        // With 300x600 in a 432 px box, height is 432 and width is 300*432/600 = 216;
        // scaledUrl(216) asks for 151, giving the 180 step.
        return CollectionUtils.pairOf(scaledUrl(i, ".png"), new Point(i, min2));
    }

    /**
     * Mode 1 (width bound) at exactly i pixels; most callers round i to a step first, but
     * getLargeUrl passes it unchanged.
     */
    public final ImageUrl maxSizeUrl(int i, String str) {
        return new ImageUrl(this.url, this.size, str, 1, i, this.kind != ProcessingLevel.normal);
    }

    /**
     * First step at or above i, else 960: i = 700 gives 720.
     */
    public final ImageUrl thumbnailUrl(int i, String str) {
        for (int i2 : widthSteps) {
            if (i2 >= i) {
                return maxSizeUrl(i2, str);
            }
        }
        return maxSizeUrl(widthSteps[widthSteps.length - 1], str);
    }

    /**
     * Aims at a 74 dp box. Portrait images use the box as the target width. Others scale it by
     * width/height, with height floored at 10 to avoid dividing by zero. For 800x400 with a 222 px
     * box, the target is 444, and fitWidthUrl picks 180.
     */
    public final ImageUrl feedUrl() {
        int dpToPx = DisplayUtils.dpToPx(74.0f);
        if (this.size.width < this.size.height) {
            return fitWidthUrl(dpToPx, ".jpg");
        }
        return fitWidthUrl((this.size.width * dpToPx) / Math.max(this.size.height, 10), ".jpg");
    }

    // Other names callers use for the picks above. An int alone asks for an avatar-like square
    // (urlForWidth), an int and a suffix for a square of that side (webpUrl).
    public final ImageUrl urlForSize(int i) {
        return urlForWidth(i);
    }

    public final ImageUrl withSize(int i) {
        return urlForWidth(i);
    }

    public final ImageUrl sizedUrl(int i) {
        return urlForWidth(i);
    }

    public final ImageUrl size(int i) {
        return urlForWidth(i);
    }

    public final ImageUrl resize(int i) {
        return urlForWidth(i);
    }

    public final ImageUrl sizedTo(int i) {
        return urlForWidth(i);
    }

    public final ImageUrl variant(int i) {
        return urlForWidth(i);
    }

    public final ImageUrl sizedSource(int i) {
        return urlForWidth(i);
    }

    public final ImageUrl scaledTo(int i) {
        return urlForWidth(i);
    }

    public final ImageUrl url(int i) {
        return urlForWidth(i);
    }

    public final ImageUrl toUrl(int i) {
        return urlForWidth(i);
    }

    public final ImageUrl forSize(int i) {
        return urlForWidth(i);
    }

    public final ImageUrl scaleTo(int i) {
        return urlForWidth(i);
    }

    public final ImageUrl sized(int i) {
        return urlForWidth(i);
    }

    public final ImageUrl url(int i, String str) {
        return webpUrl(i, str);
    }

    public final ImageUrl scale(int i, String str) {
        return webpUrl(i, str);
    }

    public final ImageUrl urlFor(int i, String str) {
        return webpUrl(i, str);
    }

    public final ImageUrl sizedAs(int i, String str) {
        return webpUrl(i, str);
    }

    public final ImageUrl sized(int i, String str) {
        return webpUrl(i, str);
    }

    public final ImageUrl resize(int i, String str) {
        return webpUrl(i, str);
    }

    public final ImageUrl resizedUrl(int i, String str) {
        return webpUrl(i, str);
    }

    /** The image as a square of the side given (see urlForWidth). */
    public final ImageUrl getSquareUrl(int i) {
        return urlForWidth(i);
    }

    public final ImageUrl getResizedUrl(int i, String str) {
        return resizedUrl(i, str);
    }

    /** The image at the width given, not scaled to a width step. */
    public final ImageUrl getLargeUrl(int i, String str) {
        return maxSizeUrl(i, str);
    }

    public final ImageUrl buildUrl(int i, String str) {
        return webpUrl(i, str);
    }

    public final ImageUrl formatUrl(int i, String str) {
        return webpUrl(i, str);
    }

    public final ImageUrl getThumbnailUrl(int i, String str) {
        return webpUrl(i, str);
    }

    public final ImageUrl urlWithSuffix(String str) {
        return sizedUrl(str);
    }

    /** The url fitted to the image's own width (sizedUrl), as a jpg. */
    public final ImageUrl original() {
        return jpgUrl();
    }

    public final ImageUrl source() {
        return jpgUrl();
    }

    public final ImageUrl url() {
        return bestUrl();
    }

    public final ImageUrl getDefaultVariant() {
        return bestUrl();
    }

    public final ImageUrl getCoverUrl() {
        return bestUrl();
    }

    /** The largest width step. */
    public final ImageUrl largeUrl() {
        return maxSizeUrl(largeSizes[0], ".jpg");
    }

    public final ImageUrl getLarge() {
        return largeUrl();
    }

    public final ImageUrl bigSquareUrl() {
        // A 960 px square, from largeSizes[1].
        return webpUrl(largeSizes[1], ".jpg");
    }

    /** The key the caches hold this image under: its own url. */
    public final String cacheKey() {
        return this.url;
    }

    public final String getKey() {
        return cacheKey();
    }

    public final String toRequest() {
        // The finished string of bestUrl, ending in ?format=640x640 when the 640 branch is taken.
        return bestUrl().buildUrl();
    }

    /** This image itself: the variants are its smaller copies. */
    public final ImageInfo getOriginal() {
        return this;
    }

    public final int getWidth() {
        // getWidth and getHeight throw NullPointerException if size was never set.
        return this.size.width;
    }

    public final int getHeight() {
        return this.size.height;
    }

    public static ImageInfo withDefaults() {
        // Runs the parent's defaults through superOnStartObject, then adds a new Size2 so the
        // pickers can read size.
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.superOnStartObject();
        if (imageInfo.size == null) {
            imageInfo.size = Size2.newInstance();
        }
        return imageInfo;
    }

    /**
     * Must stay ascending. thumbnailUrl and sizedUrl take the first match from the front and
     * fitWidthUrl the first from the back, while the fallbacks treat index 0 as smallest and the
     * last index as largest.
     */
    public static final int[] widthSteps = {180, 480, 640, 720, 960};
    /**
     * Ascending for the same reason; urlForWidth caps at the last entry, 640.
     */
    public static final int[] thumbSizes = {128, 180, 480, 640};
    /**
     * largeUrl reads index 0 and bigSquareUrl index 1.
     */
    public static final int[] largeSizes = {960, 960};

    @Override
    public final void onStartObject() {
        // The parent's defaults come first, then size gets a value, as read gives it.
        super.onStartObject();
        if (this.size == null) {
            this.size = Size2.newInstance();
        }
    }

    @Override
    public int hashCode() {
        // Computed once and kept in the hashCode field. A result of 0 cannot be told from
        // not-yet-computed, so it is recomputed on each call.
        if (this.hashCode != 0) {
            return this.hashCode;
        }
        // Folds the parent hash, size and variants together with a factor of 41, counting null as
        // 0.
        int hashCode = (((super.hashCode() * 41) + (this.size != null ? this.size.hashCode() : 0)) * 41) + (this.variants != null ? this.variants.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    /**
     * metadata, size and the variants list are copied, with each variant going through copy3 again.
     * Strings and kind are shared.
     */
    public final ImageInfo copy3() {
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.kind = this.kind;
        imageInfo.url = this.url;
        imageInfo.thumbnailUrl = this.thumbnailUrl;
        imageInfo.name = this.name;
        imageInfo.description = this.description;
        if (this.metadata != null) {
            imageInfo.metadata = this.metadata.copy();
        }
        imageInfo.alternateUrl = this.alternateUrl;
        if (this.size != null) {
            Size2 size2 = this.size;
            Size2 size22 = new Size2();
            size22.width = size2.width;
            size22.height = size2.height;
            imageInfo.size = size22;
        }
        if (this.variants != null) {
            imageInfo.variants = mapList(this.variants, ImageInfoCopier.INSTANCE);
        }
        return imageInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImageInfo)) {
            return false;
        }
        ImageInfo imageInfo = (ImageInfo) obj;
        // Equal only when the parent fields match and size and variants match through equals2.
        if (!super.equals(obj) || !equals2(this.size, imageInfo.size) || !equals2(this.variants, imageInfo.variants)) {
            return false;
        }
        return true;
    }

    // Runs only the parent's defaults, without this class's override.
    private void superOnStartObject() {
        super.onStartObject();
    }

    /** placeholderPoint under the name the sticker bubble calls: the url and the size it shows. */
    public final Pair3<ImageUrl, Point> imageWithSize() {
        return placeholderPoint();
    }
}
