/*
 * Progress record holding two strings (scoreId, taskId), three int counters and a double
 * updateTime, encoded both as protobuf and as JSON. The protobuf adapter always writes the
 * counters and the time, even at zero, and writes the strings only when non-null. read and
 * onStartObject turn missing strings into empty ones. The JSON adapter maps the same six names to
 * the fields and renders updateTime through the ISO date-time converter. hashCode is cached after
 * its first non-zero result, and copyProgress backs clone and toMessageNano.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class TaskProgress extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<TaskProgress> schema = new CachedSizeAdapter() {
        {
            // Length-delimited, so a TaskProgress nests as an embedded message.
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
            TaskProgress taskProgress = (TaskProgress) obj;
            int i = 0;
            if (taskProgress.scoreId != null) {
                String str = taskProgress.scoreId;
                int varintSize = ProtoWriter2.varintSize(WireFormat.makeTag(1, 0));
                int stringSize = ProtoWriter2.stringSize(str);
                i = 0 + (varintSize + (ProtoWriter2.varintSize(stringSize) + stringSize));
            }
            if (taskProgress.taskId != null) {
                String str2 = taskProgress.taskId;
                int varintSize = ProtoWriter2.varintSize(WireFormat.makeTag(2, 0));
                int stringSize2 = ProtoWriter2.stringSize(str2);
                i += varintSize + (ProtoWriter2.varintSize(stringSize2) + stringSize2);
            }
            int i2 = taskProgress.challengeTimes;
            int varintSize2 = ProtoWriter2.varintSize(WireFormat.makeTag(3, 0));
            if (i2 >= 0) {
                varintSize2 += ProtoWriter2.varintSize(i2);
            } else {
                varintSize2 += 10;
            }
            i += varintSize2;
            int i3 = taskProgress.placesLevel;
            int varintSize3 = ProtoWriter2.varintSize(WireFormat.makeTag(4, 0));
            if (i3 >= 0) {
                varintSize3 += ProtoWriter2.varintSize(i3);
            } else {
                varintSize3 += 10;
            }
            i += varintSize3;
            int i4 = taskProgress.experience;
            int varintSize4 = ProtoWriter2.varintSize(WireFormat.makeTag(5, 0));
            if (i4 >= 0) {
                varintSize4 += ProtoWriter2.varintSize(i4);
            } else {
                varintSize4 += 10;
            }
            i += varintSize4;
            return taskProgress.cachedSize = i + (ProtoWriter2.varintSize(WireFormat.makeTag(6, 0)) + 8);
        }

        @Override
        public final void write(Object obj, ProtoWriter2 protoWriter2) {
            TaskProgress taskProgress = (TaskProgress) obj;
            if (taskProgress.scoreId != null) {
                protoWriter2.writeString(1, taskProgress.scoreId);
            }
            if (taskProgress.taskId != null) {
                protoWriter2.writeString(2, taskProgress.taskId);
            }
            protoWriter2.writeInt32(3, taskProgress.challengeTimes);
            protoWriter2.writeInt32(4, taskProgress.placesLevel);
            protoWriter2.writeInt32(5, taskProgress.experience);
            protoWriter2.writeDouble(6, taskProgress.updateTime);
        }

        @Override
        public final Object read(ProtoReader2 protoReader2) {
            TaskProgress taskProgress = new TaskProgress();
            while (true) {
                int readTag = protoReader2.readTag();
                if (readTag == 0) {
                    break;
                } else if (readTag == 10) {
                    taskProgress.scoreId = protoReader2.readString();
                } else if (readTag == 18) {
                    taskProgress.taskId = protoReader2.readString();
                } else if (readTag == 24) {
                    taskProgress.challengeTimes = protoReader2.readInt32();
                } else if (readTag == 32) {
                    taskProgress.placesLevel = protoReader2.readInt32();
                } else if (readTag == 40) {
                    taskProgress.experience = protoReader2.readInt32();
                } else if (readTag != 49) {
                    break;
                } else {
                    // The time travels as its raw IEEE bit pattern, rebuilt here with
                    // Double.longBitsToDouble.
                    taskProgress.updateTime = Double.longBitsToDouble(protoReader2.readFixed64());
                }
            }
            // Absent strings become empty, matching onStartObject; absent numbers keep the new
            // object's 0.
            if (taskProgress.scoreId == null) {
                taskProgress.scoreId = "";
            }
            if (taskProgress.taskId == null) {
                taskProgress.taskId = "";
            }
            return taskProgress;
        }
    };
    public static JsonAdapter<TaskProgress> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final BaseMessage newMessage() {
            return new TaskProgress();
        }

        @Override
        public final void readField(BaseMessage baseMessage, String str, JsonReader jsonReader, String str2) {
            TaskProgress taskProgress = (TaskProgress) baseMessage;
            switch (str) {
                case "scoreId":
                    taskProgress.scoreId = jsonReader.nextString();
                    return;
                case "taskId":
                    taskProgress.taskId = jsonReader.nextString();
                    return;
                case "challengeTimes":
                    taskProgress.challengeTimes = jsonReader.nextInt(0);
                    return;
                case "placesLevel":
                    taskProgress.placesLevel = jsonReader.nextInt(0);
                    return;
                case "experience":
                    taskProgress.experience = jsonReader.nextInt(0);
                    return;
                case "updateTime":
                    taskProgress.updateTime = JsonConverters.isoDateTimeConverter.fromJson(jsonReader, str2).doubleValue();
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage baseMessage, JsonWriter jsonWriter) throws JsonException {
            TaskProgress taskProgress = (TaskProgress) baseMessage;
            if (taskProgress.scoreId != null) {
                jsonWriter.writeStringField("scoreId", taskProgress.scoreId);
            }
            if (taskProgress.taskId != null) {
                jsonWriter.writeStringField("taskId", taskProgress.taskId);
            }
            int i = taskProgress.challengeTimes;
            jsonWriter.writeName("challengeTimes");
            jsonWriter.writeInt(i);
            int i2 = taskProgress.placesLevel;
            jsonWriter.writeName("placesLevel");
            jsonWriter.writeInt(i2);
            int i3 = taskProgress.experience;
            jsonWriter.writeName("experience");
            jsonWriter.writeInt(i3);
            double d = taskProgress.updateTime;
            jsonWriter.writeName("updateTime");
            JsonConverters.isoDateTimeConverter.write(Double.valueOf(d), jsonWriter, true);
        }
    };
    public int challengeTimes;
    public int experience;
    public String scoreId;
    public String taskId;
    public double updateTime;
    public int placesLevel;

    @Override
    public final BaseMessage clone() {
        return copyProgress();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copyProgress();
    }

    @Override
    public final void onStartObject() {
        if (this.scoreId == null) {
            this.scoreId = "";
        }
        if (this.taskId == null) {
            this.taskId = "";
        }
    }

    @Override
    public final int hashCode() {
        if (this.hashCode != 0) {
            return this.hashCode;
        }
        // Each field is folded in with a factor of 41 and null strings count 0. updateTime is
        // hashed from its bit pattern, with the high 32 bits XORed into the low ones.
        int hashCode = (((((this.scoreId != null ? this.scoreId.hashCode() : 0) * 41 + (this.taskId != null ? this.taskId.hashCode() : 0)) * 41 + this.challengeTimes) * 41 + this.placesLevel) * 41 + this.experience) * 41 + ((int) (Double.doubleToLongBits(this.updateTime) ^ (Double.doubleToLongBits(this.updateTime) >>> 32)));
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TaskProgress)) {
            return false;
        }
        TaskProgress taskProgress = (TaskProgress) obj;
        if (!equals2(this.scoreId, taskProgress.scoreId) || !equals2(this.taskId, taskProgress.taskId) || this.challengeTimes != taskProgress.challengeTimes || this.placesLevel != taskProgress.placesLevel || this.experience != taskProgress.experience || this.updateTime != taskProgress.updateTime) {
            return false;
        }
        return true;
    }

    /**
     * Every field is a primitive or an immutable String, so sharing the string references leaves
     * the copy independent of this one.
     */
    public final TaskProgress copyProgress() {
        TaskProgress taskProgress = new TaskProgress();
        taskProgress.scoreId = this.scoreId;
        taskProgress.taskId = this.taskId;
        taskProgress.challengeTimes = this.challengeTimes;
        taskProgress.placesLevel = this.placesLevel;
        taskProgress.experience = this.experience;
        taskProgress.updateTime = this.updateTime;
        return taskProgress;
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }
}
