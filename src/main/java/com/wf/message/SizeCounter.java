package com.wf.message;

import java.util.Arrays;

/**
 * The unknown fields and extensions of a message, by field number. Entries are kept in ascending
 * field-number order, so they are written back in field order.
 */
public final class SizeCounter {

	private int[] fieldNumbers = new int[4];

	private ExtensionValue[] values = new ExtensionValue[4];

	private int size;

	/** Returns the index of fieldNumber, or -(insertion point) - 1 when it is absent. */
	private int indexOf(int fieldNumber) {
		return Arrays.binarySearch(this.fieldNumbers, 0, this.size, fieldNumber);
	}

	public ExtensionValue getChild(int fieldNumber) {
		int index = indexOf(fieldNumber);
		return index < 0 ? null : this.values[index];
	}

	public void addChild(int fieldNumber, ExtensionValue value) {
		int index = indexOf(fieldNumber);
		if (index >= 0) {
			this.values[index] = value;
			return;
		}
		index = -index - 1;
		if (this.size == this.fieldNumbers.length) {
			this.fieldNumbers = Arrays.copyOf(this.fieldNumbers, this.size * 2);
			this.values = Arrays.copyOf(this.values, this.size * 2);
		}
		System.arraycopy(this.fieldNumbers, index, this.fieldNumbers, index + 1, this.size - index);
		System.arraycopy(this.values, index, this.values, index + 1, this.size - index);
		this.fieldNumbers[index] = fieldNumber;
		this.values[index] = value;
		this.size++;
	}

	public void remove(int fieldNumber) {
		int index = indexOf(fieldNumber);
		if (index >= 0) {
			System.arraycopy(this.fieldNumbers, index + 1, this.fieldNumbers, index, this.size - index - 1);
			System.arraycopy(this.values, index + 1, this.values, index, this.size - index - 1);
			this.size--;
			this.values[this.size] = null;
		}
	}

	public int size() {
		return this.size;
	}

	public boolean isEmpty() {
		return this.size == 0;
	}

	/** Returns the entry at index, counting in field-number order. */
	public ExtensionValue valueAt(int index) {
		return this.values[index];
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof SizeCounter)) {
			return false;
		}
		SizeCounter that = (SizeCounter) other;
		if (this.size != that.size) {
			return false;
		}
		for (int i = 0; i < this.size; i++) {
			if (this.fieldNumbers[i] != that.fieldNumbers[i] || !this.values[i].equals(that.values[i])) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 17;
		for (int i = 0; i < this.size; i++) {
			result = 31 * (31 * result + this.fieldNumbers[i]) + this.values[i].hashCode();
		}
		return result;
	}

	/** A deep copy: each entry is cloned too. */
	@Override
	public SizeCounter clone() {
		SizeCounter copy = new SizeCounter();
		copy.fieldNumbers = this.fieldNumbers.clone();
		copy.values = new ExtensionValue[this.values.length];
		for (int i = 0; i < this.size; i++) {
			copy.values[i] = this.values[i].clone();
		}
		copy.size = this.size;
		return copy;
	}
}
