/*
 * Holds one configuration message of sixteen values and converts it to and from protobuf binary
 * form and JSON. The static block builds two shared adapters: parser, whose computeSizeNoTag,
 * write and read handle the binary encoding, and jsonSerializer, whose readField and writeField
 * handle JSON keys. Nested values and lists may be null. onStartObject and the binary reader's
 * end-of-input branch fill those nulls with the same defaults, so the two lists must stay in step.
 * deepCopy builds an independent copy that toMessageNano and clone both return. hashCode caches
 * its result once computed.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Each instance field maps to one protobuf field number, 1 to 16 in declaration order, and to one
 * JSON key. Adding a field means changing deepCopy, hashCode, equals, onStartObject,
 * computeSizeNoTag, write, read, readField and writeField together.
 */
public final class ConfigResponse extends BaseMessage implements Cloneable, Serializable
{
    /**
     * Field 1, read under tag 10. As a nested message it may be null, and then neither the binary
     * nor the JSON writer emits it.
     */
    public WhiteListConfig thirdPartySticker;
    public KeywordList userScrapeReporting;
    public VerificationInfo prompt;
    
    public GraduateActivity graduateActivity;
    
    /**
     * Field 5, tag 42. Its JSON key is spelled NCTAndroidBatch, not like this field name.
     */
    public RateLimitConfig nctAndroidBatch;
    /**
     * Field 6, a varint int64 on the wire under tag 48. The binary and JSON writers always emit
     * it, even when it is 0.
     */
    public long counterPollingSeconds;
    public AgeRange schoolVerificationAgeRange;
    
    public PrefetchConfig recommendPrefetch;
    
    /**
     * Field 9, tag 74. The whole list goes through one list adapter as a single length-delimited
     * value, not one tag per entry.
     */
    public List<ActivityStatistics> pullAlive;
    
    public List<ExperimentGroup> privateQuestionSuggestCardHideRate;
    public boolean limitEighteenBelowSignup;
    public boolean forcePhoneBind;
    /**
     * Field 13, a fixed 64-bit value on the wire under tag 105. In JSON it passes through
     * isoDateTimeConverter as a boxed Double.
     */
    public double forcePhoneBindTime;
    public TypingInterval keepConnection;
    
    public ShowFilter ttpointDialog;
    /**
     * Field 16. Its tag, 16 << 3 = 128, needs two varint bytes. It is the only field here whose
     * tag is that large.
     */
    public boolean sendOneSuperlikeActivitySwitch;
    /**
     * Binary adapter set in the static block. Its methods take Object and cast it to
     * ConfigResponse, so they expect only instances of this class.
     */
    public static ProtoAdapter2<ConfigResponse> parser;
    /**
     * JSON adapter set in the static block. toJson passes this message to it.
     */
    public static JsonAdapter<ConfigResponse> jsonSerializer;
    
    @Override
    public final MessageNano toMessageNano() {
    	// Returns a new deep copy, not this instance. A caller may change the result without
    	// affecting this message.
    	return deepCopy();
    }
    
    @Override
    public final void onStartObject() {
    	// Each null reference field gets a default instance from its type's factory, while
    	// primitives keep their values. The binary reader's tag-0 branch uses the same factories
    	// in the same order, so a change here must also be made there.
    	if (thirdPartySticker == null) thirdPartySticker = WhiteListConfig.createDefault();
    	if (userScrapeReporting == null) userScrapeReporting = KeywordList.createDefault();
    	if (prompt == null) prompt = VerificationInfo.createDefault();
    	if (graduateActivity == null) graduateActivity = GraduateActivity.create();
    	if (nctAndroidBatch == null) nctAndroidBatch = RateLimitConfig.create();
    	if (schoolVerificationAgeRange == null) schoolVerificationAgeRange = AgeRange.createEmpty();
    	if (recommendPrefetch == null) recommendPrefetch = PrefetchConfig.createEmpty();
    	// Null lists become empty ArrayLists, which later code can add to.
    	if (pullAlive == null) pullAlive = new ArrayList<>();
    	if (privateQuestionSuggestCardHideRate == null) privateQuestionSuggestCardHideRate = new ArrayList<>();
    	if (keepConnection == null) keepConnection = TypingInterval.create();
    	if (ttpointDialog == null) ttpointDialog = ShowFilter.newWithDefaults();
    }
    
    public final ConfigResponse deepCopy() {
    	// The copy is built on a new instance. Nested values go either through their own copy() or
    	// are rebuilt field by field, as for KeywordList, RateLimitConfig, AgeRange,
    	// TypingInterval and ExperimentGroup. A null field is skipped, so the copy keeps whatever
    	// the new instance holds there.
    	ConfigResponse copy = new ConfigResponse();
    	if (this.thirdPartySticker != null) copy.thirdPartySticker = this.thirdPartySticker.copy();
    	if (this.userScrapeReporting != null) {
    		KeywordList source = this.userScrapeReporting;
    		KeywordList keywordCopy = new KeywordList();
    		// Each keyword passes through KeywordConverter.INSTANCE into a new list. A null
    		// keywords list leaves the new KeywordList's keywords unset.
    		if (source.keywords != null) keywordCopy.keywords = KeywordList.mapList(source.keywords, KeywordConverter.INSTANCE);
    		copy.userScrapeReporting = keywordCopy;
    	}
    	if (this.prompt != null) copy.prompt = this.prompt.copy();
    	if (this.graduateActivity != null) copy.graduateActivity = this.graduateActivity.copy();
    	if (this.nctAndroidBatch != null) {
    		RateLimitConfig source = this.nctAndroidBatch;
    		RateLimitConfig batchCopy = new RateLimitConfig();
    		// Only limit and period are carried into the new RateLimitConfig.
    		batchCopy.limit = source.limit;
    		batchCopy.period = source.period;
    		copy.nctAndroidBatch = batchCopy;
    	}
    	// Primitive fields are copied by value, with no null check.
    	copy.counterPollingSeconds = this.counterPollingSeconds;
    	if (this.schoolVerificationAgeRange != null) {
    		AgeRange source = this.schoolVerificationAgeRange;
    		AgeRange rangeCopy = new AgeRange();
    		rangeCopy.min = source.min;
    		rangeCopy.max = source.max;
    		copy.schoolVerificationAgeRange = rangeCopy;
    	}
    	if (this.recommendPrefetch != null) copy.recommendPrefetch = this.recommendPrefetch.copy();
    	// Each ActivityStatistics entry passes through its own copy(), so the new list holds the
    	// results of those calls, not the original entries.
    	if (this.pullAlive != null) copy.pullAlive = mapList(this.pullAlive, item -> item.copy());
    	// Each ExperimentGroup is rebuilt from abGroup and weight alone, as access$10500 also
    	// does.
    	if (this.privateQuestionSuggestCardHideRate != null) copy.privateQuestionSuggestCardHideRate = mapList(this.privateQuestionSuggestCardHideRate, item -> {
    		ExperimentGroup groupCopy = new ExperimentGroup();
    		groupCopy.abGroup = item.abGroup;
    		groupCopy.weight = item.weight;
    		return groupCopy;
    	});
    	copy.limitEighteenBelowSignup = this.limitEighteenBelowSignup;
    	copy.forcePhoneBind = this.forcePhoneBind;
    	copy.forcePhoneBindTime = this.forcePhoneBindTime;
    	if (this.keepConnection != null) {
    		TypingInterval source = this.keepConnection;
    		TypingInterval intervalCopy = new TypingInterval();
    		// Only typingInterval is carried into the new TypingInterval.
    		intervalCopy.typingInterval = source.typingInterval;
    		copy.keepConnection = intervalCopy;
    	}
    	if (this.ttpointDialog != null) copy.ttpointDialog = this.ttpointDialog.copy();
    	copy.sendOneSuperlikeActivitySwitch = this.sendOneSuperlikeActivitySwitch;
    	return copy;
    }
    
    @Override
    public final int hashCode() {
    	// A nonzero value in the inherited hashCode field is returned at once. Later calls return
    	// it without reading the fields again.
    	int h = hashCode;
    	if(h != 0) return h;
    	// Each step multiplies the running value by 41 and adds one field's hash, in declaration
    	// order. h is 0 on this path, so the first term is just thirdPartySticker's hash. A null
    	// reference adds 0.
    	h = h * 41 + ( thirdPartySticker != null ? thirdPartySticker.hashCode() : 0 );
        h = h * 41 + ( userScrapeReporting != null ? userScrapeReporting.hashCode() : 0);
        h = h * 41 + ( prompt != null ? prompt.hashCode() : 0);
        h = h * 41 + ( graduateActivity != null ? graduateActivity.hashCode() : 0);
        h = h * 41 + ( nctAndroidBatch != null ? nctAndroidBatch.hashCode() : 0);
    	// Xors the long's high 32 bits into its low 32 bits and keeps the low half, the value
    	// Long.hashCode gives. For 1L << 32 this is 1.
    	h = h * 41 + ((int)(this.counterPollingSeconds ^ this.counterPollingSeconds >>> 32));
        h = h * 41 + ( schoolVerificationAgeRange != null ? schoolVerificationAgeRange.hashCode() : 0 );
        h = h * 41 + ( recommendPrefetch != null ? recommendPrefetch.hashCode() : 0 );
        h = h * 41 + ( pullAlive != null ? pullAlive.hashCode() : 0 );
        h = h * 41 + ( privateQuestionSuggestCardHideRate != null ? privateQuestionSuggestCardHideRate.hashCode() : 0 );
        // Booleans add 1231 for true and 1237 for false, as Boolean.hashCode does. With every
        // other field equal, flipping this flag moves its term by 6 before the later
        // multiplications by 41.
        h = h * 41 + ( limitEighteenBelowSignup ? 1231 : 1237);
        h = h * 41 + ( forcePhoneBind ? 1231 : 1237);
        // Hashes the double's raw bit pattern, folded to 32 bits the same way as the long above,
        // matching Double.hashCode.
        final long temp = Double.doubleToLongBits(this.forcePhoneBindTime);
    	h = h * 41 + ((int) (temp ^ (temp >>> 32)));
        h = h * 41 + ( keepConnection != null ? keepConnection.hashCode() : 0 );
        h = h * 41 + ( ttpointDialog != null ? ttpointDialog.hashCode() : 0 );
        h = h * 41 + ( sendOneSuperlikeActivitySwitch  ? 1231 : 1237);
    	// Stores the result in hashCode for later calls and returns it.
    	return hashCode = h;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal to itself without comparing any fields.
        if (other == this)
        {
        	return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof ConfigResponse)) return false;
        ConfigResponse other2 = (ConfigResponse) other;
    	// Reference fields are compared with objectsEqual and primitives with !=, in declaration
    	// order. The first mismatch short-circuits the chain and the method returns false. The
    	// lists are passed to objectsEqual as whole objects.
    	return !(!objectsEqual(thirdPartySticker, other2.thirdPartySticker) 
        	  || !objectsEqual(userScrapeReporting, other2.userScrapeReporting)
        	  || !objectsEqual(prompt, other2.prompt)
        	  || !objectsEqual(graduateActivity, other2.graduateActivity)
        	  || !objectsEqual(nctAndroidBatch, other2.nctAndroidBatch)
        	  || counterPollingSeconds != other2.counterPollingSeconds 
        	  || !objectsEqual(schoolVerificationAgeRange, other2.schoolVerificationAgeRange) 
        	  || !objectsEqual(recommendPrefetch, other2.recommendPrefetch)
        	  || !objectsEqual(pullAlive, other2.pullAlive) 
        	  || !objectsEqual(this.privateQuestionSuggestCardHideRate, other2.privateQuestionSuggestCardHideRate)
        	  || limitEighteenBelowSignup != other2.limitEighteenBelowSignup
        	  || forcePhoneBind != other2.forcePhoneBind
        	  || forcePhoneBindTime != other2.forcePhoneBindTime
        	  || !objectsEqual(keepConnection, other2.keepConnection) 
        	  || !objectsEqual(ttpointDialog, other2.ttpointDialog)
        	  || sendOneSuperlikeActivitySwitch != other2.sendOneSuperlikeActivitySwitch
        );
    }

    @Override
    public final String toJson() {
    	// The keys and their order come from jsonSerializer's writeField.
    	return jsonSerializer.toJson(this);
    }
    
    @Override
    public final BaseMessage clone()
    {
        // Gives the same result as deepCopy. Object.clone is never called, so no field-by-field
        // shallow copy is made.
        return deepCopy();
    }
    
    static {
        parser = new CachedSizeAdapter() {
            {
                // Sets the adapter's wireType to 2, protobuf's length-delimited wire type.
                this.wireType = 2;
            }

            @Override
            public final int computeSizeNoTag(Object msg) {
                // Sums the bytes that write emits for the sixteen fields, in the same order.
                // Nothing is added for a tag or length prefix of this message itself.
                int size_ = 0;
                ConfigResponse model = (ConfigResponse) msg;
                if (model.thirdPartySticker != null) {
                    final WhiteListConfig submessage = model.thirdPartySticker;
                	final int size = WhiteListConfig.protoSchema.getSerializedSize(submessage);
                	// A nested message costs its length prefix, its body and its tag. For example,
                	// a 5-byte body at field 1 adds 1 + 5 + 1 = 7 bytes, since both the length 5
                	// and a field-1 tag fit in one varint byte each.
                	size_ += ProtoWriter2.computeRawVarint32Size(size) + size + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
                }
                if (model.userScrapeReporting != null) {
                    final KeywordList submessage = model.userScrapeReporting;
                    final int size = KeywordList.protoSchema.getSerializedSize(submessage);
                	size_ += ProtoWriter2.computeRawVarint32Size(size) + size + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
                }
                if (model.prompt != null) {
                    final VerificationInfo submessage = model.prompt;
                    final int size = VerificationInfo.codec.getSerializedSize(submessage);
                	size_ += ProtoWriter2.computeRawVarint32Size(size) + size + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0));
                }
                if (model.graduateActivity != null) {
                	final GraduateActivity submessage = model.graduateActivity;
                	final int size = GraduateActivity.protoSchema.getSerializedSize(submessage);
                	size_ += ProtoWriter2.computeRawVarint32Size(size) + size + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0));
                }
                if (model.nctAndroidBatch != null) {
                	final RateLimitConfig submessage = model.nctAndroidBatch;
                	final int size = RateLimitConfig.PARSER.getSerializedSize(submessage);
                	size_ += ProtoWriter2.computeRawVarint32Size(size) + size + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 0));
                }
                // Counted with no condition, because write emits field 6 with no check.
                size_ += ProtoWriter2.computeInt64Size(6, model.counterPollingSeconds);
                if (model.schoolVerificationAgeRange != null) {
                	final AgeRange submessage = model.schoolVerificationAgeRange;
                	final int size = AgeRange.parser.getSerializedSize(submessage);
                	size_ += ProtoWriter2.computeRawVarint32Size(size) + size + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(7, 0));
                }
                if (model.recommendPrefetch != null) {
                	final PrefetchConfig submessage = model.recommendPrefetch;
                	final int size = PrefetchConfig.parser.getSerializedSize(submessage);
                	size_ += ProtoWriter2.computeRawVarint32Size(size) + size + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(8, 0));
                }
                if (model.pullAlive != null) {
                    final List<ActivityStatistics> submessages = model.pullAlive;
                    ProtoAdapter2<ActivityStatistics> adapter = ActivityStatistics.parser;
                    // The list adapter is created on first use and kept on the shared
                    // ActivityStatistics.parser. Later size, write and read calls reuse that same
                    // object.
                    if(adapter.listAdapter == null) adapter.listAdapter = new StringListAdapter(adapter);
                    final int size = adapter.listAdapter.getSerializedSize(submessages);
                    size_ += ProtoWriter2.computeRawVarint32Size(size) + size + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(9, 0));
                }
                if (model.privateQuestionSuggestCardHideRate != null) {
                	final List<ExperimentGroup> submessages = model.privateQuestionSuggestCardHideRate;
                	ProtoAdapter2<ExperimentGroup> adapter = ExperimentGroup.binaryCodec;
                	// Same lazy creation as for pullAlive, kept on the shared
                	// ExperimentGroup.binaryCodec.
                	if(adapter.listAdapter == null) adapter.listAdapter = new StringListAdapter(adapter);
                	final int size = adapter.listAdapter.getSerializedSize(submessages);
                	size_ += ProtoWriter2.computeRawVarint32Size(size) + size + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(10, 0));
                }
            
                // fields 11 and 12 are bools of one byte, field 13 a double of eight bytes
                size_ += (ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(11, 0)) + 1)
                		+ (ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(12, 0)) + 1)
                		+ (ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(13, 0)) + 8);
            
                if(model.keepConnection != null) {
                	TypingInterval actual = model.keepConnection;
                	int actualSize = TypingInterval.messageParser.getSerializedSize(actual);
                	size_ += ProtoWriter2.computeRawVarint32Size(actualSize) + actualSize + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(14, 0));
                }
                if(model.ttpointDialog != null) {
                	final ShowFilter actual = model.ttpointDialog;
                	final int actualSize = ShowFilter.PARSER.getSerializedSize(actual);
                	size_ += ProtoWriter2.computeRawVarint32Size(actualSize) + actualSize + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(15, 0));
                }
                // Field 16 costs two tag bytes, since makeTag(16, 0) gives 128, plus one byte for
                // the bool: 3 bytes in all.
                size_ += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(16, 0)) + 1;
                // The total is kept on the message it was measured for, as well as returned.
                model.cachedSize = size_;
                return size_;
            }
            
            @Override
            public final void write(Object msg, ProtoWriter2 output) {
                ConfigResponse model = (ConfigResponse) msg;
                // Fields are written in number order, 1 to 16, the same order computeSizeNoTag
                // counts them. A null nested field or list writes nothing.
                if (model.thirdPartySticker != null) {
                    final WhiteListConfig submessage = model.thirdPartySticker;
                    output.writeMessage(1, submessage, WhiteListConfig.protoSchema);
                }
                if (model.userScrapeReporting != null) {
                    final KeywordList submessage2 = model.userScrapeReporting;
                    output.writeMessage(2, submessage2, KeywordList.protoSchema);
                }
                if (model.prompt != null) {
                    final VerificationInfo submessage3 = model.prompt;
                    output.writeMessage(3, submessage3, VerificationInfo.codec);
                }
                if (model.graduateActivity != null){
                	final GraduateActivity sub = model.graduateActivity;
                	output.writeMessage(4, sub, GraduateActivity.protoSchema);
                }
                if (model.nctAndroidBatch != null) {
                	RateLimitConfig batch = model.nctAndroidBatch;
                	output.writeMessage(5, batch, RateLimitConfig.PARSER);
                }
                // Scalar fields 6, 11, 12, 13 and 16 are written without any check, which matches
                // their unconditional counting in computeSizeNoTag.
                output.writeInt64(6, model.counterPollingSeconds);
                if(model.schoolVerificationAgeRange != null) {
                	AgeRange actual = model.schoolVerificationAgeRange;
                	output.writeMessage(7, actual, AgeRange.parser);
                }
                if(model.recommendPrefetch != null) {
                	PrefetchConfig actual = model.recommendPrefetch;
                	output.writeMessage(8, actual, PrefetchConfig.parser);
                }
                if (model.pullAlive != null) {
                	final List<ActivityStatistics> submessages = model.pullAlive;
                	ProtoAdapter2<ActivityStatistics> adapter = ActivityStatistics.parser;
                	// Reuses or creates the same cached list adapter that computeSizeNoTag uses.
                	if(adapter.listAdapter == null) adapter.listAdapter = new StringListAdapter(adapter);
                	output.writeMessage(9, submessages, adapter.listAdapter);
                }
                if (model.privateQuestionSuggestCardHideRate != null) {
                	final List<ExperimentGroup> submessages = model.privateQuestionSuggestCardHideRate;
                	ProtoAdapter2<ExperimentGroup> adapter = ExperimentGroup.binaryCodec;
                	if(adapter.listAdapter == null) adapter.listAdapter = new StringListAdapter(adapter);
                	// The list goes out as one value under field 10 through the list adapter.
                	output.writeMessage(10, submessages, adapter.listAdapter);
                }
                output.writeBool(11, model.limitEighteenBelowSignup);
                output.writeBool(12, model.forcePhoneBind);
                output.writeDouble(13, model.forcePhoneBindTime);
                if(model.keepConnection != null) {
                	output.writeMessage(14, model.keepConnection, TypingInterval.messageParser);
                }
                if (model.ttpointDialog != null) {
                	output.writeMessage(15, model.ttpointDialog, ShowFilter.PARSER);
                }
                output.writeBool(16, model.sendOneSuperlikeActivitySwitch);
            }
            
            @Override
            public final Object read(ProtoReader2 input) {
                // Starts from an empty message and sets fields as their tags arrive. If a tag
                // repeats, the later value overwrites the earlier one.
                ConfigResponse me = new ConfigResponse();
                while (true) {
                	// Each tag is the field number shifted left by 3, or-ed with the wire type. So
                	// 10 is field 1 length-delimited (1 << 3 | 2), 48 is field 6 varint (6 << 3 |
                	// 0), and 105 is field 13 fixed64 (13 << 3 | 1).
                	skip1: switch (input.readTag()) {
                        // Any tag not listed here is skipped. A new field needs its own case
                        // above this one, or its value is not read.
                        default:
                            // When skipField returns false, control falls through into case 0. The
                            // message is then finished and returned just as at a zero tag.
                            if (input.skipField()) break skip1;
                        // A zero tag ends the loop. Null nested fields and lists get the same
                        // defaults onStartObject gives before the message is returned.
                        case 0:
                            if (me.thirdPartySticker == null) me.thirdPartySticker = WhiteListConfig.createDefault();
                            if (me.userScrapeReporting == null) me.userScrapeReporting = KeywordList.createDefault();
                            if (me.prompt == null) me.prompt = VerificationInfo.createDefault();
                            if (me.graduateActivity == null) me.graduateActivity = GraduateActivity.create();
                            if (me.nctAndroidBatch == null) me.nctAndroidBatch = RateLimitConfig.create();
                            if (me.schoolVerificationAgeRange == null) me.schoolVerificationAgeRange = AgeRange.createEmpty();
                            if (me.recommendPrefetch == null) me.recommendPrefetch = PrefetchConfig.createEmpty();
                            if (me.pullAlive == null) me.pullAlive = new ArrayList<>();
                            if (me.privateQuestionSuggestCardHideRate == null) me.privateQuestionSuggestCardHideRate = new ArrayList<>();
                            if (me.keepConnection == null) me.keepConnection = TypingInterval.create();
                            if (me.ttpointDialog == null) me.ttpointDialog = ShowFilter.newWithDefaults();
                            return me;
                        case 10:
                            me.thirdPartySticker = input.readMessage(WhiteListConfig.protoSchema);
                            break skip1;
                        case 18:
                            me.userScrapeReporting = input.readMessage(KeywordList.protoSchema);
                            break skip1;
                        case 26:
                            me.prompt = input.readMessage(VerificationInfo.codec);
                            break skip1;
                        case 34:
                        	me.graduateActivity = input.readMessage(GraduateActivity.protoSchema);
                        	break skip1;
                        case 42:
                        	me.nctAndroidBatch = input.readMessage(RateLimitConfig.PARSER);
                            break skip1;
                        case 48:
                        	me.counterPollingSeconds = input.readInt64();
                        	break skip1;
                        case 58:
                        	me.schoolVerificationAgeRange = input.readMessage(AgeRange.parser);
                        	break skip1;
                        case 66:
                        	me.recommendPrefetch = input.readMessage(PrefetchConfig.parser);
                        	break skip1;
                        case 74:
                            ProtoAdapter2<ActivityStatistics> adapter = ActivityStatistics.parser;
                            if (adapter.listAdapter == null) {
                                adapter.listAdapter = new StringListAdapter(adapter);
                            }
                            // The list adapter reads the whole list as one value. The raw List
                            // cast assigns it to the typed field.
                            me.pullAlive = (List) input.readMessage(adapter.listAdapter);
                            break skip1;
                        case 82:
                            ProtoAdapter2<ExperimentGroup> adapter3 = ExperimentGroup.binaryCodec;
                            if (adapter3.listAdapter == null) {
                                adapter3.listAdapter = new StringListAdapter(adapter3);
                            }
                            // Read through the cached ExperimentGroup list adapter, which is
                            // created here if computeSizeNoTag or write has not made it yet.
                            me.privateQuestionSuggestCardHideRate = (List) input.readMessage(adapter3.listAdapter);
                            break skip1;
                        case 88:
                            me.limitEighteenBelowSignup = input.readBool();
                            break skip1;
                        case 96:
                        	me.forcePhoneBind = input.readBool();
                        	break skip1;
                        case 105:
                        	// Reads eight raw bytes as a long, then reinterprets those 64 bits as
                        	// a double.
                        	me.forcePhoneBindTime = Double.longBitsToDouble(input.readFixed64());
                        	break skip1;
                        case 114:
                        	me.keepConnection = input.readMessage(TypingInterval.messageParser);
                        	break skip1;
                        case 122:
                        	me.ttpointDialog = input.readMessage(ShowFilter.PARSER);
                        	break skip1;
                        // 128 is field 16 with wire type 0 (16 << 3 | 0).
                        case 128:
                        	me.sendOneSuperlikeActivitySwitch = input.readBool();
                        	break skip1;
                    }
                }
            }
        };
        jsonSerializer = new MessageJsonAdapter() {
            @Override
            public final void readField(BaseMessage msg, String name, JsonReader input, String idName) {
                ConfigResponse me = (ConfigResponse) msg;
                // Matches on the JSON key. Each case sets one field and returns. An unknown key
                // reaches default, which returns without setting any field.
                switch (name) {
                    case "thirdPartySticker":{
                        me.thirdPartySticker = WhiteListConfig.jsonSchema.read(input, idName);
                        return;
                    }
                    case "userScrapeReporting":{
                        me.userScrapeReporting = KeywordList.jsonSchema.read(input, idName);
                        return;
                    }
                    case "prompt":{
                        me.prompt = VerificationInfo.jsonAdapter.read(input, idName);
                        return;
                    }
                    case "graduateActivity":{
                    	me.graduateActivity = GraduateActivity.jsonSchema.read(input, idName);
                    	return;
                    }
                    // This key's spelling differs from the Java field name nctAndroidBatch.
                    // writeField uses the same spelling, so the two must change together.
                    case "NCTAndroidBatch":{
                    	me.nctAndroidBatch = RateLimitConfig.JSON_MAPPER.read(input, idName);
                    	return;
                    }
                    case "counterPollingSeconds":{
                    	me.counterPollingSeconds = input.readLong(0L);
                    	return;
                    }
                    case "schoolVerificationAgeRange":{
                    	me.schoolVerificationAgeRange = AgeRange.jsonSerializer.read(input, idName);
                    	return;
                    }
                    case "recommendPrefetch":{
                    	me.recommendPrefetch = PrefetchConfig.jsonMapper.read(input, idName);
                    	return;
                    }
                    case "pullAlive":{
                    	// readList reads the JSON value for this key through
                    	// ActivityStatistics.jsonAdapter and replaces the whole field.
                    	me.pullAlive = readList(input, ActivityStatistics.jsonAdapter, idName);
                    	return;
                    }
                    case "privateQuestionSuggestCardHideRate":{
                        me.privateQuestionSuggestCardHideRate = readList(input, ExperimentGroup.jsonCodec, idName);
                        return;
                    }
                    case "limitEighteenBelowSignup":{
                    	me.limitEighteenBelowSignup = input.readBoolean();
                    	return;
                    }
                    case "forcePhoneBind":{
                    	me.forcePhoneBind = input.readBoolean();
                    	return;
                    }
                    case "forcePhoneBindTime":{
                    	// The converter returns a boxed Double that is unboxed on the next line,
                    	// so a null result would throw NullPointerException there.
                    	Double value = JsonConverters.isoDateTimeConverter.read(input, idName);
                    	me.forcePhoneBindTime = value.doubleValue();
                    	return;
                    }
                    case "keepConnection":{
                    	me.keepConnection = TypingInterval.jsonConverter.read(input, idName);
                    	return;
                    }
                    case "ttpointDialog":{
                    	me.ttpointDialog = ShowFilter.JSON_ADAPTER.read(input, idName);
                    	return;
                    }
                    case "sendOneSuperlikeActivitySwitch":{
                    	me.sendOneSuperlikeActivitySwitch = input.readBoolean();
                    	return;
                    }
                    default:
                        return;
                }
            }

            @Override
            public final void writeField(BaseMessage msg, JsonWriter writer) throws JsonException {
                ConfigResponse me = (ConfigResponse) msg;
                // Null nested fields and lists are left out of the JSON entirely. Primitive fields
                // are always written, so a 0 or false still appears as a key.
                if (me.thirdPartySticker != null) {
                    writer.name("thirdPartySticker");
                    WhiteListConfig.jsonSchema.write(me.thirdPartySticker, writer, true);
                }
                if (me.userScrapeReporting != null) {
                    writer.name("userScrapeReporting");
                    KeywordList.jsonSchema.write(me.userScrapeReporting, writer, true);
                }
                if (me.prompt != null) {
                    writer.name("prompt");
                    VerificationInfo.jsonAdapter.write(me.prompt, writer, true);
                }
                if (me.graduateActivity != null) {
                    writer.name("graduateActivity");
                    GraduateActivity.jsonSchema.write(me.graduateActivity, writer, true);
                }
                if (me.nctAndroidBatch != null) {
                	writer.name("NCTAndroidBatch");
                	RateLimitConfig.JSON_MAPPER.write(me.nctAndroidBatch, writer, true);
                }
                // counterPollingSeconds is written as a JSON long under its own name on every
                // call.
                long v = me.counterPollingSeconds;
                writer.name("counterPollingSeconds");
                writer.writeLong(v);
                if(me.schoolVerificationAgeRange != null) {
                	writer.name("schoolVerificationAgeRange");
                	AgeRange.jsonSerializer.write(me.schoolVerificationAgeRange, writer, true);
                }
                if(me.recommendPrefetch != null) {
                	writer.name("recommendPrefetch");
                	PrefetchConfig.jsonMapper.write(me.recommendPrefetch, writer, true);
                }
                if (me.pullAlive != null) {
                	writer.name("pullAlive");
                	writeList(me.pullAlive, writer, ActivityStatistics.jsonAdapter);
                }
                if (me.privateQuestionSuggestCardHideRate != null) {
                    writer.name("privateQuestionSuggestCardHideRate");
                    writeList(me.privateQuestionSuggestCardHideRate, writer, ExperimentGroup.jsonCodec);
                }
                boolean v2 = me.limitEighteenBelowSignup;
                writer.name("limitEighteenBelowSignup");
                writer.writeBoolean(v2);
                boolean v3 = me.forcePhoneBind;
                writer.name("forcePhoneBind");
                writer.writeBoolean(v3);
                writer.name("forcePhoneBindTime");
                // The double is boxed and passed through the same isoDateTimeConverter that
                // readField uses for this key.
                JsonConverters.isoDateTimeConverter.write(Double.valueOf(me.forcePhoneBindTime), writer, true);
                if(me.keepConnection != null) {
                	writer.name("keepConnection");
                	TypingInterval.jsonConverter.write(me.keepConnection, writer, true);
                }
                if(me.ttpointDialog != null) {
                	writer.name("ttpointDialog");
                	ShowFilter.JSON_ADAPTER.write(me.ttpointDialog, writer, true);
                }
                // The last key written. Its value is always present.
                boolean v4 = me.sendOneSuperlikeActivitySwitch;
                writer.name("sendOneSuperlikeActivitySwitch");
                writer.writeBoolean(v4);
            }

            @Override
            public final BaseMessage newMessage() {
                // A fresh, empty instance for the JSON reader to fill through readField.
                return new ConfigResponse();
            }
        };
    }

    /** The copy of one pullAlive entry, as deepCopy makes it. */
    static ActivityStatistics access$9000(ActivityStatistics item) {
        return item.copy();
    }

    /** The copy of one privateQuestionSuggestCardHideRate entry, as deepCopy makes it. */
    static ExperimentGroup access$10500(ExperimentGroup item) {
        // Only abGroup and weight are carried into the new ExperimentGroup.
        ExperimentGroup groupCopy = new ExperimentGroup();
        groupCopy.abGroup = item.abGroup;
        groupCopy.weight = item.weight;
        return groupCopy;
    }
}
