package com.wf.message;

/**
 * Character filter that accepts the characters {@link ValueValidator}
 * considers valid.
 */
public final class CharValidator implements CharFilter {

	private CharValidator() {
	}

	public CharValidator(ValidatorAccessTag tag) {
		this();
	}

	@Override
	public final boolean accepts(char ch) {
		return ValueValidator.isValidChar(ch);
	}
}
