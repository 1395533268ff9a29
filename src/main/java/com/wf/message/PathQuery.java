/*
 * Evaluates a path-like query over a tree of PathNode objects and returns the matching nodes,
 * attribute values, numbers or text. The constructor splits the query into tokens, keeping each
 * delimiter as its own token. query then hands the whole token range to the recursive evaluate,
 * which works like a pipeline: each construct at the start of a range produces a collection, and
 * that collection becomes the source for the rest of the range. Steps move to children, parent,
 * self, descendants or attributes. Filters keep elements by a condition or position, and
 * qualifiers compute counts, positions and text. findMatchingEnd finds closing tokens so that
 * sub-ranges can be evaluated on their own.
 */
package com.wf.message;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.StringTokenizer;

public final class PathQuery {
	/**
	 * Tokenized query with delimiters kept as separate tokens; every index argument in this class
	 * is a position in this array, and the array is not reassigned after construction.
	 */
	private String[] tokens;

	// 字符：'0'
	private static final int CHAR_ZERO = '0';

	// 字符：'9'
	private static final int CHAR_NINE = '9';

	// 字符：'+'
	private static final int CHAR_PLUS = '+';

	// 字符：'-'
	private static final int CHAR_MINUS = '-';

	// 字符：'.'
	private static final int CHAR_DOT = '.';

	// 字符：' '
	private static final int CHAR_SPACE = ' ';

	/**
	 * Never returns normally, so a branch that calls it never falls through to a result.
	 */
	private void fail() throws DecodeException {
		throw new DecodeException();
	}

	/**
	 * With returnDelims set to true, each delimiter character becomes its own token. countTokens
	 * sizes the array first, and the loop then fills it in token order.
	 */
	public PathQuery(String query) {
		StringTokenizer tokenizer = new StringTokenizer(query,
				StringTable.decode(""), true);
		String[] tokens0 = new String[tokenizer.countTokens()];
		int i = 0;
		while (tokenizer.hasMoreTokens()) {
			tokens0[i] = tokenizer.nextToken();
			i++;
		}
		this.tokens = tokens0;
	}

	/**
	 * Evaluation starts from a one-element collection holding node, over tokens 0 to count-1, at
	 * position 1, not filtering and with no context. For a query with no tokens, groupEnd is -1,
	 * so evaluate returns the source unchanged and the result is just node. The output array keeps
	 * the result's iteration order.
	 */
	public Object[] query(PathNode node) throws DecodeException {
		if (node == null) {
			throw new DecodeException(
					StringTable.decode(""));
		}
		int count = tokens.length;
		Collection source = singleton(node);
		int groupStart = 0;
		int groupEnd = count - 1;
		boolean group = false;
		int index = 1;
		int size = 0;
		Collection context = null;
		boolean filtering = false;
		Collection result = evaluate(source, groupStart, groupEnd, group,
				index, size, filtering, context);
		int i = 0;
		Object[] output = new Object[result.size()];
		for (Iterator r = result.iterator(); r.hasNext(); i++) {
			output[i] = r.next();
		}
		return output;
	}

	/**
	 * Evaluates the inclusive token range groupStart..groupEnd against source. group asks step for
	 * descendant selection. index and size are the position and set size that qualifiers report
	 * while filtering. context is the element being filtered and is the source for the right side
	 * of a comparison. An empty or out-of-bounds range returns source, which ends the recursion.
	 */
	private Collection evaluate(Collection source, int groupStart, int groupEnd,
			boolean group, int index, int size, boolean filtering,
			Collection context) throws DecodeException {
		if (groupStart < 0 || groupEnd >= tokens.length
				|| groupStart > groupEnd) {
			return source;
		}
		// Whitespace delimiter tokens trim to empty and are skipped one at a time.
		if ("".equals(tokens[groupStart].trim())) {
			// skip blank tokens
			return evaluate(source, groupStart + 1, groupEnd, group, index,
					size, filtering, context);
		}

		// The inner range is evaluated on the current source, and the rest of the range then
		// continues from that result. findMatchingEnd returns -1 when no closing token exists,
		// which leads to fail.
		if (matchesAt(StringTable.decode(""), groupStart)) {
			// nested sub-expression
			int end = findMatchingEnd(groupStart, groupEnd);
			if (end > 0) {
				Collection source2 = evaluate(source, groupStart + 1,
						end - 1, false, index, size, filtering, context);
				return evaluate(source2, end + 1, groupEnd, false, index,
						size, filtering, context);
			}
			fail();
		} else if (matchesAt(StringTable.decode(""), groupStart)) {
			// filter expression applied to each element of the source
			int end = findMatchingEnd(groupStart, groupEnd);
			// Each element is tested separately by filter; only the survivors continue into the
			// rest of the range.
			if (end > 0 && source != null) {
				Collection source2 = filter(source, groupStart + 1,
						end - 1);
				return evaluate(source2, end + 1, groupEnd, false,
						index, size, filtering, context);
			}
			fail();
		} else if (!matchesAt(StringTable.decode(""), groupStart)
				&& !matchesAt(StringTable.decode(""), groupStart)) {
			// Comparisons are recognised only while filtering. The left side is the source built
			// so far. The right side is the rest of the range evaluated from context, so a
			// comparison consumes everything after it and yields a single Boolean.
			if ((matchesAt("", groupStart)
					|| matchesAt(StringTable.decode(""), groupStart)
					|| matchesAt(StringTable.decode(""), groupStart))
					&& filtering) {
				// binary comparison, the operator may span two tokens
				boolean result;
				// For a two-token operator, both tokens are joined into one operator string, and
				// the right side starts two tokens later instead of one.
				if (matchesAt("", groupStart + 1)
						&& (matchesAt(
								StringTable.decode(""),
								groupStart) || matchesAt(
								StringTable.decode(""),
								groupStart))) {
					String compare = new StringBuilder().insert(0,
							tokens[groupStart]).append(tokens[groupStart + 1])
							.toString();
					Collection right = evaluate(context, groupStart + 2,
							groupEnd, false, index, size, filtering, context);
					result = compare(source, right, compare);
				} else {
					Collection right = evaluate(context, groupStart + 1,
							groupEnd, false, index, size, filtering, context);
					result = compare(source, right, tokens[groupStart]);
				}
				return singleton(new Boolean(result));
			}
			// A token that is not a path separator is, in this order of checks, a qualifier with
			// an argument list, an integer literal, a decimal literal, or a named step.
			if (!matchesAt(StringTable.decode(""), groupStart)) {
				// collectValues computes one value per source element. Evaluation then resumes
				// after the closing token, with the position reset to 1.
				if (isGroupStart(groupStart, groupEnd)) {
					int end = findMatchingEnd(groupStart + 1, groupEnd);
					Collection right = collectValues(source, groupStart,
							end, index, size, filtering);
					return evaluate(right, end + 1, groupEnd, false, 1, size,
							filtering, context);
				} else if (isInteger(tokens[groupStart])) {
					return evaluate(
							singleton(Integer.valueOf(tokens[groupStart])),
							groupStart + 1, groupEnd, false, index, size,
							filtering, context);
				} else if (isDecimal(tokens[groupStart])) {
					return evaluate(
							singleton(Double.valueOf(tokens[groupStart])),
							groupStart + 1, groupEnd, false, index, size,
							filtering, context);
				} else {
					// step consumes the rest of the range itself, so its result is returned
					// directly.
					return step(source, groupStart, groupEnd, group,
							filtering);
				}
			}
			// path separator; a doubled separator selects descendants
			int start = groupStart;
			// A second separator immediately after the first sets valued, which makes the step
			// select descendants, and moves start past it.
			boolean valued = matchesAt(
					StringTable.decode(""),
					start + 1);
			if (valued) {
				start = start + 1;
			}
			if (start < groupEnd) {
				// If findMatchingEnd finds nothing, it returns -1, which becomes -2 here, so the
				// step range runs to groupEnd. Otherwise the step stops before the found token and
				// the rest is evaluated on its result. A separator as the last token of the range
				// fails.
				int end = findMatchingEnd(start, groupEnd) - 1;
				if (end <= start) {
					end = groupEnd;
				}
				Collection right = evaluate(source, start + 1, end,
						valued, 1, size, filtering, context);
				return evaluate(right, end + 1, groupEnd, false, 1,
						size, filtering, context);
			}
			fail();
		} else {
			// literal text between delimiters
			int end = findMatchingEnd(groupStart, groupEnd);
			if (end > groupStart) {
				Collection source2 = singleton(joinTokens(
						groupStart + 1, end - 1));
				return evaluate(source2, end + 1, groupEnd, false,
						index, size, filtering, context);
			}
			fail();
		}
		throw new DecodeException();
	}

	/**
	 * Concatenates tokens groupStart..groupEnd inclusive; an empty range gives an empty string.
	 */
	private String joinTokens(int groupStart, int groupEnd) {
		if (groupStart <= groupEnd) {
			StringBuffer text = new StringBuffer();
			for (int i = groupStart; i <= groupEnd; i++) {
				text.append(tokens[i]);
			}
			return text.toString();
		} else {
			return "";
		}
	}

	/**
	 * Only the first element of each side is compared, and an empty or null side gives false. Two
	 * Numbers compare as doubles, so Integer 3 equals Double 3.0. Any other pair compares as
	 * strings through toStringValue, lexicographically, so "10" sorts before "9". An unrecognised
	 * operator gives false.
	 */
	private boolean compare(Collection source, Collection right,
			String operation) {
		if (source == null || source.size() == 0 || right == null
				|| right.size() == 0) {
			return false;
		}
		Object left0 = source.iterator().next();
		Object right0 = right.iterator().next();
		boolean result;
		if (left0 instanceof Number && right0 instanceof Number) {
			double left = ((Number) left0).doubleValue();
			double right1 = ((Number) right0).doubleValue();
			if ("".equals(operation)) {
				result = left == right1;
			} else if (StringTable.decode("").equals(operation)) {
				result = left < right1;
			} else if (StringTable.decode("").equals(operation)) {
				result = left > right1;
			} else if (StringTable.decode("").equals(operation)) {
				result = left <= right1;
			} else if (StringTable.decode("").equals(operation)) {
				result = left >= right1;
			} else {
				result = false;
			}
		} else {
			String left = toStringValue(left0);
			String right1 = toStringValue(right0);
			int compared = left.compareTo(right1);
			if ("".equals(operation)) {
				result = compared == 0;
			} else if (StringTable.decode("").equals(operation)) {
				result = compared < 0;
			} else if (StringTable.decode("").equals(operation)) {
				result = compared > 0;
			} else if (StringTable.decode("").equals(operation)) {
				result = compared <= 0;
			} else if (StringTable.decode("").equals(operation)) {
				result = compared >= 0;
			} else {
				result = false;
			}
		}
		return result;
	}

	/**
	 * Null becomes an empty string, a PathNode becomes its text, and anything else uses toString.
	 */
	private String toStringValue(Object value) {
		return value == null ? "" : value instanceof PathNode ? ((PathNode) value)
				.getText().toString() : value.toString();
	}

	/**
	 * Accepts a trimmed token that starts with a letter and continues with letters, digits,
	 * underscores or hyphens: "item-2" passes, "2item" does not.
	 */
	private boolean isIdentifier(String token) {
		if (token == null) {
			return false;
		}
		token = token.trim();
		if (token.length() > 0 && Character.isLetter(token.charAt(0))) {
			for (int i = 1, c = 1; i < token.length(); i++) {
				char ch = token.charAt(c++);
				if (ch != '_' && ch != '-' && !Character.isLetterOrDigit(ch)) {
					return false;
				}
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * A one-character token is never absolute; step strips the first character of an absolute
	 * token to get the attribute name.
	 */
	private boolean isAbsolute(String path) {
		return path != null && path.length() > 1
				&& path.startsWith(StringTable.decode(""));
	}

	/**
	 * The first character may be a sign, a space or a digit, and every later character must be a
	 * digit or a dot, so plain integers such as "12" pass too.
	 */
	private boolean isDecimal(String token) {
		boolean result = false;
		int length = token.length();
		if (length > 0) {
			char start = token.charAt(0);
			if (start == CHAR_PLUS || start == CHAR_MINUS
					|| start == CHAR_SPACE
					|| (start >= CHAR_ZERO && start <= CHAR_NINE)) {
				for (int i = 1, c = 1; i < length; i++) {
					char ch = token.charAt(c++);
					if (ch != CHAR_DOT && (ch < CHAR_ZERO || ch > CHAR_NINE)) {
						return result;
					}
				}
				return true;
			} else {
				return result;
			}
		} else {
			return result;
		}
	}

	/**
	 * Optional leading sign followed only by digits: "-12" passes, "1.5" fails.
	 */
	private static boolean isInteger(String token) {
		boolean result = false;
		int length = token.length();
		if (length > 0) {
			char start = token.charAt(0);
			if (start == CHAR_PLUS || start == CHAR_MINUS
					|| (start >= CHAR_ZERO && start <= CHAR_NINE)) {
				for (int i = 1, c = 1; i < length; i++) {
					char ch = token.charAt(c++);
					if (ch < CHAR_ZERO || ch > CHAR_NINE) {
						return result;
					}
				}
				return true;
			} else {
				return result;
			}
		} else {
			return result;
		}
	}

	/**
	 * Out-of-range indexes give false, so callers can probe groupStart + 1 past the end.
	 * Surrounding whitespace is ignored on both sides.
	 */
	private boolean matchesAt(String s, int tokenAt) {
		if (tokenAt < 0 || tokenAt >= tokens.length) {
			return false;
		}
		return tokens[tokenAt].trim().equals(s.trim());
	}

	/**
	 * The token must be an identifier or be followed by the opening token, and a closing token
	 * must be found beyond the next token.
	 */
	private boolean isGroupStart(int groupStart, int groupEnd) {
		if (!isIdentifier(tokens[groupStart])
				&& !matchesAt(StringTable.decode(""), groupStart + 1)) {
			return false;
		}
		int end = findMatchingEnd(groupStart + 1, groupEnd);
		return end > groupStart + 1;
	}

	/**
	 * Applies one step to every element of source and evaluates the rest of the range on each step
	 * result. Any element of source that is not a PathNode fails.
	 */
	private Collection step(Collection source, int groupStart, int groupEnd,
			boolean descendant, boolean filtering) throws DecodeException {
		String step = tokens[groupStart].trim();
		Collection nodes;
		// Attribute step. With descendant set, the source is replaced by all descendants, gathered
		// into a LinkedHashSet that drops duplicates. Each attribute value is then evaluated with
		// position and size 1 and no context.
		if (isAbsolute(step)) {
			step = step.substring(1);
			nodes = new ArrayList();
			Collection source2 = source;
			if (descendant) {
				source2 = new LinkedHashSet();
				for (Iterator s = source.iterator(); s.hasNext();) {
					Object o = s.next();
					if (o instanceof PathNode) {
						source2.addAll(((PathNode) o)
								.getDescendants(true));
					}
				}
			}
			for (Iterator i = source2.iterator(); i.hasNext();) {
				Object o2 = i.next();
				if (o2 instanceof PathNode) {
					PathNode node = (PathNode) o2;
					if (StringTable.decode("").equals(step)) {
						nodes.addAll(evaluate(
								node.getAttributes().values(),
								groupStart + 1, groupEnd, false, 1, 1,
								filtering, null));
					} else {
						String text = node.getAttribute(step);
						if (text != null) {
							nodes.addAll(evaluate(singleton(text),
									groupStart + 1, groupEnd, false, 1, 1,
									filtering, null));
						}
					}
				} else {
					fail();
				}
			}
		} else {
			nodes = new LinkedHashSet();
			// c counts the PathNodes seen so far and is passed as the 1-based position when the
			// rest of the range is evaluated on that node's step result.
			int c = 0;
			for (Iterator i = source.iterator(); i.hasNext();) {
				Object objAt = i.next();
				if (objAt instanceof PathNode) {
					c++;
					PathNode node = (PathNode) objAt;
					boolean selfStep = StringTable.decode("").equals(step);
					boolean parentStep = StringTable.decode("").equals(step);
					boolean leafGroup = StringTable.decode(
							"").equals(step);
					Collection subs = null;
					if (selfStep) {
						subs = singleton(node);
					} else if (parentStep) {
						PathNode parent = node.getParent();
						subs = parent != null ? singleton(parent) : 
								new ArrayList();
					} else if (leafGroup) {
						subs = node.getChildren();
					} else {
						subs = node.findChildren(step, false);
					}
					Collection testing = new LinkedHashSet(subs);
					Collection result = evaluate(testing, groupStart + 1, groupEnd, false, c, testing.size(), filtering, null);
					// In descendant mode the step is repeated on every child. For a named step, a
					// child is kept only if the non-recursive result contains it. The
					// LinkedHashSet keeps the first insertion order and removes repeats.
					if (descendant) {
						List subNodes = node.getChildren();
						if (selfStep || parentStep || leafGroup) {
							nodes.addAll(result);
						}
						// repeat the step on every child
						for (Iterator j = subNodes.iterator(); j.hasNext();) {
							PathNode next = (PathNode) j.next();
							Collection staked = step(singleton(next), groupStart, groupEnd, descendant, filtering);
							if (!(selfStep || parentStep || leafGroup)) {
								if (result.contains(next)) {
									nodes.add(next);
								}
							}
							nodes.addAll(staked);
						}
					} else {
						nodes.addAll(result);
					}
				} else {
					fail();
				}
			}
		}
		return nodes;
	}

	/**
	 * Returns the index of the token that closes the one at start0 within (start0, end], or -1.
	 * The first two opening kinds match the next equal closing token without nesting.
	 */
	private int findMatchingEnd(int start0, int end) {
		if (start0 >= end) {
			return -1;
		}
		String start = tokens[start0];
		if (StringTable.decode("").equals(start)) {
			for (int i = start0 + 1; i <= end; i++) {
				String token = tokens[i];
				if (StringTable.decode("")
						.equals(token)) {
					return i;
				}
			}
			return -1;
		} else if (StringTable.decode("")
				.equals(start)) {
			for (int i = start0 + 1; i <= end; i++) {
				String token = tokens[i];
				if (StringTable.decode("")
						.equals(token)) {
					return i;
				}
			}
			return -1;
		} else if (StringTable.decode("").equals(start)
				|| StringTable.decode("").equals(start)
				|| StringTable.decode("").equals(start)) {
			// nesting depth per bracket kind, the opening token counts as one
			int firstDepth = StringTable.decode("").equals(start) ? 1 : 0;
			int secondDepth = StringTable.decode("").equals(start) ? 1 : 0;
			int thirdDepth = StringTable.decode("").equals(start) ? 1 : 0;
			// brackets inside either kind of quoted text are ignored
			boolean outsideFirstPair = true;
			boolean outsideSecondPair = true;
			for (int i = start0 + 1; i <= end; i++) {
				String token = tokens[i];
				if (StringTable.decode("").equals(token)) {
					outsideFirstPair = !outsideFirstPair;
				} else if (StringTable.decode("").equals(token)) {
					outsideSecondPair = !outsideSecondPair;
				} else if (StringTable.decode("").equals(token)
						&& outsideFirstPair && outsideSecondPair) {
					firstDepth++;
				} else if (StringTable.decode("").equals(token)
						&& outsideFirstPair && outsideSecondPair) {
					firstDepth--;
				} else if (StringTable.decode("").equals(token)
						&& outsideFirstPair && outsideSecondPair) {
					secondDepth++;
				} else if (StringTable.decode("").equals(token)
						&& outsideFirstPair && outsideSecondPair) {
					secondDepth--;
				} else if (StringTable.decode("").equals(token)
						&& outsideFirstPair && outsideSecondPair
						&& firstDepth == 0 && secondDepth == 0) {
					thirdDepth--;
				}
				// Returns at the first token where all depths are zero outside quoted text. For
				// example, open, open, close, close gives depths 1, 2, 1, 0, so index 3 is
				// returned.
				if (outsideFirstPair && outsideSecondPair && firstDepth == 0
						&& secondDepth == 0 && thirdDepth == 0) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * Each element is evaluated alone with its position c2 and the source size. A true Boolean
	 * keeps it. An Integer keeps it only when it equals the position, so 2 keeps the second
	 * element. Any other non-empty result keeps it, and an empty result drops it.
	 */
	private Collection filter(Collection source, int filterStart,
			int filterEnd) throws DecodeException {
		ArrayList result = new ArrayList();
		Iterator j = source.iterator();
		int c2 = 0;
		int size = source.size();
		while (j.hasNext()) {
			c2++;
			Object objAt0_2 = j.next();
			// each element is evaluated on its own with its 1-based position
			Collection r = evaluate(singleton(objAt0_2), filterStart, filterEnd, false,
					c2, size, true, singleton(objAt0_2));
			ArrayList rs = new ArrayList(r);
			if (rs.size() >= 1) {
				Object r0 = rs.get(0);
				if (r0 instanceof Boolean) {
					if (((Boolean) r0).booleanValue()) {
						result.add(objAt0_2);
					}
				} else if (r0 instanceof Integer) {
					if (((Integer) r0).intValue() == c2) {
						result.add(objAt0_2);
					}
				} else {
					result.add(objAt0_2);
				}
			}
		}
		return result;
	}

	private Collection collectValues(Collection source, int qualifierStart,
			int qualifierEnd, int index, int size, boolean filtering)
			throws DecodeException {
		// Per source element, the qualifier gives the set size, the position, the text, a count or
		// inner text. While filtering, size and position come from the caller's index and size;
		// otherwise they come from the source size and the running counter t. The argument range
		// skips the qualifier and its opening token. An unknown qualifier throws with its name in
		// the message.
		String qualifier = tokens[qualifierStart].trim();
		ArrayList result = new ArrayList();
		int size2 = source.size();
		Iterator i = source.iterator();
		int t = 0;
		while (i.hasNext()) {
			t++;
			Object objAt = i.next();
			if (StringTable.decode("").equals(qualifier)) {
				result.add(Integer.valueOf(filtering ? size : size2));
			} else if (StringTable.decode("").equals(qualifier)) {
				result.add(Integer.valueOf(filtering ? index : t));
			} else if (StringTable.decode("").equals(qualifier)) {
				if (objAt instanceof PathNode) {
					PathNode node = (PathNode) objAt;
					result.add(node.getText());
				} else if (objAt instanceof String) {
					result.add(objAt.toString());
				}
			} else if (StringTable.decode("").equals(qualifier)) {
				// The inner expression runs on the whole source, once for each element, so a
				// source of n elements adds the same count n times.
				int count = evaluate(source, qualifierStart + 2, qualifierEnd - 1,
						false, index, 0, filtering, null).size();
				result.add(Integer.valueOf(count));
			} else if (StringTable.decode(
					"").equals(qualifier)) {
				for (Iterator j = evaluate(source, qualifierStart + 2,
						qualifierEnd - 1, false, index, 0, filtering, null)
						.iterator(); j.hasNext();) {
					Object objAt2 = j.next();
					if (objAt2 instanceof PathNode) {
						PathNode node = (PathNode) objAt2;
						result.add(node.getText());
					} else if (objAt2 instanceof String) {
						result.add(objAt2.toString());
					}
				}
			} else {
				throw new DecodeException(new StringBuilder()
						.insert(0, StringTable.decode("")).append(qualifier)
						.append(StringTable.decode("")).toString());
			}
		}
		return result;
	}

	/**
	 * Returns a new mutable one-element list; a null object is stored as a null element.
	 */
	private Collection singleton(Object object) {
		ArrayList coll = new ArrayList();
		coll.add(object);
		return coll;
	}

}
