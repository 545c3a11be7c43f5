/*
 * Converts values to and from JSON through one shared StreamFactory: each subclass supplies write,
 * which emits a value to a JsonWriter, and read, which builds a value from the token a JsonReader
 * stands on. Ready-made adapters cover strings, integers, doubles and Unit, and listOf, writeList,
 * writeMap, readList and readMap lift an element adapter to lists and string-keyed maps. toJson
 * runs write into a string, while fromJson and fromStream first advance the parser to its first
 * token and then call read with an empty context. Most other instance methods and constant fields
 * are further names for these.
 */
package app.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class JsonAdapter<T> {

	/**
	 * read returns Unit.INSTANCE without moving the reader, and write always throws, so this
	 * adapter can only be read.
	 */
	private static class NullAdapter extends JsonAdapter<Unit> {
		public final void write(Unit value, JsonWriter g, boolean object) {
			throw new IllegalStateException();
		}

		public final Unit read(JsonReader r, String context) {
			return Unit.INSTANCE;
		}
	}

	private static class DoubleAdapter extends JsonAdapter<Double> {
		public final void write(Double value, JsonWriter g, boolean object) throws JsonException {
			g.value(value.doubleValue());
		}

		public final Double read(JsonReader r, String context) {
			return r.nextDouble(0d);
		}
	}

	private static class IntAdapter extends JsonAdapter<Integer> {
		public final void write(Integer value, JsonWriter g, boolean object) throws JsonException {
			g.value(value);
		}

		public final Integer read(JsonReader r, String context) {
			return r.nextInt(0);
		}
	}

	public static final JsonAdapter<Unit> NULL_ADAPTER = new NullAdapter();
	public static final JsonAdapter<Double> DOUBLE_ADAPTER = new DoubleAdapter();
	public static final JsonAdapter<Integer> INT_ADAPTER = new IntAdapter();

	/**
	 * DEFAULT is the same instance as NULL_ADAPTER, while DOUBLE_ADAPTER2 and INT_ADAPTER2 are
	 * separate instances of the same classes.
	 */
	public static final JsonAdapter<Unit> DEFAULT = NULL_ADAPTER;
	public static final JsonAdapter<Double> DOUBLE_ADAPTER2 = new DoubleAdapter();
	public static final JsonAdapter<Integer> INT_ADAPTER2 = new IntAdapter();

	public abstract void write(T o, JsonWriter g, boolean alwaysStart) throws JsonException;

	public static final JsonAdapter<String> STRING_ADAPTER = new JsonAdapter<String>() {
		public final void write(String value, JsonWriter g, boolean object) throws JsonException {
			g.writeString(value);
		}
		public final String read(JsonReader r, String context) {
			// A JSON null gives a null string rather than going through nextString.
			return (r.peek() == JsonToken.VALUE_NULL) ? null : r.nextString();
		}
	};

	public static final StreamFactory getFactory() {

		// The second check inside the lock keeps two threads that both saw null from each creating
		// a factory.
		if (factory == null) {
			synchronized (JsonAdapter.class) {
				if (factory == null) {
					factory = new StreamFactory();
				}
			}
		}

		return factory;
	}

	public static final StreamFactory readerFactory() {
		return getFactory();
	}

	public abstract T read(JsonReader r, String context);

	/**
	 * Builds a new adapter on each call; it holds only the element adapter and delegates to
	 * writeList and readList.
	 */
	public static <T> JsonAdapter<List<T>> listOf(final JsonAdapter<T> elementAdapter) {
		return new JsonAdapter<List<T>>() {
			public final void write(List<T> value, JsonWriter g, boolean object) throws JsonException {
				writeList(value, g, elementAdapter);
			}
			public final List<T> read(JsonReader r, String context) {
				return readList(r, elementAdapter, context);
			}
		};
	}

	/**
	 * A null list writes JSON null; each element is written with alwaysStart true, so message
	 * elements get their own braces.
	 */
	public static <K> void writeList(List<K> list, JsonWriter g, JsonAdapter<K> adapter) throws JsonException {
		if (list == null) {
			g.nullValue();
		} else {
			g.beginArray();
			for (K val : list) {
				// Null elements are skipped, so a list of a, null and b writes a two-element
				// array.
				if (val != null) {
					adapter.write(val, g, true);
				}
			}
			g.endArray();
		}
	}

	/**
	 * Unlike writeList, every entry is written, and a null value is passed on to the element
	 * adapter.
	 */
	public static <K> void writeMap(Map<String, K> map, JsonWriter g, JsonAdapter<K> adapter) throws JsonException {
		if (map == null) {
			g.nullValue();
		} else {
			g.beginObject();
			for (Map.Entry<String, K> e : map.entrySet()) {
				g.name(e.getKey());
				adapter.write(e.getValue(), g, true);
			}
			g.endObject();
		}
	}

	/**
	 * Returns null when the reader does not stand on a start-of-array token, and an empty list for
	 * an empty array.
	 */
	public static <K> List<K> readList(JsonReader parser, JsonAdapter<K> adapter, String context) {
		List<K> result = null;
		JsonToken t = parser.peek();

		if (t == JsonToken.START_ARRAY) {
			result = new ArrayList<>(0);

			// Each next() moves onto the following element or onto the closing token, so the
			// element adapter always starts on its element's first token.
			while (parser.next() != JsonToken.END_ARRAY) {
				K val = adapter.read(parser, context);
				// As in writeList, null results are dropped, so the list can be shorter than the
				// array.
				if (val != null) {
					result.add(val);
				}
			}
		}

		return result;
	}

	/**
	 * Returns null unless the reader stands on a start-of-object token; the loop stands on each
	 * field name, reads it, then steps to its value.
	 */
	public static <K> HashMap<String, K> readMap(JsonReader parser, JsonAdapter<K> adapter, String context) {

		HashMap<String, K> result = null;
		JsonToken t = parser.peek();

		if (t == JsonToken.START_OBJECT) {
			result = new HashMap<>();

			while (parser.next() != JsonToken.END_OBJECT) {
				String name = parser.getText();
				parser.next();
				K val = adapter.read(parser, context);
				// Null values are kept, unlike in readList, and a repeated key keeps the last
				// value read.
				result.put(name, val);
			}
		}

		return result;
	}

	/** The string adapter, under the names the message classes use. */
	public static final JsonAdapter<String> STRING = STRING_ADAPTER;
	public static final JsonAdapter<String> ANY = STRING_ADAPTER;
	public static final JsonAdapter<String> STRING_LIST = STRING_ADAPTER;
	public static final JsonAdapter<String> stringAdapter = STRING_ADAPTER;
	public static final JsonAdapter<String> stringJsonAdapter = STRING_ADAPTER;
	public static final JsonAdapter<String> instance = STRING_ADAPTER;
	public static final JsonAdapter<String> stringSchema = STRING_ADAPTER;
	public static final JsonAdapter<String> stringListSchema = STRING_ADAPTER;
	public static final JsonAdapter<String> stringListAdapter = STRING_ADAPTER;
	/**
	 * INTEGER and DOUBLE are the same instances as INT_ADAPTER and DOUBLE_ADAPTER.
	 */
	public static final JsonAdapter<Integer> INTEGER = INT_ADAPTER;
	public static final JsonAdapter<Double> DOUBLE = DOUBLE_ADAPTER;

	public final JsonAdapter<List<T>> newListAdapter() {
		return listOf(this);
	}

	/** Reads the value the reader stands on. */
	public T readValue(JsonReader r, String context) {
		return read(r, context);
	}

	public final T fromJson(JsonReader r, String context) {
		return read(r, context);
	}

	public final T readObject(JsonReader r, String context) {
		return read(r, context);
	}

	/**
	 * This and the following encoders all return toJson(data).
	 */
	public final String convert(T data) {
		return toJson(data);
	}

	public final String toRequest(T data) {
		return toJson(data);
	}

	public final String encode(T data) {
		return toJson(data);
	}

	public final String serialize(T data) {
		return toJson(data);
	}

	public final String toJsonString(T data) {
		return toJson(data);
	}

	public final String ˍˎ(T data) {
		return toJson(data);
	}

	/**
	 * decode and parse both go through fromJson(String).
	 */
	public final T decode(String jsonStr) {
		return fromJson(jsonStr);
	}

	public final T parse(String jsonStr) {
		return fromJson(jsonStr);
	}

	public JsonAdapter<List<T>> listAdapter = null;
	public JsonAdapter<Map<String, T>> mapAdapter = null;

	public final String toJson(T data) {


        StringWriter sw = new StringWriter();
        // An IOException from creating, writing or closing is caught and ignored, so the result
        // then holds whatever reached sw before it.
        try {
            JsonWriter g = JsonAdapter.getFactory().createGenerator(sw);
            write(data, g, true);
            g.close();
        } catch (IOException ex) {
        }
        return sw.toString();
    }


	/**
	 * next() positions the parser on the first token before read runs; the top-level context is
	 * empty. A failure reading the stream comes out as the IOException the reader met.
	 */
	public final T fromStream(InputStream stream) throws IOException {
		try {
			JsonReader parser = getFactory().createParser(stream);
			try {
				parser.next();
				T result = read(parser, "");

				return result;
			} finally {
				// The parser is closed in finally, so it is released even when read throws.
				parser.close();
			}
		} catch (UncheckedIOException e) {
			throw e.getCause();
		}
	}

	/**
	 * Takes the same steps as fromStream but with no try/finally or unwrapping, so an exception
	 * from next or read propagates as thrown.
	 */
	public final T fromJson(String jsonStr) {
		JsonReader parser = getFactory().createParser(jsonStr);
		parser.next();
		T result = read(parser, "");
		parser.close();

		return result;
	}

	/**
	 * Filled lazily by getFactory.
	 */
	public static StreamFactory factory;
}
