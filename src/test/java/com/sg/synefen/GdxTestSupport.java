/*
 * Sets up libGDX for tests: a headless app that does not render on its own, graphics reporting an
 * 848x480 back buffer and a fixed 1/60 s frame, a GL20 proxy, and the game stage at the same size.
 * frames then steps a given render call by hand, and tap sends a touch down and up on pointer 0 at
 * stage coordinates.
 */
package com.sg.synefen;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.sg.synefen.core.util.GStage;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

/**
 * Runs libGDX headless on the test's thread: a 848x480 window, 60 frames a second, and a GL
 * double that stands in for the graphics driver (shaders compile, nothing is drawn).
 */
public final class GdxTestSupport {
	private GdxTestSupport() {
	}

	public static synchronized void start() {
		// Later calls return at once, so every test in the JVM shares one app, stage and
		// preferences directory.
		if (Gdx.app != null) {
			return;
		}
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// A negative rate keeps the headless loop from calling render itself, leaving all frame
		// stepping to the test thread.
		config.updatesPerSecond = -1;
		config.preferencesDirectory = ".prefs-obdano-test/";
		new HeadlessApplication(new ApplicationAdapter() {
		}, config);
		Gdx.graphics = new MockGraphics() {
			@Override
			public float getDeltaTime() {
				return 1 / 60f;
			}

			@Override
			public int getWidth() {
				return 848;
			}

			@Override
			public int getHeight() {
				return 480;
			}

			@Override
			public int getBackBufferWidth() {
				return 848;
			}

			@Override
			public int getBackBufferHeight() {
				return 480;
			}
		};
		Gdx.gl = Gdx.gl20 = glDouble();
		GStage.init(848, 480);
	}

	/** A GL20 that compiles every shader and draws nothing. */
	public static GL20 glDouble() {
		// When a shader's compile status or a program's link status is queried, the proxy writes 1
		// into the buffer, so shader setup reports success. glCreate calls return handle 1, and
		// every other call returns zero, false, an empty string or null.
		return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(),
				new Class<?>[] { GL20.class }, (proxy, method, args) -> {
					String name = method.getName();
					if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
							&& ((Integer) args[1] == GL20.GL_COMPILE_STATUS
									|| (Integer) args[1] == GL20.GL_LINK_STATUS)) {
						((IntBuffer) args[2]).put(0, 1);
					}
					Class<?> type = method.getReturnType();
					if (type == int.class) {
						return name.startsWith("glCreate") ? 1 : 0;
					}
					if (type == boolean.class) {
						return false;
					}
					if (type == float.class) {
						return 0f;
					}
					return type == String.class ? "" : null;
				});
	}

	/** Runs the queued runnables, then the frames. */
	public static void frames(Runnable frame, int count) {
		// Posted runnables run before each frame, as in the real loop, so work posted from other
		// threads runs on the test thread in order.
		for (int i = 0; i < count; i++) {
			((HeadlessApplication) Gdx.app).executeRunnables();
			frame.run();
		}
	}

	public static void tap(float x, float y) {
		GStage.getStage().touchDown((int) x, (int) y, 0, 0);
		GStage.getStage().touchUp((int) x, (int) y, 0, 0);
	}
}
