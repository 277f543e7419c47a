/*
 * Forwards debug, error and info messages to android.util.Log while IS_DEBUG is true; the
 * one-argument overloads log under the fixed tag held in TAG.
 */
package com.galdalor.Util;

import android.util.Log;

public class L
{
  /**
   * Not final, yet nothing in this class assigns it, so logging stays on.
   */
  private static boolean IS_DEBUG = true;
  private static final String TAG = "IDPhoto";

  public static void d(String title, String msgBody) {
    if (IS_DEBUG)
      Log.d(title, msgBody);
  }

  public static void d(String msg)
  {
    if (IS_DEBUG)
      Log.d(TAG, msg);
  }

  public static void e(String title, String msgBody)
  {
    if (IS_DEBUG)
      Log.e(title, msgBody);
  }

  public static void e(String msg)
  {
    if (IS_DEBUG)
      Log.e(TAG, msg);
  }

  public static void i(String title, String msgBody)
  {
    if (IS_DEBUG)
      Log.i(title, msgBody);
  }

  public static void i(String msg)
  {
    if (IS_DEBUG)
      Log.i(TAG, msg);
  }
}
