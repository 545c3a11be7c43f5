/*
 * Models a live room record and converts it to and from protobuf and JSON. The record holds an int
 * id, a nested ReadStatus, an optional SquareInfo, a list of ongoing live ids and a type string.
 * protoSchema sizes, writes and reads the record in wire form, jsonSchema reads and writes it by
 * field name, and copy builds the new instance that clone and toMessageNano return. The protobuf
 * read path and onStartObject fill an absent description, list and type with empty values, while
 * counters stays null when missing.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class LiveRoom2 extends BaseMessage implements Cloneable,Serializable {

    public int id;
    public ReadStatus description;
    public SquareInfo counters;
    public List<String> ongoingLiveIds;

    static String identity(String x0) {
        return x0;
    }
    public String type;

    /**
     * The initializer sets wireType to 2, protobuf's length-delimited type, and computeSizeNoTag
     * stores its total in entity.cachedSize before returning it.
     */
    public static ProtoAdapter2<LiveRoom2> protoSchema=new CachedSizeAdapter() {
        {
            this.wireType=2;
        }

        @Override
        public int computeSizeNoTag(Object source) {
            LiveRoom2 entity=(LiveRoom2) source;
            int size=0;

            {
                int v=entity.id;
                // Field 1 always counts, even at 0, as one tag byte plus the varint of id. A
                // negative int32 is sign-extended to 64 bits on the wire, so it always takes 10
                // bytes: id 300 costs 1+2=3 bytes and id -1 costs 1+10=11.
                size+= (ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0))+ (v>=0 ? ProtoWriter2.computeRawVarint32Size(v) : 10));
            }

            if (entity.description!=null) {
                ReadStatus fe=entity.description;
                int fieldEntrySize= ReadStatus.protoCodec.computeSizeNoTag(fe);
                // An embedded message costs its payload, the varint of that payload length and the
                // tag, so a 5-byte ReadStatus adds 5+1+1=7.
                size+= (fieldEntrySize+ ProtoWriter2.computeRawVarint32Size(fieldEntrySize)+ ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)));
            }

            if (entity.counters!=null) {
                SquareInfo fe=entity.counters;
                int fieldEntrySize= SquareInfo.PROTO_ADAPTER.computeSizeNoTag(fe);
                size+= (fieldEntrySize+ ProtoWriter2.computeRawVarint32Size(fieldEntrySize)+ ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0)));
            }

            if (entity.ongoingLiveIds!=null) {
                List<String> fe=entity.ongoingLiveIds;
                ProtoAdapter2 listCodec=ProtoAdapter2.codec;
                // The string-list adapter is built on first use and kept on the shared
                // ProtoAdapter2.codec, so write and read below reuse the same instance.
                if (listCodec.stringListProto==null) {
                    listCodec.stringListProto=new ProtoAdapter2.StringListAdapter(listCodec);
                }
                int fieldEntrySize= listCodec.stringListProto.computeSizeNoTag(fe);
                size+= (fieldEntrySize+ ProtoWriter2.computeRawVarint32Size(fieldEntrySize)+ ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0)));
            }


            if (entity.type!=null) {
                // A string costs its tag, its length varint and its content length; if
                // computeStringSizeNoTag reports 3, type adds 1+1+3=5 bytes.
                size+=ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 0));
                int stringLen=ProtoWriter2.computeStringSizeNoTag(entity.type);
                size+=ProtoWriter2.computeRawVarint32Size(stringLen)+stringLen;
            }
            entity.cachedSize=size;
            return size;
        }

        @Override
        public void write(Object source, ProtoWriter2 output) {
            LiveRoom2 entity=(LiveRoom2) source;

            // Fields are written in the same order and under the same null checks as in
            // computeSizeNoTag, with id written unconditionally.
            output.writeInt32(1, entity.id);

            if (entity.description!=null) {
                output.writeMessage(2, entity.description, ReadStatus.protoCodec);
            }

            if (entity.counters!=null) {
                output.writeMessage(3, entity.counters, SquareInfo.PROTO_ADAPTER);
            }

            if (entity.ongoingLiveIds!=null) {
                List fe=entity.ongoingLiveIds;
                ProtoAdapter2 listCodec=ProtoAdapter2.codec;
                if (listCodec.stringListProto==null) {
                    listCodec.stringListProto=new ProtoAdapter2.StringListAdapter(listCodec);
                }
                output.writeMessage(4, fe, listCodec.stringListProto);
            }

            if (entity.type!=null) {
                output.writeString(5, entity.type);
            }
        }

        @Override
        public Object read(ProtoReader2 input) {
            LiveRoom2 entity=new LiveRoom2();
            while (true) {
                // Each tag is field number times 8 plus wire type. 8 is field 1 as a varint, 18,
                // 26 and 34 are fields 2 to 4 length-delimited, and 42 is field 5
                // length-delimited. A repeated tag overwrites the earlier value.
                switch (input.readTag()) {
                    case 0:
                    default:
                        // end of input or unknown tag: apply defaults and stop

                        if (entity.description==null) {
                            // Only description, ongoingLiveIds and type get defaults here;
                            // counters stays null if absent, and id stays 0.
                            ReadStatus newField=ReadStatus.createWithDefaults();
                            entity.description=newField;

                        }

                        if (entity.ongoingLiveIds==null) {
                            List newField=new ArrayList();
                            entity.ongoingLiveIds=newField;

                        }

                        if (entity.type==null) {
                            entity.type="";
                        }
                        return entity;
                    case 8:
                        entity.id=input.readInt32();
                        break;
                    case 18:
                        ReadStatus fme=input.readMessage(ReadStatus.protoCodec);
                        entity.description=fme;
                        break;
                    case 26:
                        SquareInfo fme2=input.readMessage(SquareInfo.PROTO_ADAPTER);
                        entity.counters=fme2;
                        break;
                    case 34:
                        ProtoAdapter2 listCodec=ProtoAdapter2.codec;
                        if (listCodec.stringListProto==null) {
                            listCodec.stringListProto=new ProtoAdapter2.StringListAdapter(listCodec);
                        }
                        // The whole list is read as one embedded message and replaces any list set
                        // earlier in the same stream.
                        List fmer6=(List) input.readMessage(listCodec.stringListProto);
                        entity.ongoingLiveIds=fmer6;
                        break;
                    case 42:
                        entity.type=input.readString();
                        break;
                }
            }
        }
    };
    /**
     * Applies the same defaults as the protobuf read path and leaves counters null, so both paths
     * yield the same non-null fields.
     */
    @Override
    public final void onStartObject() {

        if (description==null) {
            ReadStatus fme=ReadStatus.createWithDefaults();
            description=fme;
        }


        if (ongoingLiveIds==null) {
            List lme=new ArrayList();
            ongoingLiveIds=lme;
        }

        if (type==null) {
            type="";
        }
    }
    @Override
    public int hashCode() {
        // A stored 0 means the hash is not yet computed, so a record whose real hash is 0
        // recomputes it on every call. The cache is never cleared, so field changes made after the
        // first call do not alter the result.
        int h=hashCode;
        if (h==0) {
            int r=0;
            // Folds the fields in declaration order with multiplier 41, each null field counting
            // as 0.
            r=r*41+id;
            r=r*41+(description!=null ? description.hashCode() : 0);
            r=r*41+(counters!=null ? counters.hashCode() : 0);
            r=r*41+(ongoingLiveIds!=null ? ongoingLiveIds.hashCode() : 0);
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
        if (!(o instanceof LiveRoom2)) {
            return false;
        };
        // Equal only when id matches and equals2 holds for description, counters, ongoingLiveIds
        // and type in turn; the check stops at the first mismatch.
        return ((((((this.id==((LiveRoom2) o).id)) && ((equals2(description,((LiveRoom2) o).description)))) && ((equals2(counters,((LiveRoom2) o).counters)))) && ((equals2(ongoingLiveIds,((LiveRoom2) o).ongoingLiveIds)))) && ((equals2(type,((LiveRoom2) o).type))));


    };

    public LiveRoom2() {
        super();
    };

    public LiveRoom2 copy() {
        // Builds a new record. description gets a fresh ReadStatus with only unread and read
        // copied, counters goes through SquareInfo.copy, and the list is rebuilt through mapList
        // with StringMapper4. id and type are assigned directly, type being an immutable String.
        // Null fields stay null, since no defaults are applied.
        LiveRoom2 entity=new LiveRoom2();
        entity.id=this.id;
        if (this.description!=null) {
            ReadStatus fc=this.description;
            ReadStatus fcc=new ReadStatus();
            fcc.unread=fc.unread;
            fcc.read=fc.read;
            entity.description=fcc;
        }
        if (this.counters!=null) {
            SquareInfo fc=this.counters;
            entity.counters=fc.copy();
        }
        if (this.ongoingLiveIds!=null) {
            List fc=this.ongoingLiveIds;
            entity.ongoingLiveIds=mapList(fc, StringMapper4.INSTANCE);
        }
        entity.type=this.type;
        return entity;

    }
    @Override
    public String toJson() {
        return jsonSchema.toJson(this);
    }
    @Override
    public MessageNano toMessageNano() {
        // Both this and clone return a new copy rather than this instance, so callers can change
        // the result without touching the original.
        return copy();
    }
    @Override
    public MessageNano clone() {
        return copy();
    }

    /**
     * Keys are the plain field names; readField has no default case, so an unlisted name leaves
     * every field untouched.
     */
    public static JsonAdapter<LiveRoom2> jsonSchema=new MessageJsonAdapter() {

        @Override
        public void readField(BaseMessage entity2, String path, JsonReader j, String name) {
            LiveRoom2 entity=((LiveRoom2) entity2);
            switch (path) {

                case "id":
                    entity.id=j.nextInt(0);
                    break;
                case "description":
                    entity.description=ReadStatus.jsonAdapter.read(j, name);
                    break;
                case "counters":
                    entity.counters=SquareInfo.JSON_ADAPTER.read(j, name);
                    break;
                case "ongoingLiveIds":
                    // Elements are read with JsonAdapter.stringSchema, and the new list replaces
                    // any earlier value.
                    entity.ongoingLiveIds=(List) readList(j, JsonAdapter.stringSchema, name);
                    break;


                case "type":
                    entity.type=j.nextString();
                    break;
            }

        }

        @Override
        public void writeField(BaseMessage entity2, JsonWriter w) throws JsonException {
            LiveRoom2 entity=((LiveRoom2) entity2);

            {

                int pv=entity.id;

                // id is written even when 0, while the object fields below are written only when
                // non-null. After onStartObject, every field is written except a null counters.
                w.name("id");

                w.value(pv);

            }

            if (entity.description!=null) {
                ReadStatus pv=entity.description;
                w.name("description");

                ((ReadStatus.jsonAdapter)).write(pv, w, true);
            }


            if (entity.counters!=null) {
                SquareInfo pv=entity.counters;
                w.name("counters");

                ((SquareInfo.JSON_ADAPTER)).write(pv, w, true);
            }


            if (entity.ongoingLiveIds!=null) {
                List pv=(List) entity.ongoingLiveIds;
                w.name("ongoingLiveIds");

                writeList(pv, w, JsonAdapter.stringSchema);
            }


            if (entity.type!=null) {
                w.pair("type", entity.type);
            }

        }

        @Override
        public BaseMessage newMessage() {
            // Supplies a fresh LiveRoom2 whose object fields start null.
            return new LiveRoom2();
        }

    };
}
