/*
 * Holds a quote report of an id, the quote, its source and a report text, and converts it between
 * protobuf and JSON. The schema adapter sizes, writes and reads fields 1 to 4; it skips null
 * strings on output and turns absent strings into empty ones on input. The JSON adapter reads and
 * writes the same fields by key, with quoteSource named quote_source. onStartObject applies the
 * same empty-string defaults, and equals and the cached hashCode cover the id and the three
 * strings.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class QuoteReport extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<QuoteReport> schema = new CachedSizeAdapter() {
        {
            // Wire type 2 marks the message as length-delimited when nested in another message.
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
            QuoteReport quoteReport = (QuoteReport) obj;
            int i2 = quoteReport.id;
            // The id is always counted, at 10 bytes when negative because int32 varints are
            // sign-extended.
            int i = 0 + (ProtoWriter2.varintSize(WireFormat.makeTag(1, 0)) + (i2 >= 0 ? ProtoWriter2.varintSize(i2) : 10));
            if (quoteReport.quote != null) {
                String str = quoteReport.quote;
                i2 = ProtoWriter2.varintSize(WireFormat.makeTag(2, 0));
                int utf8Size = ProtoWriter2.utf8Size(str);
                // A string costs its tag, a varint length and its UTF-8 bytes; for example quote
                // "abc" adds 1 + 1 + 3 = 5 bytes.
                i += i2 + (ProtoWriter2.varintSize(utf8Size) + utf8Size);
            }
            if (quoteReport.quoteSource != null) {
                String str2 = quoteReport.quoteSource;
                i2 = ProtoWriter2.varintSize(WireFormat.makeTag(3, 0));
                int utf8Size2 = ProtoWriter2.utf8Size(str2);
                i += i2 + (ProtoWriter2.varintSize(utf8Size2) + utf8Size2);
            }
            if (quoteReport.report != null) {
                String str3 = quoteReport.report;
                i2 = ProtoWriter2.varintSize(WireFormat.makeTag(4, 0));
                int utf8Size3 = ProtoWriter2.utf8Size(str3);
                i += i2 + (ProtoWriter2.varintSize(utf8Size3) + utf8Size3);
            }
            // Null strings add nothing, matching write, which skips them; the sum is also cached
            // in cachedSize.
            quoteReport.cachedSize = i;
            return i;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 codedOutput) {
            QuoteReport quoteReport = (QuoteReport) obj;
            // id is written even when 0, while each string is written only when non-null, in
            // field-number order.
            codedOutput.writeInt32(1, quoteReport.id);
            if (quoteReport.quote != null) {
                codedOutput.writeString(2, quoteReport.quote);
            }
            if (quoteReport.quoteSource != null) {
                codedOutput.writeString(3, quoteReport.quoteSource);
            }
            if (quoteReport.report != null) {
                codedOutput.writeString(4, quoteReport.report);
            }
        }

        @Override
        public final Object read(ProtoReader2 codedInput) {
            QuoteReport quoteReport = new QuoteReport();
            while (true) {
                // Tags 8, 18, 26 and 34 are fields 1 to 4; the low three bits are the wire type, 0
                // for the varint id and 2 for the length-delimited strings.
                int readTag = codedInput.readTag();
                if (readTag != 0) {
                    if (readTag != 8) {
                        if (readTag != 18) {
                            if (readTag != 26) {
                                if (readTag != 34) {
                                    // An unrecognized tag stops reading without reading its value;
                                    // the fields read so far are kept.
                                    break;
                                }
                                quoteReport.report = codedInput.readString();
                            } else {
                                quoteReport.quoteSource = codedInput.readString();
                            }
                        } else {
                            quoteReport.quote = codedInput.readString();
                        }
                    } else {
                        quoteReport.id = codedInput.readInt32();
                    }
                } else {
                    // At end of input each absent string becomes empty, so a report returned by
                    // read has no null strings.
                    if (quoteReport.quote == null) {
                        quoteReport.quote = "";
                    }
                    if (quoteReport.quoteSource == null) {
                        quoteReport.quoteSource = "";
                    }
                    if (quoteReport.report == null) {
                        quoteReport.report = "";
                    }
                    return quoteReport;
                }
            }
            // The unknown-tag exit applies the same empty-string defaults as the end-of-input
            // path.
            if (quoteReport.quote == null) {
                quoteReport.quote = "";
            }
            if (quoteReport.quoteSource == null) {
                quoteReport.quoteSource = "";
            }
            if (quoteReport.report == null) {
                quoteReport.report = "";
            }
            return quoteReport;
        }
    };
    public static JsonAdapter<QuoteReport> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage jsonMessage, String str, JsonReader jsonReader, String str2) {
            QuoteReport quoteReport = (QuoteReport) jsonMessage;
            int obj = -1;
            // Dispatches on the key's hashCode and then confirms with equals, so a different key
            // that shares a hash does not match.
            int hashCode = str.hashCode();
            if (hashCode != -934521548) {
                if (hashCode != -190766274) {
                    if (hashCode != 3355) {
                        if (hashCode == 107953788 && str.equals("quote")) {
                            obj = 1;
                        }
                    } else if (str.equals("id")) {
                        obj = 0;
                    }
                } else if (str.equals("quote_source")) {
                    obj = 2;
                }
            } else if (str.equals("report")) {
                obj = 3;
            }
            // Keys that match none of the four leave obj at -1 and are ignored.
            switch (obj) {
                case 0:
                    quoteReport.id = jsonReader.nextInt(0);
                    return;
                case 1:
                    quoteReport.quote = jsonReader.nextString();
                    return;
                case 2:
                    quoteReport.quoteSource = jsonReader.nextString();
                    return;
                case 3:
                    quoteReport.report = jsonReader.nextString();
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage jsonMessage, JsonWriter jsonWriter) throws JsonException {
            QuoteReport quoteReport = (QuoteReport) jsonMessage;
            // id is always written; each string is written only when non-null, so a null string is
            // left out of the JSON rather than written.
            int i = quoteReport.id;
            jsonWriter.name("id");
            jsonWriter.writeInt(i);
            if (quoteReport.quote != null) {
                jsonWriter.stringField("quote", quoteReport.quote);
            }
            if (quoteReport.quoteSource != null) {
                jsonWriter.stringField("quote_source", quoteReport.quoteSource);
            }
            if (quoteReport.report != null) {
                jsonWriter.stringField("report", quoteReport.report);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new QuoteReport();
        }
    };
    public int id;
    public String quote;
    public String quoteSource;
    public double ratio;
    public String report;

    @Override
    public final MessageNano clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    /**
     * Replaces null strings with empty ones, the same defaults the wire reader applies.
     */
    @Override
    public final void onStartObject() {
        if (this.quote == null) {
            this.quote = "";
        }
        if (this.quoteSource == null) {
            this.quoteSource = "";
        }
        if (this.report == null) {
            this.report = "";
        }
    }

    @Override
    public final int hashCode() {
        // Computed once and cached in hashCode; a null string contributes 0, and a result of 0 is
        // recomputed on every call.
        int i = this.hashCode;
        if (i == 0) {
            i = (i * 41) + this.id;
            i = (i * 41) + (this.quote != null ? this.quote.hashCode() : 0);
            i = (i * 41) + (this.quoteSource != null ? this.quoteSource.hashCode() : 0);
            i = (i * 41) + (this.report != null ? this.report.hashCode() : 0);
            this.hashCode = i;
        }
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QuoteReport)) {
            return false;
        }
        QuoteReport quoteReport = (QuoteReport) obj;
        // Compares id, then each string through equals2, stopping at the first mismatch.
        if (this.id == quoteReport.id && equals2(this.quote, quoteReport.quote) && equals2(this.quoteSource, quoteReport.quoteSource) && equals2(this.report, quoteReport.report)) {
            z = true;
        }
        return z;
    }

    /**
     * Copies id and shares the three String references with a new instance.
     */
    public final QuoteReport copy() {
        QuoteReport quoteReport = new QuoteReport();
        quoteReport.id = this.id;
        quoteReport.quote = this.quote;
        quoteReport.quoteSource = this.quoteSource;
        quoteReport.report = this.report;
        return quoteReport;
    }

    /**
     * Goes through jsonSchema, so null strings are left out of the text.
     */
    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }
}
