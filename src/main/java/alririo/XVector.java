package alririo;

import java.util.Vector;

/**
* XVector.java -  Extends java.util.Vector to provide a couple of 
*                 shortcut methods.
*/

public class XVector extends Vector
{
	public static final String COPYRIGHT =
	"\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";

	/**
	 *	Constructs an empty vector so that its internal data array
	 *	has size 10 and its standard capacity increment is zero.
	 */
	 
	public XVector ()
	{
		super();
	}

	/**
	 *	Constructs a vector with the specified initial capacity and
	 *	with its capacity increment equal to zero.
	 *
	 *	@param			initialCapacity		the intial capacity of the vector
	 */

	public XVector (int initialCapacity)
	{
		super (initialCapacity);
	}


	/**
	 *	Constructs a vector with the specified initial capacity and
	 *	capacity increment.
	 *
	 *	@param			initialCapacity		the initial capacity of the vector
	 *	@param			capacityIncrement	the amount by which the capacity is
	 *										increased when the vector overflows
	 */
 
	public XVector (int initialCapacity, int capacityIncrement)
	{
		super (initialCapacity, capacityIncrement);
	}
	
	/**
	 *	uelementAt, ufirstElement, and ulastElement do not check to see if 
	 *	the index is valid, or whether the vector is empty before returning 
	 *	an element - it just returns whatever is at the elementData array at 
	 *	the appropriate location
	 */

	public Object uelementAt(int index)
 	{
	   // Slots between size and capacity return whatever the array holds there. An index at or
	   // past capacity throws ArrayIndexOutOfBoundsException. No lock is taken, unlike Vector's
	   // own accessors.
	   return elementData[index];
 	}

	public Object ufirstElement()
 	{
 	  return elementData[0];
 	}
 
	public Object ulastElement()
 	{
 	   // On an empty vector the index is -1, which throws ArrayIndexOutOfBoundsException.
 	   return elementData[elementCount - 1];
 	}

}
