/*
 * Holds a task id, an integer status, a list of Checkpoint entries and four integer counters, and
 * converts them to and from protobuf wire bytes through the static parser and to and from JSON
 * through the static jsonCodec. Reading, writing and sizing the list all go through one list
 * adapter kept on Checkpoint.WIRE and created by whichever of these runs first. The wire reader
 * and onStartObject replace a null taskId with an empty string and a null list with an empty
 * ArrayList. copy, used by clone and toMessageNano, duplicates each Checkpoint through GivenCopier
 * and copyGiven rather than sharing the list.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class TaskProgress2 extends BaseMessage implements Cloneable, Serializable {
    public String taskId;

    public List<Checkpoint> givenList;

    public int status = 0;

    public int processed = 0;

    public int finalProcessed = 0;

    public int addExperience = 0;

    public int addChallengeTimes = 0;

    public TaskProgress2() {
    }

    @Override
    public BaseMessage clone() {
        return copy();
    }

    @Override
    public MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public void onStartObject() {
        // These are the same defaults the wire reader applies at both of its exits.
        if (taskId == null) taskId = "";
        if (givenList == null) givenList = new ArrayList<>();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof TaskProgress2)) return false;
        TaskProgress2 m = (TaskProgress2) obj;
        // Checks fields in wire-number order, stopping at the first mismatch; the list is compared
        // with equals2 like the id.
        return !BaseMessage.equals2(taskId, m.taskId) ? false :
                status != m.status ? false :
                        !BaseMessage.equals2(givenList, m.givenList) ? false :
                                processed != m.processed ? false :
                                        finalProcessed != m.finalProcessed ? false :
                                                addExperience != m.addExperience ? false :
                                                        addChallengeTimes != m.addChallengeTimes ? false :
                                                                true;
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field once computed; a result of 0 is treated as not
        // yet computed and redone on every call. The list's share comes from List.hashCode, which
        // combines element hashes in order, so it depends on the order of the Checkpoints.
        int i = hashCode;
        if (i == 0) {
            i = i * 41 + (taskId != null ? taskId.hashCode() : 0);
            i = i * 41 + status;
            i = i * 41 + (givenList != null ? givenList.hashCode() : 0);
            i = i * 41 + processed;
            i = i * 41 + finalProcessed;
            i = i * 41 + addExperience;
            i = i * 41 + addChallengeTimes;
            hashCode = i;
        }
        return i;
    }

    /**
     * taskId and the counters are copied as values, but the list is rebuilt: mapList applies
     * GivenCopier, giving new Checkpoints made by copyGiven. A null list stays null in the copy.
     */
    public TaskProgress2 copy() {
        TaskProgress2 o = new TaskProgress2();
        o.taskId = taskId;
        o.status = status;
        if (givenList != null) {
            o.givenList = BaseMessage.mapList(givenList, GivenCopier.INSTANCE);
        }
        o.processed = processed;
        o.finalProcessed = finalProcessed;
        o.addExperience = addExperience;
        o.addChallengeTimes = addChallengeTimes;
        return o;
    }

    public static ProtoAdapter2<TaskProgress2> parser = new CachedSizeAdapter() {
        {
            wireType = 2;
        }


        @Override
        public TaskProgress2 read(ProtoReader2 protoReader) {
            TaskProgress2 m = new TaskProgress2();
            loop:
            while (true) {
                int tag = protoReader.readTag();
                // Tags are the field number times 8 plus the wire type: 10 and 26 are fields 1 and
                // 3 as length-delimited data, and 16, 32, 40, 48 and 56 are fields 2 and 4 to 7 as
                // varints.
                switch (tag) {
                    case 0:
                        if (m.taskId == null) {
                            m.taskId = "";
                        }
                        if (m.givenList == null) {
                            m.givenList = new ArrayList<>();
                        }
                        return m;
                    case 10:
                        m.taskId = protoReader.readString();
                        break;
                    case 16:
                        m.status = protoReader.readInt32();
                        break;
                    case 26: {
                        // the list adapter of the element adapter is created on first use
                        ProtoAdapter2 adapter = Checkpoint.WIRE;
                        if (adapter.listAdapter == null) {
                            adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                        }
                        // The list read is assigned to givenList rather than added to it, so if
                        // field 3 appears more than once only the last list read is kept.
                        m.givenList = (List) protoReader.readList(adapter.listAdapter);
                        break;
                    }
                    case 32:
                        m.processed = protoReader.readInt32();
                        break;
                    case 40:
                        m.finalProcessed = protoReader.readInt32();
                        break;
                    case 48:
                        m.addExperience = protoReader.readInt32();
                        break;
                    case 56:
                        m.addChallengeTimes = protoReader.readInt32();
                        break;
                    // An unlisted tag stops the read; fields after it are ignored, and the
                    // defaults below are still applied.
                    default:
                        break loop;
                }
            }
            if (m.taskId == null) {
                m.taskId = "";
            }
            if (m.givenList == null) {
                m.givenList = new ArrayList<>();
            }
            return m;
        }

        @Override
        public void write(Object m1, ProtoWriter2 protoWriter) {
            TaskProgress2 m = (TaskProgress2) m1;
            if (m.taskId != null) {
                protoWriter.writeString(1, m.taskId);
            }
            protoWriter.writeInt32(2, m.status);
            // A null list writes nothing for field 3, while the scalar fields are always written,
            // even when 0.
            if (m.givenList != null) {
                // The same lazy setup as in read is repeated here, since write may run before
                // anything has created the list adapter.
                ProtoAdapter2 adapter = Checkpoint.WIRE;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeList(3, m.givenList, adapter.listAdapter);
            }
            protoWriter.writeInt32(4, m.processed);
            protoWriter.writeInt32(5, m.finalProcessed);
            protoWriter.writeInt32(6, m.addExperience);
            protoWriter.writeInt32(7, m.addChallengeTimes);
        }

        @Override
        public int computeSizeNoTag(Object m1) {
            TaskProgress2 m = (TaskProgress2) m1;
            int size = 0;
            if (m.taskId != null) {
                String t = m.taskId;
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0));
                int len = ProtoWriter2.utf8Length(t);
                size += len + ProtoWriter2.computeVarintSize(len);
            }
            // negative int values take ten bytes as varints
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0));
            size += m.status >= 0 ? ProtoWriter2.computeVarintSize(m.status) : 10;
            if (m.givenList != null) {
                List<Checkpoint> list = m.givenList;
                ProtoAdapter2 adapter = Checkpoint.WIRE;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                // The list is sized as one length-delimited field: a tag byte, a length varint,
                // then the body. Example: a 20-byte body costs 1+1+20 = 22 bytes, and a 200-byte
                // body 1+2+200 = 203, since 200 needs a two-byte varint.
                int listSize = adapter.listAdapter.computeSizeNoTag(list);
                size += ProtoWriter2.computeVarintSize(listSize) + listSize
                        + ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0));
            }
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(4, 0));
            size += m.processed >= 0 ? ProtoWriter2.computeVarintSize(m.processed) : 10;
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(5, 0));
            size += m.finalProcessed >= 0 ? ProtoWriter2.computeVarintSize(m.finalProcessed) : 10;
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(6, 0));
            size += m.addExperience >= 0 ? ProtoWriter2.computeVarintSize(m.addExperience) : 10;
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(7, 0));
            size += m.addChallengeTimes >= 0 ? ProtoWriter2.computeVarintSize(m.addChallengeTimes) : 10;
            // The total is kept in cachedSize before it is returned.
            m.cachedSize = size;
            return size;
        }
    };

    public static JsonAdapter<TaskProgress2> jsonCodec = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new TaskProgress2();
        }

        @Override
        public void readField(BaseMessage message, String name, JsonReader input, String json) {
            TaskProgress2 m = (TaskProgress2) message;
            // A name matching no case leaves the message unchanged.
            switch (name) {
                case "taskId": {
                    m.taskId = input.nextString();
                    break;
                }

                case "status": {
                    m.status = input.nextInt(0);
                    break;
                }

                case "givenList": {
                    // Elements are decoded with Checkpoint.JSON, and the resulting list replaces
                    // any earlier value.
                    m.givenList = readList(input, Checkpoint.JSON, json);
                    break;
                }

                case "processed": {
                    m.processed = input.nextInt(0);
                    break;
                }

                case "finalProcessed": {
                    m.finalProcessed = input.nextInt(0);
                    break;
                }

                case "addExperience": {
                    m.addExperience = input.nextInt(0);
                    break;
                }

                case "addChallengeTimes": {
                    m.addChallengeTimes = input.nextInt(0);
                    break;
                }
            }
        }

        @Override
        public void writeField(BaseMessage message, JsonWriter output) throws JsonException {
            TaskProgress2 m = (TaskProgress2) message;
            if (m.taskId != null) {
                output.stringField("taskId", m.taskId);
            }
            {
                int field = m.status;
                output.name("status");
                output.value(field);
            }
            // The givenList key is written only for a non-null list, and its elements are encoded
            // with Checkpoint.JSON, the same codec the reader uses.
            if (m.givenList != null) {
                output.name("givenList");
                writeList(m.givenList, output, Checkpoint.JSON);
            }
            {
                int field = m.processed;
                output.name("processed");
                output.value(field);
            }
            {
                int field = m.finalProcessed;
                output.name("finalProcessed");
                output.value(field);
            }
            {
                int field = m.addExperience;
                output.name("addExperience");
                output.value(field);
            }
            {
                int field = m.addChallengeTimes;
                output.name("addChallengeTimes");
                output.value(field);
            }
        }
    };

    @Override
    public String toJson() {
        return jsonCodec.toJson(this);
    }

    /**
     * Copies the id and timestamp of one Checkpoint into a new one. GivenCopier calls this once per
     * list element.
     */
    static Checkpoint copyGiven(Checkpoint given) {
        Checkpoint copy = new Checkpoint();
        copy.id = given.id;
        copy.timestamp = given.timestamp;
        return copy;
    }
}
