/*
 * SAX error handler that ignores warnings and rethrows the received exception for both recoverable
 * and fatal errors, so any error ends the parse.
 */
package com.wf.message;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public final class ThrowingErrorHandler implements ErrorHandler {
   @Override
   public void warning(final SAXParseException exception) throws SAXException {}

   @Override
   public void fatalError(final SAXParseException exception) throws SAXException {
      throw exception;
   }

   @Override
   public void error(final SAXParseException exception) throws SAXException {
      throw exception;
   }

}
