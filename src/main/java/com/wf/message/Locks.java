package com.wf.message;

/**
 * The lock the nano messages take while creating their shared empty arrays, and the copying of
 * unknown fields that a message clone needs.
 */
public final class Locks {

	public static final Object LAZY_INIT_LOCK = new Object();

	private Locks() {
	}

	/** Gives target a deep copy of the unknown fields and extensions held by source. */
	public static void copyInto(AbstractMessage source, AbstractMessage target) {
		if (source.children != null) {
			target.children = source.children.clone();
		}
	}
}
