/*
 * A static cache of animation files keyed by file name, each file mapping animation names to their
 * frames. A parser must be set with setAnimationInitParser before any load, and loading a file
 * again replaces its earlier entry.
 */
package com.sg.synefen.core.animation;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.ObjectMap;
import com.sg.synefen.core.assets.PAK_ASSETS;

/**
 * Frame animations of the files under animation/, read by the parser that the game sets.
 */
public class GAnimationManager implements PAK_ASSETS {
	private static MyAnimationInitParser parser;
	private static final ObjectMap<String, ObjectMap<String, Animation<TextureRegion>>> files = new ObjectMap<String, ObjectMap<String, Animation<TextureRegion>>>();

	public static void setAnimationInitParser(MyAnimationInitParser animationInitParser) {
		parser = animationInitParser;
	}

	public static void load(String fileName) {
		// Reads the file at once on the calling thread; with no parser set, this throws
		// NullPointerException.
		files.put(fileName, parser.parse(Gdx.files.internal(ANIMATION_PATH + fileName)));
	}

	/** The animation of that name in the file. */
	public static Animation<TextureRegion> getAnimation(String fileName, String name) {
		// A file that was never loaded gives null from the outer map and so a
		// NullPointerException; an unknown name gives null.
		return files.get(fileName).get(name);
	}

	public static void unload(String fileName) {
		// Drops only this map's entry; the atlas textures stay loaded in GAssetsManager.
		files.remove(fileName);
	}
}
