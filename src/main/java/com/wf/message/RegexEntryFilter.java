/*
 * Reports whether any key/value entry of a PathNode satisfies both optional regex patterns; a null
 * pattern accepts every value, and a null node gives false.
 */
package com.wf.message;

import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class RegexEntryFilter implements EntryMatcher {
  private Pattern keyPattern;
  private Pattern valuePattern;

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public boolean matches(PathNode node) {
    if (node != null) {
      for (Map.Entry entry : (Set<Map.Entry>) node.getEntries().entrySet()) {
        // find() matches anywhere in the text, so pattern "ab" accepts key "xaby"; a key or value
        // that is not a CharSequence throws ClassCastException.
        if ((keyPattern == null || keyPattern.matcher((CharSequence) entry.getKey()).find())
            && (valuePattern == null || valuePattern.matcher((CharSequence) entry.getValue()).find())) {
          return true;
        }
      }
    }
    return false;
  }

  public RegexEntryFilter(Pattern keyPattern, Pattern valuePattern) {
    this.keyPattern = keyPattern;
    this.valuePattern = valuePattern;
  }
}
