package com.p1.mobile.longlink.msg;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import l.AbstractMessage;
import l.AbstractMessageLite;
import l.AbstractParser;
import l.ByteString;
import l.CodedInputStream;
import l.CodedOutputStream;
import l.Descriptors;
import l.ExtensionRegistryLite;
import l.GeneratedMessageV3;
import l.Message;
import l.MessageLite;
import l.MessageOrBuilder;
import l.Parser;
import l.ProtoParseException;
import l.SingleFieldBuilderV3;
import l.UnknownFieldSet;

public final class LongLinkChatMessage {
  private static final Descriptors.Descriptor internal_static_livechat_PostMessageAck_descriptor;

  private static final GeneratedMessageV3.FieldAccessorTable
      internal_static_livechat_PostMessageAck_fieldAccessorTable;

  /**
   * Carries a result code (field 1), a text message (field 2) and an optional LiveChatMessage
   * (field 3).
   */
  public static final class PostMessageAck extends GeneratedMessageV3
      implements
      PostMessageAckOrBuilder {
    private static final long serialVersionUID = 0L;

    private byte memoizedIsInitialized = -1;

    @Override
    public final Message getDefaultInstanceForType() {
      return getDefaultInstanceForType_2();
    }

    @Override
    public final Message.Builder newBuilderForType() {
      return newBuilderForType_2();
    }

    @Override
    public final Message.Builder toBuilder() {
      return toBuilder_2();
    }

    private PostMessageAck(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Proto3 defaults: 0 for the enum and "" for the string. The nested message stays null,
     * meaning not set.
     */
    private PostMessageAck() {
      code_ = 0;
      codeMessage_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads wire tags until tag 0 (end of input) or until parseUnknownFieldProto3 returns false. A
     * tag is the field number shifted left by 3, ORed with the wire type. So 8 = field 1 as a
     * varint, 18 = field 2 length-delimited, and 26 = field 3 length-delimited. Any other tag is
     * kept in unknownFields so that re-serializing does not drop it.
     */
    private PostMessageAck(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws ProtoParseException {
      // Starts from defaults so that fields absent from the input keep 0 or "".
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownFieldProto3(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {

              // Keeps the raw number even when no PostMessageCode constant has it. getCode then
              // reports UNRECOGNIZED, and getCodeValue still returns the number.
              code_ = input.readEnum();
              break;
            }
            case 18: {
              // Throws ProtoParseException on bytes that are not valid UTF-8, so a stored string
              // always decodes.
              String s = input.readStringRequireUtf8();

              codeMessage_ = s;
              break;
            }
            case 26: {
              // When field 3 appears more than once in the input, the new occurrence is merged
              // into the one already read rather than replacing it.
              LiveChatMessage.Builder subBuilder = null;
              if (message_ != null) {
                subBuilder = message_.toBuilder_2();
              }
              message_ = input.readMessage(LiveChatMessage.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(message_);
                message_ = subBuilder.buildPartial_2();
              }

              break;
            }
          }
        }
      } catch (ProtoParseException e) {
        // The partly filled message travels with the exception. Builder.mergeFrom uses it to keep
        // whatever was read before the failure.
        e.unfinishedMessage = this;
        throw e;
      } catch (IOException e) {
        ProtoParseException protoParseException =
            new ProtoParseException(e);
        protoParseException.unfinishedMessage = this;
        throw protoParseException;
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return LongLinkChatMessage.internal_static_livechat_PostMessageAck_descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the reflection accessors to these classes on first use.
      return LongLinkChatMessage.internal_static_livechat_PostMessageAck_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PostMessageAck.class, Builder.class);
    }

    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;

    @Override
    public final int getCodeValue() {
      return code_;
    }

    @Override
    public final PostMessageCode getCode() {
      // valueOf yields null for a number with no constant, and that case is mapped to
      // UNRECOGNIZED.
      PostMessageCode result = PostMessageCode.valueOf(code_);
      return result == null ? PostMessageCode.UNRECOGNIZED : result;
    }

    public static final int CODEMESSAGE_FIELD_NUMBER = 2;
    /**
     * Holds either a String or its UTF-8 ByteString. Each getter swaps in the form it needed, so
     * later calls skip the conversion.
     */
    private volatile Object codeMessage_;

    @Override
    public final String getCodeMessage() {
      Object ref = codeMessage_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        codeMessage_ = s;
        return s;
      }
    }

    @Override
    public final ByteString
        getCodeMessageBytes() {
      Object ref = codeMessage_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        codeMessage_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int MESSAGE_FIELD_NUMBER = 3;
    private LiveChatMessage message_;

    @Override
    public final boolean hasMessage() {
      return message_ != null;
    }

    @Override
    public final LiveChatMessage getMessage() {
      return message_ == null ? LiveChatMessage.getDefaultInstance() : message_;
    }

    @Override
    public final LiveChatMessageOrBuilder getMessageOrBuilder() {
      return getMessage();
    }

    @Override
    public final boolean isInitialized() {
      // -1 means unknown, 1 true, 0 false. This type has no required fields, so the check always
      // settles on true.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
                        throws IOException {
      // Values equal to the placeholder's number are left off the wire, and a missing field parses
      // back to 0. The conditions here must match getSerializedSize exactly, or the memoized size
      // will disagree with the bytes written.
      if (code_ != PostMessageCode.POST_CODE_PLACEHOLDER.getNumber()) {
        output.writeEnum(1, code_);
      }
      // An empty string is not written. Calling getCodeMessageBytes also caches the ByteString
      // form that writeString then uses.
      if (!getCodeMessageBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, codeMessage_);
      }
      // The nested message is written whenever it is set, even if all its fields are defaults.
      // That preserves hasMessage across a round trip.
      if (message_ != null) {
        output.writeMessage(3, getMessage());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
      // -1 means the size has not been computed yet. Caching is valid because a built message does
      // not change.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (code_ != PostMessageCode.POST_CODE_PLACEHOLDER.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(1, code_);
      }
      if (!getCodeMessageBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, codeMessage_);
      }
      if (message_ != null) {
        size += CodedOutputStream
          .computeMessageSize(3, getMessage());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public final boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof PostMessageAck)) {
        return super.equals(obj);
      }
      PostMessageAck other = (PostMessageAck) obj;

      // Compares raw numbers, so two different unrecognized codes are not equal.
      if (code_ != other.code_) return false;
      if (!getCodeMessage()
          .equals(other.getCodeMessage())) return false;
      if (hasMessage() != other.hasMessage()) return false;
      if (hasMessage()) {
        if (!getMessage()
            .equals(other.getMessage())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public final int hashCode() {
      // 0 marks "not yet computed". A hash that really comes out as 0 is recomputed on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + CODE_FIELD_NUMBER;
      hash = (53 * hash) + code_;
      hash = (37 * hash) + CODEMESSAGE_FIELD_NUMBER;
      hash = (53 * hash) + getCodeMessage().hashCode();
      // Mixed in only when present, matching equals, which ignores the message field when both
      // sides lack it.
      if (hasMessage()) {
        hash = (37 * hash) + MESSAGE_FIELD_NUMBER;
        hash = (53 * hash) + getMessage().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static PostMessageAck parseFrom(
        ByteBuffer data)
        throws ProtoParseException {
      return PARSER.parseFrom(data);
    }

    public static PostMessageAck parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws ProtoParseException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PostMessageAck parseFrom(
        ByteString data)
        throws ProtoParseException {
      return PARSER.parseFrom(data);
    }

    public static PostMessageAck parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws ProtoParseException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PostMessageAck parseFrom(byte[] data)
        throws ProtoParseException {
      return PARSER.parseFrom(data);
    }

    public static PostMessageAck parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws ProtoParseException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream variants surface I/O failures as IOException rather than wrapping them.
     */
    public static PostMessageAck parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static PostMessageAck parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message.
     */
    public static PostMessageAck parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static PostMessageAck parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static PostMessageAck parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static PostMessageAck parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public final Builder newBuilderForType_2() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder_2();
    }

    public static Builder newBuilder(PostMessageAck prototype) {
      return DEFAULT_INSTANCE.toBuilder_2().mergeFrom(prototype);
    }

    @Override
    public final Builder toBuilder_2() {
      // The default instance has nothing to copy, so a fresh builder is returned without a merge.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected final Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Mutable counterpart of PostMessageAck. The nested message lives in message_ or in
     * messageBuilder_, never both at once.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder implements
        PostMessageAckOrBuilder {

      /**
       * The numbered methods forward to the typed overloads below.
       */
      @Override
      public final GeneratedMessageV3.Builder addRepeatedField_2(
          Descriptors.FieldDescriptor field,
          Object value) {
        return addRepeatedField(field, value);
      }

      @Override
      public final Message build() {
        return build_2();
      }

      @Override
      public final Message buildPartial() {
        return buildPartial_2();
      }

      @Override
      public final Message.Builder clear_2() {
        return clear();
      }

      @Override
      public final GeneratedMessageV3.Builder clear_3() {
        return clear();
      }

      @Override
      public final GeneratedMessageV3.Builder clearField_2(
          Descriptors.FieldDescriptor field) {
        return clearField(field);
      }

      @Override
      public final GeneratedMessageV3.Builder clearOneof_2(
          Descriptors.OneofDescriptor oneof) {
        return clearOneof(oneof);
      }

      @Override
      public final AbstractMessageLite.Builder clone_3() {
        return clone();
      }

      @Override
      public final Message.Builder clone_2() {
        return clone();
      }

      @Override
      public final MessageLite.Builder clone_4() {
        return clone();
      }

      @Override
      public final GeneratedMessageV3.Builder clone_5() {
        return clone();
      }

      @Override
      public final Message getDefaultInstanceForType() {
        return getDefaultInstanceForType_2();
      }

      @Override
      public final AbstractMessage.Builder mergeFrom_12(Message other) {
        return mergeFrom(other);
      }

      @Override
      public final AbstractMessage.Builder mergeFrom_13(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return mergeFrom(input, extensionRegistry);
      }

      @Override
      public final GeneratedMessageV3.Builder mergeUnknownFields_2(
          UnknownFieldSet unknownFields) {
        return mergeUnknownFields(unknownFields);
      }

      @Override
      public final GeneratedMessageV3.Builder setField_2(
          Descriptors.FieldDescriptor field,
          Object value) {
        return setField(field, value);
      }

      @Override
      public final GeneratedMessageV3.Builder setRepeatedField_2(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return setRepeatedField(field, index, value);
      }

      @Override
      public final GeneratedMessageV3.Builder setUnknownFields_2(
          UnknownFieldSet unknownFields) {
        return setUnknownFields(unknownFields);
      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        return LongLinkChatMessage.internal_static_livechat_PostMessageAck_descriptor;
      }

      @Override
      public final GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return LongLinkChatMessage.internal_static_livechat_PostMessageAck_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PostMessageAck.class, Builder.class);
      }

      // Construct using LongLinkChatMessage.PostMessageAck.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (PostMessageAck.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets every field to its proto3 default and discards any nested builder.
       */
      @Override
      public final Builder clear() {
        super.clear_3();
        code_ = 0;

        codeMessage_ = "";

        if (messageBuilder_ == null) {
          message_ = null;
        } else {
          message_ = null;
          messageBuilder_ = null;
        }
        return this;
      }

      @Override
      public final Descriptors.Descriptor
          getDescriptorForType() {
        return LongLinkChatMessage.internal_static_livechat_PostMessageAck_descriptor;
      }

      @Override
      public final PostMessageAck getDefaultInstanceForType_2() {
        return PostMessageAck.getDefaultInstance();
      }

      /**
       * With the isInitialized shown here always returning true, this check always passes.
       */
      @Override
      public final PostMessageAck build_2() {
        PostMessageAck result = buildPartial_2();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies fields without an initialization check. codeMessage_ is shared as whichever String
       * or ByteString form the builder currently holds.
       */
      @Override
      public final PostMessageAck buildPartial_2() {
        PostMessageAck result = new PostMessageAck(this);
        result.code_ = code_;
        result.codeMessage_ = codeMessage_;
        if (messageBuilder_ == null) {
          result.message_ = message_;
        } else {
          result.message_ = messageBuilder_.build();
        }
        onBuilt();
        return result;
      }

      @Override
      public final Builder clone() {
        return (Builder) super.clone_5();
      }
      @Override
      public final Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField_2(field, value);
      }
      @Override
      public final Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField_2(field);
      }
      @Override
      public final Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof_2(oneof);
      }
      @Override
      public final Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField_2(field, index, value);
      }
      @Override
      public final Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField_2(field, value);
      }
      @Override
      public final Builder mergeFrom(Message other) {
        if (other instanceof PostMessageAck) {
          return mergeFrom((PostMessageAck)other);
        } else {
          super.mergeFrom_12(other);
          return this;
        }
      }

      /**
       * Merging follows proto3 rules. A nonzero code and a non-empty string overwrite, the nested
       * message merges field by field, and unknown fields are appended. A code of 0 in other never
       * clears a code already set here.
       */
      public final Builder mergeFrom(PostMessageAck other) {
        // Identity check: merging the default instance changes nothing.
        if (other == PostMessageAck.getDefaultInstance()) return this;
        if (other.code_ != 0) {
          setCodeValue(other.getCodeValue());
        }
        if (!other.getCodeMessage().isEmpty()) {
          codeMessage_ = other.codeMessage_;
          onChanged();
        }
        if (other.hasMessage()) {
          mergeMessage(other.getMessage());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * If parsing fails, the finally block still merges whatever was read. The IOException cause
       * is then unwrapped and rethrown.
       */
      @Override
      public final Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        PostMessageAck parsedMessage = null;
        try {
          parsedMessage = (PostMessageAck) PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (ProtoParseException e) {
          parsedMessage = (PostMessageAck) e.unfinishedMessage;
          throw e.getCause() instanceof IOException ? (IOException) e.getCause() : e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int code_ = 0;

      @Override
      public final int getCodeValue() {
        return code_;
      }

      /**
       * Accepts any int, including numbers with no PostMessageCode constant.
       */
      public final Builder setCodeValue(int value) {
        
        code_ = value;
        onChanged();
        return this;
      }

      @Override
      public final PostMessageCode getCode() {
        PostMessageCode result = PostMessageCode.valueOf(code_);
        return result == null ? PostMessageCode.UNRECOGNIZED : result;
      }

      public final Builder setCode(PostMessageCode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        
        code_ = value.getNumber();
        onChanged();
        return this;
      }

      public final Builder clearCode() {
        
        code_ = 0;
        onChanged();
        return this;
      }

      private Object codeMessage_ = "";

      @Override
      public final String getCodeMessage() {
        Object ref = codeMessage_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          codeMessage_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public final ByteString
          getCodeMessageBytes() {
        Object ref = codeMessage_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          codeMessage_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public final Builder setCodeMessage(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        
        codeMessage_ = value;
        onChanged();
        return this;
      }

      public final Builder clearCodeMessage() {
        
        // Resets to the default instance's value, the empty string.
        codeMessage_ = PostMessageAck.getDefaultInstance().getCodeMessage();
        onChanged();
        return this;
      }

      public final Builder setCodeMessageBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Rejects invalid UTF-8 up front, so getCodeMessage can decode without failing later.
        PostMessageAck.checkByteStringIsUtf8(value);
        
        codeMessage_ = value;
        onChanged();
        return this;
      }

      private LiveChatMessage message_ = null;
      private SingleFieldBuilderV3<
          LiveChatMessage, LiveChatMessage.Builder, LiveChatMessageOrBuilder> messageBuilder_;

      @Override
      public final boolean hasMessage() {
        // True as soon as a nested builder exists, even if nothing was set in it.
        // getMessageBuilder alone makes the field present.
        return messageBuilder_ != null || message_ != null;
      }

      @Override
      public final LiveChatMessage getMessage() {
        if (messageBuilder_ == null) {
          return message_ == null ? LiveChatMessage.getDefaultInstance() : message_;
        } else {
          // Build the held message lazily from the nested builder
          SingleFieldBuilderV3 fieldBuilder = messageBuilder_;
          if (fieldBuilder.message == null) {
            fieldBuilder.message = (AbstractMessage) fieldBuilder.builder.buildPartial();
          }
          return (LiveChatMessage) fieldBuilder.message;
        }
      }

      public final Builder setMessage(LiveChatMessage value) {
        if (messageBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          message_ = value;
          onChanged();
        } else {
          messageBuilder_.setMessage(value);
        }

        return this;
      }

      /**
       * Builds the argument at once, so later changes to builderForValue do not reach this field.
       */
      public final Builder setMessage(
          LiveChatMessage.Builder builderForValue) {
        if (messageBuilder_ == null) {
          message_ = builderForValue.build_2();
          onChanged();
        } else {
          messageBuilder_.setMessage(builderForValue.build_2());
        }

        return this;
      }

      /**
       * With no current value, the argument is stored as is. Otherwise the two are merged and the
       * result replaces message_.
       */
      public final Builder mergeMessage(LiveChatMessage value) {
        if (messageBuilder_ == null) {
          if (message_ != null) {
            message_ =
              LiveChatMessage.newBuilder(message_).mergeFrom(value).buildPartial_2();
          } else {
            message_ = value;
          }
          onChanged();
        } else {
          messageBuilder_.mergeFrom(value);
        }

        return this;
      }

      /**
       * Drops the nested builder as well, so a later getMessageBuilder starts from the default
       * message.
       */
      public final Builder clearMessage() {
        if (messageBuilder_ == null) {
          message_ = null;
          onChanged();
        } else {
          message_ = null;
          messageBuilder_ = null;
        }

        return this;
      }

      /**
       * Creates the nested builder if needed, so the field counts as set from here on.
       */
      public final LiveChatMessage.Builder getMessageBuilder() {
        
        onChanged();
        return getMessageFieldBuilder().getBuilder();
      }

      @Override
      public final LiveChatMessageOrBuilder getMessageOrBuilder() {
        if (messageBuilder_ != null) {
          // Prefer the nested builder when one exists, else the built message
          SingleFieldBuilderV3 fieldBuilder = messageBuilder_;
          return (LiveChatMessageOrBuilder) (fieldBuilder.builder != null
              ? fieldBuilder.builder : fieldBuilder.message);
        } else {
          return message_ == null ?
              LiveChatMessage.getDefaultInstance() : message_;
        }
      }

      private SingleFieldBuilderV3<
          LiveChatMessage, LiveChatMessage.Builder, LiveChatMessageOrBuilder>
          getMessageFieldBuilder() {
        // Moves the current value into the nested builder and nulls message_. After this, only
        // messageBuilder_ holds the field.
        if (messageBuilder_ == null) {
          messageBuilder_ = new SingleFieldBuilderV3<
              LiveChatMessage, LiveChatMessage.Builder, LiveChatMessageOrBuilder>(
                  getMessage(),
                  getParentForChildren(),
                  isClean());
          message_ = null;
        }
        return messageBuilder_;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return (Builder) super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return (Builder) super.mergeUnknownFields_2(unknownFields);
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }
    }

    /**
     * Holds all default values. toBuilder_2 and mergeFrom compare against it by identity.
     */
    private static final PostMessageAck DEFAULT_INSTANCE;
    
    static {
      DEFAULT_INSTANCE = new PostMessageAck();
    }

    public static PostMessageAck getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parsing goes through the stream constructor, with no initialization check on the result.
     */
    private static final Parser<PostMessageAck>
        PARSER = new AbstractParser<PostMessageAck>() {
      @Override
      public final PostMessageAck parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws ProtoParseException {
        return new PostMessageAck(input, extensionRegistry);
      }
    };

    public static Parser<PostMessageAck> parser() {
      return PARSER;
    }

    @Override
    public final Parser<PostMessageAck> getParserForType() {
      return PARSER;
    }

    @Override
    public final PostMessageAck getDefaultInstanceForType_2() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read access shared by PostMessageAck and its Builder.
   */
  public interface PostMessageAckOrBuilder extends
      MessageOrBuilder {

    int getCodeValue();

    PostMessageCode getCode();

    String getCodeMessage();

    ByteString
        getCodeMessageBytes();

    boolean hasMessage();

    LiveChatMessage getMessage();

    LiveChatMessageOrBuilder getMessageOrBuilder();
  }


}
