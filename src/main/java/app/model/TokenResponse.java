/*
 * Holds a token reply of three strings and one int and converts it between protobuf bytes and
 * JSON. The parser uses field numbers 1 to 4 for accessToken, tokenType, expiresIn and userId,
 * while jsonAdapter maps them to the snake_case keys access_token, token_type, expires_in and
 * user_id. Both writers skip null strings but always emit expiresIn. The binary reader and create
 * both leave the strings empty rather than null, and hashCode caches its first result.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class TokenResponse extends BaseMessage implements Cloneable, Serializable {
	public String accessToken;
	public String tokenType;
	public int expiresIn;
	public String userId;

	public TokenResponse() {
	}

	/**
	 * Shallow field copy; the strings are shared references, and it backs both clone and
	 * toMessageNano.
	 */
	public TokenResponse copy() {
		TokenResponse copy = new TokenResponse();
		copy.accessToken = this.accessToken;
		copy.tokenType = this.tokenType;
		copy.expiresIn = this.expiresIn;
		copy.userId = this.userId;
		return copy;
	}

	@Override
	public MessageNano toMessageNano() {
		return copy();
	}

	public static ProtoAdapter2<TokenResponse> parser = new CachedSizeAdapter() {
		{
			wireType = 2;
		}

		@Override
		public int computeSizeNoTag(final Object object) {
			TokenResponse response = (TokenResponse) object;
			int size;
			if (response.accessToken != null) {
				String accessToken = response.accessToken;
				int tagSize = ProtoWriter2.varint32Size(WireFormat.makeTag(1, 0));
				int length = ProtoWriter2.utf8Length(accessToken);
				size = tagSize + (ProtoWriter2.varint32Size(length) + length);
			} else {
				size = 0;
			}
			if (response.tokenType != null) {
				String tokenType = response.tokenType;
				int tagSize = ProtoWriter2.varint32Size(WireFormat.makeTag(2, 0));
				int length = ProtoWriter2.utf8Length(tokenType);
				size += tagSize + (ProtoWriter2.varint32Size(length) + length);
			}
			// negative int32 values always take ten bytes
			int expiresIn = response.expiresIn;
			size += ProtoWriter2.varint32Size(WireFormat.makeTag(3, 0))
					+ (expiresIn >= 0 ? ProtoWriter2.varint32Size(expiresIn) : 10);
			if (response.userId != null) {
				String userId = response.userId;
				int tagSize = ProtoWriter2.varint32Size(WireFormat.makeTag(4, 0));
				int length = ProtoWriter2.utf8Length(userId);
				size += tagSize + (ProtoWriter2.varint32Size(length) + length);
			}
			// Keeps the total in the message's cachedSize field as well as returning it.
			response.cachedSize = size;
			return size;
		}

		@Override
		public void write(final Object object, final ProtoWriter2 proto_writer) {
			TokenResponse response = (TokenResponse) object;
			if (response.accessToken != null) {
				proto_writer.writeString(1, response.accessToken);
			}
			if (response.tokenType != null) {
				proto_writer.writeString(2, response.tokenType);
			}
			proto_writer.writeInt32(3, response.expiresIn);
			if (response.userId != null) {
				proto_writer.writeString(4, response.userId);
			}
		}

		@Override
		public Object read(final ProtoReader2 proto_reader) {
			TokenResponse response = new TokenResponse();

			label_0: while (true) {
				int tag = proto_reader.readTag();

				switch (tag) {
					case 0 : {
						break label_0;
					}
					// Any unlisted tag also stops the loop, so fields after it are not read.
					default : {
						break label_0;
					}
					case 10 :
						response.accessToken = proto_reader.readString();
						continue label_0;
					case 18 :
						response.tokenType = proto_reader.readString();
						continue label_0;
					case 24 :
						response.expiresIn = proto_reader.readInt32();
						continue label_0;
					case 34 :
						response.userId = proto_reader.readString();
						continue label_0;
				}
			}

			// Absent strings become empty, so callers of read never get null strings.
			if (response.accessToken == null) {
				response.accessToken = "";
			}

			if (response.tokenType == null) {
				response.tokenType = "";
			}

			if (response.userId == null) {
				response.userId = "";
			}

			return response;
		}
	};
	/**
	 * Keys are snake_case and independent of the Java field names.
	 */
	public static JsonAdapter<TokenResponse> jsonAdapter = new MessageJsonAdapter() {
		@Override
		public void readField(final BaseMessage message, final String field_name, final JsonReader json_reader, String tag) {
			TokenResponse messageField = (TokenResponse) message;
			switch (field_name) {
				case "access_token" :
					messageField.accessToken = json_reader.nextString();
					break;
				case "token_type" :
					messageField.tokenType = json_reader.nextString();
					break;
				case "expires_in" :
					messageField.expiresIn = json_reader.nextInt(0);
					break;
				case "user_id" :
					messageField.userId = json_reader.nextString();
					break;
				default :
					break;
			}
		}

		@Override
		public void writeField(final BaseMessage message, final JsonWriter jsonWriter) throws JsonException {
			TokenResponse response = (TokenResponse) message;
			if (response.accessToken != null) {
				jsonWriter.writeStringValue("access_token", response.accessToken);
			}
			if (response.tokenType != null) {
				jsonWriter.writeStringValue("token_type", response.tokenType);
			}
			jsonWriter.writeName("expires_in");
			jsonWriter.writeNumber(response.expiresIn);
			if (response.userId != null) {
				jsonWriter.writeStringValue("user_id", response.userId);
			}
		}

		@Override
		public BaseMessage newMessage() {
			return new TokenResponse();
		}
	};

	@Override
	public MessageNano clone() {
		return this.copy();
	}

	@Override
	public void onStartObject() {
		if (this.accessToken == null) {
			this.accessToken = "";
		}
		if (this.tokenType == null) {
			this.tokenType = "";
		}
		if (this.userId == null) {
			this.userId = "";
		}
	}

	@Override
	public int hashCode() {
		int hash = this.hashCode;

		if (hash == 0) {
			hash = 41 * hash + (this.accessToken != null ? this.accessToken.hashCode() : 0);
			hash = 41 * hash + (this.tokenType != null ? this.tokenType.hashCode() : 0);
			hash = 41 * hash + this.expiresIn;
			hash = 41 * hash + (this.userId != null ? this.userId.hashCode() : 0);
			this.hashCode = hash;
		}
		return hash;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof TokenResponse)) {
			return false;
		}
		final TokenResponse response = (TokenResponse) obj;
		return !(!equals2(this.accessToken, response.accessToken) 
			|| !equals2(this.tokenType, response.tokenType) 
			|| this.expiresIn != response.expiresIn 
			|| !equals2(this.userId, response.userId)
		);
	}

	/**
	 * Returns a fresh response with empty strings and expiresIn 0 by running onStartObject, unlike
	 * the bare constructor, which leaves the strings null.
	 */
	public static TokenResponse create() {
		TokenResponse response = new TokenResponse();
		response.onStartObject();
		return response;
	}

	@Override
	public String toJson() {
		return jsonAdapter.toJson(this);
	}
}
