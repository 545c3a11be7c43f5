/*
 * Holds three payment product sets (alipay, wechat and googlePlay), each an InAppProducts
 * sub-message, and converts them to and from protobuf binary and JSON. The binary adapter writes
 * each non-null set as length-delimited field 1, 2 or 3 through InAppProducts.protoAdapter.
 * Reading fills any set that did not arrive with InAppProducts.createDefault(). onStartObject
 * applies the same defaults, and newWithDefaults uses it to build a fully populated instance.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * PaymentChannels
 */
public final class PayChannels extends BaseMessage implements Cloneable, Serializable
{
	public static ProtoAdapter2<PayChannels> binaryType = new CachedSizeAdapter()
	{
		{
			wireType = 2;
		}

		// Each set costs its one-byte tag, the varint of its encoded length and the encoded bytes;
		// a set that encodes to 5 bytes adds 1 + 1 + 5 = 7, and the total is cached on the
		// message.
		@Override
		public final int computeSizeNoTag(Object _value)
		{
			PayChannels value = (PayChannels) _value;
			int size = 0;
			if (value.alipay != null)
			{
				InAppProducts alipay = value.alipay;
				int length = InAppProducts.protoAdapter.computeSizeNoTag(alipay);
				size += ProtoWriter2.varintSize(length) + length + ProtoWriter2.varintSize(WireFormat.makeTag(1, 0));
			}
			if (value.wechat != null)
			{
				InAppProducts wechat = value.wechat;
				int length = InAppProducts.protoAdapter.computeSizeNoTag(wechat);
				size += ProtoWriter2.varintSize(length) + length + ProtoWriter2.varintSize(WireFormat.makeTag(2, 0));
			}
			if (value.googlePlay != null)
			{
				InAppProducts googlePlay = value.googlePlay;
				int length = InAppProducts.protoAdapter.computeSizeNoTag(googlePlay);
				size += ProtoWriter2.varintSize(length) + length + ProtoWriter2.varintSize(WireFormat.makeTag(3, 0));
			}
			return value.cachedSize = size;
		}

		@Override
		public final void write(Object _value, ProtoWriter2 writer)
		{
			PayChannels value = (PayChannels) _value;
			if (value.alipay != null)
				writer.writeDelimited(1, value.alipay, InAppProducts.protoAdapter);
			if (value.wechat != null)
				writer.writeDelimited(2, value.wechat, InAppProducts.protoAdapter);
			if (value.googlePlay != null)
				writer.writeDelimited(3, value.googlePlay, InAppProducts.protoAdapter);
		}

		@Override
		public final Object read(ProtoReader2 reader)
		{
			PayChannels value = new PayChannels();
			for (; ; )
			{
				int tag = reader.readTag();
				switch (tag)
				{
					// End of message or unknown tag: fill in defaults and stop
					case 0:
					default:
						if (value.alipay == null)
							value.alipay = InAppProducts.createDefault();
						if (value.wechat == null)
							value.wechat = InAppProducts.createDefault();
						if (value.googlePlay == null)
							value.googlePlay = InAppProducts.createDefault();

						return value;
					// Tags 10, 18 and 26 are fields 1, 2 and 3, each with wire type 2.
					case 10:
						// If a set arrives twice, the later sub-message replaces the earlier one
						// rather than merging with it.
						value.alipay = reader.readDelimited(InAppProducts.protoAdapter);
						break;
					case 18:
						value.wechat = reader.readDelimited(InAppProducts.protoAdapter);
						break;
					case 26:
						value.googlePlay = reader.readDelimited(InAppProducts.protoAdapter);
						break;
				}
			}
		}
	};


	public static JsonAdapter<PayChannels> jsonType = new MessageJsonAdapter()
	{
		@Override
		public final void readField(BaseMessage message, String name, JsonReader reader, String sourceName)
		{
			PayChannels value = (PayChannels) message;
			switch (name)
			{
				case "alipay":
					value.alipay = InAppProducts.jsonAdapter.read(reader, sourceName);
					break;
				case "wechat":
					value.wechat = InAppProducts.jsonAdapter.read(reader, sourceName);
					break;
				// The JSON key is the all-lower-case "googleplay" for both reading and writing,
				// while the Java field is googlePlay, so a key spelled "googlePlay" matches no
				// case and is ignored.
				case "googleplay":
					value.googlePlay = InAppProducts.jsonAdapter.read(reader, sourceName);
					break;
			}
		}

		@Override
		public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException
		{
			PayChannels value = (PayChannels) message;
			// Null sets are left out entirely, and each present set is written as a nested object
			// through InAppProducts.jsonAdapter.
			if (value.alipay != null)
			{
				writer.writeFieldName("alipay");
				InAppProducts.jsonAdapter.write(value.alipay, writer, true);
			}
			if (value.wechat != null)
			{
				writer.writeFieldName("wechat");
				InAppProducts.jsonAdapter.write(value.wechat, writer, true);
			}
			if (value.googlePlay != null)
			{
				writer.writeFieldName("googleplay");
				InAppProducts.jsonAdapter.write(value.googlePlay, writer, true);
			}
		}

		@Override
		public final BaseMessage newMessage()
		{
			return new PayChannels();
		}
	};

	/**
	 * Null means unset: writers skip null sets, and a binary read or onStartObject replaces them
	 * with default sub-messages.
	 */
	public InAppProducts alipay;
	public InAppProducts wechat;
	public InAppProducts googlePlay;

	@Override
	public final BaseMessage clone()
	{
		return deepCopy();
	}

	@Override
	public final MessageNano toMessageNano()
	{
		return deepCopy();
	}

	/**
	 * Only null sets are replaced, so calling this on a decoded message keeps the values that were
	 * received.
	 */
	@Override
	public final void onStartObject()
	{
		if (alipay == null)
			alipay = InAppProducts.createDefault();
		if (wechat == null)
			wechat = InAppProducts.createDefault();
		if (googlePlay == null)
			googlePlay = InAppProducts.createDefault();
	}

	@Override
	public final int hashCode()
	{
		// Uses the same scheme as MatchFilter2: zero means not yet computed, and a total that
		// comes out as 0 is recomputed on every call.
		int result = hashCode;
		if (result == 0)
		{
			result = result * 41 + (alipay != null ? alipay.hashCode() : 0);
			result = result * 41 + (wechat != null ? wechat.hashCode() : 0);
			result = result * 41 + (googlePlay != null ? googlePlay.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public final boolean equals(Object _value)
	{
		if (_value == this)
			return true;
		if (!(_value instanceof PayChannels))
			return false;
		PayChannels value = (PayChannels) _value;

		if (!equals2(alipay, value.alipay))
			return false;
		if (!equals2(wechat, value.wechat))
			return false;
		if (!equals2(googlePlay, value.googlePlay))
			return false;
		return true;
	}

	/**
	 * Builds a new InAppProducts for each non-null set and copies autoRenewable and consumable
	 * into it by assignment. Only those two fields are carried across, and null sets stay null in
	 * the copy.
	 */
	public final PayChannels deepCopy()
	{
		PayChannels cp = new PayChannels();
		if (this.alipay != null)
		{
			InAppProducts alipay = this.alipay;
			InAppProducts copy = new InAppProducts();
			copy.autoRenewable = alipay.autoRenewable;
			copy.consumable = alipay.consumable;
			cp.alipay = copy;
		}
		if (this.wechat != null)
		{
			InAppProducts wechat = this.wechat;
			InAppProducts copy = new InAppProducts();
			copy.autoRenewable = wechat.autoRenewable;
			copy.consumable = wechat.consumable;
			cp.wechat = copy;
		}
		if (this.googlePlay != null)
		{
			InAppProducts googlePlay = this.googlePlay;
			InAppProducts copy = new InAppProducts();
			copy.autoRenewable = googlePlay.autoRenewable;
			copy.consumable = googlePlay.consumable;
			cp.googlePlay = copy;
		}
		return cp;
	}


	/**
	 * The plain constructor leaves all three sets null, whereas this method returns them as
	 * createDefault() values, matching what a binary read produces when the fields are absent.
	 */
	public static PayChannels newWithDefaults()
	{
		PayChannels message = new PayChannels();
		message.onStartObject();
		return message;
	}

	@Override
	public final String toJson()
	{
		return jsonType.toJson(this);
	}
}
