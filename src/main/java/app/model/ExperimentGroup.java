/*
 * Holds an A/B group name and an integer weight and converts them to and from protobuf binary and
 * JSON. Reading and onStartObject both replace a null group name with an empty string. The writers
 * skip the name while it is null, but the weight is always written.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ExperimentGroup extends BaseMessage implements Cloneable, Serializable
{
  /**
   * Fills in the read, write and size hooks of the cached-size adapter for this message.
   */
  public static ProtoAdapter2<ExperimentGroup> binaryCodec =
      new CachedSizeAdapter()
      {
{
  wireType = 2;
}


        @Override
        public final Object read(ProtoReader2 in)
        {
          ExperimentGroup message = new ExperimentGroup();
          int tag;
          for (;;)
          {
            tag = in.readTag();

            // Tag 10 is field 1 as a length-delimited string, and tag 16 is field 2 as a varint.
            // Any other tag, including 0, stops the read.
            switch (tag)
            {
            case 0:
              break;
            case 10:
              message.abGroup = in.readString();
              continue;
            case 16:
              message.weight = in.readInt();
              continue;
            }

            break;
          }

          // A decoded message never has a null abGroup, even when field 1 is absent.
          if (message.abGroup == null)
            message.abGroup = "";
          
          return message;
        }


        @Override
        public final void write(Object message$, ProtoWriter2 out)
        {
          ExperimentGroup message = (ExperimentGroup) message$;
          if (message.abGroup != null)
          {
            out.writeString(1, message.abGroup);
          }
          out.writeInt32(2, message.weight);
        }


        @Override
        public final int computeSizeNoTag(Object message$)
        {
          int size = 0;
          ExperimentGroup message = (ExperimentGroup) message$;
          if (message.abGroup != null)
          {
            int length = ProtoWriter2.encodedLength(message.abGroup);
            // Adds the tag, the length prefix and the encoded bytes. For example, "ctrl" with
            // weight 5 gives 1+1+4 = 6 plus 1+1 = 2, for a total of 8.
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + (ProtoWriter2.computeRawVarint32Size(length) + length);
          }
          int weight = message.weight;
          // negative values take a ten-byte varint
          size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + (weight >= 0 ? ProtoWriter2.computeRawVarint32Size(weight) : 10);
          return message.cachedSize = size;
        }

      };

  public static JsonAdapter<ExperimentGroup> jsonCodec =
      new MessageJsonAdapter()
      {
        @Override
        public final BaseMessage newMessage()
        {
          return new ExperimentGroup();
        }


        @Override
        public final void readField(BaseMessage msg, String field, JsonReader reader, String tag)
        {
          ExperimentGroup message = (ExperimentGroup) msg;

          switch (field)
          {
          // Names other than abGroup and weight are ignored.
          case "abGroup":
            message.abGroup = reader.readString();
            break;
          case "weight":
            message.weight = reader.readInt(0);
            break;
          }
        }


        @Override
        public final void writeField(BaseMessage message$, JsonWriter writer) throws JsonException
        {
          ExperimentGroup message = (ExperimentGroup) message$;
          // A null name is left out of the JSON, but weight is always written.
          if (message.abGroup != null)
          {
            writer.writeStringField("abGroup", message.abGroup);
          }
          // scalar field (number)
          
          {
            int value = message.weight;
            writer.writeName("weight");
            writer.writeInt(value);
          }
        }
      };

  public int weight;
  public String abGroup;

  @Override
  public final String toJson()
  {
    return jsonCodec.toJson(this);
  }
  
  @Override
  public final void onStartObject()
  {
    // Applies the same empty-string default as the binary read path.
    if (this.abGroup == null)
      this.abGroup = "";
  }

  @Override
  public final int hashCode()
  {
    int hash = hashCode;
    if (hash == 0)
    {
      // A null name contributes 0, the same as "".hashCode(), so null and empty names hash alike.
      // The hash is cached in the inherited field while it stays nonzero.
      hash = hash * 41 + (this.abGroup != null ? this.abGroup.hashCode() : 0);
      hash = hash * 41 + this.weight;
      hashCode = hash;
    }

    return hash;
  }


  @Override
  public final boolean equals(Object o)
  {
    if (o == this)
      return true;
    if (!(o instanceof ExperimentGroup))
      return false;

    ExperimentGroup message = (ExperimentGroup) o;
    
    if (!equals(this.abGroup, message.abGroup))
      return false;
    if (this.weight != message.weight)
      return false;
    return true;
  }


  
  /**
   * @return an instance of {@link ExperimentGroup} (not a subclass)
   */
  @Override
  public final ExperimentGroup copy()
  {
    ExperimentGroup message = new ExperimentGroup();
    // Shares the String reference, since strings are immutable.
    message.abGroup = this.abGroup;
    message.weight = this.weight;
    return message;
  }


  /**
   * @return an instance of {@link ExperimentGroup} (not a subclass)
   */
  @Override
  public final MessageNano clone()
  {
    ExperimentGroup cloned = new ExperimentGroup();
    cloned.abGroup = this.abGroup;
    cloned.weight = this.weight;
    return cloned;
  }

}
