/*
 * Keeps named attributes in a hashtable keyed by attribute name, with each value an XAttribute
 * object. Adding under an existing name replaces that entry. Looking up a missing name gives an
 * empty string. copyAttributes merges another set into this one and overwrites on a name clash.
 * toString joins each attribute's own text in hashtable enumeration order.
 */
package alririo;

import java.util.Enumeration;
import java.util.Hashtable;

public class XAttributeSet implements XAttributeSetInterface {
public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Co. 1997, 1998.  All rights reserved.\n\n";

private Hashtable attributes;

public XAttributeSet() {
    super();
    // With capacity 12 and load factor 0.5, the table rehashes once it is about half full.
    attributes = new Hashtable(12,0.5f);
}

public XAttributeSet(XAttributeSet attributeSet) {
    this();
    // The copy puts the other set's XAttribute objects into this table as they are, so both sets
    // hold the same attribute objects.
    this.copyAttributes(attributeSet);
}

public boolean attributeExists(String attrName) {
    return attributes.containsKey(attrName);
}

public String attributeValue(String attrName) {
    String value = new String();
    // A null name makes containsKey throw NullPointerException, which is caught here, so the
    // method prints it and returns the empty string.
    try {
        if (attributes.containsKey(attrName)) {
            XAttribute attr = (XAttribute)(attributes.get(attrName));
            value = attr.value();
        }
    }
    catch (RuntimeException e) {
        System.err.println(e);
    }
    return value;
}

public boolean addOrReplaceAttribute(String attrName, String value) {
    XAttribute attr = new XAttribute(attrName,value);
    attributes.put(attrName,attr);
    return true;
}

public boolean addOrReplaceAttribute(String attrName) {
    XAttribute attr = new XAttribute(attrName,"");
    attributes.put(attrName,attr);
    return true;
}

public boolean addOrReplaceAttribute(XAttribute attr) {
    attributes.put(attr.name(),attr);
    return true;
}

public boolean removeAttribute(String attrName) {
    // The method returns true whether or not the name was present.
    if (attributes.containsKey(attrName))
        attributes.remove(attrName);
    return true;
}

/**
 * Returns the live table, so a caller's changes alter this set.
 */
public Hashtable attributes() {
    return attributes;
}

public XAttributeSet attributeSet() {
    return this;
}

public int size() {
    return attributes.size();
}

public void copyAttributes(XAttributeSet attributeSet) {
    Hashtable attrs = attributeSet.attributes();
    Enumeration e = attrs.elements();
    while (e.hasMoreElements()) {
        XAttribute attr = ((XAttribute)(e.nextElement()));
        attributes.put(attr.name(),attr);
    }
}

public String toString() {
    String result = new String();
    Enumeration e = attributes.elements();
    while (e.hasMoreElements()) {
        // Each attribute gets a leading space, so two attributes give " a b" in form.
        result += " ";
        XAttribute attr = ((XAttribute)(e.nextElement()));
        result += attr.toString();
    }
    return result;
}

}
