/*
 * An actor that paints its bounds by stretching a one-pixel white texture tinted with the actor's
 * colour.
 */
package com.sg.synefen.core.actor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A rectangle filled with the actor's colour, such as the dimming mask under a dialog. It takes
 * the touches that land on it.
 */
public class GShapeSprite extends Actor {
	/**
	 * Shared by every instance and built on the first draw, when a GL context exists.
	 */
	private static Texture white;

	public void createRectangle(boolean isFill, float x, float y, float width, float height) {
		setBounds(x, y, width, height);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (white == null) {
			Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
			pixmap.setColor(Color.WHITE);
			pixmap.fill();
			white = new Texture(pixmap);
			// The pixmap is needed only to fill the texture, so it is released at once.
			pixmap.dispose();
		}
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		// White times the batch colour gives exactly the actor's colour, with its alpha scaled by
		// the parent's.
		batch.draw(white, getX(), getY(), getWidth(), getHeight());
	}
}
