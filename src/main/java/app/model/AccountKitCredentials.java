/*
 * Holds two optional strings, accountKitId and accountKitAccessToken, and converts them to and
 * from a length-delimited binary form through ADAPTER and a JSON object through JSON_ADAPTER.
 * Sizing also stores its total in cachedSize. Binary read and onStartObject both replace null
 * fields with empty strings. clone and toMessageNano return a new object that shares the same two
 * strings.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class AccountKitCredentials extends BaseMessage implements Cloneable, Serializable {

  public static ProtoAdapter2<AccountKitCredentials> ADAPTER = new CachedSizeAdapter() {
    {
      wireType = 2;
    }

    @Override
    public final int computeSizeNoTag(Object o) {
      AccountKitCredentials value = (AccountKitCredentials) o;
      int size;
      if (value.accountKitId != null) {
        String accountKitId = value.accountKitId;
        // A string field costs its tag, a varint length prefix and its UTF-8 bytes: for "abc" the
        // prefix is one byte and the payload three, so the field adds the tag size plus 4.
        int tagSize = ProtoWriter2.varintSize(WireFormat.makeTag(1, 0));
        int length = ProtoWriter2.utf8Length(accountKitId);
        size = tagSize + (ProtoWriter2.varintSize(length) + length);
      } else {
        size = 0;
      }
      if (value.accountKitAccessToken != null) {
        String accountKitAccessToken = value.accountKitAccessToken;
        int tagSize = ProtoWriter2.varintSize(WireFormat.makeTag(2, 0));
        int length = ProtoWriter2.utf8Length(accountKitAccessToken);
        size += tagSize + (ProtoWriter2.varintSize(length) + length);
      }
      // The total is kept in cachedSize as well; a field changed after this runs leaves that
      // number out of date until sizing runs again.
      value.cachedSize = size;
      return size;
    }

    @Override
    public final void write(Object o, ProtoWriter2 writer) {
      AccountKitCredentials value = (AccountKitCredentials) o;
      // Only null is skipped, so an empty string is still written.
      if (value.accountKitId != null) writer.writeString(1, value.accountKitId);
      if (value.accountKitAccessToken != null) writer.writeString(2, value.accountKitAccessToken);
    }

    @Override
    public final Object read(ProtoReader2 reader) {
      AccountKitCredentials result = new AccountKitCredentials();
      // Reads until the end of the message or the first tag it does not know.
      while (true) {
        int tag = reader.readTag();
        // A tag of 0 ends the input; absent fields then default to empty strings rather than null.
        if (tag == 0) {
          if (result.accountKitId == null) result.accountKitId = "";
          if (result.accountKitAccessToken == null) result.accountKitAccessToken = "";
          return result;
        }
        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); tag 18 is field 2 encoded the same way.
        if (tag == 10) {
          result.accountKitId = reader.readString();
          continue;
        }
        // Any other tag ends decoding, so fields after it in the input are never read.
        if (tag != 18) {
          break;
        }
        result.accountKitAccessToken = reader.readString();
      }
      if (result.accountKitId == null) result.accountKitId = "";
      if (result.accountKitAccessToken == null) result.accountKitAccessToken = "";
      return result;
    }
  };

  public static JsonAdapter<AccountKitCredentials> JSON_ADAPTER = new MessageJsonAdapter() {
    @Override
    public final void readField(BaseMessage message, String key, JsonReader reader, String tag) {
      AccountKitCredentials value = (AccountKitCredentials) message;
      // Keys must match exactly; for any other key this method reads no value.
      switch (key) {
        case "accountkit_id": value.accountKitId = reader.nextString(); break;
        case "accountkit_access_token": value.accountKitAccessToken = reader.nextString(); break;
        default: break;
      }
    }

    @Override
    public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
      AccountKitCredentials value = (AccountKitCredentials) message;
      if (value.accountKitId != null) writer.writeStringField("accountkit_id", value.accountKitId);
      if (value.accountKitAccessToken != null) writer.writeStringField("accountkit_access_token", value.accountKitAccessToken);
    }

    @Override
    public final BaseMessage newMessage() {
      return new AccountKitCredentials();
    }
  };


  public String accountKitId;

  public String accountKitAccessToken;

  /**
   * Gives null fields the same empty-string default that binary read applies.
   */
  @Override public final void onStartObject() {
    if (accountKitId == null) accountKitId = "";
    if (accountKitAccessToken == null) accountKitAccessToken = "";
  }

  @Override public final int hashCode() {
    // The hash is cached in hashCode with 0 meaning not computed: when both fields are null the
    // result is 0, so it is recomputed on every call, and a nonzero cached value ignores later
    // field changes.
    int result = hashCode;
    if (result == 0) {
      result = result * 41 + (accountKitId != null ? accountKitId.hashCode() : 0);
      result = result * 41 + (accountKitAccessToken != null ? accountKitAccessToken.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AccountKitCredentials)) return false;
    AccountKitCredentials object = (AccountKitCredentials) o;
    return equals(accountKitId, object.accountKitId)
        && equals(accountKitAccessToken, object.accountKitAccessToken);
  }

  @Override public final String toJson() {
    return JSON_ADAPTER.toJson(this);
  }

  @Override public final MessageNano toMessageNano() {
    // Both objects share the same immutable String instances, so setting a field on one never
    // changes the other.
    AccountKitCredentials result = new AccountKitCredentials();
    result.accountKitId = accountKitId;
    result.accountKitAccessToken = accountKitAccessToken;
    return result;
  }

  @Override public final BaseMessage clone() {
    AccountKitCredentials result = new AccountKitCredentials();
    result.accountKitId = accountKitId;
    result.accountKitAccessToken = accountKitAccessToken;
    return result;
  }
}
