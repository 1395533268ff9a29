/*
 * Passes each request to SymbolRegistry.register and returns null instead of an extension
 * registry.
 */
package com.wf.message;

public final class Dispatcher implements DispatchHandler {

    @Override
    public ExtensionRegistry dispatch(final DispatchRequest request) {
        SymbolRegistry.register(request);
        return null;
    }
}
