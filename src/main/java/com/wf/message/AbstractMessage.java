/*
 * Keeps the fields a message subclass does not handle itself in one lazily created children map,
 * keyed by a tag from TagUtils.makeTag, with an ExtensionValue for each tag. Unknown fields enter
 * as raw bytes through parseUnknownField during parsing, and typed values enter through setField.
 * computeSerializedSize and writeTo walk the same entries in the same index order, so the counted
 * size matches the bytes written. A null map and an empty map count as equal for hashing and
 * comparison.
 */
package com.wf.message;

import java.io.IOException;

public abstract class AbstractMessage extends NanoMessage {

	/**
	 * Null until the first field is stored, and setField sets it back to null when its last entry
	 * is removed, so every method here checks for null before reading it.
	 */
	public SizeCounter children;

	public final boolean parseUnknownField(CodedInputStream input, int hashedTag) throws IOException {

		boolean parsed = false;

		// Taken before the skip so that the bytes the skip passes over can be copied out
		// afterwards.
		int position = input.getPosition();

		// If the stream cannot skip this field, false goes back to the caller, and
		// Settings.mergeFrom then stops parsing.
		if (input.skipField(hashedTag)) {

			parsed = true;

			int tag = TagUtils.makeTag(hashedTag);

			// The length is the distance the skip advanced. For example, a start of 10 and a
			// position of 14 after the skip copies four bytes.
			byte buffer[] = input.readBytes(position, (input.getPosition() - position));
			TaggedBytes taggedBytes = new TaggedBytes(hashedTag, buffer);

			ExtensionValue extensionValue = null;

			if (this.children == null) {
				this.children = new SizeCounter();
			} else {
				extensionValue = this.children.getChild(tag);
			}

			// Repeated occurrences of one tag collect in a single ExtensionValue, one TaggedBytes
			// for each occurrence.
			if (extensionValue == null) {

				extensionValue = new ExtensionValue();
				this.children.addChild(tag, extensionValue);
			}

			extensionValue.addChild(taggedBytes);
		}

		return parsed;
	}

	public final boolean hasField(TypeSpec path) {
		return this.children != null && this.children.getChild(TagUtils.makeTag(path.path)) != null;
	}

	@Override
	public AbstractMessage clone() throws CloneNotSupportedException {

		AbstractMessage clone = (AbstractMessage) super.clone();

		Locks.copyInto(this, clone);

		return clone;
	}

	public final AbstractMessage setField(TypeSpec path, Object value) {

		int tag = TagUtils.makeTag(path.path);

		// A null value means removal: the entry is dropped, and an emptied map goes back to null,
		// keeping the null-or-empty rule that hashFields and equalsFields depend on.
		if (value == null) {
			if (this.children != null) {
				this.children.remove(tag);
				if (this.children.isEmpty()) {
					this.children = null;
				}
			}
		} else {

			ExtensionValue extensionValue = null;

			if (this.children == null) {
				this.children = new SizeCounter();
			} else {
				extensionValue = this.children.getChild(tag);
			}

			if (extensionValue == null) {
				this.children.addChild(tag, new ExtensionValue(path, value));
			} else {
				// An existing entry for this tag is updated through setValue instead of being
				// replaced.
				extensionValue.setValue(path, value);
			}
		}

		return this;
	}

	public final int hashFields() {
		// Returns 0 for both a null and an empty map, so two messages that equalsFields calls
		// equal also hash the same.
		return this.children == null || this.children.isEmpty() ? 0 : this.children.hashCode();
	}

	@Override
	public int computeSerializedSize() {

		int value = 0;

		if (this.children != null) {
			for (int i = 0; i < this.children.size(); i++) {
				ExtensionValue extensionValue = this.children.valueAt(i);
				value += extensionValue.getSize();
			}
		}

		return value;
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {

		if (this.children != null) {

			for (int i = 0; i < this.children.size(); i++) {
				ExtensionValue extensionValue = this.children.valueAt(i);
				extensionValue.writeTo(output);
			}
		}
	}

	public final boolean equalsFields(AbstractMessage message) {

		boolean result;

		// Null and empty on this side match only null or empty on the other. Otherwise the map's
		// own equals decides, and it is given the other map even when that map is null.
		if (this.children == null || this.children.isEmpty()) {
			if (message.children == null || message.children.isEmpty()) {
				result = true;
			} else {
				result = false;
			}
		} else {
			result = this.children.equals(message.children);
		}

		return result;
	}

	public final Object getField(TypeSpec target) {

		Object result = null;

		if (this.children != null) {

			ExtensionValue extensionValue = this.children.getChild(TagUtils.makeTag(target.path));

			if (extensionValue != null) {
				result = extensionValue.getValue(target);
			}
		}

		return result;
	}
}
