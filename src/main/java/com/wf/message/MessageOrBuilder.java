/*
 * Read-only access to a message's name and sub-message flags, its pages by index or as a list, and
 * its sub-messages.
 */
package com.wf.message;

public interface MessageOrBuilder extends ReadableMessage {

	  boolean hasName();

	  int getPageCount();

	  boolean hasSubMessage();

	  Page getPage(int index);

	  java.util.List 
	      getPages();
      java.util.List 
          getSubMessages();

	  PageOrBuilder getPageOrBuilder(int index);
}
