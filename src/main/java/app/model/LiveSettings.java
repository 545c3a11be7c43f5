/*
 * Holds six settings fields: liveConfig and predefineMessages as nested messages, and templates,
 * sensitiveWords, liveLabels and liveSquareTabs as lists. parser writes them as fields 1 to 6.
 * Each list goes out as one length-delimited field through a list adapter that is built lazily
 * from the element adapter and stored on it. jsonMapper uses the field names as keys. clone and
 * toMessageNano both return deepCopy. Parsing and onStartObject fill null predefineMessages and
 * the last three lists with empty values, but leave liveConfig and templates null.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveSettings extends BaseMessage implements Cloneable, Serializable {

    //直播配置
    public LiveConfig liveConfig;
    //模板
    public List<ActionInfo> templates;
    //预设消息
    public AnchorAudience predefineMessages;
    //敏感词
    public List<String> sensitiveWords;
    //直播标签
    public List<TextStyle> liveLabels;
    //直播广场标签页
    public List<LiveInfo> liveSquareTabs;

    public static ProtoAdapter2<LiveSettings> parser = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        // Each non-null field adds its tag varint, the varint of its payload length, and the
        // payload size from the field's adapter. For a list that size covers the whole list, so
        // each list counts as one field. A nested size of 300 needs a two-byte length varint (7
        // bits per byte), so with a one-byte tag that field adds 1 + 2 + 300 = 303.
        @Override
        public int computeSizeNoTag(Object object) {
            int i = 0;
            LiveSettings liveSettings = (LiveSettings) object;
            if (liveSettings.liveConfig != null) {
                LiveConfig liveConfig = liveSettings.liveConfig;
                int size = LiveConfig.PARSER.computeSizeNoTag(liveConfig);
                i = ProtoWriter2.computeRawVarint32Size(size) + size + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + 0;
            }
            if (liveSettings.templates != null) {
                List<ActionInfo> list = liveSettings.templates;
                // The list adapter is kept on ActionInfo.protoAdapter, a static, so once built it
                // serves all later sizing, writing and reading of such lists. Each use site
                // repeats the null check because any of them may run first.
                ProtoAdapter2 adapter = ActionInfo.protoAdapter;
                // the adapter for repeated fields is created on first use
                if (adapter.repeatedAdapter == null) {
                    adapter.repeatedAdapter = ProtoAdapter2.listOf(adapter);
                }
                int size = adapter.repeatedAdapter.computeSizeNoTag(list);
                i += ProtoWriter2.computeRawVarint32Size(size) + size + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
            }
            if (liveSettings.predefineMessages != null) {
                AnchorAudience anchorAudience = liveSettings.predefineMessages;
                int size = AnchorAudience.protoCodec.computeSizeNoTag(anchorAudience);
                i += ProtoWriter2.computeRawVarint32Size(size) + size + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0));
            }
            if (liveSettings.sensitiveWords != null) {
                List<String> list2 = liveSettings.sensitiveWords;
                // Strings use ProtoAdapter2.stringParser as their element adapter, so the word
                // list gets its list adapter through the same lazy check.
                ProtoAdapter2 adapter = ProtoAdapter2.stringParser;
                if (adapter.repeatedAdapter == null) {
                    adapter.repeatedAdapter = ProtoAdapter2.listOf(adapter);
                }
                int size = adapter.repeatedAdapter.computeSizeNoTag(list2);
                i += ProtoWriter2.computeRawVarint32Size(size) + size + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0));
            }
            if (liveSettings.liveLabels != null) {
                List<TextStyle> list3 = liveSettings.liveLabels;
                ProtoAdapter2 adapter = TextStyle.PROTO_SCHEMA;
                if (adapter.repeatedAdapter == null) {
                    adapter.repeatedAdapter = ProtoAdapter2.listOf(adapter);
                }
                int size = adapter.repeatedAdapter.computeSizeNoTag(list3);
                i += ProtoWriter2.computeRawVarint32Size(size) + size + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 0));
            }
            // liveSquareTabs uses LiveInfo.protoSchema here and in write and read, while deepCopy
            // copies its elements with ItemMapper5.INSTANCE.
            if (liveSettings.liveSquareTabs != null) {
                List<LiveInfo> list4 = liveSettings.liveSquareTabs;
                ProtoAdapter2 adapter = LiveInfo.protoSchema;
                if (adapter.repeatedAdapter == null) {
                    adapter.repeatedAdapter = ProtoAdapter2.listOf(adapter);
                }
                int size = adapter.repeatedAdapter.computeSizeNoTag(list4);
                i += ProtoWriter2.computeRawVarint32Size(size) + size + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 0));
            }
            liveSettings.cachedSize = i;
            return i;
        }

        // Writes present fields in order 1 to 6, using the same adapters computeSizeNoTag measured
        // with. Each list is handed to writeMessage as a whole, with its list adapter, under a
        // single tag.
        @Override
        public void write(Object object, ProtoWriter2 protoWriter) {
            LiveSettings liveSettings = (LiveSettings) object;
            if (liveSettings.liveConfig != null) {
                protoWriter.writeMessage(1, liveSettings.liveConfig, LiveConfig.PARSER);
            }
            if (liveSettings.templates != null) {
                List list = liveSettings.templates;
                ProtoAdapter2 adapter = ActionInfo.protoAdapter;
                if (adapter.repeatedAdapter == null) {
                    adapter.repeatedAdapter = ProtoAdapter2.listOf(adapter);
                }
                protoWriter.writeMessage(2, list, adapter.repeatedAdapter);
            }
            if (liveSettings.predefineMessages != null) {
                protoWriter.writeMessage(3, liveSettings.predefineMessages, AnchorAudience.protoCodec);
            }
            if (liveSettings.sensitiveWords != null) {
                List list = liveSettings.sensitiveWords;
                ProtoAdapter2 adapter = ProtoAdapter2.stringParser;
                if (adapter.repeatedAdapter == null) {
                    adapter.repeatedAdapter = ProtoAdapter2.listOf(adapter);
                }
                protoWriter.writeMessage(4, list, adapter.repeatedAdapter);
            }
            if (liveSettings.liveLabels != null) {
                List list = liveSettings.liveLabels;
                ProtoAdapter2 adapter = TextStyle.PROTO_SCHEMA;
                if (adapter.repeatedAdapter == null) {
                    adapter.repeatedAdapter = ProtoAdapter2.listOf(adapter);
                }
                protoWriter.writeMessage(5, list, adapter.repeatedAdapter);
            }
            if (liveSettings.liveSquareTabs != null) {
                List list = liveSettings.liveSquareTabs;
                ProtoAdapter2 adapter = LiveInfo.protoSchema;
                if (adapter.repeatedAdapter == null) {
                    adapter.repeatedAdapter = ProtoAdapter2.listOf(adapter);
                }
                protoWriter.writeMessage(6, list, adapter.repeatedAdapter);
            }
        }

        // Tags are the field number times 8 plus wire type 2, so 10, 18, 26, 34, 42 and 50 are
        // fields 1 to 6. Each field is assigned, not merged, so a repeated tag replaces the
        // earlier value, including a whole list.
        @Override
        public Object read(ProtoReader2 protoReader2) {
            LiveSettings liveSettings = new LiveSettings();
            while (true) {
                int readTag = protoReader2.readTag();
                switch (readTag) {
                    // At tag 0 the four fields that onStartObject fills get their defaults.
                    // liveConfig and templates stay null when the input did not carry them.
                    case 0:
                        if (liveSettings.predefineMessages == null) {
                            liveSettings.predefineMessages = AnchorAudience.createEmpty();
                        }
                        if (liveSettings.sensitiveWords == null) {
                            liveSettings.sensitiveWords = new ArrayList<>();
                        }
                        if (liveSettings.liveLabels == null) {
                            liveSettings.liveLabels = new ArrayList<>();
                        }
                        if (liveSettings.liveSquareTabs == null) {
                            liveSettings.liveSquareTabs = new ArrayList<>();
                        }
                        return liveSettings;
                    case 10:
                        liveSettings.liveConfig = protoReader2.readMessage(LiveConfig.PARSER);
                        break;
                    case 18: {
                        ProtoAdapter2 adapter = ActionInfo.protoAdapter;
                        if (adapter.repeatedAdapter == null) {
                            adapter.repeatedAdapter = ProtoAdapter2.listOf(adapter);
                        }
                        liveSettings.templates = (List) protoReader2.readMessage(adapter.repeatedAdapter);
                        break;
                    }
                    case 26:
                        liveSettings.predefineMessages = protoReader2.readMessage(AnchorAudience.protoCodec);
                        break;
                    case 34: {
                        ProtoAdapter2 adapter = ProtoAdapter2.stringParser;
                        if (adapter.repeatedAdapter == null) {
                            adapter.repeatedAdapter = ProtoAdapter2.listOf(adapter);
                        }
                        liveSettings.sensitiveWords = (List) protoReader2.readMessage(adapter.repeatedAdapter);
                        break;
                    }
                    case 42: {
                        ProtoAdapter2 adapter = TextStyle.PROTO_SCHEMA;
                        if (adapter.repeatedAdapter == null) {
                            adapter.repeatedAdapter = ProtoAdapter2.listOf(adapter);
                        }
                        liveSettings.liveLabels = (List) protoReader2.readMessage(adapter.repeatedAdapter);
                        break;
                    }
                    case 50: {
                        ProtoAdapter2 adapter = LiveInfo.protoSchema;
                        if (adapter.repeatedAdapter == null) {
                            adapter.repeatedAdapter = ProtoAdapter2.listOf(adapter);
                        }
                        liveSettings.liveSquareTabs = (List) protoReader2.readMessage(adapter.repeatedAdapter);
                        break;
                    }
                    // Unknown tags are skipped while skipField returns true. If it returns false,
                    // reading stops with the same defaults as at tag 0.
                    default:
                        if (protoReader2.skipField()) break;
                        if (liveSettings.predefineMessages == null) {
                            liveSettings.predefineMessages = AnchorAudience.createEmpty();
                        }
                        if (liveSettings.sensitiveWords == null) {
                            liveSettings.sensitiveWords = new ArrayList<>();
                        }
                        if (liveSettings.liveLabels == null) {
                            liveSettings.liveLabels = new ArrayList<>();
                        }
                        if (liveSettings.liveSquareTabs == null) {
                            liveSettings.liveSquareTabs = new ArrayList<>();
                        }
                        return liveSettings;
                }
            }
        }
    };


    /**
     * Unlike the other overrides here this one is not final. It returns the same deepCopy result
     * as toMessageNano.
     */
    @Override
    public BaseMessage clone() {
        return deepCopy();
    }

    /**
     * Each non-null field is copied either through its own copy method or through mapList with a
     * per-element getter. TemplateGetter copies each ActionInfo, SensitiveWordGetter passes each
     * string through, and LiveLabelGetter copies each TextStyle. Null fields stay null, and unlike
     * parsing, no defaults are filled in.
     */
    public final LiveSettings deepCopy() {
        LiveSettings newLiveSettings = new LiveSettings();
        if (this.liveConfig != null) {
            newLiveSettings.liveConfig = this.liveConfig.copy();
        }
        if (this.templates != null) {
            newLiveSettings.templates = mapList(this.templates, TemplateGetter.instance);
        }
        if (this.predefineMessages != null) {
            newLiveSettings.predefineMessages = this.predefineMessages.copy();
        }
        if (this.sensitiveWords != null) {
            newLiveSettings.sensitiveWords = mapList(this.sensitiveWords, SensitiveWordGetter.instance);
        }
        if (this.liveLabels != null) {
            newLiveSettings.liveLabels = mapList(this.liveLabels, LiveLabelGetter.instance);
        }
        if (this.liveSquareTabs != null) {
            newLiveSettings.liveSquareTabs = mapList(this.liveSquareTabs, ItemMapper5.INSTANCE);
        }
        return newLiveSettings;
    }

    @Override
    public final MessageNano toMessageNano() {
        return deepCopy();
    }

    public static JsonAdapter<LiveSettings> jsonMapper = new MessageJsonAdapter() {

        // Each known key reads its value with the matching JSON adapter, the four lists through
        // readList. str2 is passed unchanged to every nested read. Any other key sets nothing.
        @Override
        public void readField(BaseMessage baseMessage, String str, JsonReader jsonReader, String str2) {
            LiveSettings liveSettings = (LiveSettings) baseMessage;
            switch (str) {
                case "liveConfig":
                    liveSettings.liveConfig = LiveConfig.JSON_PARSER.read(jsonReader, str2);
                    return;
                case "templates":
                    liveSettings.templates = readList(jsonReader, ActionInfo.jsonAdapter, str2);
                    return;
                case "predefineMessages":
                    liveSettings.predefineMessages = AnchorAudience.jsonCodec.read(jsonReader, str2);
                    return;
                case "sensitiveWords":
                    liveSettings.sensitiveWords = readList(jsonReader, JsonAdapter.stringAdapter, str2);
                    return;
                case "liveLabels":
                    liveSettings.liveLabels = readList(jsonReader, TextStyle.JSON_SCHEMA, str2);
                    return;
                case "liveSquareTabs":
                    liveSettings.liveSquareTabs = readList(jsonReader, LiveInfo.jsonSchema, str2);
                    return;
                default:
                    return;
            }
        }

        // Each non-null field is written under its own name in field order. Null fields are
        // omitted, so an instance made with new writes no fields.
        @Override
        public void writeField(BaseMessage baseMessage, JsonWriter jsonWriter) throws JsonException {
            LiveSettings liveSettings = (LiveSettings) baseMessage;
            if (liveSettings.liveConfig != null) {
                jsonWriter.writeName("liveConfig");
                LiveConfig.JSON_PARSER.write(liveSettings.liveConfig, jsonWriter, true);
            }
            if (liveSettings.templates != null) {
                jsonWriter.writeName("templates");
                writeList(liveSettings.templates, jsonWriter, ActionInfo.jsonAdapter);
            }
            if (liveSettings.predefineMessages != null) {
                jsonWriter.writeName("predefineMessages");
                AnchorAudience.jsonCodec.write(liveSettings.predefineMessages, jsonWriter, true);
            }
            if (liveSettings.sensitiveWords != null) {
                jsonWriter.writeName("sensitiveWords");
                writeList(liveSettings.sensitiveWords, jsonWriter, JsonAdapter.stringAdapter);
            }
            if (liveSettings.liveLabels != null) {
                jsonWriter.writeName("liveLabels");
                writeList(liveSettings.liveLabels, jsonWriter, TextStyle.JSON_SCHEMA);
            }
            if (liveSettings.liveSquareTabs != null) {
                jsonWriter.writeName("liveSquareTabs");
                writeList(liveSettings.liveSquareTabs, jsonWriter, LiveInfo.jsonSchema);
            }
        }

        @Override
        public BaseMessage newMessage() {
            return new LiveSettings();
        }
    };

    /**
     * Fills the same four fields that parsing defaults, leaving liveConfig and templates as they
     * are. Fields already set are not touched.
     */
    @Override
    public final void onStartObject() {
        if (this.predefineMessages == null) {
            this.predefineMessages = AnchorAudience.createEmpty();
        }
        if (this.sensitiveWords == null) {
            this.sensitiveWords = new ArrayList<>();
        }
        if (this.liveLabels == null) {
            this.liveLabels = new ArrayList<>();
        }
        if (this.liveSquareTabs == null) {
            this.liveSquareTabs = new ArrayList<>();
        }
    }

    @Override
    public final String toJson() {
        return jsonMapper.toJson(this);
    }

    /**
     * Folds the six field hashes in field order with multiplier 41 and caches the result, with 0
     * meaning not yet computed. A message with all fields null hashes to 0 and is recomputed each
     * call. After a nonzero value is cached, changes to lists or nested messages do not change it.
     */
    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = (((((result * 41 + (this.liveConfig != null ? this.liveConfig.hashCode() : 0)) * 41
                    + (this.templates != null ? this.templates.hashCode() : 0)) * 41
                    + (this.predefineMessages != null ? this.predefineMessages.hashCode() : 0)) * 41
                    + (this.sensitiveWords != null ? this.sensitiveWords.hashCode() : 0)) * 41
                    + (this.liveLabels != null ? this.liveLabels.hashCode() : 0)) * 41
                    + (this.liveSquareTabs != null ? this.liveSquareTabs.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    /**
     * Equal only to another LiveSettings whose six fields all match under equals2. The fields are
     * checked in order, stopping at the first mismatch.
     */
    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LiveSettings)) {
            return false;
        }
        LiveSettings liveSettings = (LiveSettings) obj;
        if (!(equals2(this.liveConfig, liveSettings.liveConfig) && equals2(this.templates, liveSettings.templates) && equals2(this.predefineMessages, liveSettings.predefineMessages) && equals2(this.sensitiveWords, liveSettings.sensitiveWords) && equals2(this.liveLabels, liveSettings.liveLabels) && equals2(this.liveSquareTabs, liveSettings.liveSquareTabs))) {
            z = false;
        }
        return z;
    }
}
