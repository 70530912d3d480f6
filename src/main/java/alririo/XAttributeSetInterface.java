/*
 * Declares the operations of a named attribute set: existence check, value lookup, add or replace
 * in three forms, removal, access to the backing Hashtable, and merging from another set.
 */
package alririo;

import java.util.Hashtable;

public interface XAttributeSetInterface {
 static final String COPYRIGHT = "\n\n(C) Copyright Example Software Co. 1997, 1998.  All rights reserved.\n\n";

 abstract public boolean attributeExists(String attrName);

 abstract public String attributeValue(String attrName);

 abstract public boolean addOrReplaceAttribute(String attrName, String value);

 abstract public boolean addOrReplaceAttribute(String attrName);

 abstract public boolean addOrReplaceAttribute(XAttribute attr);

 abstract public boolean removeAttribute(String attrName);

 abstract public Hashtable attributes();

 abstract public XAttributeSet attributeSet();

 abstract public void copyAttributes(XAttributeSet attributeSet);
}
