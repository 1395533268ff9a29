/*
 * Matches a PathNode whose name equals the stored name, ignoring case.
 */
package com.wf.message;

public final class CaseInsensitiveMatcher implements EntryMatcher {

    private String name;

    public CaseInsensitiveMatcher(String name) {
        this.name = name;
    }

    @Override
    public boolean matches(PathNode tag) {
        // A null node never matches; it returns false instead of failing.
        if (tag == null) {
            return false;
        }
        return tag.getName().equalsIgnoreCase(name);
    }

}
