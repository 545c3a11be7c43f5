/*
 * Models a template attribute as four string fields, id, templateId, value and type, with protobuf
 * and JSON conversions. protoSchema computes the encoded size, writes only non-null fields as
 * fields 1 to 4, and reads them back. Both the protobuf read path and onStartObject turn any
 * missing field into an empty string. copy, clone and toMessageNano all return a new instance that
 * shares the same String values.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public class TemplateAttribute extends BaseMessage implements Cloneable,Serializable {


    public String id;

    public String templateId;

    public String value;


    public String type;

    /**
     * Sets wireType to 2, protobuf's length-delimited type; the size step stores its total in
     * entity.cachedSize.
     */
    public static ProtoAdapter2<TemplateAttribute> protoSchema=new CachedSizeAdapter() {
        {
            this.wireType=2;
        }

        @Override
        public int computeSizeNoTag(Object source) {
            TemplateAttribute entity=(TemplateAttribute) source;
            int size=0;

            if (entity.id!=null) {
                // Each present field costs its tag, its length varint and its content length. With
                // an id of length 4 and the other fields null, the total is 1+1+4=6, and an object
                // with all fields null sizes to 0.
                size+=ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
                int stringLen=ProtoWriter2.computeStringSizeNoTag(entity.id);
                size+=ProtoWriter2.computeRawVarint32Size(stringLen)+stringLen;
            }

            if (entity.templateId!=null) {
                size+=ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
                int stringLen=ProtoWriter2.computeStringSizeNoTag(entity.templateId);
                size+=ProtoWriter2.computeRawVarint32Size(stringLen)+stringLen;
            }

            if (entity.value!=null) {
                size+=ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0));
                int stringLen=ProtoWriter2.computeStringSizeNoTag(entity.value);
                size+=ProtoWriter2.computeRawVarint32Size(stringLen)+stringLen;
            }

            if (entity.type!=null) {
                size+=ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0));
                int stringLen=ProtoWriter2.computeStringSizeNoTag(entity.type);
                size+=ProtoWriter2.computeRawVarint32Size(stringLen)+stringLen;
            }
            entity.cachedSize=size;
            return size;
        }

        @Override
        public void write(Object source, ProtoWriter2 output) {
            TemplateAttribute entity=(TemplateAttribute) source;
            // Mirrors the field order and null checks of computeSizeNoTag.
            if (entity.id!=null) {
                output.writeString(1, entity.id);
            }

            if (entity.templateId!=null) {
                output.writeString(2, entity.templateId);
            }

            if (entity.value!=null) {
                output.writeString(3, entity.value);
            }

            if (entity.type!=null) {
                output.writeString(4, entity.type);
            }
        }

        @Override
        public Object read(ProtoReader2 input) {
            TemplateAttribute entity=new TemplateAttribute();
            while (true) {
                // Each tag is field number times 8 plus 2, for a length-delimited string: 10, 18,
                // 26 and 34 are fields 1 to 4. A repeated tag overwrites the earlier value. On
                // return no field is null, so an empty input yields four empty strings.
                switch (input.readTag()) {
                    case 0:
                    default:
                        // end of input or unknown tag: apply defaults and stop
                        if (entity.id==null) {
                            entity.id="";
                        }
                        if (entity.templateId==null) {
                            entity.templateId="";
                        }
                        if (entity.value==null) {
                            entity.value="";
                        }
                        if (entity.type==null) {
                            entity.type="";
                        }
                        return entity;
                    case 10:
                        entity.id=input.readString();
                        break;
                    case 18:
                        entity.templateId=input.readString();
                        break;
                    case 26:
                        entity.value=input.readString();
                        break;
                    case 34:
                        entity.type=input.readString();
                        break;
                }
            }
        }
    };
    /**
     * Uses the same empty-string defaults as the read path and keeps any value already present.
     */
    @Override
    public final void onStartObject() {

        if (id==null) {
            id="";
        }

        if (templateId==null) {
            templateId="";
        }


        if (value==null) {
            value="";
        }


        if (type==null) {
            type="";
        }
    }
    @Override
    public int hashCode() {
        // A stored 0 means not computed, so a real hash of 0 is recomputed on each call. The cache
        // is not cleared when fields change afterwards. The fields are folded in with multiplier
        // 41.
        int h=hashCode;
        if (h==0) {
            int r=0;
            r=r*41+(id!=null ? id.hashCode() : 0);
            r=r*41+(templateId!=null ? templateId.hashCode() : 0);
            r=r*41+(value!=null ? value.hashCode() : 0);
            r=r*41+(type!=null ? type.hashCode() : 0);
            hashCode=r;
            h=r;
        }
        return h;
    }
    @Override
    public boolean equals(Object o) {
        if (o==this) {
            return true;
        };
        if (!(o instanceof TemplateAttribute)) {
            return false;
        };
        // Compares all four fields with equals2 and stops at the first mismatch. Because the test
        // is instanceof, subclasses of this non-final class compare equal when their fields match.
        return (((((equals2(id,((TemplateAttribute) o).id))) && ((equals2(templateId,((TemplateAttribute) o).templateId)))) && ((equals2(value,((TemplateAttribute) o).value)))) && ((equals2(type,((TemplateAttribute) o).type))));


    };

    public TemplateAttribute() {
        super();
    };

    /**
     * A field-by-field assignment is enough because every field is an immutable String; nulls are
     * kept as they are.
     */
    public final TemplateAttribute copy() {
        TemplateAttribute entity=new TemplateAttribute();
        entity.id=this.id;
        entity.templateId=this.templateId;
        entity.value=this.value;
        entity.type=this.type;
        return entity;

    }
    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }
    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }
    @Override
    public MessageNano clone() {
        return copy();
    }

    /**
     * Keys match the field names; readField ignores any other key.
     */
    public static JsonAdapter<TemplateAttribute> jsonSchema=new MessageJsonAdapter() {

        @Override
        public void readField(BaseMessage entity2, String path, JsonReader j, String name) {
            TemplateAttribute entity=((TemplateAttribute) entity2);
            switch (path) {

                case "id":
                    entity.id=j.nextString();
                    break;

                case "templateId":
                    entity.templateId=j.nextString();
                    break;

                case "value":
                    entity.value=j.nextString();
                    break;

                case "type":
                    entity.type=j.nextString();
                    break;
            }

        }

        @Override
        public void writeField(BaseMessage entity2, JsonWriter w) throws JsonException {
            TemplateAttribute entity=((TemplateAttribute) entity2);

            // Null fields are left out of the JSON rather than written as null or empty.
            if (entity.id!=null) {
                w.pair("id", entity.id);
            }


            if (entity.templateId!=null) {
                w.pair("templateId", entity.templateId);
            }


            if (entity.value!=null) {
                w.pair("value", entity.value);
            }


            if (entity.type!=null) {
                w.pair("type", entity.type);
            }

        }

        @Override
        public BaseMessage newMessage() {
            // Supplies the blank instance that readField fills.
            return new TemplateAttribute();
        }

    };}
