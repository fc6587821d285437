/*
 * Turns one JSON animation description into named libGDX animations whose frames come from an
 * atlas fetched through GAssetsManager.
 */
package com.sg.synefen.core.animation;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.ObjectMap;
import com.sg.synefen.core.assets.GAssetsManager;

/**
 * Reads frame animations: {"atlas": name under textureAtlas/, "animations": {"name":
 * {"frameDuration": seconds, "frames": [region names]}}}.
 */
public class MyAnimationInitParser {
	public ObjectMap<String, Animation<TextureRegion>> parse(FileHandle file) {
		JsonValue root = new JsonReader().parse(file);
		// getTextureAtlas loads the atlas at once if it is not loaded yet.
		TextureAtlas atlas = GAssetsManager.getTextureAtlas(root.getString("atlas"));
		ObjectMap<String, Animation<TextureRegion>> animations = new ObjectMap<String, Animation<TextureRegion>>();
		// Each child of animations is one entry, and its key becomes the animation's name.
		for (JsonValue value : root.get("animations")) {
			Array<TextureRegion> frames = new Array<TextureRegion>();
			for (String frame : value.get("frames").asStringArray()) {
				// findRegion gives null for a name the atlas lacks, and that null is kept as a
				// frame.
				frames.add(atlas.findRegion(frame));
			}
			animations.put(value.name,
					new Animation<TextureRegion>(value.getFloat("frameDuration"), frames));
		}
		return animations;
	}
}
