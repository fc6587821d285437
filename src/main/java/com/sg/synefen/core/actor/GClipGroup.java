/*
 * A scene2d group that scissors its children to the rectangle given by setClip and ignores touches
 * outside it.
 */
package com.sg.synefen.core.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * A group that shows and takes touches only inside its clip rectangle, in its own coordinates.
 */
public class GClipGroup extends Group {
	/**
	 * All zero until setClip is called, and an empty area draws no child and takes no touch.
	 */
	private float clipX, clipY, clipWidth, clipHeight;

	public void setClip(float x, float y, float width, float height) {
		clipX = x;
		clipY = y;
		clipWidth = width;
		clipHeight = height;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (isTransform()) {
			applyTransform(batch, computeTransform());
		}
		// Sends what was batched so far, because scissoring applies only to draws made after
		// clipBegin.
		batch.flush();
		// clipBegin returns false for an empty area; then nothing is drawn and clipEnd is not
		// called.
		if (clipBegin(clipX, clipY, clipWidth, clipHeight)) {
			drawChildren(batch, parentAlpha);
			batch.flush();
			clipEnd();
		}
		if (isTransform()) {
			resetTransform(batch);
		}
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		// The right and top edges are excluded: with clipX 0 and clipWidth 100, x = 100 misses.
		if (x < clipX || x >= clipX + clipWidth || y < clipY || y >= clipY + clipHeight) {
			return null;
		}
		return super.hit(x, y, touchable);
	}
}
