/*
 * Holds a list of Album items and a PagingInfo, with binary and JSON codecs; in JSON the list sits
 * under the data key, while the Java field is items. The binary codec sends the whole list as
 * field 1 through a list codec built around Album.binaryType and kept in that adapter's listCodec
 * field, which the size, write and read paths all share. The binary reader and onStartObject both
 * turn a null list into an empty ArrayList and a null paging into PagingInfo.createDefault().
 * deepCopy, used by clone and toMessageNano, copies each Album through ItemCopier3.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of albums under the <i>data</i> key, with its paging information.
 */
public final class DataPage extends BaseMessage implements Cloneable, Serializable {
  public List<Album> items;
  public PagingInfo paging;

  @Override
  public final MessageNano clone() {
    return deepCopy();
  }

  @Override
  public final MessageNano toMessageNano() {
    return deepCopy();
  }

  @Override
  public final void onStartObject() {
    if (items == null) {
      items = new ArrayList<>();
    }
    if (paging == null) {
      paging = PagingInfo.createDefault();
    }
  }

  @Override
  public final int hashCode() {
    // The first nonzero result is cached; items contributes List.hashCode, so the same albums in a
    // different order hash differently, and a null items or paging adds 0.
    int hash = hashCode;
    if (hash == 0) {
      hash = 41 * hash + (items != null ? items.hashCode() : 0);
      hash = 41 * hash + (paging != null ? paging.hashCode() : 0);
      hashCode = hash;
    }
    return hash;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof DataPage)) {
      return false;
    }
    DataPage another = (DataPage) other;
    return (equals(items, another.items))
        && (equals(paging, another.paging));
  }

  public final DataPage deepCopy() {
    DataPage copy = new DataPage();
    if (items != null) {
      // Each Album goes through ItemCopier3, which calls Album.deepCopy, so the copy shares no
      // Album objects with the source.
      copy.items = mapList(items, ItemCopier3.INSTANCE);
    }
    if (paging != null) {
      // Paging is rebuilt from cursors and next by plain assignment rather than through a
      // PagingInfo copy method.
      PagingInfo pagingCopy = new PagingInfo();
      pagingCopy.cursors = paging.cursors;
      pagingCopy.next = paging.next;
      copy.paging = pagingCopy;
    }
    return copy;
  }

  @SuppressWarnings("unchecked")
  public static ProtoAdapter2<DataPage> binaryType = new CachedSizeAdapter() {
    {
      // length-delimited
      wireType = 2;
    }

    @Override
    public final int computeSizeNoTag(final Object msg) {
      int sz = 0;
      final DataPage obj = (DataPage) msg;
      if (obj.items != null) {
        // the element codec caches its list codec
        ProtoAdapter2 codec = Album.binaryType;
        // Created on first use; write and read repeat this check, so whichever of the three runs
        // first installs it on Album.binaryType.
        if (codec.listCodec == null) {
          codec.listCodec = new ProtoAdapter2.StringListAdapter(codec);
        }
        int size = codec.listCodec.computeSizeNoTag(obj.items);
        // Field 1 costs the list size, that size as a varint, and the tag; a 200-byte list adds
        // 200 + 2 + 1 = 203, since 200 needs a two-byte varint.
        sz += ProtoWriter2.computeUInt32SizeNoTag(size) + size
            + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0));
      }
      if (obj.paging != null) {
        int size = PagingInfo.binaryType.computeSizeNoTag(obj.paging);
        sz += ProtoWriter2.computeUInt32SizeNoTag(size) + size
            + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0));
      }
      // The total is kept in cachedSize as well as returned.
      return obj.cachedSize = sz;
    }

    @Override
    public final void write(final Object msg, final ProtoWriter2 out) {
      final DataPage obj = (DataPage) msg;
      if (obj.items != null) {
        ProtoAdapter2 codec = Album.binaryType;
        if (codec.listCodec == null) {
          codec.listCodec = new ProtoAdapter2.StringListAdapter(codec);
        }
        // The whole list is written as one length-delimited field 1 through the list codec, not as
        // one field per Album.
        out.writeMessage(1, obj.items, codec.listCodec);
      }
      if (obj.paging != null) {
        out.writeMessage(2, obj.paging, PagingInfo.binaryType);
      }
    }

    @Override
    public final Object read(final ProtoReader2 reader) {
      final DataPage obj = new DataPage();
      for (int t = reader.readTag();; t = reader.readTag()) {
        switch (t) {
          // Tag 10 is field 1 with wire type 2; the list codec decodes the entire list from this
          // one field, and a second tag 10 replaces the earlier list.
          case 10: {
            ProtoAdapter2 codec = Album.binaryType;
            if (codec.listCodec == null) {
              codec.listCodec = new ProtoAdapter2.StringListAdapter(codec);
            }
            obj.items = (List<Album>) reader.readMessage(codec.listCodec);
            continue;
          }
          case 18: {
            obj.paging = reader.readMessage(PagingInfo.binaryType);
            continue;
          }
          case 0:
          default: {
            // skipField returning true means an unmatched field was consumed; false ends the
            // message, and the defaults are filled in before returning.
            if (reader.skipField()) {
              continue;
            }
            if (obj.items == null) {
              obj.items = new ArrayList<>();
            }
            if (obj.paging == null) {
              obj.paging = PagingInfo.createDefault();
            }
            return obj;
          }
        }
      }
    }
  };
  @SuppressWarnings("unchecked")
  public static JsonAdapter<DataPage> jsonType = new MessageJsonAdapter() {
    @Override
    public final void readField(BaseMessage msg, String name, JsonReader reader, String strategy) {
      final DataPage obj = (DataPage) msg;
      switch (name.hashCode()) {
        // Case values are String.hashCode of the JSON keys, confirmed with equals; the data key
        // fills items.
        case 3076010:
          if (name.equals("data")) {
            obj.items = readList(reader, Album.jsonType, strategy);
            return;
          }
          break;
        case -995747956:
          if (name.equals("paging")) {
            obj.paging = PagingInfo.jsonType.read(reader, strategy);
            return;
          }
          break;
      }
    }

    @Override
    public final void writeField(BaseMessage msg, JsonWriter writer) throws JsonException {
      final DataPage obj = (DataPage) msg;
      // A null items or paging is left out of the JSON rather than written as null.
      if (obj.items != null) {
        writer.name("data");
        writeList(obj.items, writer, Album.jsonType);
      }
      if (obj.paging != null) {
        writer.name("paging");
        PagingInfo.jsonType.write(obj.paging, writer, true);
      }
    }

    @Override
    public final BaseMessage newMessage() {
      return new DataPage();
    }
  };

  @Override
  public final String toJson() {
    return jsonType.toJson(this);
  }
}
