/*
 * Writes one INFO log record per listener callback through the Logger given at construction,
 * concatenating literal fragments with the target, flag, kind and source values. Every callback
 * calls the logger directly, so it must be non-null. onStart and onUpdate build identical messages
 * from the same arguments, while onFinish uses the fragments in a different order.
 */
package com.wf.message;

import java.util.logging.Logger;

public final class LoggingXmlListener implements XmlListener
{
    /**
     * Set only by the constructor and never replaced afterwards.
     */
    private Logger logger;

    @Override
    public void onStart(boolean flag,
            EventSource source, EventTarget target)
    {
        logger.info(Token.unmask("") + target
                + LogText.unmask("") + flag
                + Token.unmask("") + source);
    }

    @Override
    public void onEvent(EventKind kind,
            EventSource source)
    {
        logger.info(Token.unmask("") + kind
                + LogText.unmask("") + source);
    }

    @Override
    public void onFinish(boolean flag,
            EventSource source, EventTarget target)
    {
        logger.info(LogText.unmask("") + target
                + Token.unmask("") + flag
                + LogText.unmask("") + source);
    }

    @Override
    public void onUpdate(boolean flag,
            EventSource source, EventTarget target)
    {
        logger.info(Token.unmask("") + target
                + LogText.unmask("") + flag
                + Token.unmask("") + source);
    }

    public LoggingXmlListener(Logger logger)
    {
        this.logger = logger;
    }
}
