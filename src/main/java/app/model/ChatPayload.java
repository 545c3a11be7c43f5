/*
 * Pairs a ChatMessage (baseParams, field 1) with a Media (extraParams, field 2) and encodes them
 * as protobuf through the static schema adapter. The adapter measures the size first and stores it
 * in cachedSize, then writes field 1 before field 2. On reading, a missing baseParams is filled
 * with ChatMessage defaults, while extraParams stays null. copy, clone and toMessageNano each
 * duplicate both nested messages through their own copy methods.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ChatPayload extends BaseMessage implements Cloneable, Serializable {
  public static ProtoAdapter2<ChatPayload> schema = new CachedSizeAdapter() {
    {
      // Wire type 2 makes a ChatPayload length-delimited when it is nested in another message.
      wireType = 2;
    }
    
    @Override
    public final int computeSizeNoTag(Object object) {
      int size = 0;
      ChatPayload message = (ChatPayload) object;
      if (message.baseParams != null) {
        ChatMessage value = message.baseParams;
        int valueSize = ChatMessage.protoSchema.computeSizeNoTag(value);
        // Each present field costs its tag varint, a varint holding the nested size, and the
        // nested bytes; a 30-byte ChatMessage adds 1 + 1 + 30 = 32.
        size = 0 + (ProtoWriter2.computeRawVarint32Size(valueSize) + valueSize + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)));
      }
      if (message.extraParams != null) {
        Media value = message.extraParams;
        int valueSize = Media.PARSER.computeSizeNoTag(value);
        size += ProtoWriter2.computeRawVarint32Size(valueSize) + valueSize + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
      }
      message.cachedSize = size;
      return size;
    }
    
    @Override
    public final void write(Object object, ProtoWriter2 output) {
      ChatPayload message = (ChatPayload) object;
      if (message.baseParams != null) {
        output.writeMessage(1, message.baseParams, ChatMessage.protoSchema);
      }
      if (message.extraParams != null) {
        output.writeMessage(2, message.extraParams, Media.PARSER);
      }
    }
    
    @Override
    public final Object read(ProtoReader2 input) {
      ChatPayload message = new ChatPayload();
      while (true) {
        // A tag is field number * 8 + wire type, so 10 is field 1 and 18 is field 2, both
        // length-delimited.
        int n = input.readTag();
        switch (n) {
          // An unrecognised tag ends parsing at once, the same as tag 0, and the message built so
          // far is returned with baseParams defaulted.
          default:
            if (message.baseParams == null) {
              message.baseParams = ChatMessage.createWithDefaults();
            }
            return message;
          case 0:
            if (message.baseParams == null) {
              message.baseParams = ChatMessage.createWithDefaults();
            }
            return message;
          case 10:
            message.baseParams = input.readMessage(ChatMessage.protoSchema);
            break;
          case 18:
            message.extraParams = input.readMessage(Media.PARSER);
            break;
        }
      }
    }
  };
  
  public Media extraParams;
  
  public ChatMessage baseParams;
  
  public ChatPayload() {
  }
  
  /**
   * The Media argument comes first and the ChatMessage second.
   */
  public ChatPayload(Media extraParams, ChatMessage baseParams) {
    this.extraParams = extraParams;
    this.baseParams = baseParams;
  }
  
  @Override
  public final void onStartObject() {
    // Only baseParams gets a default here; extraParams may stay null.
    if (this.baseParams == null) {
      this.baseParams = ChatMessage.createWithDefaults();
    }
  }
  
  @Override
  public final int hashCode() {
    // The hash is cached in the inherited hashCode field, and zero means not yet computed, so a
    // message whose hash works out to 0 is rehashed on every call.
    int hash = this.hashCode;
    if (hash == 0) {
      hash = 41 * hash + (this.baseParams != null ? this.baseParams.hashCode() : 0);
      hash = 41 * hash + (this.extraParams != null ? this.extraParams.hashCode() : 0);
      this.hashCode = hash;
    }
    return hash;
  }
  
  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ChatPayload)) {
      return false;
    }
    ChatPayload other = (ChatPayload) obj;
    // Both nested fields go through equals2, baseParams first.
    return (equals2(this.baseParams, other.baseParams)) && (equals2(this.extraParams, other.extraParams));
  }
  
  @Override
  public final MessageNano toMessageNano() {
    // Hands back a new ChatPayload from copy rather than this instance.
    return copy();
  }
  
  @Override
  public final MessageNano clone() {
    return copy();
  }
  
  public final ChatPayload copy() {
    ChatPayload copy = new ChatPayload();
    if (this.baseParams != null) {
      // Nested messages are duplicated through their own copy methods instead of being assigned by
      // reference.
      copy.baseParams = this.baseParams.copy();
    }
    if (this.extraParams != null) {
      copy.extraParams = this.extraParams.copy();
    }
    return copy;
  }
}
