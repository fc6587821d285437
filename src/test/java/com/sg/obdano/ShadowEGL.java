/*
 * Replaces AndroidGraphics.checkGL20 so that it always reports OpenGL ES 2 support, which lets the
 * activity build its graphics under Robolectric.
 */
package com.sg.obdano;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the phone's EGL driver, which Robolectric lacks: libGDX's check for OpenGL ES 2
 * finds it.
 */
@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowEGL {
	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
