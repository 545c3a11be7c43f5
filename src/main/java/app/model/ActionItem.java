/*
 * ActionItem holds one record of eight fields and carries it through two codecs: jsonCodec writes
 * and reads named JSON fields, and protoCodec writes protobuf fields 1 to 8, sizes them and parses
 * them back. Both writers skip null fields, while onStartObject and the protobuf reader replace
 * nulls with empty strings, an empty list or the first entry of each enum table. copy, clone and
 * toMessageNano all return a new instance whose resources list goes through mapList with
 * ResourceCopyMapper.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ActionItem extends BaseMessage implements Cloneable, Serializable {
  public String id;
  public ShareContent intent;
  public ChannelType channel;
  public List<IdentityInfo2> resources;
  public String href;
  public PublishState state;
  public String title;
  public String owner;
  
  
  /**
   * Replaces every null field with its default (empty strings, a new empty list, element 0 of each
   * enum table) and leaves non-null fields alone; protoCodec.read repeats these same defaults on
   * both of its exit paths, so a change here must be mirrored there.
   */
  @Override
  public final void onStartObject() {
    if (id == null)
      id = "";
    if (intent == null)
      intent = ShareContent.byName.values[0];
    if (channel == null)
      channel = ChannelType.byName.values[0];
    if (resources == null)
      resources = new ArrayList<IdentityInfo2>();
    if (href == null)
      href = "";
    if (state == null)
      state = PublishState.nameIndex.values[0];
    if (title == null)
      title = "";
    if (owner == null)
      owner = "";
  }
  
  /**
   * The result is stored in the inherited hashCode field and reused while it is nonzero; a
   * computed value of zero is recomputed on every call. Each field folds in as result*41 plus its
   * hash, null counting as 0, so with only id set to "a" (hash 97) the value is 97 multiplied by
   * 41 seven times in int arithmetic, wrapping on overflow.
   */
  @Override
  public final int hashCode() {
    int result = this.hashCode;
    if (result == 0) {
      result = (result * 41) + (id != null ? id.hashCode() : 0);
      result = (result * 41) + (intent != null ? intent.hashCode() : 0);
      result = (result * 41) + (channel != null ? channel.hashCode() : 0);
      result = (result * 41) + (resources != null ? resources.hashCode() : 0);
      result = (result * 41) + (href != null ? href.hashCode() : 0);
      result = (result * 41) + (state != null ? state.hashCode() : 0);
      result = (result * 41) + (title != null ? title.hashCode() : 0);
      result = (result * 41) + (owner != null ? owner.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  /**
   * Compares the eight fields in declaration order through the two-argument equals helper and
   * stops at the first mismatch; the cached hash plays no part. Any object that is not an
   * ActionItem, null included, gives false.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this)
      return true;
    if (!(o instanceof ActionItem))
      return false;
    ActionItem rhs = (ActionItem)o;
    if (!equals(this.id, rhs.id))
      return false;
    if (!equals(this.intent, rhs.intent))
      return false;
    if (!equals(this.channel, rhs.channel))
      return false;
    if (!equals(this.resources, rhs.resources))
      return false;
    if (!equals(this.href, rhs.href))
      return false;
    if (!equals(this.state, rhs.state))
      return false;
    if (!equals(this.title, rhs.title))
      return false;
    if (!equals(this.owner, rhs.owner))
      return false;
    return true;
  }
  
  /**
   * The new instance shares the string and enum references; only resources is rebuilt, and a null
   * list stays null in the copy. copy sets no cached hash or size on the result.
   */
  public final ActionItem copy() {
    ActionItem m = new ActionItem();
    m.id = this.id;
    m.intent = this.intent;
    m.channel = this.channel;
    if (this.resources != null)
      m.resources = mapList(this.resources, ResourceCopyMapper.instance);
    m.href = this.href;
    m.state = this.state;
    m.title = this.title;
    m.owner = this.owner;
    return m;
  }
  
  /**
   * Each non-null field is written under its own name, enums through their name serializers and
   * owner through userConverter; null fields are left out of the output entirely.
   */
  public static JsonAdapter<ActionItem> jsonCodec = new MessageJsonAdapter() {
    @Override
    public final void writeField(BaseMessage baseMessage, JsonWriter jsonWriter) throws JsonException {
      ActionItem message = (ActionItem)baseMessage;
      if (message.id != null)
        jsonWriter.stringField("id", message.id);
      if (message.intent != null) {
        jsonWriter.name("intent");
        ShareContent.byName.writeValue(message.intent, jsonWriter, true);
      }
      if (message.channel != null) {
        jsonWriter.name("channel");
        ChannelType.byName.writeValue(message.channel, jsonWriter, true);
      }
      if (message.resources != null) {
        jsonWriter.name("resources");
        writeList(message.resources, jsonWriter, IdentityInfo2.JSON_ADAPTER);
      }
      if (message.href != null)
        jsonWriter.stringField("href", message.href);
      if (message.state != null) {
        jsonWriter.name("state");
        PublishState.nameIndex.writeValue(message.state, jsonWriter, true);
      }
      if (message.title != null)
        jsonWriter.stringField("title", message.title);
      if (message.owner != null) {
        jsonWriter.name("owner");
        JsonConverters.userConverter.write(message.owner, jsonWriter, true);
      }
    }
    
    // Assigns only the field matching fieldName and ignores any other name, so unknown JSON keys
    // are dropped and absent keys leave the field as it was.
    @Override
    public final void readField(BaseMessage baseMessage, String fieldName, JsonReader jsonReader, String context) {
      ActionItem result = (ActionItem)baseMessage;
      switch (fieldName) {
        case "id":
          result.id = jsonReader.readString();
          break;
        case "intent":
          result.intent = ShareContent.byName.readValue(jsonReader, context);
          break;
        case "channel":
          result.channel = ChannelType.byName.readValue(jsonReader, context);
          break;
        case "resources":
          result.resources = readList(jsonReader, IdentityInfo2.JSON_ADAPTER, context);
          break;
        case "href":
          result.href = jsonReader.readString();
          break;
        case "state":
          result.state = PublishState.nameIndex.readValue(jsonReader, context);
          break;
        case "title":
          result.title = jsonReader.readString();
          break;
        case "owner":
          result.owner = JsonConverters.userConverter.read(jsonReader, context);
          break;
        default:
          break;
      }
    }
    
    @Override
    public final BaseMessage newMessage() {
      return new ActionItem();
    }
  };
  
  @Override
  public final String toJson() {
    return jsonCodec.toJson(this);
  }
  
  /**
   * Field numbers 1 to 8 follow declaration order; enums go out as int32 of their value, or of
   * code for state, and the same numbers reappear in the tag constants of read.
   */
  public static ProtoAdapter2<ActionItem> protoCodec = new CachedSizeAdapter() {
    @Override
    public final void write(Object object, ProtoWriter2 protoWriter) {
      ActionItem message = (ActionItem)object;
      if (message.id != null)
        protoWriter.writeString(1, message.id);
      if (message.intent != null)
        protoWriter.writeInt32(2, message.intent.value);
      if (message.channel != null)
        protoWriter.writeInt32(3, message.channel.value);
      if (message.resources != null) {
        ProtoAdapter2 itemAdapter = IdentityInfo2.PROTO_ADAPTER;
        // The list adapter is created on first use and stored on IdentityInfo2.PROTO_ADAPTER, so
        // later writes, size computations and reads reuse the same object.
        if (itemAdapter.listAdapter == null)
          itemAdapter.listAdapter = new ProtoAdapter2.StringListAdapter(itemAdapter);
        protoWriter.writeList(4, message.resources, itemAdapter.listAdapter);
      }
      if (message.href != null)
        protoWriter.writeString(5, message.href);
      if (message.state != null)
        protoWriter.writeInt32(6, message.state.code);
      if (message.title != null)
        protoWriter.writeString(7, message.title);
      if (message.owner != null)
        protoWriter.writeString(8, message.owner);
    }
    
    // Sums tag, length prefix and payload for each non-null field and stores the total in
    // cachedSize before returning it. makeTag is given wire type 0 even for strings, which yields
    // the same varint length as the real tag because the wire type only fills the low three bits.
    // For id "abc": tag 8 takes 1 byte, length 3 takes 1, the UTF-8 bytes add 3, giving 5.
    @Override
    public final int computeSizeNoTag(Object object) {
      ActionItem message = (ActionItem)object;
      int cachedSize = 0;
      if (message.id != null)
        cachedSize +=
          ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0)) +
          ProtoWriter2.computeVarintSize(ProtoWriter2.utf8Length(message.id)) +
          ProtoWriter2.utf8Length(message.id);
      // a negative int32 always takes ten bytes as a varint
      if (message.intent != null)
        cachedSize +=
          ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0)) +
          (message.intent.value >= 0 ? ProtoWriter2.computeVarintSize(message.intent.value) : 10);
      if (message.channel != null)
        cachedSize +=
          ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0)) +
          (message.channel.value >= 0 ? ProtoWriter2.computeVarintSize(message.channel.value) : 10);
      if (message.resources != null) {
        ProtoAdapter2 itemAdapter = IdentityInfo2.PROTO_ADAPTER;
        if (itemAdapter.listAdapter == null)
          itemAdapter.listAdapter = new ProtoAdapter2.StringListAdapter(itemAdapter);
        int itemsSize = itemAdapter.listAdapter.computeSizeNoTag(message.resources);
        // resources counts as a single length-delimited field: one tag, a varint of the list's
        // byte size, then the bytes, so a 40-byte list adds 1 + 40 + 1.
        cachedSize +=
          ProtoWriter2.computeVarintSize(itemsSize) +
          itemsSize +
          ProtoWriter2.computeVarintSize(WireFormat.makeTag(4, 0));
      }
      if (message.href != null)
        cachedSize +=
          ProtoWriter2.computeVarintSize(WireFormat.makeTag(5, 0)) +
          ProtoWriter2.computeVarintSize(ProtoWriter2.utf8Length(message.href)) +
          ProtoWriter2.utf8Length(message.href);
      if (message.state != null)
        cachedSize +=
          ProtoWriter2.computeVarintSize(WireFormat.makeTag(6, 0)) +
          (message.state.code >= 0 ? ProtoWriter2.computeVarintSize(message.state.code) : 10);
      if (message.title != null)
        cachedSize +=
          ProtoWriter2.computeVarintSize(WireFormat.makeTag(7, 0)) +
          ProtoWriter2.computeVarintSize(ProtoWriter2.utf8Length(message.title)) +
          ProtoWriter2.utf8Length(message.title);
      if (message.owner != null)
        cachedSize +=
          ProtoWriter2.computeVarintSize(WireFormat.makeTag(8, 0)) +
          ProtoWriter2.computeVarintSize(ProtoWriter2.utf8Length(message.owner)) +
          ProtoWriter2.utf8Length(message.owner);
      message.cachedSize = cachedSize;
      return cachedSize;
    }
    
    // Loops until tag 0 or a field skipField cannot skip; each tag is the field number shifted
    // left three bits plus its wire type, so 10 is field 1 with type 2 and 16 is field 2 with type
    // 0.
    @Override
    public final Object read(ProtoReader2 codedInput) {
      ActionItem result = new ActionItem();
      while (true) {
        int tag = codedInput.readTag();
        switch (tag) {
          case 0:
            if (result.id == null)
              result.id = "";
            if (result.intent == null)
              result.intent = ShareContent.byName.values[0];
            if (result.channel == null)
              result.channel = ChannelType.byName.values[0];
            if (result.resources == null)
              result.resources = new ArrayList<IdentityInfo2>();
            if (result.href == null)
              result.href = "";
            if (result.state == null)
              result.state = PublishState.nameIndex.values[0];
            if (result.title == null)
              result.title = "";
            if (result.owner == null)
              result.owner = "";
            return result;
          case 10:
            result.id = codedInput.readString();
            break;
          case 16:
            // Wire values go through enumAt, so an unexpected number falls back to the first table
            // entry instead of throwing.
            result.intent = enumAt(ShareContent.allValues, codedInput.readEnum());
            break;
          case 24:
            result.channel = enumAt(ChannelType.allValues, codedInput.readEnum());
            break;
          case 34: {
            ProtoAdapter2 itemAdapter = IdentityInfo2.PROTO_ADAPTER;
            if (itemAdapter.listAdapter == null)
              itemAdapter.listAdapter = new ProtoAdapter2.StringListAdapter(itemAdapter);
            // A later tag 34 replaces the list read earlier rather than appending to it.
            result.resources = (List) codedInput.readList(itemAdapter.listAdapter);
            break;
          }
          case 42:
            result.href = codedInput.readString();
            break;
          case 48:
            result.state = enumAt(PublishState.allValues, codedInput.readEnum());
            break;
          case 58:
            result.title = codedInput.readString();
            break;
          case 66:
            result.owner = codedInput.readString();
            break;
          default:
            // an unknown tag is skipped
            if (codedInput.skipField())
              break;
            // skipField returned false, so reading stops here with the same defaults as the tag 0
            // path.
            if (result.id == null)
              result.id = "";
            if (result.intent == null)
              result.intent = ShareContent.byName.values[0];
            if (result.channel == null)
              result.channel = ChannelType.byName.values[0];
            if (result.resources == null)
              result.resources = new ArrayList<IdentityInfo2>();
            if (result.href == null)
              result.href = "";
            if (result.state == null)
              result.state = PublishState.nameIndex.values[0];
            if (result.title == null)
              result.title = "";
            if (result.owner == null)
              result.owner = "";
            return result;
        }
      }
    }
    
    {
      // Wire type 2 is the protobuf length-delimited type, the form a message takes when nested
      // inside another.
      this.wireType = 2;
    }
  };
  
  /**
   * Maps wire value v to values[v + 1], which expects the table to begin with the entry for -1, as
   * PlaceType does. The sum is done in long, so Integer.MAX_VALUE gives 2147483648, which is out
   * of range and returns values[0] instead of wrapping to a negative index; -1 gives index 0, and
   * 5 on a three-entry table also yields values[0].
   */
  private static <T> T enumAt(T[] values, int value) {
    long index = (long) value + 1;
    if (index < 0 || index >= values.length)
      return values[0];
    return values[(int) index];
  }
  
  /**
   * Returns copy() instead of calling Object.clone, so the clone is always a distinct instance
   * with rebuilt resources entries.
   */
  @Override
  public final BaseMessage clone() {
    return copy();
  }
  
  /**
   * Also returns a fresh copy, so reassigning fields on the result does not change this object.
   */
  @Override
  public final MessageNano toMessageNano() {
    return copy();
  }
}
