/*
 * Holds two visibility flags and converts them to and from protobuf binary and JSON. The binary
 * codec reads tagged varints into a new instance and writes both flags back as fields 1 and 2. The
 * JSON codec maps the same two flags by their field names. Both codecs read from and write to the
 * public fields directly, so hashCode, equals, copy and clone all depend on the same pair of
 * values.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class AnswerVisibility extends BaseMessage implements Cloneable, Serializable
{
  /**
   * The anonymous subclass fills in the read, write and size hooks of the cached-size adapter for
   * this message.
   */
  public static ProtoAdapter2<AnswerVisibility> binaryCodec =
      new CachedSizeAdapter()
      {
{
  // Sets the inherited wireType to 2, the protobuf length-delimited wire type.
  wireType = 2;
}


        @Override
        public final Object read(ProtoReader2 in)
        {
          AnswerVisibility message = new AnswerVisibility();
          int tag;
          for (;;)
          {
            tag = in.readTag();

            // Tag 8 is field 1 and tag 16 is field 2, each as a varint. Any other tag, including
            // 0, ends the loop, and the message is returned as read so far.
            switch (tag)
            {
            case 0:
              break;
            case 8:
              message.hideMyAnswerToOthers = in.readBool();
              continue;
            case 16:
              message.hideSuggestCardQuestion = in.readBool();
              continue;
            }

            break;
          }

          return message;
        }


        @Override
        public final void write(Object message$, ProtoWriter2 out)
        {
          AnswerVisibility message = (AnswerVisibility) message$;
          // Both flags are written even when false, so the size computed below always counts both.
          out.writeBool(1, message.hideMyAnswerToOthers);
          out.writeBool(2, message.hideSuggestCardQuestion);
        }


        @Override
        public final int computeSizeNoTag(Object message$)
        {
          int size = 0;
          AnswerVisibility message = (AnswerVisibility) message$;
          // each boolean takes its tag plus one byte
          size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + 1;
          size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + 1;
          // With a one-byte tag and a one-byte value per flag, the result is always 4. It is
          // stored in cachedSize as well as returned.
          return message.cachedSize = size;
        }

      };

  public static JsonAdapter<AnswerVisibility> jsonCodec =
      new MessageJsonAdapter()
      {
        @Override
        public final BaseMessage newMessage()
        {
          return new AnswerVisibility();
        }


        @Override
        public final void readField(BaseMessage msg, String field, JsonReader reader, String tag)
        {
          AnswerVisibility message = (AnswerVisibility) msg;

          // Names other than the two flags fall through without effect.
          switch (field)
          {
          case "hideMyAnswerToOthers":
            message.hideMyAnswerToOthers = reader.readBoolean();
            break;
          case "hideSuggestCardQuestion":
            message.hideSuggestCardQuestion = reader.readBoolean();
            break;
          }
        }


        @Override
        public final void writeField(BaseMessage message$, JsonWriter writer) throws JsonException
        {
          AnswerVisibility message = (AnswerVisibility) message$;
          // scalar field (boolean)
          
          {
            boolean value = message.hideMyAnswerToOthers;
            writer.writeName("hideMyAnswerToOthers");
            writer.writeBoolean(value);
          }
          // scalar field (boolean)
          
          {
            boolean value = message.hideSuggestCardQuestion;
            writer.writeName("hideSuggestCardQuestion");
            writer.writeBoolean(value);
          }
        }
      };

  /**
   * Flags left unset stay false, both after construction and after a binary read.
   */
  public boolean hideMyAnswerToOthers;
  public boolean hideSuggestCardQuestion;

  public static AnswerVisibility create()
  {
    return new AnswerVisibility();
  }

  @Override
  public final String toJson()
  {
    return jsonCodec.toJson(this);
  }
  
  @Override
  public final int hashCode()
  {
    int hash = hashCode;
    if (hash == 0)
    {
      // Uses the same 1231/1237 constants as Boolean.hashCode. With both flags false: 0*41+1237 =
      // 1237, then 1237*41+1237 = 51954. The result is kept in the inherited hashCode field, and
      // zero there means it has not been computed yet.
      hash = hash * 41 + (this.hideMyAnswerToOthers ? 1231 : 1237);
      hash = hash * 41 + (this.hideSuggestCardQuestion ? 1231 : 1237);
      hashCode = hash;
    }

    return hash;
  }


  @Override
  public final boolean equals(Object o)
  {
    if (o == this)
      return true;
    if (!(o instanceof AnswerVisibility))
      return false;

    AnswerVisibility message = (AnswerVisibility) o;
    
    if (this.hideMyAnswerToOthers != message.hideMyAnswerToOthers)
      return false;
    if (this.hideSuggestCardQuestion != message.hideSuggestCardQuestion)
      return false;
    return true;
  }


  
  /**
   * @return an instance of {@link AnswerVisibility} (not a subclass)
   */
  @Override
  public final AnswerVisibility copy()
  {
    // Copies field by field into a fresh instance, so a subclass is never returned.
    AnswerVisibility message = new AnswerVisibility();
    message.hideMyAnswerToOthers = this.hideMyAnswerToOthers;
    message.hideSuggestCardQuestion = this.hideSuggestCardQuestion;
    return message;
  }


  /**
   * @return an instance of {@link AnswerVisibility} (not a subclass)
   */
  @Override
  public final MessageNano clone()
  {
    AnswerVisibility cloned = new AnswerVisibility();
    cloned.hideMyAnswerToOthers = this.hideMyAnswerToOthers;
    cloned.hideSuggestCardQuestion = this.hideSuggestCardQuestion;
    return cloned;
  }

  /**
   * Has no work to do, since both fields already default to false.
   */
  @Override
  public final void onStartObject()
  {
  }

}
