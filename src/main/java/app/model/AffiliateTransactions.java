/*
 * Holds a list of PurchaseReceipt messages and converts it to and from binary protobuf and JSON.
 * The binary adapter writes the whole list as field 1 through a list adapter. It creates that
 * adapter lazily on PurchaseReceipt.messageSchema and shares it across size, write and read calls.
 * Reads and onStartObject give a missing list an empty ArrayList. clone and toMessageNano keep a
 * null list null and otherwise map each receipt through AffiliateTransactionCopier. The hash code
 * is cached in the inherited hashCode field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class AffiliateTransactions extends BaseMessage implements Cloneable, Serializable {
  /**
   * Null means absent, and both the binary and the JSON writer then emit nothing for this field.
   */
  public List<PurchaseReceipt> affiliateTransactions;

  public static ProtoAdapter2<AffiliateTransactions> protoSchema = new CachedSizeAdapter() {
    {
      wireType = 2;
    }

    public final int computeSizeNoTag(Object messageParam) {
      AffiliateTransactions message = (AffiliateTransactions) messageParam;
      int result = 0;

      if(message.affiliateTransactions != null) {
        List fieldValue = message.affiliateTransactions;
        ProtoAdapter2 adapter = PurchaseReceipt.messageSchema;
        // The list adapter is stored on the shared PurchaseReceipt schema, so whichever of size,
        // write or read runs first creates it and later calls reuse it.
        if(adapter.listAdapter == null) {
          adapter.listAdapter = new StringListAdapter(adapter);
        }

        int nestedSize = adapter.listAdapter.computeSizeNoTag(fieldValue);
        // Adds the nested body, its length varint and the varint for field 1's tag, so a 20-byte
        // list body costs 20 + 1 + 1 = 22.
        result = result + (ProtoWriter2.computeRawVarint32Size(nestedSize) + nestedSize + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)));
      }
      message.cachedSize = result;
      return result;
    }

    public final void write(Object messageParam, ProtoWriter2 output) {
      AffiliateTransactions message = (AffiliateTransactions) messageParam;
      if(message.affiliateTransactions != null) {
        List fieldValue = message.affiliateTransactions;
        ProtoAdapter2 adapter = PurchaseReceipt.messageSchema;
        if(adapter.listAdapter == null) {
          adapter.listAdapter = new StringListAdapter(adapter);
        }

        // The list goes out under field 1 through the list adapter, which matches the size pass
        // counting one tag, one length and the list body.
        output.writeMessage(1, fieldValue, adapter.listAdapter);
      }
    }

    public final Object read(ProtoReader2 input) {
      AffiliateTransactions result = new AffiliateTransactions();

      // Loops until readTag returns 0, which protobuf readers give at end of input, or any tag
      // other than 10; both exits give a missing list the empty default.
      while(true) {
        int tag = input.readTag();
        switch(tag) {
        case 0:
          if (result.affiliateTransactions == null) {
            result.affiliateTransactions = new ArrayList();
          }

          return result;
        // 10 is field 1 with wire type 2 (1 << 3 | 2), and a later field-1 entry replaces the list
        // read before it.
        case 10:
          ProtoAdapter2 adapter = PurchaseReceipt.messageSchema;
          if(adapter.listAdapter == null) {
            adapter.listAdapter = new StringListAdapter(adapter);
          }

          List fieldValue = (List)input.readMessage(adapter.listAdapter);
          result.affiliateTransactions = fieldValue;
          break;
        // Any other tag stops the read there and returns what has been parsed so far.
        default:
          if (result.affiliateTransactions == null) {
            result.affiliateTransactions = new ArrayList();
          }

          return result;
        }
      }
    }
  };

  public static JsonAdapter<AffiliateTransactions> jsonSchema = new MessageJsonAdapter() {
    public final void readField(BaseMessage message, String leafName, JsonReader input, String path) {
      AffiliateTransactions x = (AffiliateTransactions) message;
      final String fieldName = path;
      // Only the affiliateTransactions key is read and other keys are ignored; the full path is
      // handed to readList.
      switch(leafName) {
        case "affiliateTransactions":
          x.affiliateTransactions = readList(input, PurchaseReceipt.jsonSchema, fieldName);
          break;
      }
    }

    public final void writeField(BaseMessage messageParam, JsonWriter output) throws JsonException {
      AffiliateTransactions message = (AffiliateTransactions) messageParam;
      // A null list is left out of the JSON entirely.
      if(message.affiliateTransactions != null) {
        List value = message.affiliateTransactions;
        output.writeFieldName("affiliateTransactions");
        writeList(value, output, PurchaseReceipt.jsonSchema);
      }
    }

    public final BaseMessage newMessage() {
      return new AffiliateTransactions();
    }
  };

  /**
   * Gives a null list the same empty default as the binary read.
   */
  @Override
  public final void onStartObject() {
    if (affiliateTransactions == null) {
      affiliateTransactions = new ArrayList<PurchaseReceipt>();
    }
  }

  /**
   * Caches the hash in the inherited hashCode field, where 0 means not yet computed, so a list
   * whose hash is 0 is rehashed on each call. With one field, the result equals the list's own
   * hash.
   */
  public final int hashCode() {
    int result = hashCode;
    if(result == 0) {
      result = result * 41 + (affiliateTransactions != null?affiliateTransactions.hashCode():0);
      hashCode = result;
    }

    return result;
  }

  public final boolean equals(Object other) {
    if(other == this) {
      return true;
    } else if(!(other instanceof AffiliateTransactions)) {
      return false;
    } else {
      AffiliateTransactions that = (AffiliateTransactions)other;
      return this.equals2(this.affiliateTransactions, that.affiliateTransactions);
    }
  }

  /**
   * Unlike new AffiliateTransactions(), this returns an instance whose list is already an empty
   * ArrayList.
   */
  public static AffiliateTransactions createEmpty() {
    AffiliateTransactions result = new AffiliateTransactions();

    if (result.affiliateTransactions == null) {
      result.affiliateTransactions = new ArrayList();
    }

    return result;
  }

  public final String toJson() {
    return jsonSchema.toJson(this);
  }

  /**
   * Copies receipts through AffiliateTransactionCopier, so the clone holds new PurchaseReceipt
   * objects whose signature and purchaseData come from the source; a null list stays null.
   */
  public final MessageNano clone() {
    AffiliateTransactions result = new AffiliateTransactions();
    if(affiliateTransactions != null) {
      result.affiliateTransactions = mapList(affiliateTransactions, AffiliateTransactionCopier.INSTANCE);
    }

    return result;
  }

  /**
   * Builds the same copy as clone().
   */
  public final MessageNano toMessageNano() {
    AffiliateTransactions result = new AffiliateTransactions();
    if(affiliateTransactions != null) {
      result.affiliateTransactions = mapList(affiliateTransactions, AffiliateTransactionCopier.INSTANCE);
    }

    return result;
  }
}
