/*
 * Draws a string glyph by glyph from one horizontal strip, which the constructor cuts into equal
 * cells by texture coordinates. setNum stores the text and resizes the actor so that the MyImage
 * anchor covers only the characters that can be drawn. draw then walks the text, placing each
 * known glyph one cell plus the spacing to the right of the one before.
 */
package com.sg.synefen.core.actor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.sg.synefen.core.assets.MyAssetsTools;

/**
 * A number or text drawn from a strip picture of equal cells: the digits 0 to 9, then the extra
 * glyphs. Characters that the strip lacks are skipped. Spacing is added between glyphs; the
 * anchor is that of {@link MyImage}, over the whole text.
 */
public class GNumSprite extends MyImage {
	private final TextureRegion[] cells;
	private final String glyphs;
	private final int spacing;
	private String text;

	public GNumSprite(int imgIndex, int num, int spacing, byte anchor) {
		// The byte anchor is widened to int; there are no extra glyphs, so only digits are drawn.
		this(MyAssetsTools.getRegion(imgIndex), num, "", spacing, anchor);
	}

	public GNumSprite(TextureRegion strip, int num, String extraGlyphs, int spacing, int anchor) {
		// num + "" gives the decimal digits, including a leading '-' that is skipped unless
		// extraGlyphs holds it.
		this(strip, num + "", extraGlyphs, spacing, anchor);
	}

	public GNumSprite(TextureRegion strip, String text, String extraGlyphs, int spacing,
			int anchor) {
		// The super call sizes the actor to the whole strip, and setNum below replaces that size.
		super(strip, 0, 0, anchor);
		glyphs = "0123456789" + extraGlyphs;
		this.spacing = spacing;
		cells = new TextureRegion[glyphs.length()];
		// du is one cell's width in u: with 12 glyphs on a strip from u 0 to 0.6, cell 3 spans
		// 0.15 to 0.2.
		float u = strip.getU(), du = (strip.getU2() - u) / cells.length;
		for (int i = 0; i < cells.length; i++) {
			// The cells copy the strip's v and v2, so each has the same vertical orientation as
			// the strip passed in.
			cells[i] = new TextureRegion(strip.getTexture(), u + du * i, strip.getV(),
					u + du * (i + 1), strip.getV2());
		}
		setNum(text);
	}

	public void setNum(int num) {
		setNum(num + "");
	}

	public void setNum(String text) {
		this.text = text;
		// The height stays one cell's height, and the width counts only drawable characters, so
		// new text moves the anchor point.
		setAnchorSize(getNumImageWidth(), cells[0].getRegionHeight());
	}

	/** The width of the text as drawn, unscaled. */
	public float getNumImageWidth() {
		int count = 0;
		for (int i = 0; i < text.length(); i++) {
			if (glyphs.indexOf(text.charAt(i)) >= 0) {
				count++;
			}
		}
		// Spacing falls only between glyphs: 3 glyphs 20 pixels wide with spacing 2 give 3*20 +
		// 2*2 = 64.
		return count == 0 ? 0 : count * getCellWidth() + (count - 1) * spacing;
	}

	private float getCellWidth() {
		return cells[0].getRegionWidth();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		float dx = 0;
		for (int i = 0; i < text.length(); i++) {
			// indexOf takes the first match, so a glyph repeated in extraGlyphs always uses its
			// first cell.
			int cell = glyphs.indexOf(text.charAt(i));
			if (cell >= 0) {
				// Each cell is drawn one cell wide at the actor's height; dx moves it right while
				// rotation and scale stay about the shared origin.
				drawPart(batch, cells[cell], dx, getCellWidth(), getHeight());
				dx += getCellWidth() + spacing;
			}
		}
	}
}
