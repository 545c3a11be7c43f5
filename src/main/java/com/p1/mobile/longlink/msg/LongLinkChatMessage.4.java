package com.p1.mobile.longlink.msg;

import java.io.IOException;
import java.nio.ByteBuffer;
import l.u131u29a;
import l.u131u432;
import l.u167u19a;
import l.u192u408;
import l.u197u29d;
import l.u19au29d;
import l.u237u575;
import l.u269u44f;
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
 * Holds the UserMedal message type, along with its descriptor and field accessor table.
 */
public final class LongLinkChatMessage {
    private static final u56cu3b9.If internal_static_livechat_UserMedal_descriptor;
    private static final u582u19a.u131 internal_static_livechat_UserMedal_fieldAccessorTable;
    /**
     * Message with a repeated string `ids` (field 1) and a string `version` (field 2). Its fields
     * are set only by the parsing constructor and by Builder.buildPartial_2, so the cached size
     * and hash stay valid.
     */
    public static final class UserMedal extends u582u19a
            implements UserMedalOrBuilder {
        private static final long serialVersionUID = 0L;
        private int bitField0_;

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

        // Use UserMedal.newBuilder() to construct.
        private UserMedal(u582u19a.u269<?> builder) {
            super(builder);
        }
        /**
         * Empty values for the default instance and the starting point for the parsing
         * constructor. `version_` starts as "", so an absent field 2 reads back as an empty
         * string, not null.
         */
        private UserMedal() {
            ids_ = u131u29a.ˋ;
            version_ = "";
        }

        @Override
        public final u280u4c0 getUnknownFields() {
            return unknownFields;
        }

        /**
         * Reads fields until tag 0 ends the input. The null check on extensionRegistry runs before
         * any input is consumed.
         */
        private UserMedal(
                u406u510 input,
                u57c extensionRegistry)
                throws u131u432 {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Bit 0x1 marks that this parse has already given `ids_` a fresh list. Without it, a
            // second field-1 value would replace the earlier ones instead of adding to them.
            int mutable_bitField0_ = 0;
            u280u4c0.If unknownFields =
                    u280u4c0.ˏ();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.ˋ();
                    // Case order does not affect matching. `default` only sees tags other than 0,
                    // 10 and 18.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unknown fields are kept so they are written back out unchanged. A
                            // false return ends the loop the same way tag 0 does.
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is (1 << 3) | 2, meaning field 1 as a length-delimited value.
                        // Every occurrence is appended, keeping wire order.
                        case 10: {
                            java.lang.String s = input.ˊॱ();
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                ids_ = new u131u29a();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            ids_.add(s);
                            break;
                        }
                        // Tag 18 is (2 << 3) | 2, meaning field 2. If it appears more than once,
                        // the last value wins.
                        case 18: {
                            java.lang.String s = input.ˊॱ();

                            version_ = s;
                            break;
                        }
                    }
                }
            } catch (u131u432 e) {
                // The partly filled message is attached to the exception, so callers such as
                // Builder.mergeFrom can keep the fields read before the failure.
                e.ˊ = this;
                throw e;
            } catch (java.io.IOException e) {
                u131u432 ex = new u131u432(e);
                ex.ˊ = this;
                throw ex;
            } finally {
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    ids_ = ids_.ॱ();
                }
                this.unknownFields = unknownFields.ˊ();
                makeExtensionsImmutable();
            }
        }
        public static final u56cu3b9.If
        getDescriptor() {
            return LongLinkChatMessage.internal_static_livechat_UserMedal_descriptor;
        }

        @Override
        public final u582u19a.u131
        internalGetFieldAccessorTable() {
            return LongLinkChatMessage.internal_static_livechat_UserMedal_fieldAccessorTable
                    .ˏ(
                            UserMedal.class, Builder.class);
        }

        public static final int IDS_FIELD_NUMBER = 1;
        private u167u19a ids_;

        @Override
        public final u269u44f
        getIdsList() {
            return ids_;
        }

        @Override
        public final int getIdsCount() {
            return ids_.size();
        }

        @Override
        public final String getIds(int index) {
            return ids_.get(index);
        }

        @Override
        public final u435u131
        getIdsBytes(int index) {
            return ids_.ˊ(index);
        }

        public static final int VERSION_FIELD_NUMBER = 2;
        /**
         * Holds either a String or its byte form. Each getter converts once and caches the result
         * back here, so later calls skip the conversion.
         */
        private volatile Object version_;

        @Override
        public final String getVersion() {
            Object ref = version_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                u435u131 bs =
                        (u435u131) ref;
                java.lang.String s = bs.ॱ();
                version_ = s;
                return s;
            }
        }

        @Override
        public final u435u131
        getVersionBytes() {
            Object ref = version_;
            if (ref instanceof java.lang.String) {
                u435u131 b =
                        u435u131.ˏ(
                                (java.lang.String) ref);
                version_ = b;
                return b;
            } else {
                return (u435u131) ref;
            }
        }

        /**
         * -1 means not yet computed, 1 means true and 0 means false. This type has no required
         * fields, so the answer is always true.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(u455u26a output)
                throws java.io.IOException {
            // One field-1 entry is written per id, in list order, including empty strings.
            for (int i = 0; i < ids_.size(); i++) {
                u582u19a.writeString(output, 1, ids_.ॱ(i));
            }
            // The same check on the byte form guards the size sum in getSerializedSize. Both must
            // change together, or the computed size will not match the bytes written.
            if (!getVersionBytes().ˏ()) {
                u582u19a.writeString(output, 2, version_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            // -1 means not yet computed. The cache is safe only because the fields never change
            // after construction.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            {
                int dataSize = 0;
                for (int i = 0; i < ids_.size(); i++) {
                    dataSize += computeStringSizeNoTag(ids_.ॱ(i));
                }
                size += dataSize;
                // Each id adds one tag byte, because tag 10 fits in a single varint byte. For
                // example, ids ["a", "bc"] give data sizes 2 and 3 (length byte plus content),
                // plus 2 tag bytes, for 7 in total.
                size += 1 * getIdsList().size();
            }
            if (!getVersionBytes().ˏ()) {
                size += u582u19a.computeStringSize(2, version_);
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
            // Objects of other types fall back to the superclass comparison instead of returning
            // false at once.
            if (!(obj instanceof UserMedal)) {
                return super.equals(obj);
            }
            UserMedal other = (UserMedal) obj;

            boolean result = true;
            result = result && getIdsList()
                    .equals(other.getIdsList());
            result = result && getVersion()
                    .equals(other.getVersion());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public final int hashCode() {
            // 0 means not yet computed. A hash that really works out to 0 is recomputed on every
            // call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // `ids` is mixed in only when it is non-empty, while `version` is always mixed in.
            // This keeps the result consistent with equals, which compares both.
            if (getIdsCount() > 0) {
                hash = (37 * hash) + IDS_FIELD_NUMBER;
                hash = (53 * hash) + getIdsList().hashCode();
            }
            hash = (37 * hash) + VERSION_FIELD_NUMBER;
            hash = (53 * hash) + getVersion().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static UserMedal parseFrom(
                ByteBuffer data)
                throws u131u432 {
            return PARSER.parseFrom(data);
        }
        public static UserMedal parseFrom(
                ByteBuffer data,
                u57c extensionRegistry)
                throws u131u432 {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static UserMedal parseFrom(u435u131 data)
                throws u131u432 {
            return PARSER.parseFrom(data);
        }
        public static UserMedal parseFrom(
                u435u131 data,
                u57c extensionRegistry)
                throws u131u432 {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static UserMedal parseFrom(byte[] data)
                throws u131u432 {
            return PARSER.parseFrom(data);
        }
        public static UserMedal parseFrom(
                byte[] data,
                u57c extensionRegistry)
                throws u131u432 {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static UserMedal parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return u582u19a
                    .parseWithIOException(PARSER, input);
        }
        public static UserMedal parseFrom(
                java.io.InputStream input,
                u57c extensionRegistry)
                throws java.io.IOException {
            return u582u19a
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static UserMedal parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return u582u19a
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static UserMedal parseDelimitedFrom(
                java.io.InputStream input,
                u57c extensionRegistry)
                throws java.io.IOException {
            return u582u19a
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static UserMedal parseFrom(
                u406u510 input)
                throws java.io.IOException {
            return u582u19a
                    .parseWithIOException(PARSER, input);
        }
        public static UserMedal parseFrom(
                u406u510 input,
                u57c extensionRegistry)
                throws java.io.IOException {
            return u582u19a
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public final Builder newBuilderForType_2() { return newBuilder(); }
        public static Builder newBuilder() {
            // Starts from the default instance, so a new builder holds empty ids and an empty
            // version.
            return DEFAULT_INSTANCE.toBuilder_2();
        }
        public static Builder newBuilder(UserMedal prototype) {
            return DEFAULT_INSTANCE.toBuilder_2().mergeFrom(prototype);
        }
        @Override
        public final Builder toBuilder_2() {
            // The default instance gives a blank Builder without running a merge.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected final Builder newBuilderForType(
                u582u19a.if_ parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of UserMedal. Its `ids_` list may be shared with a built message or
         * with other until bit 0x1 of `bitField0_` shows the builder holds its own copy.
         */
        public static final class Builder extends
                u582u19a.u269 implements UserMedalOrBuilder {
            @Override
            public final u582u19a.u269 addRepeatedField_2(
                    u56cu3b9.aux field,
                    Object value) {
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
            public final u582u19a.u269 clearField_2(
                    u56cu3b9.aux field) {
                return clearField(field);
            }

            @Override
            public final u582u19a.u269 clearOneof_2(
                    u56cu3b9.iF oneof) {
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
            public final u3ed.u131 mergeFrom_13(
                    u406u510 input,
                    u57c extensionRegistry)
                    throws IOException {
                return mergeFrom(input, extensionRegistry);
            }

            @Override
            public final u582u19a.u269 mergeUnknownFields_2(
                    u280u4c0 unknownFields) {
                return mergeUnknownFields(unknownFields);
            }

            @Override
            public final u582u19a.u269 setField_2(
                    u56cu3b9.aux field,
                    Object value) {
                return setField(field, value);
            }

            @Override
            public final u582u19a.u269 setRepeatedField_2(
                    u56cu3b9.aux field,
                    int index, Object value) {
                return setRepeatedField(field, index, value);
            }

            @Override
            public final u582u19a.u269 setUnknownFields_2(
                    u280u4c0 unknownFields) {
                return setUnknownFields(unknownFields);
            }

            public static final u56cu3b9.If
            getDescriptor() {
                return LongLinkChatMessage.internal_static_livechat_UserMedal_descriptor;
            }

            @Override
            public final u582u19a.u131
            internalGetFieldAccessorTable() {
                return LongLinkChatMessage.internal_static_livechat_UserMedal_fieldAccessorTable
                        .ˏ(
                                UserMedal.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    u582u19a.if_ parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (UserMedal.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Puts `ids_` back to the shared empty value and clears the ownership bit, so the next
             * write copies before it changes anything.
             */
            @Override
            public final Builder clear() {
                super.clear_3();
                ids_ = u131u29a.ˋ;
                bitField0_ = (bitField0_ & ~0x00000001);
                version_ = "";

                return this;
            }

            @Override
            public final u56cu3b9.If
            getDescriptorForType() {
                return LongLinkChatMessage.internal_static_livechat_UserMedal_descriptor;
            }

            @Override
            public final UserMedal getDefaultInstanceForType_2() {
                return UserMedal.getDefaultInstance();
            }

            /**
             * Never throws in practice, because isInitialized is always true for this type. The
             * check is kept for the general build contract.
             */
            @Override
            public final UserMedal build_2() {
                UserMedal result = buildPartial_2();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final UserMedal buildPartial_2() {
                // `to_bitField0_` stays 0 because neither field carries a presence bit in the
                // message.
                UserMedal result = new UserMedal(this);
                int to_bitField0_ = 0;
                // The list is handed to the result and the ownership bit is cleared. Any later
                // edit through this builder then copies first and leaves the built message
                // unchanged.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    ids_ = ids_.ॱ();
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.ids_ = ids_;
                result.version_ = version_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public final Builder clone() {
                return (Builder) super.clone_5();
            }
            @Override
            public final Builder setField(
                    u56cu3b9.aux field,
                    Object value) {
                return (Builder) super.setField_2(field, value);
            }
            @Override
            public final Builder clearField(
                    u56cu3b9.aux field) {
                return (Builder) super.clearField_2(field);
            }
            @Override
            public final Builder clearOneof(
                    u56cu3b9.iF oneof) {
                return (Builder) super.clearOneof_2(oneof);
            }
            @Override
            public final Builder setRepeatedField(
                    u56cu3b9.aux field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField_2(field, index, value);
            }
            @Override
            public final Builder addRepeatedField(
                    u56cu3b9.aux field,
                    Object value) {
                return (Builder) super.addRepeatedField_2(field, value);
            }
            /**
             * Other message types go through the generic, descriptor-driven merge in the
             * superclass.
             */
            @Override
            public final Builder mergeFrom(u197u29d other) {
                if (other instanceof UserMedal) {
                    return mergeFrom((UserMedal)other);
                } else {
                    super.mergeFrom_12(other);
                    return this;
                }
            }

            /**
             * Merging the default instance is a no-op. Ids are appended after the existing ones,
             * and a non-empty `version` in other replaces this one.
             */
            public final Builder mergeFrom(UserMedal other) {
                if (other == UserMedal.getDefaultInstance()) return this;
                if (!other.ids_.isEmpty()) {
                    // An empty builder list adopts other's list without copying. The ownership bit
                    // is cleared so the next add copies instead of changing other.
                    if (ids_.isEmpty()) {
                        ids_ = other.ids_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureIdsIsMutable();
                        ids_.addAll(other.ids_);
                    }
                    onChanged();
                }
                // An empty version in other never clears a version already set here.
                if (!other.getVersion().isEmpty()) {
                    version_ = other.version_;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * On a parse error, whatever was read before the failure is still merged into this
             * builder before the exception leaves. An IOException cause is rethrown on its own,
             * unwrapped.
             */
            @Override
            public final Builder mergeFrom(
                    u406u510 input,
                    u57c extensionRegistry)
                    throws java.io.IOException {
                UserMedal parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (u131u432 e) {
                    parsedMessage = (UserMedal) e.ˊ;
                    throw e.getCause() instanceof java.io.IOException ? (java.io.IOException)e.getCause() : e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private u167u19a ids_ = u131u29a.ˋ;
            /**
             * Copy-on-write: the list is copied at most once per ownership period, and only before
             * the first change.
             */
            private void ensureIdsIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    ids_ = new u131u29a(ids_);
                    bitField0_ |= 0x00000001;
                }
            }
            public final u269u44f
            getIdsList() {
                return ids_.ॱ();
            }
            public final int getIdsCount() {
                return ids_.size();
            }
            public final String getIds(int index) {
                return ids_.get(index);
            }
            public final u435u131
            getIdsBytes(int index) {
                return ids_.ˊ(index);
            }
            /**
             * Null is rejected before the list is copied, so a failed call leaves the builder
             * unchanged.
             */
            public final Builder setIds(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureIdsIsMutable();
                ids_.set(index, value);
                onChanged();
                return this;
            }
            public final Builder addIds(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureIdsIsMutable();
                ids_.add(value);
                onChanged();
                return this;
            }
            public final Builder addAllIds(
                    Iterable<String> values) {
                ensureIdsIsMutable();
                u406u1b6.u1c3.addAll(
                        values, ids_);
                onChanged();
                return this;
            }
            public final Builder clearIds() {
                ids_ = u131u29a.ˋ;
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }
            /**
             * Bytes that are not valid UTF-8 are rejected before anything is stored, so `ids` only
             * ever holds decodable strings.
             */
            public final Builder addIdsBytes(
                    u435u131 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                UserMedal.checkByteStringIsUtf8(value);
                ensureIdsIsMutable();
                ids_.ˏ(value);
                onChanged();
                return this;
            }

            private Object version_ = "";
            public final String getVersion() {
                Object ref = version_;
                if (!(ref instanceof java.lang.String)) {
                    u435u131 bs =
                            (u435u131) ref;
                    java.lang.String s = bs.ॱ();
                    version_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }
            public final u435u131
            getVersionBytes() {
                Object ref = version_;
                if (ref instanceof String) {
                    u435u131 b =
                            u435u131.ˏ(
                                    (java.lang.String) ref);
                    version_ = b;
                    return b;
                } else {
                    return (u435u131) ref;
                }
            }
            public final Builder setVersion(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                version_ = value;
                onChanged();
                return this;
            }
            /**
             * Resets to the default instance's value, the empty string.
             */
            public final Builder clearVersion() {

                version_ = UserMedal.getDefaultInstance().getVersion();
                onChanged();
                return this;
            }
            /**
             * The UTF-8 check runs before the assignment, so invalid bytes never reach `version_`.
             */
            public final Builder setVersionBytes(
                    u435u131 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                UserMedal.checkByteStringIsUtf8(value);

                version_ = value;
                onChanged();
                return this;
            }
            @Override
            public final Builder setUnknownFields(
                    final u280u4c0 unknownFields) {
                // Unknown fields are replaced through the proto3 variant of the superclass setter.
                return (Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final u280u4c0 unknownFields) {
                return (Builder) super.mergeUnknownFields_2(unknownFields);
            }
        }

        /**
         * Shared empty message. Its `ids_` is the same empty value that builders start from and
         * reset to.
         */
        private static final UserMedal DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new UserMedal();
        }

        public static UserMedal getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Every parse entry point above goes through this parser, which runs the reading
         * constructor.
         */
        private static final u237u575<UserMedal>
                PARSER = new u406u3c0<UserMedal>() {
            @Override
            public final UserMedal parsePartialFrom(
                    u406u510 input,
                    u57c extensionRegistry)
                    throws u131u432 {
                return new UserMedal(input, extensionRegistry);
            }
        };

        public static u237u575<UserMedal> parser() {
            return PARSER;
        }

        @Override
        public final u237u575<UserMedal> getParserForType() {
            return PARSER;
        }

        @Override
        public final UserMedal getDefaultInstanceForType_2() {
            return DEFAULT_INSTANCE;
        }
    }
    /**
     * Read access shared by UserMedal and its Builder.
     */
    public interface UserMedalOrBuilder extends
            u19au29d {

        java.util.List<String>
        getIdsList();
        int getIdsCount();
        String getIds(int index);
        u435u131
        getIdsBytes(int index);

        String getVersion();
        u435u131
        getVersionBytes();
    }
}
