package com.p1.mobile.longlink.msg;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import l.u131u299;
import l.u131u432;
import l.u19au29d;
import l.u237u575;
import l.u280u4c0;
import l.u406u3c0;
import l.u406u510;
import l.u435u131;
import l.u455u26a;
import l.u56cu3b9;
import l.u57c;
import l.u582u19a;

/**
 * Holds the GiftMessage descriptor and field accessor table; GiftMessage reads both through these
 * statics rather than keeping its own copies.
 */
public final class LongLinkChatMessage {
    private static final u56cu3b9.If internal_static_livechat_GiftMessage_descriptor;
    private static final u582u19a.u131 internal_static_livechat_GiftMessage_fieldAccessorTable;

    public interface GiftMessageOrBuilder extends u19au29d {
        String getAnchorId();

        u435u131 getAnchorIdBytes();

        int getCount();

        long getId();

        String getLiveId();

        u435u131 getLiveIdBytes();

        String getName();

        u435u131 getNameBytes();

        String getOriginId();

        u435u131 getOriginIdBytes();

        String getType();

        u435u131 getTypeBytes();

        String getUrl();

        u435u131 getUrlBytes();

        String getVersion();

        u435u131 getVersionBytes();
    }

    public interface ClientPostMessageRequestOrBuilder extends u19au29d {
        String getAnchorId();

        u435u131 getAnchorIdBytes();

        LiveChatMessage getMsg();

        LiveChatMessageOrBuilder getMsgOrBuilder();

        boolean hasMsg();
    }

    /**
     * Message with nine fields numbered 1 to 9. Zero and empty-string values count as unset and
     * are never written out, so a field set to 0 or "" cannot be told apart from an absent one
     * after a round trip.
     */
    public static final class GiftMessage extends u582u19a implements GiftMessageOrBuilder {
        public static final int ANCHORID_FIELD_NUMBER = 7;
        public static final int COUNT_FIELD_NUMBER = 6;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LIVEID_FIELD_NUMBER = 8;
        public static final int NAME_FIELD_NUMBER = 3;
        public static final int ORIGINID_FIELD_NUMBER = 5;
        public static final int TYPE_FIELD_NUMBER = 2;
        public static final int URL_FIELD_NUMBER = 4;
        public static final int VERSION_FIELD_NUMBER = 9;
        private static final long serialVersionUID = 0L;
        /**
         * Built by the no-argument constructor, so every field holds its default. toBuilder
         * compares against this exact instance by identity.
         */
        private static final GiftMessage DEFAULT_INSTANCE = new GiftMessage();
        private static final u237u575<GiftMessage> PARSER = new u406u3c0<GiftMessage>() {
            @Override
            public final GiftMessage parsePartialFrom(u406u510 input, u57c extensionRegistry) throws u131u432 {
                return new GiftMessage(input, extensionRegistry);
            }
        };
        /**
         * Three states: -1 not yet computed, 1 true, 0 false. Only isInitialized writes it, and it
         * only ever stores 1.
         */
        private byte memoizedIsInitialized = -1;
        private long id_;
        /**
         * Each string field holds either a String or a u435u131, whichever form was last asked
         * for. The getters swap the form in place, and volatile lets a swap made on one thread be
         * seen by others.
         */
        private volatile Object type_;
        private volatile Object name_;
        private volatile Object url_;
        private volatile Object originId_;
        private int count_;
        private volatile Object anchorId_;
        private volatile Object liveId_;
        private volatile Object version_;

        private GiftMessage(u582u19a.u269<?> builder) {
            super(builder);
        }

        /**
         * The parsing constructor calls this first, so any field missing from the input keeps 0 or
         * "".
         */
        private GiftMessage() {
            id_ = 0L;
            type_ = "";
            name_ = "";
            url_ = "";
            originId_ = "";
            count_ = 0;
            anchorId_ = "";
            liveId_ = "";
            version_ = "";
        }

        @Override
        public final u280u4c0 getUnknownFields() {
            return unknownFields;
        }

        // Reads tagged fields until the end tag; unrecognised tags are kept as unknown fields.
        private GiftMessage(u406u510 input, u57c extensionRegistry) throws u131u432 {
            this();
            // A null registry is rejected before anything is read from the input.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            u280u4c0.If unknownFieldsBuilder = u280u4c0.ˏ();
            int done = 0;
            while (done == 0) {
                try {
                    try {
                        int tag = input.ˋ();
                        // A tag of 0 ends the loop. So does any other tag that none of the
                        // branches take and parseUnknownFieldProto3 returns false for.
                        if (tag != 0) {
                            // Each tag is the field number shifted left by 3, with the wire type
                            // in the low bits. For example 8 = 1<<3|0 for id, 18 = 2<<3|2 for
                            // type, 48 = 6<<3|0 for count and 74 = 9<<3|2 for version. If a field
                            // appears twice, the later value overwrites the earlier one.
                            if (tag == 8) {
                                id_ = input.ˏ();
                                continue;
                            }
                            if (tag == 18) {
                                // The value is stored as returned. getType and getTypeBytes handle
                                // either a String or a u435u131 in the field.
                                type_ = input.ˊॱ();
                                continue;
                            }
                            if (tag == 26) {
                                name_ = input.ˊॱ();
                                continue;
                            }
                            if (tag == 34) {
                                url_ = input.ˊॱ();
                                continue;
                            }
                            if (tag == 42) {
                                originId_ = input.ˊॱ();
                                continue;
                            }
                            if (tag == 48) {
                                count_ = input.ॱˊ();
                                continue;
                            }
                            if (tag == 58) {
                                anchorId_ = input.ˊॱ();
                                continue;
                            }
                            if (tag == 66) {
                                liveId_ = input.ˊॱ();
                                continue;
                            }
                            if (tag == 74) {
                                version_ = input.ˊॱ();
                                continue;
                            }
                            if (parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (u131u432 e) {
                        // The partly filled message is attached to the exception before it is
                        // rethrown. IOException is wrapped so callers only ever see u131u432 from
                        // this constructor.
                        e.ˊ = this;
                        throw e;
                    } catch (IOException e) {
                        u131u432 wrapped = new u131u432(e);
                        wrapped.ˊ = this;
                        throw wrapped;
                    }
                } catch (Throwable t) {
                    unknownFields = unknownFieldsBuilder.ˊ();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            // The normal exit does the same two steps as the failure path above.
            unknownFields = unknownFieldsBuilder.ˊ();
            makeExtensionsImmutable();
        }

        public static final u56cu3b9.If getDescriptor() {
            return LongLinkChatMessage.internal_static_livechat_GiftMessage_descriptor;
        }

        @Override
        public final u582u19a.u131 internalGetFieldAccessorTable() {
            return LongLinkChatMessage.internal_static_livechat_GiftMessage_fieldAccessorTable.ˏ(GiftMessage.class,
                    Builder.class);
        }

        @Override
        public final long getId() {
            return id_;
        }

        @Override
        public final String getType() {
            // The first call on a u435u131 value converts it and stores the String back, so later
            // calls return it without converting again. The other String getters follow the same
            // pattern.
            Object ref = this.type_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((u435u131) ref).ॱ();
            this.type_ = s;
            return s;
        }

        @Override
        public final u435u131 getTypeBytes() {
            // This is the reverse of getType: a String is converted once and the u435u131 replaces
            // it. The field may flip between the two forms depending on which getter was called
            // last.
            Object ref = this.type_;
            if (ref instanceof String) {
                u435u131 bytes = u435u131.ˏ((String) ref);
                this.type_ = bytes;
                return bytes;
            }
            return (u435u131) ref;
        }

        @Override
        public final String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((u435u131) ref).ॱ();
            this.name_ = s;
            return s;
        }

        @Override
        public final u435u131 getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                u435u131 bytes = u435u131.ˏ((String) ref);
                this.name_ = bytes;
                return bytes;
            }
            return (u435u131) ref;
        }

        @Override
        public final String getUrl() {
            Object ref = this.url_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((u435u131) ref).ॱ();
            this.url_ = s;
            return s;
        }

        @Override
        public final u435u131 getUrlBytes() {
            Object ref = this.url_;
            if (ref instanceof String) {
                u435u131 bytes = u435u131.ˏ((String) ref);
                this.url_ = bytes;
                return bytes;
            }
            return (u435u131) ref;
        }

        @Override
        public final String getOriginId() {
            Object ref = this.originId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((u435u131) ref).ॱ();
            this.originId_ = s;
            return s;
        }

        @Override
        public final u435u131 getOriginIdBytes() {
            Object ref = this.originId_;
            if (ref instanceof String) {
                u435u131 bytes = u435u131.ˏ((String) ref);
                this.originId_ = bytes;
                return bytes;
            }
            return (u435u131) ref;
        }

        @Override
        public final int getCount() {
            return count_;
        }

        @Override
        public final String getAnchorId() {
            Object ref = this.anchorId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((u435u131) ref).ॱ();
            this.anchorId_ = s;
            return s;
        }

        @Override
        public final u435u131 getAnchorIdBytes() {
            Object ref = this.anchorId_;
            if (ref instanceof String) {
                u435u131 bytes = u435u131.ˏ((String) ref);
                this.anchorId_ = bytes;
                return bytes;
            }
            return (u435u131) ref;
        }

        @Override
        public final String getLiveId() {
            Object ref = this.liveId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((u435u131) ref).ॱ();
            this.liveId_ = s;
            return s;
        }

        @Override
        public final u435u131 getLiveIdBytes() {
            Object ref = this.liveId_;
            if (ref instanceof String) {
                u435u131 bytes = u435u131.ˏ((String) ref);
                this.liveId_ = bytes;
                return bytes;
            }
            return (u435u131) ref;
        }

        @Override
        public final String getVersion() {
            Object ref = this.version_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((u435u131) ref).ॱ();
            this.version_ = s;
            return s;
        }

        @Override
        public final u435u131 getVersionBytes() {
            Object ref = this.version_;
            if (ref instanceof String) {
                u435u131 bytes = u435u131.ˏ((String) ref);
                this.version_ = bytes;
                return bytes;
            }
            return (u435u131) ref;
        }

        @Override
        public final boolean isInitialized() {
            // The message has no required fields, so the first call records 1 and every later call
            // returns true.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(u455u26a output) throws IOException {
            // Fields are written in field-number order, skipping zero or empty values, and unknown
            // fields go last. Each getXBytes check also leaves the field in u435u131 form before
            // writeString reads it.
            if (id_ != 0L) {
                output.ॱ(1, id_);
            }
            if (!getTypeBytes().ˏ()) {
                u582u19a.writeString(output, 2, type_);
            }
            if (!getNameBytes().ˏ()) {
                u582u19a.writeString(output, 3, name_);
            }
            if (!getUrlBytes().ˏ()) {
                u582u19a.writeString(output, 4, url_);
            }
            if (!getOriginIdBytes().ˏ()) {
                u582u19a.writeString(output, 5, originId_);
            }
            if (count_ != 0) {
                output.ˊ(6, count_);
            }
            if (!getAnchorIdBytes().ˏ()) {
                u582u19a.writeString(output, 7, anchorId_);
            }
            if (!getLiveIdBytes().ˏ()) {
                u582u19a.writeString(output, 8, liveId_);
            }
            if (!getVersionBytes().ˏ()) {
                u582u19a.writeString(output, 9, version_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            // -1 means the size has not been computed yet. The cached value is only correct
            // because the skip rules below match writeTo exactly. Any change to one must be made
            // in the other.
            int cachedSize = this.memoizedSize;
            if (cachedSize != -1) {
                return cachedSize;
            }
            int size = 0;
            if (id_ != 0L) {
                size = 0 + u455u26a.ˎ(1, id_);
            }
            if (!getTypeBytes().ˏ()) {
                size += u582u19a.computeStringSize(2, type_);
            }
            if (!getNameBytes().ˏ()) {
                size += u582u19a.computeStringSize(3, name_);
            }
            if (!getUrlBytes().ˏ()) {
                size += u582u19a.computeStringSize(4, url_);
            }
            if (!getOriginIdBytes().ˏ()) {
                size += u582u19a.computeStringSize(5, originId_);
            }
            if (count_ != 0) {
                size += u455u26a.ʻ(6, count_);
            }
            if (!getAnchorIdBytes().ˏ()) {
                size += u582u19a.computeStringSize(7, anchorId_);
            }
            if (!getLiveIdBytes().ˏ()) {
                size += u582u19a.computeStringSize(8, liveId_);
            }
            if (!getVersionBytes().ˏ()) {
                size += u582u19a.computeStringSize(9, version_);
            }
            size += unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof GiftMessage)) {
                return super.equals(o);
            }
            GiftMessage message = (GiftMessage) o;
            boolean result = getId() == message.getId()
                    && getType().equals(message.getType())
                    && getName().equals(message.getName())
                    && getUrl().equals(message.getUrl())
                    && getOriginId().equals(message.getOriginId())
                    && getCount() == message.getCount()
                    && getAnchorId().equals(message.getAnchorId())
                    && getLiveId().equals(message.getLiveId())
                    && getVersion().equals(message.getVersion());
            return result && unknownFields.equals(message.unknownFields);
        }

        @Override
        public final int hashCode() {
            // 0 means not yet computed. A message whose hash really is 0 recomputes it on every
            // call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            // Each field mixes in its field number times 37, then its value times 53, so changing
            // a field number constant changes every hash.
            hash = hash * 37 + ID_FIELD_NUMBER;
            hash = hash * 53 + u131u299.ˊ(getId());
            hash = hash * 37 + TYPE_FIELD_NUMBER;
            hash = hash * 53 + getType().hashCode();
            hash = hash * 37 + NAME_FIELD_NUMBER;
            hash = hash * 53 + getName().hashCode();
            hash = hash * 37 + URL_FIELD_NUMBER;
            hash = hash * 53 + getUrl().hashCode();
            hash = hash * 37 + ORIGINID_FIELD_NUMBER;
            hash = hash * 53 + getOriginId().hashCode();
            hash = hash * 37 + COUNT_FIELD_NUMBER;
            hash = hash * 53 + getCount();
            hash = hash * 37 + ANCHORID_FIELD_NUMBER;
            hash = hash * 53 + getAnchorId().hashCode();
            hash = hash * 37 + LIVEID_FIELD_NUMBER;
            hash = hash * 53 + getLiveId().hashCode();
            hash = hash * 37 + VERSION_FIELD_NUMBER;
            hash = hash * 53 + getVersion().hashCode();
            // Unknown fields take part in the hash, which matches their part in equals.
            hash = hash * 29 + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * All parseFrom overloads go through PARSER. The ByteBuffer, u435u131 and byte[] forms
         * throw u131u432, while the stream and u406u510 forms declare IOException.
         */
        public static GiftMessage parseFrom(ByteBuffer buffer) throws u131u432 {
            return PARSER.parseFrom(buffer);
        }

        public static GiftMessage parseFrom(ByteBuffer buffer, u57c extensionRegistry) throws u131u432 {
            return PARSER.parseFrom(buffer, extensionRegistry);
        }

        public static GiftMessage parseFrom(u435u131 data) throws u131u432 {
            return PARSER.parseFrom(data);
        }

        public static GiftMessage parseFrom(u435u131 data, u57c extensionRegistry) throws u131u432 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GiftMessage parseFrom(byte[] data) throws u131u432 {
            return PARSER.parseFrom(data);
        }

        public static GiftMessage parseFrom(byte[] data, u57c extensionRegistry) throws u131u432 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GiftMessage parseFrom(InputStream stream) throws IOException {
            return u582u19a.parseWithIOException(PARSER, stream);
        }

        public static GiftMessage parseFrom(InputStream stream, u57c extensionRegistry) throws IOException {
            return u582u19a.parseWithIOException(PARSER, stream, extensionRegistry);
        }

        /**
         * Unlike parseFrom(InputStream), this goes through parseDelimitedWithIOException, so it
         * reads one delimited message rather than the whole stream.
         */
        public static GiftMessage parseDelimitedFrom(InputStream stream) throws IOException {
            return u582u19a.parseDelimitedWithIOException(PARSER, stream);
        }

        public static GiftMessage parseDelimitedFrom(InputStream stream, u57c extensionRegistry) throws IOException {
            return u582u19a.parseDelimitedWithIOException(PARSER, stream, extensionRegistry);
        }

        public static GiftMessage parseFrom(u406u510 input) throws IOException {
            return u582u19a.parseWithIOException(PARSER, input);
        }

        public static GiftMessage parseFrom(u406u510 input, u57c extensionRegistry) throws IOException {
            return u582u19a.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public final Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The default instance's toBuilder returns a plain new Builder, so this builder starts
         * with every field at its default.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GiftMessage message) {
            // The given message is merged into a fresh builder; the message itself is left as it
            // is.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(message);
        }

        @Override
        public final Builder toBuilder() {
            // Merging from the default instance would only copy defaults, so that case skips
            // mergeFrom.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected final Builder newBuilderForType(u582u19a.if_ parent) {
            return new Builder(parent);
        }

        public static GiftMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static u237u575<GiftMessage> parser() {
            return PARSER;
        }

        @Override
        public final u237u575<GiftMessage> getParserForType() {
            return PARSER;
        }

        @Override
        public final GiftMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }
}
