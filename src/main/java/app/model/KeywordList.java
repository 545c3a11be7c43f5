/*
 * Message that holds a list of keyword strings, with a JSON codec (jsonSchema) and a protobuf
 * codec (protoSchema). createDefault, onStartObject and the protobuf reader each give a null list
 * an empty ArrayList, while both writers leave the field out when the list is null. hashCode
 * caches its result in the inherited hashCode field, and clone builds a new list through
 * KeywordConverter.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class KeywordList extends BaseMessage implements Cloneable, Serializable {
	/**
	 * Null means absent: both writers skip it and computeSizeNoTag counts 0 bytes for it.
	 */
	public List<String> keywords;

	/**
	 * Returns an instance whose keywords is non-null, an empty ArrayList if the constructor left
	 * it null.
	 */
	public static KeywordList createDefault() {
		KeywordList keywordList = new KeywordList();
		if (keywordList.keywords == null) {
			keywordList.keywords = new ArrayList<>();
		}
		return keywordList;
	}

	public static JsonAdapter<KeywordList> jsonSchema = new MessageJsonAdapter() {
		@Override
		public final BaseMessage newMessage() {
			return new KeywordList();
		}

		@Override
		public final void readField(BaseMessage q, String str, JsonReader jr, String str2) {
			KeywordList keywordList = (KeywordList) q;
			// The precomputed hash is checked before the exact name, so any other field name falls
			// through and is ignored.
			if (str.hashCode() == 523149226 && str.equals("keywords")) {
				keywordList.keywords = readList(jr, JsonAdapter.stringAdapter, str2);
			}
		}

		@Override
		public final void writeField(BaseMessage q, JsonWriter js) throws JsonException {
			KeywordList keywordList = (KeywordList) q;
			// A null list leaves the "keywords" key out of the JSON entirely.
			if (keywordList.keywords != null) {
				js.name("keywords");
				writeList(keywordList.keywords, js, JsonAdapter.stringAdapter);
			}
		}
	};
	public static ProtoAdapter2<KeywordList> protoSchema = new CachedSizeAdapter() {
		{
			// Wire type 2 is protobuf's length-delimited type, the one used for embedded messages.
			wireType = 2;
		}

		@Override
		public final void write(Object o, ProtoWriter2 protoWriter) {
			KeywordList keywordList = (KeywordList) o;
			if (keywordList.keywords != null) {
				List keywords = keywordList.keywords;
				ProtoAdapter2 instance = ProtoAdapter2.instance;
				// The string-list adapter is created lazily on the shared ProtoAdapter2.instance
				// and then reused; write, read and computeSizeNoTag each repeat this check.
				if (instance.listOfStrings == null) {
					instance.listOfStrings = new ProtoAdapter2.StringListAdapter(instance);
				}
				// The whole list goes out as one embedded field 1, encoded by the string-list
				// adapter.
				protoWriter.writeMessage(1, keywords, instance.listOfStrings);
			}
		}

		@Override
		public final Object read(ProtoReader2 protoReader) {
			KeywordList keywordList = new KeywordList();
			while (true) {
				int tag = protoReader.readTag();
				// A tag of 0 ends the loop; the list is defaulted so the result never carries a
				// null list.
				if (tag == 0) {
					if (keywordList.keywords == null) {
						keywordList.keywords = new ArrayList<>();
					}
					return keywordList;
				}
				// Tag 10 is field 1 with wire type 2 (1 << 3 | 2); the first tag of any other
				// value stops the loop, keeping what was read so far.
				if (tag != 10) {
					break;
				}
				ProtoAdapter2 instance = ProtoAdapter2.instance;
				if (instance.listOfStrings == null) {
					instance.listOfStrings = new ProtoAdapter2.StringListAdapter(instance);
				}
				// A second field 1 replaces the earlier list instead of appending to it.
				keywordList.keywords = (List) protoReader.readMessage(instance.listOfStrings);
			}
			if (keywordList.keywords == null) {
				keywordList.keywords = new ArrayList<>();
			}
			return keywordList;
		}

		@Override
		public final int computeSizeNoTag(Object o) {
			KeywordList keywordList = (KeywordList) o;
			int i = 0;
			if (keywordList.keywords != null) {
				List<String> keywords = keywordList.keywords;
				ProtoAdapter2 instance = ProtoAdapter2.instance;
				if (instance.listOfStrings == null) {
					instance.listOfStrings = new ProtoAdapter2.StringListAdapter(instance);
				}
				int size = instance.listOfStrings.computeSizeNoTag(keywords);
				// Size is length prefix plus list body plus tag; e.g. a 20-byte body with a
				// one-byte tag gives 1 + 20 + 1 = 22.
				i = 0 + (ProtoWriter2.computeRawVarint32Size(size) + size + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)));
			}
			// The size is stored in cachedSize as well as returned, and is 0 when keywords is
			// null.
			keywordList.cachedSize = i;
			return i;
		}
	};

	@Override
	public final BaseMessage clone() {
		// Returns the new KeywordList built by toMessageNano, cast back to BaseMessage.
		return (BaseMessage) toMessageNano();
	}

	@Override
	public final MessageNano toMessageNano() {
		KeywordList keywordList = new KeywordList();
		if (this.keywords != null) {
			// mapList builds the copy's list by passing each element through KeywordConverter,
			// which hands back the same String.
			keywordList.keywords = mapList(this.keywords, KeywordConverter.INSTANCE);
		}
		return keywordList;
	}

	@Override
	public final int hashCode() {
		// A cached 0 means not yet computed; as i is 0 here, i * 41 drops out and the hash is just
		// keywords.hashCode(), or 0 for null. Once non-zero it is returned as is, even if keywords
		// changes later.
		int i = this.hashCode;
		if (i == 0) {
			i = i * 41 + (this.keywords != null ? this.keywords.hashCode() : 0);
			this.hashCode = i;
		}
		return i;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof KeywordList)) {
			return false;
		}
		KeywordList keywordList = (KeywordList) obj;
		// Only the lists are compared, through the inherited two-argument equals; the cached hash
		// plays no part.
		return equals(this.keywords, keywordList.keywords);
	}

	@Override
	public final String toJson() {
		return jsonSchema.toJson(this);
	}

	@Override
	public final void onStartObject() {
		// Replaces a null list with an empty one before any field is filled.
		if (this.keywords == null) {
			this.keywords = new ArrayList<>();
		}
	}

	// Keywords are immutable strings, so copying a list keeps each element as is
	static String copyKeyword(String keyword) {
		return keyword;
	}
}
