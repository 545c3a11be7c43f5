/*
 * Wraps a list of Award messages as field 1, with binary and JSON adapters that delegate each
 * element to Award's adapters through a shared list adapter. Read and createEmpty both leave
 * awards as a non-null list, while a plain constructor leaves it null. Clone and toMessageNano
 * build a new list whose elements are deep copies made by AwardCopier.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class AwardList extends BaseMessage implements Cloneable, Serializable {
  public List<Award> awards;
  
  public static ProtoAdapter2<AwardList> protoAdapter = new CachedSizeAdapter() {
      {
        this.wireType = 2;
      }
    
      @Override
      public final int computeSizeNoTag(Object object) {
        AwardList awardList = (AwardList)object;
        // A null list contributes nothing, so the size is 0 and nothing is written.
        int i = 0;
        if (awardList.awards != null) {
          List<Award> list = awardList.awards;
          ProtoAdapter2 messageCodec2 = Award.protoAdapter;
          if (messageCodec2.listAdapter == null)
            messageCodec2.listAdapter = new StringListAdapter(messageCodec2); 
          int j = messageCodec2.listAdapter.computeSizeNoTag(list);
          int k = ProtoWriter2.computeRawVarint32Size(j);
          int m = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
          // The size is the list body plus its length varint plus the field-1 tag varint.
          i = k + j + m;
        } 
        awardList.cachedSize = i;
        return i;
      }
      
      @Override
      public final void write(Object object, ProtoWriter2 output) {
        AwardList awardList = (AwardList)object;
        if (awardList.awards != null) {
          List<Award> list = awardList.awards;
          ProtoAdapter2 messageCodec2 = Award.protoAdapter;
          if (messageCodec2.listAdapter == null)
            messageCodec2.listAdapter = new StringListAdapter(messageCodec2); 
          output.writeMessage(1, list, messageCodec2.listAdapter);
        } 
      }
      
      @Override
      public final Object read(ProtoReader2 input) {
        AwardList awardList = new AwardList();
        while (true) {
          int i = input.readTag();
          if (i == 0) {
            if (awardList.awards == null)
              awardList.awards = new ArrayList<Award>(); 
            return awardList;
          } 
          // an unknown tag stops reading
          if (i != 10)
            break; 
          ProtoAdapter2 messageCodec2 = Award.protoAdapter;
          if (messageCodec2.listAdapter == null)
            messageCodec2.listAdapter = new StringListAdapter(messageCodec2); 
          // Tag 10 is field 1 length-delimited; each occurrence replaces the list with what
          // readMessage returns.
          awardList.awards = (List<Award>)input.readMessage(messageCodec2.listAdapter);
        } 
        // Reached after an unexpected tag; it guarantees a non-null list just as the tag-0 path
        // does.
        if (awardList.awards == null)
          awardList.awards = new ArrayList<Award>(); 
        return awardList;
      }
    };
  
  public static JsonAdapter<AwardList> jsonAdapter = new MessageJsonAdapter() {
      @Override
      public final void readField(BaseMessage message, String key, JsonReader reader, String path) {
        boolean bool;
        AwardList awardList = (AwardList)message;
        // The list is read only when both the hash test and equals("awards") hold; any other key
        // leaves the message unchanged.
        if (key.hashCode() != -1405038154 || !key.equals("awards")) {
          bool = true;
        } else {
          bool = false;
        } 
        if (!bool)
          awardList.awards = readList(reader, Award.jsonAdapter, path); 
      }
      
      @Override
      public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
        AwardList awardList = (AwardList)message;
        if (awardList.awards != null) {
          writer.name("awards");
          writeList(awardList.awards, writer, Award.jsonAdapter);
        } 
      }
      
      @Override
      public final BaseMessage newMessage() {
        return new AwardList();
      }
    };
  
  @Override
  public final void onStartObject() {
    if (this.awards == null)
      this.awards = new ArrayList<Award>(); 
  }
  
  @Override
  public final int hashCode() {
    int i = this.hashCode;
    int j = i;
    // Inside this branch i is 0, so the result is just awards.hashCode(), or 0 for a null list,
    // and it is cached.
    if (i == 0) {
      j = 0;
      if (this.awards != null)
        j = this.awards.hashCode(); 
      j = i * 41 + j;
      this.hashCode = j;
    } 
    return j;
  }
  
  @Override
  public final boolean equals(Object other) {
    if (other == this)
      return true; 
    if (!(other instanceof AwardList))
      return false; 
    boolean bool = equals2(this.awards, ((AwardList)other).awards);
    return bool;
  }
  
  /**
   * Returns an instance with an empty list, used as the default for a missing data field in
   * AwardPayload.
   */
  public static AwardList createEmpty() {
    AwardList awardList = new AwardList();
    if (awardList.awards == null)
      awardList.awards = new ArrayList<Award>(); 
    return awardList;
  }
  
  @Override
  public final String toJson() {
    return jsonAdapter.toJson(this);
  }
  
  @Override
  public final MessageNano toMessageNano() {
    AwardList awardList = new AwardList();
    if (this.awards != null)
      awardList.awards = mapList(this.awards, AwardCopier.instance); 
    return awardList;
  }
  
  @Override
  public final MessageNano clone() {
    AwardList awardList = new AwardList();
    if (this.awards != null)
      awardList.awards = mapList(this.awards, AwardCopier.instance); 
    return awardList;
  }
}
