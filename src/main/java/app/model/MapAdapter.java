/*
 * JSON adapter for string-keyed maps that delegates to writeMap and readMap with its element
 * adapter, so a null map writes JSON null.
 */
package app.model;

import java.util.Map;

public final class MapAdapter<T> extends JsonAdapter<Map<String, T>> {

	public MapAdapter(JsonAdapter<T> elementAdapter) {
		this.elementAdapter = elementAdapter;
	}

	public final void write(Map<String, T> map, JsonWriter subWriter, boolean object) throws JsonException {
		writeMap(map, subWriter, this.elementAdapter);
	}

	public final Map<String, T> read(JsonReader parser, String context) {
		return readMap(parser, this.elementAdapter, context);
	}

	private final JsonAdapter<T> elementAdapter;
}
