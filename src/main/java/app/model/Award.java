/*
 * Holds one award record and converts it to and from a tagged binary wire format and JSON through
 * two static adapters. On the binary side, computeSizeNoTag adds up the bytes for each field.
 * Write emits fields 1 to 6 in that order. Read loops over tags until it reaches end of input or a
 * tag it cannot skip, then fills null strings with "" and a null list with an empty ArrayList, the
 * same defaults onStartObject applies. Clone and toMessageNano both go through deepCopy, and
 * hashCode caches its result in the inherited hashCode field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Award extends BaseMessage implements Cloneable, Serializable {
  /**
   * Field 6 on the wire and "extra_awards" in JSON. It is null on a fresh instance and becomes a
   * non-null list after read or onStartObject.
   */
  public List<TypedAmount> extraAwards;
  
  public int amount;
  
  public String type;
  
  public boolean isGet;
  
  public String awardsTimeRange;
  
  public String ruleUrl;
  
  /**
   * Binary adapter; wireType 2 marks an embedded Award as length-delimited, so a parent writes a
   * length prefix before its bytes.
   */
  public static ProtoAdapter2<Award> protoAdapter = new CachedSizeAdapter() {
      {
        this.wireType = 2;
      }
    
      @Override
      public final int computeSizeNoTag(Object object) {
        Award award = (Award)object;
        int i;
        if (award.type != null) {
          String str = award.type;
          // Each string field costs its tag varint, a varint of its byte length, then the bytes; a
          // type of "abc" gives 1 + 1 + 3 = 5 bytes.
          int j = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
          int k = ProtoWriter2.computeStringLength(str);
          i = j + (ProtoWriter2.computeRawVarint32Size(k) + k);
        } else {
          i = 0;
        } 
        if (award.awardsTimeRange != null) {
          String str = award.awardsTimeRange;
          int j = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
          int k = ProtoWriter2.computeStringLength(str);
          i += j + (ProtoWriter2.computeRawVarint32Size(k) + k);
        } 
        // the flag always takes one byte
        int j = i + (ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0)) + 1);
        // For amount 300 the varint needs 2 bytes, so field 4 costs 1 tag byte + 2 = 3 bytes.
        int m = award.amount;
        // a negative amount takes the full ten varint bytes
        int k = j + (ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0)) + (m >= 0 ? ProtoWriter2.computeRawVarint32Size(m) : 10));
        if (award.ruleUrl != null) {
          String str = award.ruleUrl;
          int n = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 0));
          int length = ProtoWriter2.computeStringLength(str);
          k += n + (ProtoWriter2.computeRawVarint32Size(length) + length);
        } 
        if (award.extraAwards != null) {
          List<TypedAmount> list = award.extraAwards;
          ProtoAdapter2 messageCodec2 = TypedAmount.protoAdapter;
          // The list adapter is created lazily on the shared TypedAmount adapter and then reused
          // by size, write and read.
          if (messageCodec2.listAdapter == null)
            messageCodec2.listAdapter = new StringListAdapter(messageCodec2); 
          int n = messageCodec2.listAdapter.computeSizeNoTag(list);
          // The list body size n is wrapped with its own length varint and the field-6 tag, the
          // same framing write produces.
          k += ProtoWriter2.computeRawVarint32Size(n) + n + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 0));
        } 
        award.cachedSize = k;
        return k;
      }
      
      @Override
      public final void write(Object object, ProtoWriter2 output) {
        Award award = (Award)object;
        if (award.type != null)
          output.writeString(1, award.type); 
        if (award.awardsTimeRange != null)
          output.writeString(2, award.awardsTimeRange); 
        // isGet and amount are always written, even when false or zero, which matches their
        // unconditional count in computeSizeNoTag; null strings and a null list are left out in
        // both places.
        output.writeBool(3, award.isGet);
        output.writeInt32(4, award.amount);
        if (award.ruleUrl != null)
          output.writeString(5, award.ruleUrl); 
        if (award.extraAwards != null) {
          List<TypedAmount> list = award.extraAwards;
          ProtoAdapter2 messageCodec2 = TypedAmount.protoAdapter;
          if (messageCodec2.listAdapter == null)
            messageCodec2.listAdapter = new StringListAdapter(messageCodec2); 
          output.writeMessage(6, list, messageCodec2.listAdapter);
        } 
      }
      
      @Override
      public final Object read(ProtoReader2 input) {
        Award award = new Award();
        while (true) {
          int i = input.readTag();
          // Tag 0 means the input is exhausted, so defaults are filled and the object is returned.
          if (i == 0) {
            if (award.type == null)
              award.type = ""; 
            if (award.awardsTimeRange == null)
              award.awardsTimeRange = ""; 
            if (award.ruleUrl == null)
              award.ruleUrl = ""; 
            if (award.extraAwards == null)
              award.extraAwards = new ArrayList<TypedAmount>(); 
            return award;
          } 
          // A tag value is the field number shifted left by 3 plus the wire type: 10 is field 1
          // length-delimited (1 << 3 | 2), 24 is field 3 as a varint, and 50 is field 6
          // length-delimited.
          if (i == 10) {
            award.type = input.readString();
            continue;
          } 
          if (i == 18) {
            award.awardsTimeRange = input.readString();
            continue;
          } 
          if (i == 24) {
            award.isGet = input.readBool();
            continue;
          } 
          if (i == 32) {
            award.amount = input.readInt32();
            continue;
          } 
          if (i == 42) {
            award.ruleUrl = input.readString();
            continue;
          } 
          // an unknown tag is skipped
          if (i != 50 && input.skipField())
            continue;
          // If skipField reports failure for an unknown tag, the loop ends and falls through to
          // the same defaults as the end-of-input path.
          if (i != 50)
            break; 
          ProtoAdapter2 messageCodec2 = TypedAmount.protoAdapter;
          if (messageCodec2.listAdapter == null)
            messageCodec2.listAdapter = new StringListAdapter(messageCodec2); 
          // Each field-6 tag assigns extraAwards to what readMessage returns; it does not append
          // to the earlier value.
          award.extraAwards = (List<TypedAmount>)input.readMessage(messageCodec2.listAdapter);
        } 
        // Both exit paths apply these defaults, so a decoded Award never has null strings or a
        // null list.
        if (award.type == null)
          award.type = ""; 
        if (award.awardsTimeRange == null)
          award.awardsTimeRange = ""; 
        if (award.ruleUrl == null)
          award.ruleUrl = ""; 
        if (award.extraAwards == null)
          award.extraAwards = new ArrayList<TypedAmount>(); 
        return award;
      }
    };
  
  /**
   * JSON uses snake_case keys; the default case leaves the award unchanged for any other key.
   */
  public static JsonAdapter<Award> jsonAdapter = new MessageJsonAdapter() {
      @Override
      public final void readField(BaseMessage message, String key, JsonReader reader, String path) {
        Award award = (Award)message;
        switch (key) {
          case "type":
            award.type = reader.nextString();
            break;
          case "awards_time_range":
            award.awardsTimeRange = reader.nextString();
            break;
          case "is_get":
            award.isGet = reader.nextBoolean();
            break;
          case "amount":
            award.amount = reader.nextInt(0);
            break;
          case "rule_url":
            award.ruleUrl = reader.nextString();
            break;
          case "extra_awards":
            award.extraAwards = readList(reader, TypedAmount.jsonAdapter, path);
            break;
          default:
            break;
        } 
      }
      
      @Override
      public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
        Award award = (Award)message;
        if (award.type != null)
          writer.stringField("type", award.type); 
        if (award.awardsTimeRange != null)
          writer.stringField("awards_time_range", award.awardsTimeRange); 
        boolean bool = award.isGet;
        writer.name("is_get");
        writer.writeBoolean(bool);
        int i = award.amount;
        writer.name("amount");
        writer.writeInt(i);
        if (award.ruleUrl != null)
          writer.stringField("rule_url", award.ruleUrl); 
        if (award.extraAwards != null) {
          writer.name("extra_awards");
          writeList(award.extraAwards, writer, TypedAmount.jsonAdapter);
        } 
      }
      
      @Override
      public final BaseMessage newMessage() {
        return new Award();
      }
    };
  
  @Override
  public final MessageNano clone() {
    return deepCopy();
  }
  
  @Override
  public final MessageNano toMessageNano() {
    return deepCopy();
  }
  
  @Override
  public final void onStartObject() {
    if (this.type == null)
      this.type = ""; 
    if (this.awardsTimeRange == null)
      this.awardsTimeRange = ""; 
    if (this.ruleUrl == null)
      this.ruleUrl = ""; 
    if (this.extraAwards == null)
      this.extraAwards = new ArrayList<TypedAmount>(); 
  }
  
  @Override
  public final int hashCode() {
    int i = this.hashCode;
    if (i == 0) {
      i = (((((i * 41 + (this.type != null ? this.type.hashCode() : 0)) * 41
          + (this.awardsTimeRange != null ? this.awardsTimeRange.hashCode() : 0)) * 41 + (this.isGet ? 1231 : 1237)) * 41 + this.amount) * 41
          + (this.ruleUrl != null ? this.ruleUrl.hashCode() : 0)) * 41 + (this.extraAwards != null ? this.extraAwards.hashCode() : 0);
      this.hashCode = i;
    } 
    return i;
  }
  
  @Override
  public final boolean equals(Object other) {
    if (other == this)
      return true; 
    if (!(other instanceof Award))
      return false; 
    Award award = (Award)other;
    return equals2(this.type, award.type) && equals2(this.awardsTimeRange, award.awardsTimeRange) && this.isGet == award.isGet && this.amount == award.amount
        && equals2(this.ruleUrl, award.ruleUrl) && equals2(this.extraAwards, award.extraAwards);
  }
  
  /**
   * Strings are shared, and each element of the list is passed through ExtraAwardCopier, which
   * calls TypedAmount.copy. A null list stays null in the copy, and the copy's cached hash starts
   * at its default.
   */
  public final Award deepCopy() {
    Award award = new Award();
    award.type = this.type;
    award.awardsTimeRange = this.awardsTimeRange;
    award.isGet = this.isGet;
    award.amount = this.amount;
    award.ruleUrl = this.ruleUrl;
    if (this.extraAwards != null)
      award.extraAwards = mapList(this.extraAwards, ExtraAwardCopier.instance); 
    return award;
  }
  
  @Override
  public final String toJson() {
    return jsonAdapter.toJson(this);
  }
}
