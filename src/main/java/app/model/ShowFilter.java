/*
 * Holds a list of strings (shows) and an int (mod), with binary and JSON codecs as static
 * anonymous adapters. In the binary form the whole list is sent as one length-delimited field 1
 * through a StringListAdapter kept on ProtoAdapter2.STRING, and mod is always written as varint
 * field 2. read reverses this and makes sure shows is not null. The JSON form uses the key show
 * for the list and always writes mod. copy, newWithDefaults and onStartObject all give shows a
 * list value.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.List;

public final class ShowFilter extends BaseMessage implements Cloneable, Serializable {

  public static ProtoAdapter2<ShowFilter> PARSER = new CachedSizeAdapter() {
    {
      wireType = 2;
    }

    @Override
    public final int computeSizeNoTag(Object input) {
      ShowFilter data = (ShowFilter) input;
      int size = 0;
      if (data.shows != null) {
        java.util.List<String> _values_ = data.shows;
        ProtoAdapter2 items = ProtoAdapter2.STRING;
        // The list adapter is created on first use and stored on the shared STRING adapter, so the
        // size, write and read paths reuse it.
        if (items.listAdapter == null) {
          items.listAdapter = new StringListAdapter(items);
        }
        int size_ = items.listAdapter.computeSizeNoTag(_values_);
        int tagSize = ProtoWriter2.computeRawVarint32Size(size_);
        // Sums the list body, its length prefix and the field-1 tag.
        size += tagSize + size_ + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
      }
      int _value_ = data.mod;
      // mod is counted even when it is 0, and a negative int32 is sign-extended to ten varint
      // bytes; mod 5 adds 1 + 1 = 2 bytes, while mod -1 adds 1 + 10 = 11.
      return data.cachedSize = size + (ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + (_value_ >= 0 ? ProtoWriter2.computeRawVarint32Size(_value_) : 10));
    }

    @Override
    public final void write(Object input, ProtoWriter2 writer) {
      ShowFilter data = (ShowFilter) input;
      if (data.shows != null) {
        List<String> _values_ = data.shows;
        ProtoAdapter2 items = ProtoAdapter2.STRING;
        if (items.listAdapter == null) {
          items.listAdapter = new StringListAdapter(items);
        }
        writer.writeMessage(1, _values_, items.listAdapter);
      }
      int _value_ = data.mod;
      // mod is written unconditionally, as the size pass assumes.
      writer.writeInt32(2, _value_);
    }

    @Override
    public final Object read(ProtoReader2 reader) {
      Object _object_ = new ShowFilter();
      loop:
      for (; ; ) {
        int tag = reader.readTag();
        switch (tag) {
          // Tag 10 is field 1, length-delimited, and holds the whole list; tag 16 below is field 2
          // as a varint.
          case 10: {
            ProtoAdapter2 scalar = ProtoAdapter2.STRING;
            if (scalar.listAdapter == null) {
              scalar.listAdapter = new StringListAdapter(scalar);
            }
            ((ShowFilter) _object_).shows = (List) reader.readMessage(scalar.listAdapter);
            break;
          }
          case 16: {
            ((ShowFilter) _object_).mod = reader.readVarint32();
            break;
          }
          case 0: {
            break loop;
          }
          // Any other tag ends reading, so later fields are left unread.
          default: {
            break loop;
          }
        }
      }
      // A message with no list entry still gets an empty ArrayList that can be added to.
      if (((ShowFilter) _object_).shows == null) {
        ((ShowFilter) _object_).shows = new java.util.ArrayList<String>();
      }
      return _object_;
    }


  };
  public static JsonAdapter<ShowFilter> JSON_ADAPTER = new MessageJsonAdapter() {
    @Override
    public final void readField(BaseMessage message, String name, JsonReader reader,
                                String currentPath) {
      switch (name) {
        // The JSON key is show, not shows; writeField uses the same key.
        case "show": {
          ((ShowFilter) message).shows = readList(reader, JsonAdapter.STRING, currentPath);
          break;
        }
        case "mod": {
          ((ShowFilter) message).mod = reader.nextInt(0);
          break;
        }
        default: {
        }
      }
    }

    @Override
    public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
      ShowFilter data = (ShowFilter) message;
      String _property_ = "show";
      List<String> pvalue = data.shows;
      if (pvalue != null) {
        writer.name(_property_);
        writeList(pvalue, writer, JsonAdapter.STRING);
      }
      // mod is written even when it is 0, as in the binary form.
      _property_ = "mod";
      int pvalue_ = data.mod;
      writer.name(_property_);
      writer.value(pvalue_);
    }

    @Override
    public final BaseMessage newMessage() {
      return new ShowFilter();
    }
  };
  public java.util.List<String> shows;
  public int mod;

  @Override
  public final MessageNano clone() {
    return copy();
  }

  @Override
  public final MessageNano toMessageNano() {
    return copy();
  }

  @Override
  public final void onStartObject() {

    if (shows == null) {
      shows = new java.util.ArrayList<String>();
    }


  }

  @Override
  public final int hashCode() {
    int hash = this.hashCode;
    if (hash == 0) {
      hash = 0;
      // shows contributes List.hashCode, which depends on the elements and their order; a list
      // hash of 7 with mod 2 gives 7*41 + 2 = 289.
      hash = hash * 41 + (shows != null ? shows.hashCode() : 0);
      hash = hash * 41 + mod;
      hashCode = hash;
    }
    return hash;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ShowFilter)) {
      return false;
    }
    ShowFilter that = (ShowFilter) obj;
    return !(
            !equals2(shows, that.shows)
                    || mod != that.mod
    );
  }


  public final ShowFilter copy() {
    ShowFilter copy = new ShowFilter();
    if (shows != null) {
      // mapList passes each string through StringIdentityMapper, so the copy holds the same string
      // objects.
      copy.shows = mapList(shows, StringIdentityMapper.INSTANCE);
    }
    copy.mod = mod;
    return copy;
  }

  public static ShowFilter newWithDefaults() {
    ShowFilter message = new ShowFilter();
    // A new ShowFilter always starts with null shows, so this branch always runs, and mod stays 0.
    if (message.shows == null) {
      message.shows = new java.util.ArrayList<String>();
    }
    return message;
  }


  @Override
  public final String toJson() {
    return ShowFilter.JSON_ADAPTER.toJson(this);
  }

}
