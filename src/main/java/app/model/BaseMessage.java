package app.model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All hooks default to no-ops, and the hashCode field starts at 0.
 */
public abstract class BaseMessage<D extends BaseMessage> extends MessageNano implements Cloneable, Serializable {

	public BaseMessage() {

		this.hashCode = 0;
	}

	public void onStartField(String context) {

	}
	public void onStartObject() {

	}

	public boolean hasField(String context) {

		return true;
	}

	public void onEndField(String context) {

	}
	public void onEndObject() {
		onEndMessage();
	}

	/** What a message does once it is read, such as filling defaults; another name for onEndObject's hook. */
	public void onEndMessage() {

	}

	public String toJson() {

		return "{}";
	}

	public boolean isEmpty() {

		return false;
	}

	/**
	 * Null-tolerant equality: two nulls are equal, and a single null is equal to nothing else.
	 */
	public static boolean equals2(Object value1, Object value2) {

		return (value1 == value2) || (value1 != null && value1.equals(value2));
	}

	public static boolean equal(Object value1, Object value2) {

		return equals2(value1, value2);
	}

	public static boolean equals(Object value1, Object value2) {
		return equals2(value1, value2);
	}

	public static boolean valuesEqual(Object value1, Object value2) {
		return equals2(value1, value2);
	}

	public static boolean fieldEquals(Object value1, Object value2) {
		return equals2(value1, value2);
	}

	public static boolean objectsEqual(Object value1, Object value2) {
		return equals2(value1, value2);
	}

	public MessageNano clone() throws CloneNotSupportedException {
		return super.clone();
	}

	/**
	 * A field-by-field copy of this message; the message classes whose fields need deeper
	 * copying return their own.
	 */
	@SuppressWarnings("unchecked")
	public D copy() {
		try {
			return (D) clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The message as a MessageNano; the message classes return a copy.
	 */
	public MessageNano toMessageNano() {

		return this;
	}

	public BaseMessage getSelf() {

		return this;
	}

	public void merge(D other) {

	}

	public void mergeFrom(D other) {
		merge(other);
	}

	/**
	 * Null input gives null; transform runs on every element, including nulls.
	 */
	public static <T, R> List<R> mapList(List<T> values, rx.functions.Func1<T, R> transform) {

		if (values == null) {
			return null;
		}
		final List<R> results = new ArrayList<>();
		for (T value : values) {
			results.add(transform.call(value));
		}
		return results;
	}

	public static <T, R> List<R> deepCopyList(List<T> values, rx.functions.Func1<T, R> copier) {

		return mapList(values, copier);
	}

	public static <T, R> List<R> copyList(List<T> values, rx.functions.Func1<T, R> copier) {
		return mapList(values, copier);
	}

	/**
	 * Null input gives null. Keys are kept, values transformed, and order follows HashMap.
	 */
	protected static <T, R> Map<String, R> mapValues(final Map<String, T> values, final rx.functions.Func1<T,
			R> transform) {

		if (values == null) {
			return null;
		}
		final Map<String, R> results = new HashMap<>();
        for (Map.Entry<String, T> e : values.entrySet()) {
            final T value = e.getValue();
            results.put(e.getKey(), transform.call(value));
        }
		return results;
	}

	/**
	 * The message classes read through their own codecs; reading javanano's way skips every
	 * field.
	 */
	@Override
	public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {

		while (true) {
			int tag = input.readTag();
			if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
				return this;
			}
		}
	}

	public int hashCode;

	/** Hides MessageNano's protected field so that the codecs may read it; -1 until computed. */
	public int cachedSize = -1;

	/** What a message does before an adapter writes it, such as filling defaults. */
	public void onPreAdapter() {

	}
}
