/*
 * Describes a video item on top of the common fields it inherits (kind, url, thumbnailUrl, name,
 * description, metadata, alternateUrl), adding display settings, nested messages and fields used
 * only on the device. SCHEMA encodes the inherited fields as numbers 1 to 7 and this class's own
 * as 51 to 61. Its read fills defaults so decoded objects hold empty strings and default size and
 * cover instead of null. This class's deepCopy, hashCode, equals and codec all leave out selected,
 * checked, duration, mimeType, fromPicker and isLocal. smallUrl and maxUrl derive sized download
 * addresses from url.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public class VideoInfo2 extends Media  implements Cloneable, Serializable, VideoMedia {
	/**
	 * Nested metadata, cover, author and preview are copied through their own copy methods, while
	 * size, source and range are rebuilt here field by field.
	 */
	public final VideoInfo2 deepCopy() {
		VideoInfo2 videoInfo = new VideoInfo2();
		videoInfo.kind = this.kind;
		videoInfo.url = this.url;
		videoInfo.thumbnailUrl = this.thumbnailUrl;
		videoInfo.name = this.name;
		videoInfo.description = this.description;
		if (this.metadata != null) {
			videoInfo.metadata = this.metadata.copy();
		}
		videoInfo.alternateUrl = this.alternateUrl;
		videoInfo.ratio = this.ratio;
		if (this.size != null) {
			Size2 size = this.size;
			Size2 sizeCopy = new Size2();
			sizeCopy.width = size.width;
			sizeCopy.height = size.height;
			videoInfo.size = sizeCopy;
		}
		if (this.cover != null) {
			videoInfo.cover = (ImageInfo) this.cover.copy();
		}
		if (this.author != null) {
			videoInfo.author = this.author.copy();
		}
		if (this.preview != null) {
			videoInfo.preview = this.preview.copy();
		}
		if (this.source != null) {
			LinkInfo source = this.source;
			LinkInfo sourceCopy = new LinkInfo();
			sourceCopy.url = source.url;
			sourceCopy.type = source.type;
			videoInfo.source = sourceCopy;
		}
		// Flags are copied, but selected, checked, duration, mimeType, fromPicker and isLocal are
		// not, so a copy starts with those at their defaults.
		videoInfo.autoplay = this.autoplay;
		videoInfo.muted = this.muted;
		videoInfo.looping = this.looping;
		videoInfo.visible = this.visible;
		if (this.range != null) {
			TimeRange range = this.range;
			TimeRange rangeCopy = new TimeRange();
			rangeCopy.start = range.start;
			rangeCopy.end = range.end;
			videoInfo.range = rangeCopy;
		}
		return videoInfo;
	}

	/**
	 * Sent as field 51 in fixed 4-byte float form; equals compares it exactly and hashCode uses
	 * its bit pattern.
	 */
	public float ratio;
    /**
     * Replaced with Size2.newInstance() by onStartObject and by read when absent, so it is
     * non-null once either has run.
     */
    public Size2 size;
    /**
     * Likewise defaulted through ImageInfo.withDefaults() by onStartObject and read.
     */
    public ImageInfo cover;
    public MediaDetail author;
    public MusicInfo preview;
    public LinkInfo source;
    public boolean autoplay;
    public boolean muted;
    public boolean looping;
    /**
     * The four flags are always encoded, even when false, as fields 57 to 60.
     */
    public boolean visible;
    /** Picked in the album (local state, not sent). */
    public boolean selected;
    /** Its tick shown in the album (local state, not sent). */
    public boolean checked;
    public TimeRange range;
    /** The video's length, as the processor that read the file measured it. */
    public double duration;
    /** The file's type once the processor has probed it (local state, not sent). */
    public String mimeType;
    /** Picked from the album as a local file (local state, not sent). */
    public boolean fromPicker;
    /**
     * Like selected, checked, duration, mimeType and fromPicker, this field is not copied, hashed,
     * compared or encoded by this class.
     */
    public boolean isLocal;
	@Override
	public final Media copy() {
		return deepCopy();
	}

	@Override
	public final MessageNano toMessageNano() {
		return deepCopy();
	}

	final String mp4Url() {
		// Callers check url for null first; ".mp4" is appended only when missing, so "clip" and
		// "clip.mp4" both give "clip.mp4".
		return this.url.endsWith(".mp4") ? this.url : this.url + ".mp4";
	}

	public final String smallUrl() {
		// A null url or one not starting with http, such as a local path, comes back as it is;
		// otherwise a url ending in clip becomes one ending in clip.mp4?format=480x480.
		return this.url == null || !this.url.startsWith("http") ? this.url : mp4Url() + "?format=480x480";
	}

	public final String maxUrl() {
		if (this.url == null || !this.url.startsWith("http")) {
			return this.url;
		}
		// The cap depends on ExperimentFlags.isVideoResolutionTreatment(): true asks for max_720xX
		// and false for max_480xX, both after the same .mp4 handling.
		return ExperimentFlags.isVideoResolutionTreatment() ? mp4Url() + "?format=max_720xX" : mp4Url() + "?format=max_480xX";
	}

	@Override
	public final void onStartObject() {
		// Parent defaults run first, then size and cover get default objects if they are still
		// null.
		super.onStartObject();
		if (this.size == null) {
			this.size = Size2.newInstance();
		}
		if (this.cover == null) {
			this.cover = ImageInfo.withDefaults();
		}
	}

	@Override
	public BaseMessage clone() {
		return deepCopy();
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode != 0) {
			return hashCode;
		}
		// Starts from the parent's hash and folds in this class's sent fields in field order with
		// multiplier 41; ratio enters by its float bit pattern and booleans as 1231 or 1237.
		hashCode = ((((((((((super.hashCode() * 41 + Float.floatToIntBits(this.ratio)) * 41
				+ (this.size != null ? this.size.hashCode() : 0)) * 41 + (this.cover != null ? this.cover.hashCode() : 0)) * 41
				+ (this.author != null ? this.author.hashCode() : 0)) * 41 + (this.preview != null ? this.preview.hashCode() : 0)) * 41
				+ (this.source != null ? this.source.hashCode() : 0)) * 41 + (this.autoplay ? 1231 : 1237)) * 41 + (this.muted ? 1231 : 1237)) * 41
				+ (this.looping ? 1231 : 1237)) * 41 + (this.visible ? 1231 : 1237)) * 41 + (this.range != null ? this.range.hashCode() : 0);
		this.hashCode = hashCode;
		return hashCode;
	}

	@Override
	public boolean equals(Object obj) {
		// Requires the parent's equals to hold and then each sent field of this class to match;
		// ratio is compared with !=, and nested objects go through the two-argument equals.
		return obj == this ? true : !(obj instanceof VideoInfo2) ? false : !super.equals(obj) ? false : this.ratio != ((VideoInfo2) obj).ratio ? false : !equals(this.size, ((VideoInfo2) obj).size) ? false : !equals(this.cover, ((VideoInfo2) obj).cover) ? false : !equals(this.author, ((VideoInfo2) obj).author) ? false : !equals(this.preview, ((VideoInfo2) obj).preview) ? false : !equals(this.source, ((VideoInfo2) obj).source) ? false : this.autoplay != ((VideoInfo2) obj).autoplay ? false : this.muted != ((VideoInfo2) obj).muted ? false : this.looping != ((VideoInfo2) obj).looping ? false : this.visible != ((VideoInfo2) obj).visible ? false : !equals(this.range, ((VideoInfo2) obj).range) ? false : true;
	}
	
    public static ProtoAdapter2<VideoInfo2> SCHEMA = new CachedSizeAdapter() {
    	{
    		wireType = 2;
    	}

    	@Override
    	public final int computeSizeNoTag(Object obj) {
    		// kindTagSize holds the running total and computeSizeNoTag serves as scratch until the
    		// two swap roles further down.
    		int kindTagSize;
    		VideoInfo2 videoInfo2 = (VideoInfo2) obj;
    		int computeSizeNoTag = 0;
    		if (videoInfo2.kind != null) {
    			computeSizeNoTag = videoInfo2.kind.code;
    			// The kind travels as its int code, and a negative code takes the full 10-byte
    			// varint.
    			kindTagSize = (ProtoWriter2.computeInt32Size(WireFormat.makeTag(1, 0)) + (computeSizeNoTag >= 0 ? ProtoWriter2.computeInt32Size(computeSizeNoTag) : 10)) + 0;
    		} else {
    			kindTagSize = 0;
    		}
    		if (videoInfo2.url != null) {
    			String str = videoInfo2.url;
    			computeSizeNoTag = ProtoWriter2.computeInt32Size(WireFormat.makeTag(2, 0));
    			// Each string field adds its tag, a varint length prefix and its encoded bytes.
    			kindTagSize += computeSizeNoTag + (ProtoWriter2.computeInt32Size(ProtoWriter2.computeStringSize(str)) + ProtoWriter2.computeStringSize(str));
    		}
    		if (videoInfo2.thumbnailUrl != null) {
    			String str2 = videoInfo2.thumbnailUrl;
    			computeSizeNoTag = ProtoWriter2.computeInt32Size(WireFormat.makeTag(3, 0));
    			kindTagSize += computeSizeNoTag + (ProtoWriter2.computeInt32Size(ProtoWriter2.computeStringSize(str2)) + ProtoWriter2.computeStringSize(str2));
    		}
    		if (videoInfo2.name != null) {
    			String str3 = videoInfo2.name;
    			computeSizeNoTag = ProtoWriter2.computeInt32Size(WireFormat.makeTag(4, 0));
    			kindTagSize += computeSizeNoTag + (ProtoWriter2.computeInt32Size(ProtoWriter2.computeStringSize(str3)) + ProtoWriter2.computeStringSize(str3));
    		}
    		if (videoInfo2.description != null) {
    			String str4 = videoInfo2.description;
    			computeSizeNoTag = ProtoWriter2.computeInt32Size(WireFormat.makeTag(5, 0));
    			kindTagSize += computeSizeNoTag + (ProtoWriter2.computeInt32Size(ProtoWriter2.computeStringSize(str4)) + ProtoWriter2.computeStringSize(str4));
    		}
    		if (videoInfo2.metadata != null) {
    			VideoMeta videoMeta = videoInfo2.metadata;
    			computeSizeNoTag = VideoMeta.schema.computeSizeNoTag(videoMeta);
    			// A nested message adds its own size, a varint prefix holding that size, and the
    			// tag.
    			kindTagSize += (ProtoWriter2.computeInt32Size(computeSizeNoTag) + computeSizeNoTag) + ProtoWriter2.computeInt32Size(WireFormat.makeTag(6, 0));
    		}
    		if (videoInfo2.alternateUrl != null) {
    			String str5 = videoInfo2.alternateUrl;
    			computeSizeNoTag = ProtoWriter2.computeInt32Size(WireFormat.makeTag(7, 0));
    			kindTagSize += computeSizeNoTag + (ProtoWriter2.computeInt32Size(ProtoWriter2.computeStringSize(str5)) + ProtoWriter2.computeStringSize(str5));
    		}
    		// Field 51's tag is 51 * 8 = 408, which needs 2 varint bytes, and the float body is
    		// always 4 bytes, so ratio adds 6.
    		kindTagSize += (ProtoWriter2.computeInt32Size(WireFormat.makeTag(51, 0)) + 4);
    		if (videoInfo2.size != null) {
    			Size2 size2 = videoInfo2.size;
    			computeSizeNoTag = Size2.protoSerializer.computeSizeNoTag(size2);
    			kindTagSize += (ProtoWriter2.computeInt32Size(computeSizeNoTag) + computeSizeNoTag) + ProtoWriter2.computeInt32Size(WireFormat.makeTag(52, 0));
    		}
    		if (videoInfo2.cover != null) {
    			ImageInfo imageInfo = videoInfo2.cover;
    			computeSizeNoTag = ImageInfo.schema.computeSizeNoTag(imageInfo);
    			kindTagSize += (ProtoWriter2.computeInt32Size(computeSizeNoTag) + computeSizeNoTag) + ProtoWriter2.computeInt32Size(WireFormat.makeTag(53, 0));
    		}
    		if (videoInfo2.author != null) {
    			MediaDetail mediaDetail = videoInfo2.author;
    			computeSizeNoTag = MediaDetail.parser.computeSizeNoTag(mediaDetail);
    			kindTagSize += (ProtoWriter2.computeInt32Size(computeSizeNoTag) + computeSizeNoTag) + ProtoWriter2.computeInt32Size(WireFormat.makeTag(54, 0));
    		}
    		if (videoInfo2.preview != null) {
    			MusicInfo musicInfo = videoInfo2.preview;
    			computeSizeNoTag = MusicInfo.SCHEMA.computeSizeNoTag(musicInfo);
    			kindTagSize += (ProtoWriter2.computeInt32Size(computeSizeNoTag) + computeSizeNoTag) + ProtoWriter2.computeInt32Size(WireFormat.makeTag(55, 0));
    		}
    		if (videoInfo2.source != null) {
    			LinkInfo linkInfo = videoInfo2.source;
    			computeSizeNoTag = LinkInfo.schema.computeSizeNoTag(linkInfo);
    			kindTagSize += (ProtoWriter2.computeInt32Size(computeSizeNoTag) + computeSizeNoTag) + ProtoWriter2.computeInt32Size(WireFormat.makeTag(56, 0));
    		}
    		// The four flags add a tag and one byte each; their tags, 456 to 480, need 2 bytes, so
    		// each costs 3 and the four cost 12.
    		computeSizeNoTag = (kindTagSize + (ProtoWriter2.computeInt32Size(WireFormat.makeTag(57, 0)) + 1)) + (ProtoWriter2.computeInt32Size(WireFormat.makeTag(58, 0)) + 1);
    		// From here the roles swap: computeSizeNoTag holds the total and kindTagSize is
    		// scratch.
    		kindTagSize = ProtoWriter2.computeInt32Size(WireFormat.makeTag(59, 0));
    		computeSizeNoTag = (computeSizeNoTag + (kindTagSize + 1)) + (ProtoWriter2.computeInt32Size(WireFormat.makeTag(60, 0)) + 1);
    		if (videoInfo2.range != null) {
    			TimeRange timeRange = videoInfo2.range;
    			kindTagSize = TimeRange.schema.computeSizeNoTag(timeRange);
    			computeSizeNoTag += (ProtoWriter2.computeInt32Size(kindTagSize) + kindTagSize) + ProtoWriter2.computeInt32Size(WireFormat.makeTag(61, 0));
    		}
    		// Records the total in cachedSize as well as returning it.
    		videoInfo2.cachedSize = computeSizeNoTag;
    		return computeSizeNoTag;
    	}

    	@Override
    	public final void write(Object obj, ProtoWriter2 protoWriter2) {
    		VideoInfo2 videoInfo2 = (VideoInfo2) obj;
    		// Fields are written in ascending number order; nulls are left out, while ratio and
    		// the four flags are always written, matching what computeSizeNoTag counts.
    		if (videoInfo2.kind != null) {
    			protoWriter2.writeInt32(1, videoInfo2.kind.code);
    		}
    		if (videoInfo2.url != null) {
    			protoWriter2.writeString(2, videoInfo2.url);
    		}
    		if (videoInfo2.thumbnailUrl != null) {
    			protoWriter2.writeString(3, videoInfo2.thumbnailUrl);
    		}
    		if (videoInfo2.name != null) {
    			protoWriter2.writeString(4, videoInfo2.name);
    		}
    		if (videoInfo2.description != null) {
    			protoWriter2.writeString(5, videoInfo2.description);
    		}
    		if (videoInfo2.metadata != null) {
    			protoWriter2.writeMessage(6, videoInfo2.metadata, VideoMeta.schema);
    		}
    		if (videoInfo2.alternateUrl != null) {
    			protoWriter2.writeString(7, videoInfo2.alternateUrl);
    		}
    		protoWriter2.writeFloat(51, videoInfo2.ratio);
    		if (videoInfo2.size != null) {
    			protoWriter2.writeMessage(52, videoInfo2.size, Size2.protoSerializer);
    		}
    		if (videoInfo2.cover != null) {
    			protoWriter2.writeMessage(53, videoInfo2.cover, ImageInfo.schema);
    		}
    		if (videoInfo2.author != null) {
    			protoWriter2.writeMessage(54, videoInfo2.author, MediaDetail.parser);
    		}
    		if (videoInfo2.preview != null) {
    			protoWriter2.writeMessage(55, videoInfo2.preview, MusicInfo.SCHEMA);
    		}
    		if (videoInfo2.source != null) {
    			protoWriter2.writeMessage(56, videoInfo2.source, LinkInfo.schema);
    		}
    		protoWriter2.writeBool(57, videoInfo2.autoplay);
    		protoWriter2.writeBool(58, videoInfo2.muted);
    		protoWriter2.writeBool(59, videoInfo2.looping);
    		protoWriter2.writeBool(60, videoInfo2.visible);
    		if (videoInfo2.range != null) {
    			protoWriter2.writeMessage(61, videoInfo2.range, TimeRange.schema);
    		}
    	}

    	@Override
    	public final Object read(ProtoReader2 protoReader2) {
    		// Starts from a blank object and sets each field as its tag appears, so a field seen
    		// twice keeps the last value.
    		VideoInfo2 videoInfo2 = new VideoInfo2();
    		while (true) {
    			switch (protoReader2.readTag()) {
    				// End of input: kind falls back to the first entry of
    				// ProcessingLevel.nameLookup.values, url, thumbnailUrl and description fall
    				// back to "", and size and cover to default objects; name, alternateUrl and
    				// the other nested messages stay null when absent.
    				case 0:
    					if (videoInfo2.kind == null) {
    						videoInfo2.kind = ProcessingLevel.nameLookup.values[0];
    					}
    					if (videoInfo2.url == null) {
    						videoInfo2.url = "";
    					}
    					if (videoInfo2.thumbnailUrl == null) {
    						videoInfo2.thumbnailUrl = "";
    					}
    					if (videoInfo2.description == null) {
    						videoInfo2.description = "";
    					}
    					if (videoInfo2.size == null) {
    						videoInfo2.size = Size2.newInstance();
    					}
    					if (videoInfo2.cover == null) {
    						videoInfo2.cover = ImageInfo.withDefaults();
    					}
    					return videoInfo2;
    				case 8:
    					// the lookup table is offset by one from the wire value
    					int kindIndex = protoReader2.readInt32() + 1;
    					// A value whose shifted index falls outside VALUES is dropped and kind
    					// keeps its earlier value; e.g. wire 0 selects VALUES[1] and wire -1
    					// selects VALUES[0].
    					if (kindIndex >= 0 && kindIndex < ProcessingLevel.VALUES.length) {
    						videoInfo2.kind = ProcessingLevel.VALUES[kindIndex];
    					}
    					continue;
    				case 18:
    					videoInfo2.url = protoReader2.readString();
    					continue;
    				case 26:
    					videoInfo2.thumbnailUrl = protoReader2.readString();
    					continue;
    				case 34:
    					videoInfo2.name = protoReader2.readString();
    					continue;
    				case 42:
    					videoInfo2.description = protoReader2.readString();
    					continue;
    				case 50:
    					videoInfo2.metadata = protoReader2.readMessage(VideoMeta.schema);
    					continue;
    				case 58:
    					videoInfo2.alternateUrl = protoReader2.readString();
    					continue;
    				// Tag 413 is field 51 with wire type 5, a fixed 32-bit value, which is turned
    				// back into the float from its bits.
    				case 413:
    					videoInfo2.ratio = Float.intBitsToFloat(protoReader2.readFixed32());
    					continue;
    				// Tags 418 to 450 are fields 52 to 56 as length-delimited nested messages
    				// (field * 8 + 2).
    				case 418:
    					videoInfo2.size = protoReader2.readMessage(Size2.protoSerializer);
    					continue;
    				case 426:
    					videoInfo2.cover = protoReader2.readMessage(ImageInfo.schema);
    					continue;
    				case 434:
    					videoInfo2.author = protoReader2.readMessage(MediaDetail.parser);
    					continue;
    				case 442:
    					videoInfo2.preview = protoReader2.readMessage(MusicInfo.SCHEMA);
    					continue;
    				case 450:
    					videoInfo2.source = protoReader2.readMessage(LinkInfo.schema);
    					continue;
    				// Tags 456 to 480 are fields 57 to 60 as varint booleans, and 490 is field 61,
    				// the nested range.
    				case 456:
    					videoInfo2.autoplay = protoReader2.readBool();
    					continue;
    				case 464:
    					videoInfo2.muted = protoReader2.readBool();
    					continue;
    				case 472:
    					videoInfo2.looping = protoReader2.readBool();
    					continue;
    				case 480:
    					videoInfo2.visible = protoReader2.readBool();
    					continue;
    				case 490:
    					videoInfo2.range = protoReader2.readMessage(TimeRange.schema);
    					continue;
    				// Any other tag ends decoding just as tag 0 does, applying the same defaults
    				// and returning what has been read.
    				default:
    					if (videoInfo2.kind == null) {
    						videoInfo2.kind = ProcessingLevel.nameLookup.values[0];
    					}
    					if (videoInfo2.url == null) {
    						videoInfo2.url = "";
    					}
    					if (videoInfo2.thumbnailUrl == null) {
    						videoInfo2.thumbnailUrl = "";
    					}
    					if (videoInfo2.description == null) {
    						videoInfo2.description = "";
    					}
    					if (videoInfo2.size == null) {
    						videoInfo2.size = Size2.newInstance();
    					}
    					if (videoInfo2.cover == null) {
    						videoInfo2.cover = ImageInfo.withDefaults();
    					}
    					break;
    			}
    			return videoInfo2;
    		}
    	}
    };

    /** The video's own address. */
    public final String getVideoUrl() {
        // Unlike smallUrl and maxUrl, this returns url with no .mp4 suffix or format query added,
        // and it may be null.
        return url;
    }
}
