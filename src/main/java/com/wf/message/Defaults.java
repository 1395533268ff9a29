package com.wf.message;

/**
 * Marker type taken by EmptyMessage's public constructor.
 */
public final class Defaults {}
