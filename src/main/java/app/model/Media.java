/*
 * Abstract base for the media kinds the codec dispatches on, ImageInfo, VideoInfo2 and AudioTrack,
 * holding the urls, sizes, times and metadata they share. PARSER writes a media as one nested
 * message whose field number names its kind (1 image, 2 video, 3 audio) and reads it back by that
 * tag. Subclasses supply copy, which clone and toMessageNano return. asPlayable maps a media to
 * the image a screen can show, and every getter typed ImageInfo ends in it, while addMetadataPairs
 * turns the metadata into key/value pairs with extra keys for videos.
 */
package app.model;

import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class Media extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<Media> PARSER = new ProtoAdapter2() {
        {
            wireType = 2;
        }

        // The size is the kind's payload plus its length varint plus one tag. A media of none of
        // the three kinds counts 0.
        @Override
        public final int computeSize(Object obj) {
            int i = 0;
            Media media = (Media) obj;
            if (media instanceof ImageInfo) {
                ImageInfo imageInfo = (ImageInfo) media;
                int computeSize = ImageInfo.schema.computeSize(imageInfo);
                i = ProtoWriter2.computeUInt32SizeNoTag(computeSize) + computeSize + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0));
            } else if (media instanceof AudioTrack) {
                AudioTrack audioTrack = (AudioTrack) media;
                // AudioTrack's adapter is in protoAdapter, ImageInfo's in schema and VideoInfo2's
                // in SCHEMA, so adding a kind means a branch in all four methods here.
                int computeSize2 = AudioTrack.protoAdapter.computeSize(audioTrack);
                i = ProtoWriter2.computeUInt32SizeNoTag(computeSize2) + computeSize2 + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(3, 0));
            } else if (media instanceof VideoInfo2) {
                VideoInfo2 videoInfo2 = (VideoInfo2) media;
                int computeSize3 = VideoInfo2.SCHEMA.computeSize(videoInfo2);
                i = ProtoWriter2.computeUInt32SizeNoTag(computeSize3) + computeSize3 + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0));
            }
            return i;
        }

        // This sums the same parts as computeSize, except that it takes the inner size from the
        // kind's computeSizeNoTag.
        @Override
        public final int computeSizeNoTag(Object obj) {
            int i = 0;
            Media media = (Media) obj;
            if (media instanceof ImageInfo) {
                ImageInfo imageInfo = (ImageInfo) media;
                int computeSizeNoTag = ImageInfo.schema.computeSizeNoTag(imageInfo);
                i = ProtoWriter2.computeUInt32SizeNoTag(computeSizeNoTag) + computeSizeNoTag + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0));
            } else if (media instanceof AudioTrack) {
                AudioTrack audioTrack = (AudioTrack) media;
                int computeSizeNoTag2 = AudioTrack.protoAdapter.computeSizeNoTag(audioTrack);
                i = ProtoWriter2.computeUInt32SizeNoTag(computeSizeNoTag2) + computeSizeNoTag2 + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(3, 0));
            } else if (media instanceof VideoInfo2) {
                VideoInfo2 videoInfo2 = (VideoInfo2) media;
                int computeSizeNoTag3 = VideoInfo2.SCHEMA.computeSizeNoTag(videoInfo2);
                i = ProtoWriter2.computeUInt32SizeNoTag(computeSizeNoTag3) + computeSizeNoTag3 + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0));
            }
            return i;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 protoWriter2) {
            Media media = (Media) obj;
            // A media of none of the three kinds writes nothing, and read then finds no tag and
            // returns null.
            if (media instanceof ImageInfo) {
                protoWriter2.writeMessage(1, (ImageInfo) media, ImageInfo.schema);
            } else if (media instanceof AudioTrack) {
                protoWriter2.writeMessage(3, (AudioTrack) media, AudioTrack.protoAdapter);
            } else if (media instanceof VideoInfo2) {
                protoWriter2.writeMessage(2, (VideoInfo2) media, VideoInfo2.SCHEMA);
            }
        }

        @Override
        public final Object read(ProtoReader2 protoReader2) {
            // Only the first tag is read: 10, 18 and 26 are fields 1, 2 and 3 with wire type 2
            // (for example 2 << 3 | 2 = 18). Tag 0 or any other tag gives null rather than an
            // error.
            int readTag = protoReader2.readTag();
            if (readTag == 10) {
                return (Media) protoReader2.readMessage(ImageInfo.schema);
            } else if (readTag == 18) {
                return (Media) protoReader2.readMessage(VideoInfo2.SCHEMA);
            } else if (readTag != 26) {
                return null;
            } else {
                return (Media) protoReader2.readMessage(AudioTrack.protoAdapter);
            }
        }
    };

    /**
     * This is the same adapter object as PARSER under a second name, and assigning a new value to
     * one field does not change the other.
     */
    public static ProtoAdapter2<Media> MESSAGE_CODEC = PARSER;
    public String alternateUrl;
    public String coverUrl;
    public String description;
    public long endTime;
    public long height;
    public ProcessingLevel kind;
    public long lastModified;
    public VideoMeta metadata;
    public String name;
    public String ownerName;
    public ArrayList<Object> tags;
    public String thumbnailUrl;
    public String url;
    public long width;
    public long startTime;
    /** Uptime (ms) when an upload's result was merged into the local item, and when it completed. */
    public long mergedAt;
    public long completedAt;

    public abstract Media copy();

    @Override
    public MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public BaseMessage clone() {
        return copy();
    }

    /**
     * Fills the defaults a fresh media needs: kind gets the first constant in ProcessingLevel's
     * name table, and url, thumbnailUrl and description become empty strings. name and
     * alternateUrl stay null.
     */
    @Override
    public void onStartObject() {
        if (this.kind == null) {
            this.kind = ProcessingLevel.nameLookup.constants[0];
        }
        if (this.url == null) {
            this.url = "";
        }
        if (this.thumbnailUrl == null) {
            this.thumbnailUrl = "";
        }
        if (this.description == null) {
            this.description = "";
        }
    }

    @Override
    public int hashCode() {
        // Covers kind, thumbnailUrl, name, description, metadata and alternateUrl but not url,
        // because equals compares urls only when both thumbnails are null, so equal items still
        // hash alike. The value is computed once and kept while nonzero.
        if (this.hashCode == 0) {
            this.hashCode = (((((this.kind != null ? this.kind.hashCode() : 0) * 41 + (this.thumbnailUrl != null ? this.thumbnailUrl.hashCode() : 0)) * 41 + (this.name != null ? this.name.hashCode() : 0)) * 41 + (this.description != null ? this.description.hashCode() : 0)) * 41 + (this.metadata != null ? this.metadata.hashCode() : 0)) * 41 + (this.alternateUrl != null ? this.alternateUrl.hashCode() : 0);
        }
        return this.hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Media)) {
            return false;
        }
        // When exactly one side has a thumbnail, the two are never equal, whatever their urls are.
        Media media = (Media) obj;
        // Without thumbnails on both sides the urls are compared, with thumbnails on both sides the thumbnails.
        if (!equals2(this.kind, media.kind)
                || (this.thumbnailUrl != null || media.thumbnailUrl != null || !equals2(this.url, media.url))
                && (this.thumbnailUrl == null || media.thumbnailUrl == null || !equals2(this.thumbnailUrl, media.thumbnailUrl))
                || !equals2(this.name, media.name) || !equals2(this.description, media.description)
                || !equals2(this.metadata, media.metadata) || !equals2(this.alternateUrl, media.alternateUrl)) {
            return false;
        }
        return true;
    }

    public static String normalizeUrl(String url) {
        return FileUtils3.normalizeUrl(url);
    }

    /**
     * Compares this url against both urls of the other media, but not this alternateUrl. A null
     * url on this side, which onStartObject would have replaced, throws NullPointerException.
     */
    public final boolean isSameSource(Media media) {
        return this.url.equals(media.url) || this.url.equals(media.alternateUrl);
    }

    // Other names the screens use for asPlayable: the image itself, or a video's cover.
    public final ImageInfo image() {
        return asPlayable();
    }

    public final ImageInfo getImage() {
        return asPlayable();
    }

    public final ImageInfo getPhoto() {
        return asPlayable();
    }

    public final ImageInfo getPicture() {
        return asPlayable();
    }

    public final ImageInfo largest() {
        return asPlayable();
    }

    public final ImageInfo picture() {
        return asPlayable();
    }

    public final ImageInfo media() {
        return asPlayable();
    }

    public final ImageInfo getPhotoInfo() {
        return asPlayable();
    }

    public final ImageInfo getImageInfo() {
        return asPlayable();
    }

    public final ImageInfo largeImage() {
        return asPlayable();
    }

    public final ImageInfo getLargest() {
        return asPlayable();
    }

    public final ImageInfo toPicture() {
        return asPlayable();
    }

    public final ImageInfo urls() {
        return asPlayable();
    }

    public final ImageInfo getThumbnail() {
        return asPlayable();
    }

    /**
     * Despite its name this returns the ImageInfo itself, while the overloads below return an
     * ImageUrl.
     */
    public final ImageInfo getUrl() {
        return asPlayable();
    }

    // The image's url for a size, as ImageInfo picks it: an int alone for an avatar-like square
    // (urlForWidth), an int and a suffix for a square of that side (webpUrl). Null without an image.
    public final ImageInfo.ImageUrl getUrl(int size) {
        ImageInfo image = asPlayable();
        return image == null ? null : image.urlForWidth(size);
    }

    public final ImageInfo.ImageUrl getUrl(int size, String suffix) {
        ImageInfo image = asPlayable();
        return image == null ? null : image.webpUrl(size, suffix);
    }

    public final ImageInfo urlBuilder() {
        return asPlayable();
    }

    public final ImageInfo primaryAvatar() {
        return asPlayable();
    }

    public final ImageInfo preview() {
        return asPlayable();
    }

    public final ImageInfo getFirstPhoto() {
        return asPlayable();
    }

    public final ImageInfo getMedium() {
        return asPlayable();
    }

    public final ImageInfo getPhotoItem() {
        return asPlayable();
    }

    public final ImageInfo toImage() {
        return asPlayable();
    }

    public final ImageInfo getAvatarUrl() {
        return asPlayable();
    }

    public final ImageInfo getUri() {
        return asPlayable();
    }

    public final ImageInfo thumbnail() {
        return asPlayable();
    }

    public final ImageInfo toImageInfo() {
        return asPlayable();
    }

    public final ImageInfo asImage() {
        return asPlayable();
    }

    public final ImageInfo getThumbUrl() {
        return asPlayable();
    }

    /** The image's url as the chats show it: an avatar-sized square; null without an image. */
    public final ImageInfo.ImageUrl getChatInfo() {
        ImageInfo image = asPlayable();
        return image == null ? null : image.avatarUrl();
    }

    public final ImageInfo getMedia() {
        return asPlayable();
    }

    public final Media toMedia() {
        return this;
    }

    /**
     * VideoInfo2 is checked first and gives its cover as stored, null included, and an image gives
     * itself. Any other kind gives null, so callers of every alias must handle null.
     */
    public final ImageInfo asPlayable() {
        if (this instanceof VideoInfo2) {
            return ((VideoInfo2) this).cover;
        }
        if (this instanceof ImageInfo) {
            return (ImageInfo) this;
        }
        return null;
    }

    public final void addTrackingParams(ArrayList<Pair3<String, String>> list) {
        addMetadataPairs(list);
    }

    /**
     * Appends to the caller's list and never clears it, and null metadata adds nothing. Keys
     * shared by all kinds come first in a fixed order, then the video-only keys.
     */
    public final void addMetadataPairs(ArrayList<Pair3<String, String>> list) {
        if (this.metadata == null) {
            return;
        }
        String type = this.metadata.type;
        if (!TextUtils.isEmpty(type)) {
            list.add(new Pair3("type", type));
        }
        String source = this.metadata.source;
        if (!TextUtils.isEmpty(source)) {
            list.add(new Pair3("source", source));
        }
        String proportion = this.metadata.proportion;
        if (!TextUtils.isEmpty(proportion)) {
            list.add(new Pair3("proportion", proportion));
        }
        String camera = this.metadata.camera;
        if (!TextUtils.isEmpty(camera)) {
            list.add(new Pair3("camera", camera));
        }
        String sticker = this.metadata.sticker;
        if (!TextUtils.isEmpty(sticker)) {
            list.add(new Pair3("sticker", sticker));
        }
        String filter = this.metadata.filter;
        if (!TextUtils.isEmpty(filter)) {
            list.add(new Pair3("filter", filter));
        }
        // The music and audio keys are for videos only, so an image stops after filter.
        if (!(this instanceof VideoInfo2)) {
            return;
        }
        String musicReference = this.metadata.musicReference;
        if (!TextUtils.isEmpty(musicReference)) {
            list.add(new Pair3("musicreference", musicReference));
        }
        String musicId = this.metadata.musicId;
        if (!TextUtils.isEmpty(musicId)) {
            list.add(new Pair3("musicid", musicId));
        }
        String str = "hasaudio";
        // For a video, hasaudio and origin are always added because "yes" and "no" are never
        // empty. A video with source "shoot", hasAudio true and every other text empty yields
        // source=shoot, hasaudio=yes, origin=no.
        String str2 = this.metadata.hasAudio ? "yes" : "no";
        if (!TextUtils.isEmpty(str2)) {
            list.add(new Pair3(str, str2));
        }
        String str3 = "origin";
        String str4 = this.metadata.isSameMusic ? "yes" : "no";
        if (!TextUtils.isEmpty(str4)) {
            list.add(new Pair3(str3, str4));
        }
    }

    public final boolean isShot() {
        // TextUtils.equals accepts a null source, so only missing metadata needs its own check;
        // any source other than exactly "shoot" gives false.
        if (this.metadata == null || !TextUtils.equals(this.metadata.source, "shoot")) {
            return false;
        }
        return true;
    }

    /** The picture at the size of a small avatar (42 dp), as the moment rows show their likers. */
    public final ImageInfo.ImageUrl smallUri() {
        ImageInfo image = asPlayable();
        return image == null ? null : image.url(DisplayUtils.dp(42.0F));
    }

    /** The media's id at the app's servers, which know a media by its url. */
    public final String mediaId() {
        return url;
    }

    /** The image, under the name the quick audio page calls. */
    public final ImageInfo getImageUrl() {
        return image();
    }
}
