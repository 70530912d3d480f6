/*
 * Loads classes by name through Class.forName and creates instances with their no-argument
 * constructors. When reuse is switched on, each loader caches one instance per class name and
 * returns it on later calls. An unknown class throws ClassNotFoundException. A failed
 * instantiation is printed and gives null.
 */
package alririo;

import java.util.Hashtable;

public class XClassLoader {
public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Co. 1997, 1998.  All rights reserved.\n\n";
     private static XClassLoader classLoader = null;
     private static boolean reuseClasses = false;
     private Hashtable instances;

public XClassLoader() {
	// The cache belongs to each loader, but the reuse switch is static and shared by all of them.
	instances = new Hashtable(5,0.5f);
}

public Class loadClass(String classname) throws ClassNotFoundException {
	return Class.forName(classname);
}

    /**
     * Returns an instance of the named class, reused from earlier calls
     * when class reuse is enabled.
     */
public Object getInstance(String classname) throws ClassNotFoundException {

	Object newInstance = null;
	// The flag is read on each call. Turning it off gives a new instance every time, but cached
	// instances stay in the table.
	if (reuseClasses) newInstance = instances.get(classname);

	if ( newInstance == null) {
		Class myClass = loadClass(classname);
		try
		{	newInstance = myClass.newInstance();
			if (reuseClasses) instances.put(classname, newInstance);
		}
		catch (IllegalAccessException e)
		{
			System.err.println(e);
		}
		catch (InstantiationException e)
		{
			System.err.println(e);
		}
	}
	// Null when instantiation failed.
	return newInstance;
} // end getInstance


/** Access Methods **/

public static void enableReuseClasses(boolean bReuse) {
	 reuseClasses = bReuse;
}

}
