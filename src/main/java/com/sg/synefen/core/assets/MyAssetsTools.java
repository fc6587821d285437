/*
 * Caches one flipped region per image index, made on first request from a texture fetched through
 * GAssetsManager.
 */
package com.sg.synefen.core.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The pictures of imageNameStr, as regions flipped for the y-down stage: getRegionY() minus the
 * height is a region's top edge. Each is loaded when first asked for if it was not queued.
 */
public class MyAssetsTools implements PAK_ASSETS {
	/**
	 * Same length as imageNameStr, so an index out of that range throws.
	 */
	private static final TextureRegion[] regions = new TextureRegion[imageNameStr.length];

	public static TextureRegion getRegion(int index) {
		// A cached region is handed out shared, so flipping or changing it affects every user.
		if (regions[index] == null) {
			TextureRegion region = new TextureRegion(
					GAssetsManager.get(GAssetsManager.getImagePath(index), Texture.class));
			region.flip(false, true);
			regions[index] = region;
		}
		return regions[index];
	}

	/** The picture named fileName, extension included. */
	public static TextureRegion getRegion(String fileName) {
		// A linear search by exact name, so the first of two equal names wins.
		for (int i = 0; i < imageNameStr.length; i++) {
			if (imageNameStr[i].equals(fileName)) {
				return getRegion(i);
			}
		}
		throw new IllegalArgumentException("No image " + fileName);
	}
}
