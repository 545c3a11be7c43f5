/*
 * Holds sixteen QuotaPlan sub-messages and converts them to and from the protobuf binary wire
 * format and JSON. The static parser adapter writes each non-null field as a length-delimited
 * sub-message, computes the matching encoded size, and reads a stream back into a new instance in
 * which every field ends up non-null. The static jsonSerializer adapter maps the same fields to
 * JSON names equal to the Java field names, leaving null fields out on write and ignoring unknown
 * names on read. The instance methods copy field by field, fill missing fields with QuotaPlan
 * defaults, and compare or hash all sixteen fields in one fixed order.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * Instances are plain mutable holders whose public fields may be null. Within this class, defaults
 * are filled in by read, newDefault and onStartObject. A Perks from the constructor, from copy or
 * from newMessage keeps whatever nulls it has.
 */
public final class Perks extends BaseMessage implements Cloneable, Serializable  {
  /**
   * Binary adapter shared by all instances. The field numbers must agree across write,
   * computeSizeNoTag and read. Changing one number means changing the matching tag constant in
   * read, which is the field number times eight plus two; for example, field 3 is read as tag 26.
   */
  public static ProtoAdapter2<Perks> parser = new CachedSizeAdapter() {
    // Emits the fields in ascending field-number order, from 1 for membership to 16 for letter,
    // and skips nulls, so an instance with every field null writes nothing. computeSizeNoTag
    // counts exactly these non-null fields, so both methods must be changed together when a field
    // is added or removed.
    @Override
    public final void write(Object obj, ProtoWriter2 writer) {
      Perks perks = (Perks)obj;
      if (perks.membership != null) {
        writer.writeMessage(1, perks.membership, QuotaPlan.protoFactory);
      }

      if (perks.like != null) {
        writer.writeMessage(2, perks.like, QuotaPlan.protoFactory);
      }

      if (perks.undo != null) {
        writer.writeMessage(3, perks.undo, QuotaPlan.protoFactory);
      }

      if (perks.superLike != null) {
        writer.writeMessage(4, perks.superLike, QuotaPlan.protoFactory);
      }

      if (perks.boost != null) {
        writer.writeMessage(5, perks.boost, QuotaPlan.protoFactory);
      }

      if (perks.roaming != null) {
        writer.writeMessage(6, perks.roaming, QuotaPlan.protoFactory);
      }

      if (perks.gift != null) {
        writer.writeMessage(7, perks.gift, QuotaPlan.protoFactory);
      }

      if (perks.picks != null) {
        writer.writeMessage(8, perks.picks, QuotaPlan.protoFactory);
      }

      if (perks.coin != null) {
        writer.writeMessage(9, perks.coin, QuotaPlan.protoFactory);
      }

      if (perks.livechatAccelerate != null) {
        writer.writeMessage(10, perks.livechatAccelerate, QuotaPlan.protoFactory);
      }

      if (perks.redPacket != null) {
        writer.writeMessage(11, perks.redPacket, QuotaPlan.protoFactory);
      }

      if (perks.poiChallenge != null) {
        writer.writeMessage(12, perks.poiChallenge, QuotaPlan.protoFactory);
      }

      if (perks.sayHi != null) {
        writer.writeMessage(13, perks.sayHi, QuotaPlan.protoFactory);
      }

      if (perks.livechatMembership != null) {
        writer.writeMessage(14, perks.livechatMembership, QuotaPlan.protoFactory);
      }

      if (perks.livechatNumber != null) {
        writer.writeMessage(15, perks.livechatNumber, QuotaPlan.protoFactory);
      }

      if (perks.letter != null) {
        writer.writeMessage(16, perks.letter, QuotaPlan.protoFactory);
      }

    }

    // Each present field adds its length prefix, its body and its tag.
    @Override
    public final int computeSizeNoTag(Object o) {
      // Walks every field again on each call rather than reusing an earlier cachedSize. Example:
      // with only membership set and a 5-byte body, the total is 1 length byte + 5 + 1 tag byte =
      // 7. With only letter set and a 200-byte body, the total is 2 length bytes (200 exceeds 127)
      // + 200 + 2 tag bytes = 204, because field 16 is the only one whose tag needs two varint
      // bytes. With every field null, the total is 0.
      Perks perks = (Perks)o;
      int size = 0;
      if (perks.membership != null) {
        int messageSize = QuotaPlan.protoFactory.computeSizeNoTag(perks.membership);
        size += ProtoWriter2.computeVarintSize(messageSize) + messageSize + ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0));
      }

      if (perks.like != null) {
        int messageSize = QuotaPlan.protoFactory.computeSizeNoTag(perks.like);
        size += ProtoWriter2.computeVarintSize(messageSize) + messageSize + ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0));
      }

      if (perks.undo != null) {
        int messageSize = QuotaPlan.protoFactory.computeSizeNoTag(perks.undo);
        size += ProtoWriter2.computeVarintSize(messageSize) + messageSize + ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0));
      }

      if (perks.superLike != null) {
        int messageSize = QuotaPlan.protoFactory.computeSizeNoTag(perks.superLike);
        size += ProtoWriter2.computeVarintSize(messageSize) + messageSize + ProtoWriter2.computeVarintSize(WireFormat.makeTag(4, 0));
      }

      if (perks.boost != null) {
        int messageSize = QuotaPlan.protoFactory.computeSizeNoTag(perks.boost);
        size += ProtoWriter2.computeVarintSize(messageSize) + messageSize + ProtoWriter2.computeVarintSize(WireFormat.makeTag(5, 0));
      }

      if (perks.roaming != null) {
        int messageSize = QuotaPlan.protoFactory.computeSizeNoTag(perks.roaming);
        size += ProtoWriter2.computeVarintSize(messageSize) + messageSize + ProtoWriter2.computeVarintSize(WireFormat.makeTag(6, 0));
      }

      if (perks.gift != null) {
        int messageSize = QuotaPlan.protoFactory.computeSizeNoTag(perks.gift);
        size += ProtoWriter2.computeVarintSize(messageSize) + messageSize + ProtoWriter2.computeVarintSize(WireFormat.makeTag(7, 0));
      }

      if (perks.picks != null) {
        int messageSize = QuotaPlan.protoFactory.computeSizeNoTag(perks.picks);
        size += ProtoWriter2.computeVarintSize(messageSize) + messageSize + ProtoWriter2.computeVarintSize(WireFormat.makeTag(8, 0));
      }

      if (perks.coin != null) {
        int messageSize = QuotaPlan.protoFactory.computeSizeNoTag(perks.coin);
        size += ProtoWriter2.computeVarintSize(messageSize) + messageSize + ProtoWriter2.computeVarintSize(WireFormat.makeTag(9, 0));
      }

      if (perks.livechatAccelerate != null) {
        int messageSize = QuotaPlan.protoFactory.computeSizeNoTag(perks.livechatAccelerate);
        size += ProtoWriter2.computeVarintSize(messageSize) + messageSize + ProtoWriter2.computeVarintSize(WireFormat.makeTag(10, 0));
      }

      if (perks.redPacket != null) {
        int messageSize = QuotaPlan.protoFactory.computeSizeNoTag(perks.redPacket);
        size += ProtoWriter2.computeVarintSize(messageSize) + messageSize + ProtoWriter2.computeVarintSize(WireFormat.makeTag(11, 0));
      }

      if (perks.poiChallenge != null) {
        int messageSize = QuotaPlan.protoFactory.computeSizeNoTag(perks.poiChallenge);
        size += ProtoWriter2.computeVarintSize(messageSize) + messageSize + ProtoWriter2.computeVarintSize(WireFormat.makeTag(12, 0));
      }

      if (perks.sayHi != null) {
        int messageSize = QuotaPlan.protoFactory.computeSizeNoTag(perks.sayHi);
        size += ProtoWriter2.computeVarintSize(messageSize) + messageSize + ProtoWriter2.computeVarintSize(WireFormat.makeTag(13, 0));
      }

      if (perks.livechatMembership != null) {
        int messageSize = QuotaPlan.protoFactory.computeSizeNoTag(perks.livechatMembership);
        size += ProtoWriter2.computeVarintSize(messageSize) + messageSize + ProtoWriter2.computeVarintSize(WireFormat.makeTag(14, 0));
      }

      if (perks.livechatNumber != null) {
        int messageSize = QuotaPlan.protoFactory.computeSizeNoTag(perks.livechatNumber);
        size += ProtoWriter2.computeVarintSize(messageSize) + messageSize + ProtoWriter2.computeVarintSize(WireFormat.makeTag(15, 0));
      }

      if (perks.letter != null) {
        int messageSize = QuotaPlan.protoFactory.computeSizeNoTag(perks.letter);
        size += ProtoWriter2.computeVarintSize(messageSize) + messageSize + ProtoWriter2.computeVarintSize(WireFormat.makeTag(16, 0));
      }

      // The total is stored in cachedSize before returning, so that field reflects the fields as
      // they were at this call.
      perks.cachedSize = size;
      return size;
    }

    {
      // Instance initializer of the anonymous adapter. It sets wireType to 2, the protobuf
      // length-delimited type, which matches how each sub-message here is framed.
      this.wireType = 2;
    }

    // Reads until tag 0; an unlisted tag is skipped. The returned object has all sixteen fields
    // non-null, and missing ones are set to QuotaPlan.createDefault().
    @Override
    public final Object read(ProtoReader2 reader) {
      // Starts from a blank Perks with all fields null. Any field seen in the stream replaces its
      // null, and any field absent stays null until the filling step just before return.
      Perks perks = new Perks();

      while (true) {
        // Each case value is a full tag: the field number shifted left three bits, with wire type
        // 2 in the low bits, so 10 is field 1, 18 is field 2 and 130 is field 16. If a field
        // number appears twice, the later value replaces the earlier one instead of being merged
        // with it.
        switch(reader.readTag()) {
          case 0:
            // This break leaves only the switch, not the while loop. Control therefore falls
            // through to the default-filling code after the switch, which then returns.
            break;
          case 10:
            perks.membership = reader.readMessage(QuotaPlan.protoFactory);
            // Goes back to readTag for the next field; every field case ends the same way.
            continue;
          case 18:
            perks.like = reader.readMessage(QuotaPlan.protoFactory);
            continue;
          case 26:
            perks.undo = reader.readMessage(QuotaPlan.protoFactory);
            continue;
          case 34:
            perks.superLike = reader.readMessage(QuotaPlan.protoFactory);
            continue;
          case 42:
            perks.boost = reader.readMessage(QuotaPlan.protoFactory);
            continue;
          case 50:
            perks.roaming = reader.readMessage(QuotaPlan.protoFactory);
            continue;
          case 58:
            perks.gift = reader.readMessage(QuotaPlan.protoFactory);
            continue;
          case 66:
            perks.picks = reader.readMessage(QuotaPlan.protoFactory);
            continue;
          case 74:
            perks.coin = reader.readMessage(QuotaPlan.protoFactory);
            continue;
          case 82:
            perks.livechatAccelerate = reader.readMessage(QuotaPlan.protoFactory);
            continue;
          case 90:
            perks.redPacket = reader.readMessage(QuotaPlan.protoFactory);
            continue;
          case 98:
            perks.poiChallenge = reader.readMessage(QuotaPlan.protoFactory);
            continue;
          case 106:
            perks.sayHi = reader.readMessage(QuotaPlan.protoFactory);
            continue;
          case 114:
            perks.livechatMembership = reader.readMessage(QuotaPlan.protoFactory);
            continue;
          case 122:
            perks.livechatNumber = reader.readMessage(QuotaPlan.protoFactory);
            continue;
          case 130:
            perks.letter = reader.readMessage(QuotaPlan.protoFactory);
            continue;
          // An unlisted tag is skipped; one that cannot be skipped ends the read here.
          default:
            // A skipped field resumes the loop. When skipField returns false, control reaches the
            // same sixteen null checks as the end-of-stream path, so both exits produce the same
            // kind of result.
            if (reader.skipField()) continue;
            if (perks.membership == null) {
              perks.membership = QuotaPlan.createDefault();
            }

            if (perks.like == null) {
              perks.like = QuotaPlan.createDefault();
            }

            if (perks.undo == null) {
              perks.undo = QuotaPlan.createDefault();
            }

            if (perks.superLike == null) {
              perks.superLike = QuotaPlan.createDefault();
            }

            if (perks.boost == null) {
              perks.boost = QuotaPlan.createDefault();
            }

            if (perks.roaming == null) {
              perks.roaming = QuotaPlan.createDefault();
            }

            if (perks.gift == null) {
              perks.gift = QuotaPlan.createDefault();
            }

            if (perks.picks == null) {
              perks.picks = QuotaPlan.createDefault();
            }

            if (perks.coin == null) {
              perks.coin = QuotaPlan.createDefault();
            }

            if (perks.livechatAccelerate == null) {
              perks.livechatAccelerate = QuotaPlan.createDefault();
            }

            if (perks.redPacket == null) {
              perks.redPacket = QuotaPlan.createDefault();
            }

            if (perks.poiChallenge == null) {
              perks.poiChallenge = QuotaPlan.createDefault();
            }

            if (perks.sayHi == null) {
              perks.sayHi = QuotaPlan.createDefault();
            }

            if (perks.livechatMembership == null) {
              perks.livechatMembership = QuotaPlan.createDefault();
            }

            if (perks.livechatNumber == null) {
              perks.livechatNumber = QuotaPlan.createDefault();
            }

            if (perks.letter == null) {
              perks.letter = QuotaPlan.createDefault();
            }

            return perks;
        }

        // Reached only from case 0 above. A field that arrived in the stream is kept, and each
        // field still null gets its own call to QuotaPlan.createDefault().
        if (perks.membership == null) {
          perks.membership = QuotaPlan.createDefault();
        }

        if (perks.like == null) {
          perks.like = QuotaPlan.createDefault();
        }

        if (perks.undo == null) {
          perks.undo = QuotaPlan.createDefault();
        }

        if (perks.superLike == null) {
          perks.superLike = QuotaPlan.createDefault();
        }

        if (perks.boost == null) {
          perks.boost = QuotaPlan.createDefault();
        }

        if (perks.roaming == null) {
          perks.roaming = QuotaPlan.createDefault();
        }

        if (perks.gift == null) {
          perks.gift = QuotaPlan.createDefault();
        }

        if (perks.picks == null) {
          perks.picks = QuotaPlan.createDefault();
        }

        if (perks.coin == null) {
          perks.coin = QuotaPlan.createDefault();
        }

        if (perks.livechatAccelerate == null) {
          perks.livechatAccelerate = QuotaPlan.createDefault();
        }

        if (perks.redPacket == null) {
          perks.redPacket = QuotaPlan.createDefault();
        }

        if (perks.poiChallenge == null) {
          perks.poiChallenge = QuotaPlan.createDefault();
        }

        if (perks.sayHi == null) {
          perks.sayHi = QuotaPlan.createDefault();
        }

        if (perks.livechatMembership == null) {
          perks.livechatMembership = QuotaPlan.createDefault();
        }

        if (perks.livechatNumber == null) {
          perks.livechatNumber = QuotaPlan.createDefault();
        }

        if (perks.letter == null) {
          perks.letter = QuotaPlan.createDefault();
        }

        return perks;
      }
    }
  };
  /**
   * JSON adapter. Property names match the Java field names exactly, including case, so renaming a
   * field here changes the JSON that is accepted and produced.
   */
  public static JsonAdapter<Perks> jsonSerializer = new MessageJsonAdapter() {
    @Override
    public final void readField(BaseMessage jsonMessage, String str, JsonReader jsonReader, String str2) {
      Perks perks = (Perks)jsonMessage;
      switch (str) {
        case "membership":
          perks.membership = QuotaPlan.jsonSchema.read(jsonReader, str2);
          break;
        case "like":
          perks.like = QuotaPlan.jsonSchema.read(jsonReader, str2);
          break;
        case "undo":
          perks.undo = QuotaPlan.jsonSchema.read(jsonReader, str2);
          break;
        case "superLike":
          perks.superLike = QuotaPlan.jsonSchema.read(jsonReader, str2);
          break;
        case "boost":
          perks.boost = QuotaPlan.jsonSchema.read(jsonReader, str2);
          break;
        case "roaming":
          perks.roaming = QuotaPlan.jsonSchema.read(jsonReader, str2);
          break;
        case "gift":
          perks.gift = QuotaPlan.jsonSchema.read(jsonReader, str2);
          break;
        case "picks":
          perks.picks = QuotaPlan.jsonSchema.read(jsonReader, str2);
          break;
        case "coin":
          perks.coin = QuotaPlan.jsonSchema.read(jsonReader, str2);
          break;
        case "livechatAccelerate":
          perks.livechatAccelerate = QuotaPlan.jsonSchema.read(jsonReader, str2);
          break;
        case "redPacket":
          perks.redPacket = QuotaPlan.jsonSchema.read(jsonReader, str2);
          break;
        case "poiChallenge":
          perks.poiChallenge = QuotaPlan.jsonSchema.read(jsonReader, str2);
          break;
        case "sayHi":
          perks.sayHi = QuotaPlan.jsonSchema.read(jsonReader, str2);
          break;
        case "livechatMembership":
          perks.livechatMembership = QuotaPlan.jsonSchema.read(jsonReader, str2);
          break;
        case "livechatNumber":
          perks.livechatNumber = QuotaPlan.jsonSchema.read(jsonReader, str2);
          break;
        case "letter":
          perks.letter = QuotaPlan.jsonSchema.read(jsonReader, str2);
          break;
        default:
          break;
      }
    }

    @Override
    public final void writeField(BaseMessage jsonMessage, JsonWriter jsonWriter) throws JsonException {
      Perks perks = (Perks)jsonMessage;
      if (perks.membership != null) {
        jsonWriter.name("membership");
        QuotaPlan.jsonSchema.write(perks.membership, jsonWriter, true);
      }

      if (perks.like != null) {
        jsonWriter.name("like");
        QuotaPlan.jsonSchema.write(perks.like, jsonWriter, true);
      }

      if (perks.undo != null) {
        jsonWriter.name("undo");
        QuotaPlan.jsonSchema.write(perks.undo, jsonWriter, true);
      }

      if (perks.superLike != null) {
        jsonWriter.name("superLike");
        QuotaPlan.jsonSchema.write(perks.superLike, jsonWriter, true);
      }

      if (perks.boost != null) {
        jsonWriter.name("boost");
        QuotaPlan.jsonSchema.write(perks.boost, jsonWriter, true);
      }

      if (perks.roaming != null) {
        jsonWriter.name("roaming");
        QuotaPlan.jsonSchema.write(perks.roaming, jsonWriter, true);
      }

      if (perks.gift != null) {
        jsonWriter.name("gift");
        QuotaPlan.jsonSchema.write(perks.gift, jsonWriter, true);
      }

      if (perks.picks != null) {
        jsonWriter.name("picks");
        QuotaPlan.jsonSchema.write(perks.picks, jsonWriter, true);
      }

      if (perks.coin != null) {
        jsonWriter.name("coin");
        QuotaPlan.jsonSchema.write(perks.coin, jsonWriter, true);
      }

      if (perks.livechatAccelerate != null) {
        jsonWriter.name("livechatAccelerate");
        QuotaPlan.jsonSchema.write(perks.livechatAccelerate, jsonWriter, true);
      }

      if (perks.redPacket != null) {
        jsonWriter.name("redPacket");
        QuotaPlan.jsonSchema.write(perks.redPacket, jsonWriter, true);
      }

      if (perks.poiChallenge != null) {
        jsonWriter.name("poiChallenge");
        QuotaPlan.jsonSchema.write(perks.poiChallenge, jsonWriter, true);
      }

      if (perks.sayHi != null) {
        jsonWriter.name("sayHi");
        QuotaPlan.jsonSchema.write(perks.sayHi, jsonWriter, true);
      }

      if (perks.livechatMembership != null) {
        jsonWriter.name("livechatMembership");
        QuotaPlan.jsonSchema.write(perks.livechatMembership, jsonWriter, true);
      }

      if (perks.livechatNumber != null) {
        jsonWriter.name("livechatNumber");
        QuotaPlan.jsonSchema.write(perks.livechatNumber, jsonWriter, true);
      }

      if (perks.letter != null) {
        jsonWriter.name("letter");
        QuotaPlan.jsonSchema.write(perks.letter, jsonWriter, true);
      }

    }

    @Override
    public final BaseMessage newMessage() {
      return new Perks();
    }
  };
  /**
   * Fields are declared alphabetically, which differs from their wire numbers: membership 1, like
   * 2, undo 3, superLike 4, boost 5, roaming 6, gift 7, picks 8, coin 9, livechatAccelerate 10,
   * redPacket 11, poiChallenge 12, sayHi 13, livechatMembership 14, livechatNumber 15, letter 16.
   */
  public QuotaPlan boost;
  public QuotaPlan coin;
  public QuotaPlan gift;
  public QuotaPlan letter;
  public QuotaPlan like;
  public QuotaPlan livechatAccelerate;
  public QuotaPlan livechatMembership;
  public QuotaPlan livechatNumber;
  public QuotaPlan membership;
  public QuotaPlan picks;
  public QuotaPlan poiChallenge;
  public QuotaPlan redPacket;
  public QuotaPlan roaming;
  public QuotaPlan sayHi;
  public QuotaPlan superLike;
  public QuotaPlan undo;

  /**
   * Builds the instance through onStartObject, so all sixteen fields come back non-null, unlike
   * with the plain constructor.
   */
  public static Perks newDefault() {
    Perks perks = new Perks();
    perks.onStartObject();
    return perks;
  }

  /**
   * Both clone and toMessageNano return the new Perks that copy() builds, never this instance
   * itself.
   */
  @Override
  public final MessageNano clone() {
    return copy();
  }

  @Override
  public final MessageNano toMessageNano() {
    return copy();
  }

  /**
   * Copies field by field through each QuotaPlan's own copy(). A null field stays null in the
   * result and is not replaced with a default, so copying a blank instance yields another blank
   * one.
   */
  public final Perks copy() {
    Perks perks = new Perks();
    if (this.membership != null) {
      perks.membership = this.membership.copy();
    }

    if (this.like != null) {
      perks.like = this.like.copy();
    }

    if (this.undo != null) {
      perks.undo = this.undo.copy();
    }

    if (this.superLike != null) {
      perks.superLike = this.superLike.copy();
    }

    if (this.boost != null) {
      perks.boost = this.boost.copy();
    }

    if (this.roaming != null) {
      perks.roaming = this.roaming.copy();
    }

    if (this.gift != null) {
      perks.gift = this.gift.copy();
    }

    if (this.picks != null) {
      perks.picks = this.picks.copy();
    }

    if (this.coin != null) {
      perks.coin = this.coin.copy();
    }

    if (this.livechatAccelerate != null) {
      perks.livechatAccelerate = this.livechatAccelerate.copy();
    }

    if (this.redPacket != null) {
      perks.redPacket = this.redPacket.copy();
    }

    if (this.poiChallenge != null) {
      perks.poiChallenge = this.poiChallenge.copy();
    }

    if (this.sayHi != null) {
      perks.sayHi = this.sayHi.copy();
    }

    if (this.livechatMembership != null) {
      perks.livechatMembership = this.livechatMembership.copy();
    }

    if (this.livechatNumber != null) {
      perks.livechatNumber = this.livechatNumber.copy();
    }

    if (this.letter != null) {
      perks.letter = this.letter.copy();
    }

    return perks;
  }

  @Override
  public final void onStartObject() {
    if (this.membership == null) {
      this.membership = QuotaPlan.createDefault();
    }

    if (this.like == null) {
      this.like = QuotaPlan.createDefault();
    }

    if (this.undo == null) {
      this.undo = QuotaPlan.createDefault();
    }

    if (this.superLike == null) {
      this.superLike = QuotaPlan.createDefault();
    }

    if (this.boost == null) {
      this.boost = QuotaPlan.createDefault();
    }

    if (this.roaming == null) {
      this.roaming = QuotaPlan.createDefault();
    }

    if (this.gift == null) {
      this.gift = QuotaPlan.createDefault();
    }

    if (this.picks == null) {
      this.picks = QuotaPlan.createDefault();
    }

    if (this.coin == null) {
      this.coin = QuotaPlan.createDefault();
    }

    if (this.livechatAccelerate == null) {
      this.livechatAccelerate = QuotaPlan.createDefault();
    }

    if (this.redPacket == null) {
      this.redPacket = QuotaPlan.createDefault();
    }

    if (this.poiChallenge == null) {
      this.poiChallenge = QuotaPlan.createDefault();
    }

    if (this.sayHi == null) {
      this.sayHi = QuotaPlan.createDefault();
    }

    if (this.livechatMembership == null) {
      this.livechatMembership = QuotaPlan.createDefault();
    }

    if (this.livechatNumber == null) {
      this.livechatNumber = QuotaPlan.createDefault();
    }

    if (this.letter == null) {
      this.letter = QuotaPlan.createDefault();
    }

  }

  @Override
  public final int hashCode() {
    // The result is memoized in the inherited hashCode field, with 0 meaning not yet computed, so
    // a combined value that happens to be 0 is recomputed on every call. Nothing here resets the
    // cache, so the value reflects the fields as they were when it was first computed.
    int hash = this.hashCode;
    if (hash == 0) {
      // Each step multiplies the running value by 41 and adds the next field's hash, or 0 for
      // null, in wire order from membership to letter. Because the start is 0, the first term is
      // just membership's hash. Example: if membership hashes to 3, like to 5 and all others are
      // null, the result is (3*41+5)*41^14 = 128*41^14, wrapped by int overflow.
      int hash2 = (((((((((((((((hash * 41 + (this.membership != null ? this.membership.hashCode() : 0)) * 41 + (this.like != null ? this.like.hashCode() : 0)) * 41 + (this.undo != null ? this.undo.hashCode() : 0)) * 41 + (this.superLike != null ? this.superLike.hashCode() : 0)) * 41 + (this.boost != null ? this.boost.hashCode() : 0)) * 41 + (this.roaming != null ? this.roaming.hashCode() : 0)) * 41 + (this.gift != null ? this.gift.hashCode() : 0)) * 41 + (this.picks != null ? this.picks.hashCode() : 0)) * 41 + (this.coin != null ? this.coin.hashCode() : 0)) * 41 + (this.livechatAccelerate != null ? this.livechatAccelerate.hashCode() : 0)) * 41 + (this.redPacket != null ? this.redPacket.hashCode() : 0)) * 41 + (this.poiChallenge != null ? this.poiChallenge.hashCode() : 0)) * 41 + (this.sayHi != null ? this.sayHi.hashCode() : 0)) * 41 + (this.livechatMembership != null ? this.livechatMembership.hashCode() : 0)) * 41 + (this.livechatNumber != null ? this.livechatNumber.hashCode() : 0)) * 41 + (this.letter != null ? this.letter.hashCode() : 0);
      this.hashCode = hash2;
      return hash2;
    } else {
      return hash;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    boolean z = true;
    // The identity check comes first. A null argument fails the instanceof test and returns false,
    // as does any object that is not a Perks.
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Perks)) {
      return false;
    }
    Perks perks = (Perks)obj;
    // Compares all sixteen fields through the inherited two-argument equals helper and stops at
    // the first mismatch. This list and hashCode must cover the same fields, so that equal objects
    // hash alike.
    if (!(equals(this.membership, perks.membership) && equals(this.like, perks.like) && equals(this.undo, perks.undo) && equals(this.superLike, perks.superLike) && equals(this.boost, perks.boost) && equals(this.roaming, perks.roaming) && equals(this.gift, perks.gift) && equals(this.picks, perks.picks) && equals(this.coin, perks.coin) && equals(this.livechatAccelerate, perks.livechatAccelerate) && equals(this.redPacket, perks.redPacket) && equals(this.poiChallenge, perks.poiChallenge) && equals(this.sayHi, perks.sayHi) && equals(this.livechatMembership, perks.livechatMembership) && equals(this.livechatNumber, perks.livechatNumber) && equals(this.letter, perks.letter))) {
      z = false;
    }
    return z;
  }

  @Override
  public final String toJson() {
    // Delegates to jsonSerializer, so null fields are omitted from the output.
    return jsonSerializer.toJson(this);
  }
}
