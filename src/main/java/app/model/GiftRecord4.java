/*
 * Holds a gift entry of five strings and one int, giftNum, and converts it to and from protobuf
 * wire bytes through protoCodec and JSON through jsonCodec. computeSizeNoTag, write and read all
 * handle the same six field numbers in the same order, so the computed size matches what write
 * emits. A null string is never sent, while giftNum is always sent. Every decode path, and
 * onStartObject, replaces null strings with "", so a parsed or default message has no null
 * strings. hashCode keeps its result in the inherited hashCode field, and equals compares all six
 * fields.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class GiftRecord4 extends BaseMessage implements Cloneable, Serializable {
	/**
	 * The initializer sets wireType to 2, which is protobuf's length-delimited wire type.
	 */
	public static ProtoAdapter2<GiftRecord4> protoCodec = new CachedSizeAdapter() {
		{
			wireType = 2;
		}

		@Override
		public final int computeSizeNoTag(Object o) {
			GiftRecord4 m = (GiftRecord4) o;
			int n = 0;

			if(m.userName != null) {
				String s1 = m.userName;
				int i = ProtoWriter2.getVarint2LengthSize(
					WireFormat.makeTag(1, 0));
				int j = ProtoWriter2.getStringSize(s1);
				// A string costs its key, a varint length prefix and its bytes. A 300-byte string
				// needs a two-byte prefix, so it costs 1+2+300 = 303.
				n = i + (j + ProtoWriter2.getVarint2LengthSize(j)) + n;
			}
			if(m.userImage != null) {
				String s1 = m.userImage;
				int i = ProtoWriter2.getVarint2LengthSize(
					WireFormat.makeTag(2, 0));
				int j = ProtoWriter2.getStringSize(s1);
				n += i + (j + ProtoWriter2.getVarint2LengthSize(j));
			}
			if(m.otherUserName != null) {
				String s1 = m.otherUserName;
				int i = ProtoWriter2.getVarint2LengthSize(
					WireFormat.makeTag(3, 0));
				int j = ProtoWriter2.getStringSize(s1);
				n += i + (j + ProtoWriter2.getVarint2LengthSize(j));
			}
			if(m.otherUserImage != null) {
				String s1 = m.otherUserImage;
				int i = ProtoWriter2.getVarint2LengthSize(
					WireFormat.makeTag(4, 0));
				int j = ProtoWriter2.getStringSize(s1);
				n += i + (j + ProtoWriter2.getVarint2LengthSize(j));
			}
			{
				// giftNum is counted even when it is 0, because write always emits it. A value of
				// -1 costs 1 key byte plus 10 bytes, so 11.
				int i = m.giftNum;
				int j = ProtoWriter2.getVarint2LengthSize(
					WireFormat.makeTag(5, 0));
				int k;

				// negative ints are always encoded in 10 bytes
				if(i >= 0) {
					k = ProtoWriter2.getVarint2LengthSize(i);
				} else {
					k = 10;
				}
				n += j + k;
			}
			if(m.giftIcon != null) {
				String s1 = m.giftIcon;
				int i = ProtoWriter2.getVarint2LengthSize(
					WireFormat.makeTag(6, 0));
				int j = ProtoWriter2.getStringSize(s1);
				n += i + (j + ProtoWriter2.getVarint2LengthSize(j));
			}
			return m.cachedSize = n;
		}

		@Override
		public final void write(Object o, ProtoWriter2 writer) {
			GiftRecord4 m = (GiftRecord4) o;

			if(m.userName != null) {
				writer.writeString(1, m.userName);
			}
			if(m.userImage != null) {
				writer.writeString(2, m.userImage);
			}
			if(m.otherUserName != null) {
				writer.writeString(3, m.otherUserName);
			}
			if(m.otherUserImage != null) {
				writer.writeString(4, m.otherUserImage);
			}
			// giftNum is written unconditionally, which is why computeSizeNoTag always counts it.
			writer.writeInt32(5, m.giftNum);
			if(m.giftIcon != null) {
				writer.writeString(6, m.giftIcon);
			}
		}

		@Override
		public final Object read(ProtoReader2 reader) {
			GiftRecord4 m = new GiftRecord4();

			// tag 0 ends the input; an unexpected tag is skipped
			for (; ; ) {
				int i = reader.readTag();

				// Each case is a protobuf key, field number shifted left by three and joined with
				// the wire type. 10 is field 1 length-delimited, and 40 is field 5 varint.
				switch (i) {
					case 0: {
						// Any string absent from the input becomes "". giftNum keeps its Java
						// default of 0 when absent.
						if(m.userName == null) {
							m.userName = "";
						}
						if(m.userImage == null) {
							m.userImage = "";
						}
						if(m.otherUserName == null) {
							m.otherUserName = "";
						}
						if(m.otherUserImage == null) {
							m.otherUserImage = "";
						}
						if(m.giftIcon == null) {
							m.giftIcon = "";
						}
						return m;
					}
					case 10: {
						m.userName = reader.readString();
						continue;
					}
					case 18: {
						m.userImage = reader.readString();
						continue;
					}
					case 26: {
						m.otherUserName = reader.readString();
						continue;
					}
					case 34: {
						m.otherUserImage = reader.readString();
						continue;
					}
					case 40: {
						m.giftNum = reader.readInt32();
						continue;
					}
					case 50: {
						m.giftIcon = reader.readString();
						continue;
					}
				}
				// Reached only after an unknown tag, which is skipped.
				if (reader.skipField()) continue;
				// The loop is left here only when skipField returns false, and the message then
				// gets the same "" defaults as at tag 0.
				break;
			}
			if(m.userName == null) {
				m.userName = "";
			}
			if(m.userImage == null) {
				m.userImage = "";
			}
			if(m.otherUserName == null) {
				m.otherUserName = "";
			}
			if(m.otherUserImage == null) {
				m.otherUserImage = "";
			}
			if(m.giftIcon == null) {
				m.giftIcon = "";
			}
			return m;
		}
	};
	public String userName;
	public String userImage;
	public String otherUserName;
	public String otherUserImage;
	public int giftNum;
	public String giftIcon;
	public static JsonAdapter<GiftRecord4> jsonCodec = new MessageJsonAdapter() {
		@Override
		public final void readField(BaseMessage object, String fieName, JsonReader reader,
									String key) {
			GiftRecord4 m = (GiftRecord4) object;
			switch (fieName) {
				case "userName": {
					m.userName = reader.nextString();
					break;
				}
				case "userImage": {
					m.userImage = reader.nextString();
					break;
				}
				case "otherUserName": {
					m.otherUserName = reader.nextString();
					break;
				}
				case "otherUserImage": {
					m.otherUserImage = reader.nextString();
					break;
				}
				case "giftNum": {
					m.giftNum = reader.nextInt(0);
					break;
				}
				case "giftIcon": {
					m.giftIcon = reader.nextString();
					break;
				}
			}
		}

		@Override
		public final void writeField(BaseMessage object, JsonWriter writer)
			throws JsonException {
			GiftRecord4 m = (GiftRecord4) object;

			if(m.userName != null) {
				writer.writeStringField("userName", m.userName);
			}
			if(m.userImage != null) {
				writer.writeStringField("userImage", m.userImage);
			}
			if(m.otherUserName != null) {
				writer.writeStringField("otherUserName", m.otherUserName);
			}
			if(m.otherUserImage != null) {
				writer.writeStringField("otherUserImage", m.otherUserImage);
			}
			{
				int i = m.giftNum;
				writer.name("giftNum");
				writer.value(i);
			}
			if(m.giftIcon != null) {
				writer.writeStringField("giftIcon", m.giftIcon);
			}
		}

		@Override
		public final BaseMessage newMessage() {
			return new GiftRecord4();
		}
	};

	@Override
	public final MessageNano clone() {
		return copy();
	}

	/**
	 * Gives all five strings as "" and giftNum as 0.
	 */
	public static GiftRecord4 createDefault() {
		GiftRecord4 m = new GiftRecord4();

		m.onStartObject();
		return m;
	}

	@Override
	public final MessageNano toMessageNano() {
		return copy();
	}

	@Override
	public final void onStartObject() {
		if(userName == null) {
			userName = "";
		}
		if(userImage == null) {
			userImage = "";
		}
		if(otherUserName == null) {
			otherUserName = "";
		}
		if(otherUserImage == null) {
			otherUserImage = "";
		}
		if(giftIcon == null) {
			giftIcon = "";
		}
	}

	@Override
	public final int hashCode() {
		int m = hashCode;

		if(m == 0) {
			m = 41 * m;
			int i;

			if(userName != null) {
				i = userName.hashCode();
			} else {
				i = 0;
			}
			m += i;
			m = 41 * m;
			if(userImage != null) {
				i = userImage.hashCode();
			} else {
				i = 0;
			}
			m += i;
			m = 41 * m;
			if(otherUserName != null) {
				i = otherUserName.hashCode();
			} else {
				i = 0;
			}
			m += i;
			m = 41 * m;
			if(otherUserImage != null) {
				i = otherUserImage.hashCode();
			} else {
				i = 0;
			}
			m += i;
			m = 41 * m + giftNum;
			m = 41 * m;
			if(giftIcon != null) {
				i = giftIcon.hashCode();
			} else {
				i = 0;
			}
			m += i;
			hashCode = m;
		}
		return m;
	}

	@Override
	public final boolean equals(Object where) {
		boolean conda = false;

		if(where == this) {
			return true;
		}
		if(!(where instanceof GiftRecord4)) {
			return false;
		}
		GiftRecord4 m = (GiftRecord4) where;
		// All six fields must match, with each string compared through equals2.
		if(equals2(userName, m.userName) && equals2(userImage, m.userImage) &&
		   equals2(otherUserName, m.otherUserName) &&
		   equals2(otherUserImage, m.otherUserImage) && giftNum == m.giftNum &&
		   equals2(giftIcon, m.giftIcon)) {
			conda = true;
		}
		return conda;
	}

	@Override
	public final String toJson() {
		return jsonCodec.toJson(this);
	}

	public final GiftRecord4 copy() {
		// The new message receives the same String references. Strings are immutable, so the two
		// messages cannot affect each other through them.
		GiftRecord4 m = new GiftRecord4();

		m.userName = userName;
		m.userImage = userImage;
		m.otherUserName = otherUserName;
		m.otherUserImage = otherUserImage;
		m.giftNum = giftNum;
		m.giftIcon = giftIcon;
		return m;
	}

	public GiftRecord4() {
	}

	// the codecs under the names other messages use; declared last, so they take the values set above
	public static ProtoAdapter2<GiftRecord4> parser = protoCodec;
}
