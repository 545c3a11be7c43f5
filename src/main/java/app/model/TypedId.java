/*
 * Encodes a message of two strings, id and type, in protobuf binary form and JSON through static
 * adapters set up in the static initializer. The binary reader, createDefault and onStartObject
 * replace missing strings with empty ones. Both writers skip only null fields, so an empty string
 * is still written. clone and toMessageNano make the same shallow copy.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class TypedId extends BaseMessage implements Cloneable, Serializable {
    public String id;
    public String type;
    public static ProtoAdapter2 <TypedId> protoAdapter;
    public static JsonAdapter<TypedId> jsonAdapter;

    public TypedId(){
        super();
    }

    /**
     * Fills null strings with empty ones, the same defaults createDefault and the binary reader
     * apply; fields already set are kept.
     */
    @Override
    public final void onStartObject(){
        if(this.id == null) {
            this.id = "";
        }
        if(this.type == null) {
            this.type = "";
        }
    }

    @Override
    public final int hashCode(){
        // Zero marks the cache as empty, so a hash that works out to zero is recomputed on each
        // call. The result is idHash*41 + typeHash, with null counting as 0. The cache is not
        // refreshed if fields change afterwards.
        int result = this.hashCode;
        if(result == 0){
            result = result * 41 + (this.id == null ? 0 : this.id.hashCode());
            result = result * 41 + (this.type == null ? 0 : this.type.hashCode());
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj){
        boolean equal = true;
        if(obj == this){
            return equal;
        }
        if((obj instanceof TypedId)){
            // The empty branch keeps equal true; only a mismatch in id or type sets it false.
            if((this.equals2(this.id, ((TypedId)obj).id)) && (this.equals2(this.type, ((TypedId)obj).type))){
            }
            else
            {
                equal = false;
            }
            return equal;
        }
        else return false;
    }

    /**
     * A new TypedId has null fields, so both checks apply here and the result holds two empty
     * strings.
     */
    public static TypedId createDefault(){
        TypedId typedId = new TypedId();
        if(typedId.id == null) {
            typedId.id = "";
        }
        if(typedId.type == null) {
            typedId.type = "";
        }
        return typedId;
    }

    @Override
    public final String toJson(){
        return TypedId.jsonAdapter.toJson(this);
    }

    @Override
    public final MessageNano clone(){
        // Shares the String references; strings are immutable, so the copy is independent in
        // effect.
        TypedId result = new TypedId();
        result.id = this.id;
        result.type = this.type;
        return result;
    }

    @Override
    public final MessageNano toMessageNano(){
        TypedId result = new TypedId();
        result.id = this.id;
        result.type = this.type;
        return result;
    }

    static {
        TypedId.protoAdapter = new CachedSizeAdapter() {
            {
                // Length-delimited wire type, so the message is framed by its byte length.
                this.wireType = 2;
            }

            // Each non-null string costs its tag bytes, plus the varint of its UTF-8 length, plus
            // that length; id "ab" and type "x" give (1+1+2) + (1+1+1) = 7. These null checks must
            // match write so that cachedSize equals the emitted bytes.
            @Override
            public final int computeSizeNoTag(Object obj){
                TypedId typedId = (TypedId)obj;
                int serializedSize;
                if(typedId.id != null){
                    String id = typedId.id;
                    int tagSize = ProtoWriter2.computeVarint32Size(WireFormat.makeTag(1, 0));
                    int utf8Length = ProtoWriter2.computeUtf8Length(id);
                    serializedSize = tagSize + (ProtoWriter2.computeVarint32Size(utf8Length) + utf8Length) + 0;
                }
                else {
                    serializedSize = 0;
                }
                if(typedId.type != null){
                    String type = typedId.type;
                    int tagSize = ProtoWriter2.computeVarint32Size(WireFormat.makeTag(2, 0));
                    int utf8Length = ProtoWriter2.computeUtf8Length(type);
                    serializedSize += tagSize + (ProtoWriter2.computeVarint32Size(utf8Length) + utf8Length);
                }
                typedId.cachedSize = serializedSize;
                return serializedSize;
            }

            @Override
            public final void write(Object obj, ProtoWriter2 codedOutput){
                TypedId typedId = (TypedId)obj;
                // Null fields emit nothing; an empty string is still written with its tag and a
                // zero length.
                if(typedId.id != null){
                    codedOutput.writeString(1, typedId.id);
                }
                if(typedId.type != null){
                    codedOutput.writeString(2, typedId.type);
                }
            }

            @Override
            public final Object read(ProtoReader2 codedInput){
                TypedId result = new TypedId();
                while (true) {
                    int tagValue = codedInput.readTag();
                    // 10 is field 1 and 18 is field 2, each with wire type 2. A repeated tag
                    // overwrites the earlier string, and 0 marks end of input.
                    switch (tagValue) {
                        case 0: {
                            if(result.id == null) {
                                result.id = "";
                            }
                            if(result.type == null) {
                                result.type = "";
                            }
                            return result;
                        }
                        case 10: {
                            result.id = codedInput.readString();
                            break;
                        }
                        case 18: {
                            result.type = codedInput.readString();
                            break;
                        }
                        default: {
                            // any unknown tag ends parsing
                            if(result.id == null) {
                                result.id = "";
                            }
                            if(result.type == null) {
                                result.type = "";
                            }
                            return result;
                        }
                    }
                }
            }
        };
        TypedId.jsonAdapter = new MessageJsonAdapter() {
            // Returns a message with null fields; defaults are not applied here.
            @Override
            public final BaseMessage newMessage(){
                return new TypedId();
            }

            @Override
            public final void writeField(BaseMessage jsonMessage, JsonWriter jsonWriter) throws JsonException {
                TypedId typedId = (TypedId)jsonMessage;
                // Keys appear only for non-null fields, so a null id or type is absent from the
                // JSON.
                if(typedId.id != null){
                    jsonWriter.field("id", typedId.id);
                }
                if(typedId.type != null){
                    jsonWriter.field("type", typedId.type);
                }
            }

            @Override
            public final void readField(BaseMessage jsonMessage, String name, JsonReader jsonReader, String path){
                TypedId typedId = (TypedId)jsonMessage;
                int fieldIndex;
                // Case constants are the String.hashCode values of the names compared inside, with
                // equals ruling out other names sharing a hash; renaming a key means changing
                // both. Unmatched names get -1 and set no field.
                switch (name.hashCode()) {
                    case 3355:{
                        if(name.equals("id")){
                            fieldIndex = 0;
                        }
                        else {
                            fieldIndex = -1;
                        }
                        break;
                    }
                    case 3575610:{
                        if(name.equals("type")){
                            fieldIndex = 1;
                        }
                        else {
                            fieldIndex = -1;
                        }
                        break;
                    }
                    default: {
                        fieldIndex = -1;
                        break;
                    }
                }
                switch(fieldIndex) {
                    case 0: {
                        typedId.id = jsonReader.nextString();
                        return;
                    }
                    case 1: {
                        typedId.type = jsonReader.nextString();
                        return;
                    }
                }
            }
        };
    }
}
