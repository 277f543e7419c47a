/*
 * Declares an empty public class with no fields, methods or native declarations.
 */
package com.galdalor.Util;

public class JNIUtil
{
}
