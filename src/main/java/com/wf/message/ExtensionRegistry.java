package com.wf.message;

/**
 * The registry type of the full (non-lite) API; what a DispatchHandler may return.
 */
public class ExtensionRegistry extends ExtensionRegistryLite {
    ExtensionRegistry() {
    }
}
