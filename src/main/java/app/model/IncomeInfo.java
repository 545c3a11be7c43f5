/*
 * Wraps one BalanceInfo as its income field and converts it to and from protobuf bytes and JSON by
 * delegating to BalanceInfo's parser and jsonCodec. Reading bytes, onStartObject and create all
 * fill a missing income with an all-zero BalanceInfo. copy makes a new BalanceInfo rather than
 * sharing the original.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class IncomeInfo extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<IncomeInfo> parser = new CachedSizeAdapter() {
        {
            // length-delimited
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
            int i = 0;
            IncomeInfo incomeInfo = (IncomeInfo) obj;
            if (incomeInfo.income != null) {
                // The nested size comes from BalanceInfo's own adapter, which also stores it in
                // the nested cachedSize; a one-byte tag and a one-byte length around its 18 bytes
                // give 20. A null income sizes as 0.
                int size = BalanceInfo.parser.computeSizeNoTag(incomeInfo.income);
                i = 0 + (ProtoWriter2.computeRawVarint32Size(size) + size + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)));
            }
            incomeInfo.cachedSize = i;
            return i;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 protoWriter2) {
            IncomeInfo incomeInfo = (IncomeInfo) obj;
            if (incomeInfo.income != null) {
                protoWriter2.writeMessage(1, incomeInfo.income, BalanceInfo.parser);
            }
        }

        @Override
        public final Object read(ProtoReader2 protoReader2) {
            IncomeInfo incomeInfo = new IncomeInfo();
            while (true) {
                int tag = protoReader2.readTag();
                if (tag == 0) {
                    break;
                } else if (tag != 10) {
                    break;
                } else {
                    incomeInfo.income = protoReader2.readMessage(BalanceInfo.parser);
                }
            }
            // A missing income is filled here too, so code reading a parsed message need not check
            // it for null.
            if (incomeInfo.income == null) {
                incomeInfo.income = BalanceInfo.create();
            }
            return incomeInfo;
        }
    };
    public static JsonAdapter<IncomeInfo> jsonCodec = new MessageJsonAdapter() {
        @Override
        public final BaseMessage newMessage() {
            return new IncomeInfo();
        }

        @Override
        public final void readField(BaseMessage jsonMessage, String str, JsonReader jsonReader, String str2) {
            IncomeInfo incomeInfo = (IncomeInfo) jsonMessage;
            int index = -1;
            switch (str.hashCode()) {
                case -1184259671:
                    if (str.equals("income")) {
                        index = 0;
                    }
                    break;
            }
            switch (index) {
                case 0:
                    // The nested object is read whole by BalanceInfo.jsonCodec, and the result
                    // replaces any earlier income.
                    incomeInfo.income = BalanceInfo.jsonCodec.read(jsonReader, str2);
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage jsonMessage, JsonWriter jsonWriter) throws JsonException {
            IncomeInfo incomeInfo = (IncomeInfo) jsonMessage;
            // A null income leaves the key out of the JSON entirely.
            if (incomeInfo.income != null) {
                jsonWriter.writeName("income");
                BalanceInfo.jsonCodec.write(incomeInfo.income, jsonWriter, true);
            }
        }
    };
    public BalanceInfo income;

    @Override
    public final void onStartObject() {
        if (this.income == null) {
            this.income = BalanceInfo.create();
        }
    }

    @Override
    public final int hashCode() {
        int i = this.hashCode;
        if (i == 0) {
            // Delegates to income's own cached hash. An all-zero income hashes to 0, so this
            // result is 0 too and is recomputed on each call.
            i = (i * 41) + (this.income != null ? this.income.hashCode() : 0);
            this.hashCode = i;
        }
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IncomeInfo)) {
            return false;
        }
        return objectsEqual(this.income, ((IncomeInfo) obj).income);
    }

    public static IncomeInfo create() {
        IncomeInfo incomeInfo = new IncomeInfo();
        // Does inline what onStartObject does, so a created message starts with a zero income.
        if (incomeInfo.income == null) {
            incomeInfo.income = BalanceInfo.create();
        }
        return incomeInfo;
    }

    @Override
    public final String toJson() {
        return jsonCodec.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    public final IncomeInfo copy() {
        IncomeInfo incomeInfo = new IncomeInfo();
        // A null income stays null in the copy. Otherwise both amounts go into a new BalanceInfo,
        // so changing the copy's income leaves this one alone.
        if (this.income != null) {
            BalanceInfo balanceInfo = this.income;
            BalanceInfo balanceInfo2 = new BalanceInfo();
            balanceInfo2.available = balanceInfo.available;
            balanceInfo2.pending = balanceInfo.pending;
            incomeInfo.income = balanceInfo2;
        }
        return incomeInfo;
    }

    @Override
    public final MessageNano clone() {
        return copy();
    }
}
