package com.p1.mobile.longlink.msg;

import java.util.Arrays;
import java.util.Collections;

import l.u131u299;
import l.u19au29d;
import l.u250u406;
import l.u435u131;
import l.u56cu3b9;

public final class LongLinkChatMessage {

  /**
   * getCodeValue returns the raw wire number, which may match no PostMessageCode constant, for
   * example 10.
   */
  public interface PostMessageAckOrBuilder extends
      u19au29d {

    /**
     * @return The enum numeric value on the wire for code.
     */
    int getCodeValue();

    /**
     * @return The code.
     */
    PostMessageCode getCode();

    /**
     * @return The codeMessage.
     */
    java.lang.String getCodeMessage();

    /**
     * @return The bytes for codeMessage.
     */
    u435u131
        getCodeMessageBytes();

    /**
     * @return Whether the message field is set.
     */
    boolean hasMessage();

    /**
     * @return The message.
     */
    LiveChatMessage getMessage();

    LiveChatMessageOrBuilder getMessageOrBuilder();
  }

  /**
   * Protobuf enum {@code PostMessageCode}
   */
  public enum PostMessageCode
      implements u250u406 {
    /**
     * <code>POST_CODE_PLACEHOLDER = 0;</code>
     */
    POST_CODE_PLACEHOLDER(0),
    /**
     * <code>SUCCESS = 1;</code>
     */
    SUCCESS(1),
    /**
     * <code>FAIL = 2;</code>
     */
    FAIL(2),
    /**
     * <code>JAIL = 3;</code>
     */
    JAIL(3),
    /**
     * <code>BLOCK = 4;</code>
     */
    BLOCK(4),
    /**
     * <code>NOT_IN_ROOM = 5;</code>
     */
    NOT_IN_ROOM(5),
    /**
     * <code>BAD_REQUEST = 6;</code>
     */
    BAD_REQUEST(6),
    /**
     * <code>CONTENT_ILLEGAL = 7;</code>
     */
    CONTENT_ILLEGAL(7),
    /**
     * <code>PMC_TANTAN_BANNED = 8;</code>
     */
    PMC_TANTAN_BANNED(8),
    /**
     * <code>PMC_TANTAN_JAILED = 9;</code>
     */
    PMC_TANTAN_JAILED(9),
    /**
     * This marks a number that no constant here matches. forNumber never returns it and getNumber
     * throws on it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>POST_CODE_PLACEHOLDER = 0;</code>
     */
    public static final int POST_CODE_PLACEHOLDER_VALUE = 0;
    /**
     * <code>SUCCESS = 1;</code>
     */
    public static final int SUCCESS_VALUE = 1;
    /**
     * <code>FAIL = 2;</code>
     */
    public static final int FAIL_VALUE = 2;
    /**
     * <code>JAIL = 3;</code>
     */
    public static final int JAIL_VALUE = 3;
    /**
     * <code>BLOCK = 4;</code>
     */
    public static final int BLOCK_VALUE = 4;
    /**
     * <code>NOT_IN_ROOM = 5;</code>
     */
    public static final int NOT_IN_ROOM_VALUE = 5;
    /**
     * <code>BAD_REQUEST = 6;</code>
     */
    public static final int BAD_REQUEST_VALUE = 6;
    /**
     * <code>CONTENT_ILLEGAL = 7;</code>
     */
    public static final int CONTENT_ILLEGAL_VALUE = 7;
    /**
     * <code>PMC_TANTAN_BANNED = 8;</code>
     */
    public static final int PMC_TANTAN_BANNED_VALUE = 8;
    /**
     * <code>PMC_TANTAN_JAILED = 9;</code>
     */
    public static final int PMC_TANTAN_JAILED_VALUE = 9;


    @Override
    public final int getNumber() {
      // UNRECOGNIZED carries -1 only as a marker, and this method never returns it.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PostMessageCode valueOf(int value) {
      // This gives the same result as forNumber, including null for unknown numbers.
      return forNumber(value);
    }

    /**
     * Unknown numbers give null, never UNRECOGNIZED, so callers must check for null. For example,
     * forNumber(10) and forNumber(-1) both return null. The cases must stay in step with the
     * constructor arguments and the *_VALUE constants.
     */
    public static PostMessageCode forNumber(int value) {
      switch (value) {
        case 0: return POST_CODE_PLACEHOLDER;
        case 1: return SUCCESS;
        case 2: return FAIL;
        case 3: return JAIL;
        case 4: return BLOCK;
        case 5: return NOT_IN_ROOM;
        case 6: return BAD_REQUEST;
        case 7: return CONTENT_ILLEGAL;
        case 8: return PMC_TANTAN_BANNED;
        case 9: return PMC_TANTAN_JAILED;
        default: return null;
      }
    }

    public static u131u299.u1c3<PostMessageCode>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final u131u299.u1c3<
        PostMessageCode> internalValueMap =
          new u131u299.u1c3<PostMessageCode>() {
            // This delegates to forNumber, so unknown numbers yield null here too.
            public PostMessageCode findValueByNumber(int number) {
              return PostMessageCode.forNumber(number);
            }
          };

    public final u56cu3b9.u1c3
        getValueDescriptor() {
      // The lookup goes by ordinal(), so the order of the constants here must match the order of
      // that list. UNRECOGNIZED is declared last and has ordinal 10. Arrays.asList wraps the array
      // without copying it.
      return Collections.unmodifiableList(Arrays.asList(getDescriptor().ˏ)).get(ordinal());
    }
    public final u56cu3b9.u131
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final u56cu3b9.u131
        getDescriptor() {
      // The index picks this enum from the enclosing type's list by position: LiveChatMessageType
      // is 0, Action 1, PredefineMessageType 2 and PostMessageCode 3. Reordering either side
      // silently swaps the descriptors.
      return Collections.unmodifiableList(Arrays.asList(LongLinkChatMessage.getDescriptor().ॱ))
          .get(3);
    }

    /**
     * This is cached because values() returns a fresh copy of the array on every call.
     */
    private static final PostMessageCode[] VALUES = values();

    public static PostMessageCode valueOf(
        u56cu3b9.u1c3 desc) {
      // The comparison is by reference, so a descriptor of another enum, or an equal but separate
      // instance, is rejected.
      if (desc.ˋ != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.ˊ == -1) {
        return UNRECOGNIZED;
      }
      // desc.ˊ serves as an index into declaration order, so a value outside 0..9 throws
      // ArrayIndexOutOfBoundsException instead of returning null.
      return VALUES[desc.ˊ];
    }

    private final int value;

    PostMessageCode(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code PredefineMessageType}
   */
  public enum PredefineMessageType
      implements u250u406 {
    /**
     * <code>PLACEHOLDER = 0;</code>
     */
    PLACEHOLDER(0),
    /**
     * <code>OPENLIVE_NOTICE = 1;</code>
     */
    OPENLIVE_NOTICE(1),
    /**
     * <code>ENTERROOM_NOTICE = 2;</code>
     */
    ENTERROOM_NOTICE(2),
    /**
     * The -1 is only a marker. getNumber throws on it, and forNumber never returns it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>PLACEHOLDER = 0;</code>
     */
    public static final int PLACEHOLDER_VALUE = 0;
    /**
     * <code>OPENLIVE_NOTICE = 1;</code>
     */
    public static final int OPENLIVE_NOTICE_VALUE = 1;
    /**
     * <code>ENTERROOM_NOTICE = 2;</code>
     */
    public static final int ENTERROOM_NOTICE_VALUE = 2;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PredefineMessageType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Any number other than 0, 1 or 2 gives null, not UNRECOGNIZED.
     */
    public static PredefineMessageType forNumber(int value) {
      switch (value) {
        case 0: return PLACEHOLDER;
        case 1: return OPENLIVE_NOTICE;
        case 2: return ENTERROOM_NOTICE;
        default: return null;
      }
    }

    public static u131u299.u1c3<PredefineMessageType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final u131u299.u1c3<
        PredefineMessageType> internalValueMap =
          new u131u299.u1c3<PredefineMessageType>() {
            public PredefineMessageType findValueByNumber(int number) {
              return PredefineMessageType.forNumber(number);
            }
          };

    public final u56cu3b9.u1c3
        getValueDescriptor() {
      return Collections.unmodifiableList(Arrays.asList(getDescriptor().ˏ)).get(ordinal());
    }
    public final u56cu3b9.u131
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final u56cu3b9.u131
        getDescriptor() {
      // Position 2 in the enclosing list, between Action and PostMessageCode.
      return Collections.unmodifiableList(Arrays.asList(LongLinkChatMessage.getDescriptor().ॱ))
          .get(2);
    }

    private static final PredefineMessageType[] VALUES = values();

    public static PredefineMessageType valueOf(
        u56cu3b9.u1c3 desc) {
      if (desc.ˋ != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.ˊ == -1) {
        return UNRECOGNIZED;
      }
      // desc.ˊ indexes declaration order, so a value outside 0..2 throws
      // ArrayIndexOutOfBoundsException.
      return VALUES[desc.ˊ];
    }

    private final int value;

    PredefineMessageType(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code Action}
   */
  public enum Action
      implements u250u406 {
    /**
     * <code>DEFAULT = 0;</code>
     */
    DEFAULT(0),
    /**
     * <code>PROFILE = 1;</code>
     */
    PROFILE(1),
    /**
     * <code>H5 = 2;</code>
     */
    H5(2),
    /**
     * <code>SYSTEM = 3;</code>
     */
    SYSTEM(3),
    /**
     * The -1 is only a marker. getNumber throws on it, and forNumber never returns it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>DEFAULT = 0;</code>
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * <code>PROFILE = 1;</code>
     */
    public static final int PROFILE_VALUE = 1;
    /**
     * <code>H5 = 2;</code>
     */
    public static final int H5_VALUE = 2;
    /**
     * <code>SYSTEM = 3;</code>
     */
    public static final int SYSTEM_VALUE = 3;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Action valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Any number other than 0 to 3 gives null, not UNRECOGNIZED.
     */
    public static Action forNumber(int value) {
      switch (value) {
        case 0: return DEFAULT;
        case 1: return PROFILE;
        case 2: return H5;
        case 3: return SYSTEM;
        default: return null;
      }
    }

    public static u131u299.u1c3<Action>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final u131u299.u1c3<
        Action> internalValueMap =
          new u131u299.u1c3<Action>() {
            public Action findValueByNumber(int number) {
              return Action.forNumber(number);
            }
          };

    public final u56cu3b9.u1c3
        getValueDescriptor() {
      return Collections.unmodifiableList(Arrays.asList(getDescriptor().ˏ)).get(ordinal());
    }
    public final u56cu3b9.u131
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final u56cu3b9.u131
        getDescriptor() {
      // Position 1 in the enclosing list, between LiveChatMessageType and PredefineMessageType.
      return Collections.unmodifiableList(Arrays.asList(LongLinkChatMessage.getDescriptor().ॱ))
          .get(1);
    }

    private static final Action[] VALUES = values();

    public static Action valueOf(
        u56cu3b9.u1c3 desc) {
      if (desc.ˋ != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.ˊ == -1) {
        return UNRECOGNIZED;
      }
      // desc.ˊ indexes declaration order, so a value outside 0..3 throws
      // ArrayIndexOutOfBoundsException.
      return VALUES[desc.ˊ];
    }

    private final int value;

    Action(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code LiveChatMessageType}
   */
  public enum LiveChatMessageType
      implements u250u406 {
    /**
     * <code>TEXT = 0;</code>
     */
    TEXT(0),
    /**
     * <code>GIFT = 1;</code>
     */
    GIFT(1),
    /**
     * The -1 is only a marker. getNumber throws on it, and forNumber never returns it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>TEXT = 0;</code>
     */
    public static final int TEXT_VALUE = 0;
    /**
     * <code>GIFT = 1;</code>
     */
    public static final int GIFT_VALUE = 1;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static LiveChatMessageType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Only 0 and 1 map to constants, and everything else gives null.
     */
    public static LiveChatMessageType forNumber(int value) {
      switch (value) {
        case 0: return TEXT;
        case 1: return GIFT;
        default: return null;
      }
    }

    public static u131u299.u1c3<LiveChatMessageType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final u131u299.u1c3<
        LiveChatMessageType> internalValueMap =
          new u131u299.u1c3<LiveChatMessageType>() {
            public LiveChatMessageType findValueByNumber(int number) {
              return LiveChatMessageType.forNumber(number);
            }
          };

    public final u56cu3b9.u1c3
        getValueDescriptor() {
      return Collections.unmodifiableList(Arrays.asList(getDescriptor().ˏ)).get(ordinal());
    }
    public final u56cu3b9.u131
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final u56cu3b9.u131
        getDescriptor() {
      // Position 0 in the enclosing list; it must stay in step with the indexes used by the other
      // enums here.
      return Collections.unmodifiableList(Arrays.asList(LongLinkChatMessage.getDescriptor().ॱ))
          .get(0);
    }

    private static final LiveChatMessageType[] VALUES = values();

    public static LiveChatMessageType valueOf(
        u56cu3b9.u1c3 desc) {
      if (desc.ˋ != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.ˊ == -1) {
        return UNRECOGNIZED;
      }
      // desc.ˊ indexes declaration order, so a value outside 0..1 throws
      // ArrayIndexOutOfBoundsException.
      return VALUES[desc.ˊ];
    }

    private final int value;

    LiveChatMessageType(int value) {
      this.value = value;
    }
  }

}
