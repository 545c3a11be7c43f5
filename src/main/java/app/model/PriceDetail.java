/*
 * Holds a price record of two currency strings and six double amounts, with two static codecs:
 * protoSchema reads and writes the protobuf binary form, and jsonSchema maps the same fields to
 * camelCase JSON names. In binary, computeSizeNoTag must count exactly the bytes that write emits,
 * field by field and in the same order, and it leaves the total in cachedSize. The binary reader,
 * createDefault and onStartObject turn null strings into empty ones, while newMessage and the
 * constructor leave them null. hashCode is stored in the inherited hashCode field, and equals
 * compares doubles by bit pattern, as hashCode hashes them.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class PriceDetail extends BaseMessage implements Cloneable, Serializable {

	/**
	 * Sets the inherited wireType to 2, protobuf's length-delimited wire type.
	 */
	public static ProtoAdapter2<PriceDetail> protoSchema = new CachedSizeAdapter() {{ super.wireType = 2; }
		// Sums the encoded size without this message's own tag or length prefix. A string counts a
		// tag byte, a length varint and its bytes only when non-null. A double always counts one
		// tag byte plus 8, since write emits it even when zero. With both strings null the total
		// is 6 × 9 = 54 bytes.
		@Override
		public final int computeSizeNoTag(Object instance) {
			PriceDetail model = (PriceDetail) instance;
			
			int tag__;
			int size__ = 0;
		
			
			// -------------------------------------
			// LEN :: currency_code
			// -------------------------------------
			

			if (model.currencyCode != null) {
				// The tag here is built with wire type 0 only to measure its varint size; for
				// field numbers 1 to 8 any wire type gives a tag below 128, so this is one byte
				// either way. tag__ is then reused to hold the string's byte length.
				tag__ = WireFormat.makeTag(1, 0);
				size__ += ProtoWriter2.varintSize(tag__);
				
				String source__ = model.currencyCode;
				tag__ = ProtoWriter2.encodedLength(source__);
				// Example: if encodedLength reports 3 bytes for the code, this field adds 1 tag
				// byte + 1 length byte + 3 = 5.
				size__ += ProtoWriter2.varintSize(tag__) + tag__;
			}
			
		
			// -------------------------------------
			// LEN :: currency_symbol
			// -------------------------------------
			

			if (model.currencySymbol != null) {
				tag__ = WireFormat.makeTag(2, 0);
				size__ += ProtoWriter2.varintSize(tag__);
				
				String source__ = model.currencySymbol;
				tag__ = ProtoWriter2.encodedLength(source__);
				size__ += ProtoWriter2.varintSize(tag__) + tag__;
			}
			
		
			// -------------------------------------
			// I64 :: price
			// -------------------------------------
			tag__ = WireFormat.makeTag(3, 0);
			size__ += ProtoWriter2.varintSize(tag__) + 8;

			
		
			// -------------------------------------
			// I64 :: unit_price
			// -------------------------------------
			tag__ = WireFormat.makeTag(4, 0);
			size__ += ProtoWriter2.varintSize(tag__) + 8;

			
		
			// -------------------------------------
			// I64 :: original_price
			// -------------------------------------
			tag__ = WireFormat.makeTag(5, 0);
			size__ += ProtoWriter2.varintSize(tag__) + 8;

			
		
			// -------------------------------------
			// I64 :: original_unit_price
			// -------------------------------------
			tag__ = WireFormat.makeTag(6, 0);
			size__ += ProtoWriter2.varintSize(tag__) + 8;

			
		
			// -------------------------------------
			// I64 :: none_renewal_price
			// -------------------------------------
			tag__ = WireFormat.makeTag(7, 0);
			size__ += ProtoWriter2.varintSize(tag__) + 8;

			
		
			// -------------------------------------
			// I64 :: none_renewal_unit_price
			// -------------------------------------
			tag__ = WireFormat.makeTag(8, 0);
			size__ += ProtoWriter2.varintSize(tag__) + 8;

			
			
			// The total is stored on the model as well as returned, and holds the size as of this
			// call.
			model.cachedSize = size__;
			return size__;
		}
		
		// Emits fields in number order, the same set computeSizeNoTag counts: strings only when
		// non-null, every double unconditionally, so zero amounts still go on the wire.
		@Override
		public final void write(Object instance, ProtoWriter2 output) {
			PriceDetail model = (PriceDetail) instance;
			
			// -------------------------------------
			// LEN :: currency_code
			// -------------------------------------
        	if (model.currencyCode!= null) {
			String target = model.currencyCode;
				output.writeString(1, target);
			}
			
			// -------------------------------------
			// LEN :: currency_symbol
			// -------------------------------------
        	if (model.currencySymbol!= null) {
			String target2 = model.currencySymbol;
				output.writeString(2, target2);
			}
			
			// -------------------------------------
			// I64 :: price
			// -------------------------------------
			double target3 = model.price;
			output.writeDouble(3, target3);
			
			// -------------------------------------
			// I64 :: unit_price
			// -------------------------------------
			double target4 = model.unitPrice;
			output.writeDouble(4, target4);
			
			// -------------------------------------
			// I64 :: original_price
			// -------------------------------------
			double target5 = model.originalPrice;
			output.writeDouble(5, target5);
			
			// -------------------------------------
			// I64 :: original_unit_price
			// -------------------------------------
			double target6 = model.originalUnitPrice;
			output.writeDouble(6, target6);
			
			// -------------------------------------
			// I64 :: none_renewal_price
			// -------------------------------------
			double target7 = model.noneRenewalPrice;
			output.writeDouble(7, target7);
			
			// -------------------------------------
			// I64 :: none_renewal_unit_price
			// -------------------------------------
			double target8 = model.noneRenewalUnitPrice;
			output.writeDouble(8, target8);
			
		}
		
		// Loops over tags until readTag yields 0 or a tag with no case. Each case value is the
		// field number shifted left 3 bits OR'd with the wire type: 10 = (1 << 3) | 2 for a
		// length-delimited string, 25 = (3 << 3) | 1 for a 64-bit double. A field seen twice keeps
		// the later value, and doubles never seen stay 0.0.
		@Override
		public final Object read(ProtoReader2 input) {
			PriceDetail model = new PriceDetail();
			
			int tag__ = 0;
			
			READALL: while ( true ) {
			switch ( tag__ = input.readTag() ) {
				// Tag 0 ends the message; null strings become empty here, so an instance decoded
				// through this path never holds null strings.
				case 0:
					
					if (model.currencyCode == null) {
						model.currencyCode = "";
					}
					
					if (model.currencySymbol == null) {
						model.currencySymbol = "";
					}
					
					return model;
					// -------------------------------------
			// LEN :: currency_code
			// -------------------------------------
			case 10: {
				String target = input.readString();
				model.currencyCode = target;
				continue READALL;
			}
			
		// -------------------------------------
			// LEN :: currency_symbol
			// -------------------------------------
			case 18: {
				String target2 = input.readString();
				model.currencySymbol = target2;
				continue READALL;
			}
			
		// -------------------------------------
			// I64 :: price
			// -------------------------------------
			case 25: {
				// The fixed 64-bit word is reinterpreted bit for bit as a double.
				double target3 = Double.longBitsToDouble(input.readFixed64());
				model.price = target3;
				continue READALL;
			}

		// -------------------------------------
			// I64 :: unit_price
			// -------------------------------------
			case 33: {
				double target4 = Double.longBitsToDouble(input.readFixed64());
				model.unitPrice = target4;
				continue READALL;
			}

		// -------------------------------------
			// I64 :: original_price
			// -------------------------------------
			case 41: {
				double target5 = Double.longBitsToDouble(input.readFixed64());
				model.originalPrice = target5;
				continue READALL;
			}

		// -------------------------------------
			// I64 :: original_unit_price
			// -------------------------------------
			case 49: {
				double target6 = Double.longBitsToDouble(input.readFixed64());
				model.originalUnitPrice = target6;
				continue READALL;
			}

		// -------------------------------------
			// I64 :: none_renewal_price
			// -------------------------------------
			case 57: {
				double target7 = Double.longBitsToDouble(input.readFixed64());
				model.noneRenewalPrice = target7;
				continue READALL;
			}

		// -------------------------------------
			// I64 :: none_renewal_unit_price
			// -------------------------------------
			case 65: {
				double target8 = Double.longBitsToDouble(input.readFixed64());
				model.noneRenewalUnitPrice = target8;
				continue READALL;
			}
			
					// An unmatched tag is not skipped: the loop stops there, any fields after it
					// stay unread, and the same empty-string defaults are applied before the model
					// is returned.
					default:
						
					if (model.currencyCode == null) {
						model.currencyCode = "";
					}
					
					if (model.currencySymbol == null) {
						model.currencySymbol = "";
					}
					
						break READALL;
				}
			}
			
			return model;
		}
	};
	
	/**
	 * Maps each field to its camelCase JSON name, field by field, mirroring the binary codec.
	 */
	public static JsonAdapter<PriceDetail> jsonSchema = new MessageJsonAdapter() {
	
		// Dispatches on the JSON name; a name without a case is ignored and leaves the model
		// unchanged. Each double is read with nextDouble given 0.0, the value a double holds when
		// it is absent from binary input.
		@Override
		public final void readField(BaseMessage instance, String name, JsonReader reader, String value) {
			PriceDetail model = (PriceDetail) instance;
			
			switch ( name ) {
				// -------------------------------------
			// LEN :: currency_code
			// -------------------------------------
			case "currencyCode": {
				model.currencyCode = reader.nextString();
				break;
			}
			// -------------------------------------
			// LEN :: currency_symbol
			// -------------------------------------
			case "currencySymbol": {
				model.currencySymbol = reader.nextString();
				break;
			}
			// -------------------------------------
			// I64 :: price
			// -------------------------------------
			case "price": {
				model.price = reader.nextDouble(0.0);
				break;
			}
			// -------------------------------------
			// I64 :: unit_price
			// -------------------------------------
			case "unitPrice": {
				model.unitPrice = reader.nextDouble(0.0);
				break;
			}
			// -------------------------------------
			// I64 :: original_price
			// -------------------------------------
			case "originalPrice": {
				model.originalPrice = reader.nextDouble(0.0);
				break;
			}
			// -------------------------------------
			// I64 :: original_unit_price
			// -------------------------------------
			case "originalUnitPrice": {
				model.originalUnitPrice = reader.nextDouble(0.0);
				break;
			}
			// -------------------------------------
			// I64 :: none_renewal_price
			// -------------------------------------
			case "noneRenewalPrice": {
				model.noneRenewalPrice = reader.nextDouble(0.0);
				break;
			}
			// -------------------------------------
			// I64 :: none_renewal_unit_price
			// -------------------------------------
			case "noneRenewalUnitPrice": {
				model.noneRenewalUnitPrice = reader.nextDouble(0.0);
				break;
			}
			}
		}
		
		
		// Strings are written only when non-null, so an instance whose strings were never set
		// produces no currency keys; every double is always written, including 0.0.
		@Override
		public final void writeField(BaseMessage instance, JsonWriter writer) throws JsonException {
			PriceDetail model = (PriceDetail) instance;
			 {
				if (model.currencyCode != null) {
					String target = model.currencyCode;
					writer.writeString("currencyCode", target);
				}
				
				
			}
		
			{
				if (model.currencySymbol != null) {
					String target2 = model.currencySymbol;
					writer.writeString("currencySymbol", target2);
				}
				
				
			}
		
			{
				double target3 = model.price;
				writer.writeName("price");
				writer.writeDouble(target3);
			
			}
		
			{
				double target4 = model.unitPrice;
				writer.writeName("unitPrice");
				writer.writeDouble(target4);
			
			}
		
			{
				double target5 = model.originalPrice;
				writer.writeName("originalPrice");
				writer.writeDouble(target5);
			
			}
		
			{
				double target6 = model.originalUnitPrice;
				writer.writeName("originalUnitPrice");
				writer.writeDouble(target6);
			
			}
		
			{
				double target7 = model.noneRenewalPrice;
				writer.writeName("noneRenewalPrice");
				writer.writeDouble(target7);
			
			}
		
			{
				double target8 = model.noneRenewalUnitPrice;
				writer.writeName("noneRenewalUnitPrice");
				writer.writeDouble(target8);
			
			}
		
		}
		
		
		// Returns a bare instance with null strings and zero doubles; the empty-string defaults of
		// onStartObject are not applied here.
		@Override
		public final BaseMessage newMessage() {
			PriceDetail model = new PriceDetail();
			
			return model;
		}
	};
	
	/**
	 * Null on a fresh instance; the binary reader, createDefault and onStartObject replace null
	 * with an empty string.
	 */
	public String currencyCode;
	
	public String currencySymbol;
	
	/**
	 * The six amounts are written in binary and JSON even when 0.0, and an amount absent on read
	 * also stays 0.0, so after a round trip zero and absent look the same.
	 */
	public double price;
	
	public double unitPrice;
	
	public double originalPrice;
	
	public double originalUnitPrice;
	
	public double noneRenewalPrice;
	
	public double noneRenewalUnitPrice;
	
	/**
	 * clone and toMessageNano both return a fresh shallow copy; the string references are shared,
	 * and String is immutable.
	 */
	@Override
	public final MessageNano clone() {
		return copy();
	}
	
	@Override
	public final MessageNano toMessageNano() {
		return copy();
	}
	
	/**
	 * Fills null strings with empty ones; the doubles already start at 0.0.
	 */
	@Override
	public final void onStartObject() {
		
		if (currencyCode == null) {
			currencyCode = "";
		}
		
		if (currencySymbol == null) {
			currencySymbol = "";
		}
		
	}
	
	/**
	 * Combines all eight fields with multiplier 41 and stores the result in the inherited hashCode
	 * field. A stored 0 means not yet computed, so a hash that works out to 0 is recomputed on
	 * every call. Nothing in this class clears the stored value, so fields changed after the first
	 * call are not reflected.
	 */
	@Override
	public final int hashCode() {
		int h = hashCode;
		if (h == 0) {
			h = h * 41 + (currencyCode != null ? currencyCode.hashCode() : 0);
			h = h * 41 + (currencySymbol != null ? currencySymbol.hashCode() : 0);
			// Each double is folded to an int by XOR-ing the high and low 32 bits of its bit
			// pattern, the same scheme Double.hashCode uses.
			long v = Double.doubleToLongBits(price);
			h = h * 41 + ((int) (v ^ (v >>> 32)));
			v = Double.doubleToLongBits(unitPrice);
			h = h * 41 + ((int) (v ^ (v >>> 32)));
			v = Double.doubleToLongBits(originalPrice);
			h = h * 41 + ((int) (v ^ (v >>> 32)));
			v = Double.doubleToLongBits(originalUnitPrice);
			h = h * 41 + ((int) (v ^ (v >>> 32)));
			v = Double.doubleToLongBits(noneRenewalPrice);
			h = h * 41 + ((int) (v ^ (v >>> 32)));
			v = Double.doubleToLongBits(noneRenewalUnitPrice);
			h = h * 41 + ((int) (v ^ (v >>> 32)));
			hashCode = h;
		}
		
		return h;
	}
	
	/**
	 * Doubles are compared by bit pattern, matching how hashCode hashes them: NaN equals NaN here,
	 * while 0.0 and -0.0 are different.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (other instanceof PriceDetail == false) return false;
		
		PriceDetail o = (PriceDetail) other;
		if (!equals2(currencyCode, o.currencyCode)) {
			return false;
		}
		if (!equals2(currencySymbol, o.currencySymbol)) {
			return false;
		}
		if (Double.doubleToLongBits(price) != Double.doubleToLongBits(o.price)) {
			return false;
		}
		if (Double.doubleToLongBits(unitPrice) != Double.doubleToLongBits(o.unitPrice)) {
			return false;
		}
		if (Double.doubleToLongBits(originalPrice) != Double.doubleToLongBits(o.originalPrice)) {
			return false;
		}
		if (Double.doubleToLongBits(originalUnitPrice) != Double.doubleToLongBits(o.originalUnitPrice)) {
			return false;
		}
		if (Double.doubleToLongBits(noneRenewalPrice) != Double.doubleToLongBits(o.noneRenewalPrice)) {
			return false;
		}
		if (Double.doubleToLongBits(noneRenewalUnitPrice) != Double.doubleToLongBits(o.noneRenewalUnitPrice)) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Copies only the eight declared fields into a new instance; the strings are shared
	 * references.
	 */
	public final PriceDetail copy() {
		PriceDetail target = new PriceDetail();
		target.currencyCode = currencyCode;
		target.currencySymbol = currencySymbol;
		target.price = price;
		target.unitPrice = unitPrice;
		target.originalPrice = originalPrice;
		target.originalUnitPrice = originalUnitPrice;
		target.noneRenewalPrice = noneRenewalPrice;
		target.noneRenewalUnitPrice = noneRenewalUnitPrice;
		return target;
	}
	
	/**
	 * A new instance always has null strings, so both checks pass and the result has empty strings
	 * and all amounts at 0.0.
	 */
	public static PriceDetail createDefault() {
		PriceDetail target = new PriceDetail();
		
		if (target.currencyCode == null) {
			target.currencyCode = "";
		}
		
		if (target.currencySymbol == null) {
			target.currencySymbol = "";
		}
		
		return target;
	}
	/**
	 * Delegates to jsonSchema, so the output follows writeField's rules, including skipping null
	 * strings.
	 */
	@Override
	public final String toJson() {
		return jsonSchema.toJson(this);
	}
	
}
