/*
 * Holds ten string fields of a payment request and converts them to and from protobuf bytes and
 * JSON, where the JSON keys are lower-case or snake-style names such as appid, package and
 * product_id. The static protoSchema adapter sizes, writes and reads them as length-delimited
 * fields 1 to 10, and its sizing and writing skip any field that is null. Its read turns every
 * absent field into an empty string before returning. The static jsonMapper pairs readField and
 * writeField on the same keys, and onStartObject applies the same null-to-empty rule. copy backs
 * clone and toMessageNano, and hashCode memoizes its result in the inherited hashCode field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class PayRequest extends BaseMessage implements Cloneable, Serializable {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageName;
    public String nonceStr;
    public String timestamp;
    public String sign;
    public String productId;
    public String userId;
    public String orderInfo;

    public PayRequest() {}

    /**
     * Copies the ten references. Strings are immutable, so sharing them keeps the copy unaffected
     * when either object later reassigns a field.
     */
    public final PayRequest copy() {
        PayRequest c = new PayRequest();
        c.appId = this.appId;
        c.partnerId = this.partnerId;
        c.prepayId = this.prepayId;
        c.packageName = this.packageName;
        c.nonceStr = this.nonceStr;
        c.timestamp = this.timestamp;
        c.sign = this.sign;
        c.productId = this.productId;
        c.userId = this.userId;
        c.orderInfo = this.orderInfo;
        return c;
    }

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final void onStartObject() {
        // Each null field becomes an empty string. Fields already set, empty ones included, are
        // left alone, so a second call changes nothing.
        if (this.appId == null) {
            this.appId = "";
        }
        if (this.partnerId == null) {
            this.partnerId = "";
        }
        if (this.prepayId == null) {
            this.prepayId = "";
        }
        if (this.packageName == null) {
            this.packageName = "";
        }
        if (this.nonceStr == null) {
            this.nonceStr = "";
        }
        if (this.timestamp == null) {
            this.timestamp = "";
        }
        if (this.sign == null) {
            this.sign = "";
        }
        if (this.productId == null) {
            this.productId = "";
        }
        if (this.userId == null) {
            this.userId = "";
        }
        if (this.orderInfo == null) {
            this.orderInfo = "";
        }
    }

    @Override
    public final int hashCode() {
        // i holds the orderInfo contribution and stays 0 when that field is null.
        int i = 0;
        int hashCode = this.hashCode;
        // 0 means the hash is not yet computed, so a hash that is itself 0 is recomputed on each
        // call. Once a hash is stored, later field changes do not alter it.
        if (hashCode == 0) {
            // Folds fields 1 to 9 with multiplier 41, with a null field adding 0. Because the
            // empty string also hashes to 0, a null field and an empty one give the same hash. The
            // final multiply by 41 leaves room for orderInfo, which is added below.
            hashCode = ((((((((((((((((((hashCode * 41) + (this.appId != null ? this.appId.hashCode() : 0)) * 41) + (this.partnerId != null ? this.partnerId.hashCode() : 0)) * 41) + (this.prepayId != null ? this.prepayId.hashCode() : 0)) * 41) + (this.packageName != null ? this.packageName.hashCode() : 0)) * 41) + (this.nonceStr != null ? this.nonceStr.hashCode() : 0)) * 41) + (this.timestamp != null ? this.timestamp.hashCode() : 0)) * 41) + (this.sign != null ? this.sign.hashCode() : 0)) * 41) + (this.productId != null ? this.productId.hashCode() : 0)) * 41) + (this.userId != null ? this.userId.hashCode() : 0)) * 41;
            if (this.orderInfo != null) {
                i = this.orderInfo.hashCode();
            }
            hashCode += i;
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PayRequest)) {
            return false;
        }
        PayRequest b = (PayRequest) o;
        // Compares the ten fields pairwise in declaration order with equals2, and && stops at the
        // first mismatch.
        if (equals2(this.appId, b.appId) && equals2(this.partnerId, b.partnerId) && equals2(this.prepayId, b.prepayId) && equals2(this.packageName, b.packageName) && equals2(this.nonceStr, b.nonceStr) && equals2(this.timestamp, b.timestamp) && equals2(this.sign, b.sign) && equals2(this.productId, b.productId) && equals2(this.userId, b.userId) && equals2(this.orderInfo, b.orderInfo)) {
            return true;
        }
        return false;
    }

    public static ProtoAdapter2<PayRequest> protoSchema = new CachedSizeAdapter() {
        {
            // Wire type 2, length-delimited, is the form a PayRequest takes when nested in another
            // message.
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object object) {
            PayRequest request = (PayRequest) object;
            int size = 0;
            // A null field adds nothing. A present field adds a 1-byte tag (fields 1 to 10 all fit
            // in one byte), a varint of its length, then the length itself. A computed length of 3
            // gives 1 + 1 + 3 = 5 bytes, and an empty string still costs 1 + 1 + 0 = 2, since only
            // null is left out.
            if (request.appId != null) {
                String value = request.appId;
                int tagSize = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(1, 0));
                int length = ProtoWriter2.computeStringSize(value);
                size = 0 + tagSize + ProtoWriter2.computeUInt32Size(length) + length;
            }

            if (request.partnerId != null) {
                String value = request.partnerId;
                int tagSize = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(2, 0));
                int length = ProtoWriter2.computeStringSize(value);
                size += tagSize + ProtoWriter2.computeUInt32Size(length) + length;
            }

            if (request.prepayId != null) {
                String value = request.prepayId;
                int tagSize = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(3, 0));
                int length = ProtoWriter2.computeStringSize(value);
                size += tagSize + ProtoWriter2.computeUInt32Size(length) + length;
            }

            if (request.packageName != null) {
                String value = request.packageName;
                int tagSize = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(4, 0));
                int length = ProtoWriter2.computeStringSize(value);
                size += tagSize + ProtoWriter2.computeUInt32Size(length) + length;
            }

            if (request.nonceStr != null) {
                String value = request.nonceStr;
                int tagSize = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(5, 0));
                int length = ProtoWriter2.computeStringSize(value);
                size += tagSize + ProtoWriter2.computeUInt32Size(length) + length;
            }

            if (request.timestamp != null) {
                String value = request.timestamp;
                int tagSize = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(6, 0));
                int length = ProtoWriter2.computeStringSize(value);
                size += tagSize + ProtoWriter2.computeUInt32Size(length) + length;
            }

            if (request.sign != null) {
                String value = request.sign;
                int tagSize = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(7, 0));
                int length = ProtoWriter2.computeStringSize(value);
                size += tagSize + ProtoWriter2.computeUInt32Size(length) + length;
            }

            if (request.productId != null) {
                String value = request.productId;
                int tagSize = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(8, 0));
                int length = ProtoWriter2.computeStringSize(value);
                size += tagSize + ProtoWriter2.computeUInt32Size(length) + length;
            }

            if (request.userId != null) {
                String value = request.userId;
                int tagSize = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(9, 0));
                int length = ProtoWriter2.computeStringSize(value);
                size += tagSize + ProtoWriter2.computeUInt32Size(length) + length;
            }

            if (request.orderInfo != null) {
                String value = request.orderInfo;
                int tagSize = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(10, 0));
                int length = ProtoWriter2.computeStringSize(value);
                size += tagSize + ProtoWriter2.computeUInt32Size(length) + length;
            }

            // The total is stored in cachedSize as well as returned.
            request.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object object, ProtoWriter2 writer) {
            PayRequest request = (PayRequest) object;
            // Only non-null fields are written, in number order 1 to 10, the same set
            // computeSizeNoTag counts.
            if (request.appId != null) {
                writer.writeString(1, request.appId);
            }

            if (request.partnerId != null) {
                writer.writeString(2, request.partnerId);
            }

            if (request.prepayId != null) {
                writer.writeString(3, request.prepayId);
            }

            if (request.packageName != null) {
                writer.writeString(4, request.packageName);
            }

            if (request.nonceStr != null) {
                writer.writeString(5, request.nonceStr);
            }

            if (request.timestamp != null) {
                writer.writeString(6, request.timestamp);
            }

            if (request.sign != null) {
                writer.writeString(7, request.sign);
            }

            if (request.productId != null) {
                writer.writeString(8, request.productId);
            }

            if (request.userId != null) {
                writer.writeString(9, request.userId);
            }

            if (request.orderInfo != null) {
                writer.writeString(10, request.orderInfo);
            }

        }

        @Override
        public final Object read(ProtoReader2 reader) {
            // Starts with every field null. A field missing from the input stays null until the
            // defaults applied before returning.
            PayRequest request = new PayRequest();

            while (true) {
                // Each field case is field number × 8 + 2, the length-delimited wire type: 10 is
                // field 1, 18 is field 2, and so on up to 82 for field 10.
                switch (reader.readTag()) {
                    // Tag 0 ends the loop, and an unlisted tag is skipped (it ends the loop only
                    // if it cannot be). Before returning, every missing field becomes "", so a
                    // decoded request never holds null.
                    case 0:
                    default:
                        if (reader.skipField()) break;
                        if (request.appId == null) {
                            request.appId = "";
                        }

                        if (request.partnerId == null) {
                            request.partnerId = "";
                        }

                        if (request.prepayId == null) {
                            request.prepayId = "";
                        }

                        if (request.packageName == null) {
                            request.packageName = "";
                        }

                        if (request.nonceStr == null) {
                            request.nonceStr = "";
                        }

                        if (request.timestamp == null) {
                            request.timestamp = "";
                        }

                        if (request.sign == null) {
                            request.sign = "";
                        }

                        if (request.productId == null) {
                            request.productId = "";
                        }

                        if (request.userId == null) {
                            request.userId = "";
                        }

                        if (request.orderInfo == null) {
                            request.orderInfo = "";
                        }

                        return request;
                    case 10:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        request.appId = reader.readString();
                        break;
                    case 18:
                        request.partnerId = reader.readString();
                        break;
                    case 26:
                        request.prepayId = reader.readString();
                        break;
                    case 34:
                        request.packageName = reader.readString();
                        break;
                    case 42:
                        request.nonceStr = reader.readString();
                        break;
                    case 50:
                        request.timestamp = reader.readString();
                        break;
                    case 58:
                        request.sign = reader.readString();
                        break;
                    case 66:
                        request.productId = reader.readString();
                        break;
                    case 74:
                        request.userId = reader.readString();
                        break;
                    case 82:
                        // As the last case it has no break: the switch ends and the loop reads the
                        // next tag. A case added below it would be reached by fall-through unless
                        // a break is put here.
                        request.orderInfo = reader.readString();
                }
            }
        }
    };
    public static JsonAdapter<PayRequest> jsonMapper = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage message, String fieldName, JsonReader reader, String path) {
            PayRequest request = (PayRequest) message;
            // Keys differ from the Java names: appid for appId, package for packageName,
            // product_id for productId. The match is an exact string switch with no default
            // branch, so an unmatched key assigns nothing.
            switch (fieldName) {
                case "appid":
                    request.appId = reader.nextString();
                    break;
                case "partnerid":
                    request.partnerId = reader.nextString();
                    break;
                case "prepayid":
                    request.prepayId = reader.nextString();
                    break;
                case "package":
                    request.packageName = reader.nextString();
                    break;
                case "noncestr":
                    request.nonceStr = reader.nextString();
                    break;
                case "timestamp":
                    request.timestamp = reader.nextString();
                    break;
                case "sign":
                    request.sign = reader.nextString();
                    break;
                case "product_id":
                    request.productId = reader.nextString();
                    break;
                case "user_id":
                    request.userId = reader.nextString();
                    break;
                case "order_info":
                    request.orderInfo = reader.nextString();
                    break;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            PayRequest request = (PayRequest) message;
            // Null fields are left out of the output while empty strings are written. A request
            // decoded by protoSchema.read, where every missing field becomes an empty string,
            // therefore emits all ten keys. Keys here must stay in step with readField for the
            // JSON to read back.
            if (request.appId != null) {
                String value = request.appId;
                writer.value("appid", value);
            }

            if (request.partnerId != null) {
                String value = request.partnerId;
                writer.value("partnerid", value);
            }

            if (request.prepayId != null) {
                String value = request.prepayId;
                writer.value("prepayid", value);
            }

            if (request.packageName != null) {
                String value = request.packageName;
                writer.value("package", value);
            }

            if (request.nonceStr != null) {
                String value = request.nonceStr;
                writer.value("noncestr", value);
            }

            if (request.timestamp != null) {
                String value = request.timestamp;
                writer.value("timestamp", value);
            }

            if (request.sign != null) {
                String value = request.sign;
                writer.value("sign", value);
            }

            if (request.productId != null) {
                String value = request.productId;
                writer.value("product_id", value);
            }

            if (request.userId != null) {
                String value = request.userId;
                writer.value("user_id", value);
            }

            if (request.orderInfo != null) {
                String value = request.orderInfo;
                writer.value("order_info", value);
            }

        }

        @Override
        public final BaseMessage newMessage() {
            // Gives the blank instance that readField fills; its fields stay null until set or
            // until onStartObject runs.
            return new PayRequest();
        }
    };

    @Override
    public final String toJson() {
        // Serializes through jsonMapper, so null fields are absent from the result.
        return jsonMapper.toJson(this);
    }
}
