package com.p1.mobile.longlink.msg;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumDescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumValueDescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Writes the schema of the long-link messages in the form that the generated classes hand to
 * Descriptors.FileDescriptor.internalBuildGeneratedFileFrom: a FileDescriptorProto's bytes, one
 * char a byte.
 */
final class Schema {

    private Schema() {
    }

    static FileDescriptorProto.Builder file(String name, String... dependencies) {
        FileDescriptorProto.Builder file = FileDescriptorProto.newBuilder()
                .setName(name).setPackage("livechat").setSyntax("proto3");
        for (String dependency : dependencies) {
            file.addDependency(dependency);
        }
        return file;
    }

    static String data(FileDescriptorProto.Builder file) {
        return new String(file.build().toByteArray(), StandardCharsets.ISO_8859_1);
    }

    /** A message of fields given as name, number, type name ("string", "int64", an enum's or message's ".livechat." name); a trailing "[]" marks a repeated field. */
    static DescriptorProto message(String name, Object... fields) {
        DescriptorProto.Builder message = DescriptorProto.newBuilder().setName(name);
        for (int i = 0; i < fields.length; i += 3) {
            String type = (String) fields[i + 2];
            boolean repeated = type.endsWith("[]");
            if (repeated) {
                type = type.substring(0, type.length() - 2);
            }
            FieldDescriptorProto.Builder field = FieldDescriptorProto.newBuilder()
                    .setName((String) fields[i]).setNumber((Integer) fields[i + 1])
                    .setLabel(repeated ? FieldDescriptorProto.Label.LABEL_REPEATED : FieldDescriptorProto.Label.LABEL_OPTIONAL);
            if (type.startsWith(".")) {
                field.setTypeName(type);
            } else {
                field.setType(FieldDescriptorProto.Type.valueOf("TYPE_" + type.toUpperCase(Locale.ROOT)));
            }
            message.addField(field);
        }
        return message.build();
    }

    /** An enum whose values are numbered from 0 in the order given. */
    static EnumDescriptorProto enumType(String name, String... values) {
        EnumDescriptorProto.Builder type = EnumDescriptorProto.newBuilder().setName(name);
        for (int i = 0; i < values.length; i++) {
            type.addValue(EnumValueDescriptorProto.newBuilder().setName(values[i]).setNumber(i));
        }
        return type.build();
    }
}
