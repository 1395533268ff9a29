package com.wf.message;

import javax.xml.parsers.SAXParserFactory;

/**
 * Settings for reading filter rules: the SAX parser factory and whether to report each value read.
 */
public final class StreamFactory {
    public static final SAXParserFactory parserFactory = SAXParserFactory.newInstance();

    private final boolean verbose;

    public StreamFactory(boolean verbose) {
        this.verbose = verbose;
    }

    /**
     * @return whether the settings ask for reports; false for null settings
     */
    public static boolean isVerbose(StreamFactory factory) {
        return factory != null && factory.verbose;
    }
}
