package com.wf.message;

/**
 * Receives a schema file's descriptor once it is built, and may return extensions to register.
 */
public interface DispatchHandler {
    ExtensionRegistry dispatch(DispatchRequest request);
}
