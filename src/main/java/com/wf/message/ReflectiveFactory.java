/*
 * Creates an object from a class name by reflection: the class is loaded, checked against a
 * required interface or supertype, built with its public no-argument constructor and cast.
 * Failures are rethrown with the class name in the message and the original exception as cause. A
 * separate static helper unmasks strings by per-character XOR.
 */
package com.wf.message;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ReflectiveFactory
{
  public static final Object createInstance(String className, Class<?> intf)
  {
    try 
    {
      Class<?> cls = Class.forName(className);
      // The type check runs before any constructor is called, so a class of the wrong type is
      // never instantiated.
      if (!intf.isAssignableFrom(cls)) 
      {
        throw new ClassCastException(ExceptionStrings.unmaskString("") + className + ArrayUtils.reverseString("") + intf.getName() + ExceptionStrings.unmaskString(""));
      }
      
      // Only a public no-argument constructor is accepted; a missing one surfaces as
      // IllegalArgumentException below.
      Constructor<?> constructor = cls.getConstructor();
      Object instance = constructor.newInstance();
      return intf.cast(instance);
    }
    catch (ClassNotFoundException e)
    {
      // Lookup failures (unknown class, no suitable constructor) become IllegalArgumentException;
      // access and construction failures become IllegalStateException.
      throw new IllegalArgumentException(ArrayUtils.reverseString("") + className + ExceptionStrings.unmaskString(""), e);
    }
    catch (NoSuchMethodException e)
    {
      throw new IllegalArgumentException(ArrayUtils.reverseString("") + className + ExceptionStrings.unmaskString(""), e);
    }
    catch (SecurityException e)
    {
      throw new IllegalStateException(ArrayUtils.reverseString("") + className + ExceptionStrings.unmaskString(""), e);
    }
    catch (IllegalAccessException e)
    {
      throw new IllegalStateException(ArrayUtils.reverseString("") + className + ExceptionStrings.unmaskString(""), e);
    }
    catch (InstantiationException e)
    {
      throw new IllegalStateException(ArrayUtils.reverseString("") + className + ExceptionStrings.unmaskString(""), e);
    }
    catch (InvocationTargetException e)
    {
      throw new IllegalStateException(ArrayUtils.reverseString("") + className + ExceptionStrings.unmaskString(""), e);
    }
  }
  
  // Walks the string from the end, XOR-ing characters alternately with 0x33 and 0x59.
  public static String unmaskString(String masked)
  {
    int length = masked.length();
    char[] chars = new char[length];
    int i = length - 1;
    while (i >= 0)
    {
      char current = masked.charAt(i);
      int next = i - 1;
      // The last character always takes 0x33; for length 3, indices 2 and 0 use 0x33 and index 1
      // uses 0x59.
      chars[i] = (char)(current ^ 0x33);
      if (next < 0) {
        // Stops once index 0 is handled alone, which happens for odd lengths.
        break;
      }
      i = next - 1;
      chars[next] = (char)(masked.charAt(next) ^ 0x59);
    }
    return new String(chars);
  }
}
