package com.wf.message;

/**
 * The descriptor of a whole schema file, handed in by the caller and stored by Dispatcher.
 */
public interface DispatchRequest extends Descriptor {
}
