/*
 * Hash key pairing a Descriptor with an int index; equality compares the Descriptor by reference
 * rather than equals, plus the index, and only the node is readable back.
 */
package com.wf.message;

public final class NodeIndex
{

  private final Descriptor node;

  private final int index;

  public NodeIndex(Descriptor node, int index)
  {
    this.node = node;
    this.index = index;
  }

  @Override
  public boolean equals(Object other)
  {
    if (!(other instanceof NodeIndex))
    {
      return false;
    }
    NodeIndex nodeIndex = (NodeIndex) other;
    return (node == nodeIndex.node) && (index == nodeIndex.index);
  }

  @Override
  public int hashCode()
  {
    return ((node.hashCode() * 65535) + index);
  }

  public static Descriptor getNode(NodeIndex nodeIndex)
  {
    return nodeIndex.node;
  }
}
