/*
 * Builds the nodes of a message tree as plain objects and links them together. Each new* method
 * creates one node and copies its arguments straight into fields. Line and column arguments are
 * accepted but never stored by any method here. Nodes are joined afterwards through the add*
 * methods, which append to an owner's content, a group's children, an owner's variants or its
 * extra namespaces. The deprecated overloads that take an int kind convert it with
 * NodeKind.fromCode and hand off to the NodeKind versions.
 */
package com.wf.message;

import java.util.ArrayList;
import java.util.Map;

/**
 * Factory that builds message nodes as plain objects.
 *
 */
public final class DefaultFactory extends FactoryBase {

  @Override
  public Text newText(final int line, final int column, final String text) {
    // Only the text is kept. The position arguments are dropped.
    final Text rv = new Text();
    rv.text = text;
    return rv;
  }

  @Override
  public Group newGroup(
      final Owner owner,
      final Payload item,
      final String id) {
    final Group rv = new Group();
    // The item is added before the owner, so a group built with both has the item at index 0 and
    // the owner at index 1 of its children.
    if (item != null) {
      addTarget(rv, item);
    }
    if (owner != null) {
      addTarget(rv, owner);
    }
    // A null id leaves the group's id at whatever a new Group starts with, rather than overwriting
    // it with null.
    if (id != null) {
      rv.id = id;
    }
    return rv;
  }

  @Override
  public Owner newOwner(
      final int line,
      final int column,
      final String name,
      final XmlNamespace namespace) {
    final Owner owner = new Owner();
    owner.localName = name;
    // A null namespace becomes XmlNamespace.EMPTY, so the namespace is never null after this factory
    // sets it.
    owner.namespace = (namespace == null) ? XmlNamespace.EMPTY : namespace;
    return owner;
  }

  @Override
  public void addVariant(final Owner owner, final Variant variant) {
    // The variant goes into the list that getVariants returns, not into the owner's content list
    // that addTarget fills.
    owner.getVariants().append(variant);
  }

  @Override
  public void addOption(final Owner owner, final XmlNamespace option) {
    // The list of extra namespaces is created on the first call only. Owners that never get one keep
    // a null list.
    if (owner.additionalNamespaces == null) {
      owner.additionalNamespaces = new ArrayList<XmlNamespace>(5);
    }
    owner.additionalNamespaces.add(option);
  }

  @Override
  public void addTarget(final Element element, final FilterTarget target) {
    // Any element that is not an Owner is cast to Group, so callers must pass one of these two
    // types or the cast throws ClassCastException.
    if (element instanceof Owner) {
      ((Owner) element).content.add(target);
    } else {
      ((Group) element).children.add(target);
    }
  }

  @Override
  public void addChild(final Group group, final Owner variant) {
    // A group child can be an owner directly, which skips the type check in addTarget.
    group.children.add(variant);
  }

  @Override
  public Variant newVariant(
      final String name, final String value, final NodeKind kind) {
    final Variant rv = new Variant();
    rv.name = name;
    rv.kind = kind;
    rv.value = value;
    // Every variant gets a non-null namespace, so code that walks the tree does not need a
    // null check for it.
    rv.namespace = XmlNamespace.EMPTY;
    return rv;
  }

  @Override
  @Deprecated
  public Variant newVariant(
      final String name, final String value, final int kind) {
    // The int code only changes how the kind is given. The variant is built exactly as in the
    // NodeKind overload, including the EMPTY namespace.
    return newVariant(name, value, NodeKind.fromCode(kind));
  }

  @Override
  public Variant newVariant(final String name, final String value) {
    // No kind is given here, so rv.kind keeps the default of a new Variant.
    final Variant rv = new Variant();
    rv.name = name;
    rv.value = value;
    rv.namespace = XmlNamespace.EMPTY;
    return rv;
  }

  @Override
  public Variant newVariant(
      final String name,
      final String value,
      final NodeKind kind,
      final XmlNamespace namespace) {
    final Variant rv = new Variant();
    rv.name = name;
    rv.kind = kind;
    rv.value = value;
    // A null namespace is replaced by EMPTY, matching the rule in the overloads that take no
    // namespace.
    rv.namespace = (namespace == null) ? XmlNamespace.EMPTY : namespace;
    return rv;
  }

  @Override
  @Deprecated
  public Variant newVariant(
      final String name,
      final String value,
      final int kind,
      final XmlNamespace namespace) {
    return newVariant(name, value, NodeKind.fromCode(kind), namespace);
  }

  @Override
  public Variant newVariant(
      final String name,
      final String value,
      final XmlNamespace namespace) {
    final Variant rv = new Variant();
    rv.name = name;
    rv.value = value;
    rv.namespace = (namespace == null) ? XmlNamespace.EMPTY : namespace;
    return rv;
  }

  @Override
  public Reference newReference(final int line, final int column, final String id) {
    final Reference rv = new Reference();
    rv.id = id;
    // The JSON field is set straight to the empty string. The JSON overload below goes through
    // setJson instead.
    rv.json = "";
    return rv;
  }

  @Override
  public Reference newReference(
      final int line,
      final int column,
      final String id,
      final String json) {
    final Reference rv = new Reference();
    rv.id = id;
    rv.setJson(json);
    return rv;
  }

  @Override
  public Reference newReference(
      final int line,
      final int column,
      final String id,
      final Map properties) {
    final Reference rv = new Reference();
    rv.id = id;
    // Properties are stored through setProperties, and no JSON string is set here.
    rv.setProperties(properties);
    return rv;
  }

  @Override
  public Attribute newAttribute(
      final int line,
      final int column,
      final String name,
      final String type,
      final String value) {
    final Attribute rv = new Attribute();
    rv.name = name;
    rv.type = type;
    rv.value = value;
    return rv;
  }

  @Override
  public Attribute newAttribute(
      final int line, final int column, final String name, final String value) {
    // Type is not set, so it keeps the default of a new Attribute. The name-only overload below
    // also leaves the value unset.
    final Attribute rv = new Attribute();
    rv.name = name;
    rv.value = value;
    return rv;
  }

  @Override
  public Attribute newAttribute(
      final int line, final int column, final String name) {
    final Attribute rv = new Attribute();
    rv.name = name;
    return rv;
  }

  @Override
  public Symbol newSymbol(final int line, final int column, final String name) {
    final Symbol rv = new Symbol();
    // The name argument is stored in the text field, the same way newLiteral does it.
    rv.text = name;
    return rv;
  }

  @Override
  public Literal newLiteral(final int line, final int column, final String name) {
    final Literal rv = new Literal();
    rv.text = name;
    return rv;
  }

  @Override
  public Payload newItem(
      final int line, final int column, final String name) {
    return itemOf(name, null, null);
  }

  @Override
  public Payload newItem(
      final int line, final int column, final String uri, final String id) {
    // The URI is passed as the name argument of itemOf, with null in the middle argument and the
    // id last.
    return itemOf(uri, null, id);
  }

  @Override
  public Payload newItem(
      final int line,
      final int column,
      final String name,
      final String type,
      final String dataType) {
    final Payload rv = new Payload();
    rv.name = name;
    // The fields are filled by position: type goes into namespace and dataType goes into systemId.
    rv.namespace = type;
    rv.systemId = dataType;
    return rv;
  }

  @Override
  public Group newGroup(final Owner owner) {
    // With a null item and id, the resulting group's only child is the owner, if the owner is not
    // null.
    return newGroup(owner, null, null);
  }

  @Override
  public Group newGroup(final Owner owner, final Payload item) {
    return newGroup(owner, item, null);
  }

  @Override
  public Owner newOwner(
      final int line, final int column, final String name) {
    final Owner rv = new Owner();
    rv.localName = name;
    // This overload has no namespace argument, so the owner gets EMPTY, as the four-argument
    // newOwner does for a null namespace.
    rv.namespace = XmlNamespace.EMPTY;
    return rv;
  }

  @Override
  public Owner newOwner(
      final int line,
      final int column,
      final String name,
      final String prefix,
      final String uri) {
    // The prefix and URI are packed into a single XmlNamespace argument, and that becomes the owner's
    // namespace.
    return ownerOf(name, XmlNamespace.of(prefix, uri));

  }

  /**
   * The URI is kept even when it is the only namespace information the caller has.
   */
  @Override
  public Owner newOwner(
      final int line,
      final int column,
      final String name,
      final String uri) {
    // This works like the overload above, but with an empty prefix, so only the URI is
    // carried.
    return ownerOf(name, XmlNamespace.of("", uri));
  }

}
