/*
 * Holds one question, three strings plus a list of PairMessage answers, and converts it to a
 * length-delimited binary form through ADAPTER and to JSON through JSON_ADAPTER. The answers list
 * is encoded as field 4 by the repeated adapter kept on PairMessage.PROTO_SCHEMA, which whichever
 * of size, write or read runs first creates and the others then reuse. copy builds a new list of
 * answers, each copied with PairMessage.copy, and clone and toMessageNano both return such a copy.
 * Binary read and onStartObject replace null fields with empty strings and an empty ArrayList.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Question extends BaseMessage implements Cloneable, Serializable {

  public static ProtoAdapter2<Question> ADAPTER = new CachedSizeAdapter() {
    {
      wireType = 2;
    }

    @Override
    public final int computeSizeNoTag(Object o) {
      Question value = (Question) o;
      int size;
      if (value.id != null) {
        String id = value.id;
        // Each string field adds its tag, a varint length prefix and its UTF-8 byte count; a
        // 20-byte text adds the tag size plus 21.
        int tagSize = ProtoWriter2.varintSize(WireFormat.makeTag(1, 0));
        int length = ProtoWriter2.utf8Length(id);
        size = tagSize + (ProtoWriter2.varintSize(length) + length);
      } else {
        size = 0;
      }
      if (value.text != null) {
        String text = value.text;
        int tagSize = ProtoWriter2.varintSize(WireFormat.makeTag(2, 0));
        int length = ProtoWriter2.utf8Length(text);
        size += tagSize + (ProtoWriter2.varintSize(length) + length);
      }
      if (value.type != null) {
        String type = value.type;
        int tagSize = ProtoWriter2.varintSize(WireFormat.makeTag(3, 0));
        int length = ProtoWriter2.utf8Length(type);
        size += tagSize + (ProtoWriter2.varintSize(length) + length);
      }
      if (value.answers != null) {
        List<PairMessage> answers = value.answers;
        // The repeated adapter is a field on the shared PairMessage.PROTO_SCHEMA object, so
        // setting it here also serves write and read and any other class that uses that schema.
        ProtoAdapter2 adapter = PairMessage.PROTO_SCHEMA;
        if (adapter.repeatedAdapter == null) {
          adapter.repeatedAdapter = new StringListAdapter(adapter);
        }
        int listSize = adapter.repeatedAdapter.computeSizeNoTag(answers);
        // The whole list counts as one length-delimited field: its encoded size, a varint prefix
        // for that size and the field-4 tag; if the list encodes to 0 bytes it still costs the tag
        // plus one prefix byte.
        size += ProtoWriter2.varintSize(listSize) + listSize + ProtoWriter2.varintSize(WireFormat.makeTag(4, 0));
      }
      value.cachedSize = size;
      return size;
    }

    @Override
    public final void write(Object o, ProtoWriter2 writer) {
      Question value = (Question) o;
      if (value.id != null) writer.writeString(1, value.id);
      if (value.text != null) writer.writeString(2, value.text);
      if (value.type != null) writer.writeString(3, value.type);
      // A null list is left off the wire; any non-null list, even an empty one, is passed to
      // writeMessage as field 4.
      if (value.answers != null) {
        List answers = value.answers;
        ProtoAdapter2 adapter = PairMessage.PROTO_SCHEMA;
        if (adapter.repeatedAdapter == null) {
          adapter.repeatedAdapter = new StringListAdapter(adapter);
        }
        writer.writeMessage(4, answers, adapter.repeatedAdapter);
      }
    }

    @Override
    public final Object read(ProtoReader2 reader) {
      Question result = new Question();
      // Reads until the end of the message or the first tag it does not know.
      while (true) {
        int tag = reader.readTag();
        if (tag == 0) {
          if (result.id == null) result.id = "";
          if (result.text == null) result.text = "";
          if (result.type == null) result.type = "";
          // At the end of input, missing strings become empty and a missing list becomes a new
          // ArrayList, so answers can be added without a null check.
          if (result.answers == null) result.answers = new ArrayList<>();
          return result;
        }
        // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2; any other tag stops the loop.
        if (tag == 10) {
          result.id = reader.readString();
          continue;
        }
        if (tag == 18) {
          result.text = reader.readString();
          continue;
        }
        if (tag == 26) {
          result.type = reader.readString();
          continue;
        }
        if (tag != 34) {
          break;
        }
        ProtoAdapter2 adapter = PairMessage.PROTO_SCHEMA;
        if (adapter.repeatedAdapter == null) {
          adapter.repeatedAdapter = new StringListAdapter(adapter);
        }
        // Each field-4 occurrence replaces answers with the list just read rather than appending
        // to it.
        result.answers = (List) reader.readMessage(adapter.repeatedAdapter);
      }
      if (result.id == null) result.id = "";
      if (result.text == null) result.text = "";
      if (result.type == null) result.type = "";
      if (result.answers == null) result.answers = new ArrayList<>();
      return result;
    }
  };

  public static JsonAdapter<Question> JSON_ADAPTER = new MessageJsonAdapter() {
    @Override
    public final void readField(BaseMessage message, String key, JsonReader reader, String tag) {
      Question value = (Question) message;
      switch (key) {
        case "id": value.id = reader.nextString(); break;
        case "text": value.text = reader.nextString(); break;
        case "type": value.type = reader.nextString(); break;
        case "answers": value.answers = readList(reader, PairMessage.JSON_SCHEMA, tag); break;
        default: break;
      }
    }

    @Override
    public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
      Question value = (Question) message;
      if (value.id != null) writer.writeStringField("id", value.id);
      if (value.text != null) writer.writeStringField("text", value.text);
      if (value.type != null) writer.writeStringField("type", value.type);
      if (value.answers != null) {
        writer.writeFieldName("answers");
        writeList(value.answers, writer, PairMessage.JSON_SCHEMA);
      }
    }

    @Override
    public final BaseMessage newMessage() {
      return new Question();
    }
  };

  /**
   * Question ID
   */
  public String id;

  /**
   * Question text
   */

  public String text;

  /**
   * QuestionSet.applyAnswers checks this against "date-picker" to decide whether answers gets a
   * new list or is cleared and refilled.
   */
  public String type;

  public List<PairMessage> answers;

  @Override public final BaseMessage clone() {
    return copy();
  }

  @Override public final MessageNano toMessageNano() {
    return copy();
  }

  @Override public final int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = result * 41 + (id != null ? id.hashCode() : 0);
      result = result * 41 + (text != null ? text.hashCode() : 0);
      result = result * 41 + (type != null ? type.hashCode() : 0);
      // Cached in hashCode with 0 as not computed; editing id, text, type or answers after the
      // first nonzero hash leaves the cached value unchanged.
      result = result * 41 + (answers != null ? answers.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof Question)) return false;
    Question object = (Question) o;
    return equals(id, object.id)
        && equals(text, object.text)
        && equals(type, object.type)
        && equals(answers, object.answers);
  }

  public final Question copy() {
    Question result = new Question();
    // Strings are shared, while answers becomes a new list built by copyList with each element
    // passed through PairMessage.copy; a null list stays null in the copy.
    result.id = id;
    result.text = text;
    result.type = type;
    if (answers != null) {
      result.answers = copyList(answers, AnswerCopier.INSTANCE);
    }
    return result;
  }

  @Override public final String toJson() {
    return JSON_ADAPTER.toJson(this);
  }

  @Override
  public final void onStartObject() {
    if (id == null) id = "";
    if (text == null) text = "";
    if (type == null) type = "";
    if (answers == null) answers = new ArrayList<>();
  }

  static PairMessage copyAnswer(PairMessage answer) {
    return answer.copy();
  }

}
