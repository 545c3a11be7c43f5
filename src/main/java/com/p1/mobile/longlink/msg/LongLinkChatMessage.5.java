package com.p1.mobile.longlink.msg;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import l.u131u432;
import l.u192u408;
import l.u197u29d;
import l.u19au29d;
import l.u237u575;
import l.u25eu131;
import l.u280u4c0;
import l.u3ed;
import l.u406u1b6;
import l.u406u3c0;
import l.u406u510;
import l.u435u131;
import l.u455u26a;
import l.u56cu3b9;
import l.u57c;
import l.u582u19a;

/**
 * Outer holder for the ClientPostMessageRequest message type; the static descriptor and field
 * accessor table below are shared by the message and its Builder.
 */
public final class LongLinkChatMessage {
    private static final u56cu3b9.If internal_static_livechat_ClientPostMessageRequest_descriptor;
    private static final u582u19a.u131 internal_static_livechat_ClientPostMessageRequest_fieldAccessorTable;

    /**
     * Read view shared by the message and its Builder. getMsg never returns null: it returns the
     * default LiveChatMessage when unset, so presence must be checked with hasMsg.
     */
    public interface ClientPostMessageRequestOrBuilder extends u19au29d {
        String getAnchorId();

        u435u131 getAnchorIdBytes();

        LiveChatMessage getMsg();

        LiveChatMessageOrBuilder getMsgOrBuilder();

        boolean hasMsg();
    }

    /**
     * Immutable message with anchorId as field 1 and msg as field 2. An empty anchorId and an
     * unset msg are the defaults and are not written out.
     */
    public static final class ClientPostMessageRequest extends u582u19a implements ClientPostMessageRequestOrBuilder {
        public static final int ANCHORID_FIELD_NUMBER = 1;
        public static final int MSG_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private static final ClientPostMessageRequest DEFAULT_INSTANCE = new ClientPostMessageRequest();
        /**
         * The single parser instance. All static parseFrom variants and Builder.mergeFrom go
         * through the stream constructor below.
         */
        private static final u237u575<ClientPostMessageRequest> PARSER = new u406u3c0<ClientPostMessageRequest>() {
            @Override
            public final ClientPostMessageRequest parsePartialFrom(u406u510 input, u57c extensionRegistry) throws u131u432 {
                return new ClientPostMessageRequest(input, extensionRegistry);
            }
        };
        /**
         * Cache of isInitialized: -1 means not yet computed and 1 means true.
         */
        private byte memoizedIsInitialized;
        /**
         * Holds either a String or a u435u131, and the getters swap it to the form last asked for.
         * Volatile so the swapped value is seen across threads; the swap is only a cache, so
         * racing threads get equal values.
         */
        private volatile Object anchorId_;
        private LiveChatMessage msg_;

        @Override
        public final u197u29d getDefaultInstanceForType() {
            return getDefaultInstanceForType_2();
        }

        @Override
        public final u197u29d.u131 newBuilderForType() {
            return newBuilderForType_2();
        }

        @Override
        public final u197u29d.u131 toBuilder() {
            return toBuilder_2();
        }

        private ClientPostMessageRequest(u582u19a.u269<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private ClientPostMessageRequest() {
            this.memoizedIsInitialized = (byte) -1;
            this.anchorId_ = "";
        }

        @Override
        public final u280u4c0 getUnknownFields() {
            return unknownFields;
        }

        // Reads tagged fields from the stream until the end tag or an unparseable field.
        private ClientPostMessageRequest(u406u510 input, u57c extensionRegistry) throws u131u432 {
            this();
            // The extension registry must be non-null even though this message reads no
            // extensions.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            u280u4c0.If unknownFields = u280u4c0.ˏ();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // A tag of 0 means the input ended, and the loop stops.
                        int tag = input.ˋ();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). A repeated
                            // occurrence simply replaces the earlier anchorId.
                            if (tag == 10) {
                                this.anchorId_ = input.ˊॱ();
                                continue;
                            }
                            // Tag 18 is field 2 with wire type 2 (2 << 3 | 2). If msg appears more
                            // than once, the later copy is merged into the earlier one instead of
                            // replacing it.
                            if (tag == 18) {
                                LiveChatMessage.Builder builder = null;
                                if (this.msg_ != null) {
                                    builder = this.msg_.toBuilder_2();
                                }
                                this.msg_ = input.ˋ(LiveChatMessage.parser(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.msg_);
                                    this.msg_ = builder.buildPartial_2();
                                }
                                continue;
                            }
                            // Unrecognised tags are kept in unknownFields. A false result ends
                            // parsing early.
                            if (parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (u131u432 e) {
                        // The partly filled message rides on the exception so Builder.mergeFrom
                        // can still merge what was read.
                        e.ˊ = this;
                        throw e;
                    } catch (IOException e3) {
                        u131u432 e4 = new u131u432(e3);
                        e4.ˊ = this;
                        throw e4;
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields.ˊ();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.ˊ();
            makeExtensionsImmutable();
        }

        public static final u56cu3b9.If getDescriptor() {
            return LongLinkChatMessage.internal_static_livechat_ClientPostMessageRequest_descriptor;
        }

        @Override
        public final u582u19a.u131 internalGetFieldAccessorTable() {
            return LongLinkChatMessage.internal_static_livechat_ClientPostMessageRequest_fieldAccessorTable.ˏ(ClientPostMessageRequest.class, Builder.class);
        }

        @Override
        public final String getAnchorId() {
            Object ref = this.anchorId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            u435u131 bs = (u435u131) ref;
            String s = bs.ॱ();
            this.anchorId_ = s;
            return s;
        }

        @Override
        public final u435u131 getAnchorIdBytes() {
            Object ref = this.anchorId_;
            if (!(ref instanceof String)) {
                return (u435u131) ref;
            }
            u435u131 b = u435u131.ˏ((String) ref);
            this.anchorId_ = b;
            return b;
        }

        @Override
        public final boolean hasMsg() {
            return this.msg_ != null;
        }

        @Override
        public final LiveChatMessage getMsg() {
            return this.msg_ == null ? LiveChatMessage.getDefaultInstance() : this.msg_;
        }

        @Override
        public final LiveChatMessageOrBuilder getMsgOrBuilder() {
            return getMsg();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public final void writeTo(u455u26a output) throws IOException {
            if (!getAnchorIdBytes().ˏ()) {
                u582u19a.writeString(output, 1, this.anchorId_);
            }
            if (this.msg_ != null) {
                output.ˊ(2, getMsg());
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            // A memoized size of -1 means not yet computed. The result is cached because the
            // message is immutable.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!getAnchorIdBytes().ˏ()) {
                size2 = 0 + u582u19a.computeStringSize(1, this.anchorId_);
            }
            if (this.msg_ != null) {
                size2 += u455u26a.ॱ(2, getMsg());
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ClientPostMessageRequest)) {
                return super.equals(obj);
            }
            ClientPostMessageRequest other = (ClientPostMessageRequest) obj;
            boolean result = 1 != 0 && getAnchorId().equals(other.getAnchorId());
            if (hasMsg() != other.hasMsg()) {
                result = false;
            }
            if (hasMsg()) {
                result = result && getMsg().equals(other.getMsg());
            }
            if (!this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return result;
        }

        @Override
        public final int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            // 779 is 19 * 41, the seed; each field then mixes in its field number (37) and value
            // (53).
            int hash = 779 + getDescriptor().hashCode();
            int hash2 = (((hash * 37) + 1) * 53) + getAnchorId().hashCode();
            if (hasMsg()) {
                hash2 = (((hash2 * 37) + 2) * 53) + getMsg().hashCode();
            }
            int hash3 = (hash2 * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        public static ClientPostMessageRequest parseFrom(ByteBuffer data) throws u131u432 {
            return PARSER.parseFrom(data);
        }

        public static ClientPostMessageRequest parseFrom(ByteBuffer data, u57c extensionRegistry) throws u131u432 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ClientPostMessageRequest parseFrom(u435u131 data) throws u131u432 {
            return PARSER.parseFrom(data);
        }

        public static ClientPostMessageRequest parseFrom(u435u131 data, u57c extensionRegistry) throws u131u432 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ClientPostMessageRequest parseFrom(byte[] data) throws u131u432 {
            return PARSER.parseFrom(data);
        }

        public static ClientPostMessageRequest parseFrom(byte[] data, u57c extensionRegistry) throws u131u432 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream variants report I/O problems as IOException rather than only as u131u432.
         */
        public static ClientPostMessageRequest parseFrom(InputStream input) throws IOException {
            return u582u19a.parseWithIOException(PARSER, input);
        }

        public static ClientPostMessageRequest parseFrom(InputStream input, u57c extensionRegistry) throws IOException {
            return u582u19a.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Expects a length prefix before the message bytes, so several messages can share one
         * stream.
         */
        public static ClientPostMessageRequest parseDelimitedFrom(InputStream input) throws IOException {
            return u582u19a.parseDelimitedWithIOException(PARSER, input);
        }

        public static ClientPostMessageRequest parseDelimitedFrom(InputStream input, u57c extensionRegistry) throws IOException {
            return u582u19a.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ClientPostMessageRequest parseFrom(u406u510 input) throws IOException {
            return u582u19a.parseWithIOException(PARSER, input);
        }

        public static ClientPostMessageRequest parseFrom(u406u510 input, u57c extensionRegistry) throws IOException {
            return u582u19a.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public final Builder newBuilderForType_2() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder_2();
        }

        public static Builder newBuilder(ClientPostMessageRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder_2().mergeFrom(prototype);
        }

        @Override
        public final Builder toBuilder_2() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected final Builder newBuilderForType(u582u19a.if_ parent) {
            return new Builder(parent);
        }

        public static ClientPostMessageRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static u237u575<ClientPostMessageRequest> parser() {
            return PARSER;
        }

        @Override
        public final u237u575<ClientPostMessageRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public final ClientPostMessageRequest getDefaultInstanceForType_2() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable counterpart. msg lives either in msg_ or, once getMsgBuilder has been called, in
         * msgBuilder_; getMsgFieldBuilder clears msg_ so only one of them is the source.
         */
        public static final class Builder extends u582u19a.u269 implements ClientPostMessageRequestOrBuilder {
            private Object anchorId_;
            private u25eu131<LiveChatMessage, LiveChatMessage.Builder, LiveChatMessageOrBuilder> msgBuilder_;
            private LiveChatMessage msg_;

            @Override
            public final u582u19a.u269 addRepeatedField_2(u56cu3b9.aux field, Object value) {
                return addRepeatedField(field, value);
            }

            @Override
            public final u197u29d build() {
                return build_2();
            }

            @Override
            public final u197u29d buildPartial() {
                return buildPartial_2();
            }

            @Override
            public final u197u29d.u131 clear_2() {
                return clear();
            }

            @Override
            public final u582u19a.u269 clear_3() {
                return clear();
            }

            @Override
            public final u582u19a.u269 clearField_2(u56cu3b9.aux field) {
                return clearField(field);
            }

            @Override
            public final u582u19a.u269 clearOneof_2(u56cu3b9.iF oneof) {
                return clearOneof(oneof);
            }

            @Override
            public final u192u408.if_ clone_3() {
                return clone();
            }

            @Override
            public final u197u29d.u131 clone_2() {
                return clone();
            }

            @Override
            public final u406u1b6.u1c3 clone_4() {
                return clone();
            }

            @Override
            public final u582u19a.u269 clone_5() {
                return clone();
            }

            @Override
            public final u197u29d getDefaultInstanceForType() {
                return getDefaultInstanceForType_2();
            }

            @Override
            public final u3ed.u131 mergeFrom_12(u197u29d other) {
                return mergeFrom(other);
            }

            @Override
            public final u3ed.u131 mergeFrom_13(u406u510 input, u57c extensionRegistry) throws IOException {
                return mergeFrom(input, extensionRegistry);
            }

            @Override
            public final u582u19a.u269 mergeUnknownFields_2(u280u4c0 unknownFields) {
                return mergeUnknownFields(unknownFields);
            }

            @Override
            public final u582u19a.u269 setField_2(u56cu3b9.aux field, Object value) {
                return setField(field, value);
            }

            @Override
            public final u582u19a.u269 setRepeatedField_2(u56cu3b9.aux field, int index, Object value) {
                return setRepeatedField(field, index, value);
            }

            @Override
            public final u582u19a.u269 setUnknownFields_2(u280u4c0 unknownFields) {
                return setUnknownFields(unknownFields);
            }

            public static final u56cu3b9.If getDescriptor() {
                return LongLinkChatMessage.internal_static_livechat_ClientPostMessageRequest_descriptor;
            }

            @Override
            public final u582u19a.u131 internalGetFieldAccessorTable() {
                return LongLinkChatMessage.internal_static_livechat_ClientPostMessageRequest_fieldAccessorTable.ˏ(ClientPostMessageRequest.class, Builder.class);
            }

            private Builder() {
                this.anchorId_ = "";
                this.msg_ = null;
                maybeForceBuilderInitialization();
            }

            private Builder(u582u19a.if_ parent) {
                super(parent);
                this.anchorId_ = "";
                this.msg_ = null;
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean z = u582u19a.alwaysUseFieldBuilders;
            }

            @Override
            public final Builder clear() {
                super.clear_3();
                this.anchorId_ = "";
                if (this.msgBuilder_ == null) {
                    this.msg_ = null;
                } else {
                    this.msg_ = null;
                    this.msgBuilder_ = null;
                }
                return this;
            }

            @Override
            public final u56cu3b9.If getDescriptorForType() {
                return LongLinkChatMessage.internal_static_livechat_ClientPostMessageRequest_descriptor;
            }

            @Override
            public final ClientPostMessageRequest getDefaultInstanceForType_2() {
                return ClientPostMessageRequest.getDefaultInstance();
            }

            @Override
            public final ClientPostMessageRequest build_2() {
                ClientPostMessageRequest result = buildPartial_2();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public final ClientPostMessageRequest buildPartial_2() {
                ClientPostMessageRequest result = new ClientPostMessageRequest(this);
                result.anchorId_ = this.anchorId_;
                if (this.msgBuilder_ == null) {
                    result.msg_ = this.msg_;
                } else {
                    result.msg_ = this.msgBuilder_.ˋ();
                }
                onBuilt();
                return result;
            }

            @Override
            public final Builder clone() {
                return (Builder) super.clone_5();
            }

            @Override
            public final Builder setField(u56cu3b9.aux field, Object value) {
                return (Builder) super.setField_2(field, value);
            }

            @Override
            public final Builder clearField(u56cu3b9.aux field) {
                return (Builder) super.clearField_2(field);
            }

            @Override
            public final Builder clearOneof(u56cu3b9.iF oneof) {
                return (Builder) super.clearOneof_2(oneof);
            }

            @Override
            public final Builder setRepeatedField(u56cu3b9.aux field, int index, Object value) {
                return (Builder) super.setRepeatedField_2(field, index, value);
            }

            @Override
            public final Builder addRepeatedField(u56cu3b9.aux field, Object value) {
                return (Builder) super.addRepeatedField_2(field, value);
            }

            @Override
            public final Builder mergeFrom(u197u29d other) {
                if (other instanceof ClientPostMessageRequest) {
                    return mergeFrom((ClientPostMessageRequest) other);
                }
                super.mergeFrom_12(other);
                return this;
            }

            public final Builder mergeFrom(ClientPostMessageRequest other) {
                // Merging the default instance is a no-op. An empty anchorId in other never
                // overwrites a non-empty one here, and msg is merged field by field rather than
                // replaced.
                if (other == ClientPostMessageRequest.getDefaultInstance()) {
                    return this;
                }
                if (!other.getAnchorId().isEmpty()) {
                    this.anchorId_ = other.anchorId_;
                    onChanged();
                }
                if (other.hasMsg()) {
                    mergeMsg(other.getMsg());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            // On a parse error the partly read message is still merged before rethrowing.
            @Override
            public final Builder mergeFrom(u406u510 input, u57c extensionRegistry) throws IOException {
                // A u131u432 caused by an I/O failure is rethrown as that IOException. Either way
                // the partial message found on the exception is merged first.
                ClientPostMessageRequest parsedMessage = null;
                ClientPostMessageRequest result;
                try {
                    try {
                        result = (ClientPostMessageRequest) ClientPostMessageRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (u131u432 e) {
                        parsedMessage = (ClientPostMessageRequest) e.ˊ;
                        throw e.getCause() instanceof IOException ? (IOException) e.getCause() : e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (result != null) {
                    mergeFrom(result);
                }
                return this;
            }

            @Override
            public final String getAnchorId() {
                Object ref = this.anchorId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                u435u131 bs = (u435u131) ref;
                String s = bs.ॱ();
                this.anchorId_ = s;
                return s;
            }

            @Override
            public final u435u131 getAnchorIdBytes() {
                Object ref = this.anchorId_;
                if (!(ref instanceof String)) {
                    return (u435u131) ref;
                }
                u435u131 b = u435u131.ˏ((String) ref);
                this.anchorId_ = b;
                return b;
            }

            public final Builder setAnchorId(String value) {
                // Null is rejected; use clearAnchorId to reset to the empty default.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.anchorId_ = value;
                onChanged();
                return this;
            }

            public final Builder clearAnchorId() {
                // Resets to the default instance's value, the empty string.
                this.anchorId_ = ClientPostMessageRequest.getDefaultInstance().getAnchorId();
                onChanged();
                return this;
            }

            public final Builder setAnchorIdBytes(u435u131 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The bytes must be valid UTF-8 before they are stored, since getAnchorId later
                // decodes them as a String.
                ClientPostMessageRequest.checkByteStringIsUtf8(value);
                this.anchorId_ = value;
                onChanged();
                return this;
            }

            @Override
            public final boolean hasMsg() {
                // Counts msg as set if either storage slot holds it, even when the message equals
                // the default.
                return (this.msgBuilder_ == null && this.msg_ == null) ? false : true;
            }

            @Override
            public final LiveChatMessage getMsg() {
                if (this.msgBuilder_ == null) {
                    return this.msg_ == null ? LiveChatMessage.getDefaultInstance() : this.msg_;
                }
                u25eu131 fieldBuilder = this.msgBuilder_;
                // Builds and caches the message from the nested builder when needed.
                if (fieldBuilder.ॱ == null) {
                    fieldBuilder.ॱ = (u3ed) fieldBuilder.ˏ.buildPartial();
                }
                return (LiveChatMessage) fieldBuilder.ॱ;
            }

            public final Builder setMsg(LiveChatMessage value) {
                // Replaces any current msg outright; mergeMsg combines instead. Null is rejected
                // only in the plain storage branch here.
                if (this.msgBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.msg_ = value;
                    onChanged();
                } else {
                    this.msgBuilder_.ˏ(value);
                }
                return this;
            }

            public final Builder setMsg(LiveChatMessage.Builder builderForValue) {
                // Calls build_2 on the given builder, so that builder's own initialization check
                // applies.
                if (this.msgBuilder_ == null) {
                    this.msg_ = builderForValue.build_2();
                    onChanged();
                } else {
                    this.msgBuilder_.ˏ(builderForValue.build_2());
                }
                return this;
            }

            public final Builder mergeMsg(LiveChatMessage value) {
                // With no msg set yet, value is adopted as is. Otherwise value's set fields are
                // layered over a copy of the current msg, which is never mutated.
                if (this.msgBuilder_ == null) {
                    if (this.msg_ != null) {
                        this.msg_ = LiveChatMessage.newBuilder(this.msg_).mergeFrom(value).buildPartial_2();
                    } else {
                        this.msg_ = value;
                    }
                    onChanged();
                } else {
                    this.msgBuilder_.ॱ(value);
                }
                return this;
            }

            public final Builder clearMsg() {
                // Also discards msgBuilder_, so any LiveChatMessage.Builder handed out earlier no
                // longer feeds this builder.
                if (this.msgBuilder_ == null) {
                    this.msg_ = null;
                    onChanged();
                } else {
                    this.msg_ = null;
                    this.msgBuilder_ = null;
                }
                return this;
            }

            public final LiveChatMessage.Builder getMsgBuilder() {
                // The first call switches msg storage to the field builder. Edits made through the
                // returned builder show up in later getMsg and build calls.
                onChanged();
                return (LiveChatMessage.Builder) getMsgFieldBuilder().ॱ();
            }

            @Override
            public final LiveChatMessageOrBuilder getMsgOrBuilder() {
                if (this.msgBuilder_ != null) {
                    u25eu131 fieldBuilder = this.msgBuilder_;
                    // Prefers the nested builder over the cached message.
                    return (LiveChatMessageOrBuilder) (fieldBuilder.ˏ != null ? fieldBuilder.ˏ : fieldBuilder.ॱ);
                }
                return this.msg_ == null ? LiveChatMessage.getDefaultInstance() : this.msg_;
            }

            private u25eu131<LiveChatMessage, LiveChatMessage.Builder, LiveChatMessageOrBuilder> getMsgFieldBuilder() {
                // Seeded with the current msg, or the default if unset, then msg_ is nulled so the
                // field builder is the only source.
                if (this.msgBuilder_ == null) {
                    this.msgBuilder_ = new u25eu131<>(getMsg(), getParentForChildren(), isClean());
                    this.msg_ = null;
                }
                return this.msgBuilder_;
            }

            @Override
            public final Builder setUnknownFields(u280u4c0 unknownFields) {
                return (Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(u280u4c0 unknownFields) {
                return (Builder) super.mergeUnknownFields_2(unknownFields);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }
}
