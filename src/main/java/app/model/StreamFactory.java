package app.model;

import java.io.InputStream;
import java.io.Reader;
import java.io.Serializable;
import java.io.StringReader;
import java.io.Writer;
import java.lang.ref.SoftReference;

public final class StreamFactory implements FactoryContract, Serializable {
    private static final long serialVersionUID = 3306684576057132431L;
    /**
     * Defaults are bit masks computed once, when the class loads.
     */
    protected static final int defaultReadFeatures = Feature2.collectDefaults();
    protected static final int defaultParserFeatures = JsonReader.ParserFeature.collectDefaults();
    protected static final int defaultGeneratorFeatures = JsonWriter.WriterFeature.collectDefaults();
    private static final CharacterEscapes defaultCharacterEscapes = DefaultFeatures.DEFAULT_CHARACTER_ESCAPES;
    /**
     * One recycler per thread, held softly so the garbage collector may reclaim it;
     * getThreadBufferRecycler then builds a new one.
     */
    protected static final ThreadLocal<SoftReference<BufferRecycler>> softBufferCache = new ThreadLocal();
    protected CharacterEscapes characterEscapes;
    /**
     * Transient fields are not serialized; readResolve rebuilds them through the copy constructor.
     */
    protected final transient SymbolCanonicalizer bufferRecycler;
    protected ObjectCodec codec;
    protected int generatorFeatures;
    protected StreamLoader inputDecorator;
    protected OutputDecorator outputDecorator;
    protected int parserFeatures;
    protected PrettyPrinter prettyPrinter;
    protected int readFeatures;
    protected final transient TextBufferRecycler textBufferRecycler;

    public enum Feature2 {
        INTERN_FIELD_NAMES(true),
        CANONICALIZE_FIELD_NAMES(true),
        FAIL_ON_SYMBOL_HASH_OVERFLOW(true);
        
        private final boolean _defaultState;

        // Bit mask of all features that are enabled by default.
        public static int collectDefaults() {
            // All three features default to true, so bits 0, 1 and 2 give 7.
            int i = 0;
            Feature2[] values = values();
            int length = values.length;
            int i2 = 0;
            while (i2 < length) {
                int i3;
                Feature2 feature2 = values[i2];
                if (feature2.getEnabledByDefault()) {
                    i3 = i | (1 << feature2.ordinal());
                } else {
                    i3 = i;
                }
                i2++;
                i = i3;
            }
            return i;
        }

        private Feature2(boolean state) {
            this._defaultState = state;
        }

        public final boolean getEnabledByDefault() {
            return this._defaultState;
        }

        public final boolean enabledIn(int flags) {
            // Bit position is the ordinal: ordinal 2 is mask 4, set in 7, clear in 3. Reordering
            // constants changes stored masks, and more than 32 constants would not fit an int.
            return (flags & (1 << ordinal())) != 0;
        }
    }

    /**
     * Defaults are assigned first, then overwritten with the source's settings; a fresh root
     * canonicalizer is created rather than shared.
     */
    protected StreamFactory(StreamFactory streamFactory, ObjectCodec objectCodec) {
        this.bufferRecycler = SymbolCanonicalizer.createRoot();
        this.textBufferRecycler = TextBufferRecycler.getInstance();
        this.readFeatures = defaultReadFeatures;
        this.parserFeatures = defaultParserFeatures;
        this.generatorFeatures = defaultGeneratorFeatures;
        this.characterEscapes = defaultCharacterEscapes;
        this.codec = null;
        this.readFeatures = streamFactory.readFeatures;
        this.parserFeatures = streamFactory.parserFeatures;
        this.generatorFeatures = streamFactory.generatorFeatures;
        this.prettyPrinter = streamFactory.prettyPrinter;
        this.inputDecorator = streamFactory.inputDecorator;
        this.outputDecorator = streamFactory.outputDecorator;
        this.characterEscapes = streamFactory.characterEscapes;
    }

    protected final Object readResolve() {
        return new StreamFactory(this, this.codec);
    }

    @Override
    public final FormatType getFormatType() {
        return FormatTypes.JSON;
    }

    public StreamFactory(ObjectCodec oc) {
        this.bufferRecycler = SymbolCanonicalizer.createRoot();
        this.textBufferRecycler = TextBufferRecycler.getInstance();
        this.readFeatures = defaultReadFeatures;
        this.parserFeatures = defaultParserFeatures;
        this.generatorFeatures = defaultGeneratorFeatures;
        this.characterEscapes = defaultCharacterEscapes;
        this.codec = oc;
    }

    public StreamFactory() {
        this(null);
    }

    public final JsonReader createParser(String content) {
        int len = content.length();
        // A decorator, or content over 32768 chars, goes through a StringReader instead of one
        // copied buffer.
        if (this.inputDecorator != null || len > 32768 || !useCharArrays()) {
            StringReader stringReader = new StringReader(content);
            FontSource fontSource = new FontSource(getThreadBufferRecycler(), stringReader, false);
            Reader r = this.inputDecorator == null ? stringReader : this.inputDecorator.loadFromReader(fontSource, stringReader);
            // A decorator returning null falls back to the plain reader.
            if (r == null) {
                r = stringReader;
            }
            return new ParserImpl(fontSource, this.parserFeatures, r, this.codec, this.bufferRecycler.makeChild(this.readFeatures));
        }
        // Short content without a decorator is parsed straight from a char buffer.
        FontSource fontSource2 = new FontSource(getThreadBufferRecycler(), content, true);
        // The buffer must hold at least len chars, or getChars throws IndexOutOfBoundsException.
        char[] buf = fontSource2.allocateCharBuffer(len);
        content.getChars(0, len, buf, 0);
        // Start 0 and end len cover exactly the copied content.
        return new ParserImpl(fontSource2, this.parserFeatures, null, this.codec, this.bufferRecycler.makeChild(this.readFeatures), buf, 0, 0 + len, true);
    }

    public static BufferRecycler getThreadBufferRecycler() {
        BufferRecycler br;
        SoftReference<BufferRecycler> ref = (SoftReference) softBufferCache.get();
        if (ref == null) {
            br = null;
        } else {
            br = (BufferRecycler) ref.get();
        }
        if (br != null) {
            return br;
        }
        br = new BufferRecycler();
        softBufferCache.set(new SoftReference(br));
        return br;
    }

    public final JsonReader createParser(InputStream in) {
        FontSource simpleSource = new FontSource(getThreadBufferRecycler(), in, false);
        if (this.inputDecorator != null) {
            InputStream decorated = this.inputDecorator.loadFromStream(simpleSource, in);
            // A decorator returning null leaves the original stream in use.
            if (decorated != null) {
                in = decorated;
            }
        }
        return new ReaderBasedParser(simpleSource, in).configure(this.parserFeatures, this.codec, this.textBufferRecycler, this.bufferRecycler, this.readFeatures);
    }

    public final JsonWriter createGenerator(Writer out) {
        FontSource simpleSource = new FontSource(getThreadBufferRecycler(), out, false);
        if (this.outputDecorator != null) {
            Writer decorated = this.outputDecorator.loadFromWriter(simpleSource, out);
            if (decorated != null) {
                out = decorated;
            }
        }
        JsonGeneratorImpl jsonGeneratorImpl = new JsonGeneratorImpl(simpleSource, this.generatorFeatures, this.codec, out);
        if (this.prettyPrinter != null) {
            jsonGeneratorImpl.setPrettyPrinter(this.prettyPrinter);
        }
        // Compared by reference: escapes are set only when a different instance replaced the
        // default.
        if (this.characterEscapes != defaultCharacterEscapes) {
            jsonGeneratorImpl.setCharacterEscapes(this.characterEscapes);
        }
        return jsonGeneratorImpl;
    }

    /**
     * Always true, so only the decorator and length decide the path in createParser.
     */
    public static boolean useCharArrays() {
        return true;
    }
}
