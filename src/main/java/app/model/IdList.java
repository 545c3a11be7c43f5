/*
 * Wraps a list of string ids as a message with a single field, encoded to protobuf as field 1 and
 * to JSON under the name ids. Protobuf sizing, writing and reading all use a list adapter that is
 * created lazily on the shared ProtoAdapter2.stringAdapter and then reused. read(),
 * onStartObject() and createEmpty() turn a null list into an empty ArrayList, while clone() and
 * toMessageNano() build a new list by mapping through ContractNameFunction.INSTANCE.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class IdList extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<IdList> parser = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object obj) {
            IdList idList = (IdList) obj;
            int i = 0;
            if (idList.ids != null) {
                List<String> list = idList.ids;
                ProtoAdapter2 protoAdapter2 = ProtoAdapter2.stringAdapter;
                // The list adapter is stored on the shared string adapter, so whichever of the
                // three protobuf methods runs first creates it and every later call reuses it.
                if (protoAdapter2.listAdapter == null) {
                    protoAdapter2.listAdapter = new StringListAdapter(protoAdapter2);
                }
                int computeSizeNoTag = protoAdapter2.listAdapter.computeSizeNoTag(list);
                // Payload size plus its length varint plus its tag varint; a null list adds
                // nothing and the size stays 0.
                i = computeSizeNoTag + ProtoWriter2.computeUInt32SizeNoTag(computeSizeNoTag) + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0)) + 0;
            }
            idList.cachedSize = i;
            return i;
        }

        @Override
        public void write(Object obj, ProtoWriter2 protoWriter2) {
            IdList idList = (IdList) obj;
            if (idList.ids != null) {
                List<String> list = idList.ids;
                ProtoAdapter2 protoAdapter2 = ProtoAdapter2.stringAdapter;
                if (protoAdapter2.listAdapter == null) {
                    protoAdapter2.listAdapter = new StringListAdapter(protoAdapter2);
                }
                // The whole list is written through the list adapter as one length-delimited field
                // 1.
                protoWriter2.writeMessage(1, list, protoAdapter2.listAdapter);
            }
        }

        @Override
        public Object read(ProtoReader2 protoReader2) {
            IdList idList = new IdList();
            while (true) {
                int readTag = protoReader2.readTag();
                if (readTag == 0) {
                    if (idList.ids == null) {
                        idList.ids = new ArrayList();
                    }
                    return idList;
                } else if (readTag != 10) {
                    if (protoReader2.skipField()) continue;
                    if (idList.ids == null) {
                        idList.ids = new ArrayList();
                    }
                    return idList;
                } else {
                    ProtoAdapter2 protoAdapter2 = ProtoAdapter2.stringAdapter;
                    if (protoAdapter2.listAdapter == null) {
                        protoAdapter2.listAdapter = new StringListAdapter(protoAdapter2);
                    }
                    // Each occurrence of field 1 replaces ids with the newly read list.
                    idList.ids = (List) protoReader2.readMessage(protoAdapter2.listAdapter);
                }
            }
        }
    };
    public static JsonAdapter<IdList> jsonConverter = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new IdList();
        }

        @Override
        public void readField(BaseMessage baseMessage, String str, JsonReader jsonReader, String str2) {
            IdList idList = (IdList) baseMessage;
            char c = 65535;
            // 104120 is the String.hashCode of "ids", and equals() guards against collisions; any
            // other name leaves the message unchanged.
            if (str.hashCode() == 104120 && str.equals("ids")) {
                c = 0;
            }
            if (c == 0) {
                // Elements are read with the untyped JsonAdapter.ANY, the same adapter writeField
                // uses.
                idList.ids = readList(jsonReader, JsonAdapter.ANY, str2);
            }
        }

        @Override
        public void writeField(BaseMessage baseMessage, JsonWriter jsonWriter) throws JsonException {
            IdList idList = (IdList) baseMessage;
            if (idList.ids != null) {
                jsonWriter.name("ids");
                writeList(idList.ids, jsonWriter, JsonAdapter.ANY);
            }
        }
    };
    public List<String> ids;

    @Override
    public void onStartObject() {
        if (this.ids == null) {
            this.ids = new ArrayList();
        }
    }

    @Override
    public BaseMessage clone() {
        IdList idList = new IdList();
        List<String> list = this.ids;
        if (list != null) {
            // The copy's list comes from mapList with ContractNameFunction.INSTANCE; a null list
            // stays null.
            idList.ids = mapList(list, ContractNameFunction.INSTANCE);
        }
        return idList;
    }

    @Override
    public MessageNano toMessageNano() {
        IdList idList = new IdList();
        List<String> list = this.ids;
        if (list != null) {
            idList.ids = mapList(list, ContractNameFunction.INSTANCE);
        }
        return idList;
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field. Because i is 0 here, the computed
        // value is just the list's own hash, and a result of 0 is recomputed on each call.
        int i = this.hashCode;
        if (i == 0) {
            List<String> list = this.ids;
            i = i * 41 + (list != null ? list.hashCode() : 0);
            this.hashCode = i;
        }
        return i;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IdList)) {
            return false;
        }
        return equals(this.ids, ((IdList) obj).ids);
    }

    /**
     * Returns an instance whose ids is an empty list rather than null.
     */
    public static IdList createEmpty() {
        IdList idList = new IdList();
        if (idList.ids == null) {
            idList.ids = new ArrayList();
        }
        return idList;
    }

    @Override
    public String toJson() {
        return jsonConverter.toJson(this);
    }
}
