/*
 * Holds a flat record of five string fields and five int fields and moves it between protobuf wire
 * bytes and JSON text. The static parser measures, writes and reads the binary form using field
 * numbers 1 to 10, and the static jsonAdapter maps the same fields to keys spelled exactly like
 * the Java fields. Both writers skip null strings but always emit the int fields. The binary
 * reader turns absent strings into empty ones, so a decoded record has no null strings. copy backs
 * both clone and toMessageNano, and hashCode caches its result, so hashing assumes the fields stop
 * changing once hashed.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ActivityStatistics extends BaseMessage implements Cloneable, Serializable {
	public String packageName;
	public String action;
	public String className;
	public String from;
	public int cycleTime;
	public int count;
	public int interval;
	public int mode;
	public int isOpen;
	public String statisticsKey;

	public ActivityStatistics() {
	}

	/**
	 * Builds a field-by-field shallow copy; the strings are shared references, which is harmless
	 * because Java strings are immutable.
	 */
	public ActivityStatistics copy() {
		ActivityStatistics app = new ActivityStatistics();
		app.packageName = packageName;
		app.action = action;
		app.className = className;
		app.from=from;
		app.cycleTime = cycleTime;
		app.count = count;
		app.interval = interval;
		app.mode = mode;
		app.isOpen = isOpen;
		app.statisticsKey = statisticsKey;
		
		return app;
	}

	@Override
	public MessageNano toMessageNano() {
		return copy();
	}

	/**
	 * Binary adapter whose methods must agree: computeSizeNoTag predicts exactly the bytes that
	 * write emits, so a field added to one needs the same change in the other.
	 */
	public static ProtoAdapter2<ActivityStatistics> parser = new CachedSizeAdapter() {
		{
			// Wire type 2 is protobuf's length-delimited type.
			wireType = 2;
		}

		@Override
		public int computeSizeNoTag(Object object) {
			ActivityStatistics app = (ActivityStatistics) object;
			int size;
			// The first field initialises size, so a null packageName starts the total at zero.
			if (app.packageName != null) {
				String packageName = app.packageName;
				int tagSize = ProtoWriter2.varint32Size(WireFormat.makeTag(1, 0));
				int length = ProtoWriter2.utf8Length(packageName);
				size = tagSize + (ProtoWriter2.varint32Size(length) + length);
			} else {
				size = 0;
			}
			if (app.action != null) {
				String action = app.action;
				int tagSize = ProtoWriter2.varint32Size(WireFormat.makeTag(2, 0));
				int length = ProtoWriter2.utf8Length(action);
				size += tagSize + (ProtoWriter2.varint32Size(length) + length);
			}
			if (app.className != null) {
				String className = app.className;
				int tagSize = ProtoWriter2.varint32Size(WireFormat.makeTag(3, 0));
				int length = ProtoWriter2.utf8Length(className);
				size += tagSize + (ProtoWriter2.varint32Size(length) + length);
			}
			if (app.from != null) {
				String from = app.from;
				int tagSize = ProtoWriter2.varint32Size(WireFormat.makeTag(4, 0));
				int length = ProtoWriter2.utf8Length(from);
				size += tagSize + (ProtoWriter2.varint32Size(length) + length);
			}
			// negative int32 values always take ten bytes
			int cycleTime = app.cycleTime;
			// The five int fields are counted unconditionally, even at zero, because write always
			// emits them.
			size += ProtoWriter2.varint32Size(WireFormat.makeTag(5, 0))
					+ (cycleTime >= 0 ? ProtoWriter2.varint32Size(cycleTime) : 10);
			int count = app.count;
			size += ProtoWriter2.varint32Size(WireFormat.makeTag(6, 0))
					+ (count >= 0 ? ProtoWriter2.varint32Size(count) : 10);
			int interval = app.interval;
			size += ProtoWriter2.varint32Size(WireFormat.makeTag(7, 0))
					+ (interval >= 0 ? ProtoWriter2.varint32Size(interval) : 10);
			int mode = app.mode;
			size += ProtoWriter2.varint32Size(WireFormat.makeTag(8, 0))
					+ (mode >= 0 ? ProtoWriter2.varint32Size(mode) : 10);
			int isOpen = app.isOpen;
			size += ProtoWriter2.varint32Size(WireFormat.makeTag(9, 0))
					+ (isOpen >= 0 ? ProtoWriter2.varint32Size(isOpen) : 10);
			if (app.statisticsKey != null) {
				String statisticsKey = app.statisticsKey;
				int tagSize = ProtoWriter2.varint32Size(WireFormat.makeTag(10, 0));
				int length = ProtoWriter2.utf8Length(statisticsKey);
				size += tagSize + (ProtoWriter2.varint32Size(length) + length);
			}
			// Stores the total in the message's cachedSize field as well as returning it.
			app.cachedSize = size;
			return size;
		}

		@Override
		public void write(Object object, ProtoWriter2 writer) {
			ActivityStatistics app = (ActivityStatistics) object;

			if (app.packageName != null) {
				writer.writeString(1, app.packageName);
			}
			if (app.action != null) {
				writer.writeString(2, app.action);
			}
			if (app.className != null) {
				writer.writeString(3, app.className);
			}
			if (app.from != null) {
				writer.writeString(4, app.from);
			}
			writer.writeInt32(5, app.cycleTime);
			writer.writeInt32(6, app.count);
			writer.writeInt32(7, app.interval);
			writer.writeInt32(8, app.mode);
			writer.writeInt32(9, app.isOpen);
			if (app.statisticsKey != null) {
				writer.writeString(10, app.statisticsKey);
			}
		}

		@Override
		public Object read(ProtoReader2 reader) {
			ActivityStatistics app = new ActivityStatistics();
			int tag;
			label: while (true) {
				tag = reader.readTag();
				switch (tag) {
				case 0:
					break label;
				case 10:
					app.packageName = reader.readString();
					continue;
				case 18:
					app.action = reader.readString();
					continue;
				case 26:
					app.className = reader.readString();
					continue;
				case 34:
					app.from = reader.readString();
					continue;					
				case 40:
					app.cycleTime = reader.readInt32();
					continue;
				case 48:
					app.count = reader.readInt32();
					continue;
				case 56:
					app.interval = reader.readInt32();
					continue;
				case 64:
					app.mode = reader.readInt32();
					continue;
				case 72:
					app.isOpen = reader.readInt32();
					continue;
				case 82:
					app.statisticsKey = reader.readString();
					continue;
				}

				// Reached only when the tag matched no case, so an unrecognised tag ends parsing
				// and any later fields in the input are not read.
				break;
			}
			// missing strings default to empty
			if (app.packageName == null) {
				app.packageName = "";
			}
			if (app.action == null) {
				app.action = "";
			}
			if (app.className == null) {
				app.className = "";
			}
			if (app.from == null) {
				app.from = "";
			}
			if (app.statisticsKey== null) {
				app.statisticsKey= "";
			}
			
			return app;
		}
	};

	/**
	 * JSON keys are spelled exactly like the Java field names.
	 */
	public static JsonAdapter<ActivityStatistics> jsonAdapter = new MessageJsonAdapter() {
		@Override
		public void readField(BaseMessage message, String name,
				JsonReader jsonReader, String s) {
			ActivityStatistics app = (ActivityStatistics) message;

			switch (name) {
			case "packageName":
				app.packageName = jsonReader.nextString();
				break;
			case "action":
				app.action = jsonReader.nextString();
				break;
			case "className":
				app.className = jsonReader.nextString();
				break;
			case "from":
				app.from = jsonReader.nextString();
				break;				
			case "cycleTime":
				app.cycleTime = jsonReader.nextInt(0);
				break;
			case "count":
				app.count = jsonReader.nextInt(0);
				break;
			case "interval":
				app.interval = jsonReader.nextInt(0);
				break;
			case "mode":
				app.mode = jsonReader.nextInt(0);
				break;
			case "isOpen":
				app.isOpen = jsonReader.nextInt(0);
				break;
			case "statisticsKey":
				app.statisticsKey= jsonReader.nextString();
				break;				
			}
		}

		@Override
		public void writeField(BaseMessage message, JsonWriter writer)
				throws JsonException {
			ActivityStatistics msg = (ActivityStatistics) message;

			if (msg.packageName != null) {
				writer.writeStringValue("packageName", msg.packageName);
			}
			if (msg.action != null) {
				writer.writeStringValue("action", msg.action);
			}
			if (msg.className != null) {
				writer.writeStringValue("className", msg.className);
			}
			if (msg.from != null) {
				writer.writeStringValue("from", msg.from);
			}			
			writer.writeName("cycleTime");
			writer.writeNumber(msg.cycleTime);
			writer.writeName("count");
			writer.writeNumber(msg.count);
			writer.writeName("interval");
			writer.writeNumber(msg.interval);
			writer.writeName("mode");
			writer.writeNumber(msg.mode);
			writer.writeName("isOpen");
			writer.writeNumber(msg.isOpen);
			if (msg.statisticsKey != null) {
				writer.writeStringValue("statisticsKey", msg.statisticsKey);
			}					
		}

		@Override
		public BaseMessage newMessage() {
			return new ActivityStatistics();
		}
	};

	/**
	 * Returns a new instance built by copy rather than using Object.clone.
	 */
	@Override
	public MessageNano clone() {
		return copy();
	}

	@Override
	public void onStartObject() {
		if (packageName == null) {
			packageName = "";
		}
		if (action == null) {
			action = "";
		}
		if (className == null) {
			className = "";
		}
		if (from == null) {
			from = "";
		}
		if (statisticsKey == null) {
			statisticsKey = "";
		}		
	}

	@Override
	public int hashCode() {
		int hash = this.hashCode;
		if (hash == 0) {

			hash = 41 * hash
					+ ((packageName != null) ? packageName.hashCode()
							: 0);
			hash = 41 * hash + ((action != null) ? action.hashCode() : 0);
			hash = 41 * hash + ((className != null) ? className.hashCode() : 0);
			hash = 41 * hash + ((from != null) ? from.hashCode() : 0);			
			hash = 41 * hash + cycleTime;
			hash = 41 * hash + count;
			hash = 41 * hash + interval;
			hash = 41 * hash + mode;
			hash = 41 * hash + isOpen;
			hash = 41 * hash + ((statisticsKey != null) ? statisticsKey.hashCode() : 0);			

			this.hashCode = hash;
		}
		return hash;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}

		if (!(o instanceof ActivityStatistics)) {
			return false;
		}

		final ActivityStatistics app = (ActivityStatistics) o;

		return equals2(this.packageName, app.packageName)
				&& equals2(this.action, app.action)
				&& equals2(this.className, app.className)
				&& equals2(this.from, app.from)				
				&& cycleTime == app.cycleTime
				&& count == app.count
				&& interval == app.interval
				&& mode == app.mode
				&& isOpen == app.isOpen
				&& equals2(this.statisticsKey, app.statisticsKey);
	}

	@Override
	public String toJson() {
		return jsonAdapter.toJson(this);
	}
}
