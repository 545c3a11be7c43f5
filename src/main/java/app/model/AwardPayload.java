/*
 * Envelope pairing a meta ErrorResponse (field 1, "meta") with an AwardList (field 2, "data"),
 * converted to and from binary and JSON by two static adapters. Each adapter delegates the nested
 * values to ErrorResponse's schemas and AwardList's adapters. After a binary read or
 * onStartObject, both fields are non-null, filled from ErrorResponse.emptyInstance and
 * AwardList.createEmpty. deepCopy, used by clone and toMessageNano, copies meta through copy() and
 * rebuilds data with per-award deep copies.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class AwardPayload extends BaseMessage implements Cloneable, Serializable {
  public ErrorResponse meta;
  
  public AwardList data;
  
  public static ProtoAdapter2<AwardPayload> protoAdapter = new CachedSizeAdapter() {
      {
        this.wireType = 2;
      }
    
      // Each present field counts its tag, its length prefix and its body. The result must match
      // what write emits, and it is also stored in cachedSize.
      @Override
      public final int computeSizeNoTag(Object object) {
        AwardPayload awardPayload = (AwardPayload)object;
        int i;
        if (awardPayload.meta != null) {
          ErrorResponse errorResponse = awardPayload.meta;
          // The nested message size comes from ErrorResponse's own schema and is framed by a
          // length varint and the field-1 tag.
          int j = ErrorResponse.messageSchema.computeSizeNoTag(errorResponse);
          i = ProtoWriter2.computeRawVarint32Size(j) + j + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
        } else {
          i = 0;
        } 
        if (awardPayload.data != null) {
          AwardList awardList = awardPayload.data;
          int j = AwardList.protoAdapter.computeSizeNoTag(awardList);
          i += ProtoWriter2.computeRawVarint32Size(j) + j + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
        } 
        awardPayload.cachedSize = i;
        return i;
      }
      
      @Override
      public final void write(Object object, ProtoWriter2 output) {
        AwardPayload awardPayload = (AwardPayload)object;
        if (awardPayload.meta != null)
          output.writeMessage(1, awardPayload.meta, ErrorResponse.messageSchema); 
        if (awardPayload.data != null)
          output.writeMessage(2, awardPayload.data, AwardList.protoAdapter); 
      }
      
      @Override
      public final Object read(ProtoReader2 input) {
        AwardPayload awardPayload = new AwardPayload();
        while (true) {
          int i = input.readTag();
          // At end of input, missing fields are replaced with empty instances rather than left
          // null.
          if (i == 0) {
            if (awardPayload.meta == null)
              awardPayload.meta = ErrorResponse.emptyInstance(); 
            if (awardPayload.data == null)
              awardPayload.data = AwardList.createEmpty(); 
            return awardPayload;
          } 
          if (i == 10) {
            // Tag 10 is field 1 length-delimited; a repeated tag overwrites the earlier meta.
            awardPayload.meta = (ErrorResponse)input.readMessage(ErrorResponse.messageSchema);
            continue;
          } 
          // an unknown tag stops reading
          if (i != 18)
            break; 
          // Tag 18 is field 2 length-delimited, decoded by AwardList's adapter.
          awardPayload.data = (AwardList)input.readMessage(AwardList.protoAdapter);
        } 
        // Reached after an unexpected tag; it applies the same empty defaults as the tag-0 path.
        if (awardPayload.meta == null)
          awardPayload.meta = ErrorResponse.emptyInstance(); 
        if (awardPayload.data == null)
          awardPayload.data = AwardList.createEmpty(); 
        return awardPayload;
      }
    };
  
  public static JsonAdapter<AwardPayload> jsonAdapter = new MessageJsonAdapter() {
      @Override
      public final void readField(BaseMessage message, String key, JsonReader reader, String path) {
        byte b;
        AwardPayload awardPayload = (AwardPayload)message;
        // Dispatches on the key's hash first, then confirms with equals. b is 0 for "meta", 1 for
        // "data" and -1 otherwise, and -1 matches no case, so the key is ignored.
        int i = key.hashCode();
        if (i != 3076010) {
          if (i == 3347973 && key.equals("meta")) {
            b = 0;
          } else {
            b = -1;
          } 
        } else if (key.equals("data")) {
          b = 1;
        } else {
          b = -1;
        } 
        switch (b) {
          case 1:
            awardPayload.data = (AwardList)AwardList.jsonAdapter.read(reader, path);
            return;
          case 0:
            awardPayload.meta = (ErrorResponse)ErrorResponse.jsonSchema.read(reader, path);
            return;
        } 
      }
      
      @Override
      public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
        AwardPayload awardPayload = (AwardPayload)message;
        if (awardPayload.meta != null) {
          writer.name("meta");
          // Nested values are written through their own JSON adapters, and only when non-null.
          ErrorResponse.jsonSchema.write(awardPayload.meta, writer, true);
        } 
        if (awardPayload.data != null) {
          writer.name("data");
          AwardList.jsonAdapter.write(awardPayload.data, writer, true);
        } 
      }
      
      @Override
      public final BaseMessage newMessage() {
        return new AwardPayload();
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
    if (this.meta == null)
      this.meta = ErrorResponse.emptyInstance(); 
    if (this.data == null)
      this.data = AwardList.createEmpty(); 
  }
  
  @Override
  public final int hashCode() {
    int i = this.hashCode;
    // 0 means not cached. With both fields null the result is 0, so it is recomputed on each call.
    if (i == 0) {
      i = (i * 41 + (this.meta != null ? this.meta.hashCode() : 0)) * 41 + (this.data != null ? this.data.hashCode() : 0);
      this.hashCode = i;
    } 
    return i;
  }
  
  @Override
  public final boolean equals(Object other) {
    if (other == this)
      return true; 
    if (!(other instanceof AwardPayload))
      return false; 
    AwardPayload awardPayload = (AwardPayload)other;
    return equals2(this.meta, awardPayload.meta) && equals2(this.data, awardPayload.data);
  }
  
  /**
   * data is copied inline the same way AwardList.clone does it, giving a new list of Award deep
   * copies. A null meta or data stays null.
   */
  public final AwardPayload deepCopy() {
    AwardPayload awardPayload = new AwardPayload();
    if (this.meta != null)
      awardPayload.meta = this.meta.copy(); 
    if (this.data != null) {
      AwardList awardList = this.data;
      AwardList awardList1 = new AwardList();
      if (awardList.awards != null)
        awardList1.awards = AwardList.mapList(awardList.awards, AwardCopier.instance); 
      awardPayload.data = awardList1;
    } 
    return awardPayload;
  }
  
  @Override
  public final String toJson() {
    return jsonAdapter.toJson(this);
  }
}
