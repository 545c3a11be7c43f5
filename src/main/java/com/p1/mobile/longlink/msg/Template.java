package com.p1.mobile.longlink.msg;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.List;

/** The template of a live chat message: a template id and the values that fill its fields in order. */
public final class Template {

    private Template() {
    }

    private static final Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_livechat_TemplateData_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_livechat_TemplateData_fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {Schema.data(Schema.file("template.proto")
                .addMessageType(Schema.message("TemplateData", "id", 1, "int32", "fields", 2, "string[]")))};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
        internal_static_livechat_TemplateData_descriptor = descriptor.getMessageTypes().get(0);
        internal_static_livechat_TemplateData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_livechat_TemplateData_descriptor, new String[]{"Id", "Fields"});
    }

    public interface TemplateDataOrBuilder extends MessageOrBuilder {
        int getId();

        List<String> getFieldsList();

        int getFieldsCount();

        String getFields(int index);

        ByteString getFieldsBytes(int index);
    }

    public static final class TemplateData extends GeneratedMessageV3 implements TemplateDataOrBuilder {
        private static final TemplateData DEFAULT_INSTANCE = new TemplateData();
        private static final Parser<TemplateData> PARSER = new AbstractParser<TemplateData>() {
            @Override
            public final TemplateData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new TemplateData(input, extensionRegistry);
            }
        };
        private int id_;
        private LazyStringList fields_ = LazyStringArrayList.EMPTY;

        private TemplateData(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private TemplateData() {
        }

        private TemplateData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            LazyStringArrayList fields = new LazyStringArrayList();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        id_ = input.readInt32();
                    } else if (tag == 18) {
                        fields.add(input.readStringRequireUtf8());
                    } else if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                fields_ = fields.getUnmodifiableView();
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_livechat_TemplateData_descriptor;
        }

        @Override
        protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_livechat_TemplateData_fieldAccessorTable.ensureFieldAccessorsInitialized(TemplateData.class, Builder.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public final int getId() {
            return id_;
        }

        @Override
        public final ProtocolStringList getFieldsList() {
            return fields_;
        }

        @Override
        public final int getFieldsCount() {
            return fields_.size();
        }

        @Override
        public final String getFields(int index) {
            return fields_.get(index);
        }

        @Override
        public final ByteString getFieldsBytes(int index) {
            return fields_.getByteString(index);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (id_ != 0) {
                output.writeInt32(1, id_);
            }
            for (int i = 0; i < fields_.size(); i++) {
                GeneratedMessageV3.writeString(output, 2, fields_.getRaw(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (id_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, id_);
            }
            for (int i = 0; i < fields_.size(); i++) {
                size += 1 + GeneratedMessageV3.computeStringSizeNoTag(fields_.getRaw(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static TemplateData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public final Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TemplateData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public final Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static TemplateData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TemplateData> parser() {
            return PARSER;
        }

        @Override
        public final Parser<TemplateData> getParserForType() {
            return PARSER;
        }

        @Override
        public final TemplateData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TemplateDataOrBuilder {
            private int id_;
            private LazyStringList fields_ = LazyStringArrayList.EMPTY;
            private boolean fieldsMutable;

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_livechat_TemplateData_descriptor;
            }

            @Override
            protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_livechat_TemplateData_fieldAccessorTable.ensureFieldAccessorsInitialized(TemplateData.class, Builder.class);
            }

            @Override
            public final Builder clear() {
                super.clear();
                id_ = 0;
                fields_ = LazyStringArrayList.EMPTY;
                fieldsMutable = false;
                return this;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public final TemplateData getDefaultInstanceForType() {
                return TemplateData.getDefaultInstance();
            }

            @Override
            public final TemplateData build() {
                TemplateData result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final TemplateData buildPartial() {
                TemplateData result = new TemplateData(this);
                result.id_ = id_;
                if (fieldsMutable) {
                    fields_ = fields_.getUnmodifiableView();
                    fieldsMutable = false;
                }
                result.fields_ = fields_;
                onBuilt();
                return result;
            }

            @Override
            public final Builder mergeFrom(Message other) {
                if (other instanceof TemplateData) {
                    return mergeFrom((TemplateData) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public final Builder mergeFrom(TemplateData other) {
                if (other == TemplateData.getDefaultInstance()) {
                    return this;
                }
                if (other.getId() != 0) {
                    setId(other.getId());
                }
                if (!other.fields_.isEmpty()) {
                    ensureFieldsMutable();
                    fields_.addAll(other.fields_);
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                TemplateData parsed = null;
                try {
                    parsed = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (TemplateData) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                }
                return this;
            }

            @Override
            public final int getId() {
                return id_;
            }

            public final Builder setId(int value) {
                id_ = value;
                onChanged();
                return this;
            }

            public final Builder clearId() {
                id_ = 0;
                onChanged();
                return this;
            }

            private void ensureFieldsMutable() {
                if (!fieldsMutable) {
                    fields_ = new LazyStringArrayList(fields_);
                    fieldsMutable = true;
                }
            }

            @Override
            public final ProtocolStringList getFieldsList() {
                return fields_.getUnmodifiableView();
            }

            @Override
            public final int getFieldsCount() {
                return fields_.size();
            }

            @Override
            public final String getFields(int index) {
                return fields_.get(index);
            }

            @Override
            public final ByteString getFieldsBytes(int index) {
                return fields_.getByteString(index);
            }

            public final Builder setFields(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFieldsMutable();
                fields_.set(index, value);
                onChanged();
                return this;
            }

            public final Builder clearFields() {
                fields_ = LazyStringArrayList.EMPTY;
                fieldsMutable = false;
                onChanged();
                return this;
            }

            public final Builder addFields(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFieldsMutable();
                fields_.add(value);
                onChanged();
                return this;
            }

            public final Builder addAllFields(Iterable<String> values) {
                ensureFieldsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, fields_);
                onChanged();
                return this;
            }
        }
    }
}
