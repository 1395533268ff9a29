package com.wf.message;

/**
 * Node that wraps a source item.
 */
public final class SourceNode
        extends AbstractNode {

    
    /**
     * Reports whether this node is default, either per the base class or because the fallback is the source itself.
     * @return true if this node is default
     */
    @Override
    public boolean isDefault() {
        return super.isDefault()
        		|| fallback == source;
    }
    
  
    
    /**
     * Compute the hash value of the resolved source.
     * @return the result
     */
    @Override
    public int hashCode() {
    		return getSource().hashCode();
    		}
    
    
    /**
     * Tests whether the resolved source equals the given object, or the given node's resolved source.
     * @param o the object to compare with
     * @return the result
     */
    @Override
    public boolean equals(Object o) {
    		return getSource().equals(o instanceof SourceNode ? ((SourceNode) o).getSource() : o);
    }
    

    public SourceNode(XmlNamespace source, NodeRegistry extensionRegistry, Extra pending) {
        super(extensionRegistry, pending);
        this.source = source;
    }
    
    
    
    public XmlNamespace getSource() {
        return resolve(source);
    }

    private final XmlNamespace source;

}
