/*
 * Abstract base that turns a name plus a descriptor, options and namespace arguments into an
 * UnknownFieldSet through doResolve. The three public entry points fill in defaults: an array
 * built from a collection, an empty array with null options, or also the null descriptor.
 * getInstance provides one shared resolver, created by reflection from a configured class name or
 * as a DefaultResolver when none is configured.
 */
package com.wf.message;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public abstract class Resolver {
    private static final XmlNamespace[] NO_ARGS = new XmlNamespace[0];
    private static final AtomicReference INSTANCE = new AtomicReference();
    /**
     * Null selects DefaultResolver in getInstance; otherwise it names the class to instantiate.
     */
    private static final String DEFAULT_NAME = StringHelper.format("", null);

    public static final Resolver parse(String name) {
        return ((Resolver) ReflectiveFactory.createInstance(name, Resolver.class));
    }

    // Creates the shared instance lazily; if another thread stored one first, that one is used.
    public static final Resolver getInstance() {
        Resolver instance = (Resolver) Resolver.INSTANCE.get();
        if (instance == null) {
            if (Resolver.DEFAULT_NAME == null) {
                instance = new DefaultResolver();
            } else {
                instance = Resolver.parse(Resolver.DEFAULT_NAME);
            }

            if (!Resolver.INSTANCE.compareAndSet(null, instance)) {
                instance = (Resolver) Resolver.INSTANCE.get();
            }
        }

        return instance;
    }

    public UnknownFieldSet resolve(String name, Descriptor descriptor, Map options, Collection args) {
        // toArray with the empty typed array yields an XmlNamespace[], so args must hold only
        // XmlNamespace elements or ArrayStoreException is thrown.
        return this.doResolve(name, descriptor, options, ((XmlNamespace[]) args.toArray(Resolver.NO_ARGS)));
    }

    public UnknownFieldSet resolveWithArgs(String name, Descriptor descriptor) {
        // Passes no options and no namespace arguments.
        return this.doResolve(name, descriptor, null, Resolver.NO_ARGS);
    }

    public UnknownFieldSet resolveDefault(String name) {
        return this.doResolve(name, TypeFactory.getNullDescriptor(), null, Resolver.NO_ARGS);
    }

    public abstract UnknownFieldSet doResolve(String name, Descriptor descriptor, Map options, XmlNamespace... args);
}
