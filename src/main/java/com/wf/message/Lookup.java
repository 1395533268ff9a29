/*
 * Declares queries about a name under an integer id, some answering true or false and others
 * returning a string. Most take only the id and the name, but isNameMatching and isNameBound also
 * take an XmlNamespace, and isFlagEnabled takes no arguments.
 */
package com.wf.message;

public interface Lookup {
    boolean isNameValid(final int id, final String name) ;

    String getNameText(final int id, final String name) ;

    boolean hasNameFlag(final int id, final String name) ;

    String getNameFormat(final int id, final String name) ;

    boolean isNameSet(final int id, final String name) ;

    String getNameValue(final int id, final String name) ;

    String getNameAlias(final int id, final String name) ;

    boolean isNameMatching(final int id, final String name, final XmlNamespace messageCarrier) ;

    String getNameLabel(final int id, final String name) ;

    String getNameSuffix(final int id, final String name) ;

    boolean isFlagEnabled() ;

    boolean isNameEmpty(final int id, final String name) ;

    boolean isNameBound(final int id, final String name, final XmlNamespace messageCarrier) ;

}
