/*
 * Android entry point: it installs the billing bridge in GMain.payInter, then creates by
 * reflection the listener class named in full by the g_class_name string resource, and hands it to
 * libGDX with a default configuration.
 */
package com.sg.obdano;

import android.os.Bundle;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.sg.brironor.pay.Unity;
import com.sg.synefen.GMain;

/**
 * Starts the game on a phone: the channel's billing, then the game that g_class_name names.
 */
public class MainActivity extends AndroidApplication {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before initialize, so the game finds the bridge from its first callback.
		GMain.payInter = new Unity(this);
		ApplicationListener game;
		try {
			game = (ApplicationListener) Class.forName(getString(R.string.g_class_name))
					.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			// A missing class, or one without a public no-argument constructor, stops start-up
			// with an unchecked exception.
			throw new IllegalStateException(e);
		}
		initialize(game, new AndroidApplicationConfiguration());
	}
}
