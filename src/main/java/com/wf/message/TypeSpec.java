package com.wf.message;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Describes a typed extension of a message: the Java type of its value and its tag. The value's
 * type is one of Boolean, Integer (int32), Long (int64), Float, Double, String or a nano message
 * class; an array of one of these is a repeated extension, one element per occurrence.
 */
public final class TypeSpec {

	/** Type of the value: an element type, or an array of one for a repeated extension. */
	public final Class<?> javaClass;

	/** The extension's tag: field number shifted left by three, with the wire type. */
	public final int path;

	public TypeSpec(Class<?> javaClass, int path) {
		this.javaClass = javaClass;
		this.path = path;
	}

	private Class<?> elementClass() {
		return this.javaClass.isArray() ? this.javaClass.getComponentType() : this.javaClass;
	}

	/**
	 * Reads the value out of the occurrences of the field as they were read. A single scalar
	 * keeps the last occurrence; a single message merges them all.
	 */
	public Object readValue(List<TaggedBytes> data) {
		try {
			if (this.javaClass.isArray()) {
				List<Object> elements = new ArrayList<>();
				for (TaggedBytes item : data) {
					elements.add(readElement(item, null));
				}
				Object array = Array.newInstance(elementClass(), elements.size());
				for (int i = 0; i < elements.size(); i++) {
					Array.set(array, i, elements.get(i));
				}
				return array;
			}
			Object value = null;
			for (TaggedBytes item : data) {
				value = readElement(item, value);
			}
			return value;
		} catch (IOException e) {
			throw new IllegalArgumentException("Error reading extension field", e);
		}
	}

	private Object readElement(TaggedBytes item, Object previous) throws IOException {
		CodedInputStream input = CodedInputStream.newInstance(item.bytes);
		Class<?> type = elementClass();
		if (type == Boolean.class || type == boolean.class) {
			return input.readBool();
		} else if (type == Integer.class || type == int.class) {
			return input.readInt32();
		} else if (type == Long.class || type == long.class) {
			return input.readInt64();
		} else if (type == Float.class || type == float.class) {
			return input.readFloat();
		} else if (type == Double.class || type == double.class) {
			return input.readDouble();
		} else if (type == String.class) {
			return input.readString();
		}
		NanoMessage message = (NanoMessage) previous;
		if (message == null) {
			try {
				message = (NanoMessage) type.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalArgumentException("Error creating instance of class " + type, e);
			}
		}
		input.readMessage(message);
		return message;
	}

	public void writeValue(Object value, CodedOutputStream output) throws IOException {
		if (this.javaClass.isArray()) {
			for (int i = 0; i < Array.getLength(value); i++) {
				writeElement(Array.get(value, i), output);
			}
		} else {
			writeElement(value, output);
		}
	}

	private void writeElement(Object value, CodedOutputStream output) throws IOException {
		int fieldNumber = TagUtils.makeTag(this.path);
		if (value instanceof Boolean) {
			output.writeBool(fieldNumber, (Boolean) value);
		} else if (value instanceof Integer) {
			output.writeInt32(fieldNumber, (Integer) value);
		} else if (value instanceof Long) {
			output.writeInt64(fieldNumber, (Long) value);
		} else if (value instanceof Float) {
			output.writeFloat(fieldNumber, (Float) value);
		} else if (value instanceof Double) {
			output.writeDouble(fieldNumber, (Double) value);
		} else if (value instanceof String) {
			output.writeString(fieldNumber, (String) value);
		} else {
			output.writeMessage(fieldNumber, (NanoMessage) value);
		}
	}

	public int computeSize(Object value) {
		int size = 0;
		if (this.javaClass.isArray()) {
			for (int i = 0; i < Array.getLength(value); i++) {
				size += computeElementSize(Array.get(value, i));
			}
		} else {
			size = computeElementSize(value);
		}
		return size;
	}

	private int computeElementSize(Object value) {
		int fieldNumber = TagUtils.makeTag(this.path);
		if (value instanceof Boolean) {
			return CodedOutputStream.computeBoolSize(fieldNumber, (Boolean) value);
		} else if (value instanceof Integer) {
			return CodedOutputStream.computeInt32Size(fieldNumber, (Integer) value);
		} else if (value instanceof Long) {
			return CodedOutputStream.computeInt64Size(fieldNumber, (Long) value);
		} else if (value instanceof Float) {
			return CodedOutputStream.computeFloatSize(fieldNumber, (Float) value);
		} else if (value instanceof Double) {
			return CodedOutputStream.computeDoubleSize(fieldNumber, (Double) value);
		} else if (value instanceof String) {
			return CodedOutputStream.computeStringSize(fieldNumber, (String) value);
		}
		return CodedOutputStream.computeMessageSize(fieldNumber, (NanoMessage) value);
	}
}
