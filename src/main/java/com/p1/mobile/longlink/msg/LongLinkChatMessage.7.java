package com.p1.mobile.longlink.msg;

import java.io.IOException;
import l.u131u432;
import l.u192u408;
import l.u197u29d;
import l.u19au29d;
import l.u237u575;
import l.u280u4c0;
import l.u3ed;
import l.u406u1b6;
import l.u406u3c0;
import l.u406u510;
import l.u435u131;
import l.u56cu3b9;
import l.u57c;
import l.u582u19a;

public final class LongLinkChatMessage {
    private static final u56cu3b9.If internal_static_livechat_GiftMessage_descriptor;
    private static final u582u19a.u131 internal_static_livechat_GiftMessage_fieldAccessorTable;

    public static final class GiftMessage extends u582u19a implements GiftMessageOrBuilder {
        /**
         * Every parse call constructs a new GiftMessage directly from the input.
         */
        private static final u237u575<GiftMessage> PARSER = new u406u3c0<GiftMessage>() {
            @Override
            public final GiftMessage parsePartialFrom(u406u510 input, u57c extensionRegistry) throws u131u432 {
                return new GiftMessage(input, extensionRegistry);
            }
        };
        private long id_;
        /**
         * Each string field holds either a String or a u435u131, as copied from the builder.
         * volatile makes a replaced reference visible to other threads reading the message.
         */
        private volatile Object type_;
        private volatile Object name_;
        private volatile Object url_;
        private volatile Object originId_;
        private int count_;
        private volatile Object anchorId_;
        private volatile Object liveId_;
        private volatile Object version_;

        public static final class Builder extends u582u19a.u269 implements GiftMessageOrBuilder {
            private long id_;
            /**
             * String fields start as "" and clear() resets them to the same value. Getters may
             * later replace the value with its u435u131 form.
             */
            private Object type_ = "";
            private Object name_ = "";
            private Object url_ = "";
            private Object originId_ = "";
            private int count_;
            private Object anchorId_ = "";
            private Object liveId_ = "";
            private Object version_ = "";

            // Bridges from the base builder API to the typed methods below.
            public final u582u19a.u269 addRepeatedField_2(u56cu3b9.aux field, Object value) {
                return addRepeatedField(field, value);
            }

            public final u197u29d build() {
                return build_2();
            }

            public final u197u29d buildPartial() {
                return buildPartial_2();
            }

            public final u197u29d.u131 clear_2() {
                return clear();
            }

            public final u582u19a.u269 clear_3() {
                return clear();
            }

            public final u582u19a.u269 clearField_2(u56cu3b9.aux field) {
                return clearField(field);
            }

            public final u582u19a.u269 clearOneof_2(u56cu3b9.iF oneof) {
                return clearOneof(oneof);
            }

            public final u192u408.if_ clone_3() {
                return clone();
            }

            public final u197u29d.u131 clone_2() {
                return clone();
            }

            public final u406u1b6.u1c3 clone_4() {
                return clone();
            }

            public final u582u19a.u269 clone_5() {
                return clone();
            }

            public final u197u29d getDefaultInstanceForType() {
                return getDefaultInstanceForType_2();
            }

            public final u3ed.u131 mergeFrom_12(u197u29d other) {
                return mergeFrom(other);
            }

            public final u3ed.u131 mergeFrom_13(u406u510 input, u57c extensionRegistry) throws IOException {
                return mergeFrom(input, extensionRegistry);
            }

            public final u582u19a.u269 mergeUnknownFields_2(u280u4c0 fields) {
                return mergeUnknownFields(fields);
            }

            public final u582u19a.u269 setField_2(u56cu3b9.aux field, Object value) {
                return setField(field, value);
            }

            public final u582u19a.u269 setRepeatedField_2(u56cu3b9.aux field, int index, Object value) {
                return setRepeatedField(field, index, value);
            }

            public final u582u19a.u269 setUnknownFields_2(u280u4c0 fields) {
                return setUnknownFields(fields);
            }

            public static final u56cu3b9.If getDescriptor() {
                return internal_static_livechat_GiftMessage_descriptor;
            }

            @Override
            public final u582u19a.u131 internalGetFieldAccessorTable() {
                // Passes both the message and builder classes along with the shared accessor
                // table.
                return internal_static_livechat_GiftMessage_fieldAccessorTable.ˏ(GiftMessage.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * The parent is handed to the base builder; otherwise construction matches the
             * no-argument form.
             */
            private Builder(u582u19a.if_ parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GiftMessage.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Base state is cleared first, then every field goes back to the same defaults as the
             * field initializers above. A new field must be reset in both places.
             */
            public final Builder clear() {
                super.clear_3();
                this.id_ = 0;
                this.type_ = "";
                this.name_ = "";
                this.url_ = "";
                this.originId_ = "";
                this.count_ = 0;
                this.anchorId_ = "";
                this.liveId_ = "";
                this.version_ = "";
                return this;
            }

            public final u56cu3b9.If getDescriptorForType() {
                return internal_static_livechat_GiftMessage_descriptor;
            }

            public final GiftMessage getDefaultInstanceForType_2() {
                return GiftMessage.getDefaultInstance();
            }

            /**
             * Throws the exception from newUninitializedMessageException when the new message
             * reports itself uninitialized; otherwise returns that message.
             */
            public final GiftMessage build_2() {
                GiftMessage buildPartial = buildPartial_2();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            /**
             * Copies field references into a new message without checking initialization. Later
             * setters on this builder reassign fields instead of changing the stored objects, so a
             * message already built is unaffected.
             */
            public final GiftMessage buildPartial_2() {
                GiftMessage giftMessage = new GiftMessage(this);
                giftMessage.id_ = this.id_;
                giftMessage.type_ = this.type_;
                giftMessage.name_ = this.name_;
                giftMessage.url_ = this.url_;
                giftMessage.originId_ = this.originId_;
                giftMessage.count_ = this.count_;
                giftMessage.anchorId_ = this.anchorId_;
                giftMessage.liveId_ = this.liveId_;
                giftMessage.version_ = this.version_;
                onBuilt();
                return giftMessage;
            }

            /**
             * Calls the superclass clone_5, not the same-named bridge in this class, so the two do
             * not recurse into each other. setField, clearField, clearOneof, setRepeatedField,
             * addRepeatedField, mergeUnknownFields and clear rely on the same super call; dropping
             * it would make each loop with its bridge.
             */
            public final Builder clone() {
                return (Builder) super.clone_5();
            }

            public final Builder setField(u56cu3b9.aux field, Object value) {
                return (Builder) super.setField_2(field, value);
            }

            public final Builder clearField(u56cu3b9.aux field) {
                return (Builder) super.clearField_2(field);
            }

            public final Builder clearOneof(u56cu3b9.iF oneof) {
                return (Builder) super.clearOneof_2(oneof);
            }

            public final Builder setRepeatedField(u56cu3b9.aux field, int index, Object value) {
                return (Builder) super.setRepeatedField_2(field, index, value);
            }

            public final Builder addRepeatedField(u56cu3b9.aux field, Object value) {
                return (Builder) super.addRepeatedField_2(field, value);
            }

            /**
             * GiftMessage instances take the field-by-field path below. Any other message goes
             * through the base merge.
             */
            public final Builder mergeFrom(u197u29d other) {
                if (other instanceof GiftMessage) {
                    return mergeFrom((GiftMessage) other);
                }
                super.mergeFrom_12(other);
                return this;
            }

            /**
             * Copies only fields that differ from their defaults. A zero id or count and an empty
             * string are skipped, so merging can never reset a value here; the clear methods are
             * the way to do that. String fields take the raw stored object, in String or u435u131
             * form, so no conversion happens during the merge. A null argument fails with
             * NullPointerException at getId.
             */
            public final Builder mergeFrom(GiftMessage giftMessage) {
                // Merging the shared default instance does nothing, not even for its unknown
                // fields.
                if (giftMessage == GiftMessage.getDefaultInstance()) {
                    return this;
                }
                if (giftMessage.getId() != 0) {
                    setId(giftMessage.getId());
                }
                if (!giftMessage.getType().isEmpty()) {
                    this.type_ = giftMessage.type_;
                    onChanged();
                }
                if (!giftMessage.getName().isEmpty()) {
                    this.name_ = giftMessage.name_;
                    onChanged();
                }
                if (!giftMessage.getUrl().isEmpty()) {
                    this.url_ = giftMessage.url_;
                    onChanged();
                }
                if (!giftMessage.getOriginId().isEmpty()) {
                    this.originId_ = giftMessage.originId_;
                    onChanged();
                }
                if (giftMessage.getCount() != 0) {
                    setCount(giftMessage.getCount());
                }
                if (!giftMessage.getAnchorId().isEmpty()) {
                    this.anchorId_ = giftMessage.anchorId_;
                    onChanged();
                }
                if (!giftMessage.getLiveId().isEmpty()) {
                    this.liveId_ = giftMessage.liveId_;
                    onChanged();
                }
                if (!giftMessage.getVersion().isEmpty()) {
                    this.version_ = giftMessage.version_;
                    onChanged();
                }
                // Unknown fields are merged after the known ones, and onChanged runs even when no
                // known field was copied.
                mergeUnknownFields(giftMessage.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Parses a whole message from the stream and merges it into this builder. On a parse
             * failure, whatever message object the exception carries is merged before the
             * exception is rethrown, so the builder can end up holding some fields of a message
             * that then fails.
             */
            public final Builder mergeFrom(u406u510 in, u57c extensionRegistry) throws IOException {
                GiftMessage giftMessage = null;
                GiftMessage parsed;
                try {
                    try {
                        parsed = (GiftMessage) GiftMessage.PARSER.parsePartialFrom(in, extensionRegistry);
                    } catch (u131u432 e) {
                        // Keep whatever was parsed before the failure.
                        giftMessage = (GiftMessage) e.ˊ;
                        // When the failure wraps an IOException, that cause is thrown instead, so
                        // callers see the original I/O error rather than the wrapper.
                        throw e.getCause() instanceof IOException ? (IOException) e.getCause() : e;
                    }
                } catch (Throwable th) {
                    // Stays null when the failure is not a u131u432 or that exception's field held
                    // null; the builder is then left as it was. If this merge itself throws, its
                    // exception replaces the original one.
                    if (giftMessage != null) {
                        mergeFrom(giftMessage);
                    }
                    throw th;
                }
                // Guards against a parser that returns null; nothing is merged then.
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            public final long getId() {
                return this.id_;
            }

            /**
             * Any long is accepted. 0 is the default, so mergeFrom skips it when a message
             * carrying it is merged.
             */
            public final Builder setId(long id) {
                this.id_ = id;
                onChanged();
                return this;
            }

            public final Builder clearId() {
                this.id_ = 0;
                onChanged();
                return this;
            }

            public final String getType() {
                // The field holds either a String or a u435u131. Whichever form is requested is
                // cached back into the field, so alternating getType and getTypeBytes converts on
                // every call. The other string fields follow the same pattern.
                Object obj = this.type_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String str = ((u435u131) obj).ॱ();
                this.type_ = str;
                return str;
            }

            /**
             * Mirror of getType: a String value is replaced by its u435u131 form and kept that
             * way.
             */
            public final u435u131 getTypeBytes() {
                Object obj = this.type_;
                if (!(obj instanceof String)) {
                    return (u435u131) obj;
                }
                u435u131 byteString = u435u131.ˏ((String) obj);
                this.type_ = byteString;
                return byteString;
            }

            /**
             * Null is rejected with NullPointerException. An empty string is accepted but equals
             * the default, so mergeFrom skips it when a message built from this builder is merged
             * elsewhere.
             */
            public final Builder setType(String str) {
                if (str == null) {
                    throw new NullPointerException();
                }
                this.type_ = str;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's value rather than a literal, so it follows whatever
             * that instance reports.
             */
            public final Builder clearType() {
                this.type_ = GiftMessage.getDefaultInstance().getType();
                onChanged();
                return this;
            }

            /**
             * Null is rejected first, then checkByteStringIsUtf8 runs before the store, so if the
             * check throws, the previous value is kept. The other Bytes setters behave the same.
             */
            public final Builder setTypeBytes(u435u131 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                GiftMessage.checkByteStringIsUtf8(value);
                this.type_ = value;
                onChanged();
                return this;
            }

            public final String getName() {
                Object obj = this.name_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String str = ((u435u131) obj).ॱ();
                this.name_ = str;
                return str;
            }

            public final u435u131 getNameBytes() {
                Object obj = this.name_;
                if (!(obj instanceof String)) {
                    return (u435u131) obj;
                }
                u435u131 byteString = u435u131.ˏ((String) obj);
                this.name_ = byteString;
                return byteString;
            }

            public final Builder setName(String str) {
                if (str == null) {
                    throw new NullPointerException();
                }
                this.name_ = str;
                onChanged();
                return this;
            }

            public final Builder clearName() {
                this.name_ = GiftMessage.getDefaultInstance().getName();
                onChanged();
                return this;
            }

            public final Builder setNameBytes(u435u131 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                GiftMessage.checkByteStringIsUtf8(value);
                this.name_ = value;
                onChanged();
                return this;
            }

            public final String getUrl() {
                Object obj = this.url_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String str = ((u435u131) obj).ॱ();
                this.url_ = str;
                return str;
            }

            public final u435u131 getUrlBytes() {
                Object obj = this.url_;
                if (!(obj instanceof String)) {
                    return (u435u131) obj;
                }
                u435u131 byteString = u435u131.ˏ((String) obj);
                this.url_ = byteString;
                return byteString;
            }

            public final Builder setUrl(String str) {
                if (str == null) {
                    throw new NullPointerException();
                }
                this.url_ = str;
                onChanged();
                return this;
            }

            public final Builder clearUrl() {
                this.url_ = GiftMessage.getDefaultInstance().getUrl();
                onChanged();
                return this;
            }

            public final Builder setUrlBytes(u435u131 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                GiftMessage.checkByteStringIsUtf8(value);
                this.url_ = value;
                onChanged();
                return this;
            }

            public final String getOriginId() {
                Object obj = this.originId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String str = ((u435u131) obj).ॱ();
                this.originId_ = str;
                return str;
            }

            public final u435u131 getOriginIdBytes() {
                Object obj = this.originId_;
                if (!(obj instanceof String)) {
                    return (u435u131) obj;
                }
                u435u131 byteString = u435u131.ˏ((String) obj);
                this.originId_ = byteString;
                return byteString;
            }

            public final Builder setOriginId(String str) {
                if (str == null) {
                    throw new NullPointerException();
                }
                this.originId_ = str;
                onChanged();
                return this;
            }

            public final Builder clearOriginId() {
                this.originId_ = GiftMessage.getDefaultInstance().getOriginId();
                onChanged();
                return this;
            }

            public final Builder setOriginIdBytes(u435u131 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                GiftMessage.checkByteStringIsUtf8(value);
                this.originId_ = value;
                onChanged();
                return this;
            }

            public final int getCount() {
                return this.count_;
            }

            /**
             * There is no range check, so negative counts are stored as given. Zero counts as the
             * default and is skipped by mergeFrom.
             */
            public final Builder setCount(int count) {
                this.count_ = count;
                onChanged();
                return this;
            }

            public final Builder clearCount() {
                this.count_ = 0;
                onChanged();
                return this;
            }

            public final String getAnchorId() {
                Object obj = this.anchorId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String str = ((u435u131) obj).ॱ();
                this.anchorId_ = str;
                return str;
            }

            public final u435u131 getAnchorIdBytes() {
                Object obj = this.anchorId_;
                if (!(obj instanceof String)) {
                    return (u435u131) obj;
                }
                u435u131 byteString = u435u131.ˏ((String) obj);
                this.anchorId_ = byteString;
                return byteString;
            }

            public final Builder setAnchorId(String str) {
                if (str == null) {
                    throw new NullPointerException();
                }
                this.anchorId_ = str;
                onChanged();
                return this;
            }

            public final Builder clearAnchorId() {
                this.anchorId_ = GiftMessage.getDefaultInstance().getAnchorId();
                onChanged();
                return this;
            }

            public final Builder setAnchorIdBytes(u435u131 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                GiftMessage.checkByteStringIsUtf8(value);
                this.anchorId_ = value;
                onChanged();
                return this;
            }

            public final String getLiveId() {
                Object obj = this.liveId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String str = ((u435u131) obj).ॱ();
                this.liveId_ = str;
                return str;
            }

            public final u435u131 getLiveIdBytes() {
                Object obj = this.liveId_;
                if (!(obj instanceof String)) {
                    return (u435u131) obj;
                }
                u435u131 byteString = u435u131.ˏ((String) obj);
                this.liveId_ = byteString;
                return byteString;
            }

            public final Builder setLiveId(String str) {
                if (str == null) {
                    throw new NullPointerException();
                }
                this.liveId_ = str;
                onChanged();
                return this;
            }

            public final Builder clearLiveId() {
                this.liveId_ = GiftMessage.getDefaultInstance().getLiveId();
                onChanged();
                return this;
            }

            public final Builder setLiveIdBytes(u435u131 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                GiftMessage.checkByteStringIsUtf8(value);
                this.liveId_ = value;
                onChanged();
                return this;
            }

            public final String getVersion() {
                Object obj = this.version_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String str = ((u435u131) obj).ॱ();
                this.version_ = str;
                return str;
            }

            public final u435u131 getVersionBytes() {
                Object obj = this.version_;
                if (!(obj instanceof String)) {
                    return (u435u131) obj;
                }
                u435u131 byteString = u435u131.ˏ((String) obj);
                this.version_ = byteString;
                return byteString;
            }

            public final Builder setVersion(String str) {
                if (str == null) {
                    throw new NullPointerException();
                }
                this.version_ = str;
                onChanged();
                return this;
            }

            public final Builder clearVersion() {
                this.version_ = GiftMessage.getDefaultInstance().getVersion();
                onChanged();
                return this;
            }

            public final Builder setVersionBytes(u435u131 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                GiftMessage.checkByteStringIsUtf8(value);
                this.version_ = value;
                onChanged();
                return this;
            }

            /**
             * Goes through the base setUnknownFieldsProto3 rather than setUnknownFields_2, so this
             * override never calls back into its own bridge.
             */
            public final Builder setUnknownFields(u280u4c0 fields) {
                return (Builder) super.setUnknownFieldsProto3(fields);
            }

            public final Builder mergeUnknownFields(u280u4c0 fields) {
                return (Builder) super.mergeUnknownFields_2(fields);
            }

            public final boolean isInitialized() {
                return true;
            }
        }
    }

    /**
     * Read-side view shared by GiftMessage and its Builder. Each string field is offered both as a
     * String and in its u435u131 form.
     */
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
}
