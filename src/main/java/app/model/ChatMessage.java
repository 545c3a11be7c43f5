/*
 * Models one chat message and moves it between three forms: a protobuf-style binary encoding
 * (protoSchema), the JSON shape the API uses (jsonSchema), and a SQLite row (the *Column bindings
 * plus databaseMapper). The JSON shape nests a reply or reaction target in reference and a
 * sticker, question or gift in accessory. onEndObject flattens these into local fields such as
 * answerOfMessage, moment, likeOfMoment, sticker and question, and getSelf builds them back on a
 * copy. The binary and database forms carry the flat and local fields, plus accessory, but not
 * otherUser, reference or additionalData. While a "v2" schema version is active, onEndField
 * records each field name received into setFields, and mergeFrom then fills in only the fields
 * that were not received.
 */
package app.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Besides the wire fields, a message holds local state: the session and monotonic time it was
 * created in, call status copied from call, and notification state. equals, hashCode and copy
 * cover most of the fields that the serializers use.
 */
public final class ChatMessage extends BaseRecord implements Cloneable, Serializable {
    /**
     * The binary adapter uses field numbers 1 and 2 for the row id and id, and 51 to 82 for the
     * rest. computeSizeNoTag, write and read must agree on each number and type. A field added to
     * one of them has to be added to the other two with the same number.
     */
    public static ProtoAdapter2<ChatMessage> protoSchema = new CachedSizeAdapter() {
      {
        // Runs as an instance initializer of the anonymous subclass. 2 is the length-delimited
        // wire type, which is how a whole message is framed when it is nested inside another.
        wireType = 2;
      }

      // Tag plus length-prefixed UTF-8 bytes.
      private int stringSize(int field, String value) {
        // Wire type 0 is used only to measure the tag. A tag's varint length depends only on the
        // field number, because the wire type sits in the low three bits. For example, field 56
        // gives tag 448, which is two bytes, so "abc" costs 2 + 1 + 3 = 6 bytes.
        int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(field, 0));
        int length = ProtoWriter2.utf8Length(value);
        return tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
      }

      // Negative values are written as ten-byte varints.
      private int int32Size(int field, int value) {
        // For example, field 52 with value 5 is a two-byte tag (416) plus one byte, 3 in total.
        // Value -1 costs 2 + 10 = 12 bytes.
        return ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(field, 0))
            + (value >= 0 ? ProtoWriter2.computeRawVarint32Size(value) : 10);
      }

      // The size does not depend on the boolean's value: a bool always takes one byte after its
      // tag. This matches writeBool, which the write methods call for both true and false.
      private int boolSize(int field) {
        return ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(field, 0)) + 1;
      }

      // A double is always the tag plus a fixed 8 bytes. Field 55 has a two-byte tag, so it costs
      // 10.
      private int doubleSize(int field) {
        return ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(field, 0)) + 8;
      }

      private int messageSize(int field, Object value, ProtoAdapter2 adapter) {
        // The nested body is measured first because its own length is written as a varint prefix.
        // For example, a 300-byte body needs a 2-byte length prefix, so with field 57's 2-byte tag
        // the total is 304.
        int size = adapter.computeSizeNoTag(value);
        return ProtoWriter2.computeRawVarint32Size(size) + size
            + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(field, 0));
      }

      private int $computeSize$_id(ChatMessage $obj) {
        // rowId is counted even when it is 0, the same way $write$_id always writes it. Field 1's
        // tag is a single byte.
        return ProtoWriter2.computeInt64Size(1, $obj.rowId);
      }

      private int $computeSize$id(ChatMessage $obj) {
        Object $fieldValue = $obj.id;
        // A null id adds nothing here and is skipped by $write$id, so the computed size and the
        // bytes written stay equal. The other nullable fields follow the same pattern.
        if ($fieldValue == null) return 0;
        return stringSize(2, (String) $fieldValue);
      }

      private int $computeSize$localCreatedTime(ChatMessage $obj) {
        return ProtoWriter2.computeInt64Size(51, $obj.localCreatedTime);
      }

      private int $computeSize$localCreatedSession(ChatMessage $obj) {
        // Primitive fields have no null to skip, so they are always counted. A zero session still
        // costs a tag plus one byte.
        return int32Size(52, $obj.localCreatedSession);
      }

      private int $computeSize$localInMoment(ChatMessage $obj) {
        // Only the field number is used, since every bool field is written whatever its value.
        return boolSize(53);
      }

      private int $computeSize$localInConversation(ChatMessage $obj) {
        return boolSize(54);
      }

      private int $computeSize$createdTime(ChatMessage $obj) {
        return doubleSize(55);
      }

      private int $computeSize$cid(ChatMessage $obj) {
        Object $fieldValue = $obj.cid;
        if ($fieldValue == null) return 0;
        return stringSize(56, (String) $fieldValue);
      }

      private int $computeSize$media(ChatMessage $obj) {
        Object $fieldValue = $obj.media;
        if ($fieldValue == null) return 0;
        // The list is sized through the shared list adapter for Media, the same instance that
        // $write$media and read use.
        return messageSize(57, $fieldValue, listAdapterOf(Media.PARSER));
      }

      private int $computeSize$sticker(ChatMessage $obj) {
        Object $fieldValue = $obj.sticker;
        if ($fieldValue == null) return 0;
        return stringSize(58, (String) $fieldValue);
      }

      private int $computeSize$question(ChatMessage $obj) {
        Object $fieldValue = $obj.question;
        if ($fieldValue == null) return 0;
        return stringSize(59, (String) $fieldValue);
      }

      private int $computeSize$sentFrom(ChatMessage $obj) {
        Object $fieldValue = $obj.sentFrom;
        if ($fieldValue == null) return 0;
        // An enum is encoded as its integer code, so a negative code hits the ten-byte branch of
        // int32Size.
        return int32Size(60, ((WatchType) $fieldValue).code);
      }

      private int $computeSize$moment(ChatMessage $obj) {
        Object $fieldValue = $obj.moment;
        if ($fieldValue == null) return 0;
        return stringSize(61, (String) $fieldValue);
      }

      private int $computeSize$answerOfMessage(ChatMessage $obj) {
        Object $fieldValue = $obj.answerOfMessage;
        if ($fieldValue == null) return 0;
        return stringSize(62, (String) $fieldValue);
      }

      private int $computeSize$owner(ChatMessage $obj) {
        Object $fieldValue = $obj.owner;
        if ($fieldValue == null) return 0;
        return stringSize(63, (String) $fieldValue);
      }

      private int $computeSize$location(ChatMessage $obj) {
        Object $fieldValue = $obj.location;
        if ($fieldValue == null) return 0;
        // location uses ContactInfo.parser directly, because it is a single nested message and not
        // a list.
        return messageSize(64, $fieldValue, ContactInfo.parser);
      }

      private int $computeSize$recalled(ChatMessage $obj) {
        Object $fieldValue = $obj.recalled;
        if ($fieldValue == null) return 0;
        // recalled is a Boolean: null means absent and adds nothing, and either true or false
        // costs the tag plus one byte.
        return boolSize(65);
      }

      private int $computeSize$value(ChatMessage $obj) {
        Object $fieldValue = $obj.value;
        if ($fieldValue == null) return 0;
        return stringSize(66, (String) $fieldValue);
      }

      private int $computeSize$localNotificationStatus(ChatMessage $obj) {
        Object $fieldValue = $obj.localNotificationStatus;
        if ($fieldValue == null) return 0;
        return int32Size(67, ((MessageState) $fieldValue).code);
      }

      private int $computeSize$likeOfMoment(ChatMessage $obj) {
        Object $fieldValue = $obj.likeOfMoment;
        if ($fieldValue == null) return 0;
        return stringSize(68, (String) $fieldValue);
      }

      private int $computeSize$localAnimationKey(ChatMessage $obj) {
        Object $fieldValue = $obj.localAnimationKey;
        if ($fieldValue == null) return 0;
        return stringSize(69, (String) $fieldValue);
      }

      private int $computeSize$accessory(ChatMessage $obj) {
        Object $fieldValue = $obj.accessory;
        if ($fieldValue == null) return 0;
        return messageSize(70, $fieldValue, ZoneAccessors.parser);
      }

      private int $computeSize$giftRecords(ChatMessage $obj) {
        Object $fieldValue = $obj.giftRecords;
        if ($fieldValue == null) return 0;
        return messageSize(71, $fieldValue, listAdapterOf(GiftRecord3.parser));
      }

      private int $computeSize$call(ChatMessage $obj) {
        Object $fieldValue = $obj.call;
        if ($fieldValue == null) return 0;
        return messageSize(72, $fieldValue, CallLog.protoAdapter);
      }

      private int $computeSize$localCallType(ChatMessage $obj) {
        Object $fieldValue = $obj.localCallType;
        if ($fieldValue == null) return 0;
        return stringSize(73, (String) $fieldValue);
      }

      private int $computeSize$localCallStatus(ChatMessage $obj) {
        return int32Size(74, $obj.localCallStatus);
      }

      private int $computeSize$localCallHandledStatus(ChatMessage $obj) {
        Object $fieldValue = $obj.localCallHandledStatus;
        if ($fieldValue == null) return 0;
        // HandleStatus is encoded from its value field, not from a code field as the other enums
        // are. The database column and read use the same number.
        return int32Size(75, ((HandleStatus) $fieldValue).value);
      }

      private int $computeSize$localPrivateQuestions(ChatMessage $obj) {
        Object $fieldValue = $obj.localPrivateQuestions;
        if ($fieldValue == null) return 0;
        return messageSize(76, $fieldValue, listAdapterOf(PrivateQuestion.parser));
      }

      private int $computeSize$letter(ChatMessage $obj) {
        Object $fieldValue = $obj.letter;
        if ($fieldValue == null) return 0;
        return messageSize(77, $fieldValue, BannerMessage.messageParser);
      }

      private int $computeSize$chatTyping(ChatMessage $obj) {
        return boolSize(78);
      }

      private int $computeSize$localFailType(ChatMessage $obj) {
        return int32Size(79, $obj.localFailType);
      }

      private int $computeSize$recalledReason(ChatMessage $obj) {
        Object $fieldValue = $obj.recalledReason;
        if ($fieldValue == null) return 0;
        return stringSize(80, (String) $fieldValue);
      }

      private int $computeSize$recalledHint(ChatMessage $obj) {
        Object $fieldValue = $obj.recalledHint;
        if ($fieldValue == null) return 0;
        return stringSize(81, (String) $fieldValue);
      }

      private int $computeSize$msgType(ChatMessage $obj) {
        Object $fieldValue = $obj.msgType;
        if ($fieldValue == null) return 0;
        return int32Size(82, ((ContactInfoType) $fieldValue).code);
      }

      // The sum must cover exactly the fields that write emits, with the same null skipping.
      // Otherwise the length prefix written for an enclosing message would not match the bytes
      // that follow it.
      @Override
      public final int computeSizeNoTag(Object obj) {
        int result = 0;
        ChatMessage $obj = (ChatMessage) obj;
        result += $computeSize$_id($obj);
        result += $computeSize$id($obj);
        result += $computeSize$localCreatedTime($obj);
        result += $computeSize$localCreatedSession($obj);
        result += $computeSize$localInMoment($obj);
        result += $computeSize$localInConversation($obj);
        result += $computeSize$createdTime($obj);
        result += $computeSize$cid($obj);
        result += $computeSize$media($obj);
        result += $computeSize$sticker($obj);
        result += $computeSize$question($obj);
        result += $computeSize$sentFrom($obj);
        result += $computeSize$moment($obj);
        result += $computeSize$answerOfMessage($obj);
        result += $computeSize$owner($obj);
        result += $computeSize$location($obj);
        result += $computeSize$recalled($obj);
        result += $computeSize$value($obj);
        result += $computeSize$localNotificationStatus($obj);
        result += $computeSize$likeOfMoment($obj);
        result += $computeSize$localAnimationKey($obj);
        result += $computeSize$accessory($obj);
        result += $computeSize$giftRecords($obj);
        result += $computeSize$call($obj);
        result += $computeSize$localCallType($obj);
        result += $computeSize$localCallStatus($obj);
        result += $computeSize$localCallHandledStatus($obj);
        result += $computeSize$localPrivateQuestions($obj);
        result += $computeSize$letter($obj);
        result += $computeSize$chatTyping($obj);
        result += $computeSize$localFailType($obj);
        result += $computeSize$recalledReason($obj);
        result += $computeSize$recalledHint($obj);
        result += $computeSize$msgType($obj);
        // The total is stored on the message before it is returned. It reflects the fields as they
        // were at this call, so it has to be recomputed after any change.
        $obj.cachedSize = result;
        return result;
      }

      private void $write$_id(ProtoWriter2 writer, ChatMessage $obj) {
        // Written unconditionally, so an unsaved message with rowId 0 still emits field 1.
        writer.writeInt64(1, $obj.rowId);
      }

      private void $write$id(ProtoWriter2 writer, ChatMessage $obj) {
        Object $fieldValue = $obj.id;
        if ($fieldValue == null) return;
        writer.writeString(2, (String) $fieldValue);
      }

      private void $write$localCreatedTime(ProtoWriter2 writer, ChatMessage $obj) {
        writer.writeInt64(51, $obj.localCreatedTime);
      }

      private void $write$localCreatedSession(ProtoWriter2 writer, ChatMessage $obj) {
        writer.writeInt32(52, $obj.localCreatedSession);
      }

      private void $write$localInMoment(ProtoWriter2 writer, ChatMessage $obj) {
        writer.writeBool(53, $obj.localInMoment);
      }

      private void $write$localInConversation(ProtoWriter2 writer, ChatMessage $obj) {
        writer.writeBool(54, $obj.localInConversation);
      }

      private void $write$createdTime(ProtoWriter2 writer, ChatMessage $obj) {
        writer.writeDouble(55, $obj.createdTime);
      }

      private void $write$cid(ProtoWriter2 writer, ChatMessage $obj) {
        Object $fieldValue = $obj.cid;
        if ($fieldValue == null) return;
        writer.writeString(56, (String) $fieldValue);
      }

      private void $write$media(ProtoWriter2 writer, ChatMessage $obj) {
        Object $fieldValue = $obj.media;
        if ($fieldValue == null) return;
        writer.writeMessage(57, $fieldValue, listAdapterOf(Media.PARSER));
      }

      private void $write$sticker(ProtoWriter2 writer, ChatMessage $obj) {
        Object $fieldValue = $obj.sticker;
        if ($fieldValue == null) return;
        writer.writeString(58, (String) $fieldValue);
      }

      private void $write$question(ProtoWriter2 writer, ChatMessage $obj) {
        Object $fieldValue = $obj.question;
        if ($fieldValue == null) return;
        writer.writeString(59, (String) $fieldValue);
      }

      private void $write$sentFrom(ProtoWriter2 writer, ChatMessage $obj) {
        Object $fieldValue = $obj.sentFrom;
        if ($fieldValue == null) return;
        writer.writeInt32(60, ((WatchType) $fieldValue).code);
      }

      private void $write$moment(ProtoWriter2 writer, ChatMessage $obj) {
        Object $fieldValue = $obj.moment;
        if ($fieldValue == null) return;
        writer.writeString(61, (String) $fieldValue);
      }

      private void $write$answerOfMessage(ProtoWriter2 writer, ChatMessage $obj) {
        Object $fieldValue = $obj.answerOfMessage;
        if ($fieldValue == null) return;
        writer.writeString(62, (String) $fieldValue);
      }

      private void $write$owner(ProtoWriter2 writer, ChatMessage $obj) {
        Object $fieldValue = $obj.owner;
        if ($fieldValue == null) return;
        writer.writeString(63, (String) $fieldValue);
      }

      private void $write$location(ProtoWriter2 writer, ChatMessage $obj) {
        Object $fieldValue = $obj.location;
        if ($fieldValue == null) return;
        writer.writeMessage(64, (ContactInfo) $fieldValue, ContactInfo.parser);
      }

      private void $write$recalled(ProtoWriter2 writer, ChatMessage $obj) {
        Object $fieldValue = $obj.recalled;
        if ($fieldValue == null) return;
        writer.writeBool(65, ((Boolean) $fieldValue).booleanValue());
      }

      private void $write$value(ProtoWriter2 writer, ChatMessage $obj) {
        Object $fieldValue = $obj.value;
        if ($fieldValue == null) return;
        writer.writeString(66, (String) $fieldValue);
      }

      private void $write$localNotificationStatus(ProtoWriter2 writer, ChatMessage $obj) {
        Object $fieldValue = $obj.localNotificationStatus;
        if ($fieldValue == null) return;
        writer.writeInt32(67, ((MessageState) $fieldValue).code);
      }

      private void $write$likeOfMoment(ProtoWriter2 writer, ChatMessage $obj) {
        Object $fieldValue = $obj.likeOfMoment;
        if ($fieldValue == null) return;
        writer.writeString(68, (String) $fieldValue);
      }

      private void $write$localAnimationKey(ProtoWriter2 writer, ChatMessage $obj) {
        Object $fieldValue = $obj.localAnimationKey;
        if ($fieldValue == null) return;
        writer.writeString(69, (String) $fieldValue);
      }

      private void $write$accessory(ProtoWriter2 writer, ChatMessage $obj) {
        Object $fieldValue = $obj.accessory;
        if ($fieldValue == null) return;
        writer.writeMessage(70, (ZoneAccessors) $fieldValue, ZoneAccessors.parser);
      }

      private void $write$giftRecords(ProtoWriter2 writer, ChatMessage $obj) {
        Object $fieldValue = $obj.giftRecords;
        if ($fieldValue == null) return;
        writer.writeMessage(71, $fieldValue, listAdapterOf(GiftRecord3.parser));
      }

      private void $write$call(ProtoWriter2 writer, ChatMessage $obj) {
        Object $fieldValue = $obj.call;
        if ($fieldValue == null) return;
        writer.writeMessage(72, (CallLog) $fieldValue, CallLog.protoAdapter);
      }

      private void $write$localCallType(ProtoWriter2 writer, ChatMessage $obj) {
        Object $fieldValue = $obj.localCallType;
        if ($fieldValue == null) return;
        writer.writeString(73, (String) $fieldValue);
      }

      private void $write$localCallStatus(ProtoWriter2 writer, ChatMessage $obj) {
        writer.writeInt32(74, $obj.localCallStatus);
      }

      private void $write$localCallHandledStatus(ProtoWriter2 writer, ChatMessage $obj) {
        Object $fieldValue = $obj.localCallHandledStatus;
        if ($fieldValue == null) return;
        writer.writeInt32(75, ((HandleStatus) $fieldValue).value);
      }

      private void $write$localPrivateQuestions(ProtoWriter2 writer, ChatMessage $obj) {
        Object $fieldValue = $obj.localPrivateQuestions;
        if ($fieldValue == null) return;
        writer.writeMessage(76, $fieldValue, listAdapterOf(PrivateQuestion.parser));
      }

      private void $write$letter(ProtoWriter2 writer, ChatMessage $obj) {
        Object $fieldValue = $obj.letter;
        if ($fieldValue == null) return;
        writer.writeMessage(77, (BannerMessage) $fieldValue, BannerMessage.messageParser);
      }

      private void $write$chatTyping(ProtoWriter2 writer, ChatMessage $obj) {
        writer.writeBool(78, $obj.chatTyping);
      }

      private void $write$localFailType(ProtoWriter2 writer, ChatMessage $obj) {
        writer.writeInt32(79, $obj.localFailType);
      }

      private void $write$recalledReason(ProtoWriter2 writer, ChatMessage $obj) {
        Object $fieldValue = $obj.recalledReason;
        if ($fieldValue == null) return;
        writer.writeString(80, (String) $fieldValue);
      }

      private void $write$recalledHint(ProtoWriter2 writer, ChatMessage $obj) {
        Object $fieldValue = $obj.recalledHint;
        if ($fieldValue == null) return;
        writer.writeString(81, (String) $fieldValue);
      }

      private void $write$msgType(ProtoWriter2 writer, ChatMessage $obj) {
        Object $fieldValue = $obj.msgType;
        if ($fieldValue == null) return;
        writer.writeInt32(82, ((ContactInfoType) $fieldValue).code);
      }

      @Override
      public final void write(Object obj, ProtoWriter2 writer) {
        // Fields are written in ascending field-number order, mirroring computeSizeNoTag. Each
        // null reference field is skipped inside its own helper.
        ChatMessage $obj = (ChatMessage) obj;
        $write$_id(writer, $obj);
        $write$id(writer, $obj);
        $write$localCreatedTime(writer, $obj);
        $write$localCreatedSession(writer, $obj);
        $write$localInMoment(writer, $obj);
        $write$localInConversation(writer, $obj);
        $write$createdTime(writer, $obj);
        $write$cid(writer, $obj);
        $write$media(writer, $obj);
        $write$sticker(writer, $obj);
        $write$question(writer, $obj);
        $write$sentFrom(writer, $obj);
        $write$moment(writer, $obj);
        $write$answerOfMessage(writer, $obj);
        $write$owner(writer, $obj);
        $write$location(writer, $obj);
        $write$recalled(writer, $obj);
        $write$value(writer, $obj);
        $write$localNotificationStatus(writer, $obj);
        $write$likeOfMoment(writer, $obj);
        $write$localAnimationKey(writer, $obj);
        $write$accessory(writer, $obj);
        $write$giftRecords(writer, $obj);
        $write$call(writer, $obj);
        $write$localCallType(writer, $obj);
        $write$localCallStatus(writer, $obj);
        $write$localCallHandledStatus(writer, $obj);
        $write$localPrivateQuestions(writer, $obj);
        $write$letter(writer, $obj);
        $write$chatTyping(writer, $obj);
        $write$localFailType(writer, $obj);
        $write$recalledReason(writer, $obj);
        $write$recalledHint(writer, $obj);
        $write$msgType(writer, $obj);
      }

      @Override
      public final Object read(ProtoReader2 reader) {
        // The loop starts from a blank message and assigns each field as its tag arrives. If a tag
        // appears twice, the later value replaces the earlier one, and list fields are replaced
        // rather than appended.
        ChatMessage result = new ChatMessage();
        while (true) {
          // Cases are wire tags: field number << 3 | wire type.
          switch (reader.readTag()) {
            case 8:
              result.rowId = reader.readInt64();
              continue;
            case 18:
              result.id = reader.readString();
              continue;
            case 408:
              result.localCreatedTime = reader.readInt64();
              continue;
            case 416:
              result.localCreatedSession = reader.readInt32();
              continue;
            case 424:
              result.localInMoment = reader.readBool();
              continue;
            case 432:
              result.localInConversation = reader.readBool();
              continue;
            case 441:
              // Tag 441 is field 55 with wire type 1 (fixed64). The eight raw bytes are
              // reinterpreted as a double, the reverse of writeDouble.
              result.createdTime = Double.longBitsToDouble(reader.readFixed64());
              continue;
            case 450:
              result.cid = reader.readString();
              continue;
            case 458:
              // Tag 458 is field 57 with wire type 2. The whole list arrives as one
              // length-delimited value parsed by the list adapter.
              result.media = (List) reader.readMessage(listAdapterOf(Media.PARSER));
              continue;
            case 466:
              result.sticker = reader.readString();
              continue;
            case 474:
              result.question = reader.readString();
              continue;
            case 480:
              // Enum arrays are offset by one for the unknown value.
              result.sentFrom = WatchType.allValues[reader.readInt32() + 1];
              continue;
            case 490:
              result.moment = reader.readString();
              continue;
            case 498:
              result.answerOfMessage = reader.readString();
              continue;
            case 506:
              result.owner = reader.readString();
              continue;
            case 514:
              result.location = reader.readMessage(ContactInfo.parser);
              continue;
            case 520:
              result.recalled = reader.readBool();
              continue;
            case 530:
              result.value = reader.readString();
              continue;
            case 536:
              // For example, a stored code of 0 picks valuesByCode[1], and a code of -1 picks
              // index 0.
              result.localNotificationStatus = MessageState.valuesByCode[reader.readInt32() + 1];
              continue;
            case 546:
              result.likeOfMoment = reader.readString();
              continue;
            case 554:
              result.localAnimationKey = reader.readString();
              continue;
            case 562:
              result.accessory = reader.readMessage(ZoneAccessors.parser);
              continue;
            case 570:
              result.giftRecords = (List) reader.readMessage(listAdapterOf(GiftRecord3.parser));
              continue;
            case 578:
              result.call = reader.readMessage(CallLog.protoAdapter);
              continue;
            case 586:
              result.localCallType = reader.readString();
              continue;
            case 592:
              result.localCallStatus = reader.readInt32();
              continue;
            case 600:
              // HandleStatus uses its VALUES array with the same +1 offset.
              result.localCallHandledStatus = HandleStatus.VALUES[reader.readInt32() + 1];
              continue;
            case 610:
              result.localPrivateQuestions = (List) reader.readMessage(listAdapterOf(PrivateQuestion.parser));
              continue;
            case 618:
              result.letter = reader.readMessage(BannerMessage.messageParser);
              continue;
            case 624:
              result.chatTyping = reader.readBool();
              continue;
            case 632:
              result.localFailType = reader.readInt32();
              continue;
            case 642:
              result.recalledReason = reader.readString();
              continue;
            case 650:
              result.recalledHint = reader.readString();
              continue;
            case 656:
              result.msgType = ContactInfoType.valuesByCode[reader.readInt32() + 1];
              continue;
            case 0:
            default: {
              // End of input or an unknown tag stops reading.
              if (result.otherUser == null) {
                result.otherUser = "";
              }
              if (result.cid == null) {
                result.cid = "";
              }
              if (result.owner == null) {
                result.owner = "";
              }
              if (result.value == null) {
                result.value = "";
              }
              if (result.localNotificationStatus == null) {
                // A status missing from the input gets entry 0 of the defaults array. This is the
                // same slot that readRow uses for a null column and that index -1 + 1 would
                // select.
                result.localNotificationStatus = MessageState.nameLookup.defaults[0];
              }
              if (result.localCallHandledStatus == null) {
                result.localCallHandledStatus = HandleStatus.nameLookup.defaults[0];
              }
              if (result.localPrivateQuestions == null) {
                // The non-null defaults match onStartObject and readRow. Code that reads a decoded
                // message can therefore call methods on cid, owner, value and
                // localPrivateQuestions without a null check.
                result.localPrivateQuestions = new ArrayList<>();
              }
              return result;
            }
          }
        }
      }
    };
    /**
     * The JSON adapter reads and writes the API shape: reference, accessory, otherUser and
     * additionalData appear here, while flat fields such as cid, sticker, moment and
     * answerOfMessage do not. Those flat fields are derived afterwards by onEndObject.
     */
    public static JsonAdapter<ChatMessage> jsonSchema = new MessageJsonAdapter() {
      @Override
      public final void readField(BaseMessage message, String name, JsonReader reader, String fieldName) {
        ChatMessage $message = (ChatMessage) message;
        // Names not listed fall to default, which sets nothing on the message.
        switch (name) {
          default: {
            return;
          }
          case "id": {
            $message.id = reader.nextString();
            return;
          }
          case "createdTime": {
            // The ISO date-time converter yields a number, which is stored as the double
            // createdTime. The same converter writes it back in writeField.
            $message.createdTime = JsonConverters.isoDateTimeConverter.read(reader, fieldName).doubleValue();
            return;
          }
          case "otherUser": {
            // owner and otherUser both go through the user converter, which produces the String
            // stored in these fields.
            $message.otherUser = JsonConverters.userConverter.read(reader, fieldName);
            return;
          }
          case "media": {
            $message.media = readList(reader, JsonConverters.mediaConverter, fieldName);
            return;
          }
          case "sentFrom": {
            // An enum arrives by name and is resolved through the type's name lookup, not by its
            // integer code as in the binary form.
            $message.sentFrom = WatchType.nameLookup.read(reader, fieldName);
            return;
          }
          case "reference": {
            $message.reference = ReactionRequest.jsonSchema.read(reader, fieldName);
            return;
          }
          case "owner": {
            $message.owner = JsonConverters.userConverter.read(reader, fieldName);
            return;
          }
          case "location": {
            $message.location = ContactInfo.jsonMapper.read(reader, fieldName);
            return;
          }
          case "recalled": {
            // JSON null is kept as a null Boolean rather than false. This lets the database column
            // and the binary form tell "not given" apart from false.
            $message.recalled = reader.peek() == JsonToken.VALUE_NULL ? null : Boolean.valueOf(reader.nextBoolean());
            return;
          }
          case "value": {
            $message.value = reader.nextString();
            return;
          }
          case "accessory": {
            $message.accessory = ZoneAccessors.jsonSchema.read(reader, fieldName);
            return;
          }
          case "call": {
            $message.call = CallLog.jsonAdapter.read(reader, fieldName);
            return;
          }
          case "localPrivateQuestions": {
            // Only localPrivateQuestions among the local* fields has a JSON name. The other local
            // fields never appear in JSON.
            $message.localPrivateQuestions = readList(reader, PrivateQuestion.jsonSchema, fieldName);
            return;
          }
          case "letter": {
            $message.letter = BannerMessage.jsonConverter.read(reader, fieldName);
            return;
          }
          case "recalledReason": {
            $message.recalledReason = reader.nextString();
            return;
          }
          case "recalledHint": {
            $message.recalledHint = reader.nextString();
            return;
          }
          case "msgType": {
            $message.msgType = ContactInfoType.nameLookup.read(reader, fieldName);
            return;
          }
          case "additionalData": {
            $message.additionalData = ContactInfoRequest.jsonMapper.read(reader, fieldName);
            return;
          }
        }
      }

      @Override
      public final void writeField(BaseMessage obj, JsonWriter writer) throws JsonException {
        ChatMessage $obj = (ChatMessage) obj;
        if ($obj.id != null) {
          writer.writeStringField("id", $obj.id);
        }
        // createdTime is a primitive, so it is written every time, even when it is 0.
        writer.name("createdTime");
        JsonConverters.isoDateTimeConverter.write($obj.createdTime, writer, true);
        if ($obj.otherUser != null) {
          writer.name("otherUser");
          JsonConverters.userConverter.write($obj.otherUser, writer, true);
        }
        if ($obj.media != null) {
          writer.name("media");
          writeList($obj.media, writer, JsonConverters.mediaConverter);
        }
        if ($obj.sentFrom != null) {
          writer.name("sentFrom");
          WatchType.nameLookup.write($obj.sentFrom, writer, true);
        }
        if ($obj.reference != null) {
          writer.name("reference");
          ReactionRequest.jsonSchema.write($obj.reference, writer, true);
        }
        if ($obj.owner != null) {
          writer.name("owner");
          JsonConverters.userConverter.write($obj.owner, writer, true);
        }
        if ($obj.location != null) {
          writer.name("location");
          ContactInfo.jsonMapper.write($obj.location, writer, true);
        }
        if ($obj.recalled != null) {
          // The Boolean is unboxed only after the null check above, so a null recalled omits the
          // key instead of failing.
          boolean recalled = $obj.recalled;
          writer.name("recalled");
          writer.writeBoolean(recalled);
        }
        if ($obj.value != null) {
          writer.writeStringField("value", $obj.value);
        }
        if ($obj.accessory != null) {
          writer.name("accessory");
          ZoneAccessors.jsonSchema.write($obj.accessory, writer, true);
        }
        if ($obj.call != null) {
          writer.name("call");
          CallLog.jsonAdapter.write($obj.call, writer, true);
        }
        if ($obj.localPrivateQuestions != null) {
          writer.name("localPrivateQuestions");
          writeList($obj.localPrivateQuestions, writer, PrivateQuestion.jsonSchema);
        }
        if ($obj.letter != null) {
          writer.name("letter");
          BannerMessage.jsonConverter.write($obj.letter, writer, true);
        }
        if ($obj.recalledReason != null) {
          writer.writeStringField("recalledReason", $obj.recalledReason);
        }
        if ($obj.recalledHint != null) {
          writer.writeStringField("recalledHint", $obj.recalledHint);
        }
        if ($obj.msgType != null) {
          writer.name("msgType");
          ContactInfoType.nameLookup.write($obj.msgType, writer, true);
        }
        if ($obj.additionalData != null) {
          writer.name("additionalData");
          // reference and additionalData reach JSON only when set. After onEndObject clears
          // reference, a message read from JSON writes it again only if getSelf has rebuilt it.
          ContactInfoRequest.jsonMapper.write($obj.additionalData, writer, true);
        }
      }

      @Override
      public final BaseMessage newMessage() {
        // Gives the JSON reader a blank instance to fill field by field.
        return new ChatMessage();
      }
    };
    /**
     * localQuestion is not in the binary, JSON or database form. It lives only in memory, where
     * getSelf turns it into a question accessory and copy, equals and hashCode carry it.
     */
    public ProfileKind localQuestion;
    public Boolean recalled;
    public ContactInfo location;
    public WatchType sentFrom;
    public List<Media> media;
    public ReactionRequest reference;
    public List<GiftRecord3> giftRecords;
    public CallLog call;
    /**
     * Holds the session number that onEndObject stamps. getSendStatus compares it with the current
     * session.
     */
    public int localCreatedSession;
    /** Local to this device: who wrote the comment, the user it answers, its local revision and list order. */
    public String authorId;
    public String replyTo;
    public int revision;
    public int sortOrder;
    public BannerMessage letter;
    /**
     * Set from System.nanoTime() in onEndObject. That clock is monotonic and not wall time, so the
     * value only orders messages created while the device stays up.
     */
    public long localCreatedTime;

    /**
     * Holds the number produced by the ISO date-time converter. It is persisted as a REAL column
     * and as field 55 in binary.
     */
    public double createdTime;
    public String question;
    public String moment;
    public ContactInfoRequest additionalData;
    public MessageState localNotificationStatus;
    public String likeOfMoment;
    public String sticker;
    public String value;
    public String text;
    public MessageSubType subType;
    /**
     * otherUser has no database column or binary field. It survives only in memory and in JSON,
     * and onEndObject may set it to null.
     */
    public String otherUser;
    public String localAnimationKey;
    public String owner;
    public String recalledReason;
    public ContactInfoType msgType;
    public String localCallType;
    /**
     * cid is not read from JSON. onEndObject derives it from owner and otherUser as the id of the
     * other side of the conversation.
     */
    public String cid;
    public String recalledHint;
    public String answerOfMessage;

    public int localFailType;
    public List<PrivateQuestion> localPrivateQuestions;
    public int localCallStatus;
    public String localExtra;
    /**
     * Sync state kept in memory only, like localExtra: whether the message was notified and seen,
     * when it was first seen and last updated, and the summary line shown for it.
     */
    public boolean notified;
    public boolean seen;
    public double firstSeenTime;
    public double updatedTime;
    public String summary;
    public HandleStatus localCallHandledStatus;
    /**
     * Starts at -1, and copy does not carry it, so a copied message always has -1 here.
     */
    public int mergeRank = -1;
    public boolean chatTyping;
    public ZoneAccessors accessory;
    public boolean localInConversation;
    public boolean localInMoment;
    /**
     * Collects the names passed to onEndField while schemaVersion is "v2". hasField reads it, and
     * mergeFrom empties it after a merge.
     */
    private HashSet<String> setFields = new HashSet<String>();
    /**
     * copy does not carry it, so a copied message has no version and isEmpty returns false for it.
     */
    private String schemaVersion;

    // Returns the element adapter's list adapter, creating it on first use.
    private static ProtoAdapter2 listAdapterOf(ProtoAdapter2 adapter) {
        // The list adapter is cached on the element adapter, so all lists of one element type
        // share a single instance across sizing, writing, reading and database blobs.
        if (adapter.listAdapter == null) {
            adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
        }
        return adapter.listAdapter;
    }

    @Override
    public final void onStartField(String version) {
        // Sets the version that onEndField and isEmpty check; it is not reset anywhere here.
        schemaVersion = version;
    }

    @Override
    public final void onEndField(String fieldName) {
        // Under any other version, or none, field names are not recorded, so hasField stays false
        // for every field.
        if ("v2".equals(schemaVersion)) {
            setFields.add(fieldName);
        }
    }

    @Override
    public final boolean isEmpty() {
        // The result depends only on the schema version and not on the field values. mergeFrom
        // uses it as its gate: it proceeds only under "v2".
        return "v2".equals(schemaVersion);
    }

    @Override
    public final BaseMessage getSelf() {
        // getSelf works on a copy, so the flat fields of this message are left untouched. Later
        // blocks override earlier ones: a message with both answerOfMessage and moment ends with a
        // moment reference, and one with sticker and giftRecords ends with a gift accessory.
        ChatMessage copy = this.copy();

        // This is the inverse of onEndObject. For example, if the owner "u1" is the current user
        // and cid is "u2", otherUser becomes "u2", and onEndObject then sets cid back to
        // otherUser, which is "u2".
        if (copy.owner != null && copy.owner.equals(PutongApp.accountManager.getUserId())) {
            copy.otherUser = copy.cid;
        } else {
            copy.otherUser = PutongApp.accountManager.getUserId();
        }

        if (copy.answerOfMessage != null) {
            copy.reference = new ReactionRequest();
            copy.reference.id = copy.answerOfMessage;
            copy.reference.type = "message";
        }

        if (copy.moment != null || copy.likeOfMoment != null) {
            copy.reference = new ReactionRequest();
            copy.reference.id = copy.moment != null ? copy.moment : copy.likeOfMoment;
            copy.reference.type = "moment";
        }

        // reference is non-null here, because likeOfMoment being set made the block above build
        // it.
        if (copy.moment == null && copy.likeOfMoment != null) {
            copy.reference.action = ReactionType.like;
        }

        // A moment always means a comment action, even if likeOfMoment is also set.
        if (copy.moment != null) {
            copy.reference.action = ReactionType.comment;
        }

        if (copy.sticker != null) {
            copy.accessory = new ZoneAccessors();
            copy.accessory.type = "sticker";
            copy.accessory.id = copy.sticker;
        }

        if (copy.localQuestion != null) {
            copy.accessory = new ZoneAccessors();
            copy.accessory.type = "question";
            copy.accessory.localQuestion = copy.localQuestion;
        }

        if (copy.giftRecords != null) {
            copy.accessory = new ZoneAccessors();
            copy.accessory.type = "gift";
            copy.accessory.giftRecords = copy.giftRecords;
        }

        if (copy.call != null) {
            // These are the same two call fields that onEndObject copies. Doing it here keeps the
            // local call columns in step on the outgoing copy.
            copy.localCallStatus = copy.call.status;
            copy.localCallType = copy.call.callType;
        }

        return copy;
    }

    @Override
    public final void onStartObject() {
        // Gives null-prone fields their defaults, so the later onEndObject can call owner.equals
        // without a null check. The same defaults are applied by read and readRow.
        super.onStartObject();
        if (otherUser == null)
            otherUser = "";
        if (cid == null)
            cid = "";
        if (owner == null)
            owner = "";
        if (value == null)
            value = "";
        if (localNotificationStatus == null)
            localNotificationStatus = MessageState.nameLookup.defaults[0];
        if (localCallHandledStatus == null)
            localCallHandledStatus = HandleStatus.nameLookup.defaults[0];
        if (localPrivateQuestions == null)
            localPrivateQuestions = new ArrayList<PrivateQuestion>();
    }

    @Override
    public final void onEndObject() {
        // This relies on owner being non-null, which onStartObject guarantees by setting "" unless
        // JSON supplied a value. If the owner is the current user, the conversation id is the
        // other user; otherwise it is the owner.
        if (owner.equals(PutongApp.accountManager.getUserId())) {
            cid = otherUser;
        } else {
            cid = owner;
        }
        // Unless either UI experiment is on, otherUser is dropped once cid has been derived from
        // it.
        if (!UiExperiment.isNewUiEnabled() && !UiExperiment.isFollowUiGroup()) {
            otherUser = null;
        }
        // Stamps the session so that getSendStatus can later tell a message still sending in this
        // session from one left over from an earlier session.
        localCreatedSession = PutongApp.sessionHolder.get();
        localCreatedTime = System.nanoTime();
        // The nested reference is flattened, then cleared, so only the flat fields persist. For
        // example, {type "moment", action like, id "m1"} sets likeOfMoment to "m1", and any other
        // action on a moment sets moment.
        if (reference != null) {
            if ("message".equals(reference.type)) {
                answerOfMessage = reference.id;
            } else if ("moment".equals(reference.type)) {
                if (reference.action == ReactionType.like) {
                    likeOfMoment = reference.id;
                } else {
                    moment = reference.id;
                }
            }
            reference = null;
        }
        // accessory.type must be non-null here. A gift accessory is not flattened; accessory
        // itself is kept and stored in the api_only_accessory_c column.
        if (accessory != null) {
            if (accessory.type.equals("question")) {
                question = accessory.id;
            } else if (accessory.type.equals("sticker")) {
                sticker = accessory.id;
            }
        }
        // An empty media list becomes null, so hasNoPayload and the null checks in the size, write
        // and database code treat it as absent.
        if (media != null && media.isEmpty()) {
            media = null;
        }
        if (call != null) {
            localCallStatus = call.status;
            localCallType = call.callType;
        }
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        // The copy is returned as the encodable form, so the caller's later changes do not affect
        // this message.
        return copy();
    }

    public final void copyFrom(BaseMessage m) {
        // The cast fails for any BaseMessage that is not a ChatMessage.
        mergeFrom((ChatMessage) m);
    }

    @Override
    public final int hashCode() {
        // hashCode doubles as the cache, with 0 meaning not yet computed. Once stored, fields
        // changed afterwards do not change the result, and a hash that happens to be 0 is
        // recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = super.hashCode();
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false. The fields
            // hashed here are the same ones equals compares.
            result = 41 * result + (localInMoment ? 1231 : 1237);
            result = 41 * result + (localInConversation ? 1231 : 1237);
            long $doubleBits = Double.doubleToLongBits(createdTime);
            result = 41 * result + (int) ($doubleBits ^ $doubleBits >>> 32);
            result = 41 * result + (otherUser != null ? otherUser.hashCode() : 0);
            result = 41 * result + (cid != null ? cid.hashCode() : 0);
            result = 41 * result + (media != null ? media.hashCode() : 0);
            result = 41 * result + (sticker != null ? sticker.hashCode() : 0);
            result = 41 * result + (question != null ? question.hashCode() : 0);
            result = 41 * result + (localQuestion != null ? localQuestion.hashCode() : 0);
            result = 41 * result + (sentFrom != null ? sentFrom.hashCode() : 0);
            result = 41 * result + (reference != null ? reference.hashCode() : 0);
            result = 41 * result + (moment != null ? moment.hashCode() : 0);
            result = 41 * result + (answerOfMessage != null ? answerOfMessage.hashCode() : 0);
            result = 41 * result + (owner != null ? owner.hashCode() : 0);
            result = 41 * result + (location != null ? location.hashCode() : 0);
            result = 41 * result + (recalled != null ? recalled.hashCode() : 0);
            result = 41 * result + (value != null ? value.hashCode() : 0);
            result = 41 * result + (localNotificationStatus != null ? localNotificationStatus.hashCode() : 0);
            result = 41 * result + (likeOfMoment != null ? likeOfMoment.hashCode() : 0);
            result = 41 * result + (localAnimationKey != null ? localAnimationKey.hashCode() : 0);
            result = 41 * result + (localExtra != null ? localExtra.hashCode() : 0);
            result = 41 * result + (notified ? 1231 : 1237);
            result = 41 * result + (seen ? 1231 : 1237);
            result = 41 * result + Double.valueOf(firstSeenTime).hashCode();
            result = 41 * result + Double.valueOf(updatedTime).hashCode();
            result = 41 * result + (summary != null ? summary.hashCode() : 0);
            result = 41 * result + (accessory != null ? accessory.hashCode() : 0);
            result = 41 * result + (giftRecords != null ? giftRecords.hashCode() : 0);
            result = 41 * result + (call != null ? call.hashCode() : 0);
            result = 41 * result + (localCallType != null ? localCallType.hashCode() : 0);
            result = 41 * result + localCallStatus;
            result = 41 * result + (localCallHandledStatus != null ? localCallHandledStatus.hashCode() : 0);
            result = 41 * result + (localPrivateQuestions != null ? localPrivateQuestions.hashCode() : 0);
            result = 41 * result + (letter != null ? letter.hashCode() : 0);
            result = 41 * result + (chatTyping ? 1231 : 1237);
            result = 41 * result + (recalledReason != null ? recalledReason.hashCode() : 0);
            result = 41 * result + (recalledHint != null ? recalledHint.hashCode() : 0);
            result = 41 * result + (msgType != null ? msgType.hashCode() : 0);
            result = 41 * result + (additionalData != null ? additionalData.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public final boolean hasField(String field) {
        return setFields.contains(field);
    }

    public final void mergeFrom(ChatMessage m) {
        // The merge runs only when this message is under schema "v2" and differs from m. Each
        // listed field is then taken from m unless this message received it. For example, if only
        // "value" was received, value is kept and the other sixteen fields come from m, shared by
        // reference rather than copied.
        if (!isEmpty() || equals(m)) {
            return;
        }

        if (!hasField("createdTime")) createdTime = m.createdTime;
        if (!hasField("otherUser")) otherUser = m.otherUser;
        if (!hasField("media")) media = m.media;
        if (!hasField("sentFrom")) sentFrom = m.sentFrom;
        if (!hasField("reference")) reference = m.reference;
        if (!hasField("owner")) owner = m.owner;
        if (!hasField("location")) location = m.location;
        if (!hasField("recalled")) recalled = m.recalled;
        if (!hasField("value")) value = m.value;
        if (!hasField("accessory")) accessory = m.accessory;
        if (!hasField("call")) call = m.call;
        if (!hasField("localPrivateQuestions")) localPrivateQuestions = m.localPrivateQuestions;
        if (!hasField("letter")) letter = m.letter;
        if (!hasField("recalledReason")) recalledReason = m.recalledReason;
        if (!hasField("recalledHint")) recalledHint = m.recalledHint;
        if (!hasField("msgType")) msgType = m.msgType;
        if (!hasField("additionalData")) additionalData = m.additionalData;

        // After a merge no field counts as received, so hasField is false for every name until
        // onEndField records new ones.
        setFields.clear();
    }

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    @Override
    public final boolean equals(Object o) {

        // The comparison starts with super.equals and then checks the same fields that hashCode
        // mixes in, so the two stay consistent. A field added to one must be added to the other.
        if (o == this) return true;
        if (!(o instanceof ChatMessage)) return false;

        ChatMessage other = (ChatMessage) o;
        if (!super.equals(other)) return false;
        else if (localInMoment != other.localInMoment) return false;
        else if (localInConversation != other.localInConversation) return false;
        else if (createdTime != other.createdTime) return false;
        else if (!equals(otherUser, other.otherUser)) return false;
        else if (!equals(cid, other.cid)) return false;
        else if (!equals(media, other.media)) return false;
        else if (!equals(sticker, other.sticker)) return false;
        else if (!equals(question, other.question)) return false;
        else if (!equals(localQuestion, other.localQuestion)) return false;
        else if (!equals(sentFrom, other.sentFrom)) return false;
        else if (!equals(reference, other.reference)) return false;
        else if (!equals(moment, other.moment)) return false;
        else if (!equals(answerOfMessage, other.answerOfMessage)) return false;
        else if (!equals(owner, other.owner)) return false;
        else if (!equals(location, other.location)) return false;
        else if (!equals(recalled, other.recalled)) return false;
        else if (!equals(value, other.value)) return false;
        else if (!equals(localNotificationStatus, other.localNotificationStatus)) return false;
        else if (!equals(likeOfMoment, other.likeOfMoment)) return false;
        else if (!equals(localAnimationKey, other.localAnimationKey)) return false;
        else if (!equals(localExtra, other.localExtra)) return false;
        else if (notified != other.notified) return false;
        else if (seen != other.seen) return false;
        else if (firstSeenTime != other.firstSeenTime) return false;
        else if (updatedTime != other.updatedTime) return false;
        else if (!equals(summary, other.summary)) return false;
        else if (!equals(accessory, other.accessory)) return false;
        else if (!equals(giftRecords, other.giftRecords)) return false;
        else if (!equals(call, other.call)) return false;
        else if (!equals(localCallType, other.localCallType)) return false;
        else if (localCallStatus != other.localCallStatus) return false;
        else if (!equals(localCallHandledStatus, other.localCallHandledStatus)) return false;
        else if (!equals(localPrivateQuestions, other.localPrivateQuestions)) return false;
        else if (!equals(letter, other.letter)) return false;
        else if (chatTyping != other.chatTyping) return false;
        else if (!equals(recalledReason, other.recalledReason)) return false;
        else if (!equals(recalledHint, other.recalledHint)) return false;
        else if (!equals(msgType, other.msgType)) return false;
        else if (!equals(additionalData, other.additionalData)) return false;
        else return true;
    }

    public final ChatMessage copy() {
        // Lists and nested objects are copied element by element, while strings, enums and the
        // Boolean are shared. The copy's setFields is empty and its schemaVersion is null, so
        // mergeFrom on a copy returns at once.
        ChatMessage copy = new ChatMessage();

        copy.rowId = rowId;
        copy.id = id;
        copy.localCreatedTime = localCreatedTime;
        copy.localCreatedSession = localCreatedSession;
        copy.localInMoment = localInMoment;
        copy.localInConversation = localInConversation;
        copy.createdTime = createdTime;
        copy.otherUser = otherUser;
        copy.cid = cid;
        // A null media list stays null in the copy instead of becoming an empty list.
        if (media != null)
            copy.media = mapList(media, Media::copy);
        copy.sticker = sticker;
        copy.question = question;
        copy.localQuestion = localQuestion;
        copy.sentFrom = sentFrom;
        if (reference != null)
            copy.reference = reference.copy();
        copy.moment = moment;
        copy.answerOfMessage = answerOfMessage;
        copy.owner = owner;
        if (location != null)
            copy.location = location.deepCopy();
        copy.recalled = recalled;
        copy.value = value;
        copy.localNotificationStatus = localNotificationStatus;
        copy.likeOfMoment = likeOfMoment;
        copy.localAnimationKey = localAnimationKey;
        copy.localExtra = localExtra;
        copy.notified = notified;
        copy.seen = seen;
        copy.firstSeenTime = firstSeenTime;
        copy.updatedTime = updatedTime;
        copy.summary = summary;
        if (accessory != null)
            copy.accessory = accessory.copy();
        if (giftRecords != null)
            copy.giftRecords = mapList(giftRecords, GiftRecord3::copy);
        if (call != null)
            copy.call = call.copy();
        copy.localCallType = localCallType;
        copy.localCallStatus = localCallStatus;
        copy.localCallHandledStatus = localCallHandledStatus;
        if (localPrivateQuestions != null)
            copy.localPrivateQuestions = mapList(localPrivateQuestions, PrivateQuestion::copy);
        // Both fields of letter, value and appendBanner, are carried into the new BannerMessage.
        if (letter != null) {
            BannerMessage letterCopy = new BannerMessage();
            letterCopy.value = letter.value;
            letterCopy.appendBanner = letter.appendBanner;
            copy.letter = letterCopy;
        }
        copy.chatTyping = chatTyping;
        copy.localFailType = localFailType;
        copy.recalledReason = recalledReason;
        copy.recalledHint = recalledHint;
        copy.msgType = msgType;
        // Only the request's message id is carried over to the new ContactInfoRequest.
        if (additionalData != null) {
            ContactInfoRequest dataCopy = new ContactInfoRequest();
            dataCopy.contactInfoRequestMessageId = additionalData.contactInfoRequestMessageId;
            copy.additionalData = dataCopy;
        }
        return copy;
    }

    public static ChatMessage createWithDefaults() {
        // Runs onStartObject on a blank message, so cid, owner, value, otherUser, the two statuses
        // and localPrivateQuestions start non-null.
        ChatMessage message = new ChatMessage();
        message.onStartObject();
        return message;
    }

    public final boolean hasNoPayload() {
        // Only four fields are checked, so a message with just text, a sticker or a call still
        // counts as having no payload.
        return location == null && question == null && answerOfMessage == null && media == null;
    }

    public final MessageStatus getSendStatus() {
        // id must be non-null here. Ids with this prefix are placeholders. For example, a
        // placeholder created in session 7 reads as sending while the current session is 7 and as
        // failed once it is 8.
        if (id.startsWith("fake_id_")) {
            int sessionId = PutongApp.sessionHolder.get().intValue();
            if (localCreatedSession == sessionId) {
                return MessageStatus.sending;
            } else {
                return MessageStatus.failed;
            }
        } else {
            return MessageStatus.normal;
        }
    }

    public final MessageStatus getStatus() {
        // Delegates to getSendStatus, which makes its decision from id and session alone.
        return getSendStatus();
    }

    public final boolean isOwnedByMe() {
        String myId = PutongApp.accountManager.getUserId();
        // myId must be non-null. A null owner gives false, so isFromOther returns true for it.
        return myId.equals(owner);
    }

    public final boolean isFromOther() {
        return !isOwnedByMe();
    }

    /**
     * A hint that stands for an action (a match or a like) rather than something said: it carries
     * no text, media, sticker, question, moment, gift, call or letter. The conversation list
     * shows such a message by the action whose time it bears.
     */
    public final boolean isActionHint() {
        // TextUtils.isEmpty treats null and "" alike, so the "" defaults given to value count as
        // empty.
        return android.text.TextUtils.isEmpty(value) && (media == null || media.isEmpty()) && android.text.TextUtils.isEmpty(sticker)
                && android.text.TextUtils.isEmpty(question) && android.text.TextUtils.isEmpty(moment) && android.text.TextUtils.isEmpty(likeOfMoment)
                && (giftRecords == null || giftRecords.isEmpty()) && call == null && letter == null;
    }

    public final AudioTrack getAudioTrack() {
        // Only the first element is checked, so a list whose first item is an image returns null
        // even if an audio track follows.
        if (media != null && media.size() > 0 && media.get(0) instanceof AudioTrack) {
            return (AudioTrack) media.get(0);
        } else {
            return null;
        }
    }

    public final ImageInfo getImageInfo() {
        if (media != null && media.size() > 0 && media.get(0) instanceof ImageInfo) {
            return (ImageInfo) media.get(0);
        } else {
            return null;
        }
    }

    /**
     * Each column pairs a name in the CREATE TABLE statement with a getter and a setter on the
     * message. The setter casts and, for primitive fields, unboxes, so a null value passed to it
     * throws.
     */
    public static final LongColumn<ChatMessage> rowIdColumn = new LongColumn("_id") {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.rowId;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            // A null Long cannot be unboxed into the primitive rowId.
            object.rowId = (Long) value;
        }
    };

    public static final StringColumn<ChatMessage> idColumn = new StringColumn("id_c") {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.id;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.id = (String) value;
        }
    };

    public static final LongColumn<ChatMessage> localCreatedTimeColumn = new LongColumn("localCreatedTime_c") {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.localCreatedTime;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.localCreatedTime = (Long) value;
        }
    };

    public static final IntegerColumn<ChatMessage> localCreatedSessionColumn = new IntegerColumn("localCreatedSession_c") {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.localCreatedSession;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.localCreatedSession = (Integer) value;
        }
    };

    public static final BooleanColumn<ChatMessage> localInMomentColumn = new BooleanColumn("localInMoment_c") {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.localInMoment;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.localInMoment = (Boolean) value;
        }
    };

    public static final BooleanColumn<ChatMessage> localInConversationColumn = new BooleanColumn("localInConversation_c") {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.localInConversation;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.localInConversation = (Boolean) value;
        }
    };

    /**
     * createdTime is stored as a REAL column, matching putDouble and getDouble in databaseMapper.
     */
    public static final DoubleColumnBinding<ChatMessage> createdTimeColumn = new DoubleColumnBinding<ChatMessage>("createdTime_c") {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.createdTime;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.createdTime = (Double) value;
        }
    };

    public static final StringColumn<ChatMessage> cidColumn = new StringColumn("cid_c") {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.cid;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.cid = (String) value;
        }
    };

    /**
     * The raw Column stores the list itself. Turning it into a blob happens in putValue through
     * the Media list adapter.
     */
    public static final Column<ChatMessage, List<Media>> mediaColumn = new Column("media_c") {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.media;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.media = (List<Media>) value;
        }
    };

    public static final StringColumn<ChatMessage> stickerColumn = new StringColumn("sticker_c") {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.sticker;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.sticker = (String) value;
        }
    };

    public static final StringColumn<ChatMessage> questionColumn = new StringColumn("question_c") {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.question;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.question = (String) value;
        }
    };

    /**
     * The function gives the integer written for the enum, the same code that putValue stores.
     */
    public static final EnumColumn<ChatMessage, WatchType> sentFromColumn = new EnumColumn("sentFrom_c", (Func1<WatchType, Integer>) sentFrom -> sentFrom.code) {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.sentFrom;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.sentFrom = (WatchType) value;
        }
    };

    public static final StringColumn<ChatMessage> momentColumn = new StringColumn("moment_c") {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.moment;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.moment = (String) value;
        }
    };

    public static final StringColumn<ChatMessage> answerOfMessageColumn = new StringColumn("answerOfMessage_c") {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.answerOfMessage;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.answerOfMessage = (String) value;
        }
    };

    public static final StringColumn<ChatMessage> ownerColumn = new StringColumn("owner_c") {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.owner;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.owner = (String) value;
        }
    };

    public static final Column<ChatMessage, ContactInfo> locationColumn = new Column("location_c") {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.location;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.location = (ContactInfo) value;
        }
    };

    /**
     * The Boolean is read back as null, 1 or 0, but the setter cast accepts only a Boolean.
     */
    public static final BooleanColumn<ChatMessage> recalledColumn = new BooleanColumn("recalled_c") {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.recalled;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.recalled = (Boolean) value;
        }
    };

    public static final StringColumn<ChatMessage> valueColumn = new StringColumn("value_c") {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.value;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.value = (String) value;
        }
    };

    public static final EnumColumn<ChatMessage, MessageState> localNotificationStatusColumn = new EnumColumn("localNotificationStatus_c", (Func1<MessageState, Integer>) status -> status.code) {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.localNotificationStatus;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.localNotificationStatus = (MessageState) value;
        }
    };

    public static final StringColumn<ChatMessage> likeOfMomentColumn = new StringColumn("likeOfMoment_c") {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.likeOfMoment;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.likeOfMoment = (String) value;
        }
    };

    public static final StringColumn<ChatMessage> localAnimationKeyColumn = new StringColumn("localAnimationKey_c") {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.localAnimationKey;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.localAnimationKey = (String) value;
        }
    };

    /**
     * The accessory column name differs from the field name. It must match the name used in
     * putValue and the CREATE TABLE statement.
     */
    public static final Column<ChatMessage, ZoneAccessors> apiOnlyAccessoryColumn = new Column("api_only_accessory_c") {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.accessory;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.accessory = (ZoneAccessors) value;
        }
    };

    public static final Column<ChatMessage, List<GiftRecord3>> giftRecordsColumn = new Column("giftRecords_c") {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.giftRecords;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.giftRecords = (List<GiftRecord3>) value;
        }
    };

    public static final Column<ChatMessage, CallLog> callColumn = new Column("call_c") {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.call;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.call = (CallLog) value;
        }
    };

    public static final StringColumn<ChatMessage> localCallTypeColumn = new StringColumn("localCallType_c") {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.localCallType;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.localCallType = (String) value;
        }
    };

    public static final IntegerColumn<ChatMessage> localCallStatusColumn = new IntegerColumn("localCallStatus_c") {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.localCallStatus;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.localCallStatus = (Integer) value;
        }
    };

    /**
     * Like the binary form, this column stores HandleStatus.value.
     */
    public static final EnumColumn<ChatMessage, HandleStatus> localCallHandledStatusColumn = new EnumColumn("localCallHandledStatus_c", (Func1<HandleStatus, Integer>) status -> status.value) {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.localCallHandledStatus;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.localCallHandledStatus = (HandleStatus) value;
        }
    };

    public static final Column<ChatMessage, List<PrivateQuestion>> localPrivateQuestionsColumn = new Column("localPrivateQuestions_c") {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.localPrivateQuestions;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.localPrivateQuestions = (List<PrivateQuestion>) value;
        }
    };

    public static final Column<ChatMessage, BannerMessage> letterColumn = new Column("letter_c") {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.letter;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.letter = (BannerMessage) value;
        }
    };

    public static final BooleanColumn<ChatMessage> chatTypingColumn = new BooleanColumn("chatTyping_c") {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.chatTyping;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.chatTyping = (Boolean) value;
        }
    };

    public static final IntegerColumn<ChatMessage> localFailTypeColumn = new IntegerColumn("localFailType_c") {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.localFailType;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.localFailType = (Integer) value;
        }
    };

    public static final StringColumn<ChatMessage> recalledReasonColumn = new StringColumn("recalledReason_c") {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.recalledReason;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.recalledReason = (String) value;
        }
    };

    public static final StringColumn<ChatMessage> recalledHintColumn = new StringColumn("recalledHint_c") {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.recalledHint;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.recalledHint = (String) value;
        }
    };

    public static final EnumColumn<ChatMessage, ContactInfoType> msgTypeColumn = new EnumColumn("msgType_c", (Func1<ContactInfoType, Integer>) type -> type.code) {
        @Override
        public Object get(Object entity) {
            ChatMessage object = (ChatMessage) entity;
            return object.msgType;
        }

        @Override
        public void set(Object entity, Object value) {
            ChatMessage object = (ChatMessage) entity;
            object.msgType = (ContactInfoType) value;
        }
    };

    /**
     * Maps a message to and from a table row. The CREATE TABLE column order, putValue's names and
     * readRow's index walk must stay in agreement.
     */
    public static ColumnConverter<ChatMessage> databaseMapper = new ColumnConverter<ChatMessage>() {
        @Override
        public String getTypeName(TableInfo u) {
            // The 34 columns are listed in the order readRow walks them, starting at _id. A column
            // added here must be inserted at the same position in readRow and given a put in
            // putValue.
            return "CREATE TABLE IF NOT EXISTS " + u.tableName
                    + " (_id INTEGER PRIMARY KEY,id_c TEXT,localCreatedTime_c INTEGER,localCreatedSession_c INTEGER,localInMoment_c INTEGER,localInConversation_c INTEGER,createdTime_c REAL,cid_c TEXT,media_c BLOB,sticker_c TEXT,question_c TEXT,sentFrom_c INTEGER,moment_c TEXT,answerOfMessage_c TEXT,owner_c TEXT,location_c BLOB,recalled_c INTEGER,value_c TEXT,localNotificationStatus_c INTEGER,likeOfMoment_c TEXT,localAnimationKey_c TEXT,api_only_accessory_c BLOB,giftRecords_c BLOB,call_c BLOB,localCallType_c TEXT,localCallStatus_c INTEGER,localCallHandledStatus_c INTEGER,localPrivateQuestions_c BLOB,letter_c BLOB,chatTyping_c INTEGER,localFailType_c INTEGER,recalledReason_c TEXT,recalledHint_c TEXT,msgType_c INTEGER)";
        }

        @Override
        public ChatMessage readValue(Cursor cursor, int tableOffset) {
            // readValue delegates to readRow, so both give the same defaults.
            return readRow(cursor, tableOffset);
        }

        @Override
        public void putValue(ChatMessage input, ContentValues values) {
            ChatMessage message = input;
            try {
                putString(values, "id_c", message.id);
                putLong(values, "localCreatedTime_c", message.localCreatedTime);
                putInteger(values, "localCreatedSession_c", message.localCreatedSession);
                putInteger(values, "localInMoment_c", message.localInMoment ? 1 : 0);
                putInteger(values, "localInConversation_c", message.localInConversation ? 1 : 0);
                putDouble(values, "createdTime_c", message.createdTime);
                putString(values, "cid_c", message.cid);
                // Nested objects and lists are stored as bytes from the same adapters that
                // protoSchema uses, so a change to an encoding changes what stored blobs hold.
                putBlob(values, "media_c", message.media == null ? null : listAdapterOf(Media.PARSER).toBytes(message.media));
                putString(values, "sticker_c", message.sticker);
                putString(values, "question_c", message.question);
                // An enum column stores the code, or null when the enum is null. readRow maps null
                // back to defaults[0].
                putInteger(values, "sentFrom_c", message.sentFrom == null ? null : message.sentFrom.code);
                putString(values, "moment_c", message.moment);
                putString(values, "answerOfMessage_c", message.answerOfMessage);
                putString(values, "owner_c", message.owner);
                putBlob(values, "location_c", message.location == null ? null : ContactInfo.parser.toBytes(message.location));
                // recalled uses three states: null, 1 and 0.
                putInteger(values, "recalled_c", message.recalled == null ? null : message.recalled ? 1 : 0);
                putString(values, "value_c", message.value);
                putInteger(values, "localNotificationStatus_c", message.localNotificationStatus == null ? null : message.localNotificationStatus.code);
                putString(values, "likeOfMoment_c", message.likeOfMoment);
                putString(values, "localAnimationKey_c", message.localAnimationKey);
                putBlob(values, "api_only_accessory_c", message.accessory == null ? null : ZoneAccessors.parser.toBytes(message.accessory));
                putBlob(values, "giftRecords_c", message.giftRecords == null ? null : listAdapterOf(GiftRecord3.parser).toBytes(message.giftRecords));
                putBlob(values, "call_c", message.call == null ? null : CallLog.protoAdapter.toBytes(message.call));
                putString(values, "localCallType_c", message.localCallType);
                putInteger(values, "localCallStatus_c", message.localCallStatus);
                putInteger(values, "localCallHandledStatus_c", message.localCallHandledStatus == null ? null : message.localCallHandledStatus.value);
                putBlob(values, "localPrivateQuestions_c", message.localPrivateQuestions == null ? null : listAdapterOf(PrivateQuestion.parser).toBytes(message.localPrivateQuestions));
                putBlob(values, "letter_c", message.letter == null ? null : BannerMessage.messageParser.toBytes(message.letter));
                putInteger(values, "chatTyping_c", message.chatTyping ? 1 : 0);
                putInteger(values, "localFailType_c", message.localFailType);
                putString(values, "recalledReason_c", message.recalledReason);
                putString(values, "recalledHint_c", message.recalledHint);
                putInteger(values, "msgType_c", message.msgType == null ? null : message.msgType.code);
            } catch (Exception e) {
                PutongApp errorReporter = PutongApp.errorReporter;
                errorReporter.report(e);
            }
        }

        public ChatMessage readRow(Cursor cursor, int tableOffset) {
            // If any read throws, the error is reported and the message keeps the fields read so
            // far, with defaults applied below.
            ChatMessage message = new ChatMessage();
            try {
                int cursorIndex = tableOffset;
                // The index advances by one for every column, including nulls. Because of this,
                // each isNull branch increments after the conditional rather than inside it.
                message.rowId = cursor.getLong(cursorIndex++);
                message.id = cursor.isNull(cursorIndex) ? null : cursor.getString(cursorIndex);++cursorIndex;
                message.localCreatedTime = cursor.getLong(cursorIndex++);
                message.localCreatedSession = cursor.getInt(cursorIndex++);
                // Only a stored 1 reads as true; any other integer reads as false.
                message.localInMoment = cursor.getInt(cursorIndex++) == 1;
                message.localInConversation = cursor.getInt(cursorIndex++) == 1;
                message.createdTime = cursor.getDouble(cursorIndex++);
                message.cid = cursor.isNull(cursorIndex) ? null : cursor.getString(cursorIndex);++cursorIndex;
                message.media = cursor.isNull(cursorIndex) ? null : (List) listAdapterOf(Media.PARSER).fromBytes(cursor.getBlob(cursorIndex));++cursorIndex;
                message.sticker = cursor.isNull(cursorIndex) ? null : cursor.getString(cursorIndex);++cursorIndex;
                message.question = cursor.isNull(cursorIndex) ? null : cursor.getString(cursorIndex);++cursorIndex;
                // A stored code c selects defaults[c + 1] and a null selects defaults[0]. For
                // example, code 2 selects index 3, the same offset the binary read uses.
                message.sentFrom = cursor.isNull(cursorIndex) ? WatchType.nameLookup.defaults[0] : WatchType.nameLookup.defaults[cursor.getInt(cursorIndex) + 1];++cursorIndex;
                message.moment = cursor.isNull(cursorIndex) ? null : cursor.getString(cursorIndex);++cursorIndex;
                message.answerOfMessage = cursor.isNull(cursorIndex) ? null : cursor.getString(cursorIndex);++cursorIndex;
                message.owner = cursor.isNull(cursorIndex) ? null : cursor.getString(cursorIndex);++cursorIndex;
                message.location = cursor.isNull(cursorIndex) ? null : ContactInfo.parser.fromBytes(cursor.getBlob(cursorIndex));++cursorIndex;
                message.recalled = cursor.isNull(cursorIndex) ? null : cursor.getInt(cursorIndex) == 1;++cursorIndex;
                message.value = cursor.isNull(cursorIndex) ? null : cursor.getString(cursorIndex);++cursorIndex;
                message.localNotificationStatus = cursor.isNull(cursorIndex) ? MessageState.nameLookup.defaults[0] : MessageState.nameLookup.defaults[cursor.getInt(cursorIndex) + 1];++cursorIndex;
                message.likeOfMoment = cursor.isNull(cursorIndex) ? null : cursor.getString(cursorIndex);++cursorIndex;
                message.localAnimationKey = cursor.isNull(cursorIndex) ? null : cursor.getString(cursorIndex);++cursorIndex;
                message.accessory = cursor.isNull(cursorIndex) ? null : ZoneAccessors.parser.fromBytes(cursor.getBlob(cursorIndex));++cursorIndex;
                message.giftRecords = cursor.isNull(cursorIndex) ? null : (List) listAdapterOf(GiftRecord3.parser).fromBytes(cursor.getBlob(cursorIndex));++cursorIndex;
                message.call = cursor.isNull(cursorIndex) ? null : CallLog.protoAdapter.fromBytes(cursor.getBlob(cursorIndex));++cursorIndex;
                message.localCallType = cursor.isNull(cursorIndex) ? null : cursor.getString(cursorIndex);++cursorIndex;
                message.localCallStatus = cursor.getInt(cursorIndex++);
                message.localCallHandledStatus = cursor.isNull(cursorIndex) ? HandleStatus.nameLookup.defaults[0] : HandleStatus.nameLookup.defaults[cursor.getInt(cursorIndex) + 1];++cursorIndex;
                message.localPrivateQuestions = cursor.isNull(cursorIndex) ? null : (List) listAdapterOf(PrivateQuestion.parser).fromBytes(cursor.getBlob(cursorIndex));++cursorIndex;
                message.letter = cursor.isNull(cursorIndex) ? null : BannerMessage.messageParser.fromBytes(cursor.getBlob(cursorIndex));++cursorIndex;
                message.chatTyping = cursor.getInt(cursorIndex++) == 1;
                message.localFailType = cursor.getInt(cursorIndex++);
                message.recalledReason = cursor.isNull(cursorIndex) ? null : cursor.getString(cursorIndex);++cursorIndex;
                message.recalledHint = cursor.isNull(cursorIndex) ? null : cursor.getString(cursorIndex);++cursorIndex;
                message.msgType = cursor.isNull(cursorIndex) ? ContactInfoType.nameLookup.defaults[0] : ContactInfoType.nameLookup.defaults[cursor.getInt(cursorIndex) + 1];++cursorIndex;
            } catch (Exception e) {
                PutongApp errorReporter = PutongApp.errorReporter;
                errorReporter.report(e);
            }
            // otherUser has no column, so a loaded row always has "" here.
            if (message.otherUser == null) {
                message.otherUser = "";
            }
            if (message.cid == null) {
                message.cid = "";
            }
            if (message.owner == null) {
                message.owner = "";
            }
            if (message.value == null) {
                message.value = "";
            }
            if (message.localNotificationStatus == null) {
                message.localNotificationStatus = MessageState.nameLookup.defaults[0];
            }
            if (message.localCallHandledStatus == null) {
                message.localCallHandledStatus = HandleStatus.nameLookup.defaults[0];
            }
            // A missing or null blob becomes an empty list, so code reading a loaded row finds a
            // list here.
            if (message.localPrivateQuestions == null) {
                message.localPrivateQuestions = new ArrayList<PrivateQuestion>();
            }
            return message;
        }
    };

    /**
     * The stored code of a state, as the column writes it.
     */
    static Integer access$12900(MessageState state) {
        // The same number that the localNotificationStatus column's lambda stores.
        return state.code;
    }

    static Integer access$14200(HandleStatus status) {
        // HandleStatus gives its value field, matching the column and the binary form.
        return status.value;
    }

    static Integer access$11500(WatchType type) {
        // The same code that the sentFrom column stores.
        return type.code;
    }

    // The keys a message's gifts, questions and media are listed under (the *ValueMapper classes).

    static String access$10500(GiftRecord3 gift) {
        // The gift's id.
        return gift.id;
    }

    static String access$10800(PrivateQuestion question) {
        // The question's id.
        return question.id;
    }

    static ImageInfo access$9000(Media media) {
        // The result of media.getUrl(), typed as ImageInfo.
        return media.getUrl();
    }
}
