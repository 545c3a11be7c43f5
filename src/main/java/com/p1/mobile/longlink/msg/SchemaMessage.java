package com.p1.mobile.longlink.msg;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Map;

/**
 * Base of the messages that LongLinkMessage, LongLinkLiveMessage and LongLinkGiftMessage declare.
 * Each wraps a DynamicMessage of its Schema descriptor, so the wire format, equality and Any
 * packing are protobuf-java's; the subclasses add the typed getters and builders that callers use.
 * Enum fields travel as int32, which is the same varint on the wire.
 */
public abstract class SchemaMessage extends AbstractMessage implements app.model.Payload {
    final DynamicMessage data;

    SchemaMessage(DynamicMessage data) {
        this.data = data;
    }

    /** The same message type around other data. */
    abstract SchemaMessage wrap(DynamicMessage data);

    static Descriptors.FileDescriptor build(FileDescriptorProto.Builder file, Descriptors.FileDescriptor... dependencies) {
        try {
            return Descriptors.FileDescriptor.buildFrom(file.build(), dependencies);
        } catch (Descriptors.DescriptorValidationException e) {
            throw new IllegalStateException(e);
        }
    }

    static DynamicMessage empty(Descriptors.FileDescriptor file, String type) {
        return DynamicMessage.getDefaultInstance(file.findMessageTypeByName(type));
    }

    private Descriptors.FieldDescriptor field(String name) {
        return data.getDescriptorForType().findFieldByName(name);
    }

    final String getString(String name) {
        return (String) data.getField(field(name));
    }

    final long getLong(String name) {
        return (Long) data.getField(field(name));
    }

    final int getInt(String name) {
        return (Integer) data.getField(field(name));
    }

    final double getDouble(String name) {
        return (Double) data.getField(field(name));
    }

    final boolean getBool(String name) {
        return (Boolean) data.getField(field(name));
    }

    final ByteString getBytes(String name) {
        return (ByteString) data.getField(field(name));
    }

    final boolean has(String name) {
        return data.hasField(field(name));
    }

    /** A message field as its own class: the field's bytes read by that class's parser. */
    @SuppressWarnings("unchecked")
    final <T extends Message> T getMessage(String name, T defaultInstance) {
        if (!has(name)) {
            return defaultInstance;
        }
        try {
            return (T) defaultInstance.getParserForType().parseFrom(((Message) data.getField(field(name))).toByteString());
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return data.getDescriptorForType();
    }

    @Override
    public final Map<Descriptors.FieldDescriptor, Object> getAllFields() {
        return data.getAllFields();
    }

    @Override
    public final boolean hasField(Descriptors.FieldDescriptor field) {
        return data.hasField(field);
    }

    @Override
    public final Object getField(Descriptors.FieldDescriptor field) {
        return data.getField(field);
    }

    @Override
    public final int getRepeatedFieldCount(Descriptors.FieldDescriptor field) {
        return data.getRepeatedFieldCount(field);
    }

    @Override
    public final Object getRepeatedField(Descriptors.FieldDescriptor field, int index) {
        return data.getRepeatedField(field, index);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return data.getUnknownFields();
    }

    @Override
    public final boolean isInitialized() {
        return data.isInitialized();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        data.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        return data.getSerializedSize();
    }

    @Override
    public final SchemaMessage getDefaultInstanceForType() {
        return wrap(DynamicMessage.getDefaultInstance(getDescriptorForType()));
    }

    @Override
    public final Builder<SchemaMessage> newBuilderForType() {
        return new Builder<SchemaMessage>(getDefaultInstanceForType());
    }

    @Override
    public final Builder<SchemaMessage> toBuilder() {
        return new Builder<SchemaMessage>(this);
    }

    /** Reads the descriptor's fields, then wraps them in this message's class; Any.unpack comes here. */
    @Override
    public final Parser<SchemaMessage> getParserForType() {
        return new AbstractParser<SchemaMessage>() {
            @Override
            public SchemaMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                return wrap(DynamicMessage.getDefaultInstance(getDescriptorForType()).getParserForType().parsePartialFrom(input, registry));
            }
        };
    }

    /** Builds an M: the typed builders of the subclasses set fields through set. */
    public static class Builder<M extends SchemaMessage> extends AbstractMessage.Builder<Builder<M>> {
        private final M prototype;
        private final DynamicMessage.Builder data;

        Builder(M prototype) {
            this.prototype = prototype;
            this.data = prototype.data.toBuilder();
        }

        final void set(String name, Object value) {
            data.setField(data.getDescriptorForType().findFieldByName(name), value instanceof SchemaMessage ? ((SchemaMessage) value).data : value);
        }

        @Override
        @SuppressWarnings("unchecked")
        public final M build() {
            return (M) prototype.wrap(data.build());
        }

        @Override
        @SuppressWarnings("unchecked")
        public final M buildPartial() {
            return (M) prototype.wrap(data.buildPartial());
        }

        @Override
        public Builder<M> clone() {
            return new Builder<M>(buildPartial());
        }

        @Override
        public final Builder<M> clear() {
            data.clear();
            return this;
        }

        @Override
        public final Builder<M> mergeFrom(Message other) {
            data.mergeFrom(other instanceof SchemaMessage ? ((SchemaMessage) other).data : other);
            return this;
        }

        @Override
        public final Builder<M> mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            data.mergeFrom(input, registry);
            return this;
        }

        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
            return data.getDescriptorForType();
        }

        @Override
        public final Message.Builder newBuilderForField(Descriptors.FieldDescriptor field) {
            return data.newBuilderForField(field);
        }

        @Override
        public final Builder<M> setField(Descriptors.FieldDescriptor field, Object value) {
            data.setField(field, value);
            return this;
        }

        @Override
        public final Builder<M> clearField(Descriptors.FieldDescriptor field) {
            data.clearField(field);
            return this;
        }

        @Override
        public final Builder<M> setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            data.setRepeatedField(field, index, value);
            return this;
        }

        @Override
        public final Builder<M> addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            data.addRepeatedField(field, value);
            return this;
        }

        @Override
        public final Builder<M> setUnknownFields(UnknownFieldSet unknownFields) {
            data.setUnknownFields(unknownFields);
            return this;
        }

        @Override
        public final Map<Descriptors.FieldDescriptor, Object> getAllFields() {
            return data.getAllFields();
        }

        @Override
        public final boolean hasField(Descriptors.FieldDescriptor field) {
            return data.hasField(field);
        }

        @Override
        public final Object getField(Descriptors.FieldDescriptor field) {
            return data.getField(field);
        }

        @Override
        public final int getRepeatedFieldCount(Descriptors.FieldDescriptor field) {
            return data.getRepeatedFieldCount(field);
        }

        @Override
        public final Object getRepeatedField(Descriptors.FieldDescriptor field, int index) {
            return data.getRepeatedField(field, index);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return data.getUnknownFields();
        }

        @Override
        public final boolean isInitialized() {
            return data.isInitialized();
        }

        @Override
        public final M getDefaultInstanceForType() {
            //noinspection unchecked
            return (M) prototype.getDefaultInstanceForType();
        }
    }
}
