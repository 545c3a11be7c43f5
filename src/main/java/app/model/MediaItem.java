/*
 * Holds one media record of five fields and converts it to and from protobuf wire format and JSON.
 * The static `schema` adapter sizes, writes and reads the numbered fields 51 to 55, and
 * `jsonMapper` maps the same fields by name. Reading, `onStartObject` and `newDefault` turn null
 * `name` and `url` into empty strings, while writing skips them if null. `equals` compares all
 * five fields, and `hashCode` mixes them in field order and caches the result in the inherited
 * `hashCode` field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

//类名，MediaItem；public字段有： int   type，	String  name，	int	count，	long    id，	String  url
public final class MediaItem extends BaseMessage implements Cloneable, Serializable
{
    /**
     * Assigned once in the static initializer below; its `computeSizeNoTag`, `write` and `read`
     * use the tags 51 to 55.
     */
    public static ProtoAdapter2<MediaItem> schema;
    /**
     * Also assigned in the static initializer; `toJson` delegates to it.
     */
    public static JsonAdapter<MediaItem> jsonMapper;
    public int  count;
    public long id;
    public String  name;
    public String  url;
    public int  type;

    //===================================类的方法=================================================

    public MediaItem()
    {
    }

    //已经重写过的方法
    @Override
    public final MessageNano clone()
    {
        // Both `clone` and `toMessageNano` return a new instance from `copy`, so a caller never
        // receives `this`.
        return copy();
    }

    @Override
    public final MessageNano toMessageNano()
    {
        return copy();
    }

    @Override
    public final void onStartObject()
    {
        // Only nulls are replaced; a string that is already set, even an empty one, is kept.
        if (name == null) {
            name = "";
        }
        if (url == null) {
            url = "";
        }
    }

    @Override
    public final int hashCode()
    {
        // A cached value of 0 means "not yet computed"; if the mixed result is itself 0 (all
        // numbers zero and both strings null), it is recomputed on every call. Later field changes
        // do not reset the cache.
        int i1 = hashCode;
        if (i1 == 0)
        {
            int l = type;
            int i2 = i1;
            int i3 = 41;
            // Each step is previous*41 + field. Example: type=1, name=null, count=2, id=3,
            // url=null gives 1, 41, 1683, 69006, then 2829246.
            i1 = ((i2 * i3 + l));//变量 type

            l = name != null ? name.hashCode() : 0;
            i2 = i1;
            i3 = 41;
            i1 = i2 * i3 + l;//变量 name

            l = count;
            i2 = i1;
            i3 = 41;
            i1 = i2 * i3 + l;//变量 count

            long l1 = id;
            // Folds the 64-bit id into 32 bits by XOR-ing its high half into its low half, as
            // `Long.hashCode` does.
            int i = (int)(l1 ^ l1 >>> 32);
            i2 = i1;
            i3 = 41;
            i1 = i2 * i3 + i;//变量 id

            if (url != null) {
                i = url.hashCode();//变量 url
            } else {
                i = 0;
            }
            i1 = 41 * i1 + i;
            hashCode = i1;
        }
        return i1;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MediaItem)) {
            return false;
        }
        MediaItem mediaitem = (MediaItem)obj;
        // Strings go through `objectsEqual`, which is handed the nullable `name` and `url`; the
        // numbers are compared with `==`.
        if (type == mediaitem.type && objectsEqual(name, mediaitem.name) && count == mediaitem.count && id == mediaitem.id && objectsEqual(url, mediaitem.url))
        {
            obj = true;
        } else {
            obj = false;
        }
        return ((Boolean)obj).booleanValue();
    }

    /**
     * Shallow copy: the new object shares the same String instances, and its own hash cache starts
     * at 0.
     */
    public final MediaItem copy()
    {
        MediaItem mediaitem = new MediaItem();
        mediaitem.type = type;
        mediaitem.name = name;
        mediaitem.count = count;
        mediaitem.id = id;
        mediaitem.url = url;

        return mediaitem;
    }

    /**
     * A fresh instance already has null strings, so both checks here always fire and the result
     * has empty `name` and `url`.
     */
    public static MediaItem newDefault()
    {
        MediaItem mediaitem = new MediaItem();
        if (mediaitem.name == null) {
            mediaitem.name = "";
        }
        if (mediaitem.url == null) {
            mediaitem.url = "";
        }

        return mediaitem;
    }

    static {
        schema = new CachedSizeAdapter() {
            @Override
            public final int computeSizeNoTag(Object obj)
            {
                MediaItem mediaitem = (MediaItem)obj;
                int i = mediaitem.type;
                // Each field costs its tag varint plus its value; tag 51 with wire type 0 encodes
                // as 408, which fits in two varint bytes.
                int j = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(51, 0));
                int l1;
                // 负数的int32按10字节varint计算
                if (i >= 0) {
                    l1 = ProtoWriter2.computeRawVarint32Size(i);
                } else {
                    l1 = 10;
                }

                i = j + l1 + 0;
                // A null string contributes nothing, which matches `write` skipping it; otherwise
                // the cost is tag + length varint + UTF-8 byte count.
                if (mediaitem.name != null)
                {
                    j = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(52, 0));
                    int k = ProtoWriter2.encodedLength(mediaitem.name);
                    i = i + j + (ProtoWriter2.computeRawVarint32Size(k) + k);
                }
                int count = mediaitem.count;
                // `count` is sized like `type`, with the 10-byte case for negatives, and `id` uses
                // the library's int64 size for field 54.
                i = i + (ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(53, 0)) + (count >= 0 ? ProtoWriter2.computeRawVarint32Size(count) : 10)) + ProtoWriter2.computeInt64Size(54, mediaitem.id);

                if (mediaitem.url != null)
                {
                    j = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(55, 0));
                    int k = ProtoWriter2.encodedLength(mediaitem.url);
                    i = i + j + (ProtoWriter2.computeRawVarint32Size(k) + k);
                }
                // The total is stored in the inherited `cachedSize` as well as returned.
                mediaitem.cachedSize = i;
                return i;
            }

            @Override
            public final  void write(Object obj, ProtoWriter2 codedoutput)
            {
                obj = (MediaItem)obj;
                // `type`, `count` and `id` are always written, even when zero; the strings only
                // when non-null.
                codedoutput.writeInt32(51, ((MediaItem) (obj)).type);
                if (((MediaItem) (obj)).name != null) {
                    codedoutput.writeString(52, ((MediaItem) (obj)).name);
                }
                codedoutput.writeInt32(53, ((MediaItem) (obj)).count);
                codedoutput.writeInt64(54, ((MediaItem) (obj)).id);
                if (((MediaItem) (obj)).url != null) {
                    codedoutput.writeString(55, ((MediaItem) (obj)).url);
                }
            }

            @Override
            public final  Object read(ProtoReader2 codedinput)
            {
                // Fields that are absent from the input keep their Java defaults: 0 for the
                // numbers and null for the strings until the fix-up after the loop.
                MediaItem obj = new MediaItem();
                int j;
                do
                {
                    // A tag of 0 ends the loop. Any tag not listed below is skipped, so fields
                    // after it are still read.
                    j = codedinput.readTag();
                    // Expected tags are (field << 3) | wire type: 408 and 424 are varints 51 and
                    // 53, 432 is varint 54, and 418 and 442 are length-delimited strings 52 and
                    // 55.
                    if (j != 0)
                        if (j != 408) {
                            if (j != 418) {
                                if (j != 424) {
                                    if (j != 432) {
                                        if (j != 442) {
                                            // If `skipField` returns false, reading stops and the
                                            // fields read so far are kept.
                                            if (codedinput.skipField()) continue;
                                            break;
                                        }
                                        ((obj)).url = codedinput.readString();
                                    } else {
                                        ((obj)).id = codedinput.readInt64();
                                    }
                                } else {
                                    ((obj)).count = codedinput.readInt32();
                                }
                            } else {
                                ((obj)).name = codedinput.readString();
                            }
                        } else {
                            ((obj)).type = codedinput.readInt32();
                        }
                    else
                        break;
                } while (true);

                // Gives the same empty-string guarantee as `newDefault`, so a decoded message
                // never carries a null string.
                if (((obj)).name == null) {
                    ((obj)).name = "";
                }
                if (((obj)).url == null) {
                    ((obj)).url = "";
                }
                return obj;
            }

            {
                // Instance initializer of the adapter; it sets the inherited `wireType` to 2, the
                // protobuf length-delimited type.
                wireType = 2;
            }
        };

        jsonMapper = new MessageJsonAdapter() {
            @Override
            public final void readField(BaseMessage jsonmessage, String obj, JsonReader jsonreader, String s) {
                MediaItem mediaitem = (MediaItem)jsonmessage;
                int i;
                // Matches on `String.hashCode` first and then confirms with `equals`, since
                // different names can share a hash; any unmatched name gives -1.
                switch (obj.hashCode())
                {
                    case 3355://id
                        if (obj.equals("id")) {
                            i = 3;
                            break;
                        }
                        i = -1;
                        break;

                    case 116079://url
                        if (obj.equals("url")) {
                            i = 4;
                            break;
                        }
                        i = -1;
                        break;

                    case 3575610://type
                        if (obj.equals("type")) {
                            i = 0;
                            break;
                        }
                        i = -1;
                        break;

                    case 3373707://name
                        if (obj.equals("name")) {
                            i = 1;
                            break;
                        }
                        i = -1;
                        break;

                    case 94851343://count
                        if (obj.equals("count")) {
                            i = 2;
                            break;
                        }
                        i = -1;
                        break;

                    default:
                        i = -1;
                        break;
                }
                switch (i)
                {
                // Index -1, for an unknown name, changes nothing on the message.
                default:
                    break;

                case 0: // '\0'
                    // The numeric readers receive a default argument (0 or 0L).
                    mediaitem.type = jsonreader.nextInt(0);
                    break;

                case 1: // '\001'
                    mediaitem.name = jsonreader.nextString();
                    break;

                case 2: // '\002'
                    mediaitem.count = jsonreader.nextInt(0);
                    break;

                case 3: // '\003'
                    mediaitem.id = jsonreader.nextLong(0L);
                    break;

                case 4: // '\004'
                    mediaitem.url = jsonreader.nextString();
                    break;
                }
            }

            @Override
            public final void writeField(BaseMessage jsonmessage, JsonWriter jsonwriter)
                throws JsonException
            {
                // Writes `type`, `count` and `id` under their names always; `name` and `url` are
                // written only when non-null, so `readField` sees only these five keys.
                jsonmessage = (MediaItem)jsonmessage;
                int j = ((MediaItem) (jsonmessage)).type;
                jsonwriter.name("type");
                jsonwriter.intValue(j);
                if (((MediaItem) (jsonmessage)).name != null) {
                    jsonwriter.writeStringField("name", ((MediaItem) (jsonmessage)).name);
                }
                j = ((MediaItem) (jsonmessage)).count;
                jsonwriter.name("count");
                jsonwriter.intValue(j);
                long l = ((MediaItem) (jsonmessage)).id;
                jsonwriter.name("id");
                jsonwriter.longValue(l);
                if (((MediaItem) (jsonmessage)).url != null) {
                    jsonwriter.writeStringField("url", ((MediaItem) (jsonmessage)).url);
                }
            }

            @Override
            public final BaseMessage newMessage()
            {
                // Returns a bare instance whose strings are still null.
                return new MediaItem();
            }

        };
    }

    @Override
    public final String toJson()
    {
        // The JSON text is built entirely by `jsonMapper`.
        return jsonMapper.toJson(this);
    }

}
