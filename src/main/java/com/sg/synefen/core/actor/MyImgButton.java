/*
 * An image with touches enabled, used as a button; its pulse scales about the origin that the
 * anchor sets.
 */
package com.sg.synefen.core.actor;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.assets.MyAssetsTools;

/**
 * A touchable picture named by its name, which listeners read from the event's target.
 */
public class MyImgButton extends MyImage {
	public MyImgButton(TextureRegion region, float x, float y, String name, int anchor) {
		// Passes Touchable.enabled, which replaces the disabled default that MyImage sets.
		super(region, x, y, name, anchor, Touchable.enabled);
	}

	public MyImgButton(int imgIndex, float x, float y, String name, int anchor) {
		this(MyAssetsTools.getRegion(imgIndex), x, y, name, anchor);
	}

	/** Pulses between its size and scale times it, about the origin, for ever. */
	public void standOut(float scale) {
		// Each half takes 0.4 seconds, so one cycle lasts 0.8; the scale goes back to exactly 1
		// each cycle, whatever it was when standOut was called.
		addAction(Actions.forever(Actions.sequence(Actions.scaleTo(scale, scale, 0.4f),
				Actions.scaleTo(1, 1, 0.4f))));
	}
}
