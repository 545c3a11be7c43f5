/*
 * Holds a list of order-id strings and converts it between a protobuf-style binary form and JSON.
 * The binary adapter writes the whole list as one length-delimited field 1. It does this through a
 * list adapter kept on the shared STRING adapter and reads the list back the same way. The JSON
 * adapter maps the list to the key googlePlayOrderIDs. read, createDefault and onStartObject
 * replace a null list with an empty one, while clone and toMessageNano build the list through
 * mapList with StringCopier.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class GooglePlayOrderIds extends BaseMessage implements Cloneable, Serializable {
	public List<String> googlePlayOrderIds;
	
	/**
	 * Wire type 2 is protobuf's length-delimited type, so this message is framed with a length
	 * prefix when it is nested.
	 */
	public static ProtoAdapter2<GooglePlayOrderIds> binarySerializer = new CachedSizeAdapter() {
		{
			wireType = 2;
		}
		
		@Override
		public final int computeSizeNoTag(Object message) {
			GooglePlayOrderIds m = (GooglePlayOrderIds) message;
			int size = 0;
			
			if (m.googlePlayOrderIds != null) {
				ProtoAdapter2 stringAdapter = ProtoAdapter2.STRING;
				// the list adapter of the string adapter is created on first use
				if (stringAdapter.listAdapter == null) {
					stringAdapter.listAdapter = new StringListAdapter(stringAdapter);
				}
				int listSize = stringAdapter.listAdapter.computeSizeNoTag(m.googlePlayOrderIds);
				// The size is the list body plus its length varint plus the tag. For a 20-byte
				// body that is 20 + 1 + 1 = 22. The total is stored in cachedSize as well as
				// returned.
				size += ProtoWriter2.computeRawVarint32Size(listSize) + listSize + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
			}
			return m.cachedSize = size;
		}
		
		@Override
		public final void write(Object message, ProtoWriter2 output) {
			GooglePlayOrderIds m = (GooglePlayOrderIds) message;
			
			if (m.googlePlayOrderIds != null) {
				ProtoAdapter2 stringAdapter = ProtoAdapter2.STRING;
				// This is the same lazy setup as in computeSizeNoTag, so write still works if the
				// size was never computed first.
				if (stringAdapter.listAdapter == null) {
					stringAdapter.listAdapter = new StringListAdapter(stringAdapter);
				}
				output.writeMessage(1, m.googlePlayOrderIds, stringAdapter.listAdapter);
			}
		}
		
		@Override
		public final Object read(ProtoReader2 input) {
			GooglePlayOrderIds m = new GooglePlayOrderIds();
			boolean done = false;
			while (!done) {
				int i = input.readTag();
				switch (i) {
					case 0:{ done = true; break;}
					// Tag 10 is field 1 with wire type 2 (1 << 3 | 2). A second occurrence
					// replaces the list read earlier instead of appending to it.
					case 10:{
						ProtoAdapter2 stringAdapter = ProtoAdapter2.STRING;
						if (stringAdapter.listAdapter == null) {
							stringAdapter.listAdapter = new StringListAdapter(stringAdapter);
						}
						m.googlePlayOrderIds = (List) input.readMessage(stringAdapter.listAdapter);
						break;
					}
					default:{
						// an unknown tag ends reading
						done = true;
						break;
					}
				}
			}
			
			// An absent field ends as an empty list, so read never returns a null list.
			if (m.googlePlayOrderIds == null) {
				m.googlePlayOrderIds = new ArrayList<String>();
			}
			return m;
		}
	};
	public static JsonAdapter<GooglePlayOrderIds> jsonSerializer = new MessageJsonAdapter() {
		@Override
		public final BaseMessage newMessage() {
			return new GooglePlayOrderIds();
		}
		
		@Override
		public final void readField(BaseMessage message, String name, JsonReader reader, String errorName) {
			GooglePlayOrderIds m = (GooglePlayOrderIds) message;
			// Names other than googlePlayOrderIDs match no case, so this method leaves the field
			// untouched for them.
			switch (name) {
				// The key spells IDs in capitals, unlike the Java field name, and reading and
				// writing must keep the same spelling.
				case "googlePlayOrderIDs":{
					m.googlePlayOrderIds = readList(reader, JsonAdapter.STRING, errorName);
					break;
				}
			}
		}
		
		@Override
		public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
			GooglePlayOrderIds m = (GooglePlayOrderIds) message;
			
			// A null list writes no key at all, while an empty list still writes the key.
			if (m.googlePlayOrderIds != null) {
				writer.writeFieldName("googlePlayOrderIDs");
				writeList(m.googlePlayOrderIds, writer, JsonAdapter.STRING);
			}
		}
	};
	
	@Override
	public final void onStartObject() {
		
		// Only a null list is replaced; a list that is already present is kept.
		if (googlePlayOrderIds == null) {
			googlePlayOrderIds = new ArrayList<String>();
		}
	}
	
	@Override
	public final boolean equals(Object another) {
		if (another == this) {
			return true;
		}
		if (!(another instanceof GooglePlayOrderIds)) {
			return false;
		}
		GooglePlayOrderIds a = this;
		GooglePlayOrderIds b = (GooglePlayOrderIds) another;
		
		return true
			&& equals2(a.googlePlayOrderIds, b.googlePlayOrderIds);
	}
	
	@Override
	public final int hashCode() {
		// The result is kept in hashCode after the first call. A computed result of 0, as for a
		// null list, is not remembered and is recomputed on each call.
		if (hashCode == 0) {
			int result = 0;
			result = 41 * result + (googlePlayOrderIds != null ? googlePlayOrderIds.hashCode() : 0);
			hashCode = result;
		}
		return hashCode;
	}
	
	@Override
	public final String toJson() {
		return jsonSerializer.toJson(this);
	}
	
	public static GooglePlayOrderIds createDefault() {
		GooglePlayOrderIds m = new GooglePlayOrderIds();
		// The field of a new instance is always null here, so this always installs an empty list.
		if (m.googlePlayOrderIds == null) {
			m.googlePlayOrderIds = new ArrayList<String>();
		}
		return m;
	}
	
	@Override
	public final BaseMessage clone() {
		GooglePlayOrderIds m = new GooglePlayOrderIds();
		// A null list stays null in the clone. Otherwise each string passes through StringCopier,
		// which returns it as it is.
		if (googlePlayOrderIds != null) {
			m.googlePlayOrderIds = mapList(googlePlayOrderIds, StringCopier.stringCopier);
		}
		return m;
	}
	
	@Override
	public final MessageNano toMessageNano() {
		GooglePlayOrderIds result = new GooglePlayOrderIds();
		// This is the same copy as clone, written as a single conditional.
		result.googlePlayOrderIds = googlePlayOrderIds == null ? null : mapList(googlePlayOrderIds, StringCopier.stringCopier);
		return result;
	}
}
