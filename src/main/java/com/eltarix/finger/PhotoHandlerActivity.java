/*
 * Adds no members, so it behaves exactly as BaseActivity does.
 */
package com.eltarix.finger;

import com.galdalor.idphoto.BaseActivity;

public class PhotoHandlerActivity extends BaseActivity {
}
