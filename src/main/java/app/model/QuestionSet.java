/*
 * Holds a questions_id string and a list of Question objects, converted to a length-delimited
 * binary form through ADAPTER and to JSON through JSON_ADAPTER, with each Question encoded by
 * Question's own adapters. The list is field 2, written through a repeated adapter stored on the
 * shared Question.ADAPTER and created on first use. applyAnswers fills the questions in place from
 * an array of answers indexed like the list. copy builds a new set by copying every Question
 * through QuestionCopier.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class QuestionSet extends BaseMessage implements Cloneable, Serializable {

  public static ProtoAdapter2<QuestionSet> ADAPTER = new CachedSizeAdapter() {
    {
      wireType = 2;
    }

    @Override
    public final int computeSizeNoTag(Object o) {
      QuestionSet value = (QuestionSet) o;
      int size;
      if (value.questionsId != null) {
        String questionsId = value.questionsId;
        int tagSize = ProtoWriter2.varintSize(WireFormat.makeTag(1, 0));
        int length = ProtoWriter2.utf8Length(questionsId);
        size = tagSize + (ProtoWriter2.varintSize(length) + length);
      } else {
        size = 0;
      }
      if (value.questions != null) {
        List<Question> questions = value.questions;
        // Question.ADAPTER is shared, so the repeated adapter created here is reused by write,
        // read and any other holder of Question.ADAPTER.
        ProtoAdapter2 adapter = Question.ADAPTER;
        if (adapter.repeatedAdapter == null) {
          adapter.repeatedAdapter = new StringListAdapter(adapter);
        }
        int listSize = adapter.repeatedAdapter.computeSizeNoTag(questions);
        // The list counts as one length-delimited field: its encoded size, a varint prefix for
        // that size and the field-2 tag; 150 bytes of questions need a two-byte prefix.
        size += ProtoWriter2.varintSize(listSize) + listSize + ProtoWriter2.varintSize(WireFormat.makeTag(2, 0));
      }
      value.cachedSize = size;
      return size;
    }

    @Override
    public final void write(Object o, ProtoWriter2 writer) {
      QuestionSet value = (QuestionSet) o;
      if (value.questionsId != null) writer.writeString(1, value.questionsId);
      if (value.questions != null) {
        List questions = value.questions;
        ProtoAdapter2 adapter = Question.ADAPTER;
        if (adapter.repeatedAdapter == null) {
          adapter.repeatedAdapter = new StringListAdapter(adapter);
        }
        writer.writeMessage(2, questions, adapter.repeatedAdapter);
      }
    }

    @Override
    public final Object read(ProtoReader2 reader) {
      QuestionSet result = new QuestionSet();
      // Reads until the end of the message or the first tag it does not know.
      while (true) {
        int tag = reader.readTag();
        if (tag == 0) {
          if (result.questionsId == null) result.questionsId = "";
          // At the end of input a missing id becomes empty and a missing list becomes a new
          // ArrayList.
          if (result.questions == null) result.questions = new ArrayList<>();
          return result;
        }
        // Tag 10 is field 1 and tag 18 is field 2, both wire type 2; any other tag stops the loop.
        if (tag == 10) {
          result.questionsId = reader.readString();
          continue;
        }
        if (tag != 18) {
          break;
        }
        ProtoAdapter2 adapter = Question.ADAPTER;
        if (adapter.repeatedAdapter == null) {
          adapter.repeatedAdapter = new StringListAdapter(adapter);
        }
        // A second field-2 occurrence replaces the list read before it.
        result.questions = (List) reader.readMessage(adapter.repeatedAdapter);
      }
      if (result.questionsId == null) result.questionsId = "";
      if (result.questions == null) result.questions = new ArrayList<>();
      return result;
    }
  };

  public static JsonAdapter<QuestionSet> JSON_ADAPTER = new MessageJsonAdapter() {
    @Override
    public final void readField(BaseMessage message, String key, JsonReader reader, String tag) {
      QuestionSet value = (QuestionSet) message;
      switch (key) {
        case "questions_id": value.questionsId = reader.nextString(); break;
        case "questions": value.questions = readList(reader, Question.JSON_ADAPTER, tag); break;
        default: break;
      }
    }

    @Override
    public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
      QuestionSet value = (QuestionSet) message;
      if (value.questionsId != null) writer.writeStringField("questions_id", value.questionsId);
      if (value.questions != null) {
        writer.writeFieldName("questions");
        writeList(value.questions, writer, Question.JSON_ADAPTER);
      }
    }

    @Override
    public final BaseMessage newMessage() {
      return new QuestionSet();
    }
  };

  /**
   * questions_id
   */
  public String questionsId;

  /**
   * Questions themselves
   */

  public List<Question> questions;

  @Override public final BaseMessage clone() {
    return copy();
  }

  @Override public final MessageNano toMessageNano() {
    return copy();
  }

  /**
   * Puts the answer at each index into the question at the same index; date pickers get a new list.
   */
  public final QuestionSet applyAnswers(PairMessage[] substeps) {
    // Walks by questions.size(), so questions must not be null and substeps must have at least
    // that many entries or the lookup throws ArrayIndexOutOfBoundsException; extra entries are
    // ignored.
    for (int k = 0; k < questions.size(); ++k) {
      Question q = questions.get(k);
      PairMessage substep = substeps[k];
      // A null question or a null answer at an index leaves that question unchanged.
      if (q == null || substep == null) {
        continue;
      }
      if ("date-picker".equals(questions.get(k).type)) {
        q.answers = CollectionUtils.singleArrayList(substep);
      } else {
        // Clearing in place needs a non-null, modifiable answers list, such as the ArrayList
        // onStartObject sets; with answers [a, b] and substep c, the list becomes [c].
        q.answers.clear();
        q.answers.add(substep);
      }
    }
    // The cached hashCode is not reset, so a nonzero value computed before this call stays as it
    // was.
    return this;
  }

  @Override public final int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = result * 41 + (questionsId != null ? questionsId.hashCode() : 0);
      result = result * 41 + (questions != null ? questions.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof QuestionSet)) return false;
    QuestionSet object = (QuestionSet) o;
    return equals(questionsId, object.questionsId)
        && equals(questions, object.questions);
  }

  public final QuestionSet copy() {
    // questionsId is shared, and questions becomes a new list in which copyQuestion has copied
    // every element; a null list stays null.
    QuestionSet result = new QuestionSet();
    result.questionsId = questionsId;
    if (questions != null) {
      result.questions = copyList(questions, QuestionCopier.INSTANCE);
    }
    return result;
  }

  @Override public final String toJson() {
    return JSON_ADAPTER.toJson(this);
  }

  @Override
  public final void onStartObject() {
    if (questionsId == null) questionsId = "";
    if (questions == null) questions = new ArrayList<>();
  }

  static Question copyQuestion(Question question) {
    return question.copy();
  }

}
