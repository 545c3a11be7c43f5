package com.ta.utdid2.c.a;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads and writes the values of a store (see d) as XML: a map element holding one element per
 * value, named after its type (string, int, long, float, boolean), with a name attribute.
 */
final class e {

    private e() {
    }

    /** The values that the stream holds. */
    static HashMap a(InputStream in) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, "utf-8");
        HashMap<String, Object> map = new HashMap<>();
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG || "map".equals(parser.getName())) {
                continue;
            }
            String tag = parser.getName();
            String name = parser.getAttributeValue(null, "name");
            if (name == null) {
                throw new XmlPullParserException("value without a name: " + tag);
            }
            String value = parser.getAttributeValue(null, "value");
            switch (tag) {
                case "string":
                    map.put(name, parser.nextText());
                    break;
                case "int":
                    map.put(name, Integer.parseInt(value));
                    break;
                case "long":
                    map.put(name, Long.parseLong(value));
                    break;
                case "float":
                    map.put(name, Float.parseFloat(value));
                    break;
                case "boolean":
                    map.put(name, Boolean.parseBoolean(value));
                    break;
                default:
                    throw new XmlPullParserException("unknown value type: " + tag);
            }
        }
        return map;
    }

    /** Writes the values to the stream. */
    static void a(Map map, OutputStream out) throws XmlPullParserException, IOException {
        XmlSerializer serializer = Xml.newSerializer();
        serializer.setOutput(out, "utf-8");
        serializer.startDocument(null, true);
        serializer.startTag(null, "map");
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            Object value = entry.getValue();
            String name = String.valueOf(entry.getKey());
            if (value instanceof String) {
                serializer.startTag(null, "string").attribute(null, "name", name).text((String) value).endTag(null, "string");
            } else {
                String tag = value instanceof Integer ? "int" : value instanceof Long ? "long"
                        : value instanceof Float ? "float" : value instanceof Boolean ? "boolean" : null;
                if (tag == null) {
                    throw new XmlPullParserException("value of unknown type: " + name);
                }
                serializer.startTag(null, tag).attribute(null, "name", name).attribute(null, "value", String.valueOf(value))
                        .endTag(null, tag);
            }
        }
        serializer.endTag(null, "map");
        serializer.endDocument();
    }
}
