package app.model;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Makes the JSON readers and writers of the codecs, over Gson's streaming parser and generator.
 * Streams are read as UTF-8.
 */
public final class StreamFactory {

    public final JsonReader createParser(String content) {
        return new JsonReader(new StringReader(content));
    }

    public final JsonReader createParser(InputStream in) {
        return new JsonReader(new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    public final JsonReader createReader(InputStream in) {
        return createParser(in);
    }

    public final JsonWriter createGenerator(Writer out) {
        return new JsonWriter(out);
    }
}
