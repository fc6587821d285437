/*
 * Small helpers for random numbers and rectangle overlap.
 */
package com.sg.synefen.core.tools;

import com.badlogic.gdx.math.MathUtils;

public class GTools {
	/** A random number from min to max, both included. */
	public static int getRandom(int min, int max) {
		// MathUtils.random(min, max) includes both ends.
		return MathUtils.random(min, max);
	}

	/** Whether the rectangles (x, y, width, height) overlap. */
	public static boolean hit(float x1, float y1, float w1, float h1, float x2, float y2,
			float w2, float h2) {
		// The comparisons are strict: (0, 0, 10, 10) and (10, 0, 5, 5) only share an edge, so they
		// do not overlap.
		return x1 < x2 + w2 && x2 < x1 + w1 && y1 < y2 + h2 && y2 < y1 + h1;
	}
}
