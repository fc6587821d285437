/*
 * An actor that draws one texture region placed by a 3x3 anchor code. Regions are kept flipped
 * vertically so they stand upright on the y-down stage. getAnchorX and getAnchorY turn the anchor
 * into an offset from the top-left corner, and draw, drawPart and parentToLocalCoordinates all
 * subtract it from the position. Subclasses call setAnchorSize whenever their size changes, so
 * that the origin follows.
 */
package com.sg.synefen.core.actor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.assets.MyAssetsTools;

/**
 * A picture placed by an anchor: 0 puts its top-left corner at (x, y), 4 its centre (a 3x3 grid,
 * numbered row by row). The actor's position stays that point, and the default origin is that
 * point too; the origin is measured from the picture's top-left corner. Takes no touches unless
 * made touchable.
 */
public class MyImage extends Actor {
	/**
	 * Always flipped vertically; a region that is not flipped is copied first, so the caller's own
	 * region is left as it was.
	 */
	private TextureRegion region;
	/**
	 * Null until setClipArea; once set, draw uses it in place of region.
	 */
	private TextureRegion clip;
	private final int anchor;

	public MyImage(TextureRegion region, float x, float y, int anchor) {
		this.anchor = anchor;
		setTextureRegion(region);
		setPosition(x, y);
		// Touches are off by default; the six-argument constructor sets them as asked.
		setTouchable(Touchable.disabled);
	}

	public MyImage(int imgIndex, float x, float y, int anchor) {
		this(MyAssetsTools.getRegion(imgIndex), x, y, anchor);
	}

	public MyImage(TextureRegion region, float x, float y, String name, int anchor,
			Touchable touchable) {
		this(region, x, y, anchor);
		setName(name);
		setTouchable(touchable);
	}

	/** Shows another picture, at its own size, at the same anchor point. */
	public void setTextureRegion(TextureRegion region) {
		if (region.isFlipY()) {
			this.region = region;
		} else {
			// Copying first keeps a region shared by two images from being flipped twice.
			this.region = new TextureRegion(region);
			this.region.flip(false, true);
		}
		setAnchorSize(this.region.getRegionWidth(), this.region.getRegionHeight());
	}

	/** Sets the size and puts the origin back on the anchor point. */
	protected void setAnchorSize(float width, float height) {
		setSize(width, height);
		setOrigin(getAnchorX(), getAnchorY());
	}

	/** The anchor point, from the top-left corner. */
	protected float getAnchorX() {
		// The anchor's column: anchor 5 gives 5 % 3 = 2, so x is the full width; anchor 4 gives
		// half the width.
		return anchor % 3 * getWidth() / 2;
	}

	protected float getAnchorY() {
		// The anchor's row: anchor 7 gives 7 / 3 = 2, so y is the full height down from the top.
		return anchor / 3 * getHeight() / 2;
	}

	/**
	 * Draws only the texture rectangle (x, y, width, height), in texture pixels from the top-left
	 * of the texture, from the same top-left corner; the actor keeps its size.
	 */
	public void setClipArea(float x, float y, float width, float height) {
		if (clip == null) {
			clip = new TextureRegion();
		}
		// The texture comes from the current region, so the clip must be set again after
		// setTextureRegion changes the texture.
		clip.setTexture(region.getTexture());
		// The coordinates are cut down to whole texture pixels.
		clip.setRegion((int) x, (int) y, (int) width, (int) height);
		// Flipped like region, so the clipped part also shows upright.
		clip.flip(false, true);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		if (clip != null) {
			// The clip is drawn at its own pixel size, not stretched to the actor's size.
			drawPart(batch, clip, 0, clip.getRegionWidth(), clip.getRegionHeight());
		} else {
			drawPart(batch, region, 0, getWidth(), getHeight());
		}
	}

	/** Draws a region dx to the right of the top-left corner, turned and scaled about the origin. */
	protected void drawPart(Batch batch, TextureRegion part, float dx, float width, float height) {
		// The origin is given from the part's own corner, hence getOriginX() - dx, so every part
		// turns about the same point.
		batch.draw(part, getX() - getAnchorX() + dx, getY() - getAnchorY(), getOriginX() - dx,
				getOriginY(), width, height, getScaleX(), getScaleY(), getRotation());
	}

	/** Local coordinates are measured from the picture's top-left corner. */
	@Override
	public Vector2 parentToLocalCoordinates(Vector2 parentCoords) {
		// dx and dy are the point measured from the origin in parent space; below, the rotation is
		// undone, the scale divided out and the origin added back.
		float dx = parentCoords.x - (getX() - getAnchorX() + getOriginX());
		float dy = parentCoords.y - (getY() - getAnchorY() + getOriginY());
		float cos = MathUtils.cosDeg(getRotation());
		float sin = MathUtils.sinDeg(getRotation());
		// At 90 degrees, with cos 0 and sin 1 and a scale of 1, a point one unit right of the
		// origin maps to local (originX, originY - 1).
		parentCoords.x = (dx * cos + dy * sin) / getScaleX() + getOriginX();
		parentCoords.y = (-dx * sin + dy * cos) / getScaleY() + getOriginY();
		return parentCoords;
	}
}
