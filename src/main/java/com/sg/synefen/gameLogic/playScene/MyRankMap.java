/*
 * Holds the background and the obstacles as children and places everything from one scroll value,
 * runOverX. Each obstacle keeps its map x and is drawn at ROLE_X + mapX - runOverX, so it reaches
 * the runner's column when runOverX equals its map x. A fixed map is built from table rows in the
 * constructor, while an endless map adds random obstacles ahead of the runner as it moves. MyRank
 * calls move every frame, then hit with the runner's box, then takeIndiana.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.animation.GAnimationManager;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData.Role;

/**
 * The run's map: it scrolls the obstacles past the runner. A place at x reaches the runner when
 * the map has run x: a block to jump over, a bar to squat under, or the treasure thief.
 */
public class MyRankMap extends Group implements PAK_ASSETS {
	public static final float ROLE_X = 200;
	/** Where the runner's body stands, left and right of ROLE_X. */
	public static final float ROLE_HALF_WIDTH = 25;
	/** The place where particles show above the map. */
	public static Group group_particle1_stop;
	private final Array<Obstacle> obstacles = new Array<Obstacle>();
	private final boolean isEndless;
	private float runOverX;
	/**
	 * -1 means there is no thief on this map, or he has already been met.
	 */
	private float indianaX = -1;
	/**
	 * Only endless maps use this: the first random obstacle comes at 1200, and each next one 500
	 * to 900 further on.
	 */
	private float nextX;
	private final Rectangle bounds = new Rectangle();

	static class Obstacle extends MyImage {
		final float mapX;

		Obstacle(String type, float mapX) {
			// Frame 0 of one of two animations, chosen by type. Any type other than "jump" gets
			// the bar's picture and height.
			super(GAnimationManager.getAnimation(ANIMATION_NAME[0], type.equals("jump") ? "010" : "011")
					.getKeyFrame(0), ROLE_X, 0, 0);
			this.mapX = mapX;
			// A block stands on the ground; a bar hangs low enough to hit a runner standing.
			setY(type.equals("jump") ? Role.GROUND - getHeight() : Role.GROUND - 70 - getHeight());
		}
	}

	/** A map of places (rows of rankId, x, type), or an endless one made as it runs. */
	public MyRankMap(Array<String[]> places, boolean isEndless) {
		this.isEndless = isEndless;
		addActor(new MyImage(MyAssetsTools.getRegion(IMG_BG), 0, 0, 0));
		for (String[] place : places) {
			// A second thief row replaces the first one's x.
			if (place[2].equals("indiana")) {
				indianaX = Float.parseFloat(place[1]);
			} else {
				add(place[2], Float.parseFloat(place[1]));
			}
		}
		nextX = 1200;
		// Moving by 0 places the obstacles at their starting x without scrolling.
		move(0);
	}

	private void add(String type, float mapX) {
		Obstacle obstacle = new Obstacle(type, mapX);
		obstacles.add(obstacle);
		addActor(obstacle);
	}

	public float getRunOverX() {
		return runOverX;
	}

	/** Runs the map on by dx. */
	void move(float dx) {
		runOverX += dx;
		// Obstacles are added until nextX is at least 848 ahead of runOverX. For example, the
		// first one, at 1200, is added once runOverX passes 352.
		while (isEndless && nextX < runOverX + 848) {
			add(MathUtils.randomBoolean() ? "jump" : "squat", nextX);
			nextX += MathUtils.random(500, 900);
		}
		// Walking backward keeps removeIndex from skipping the obstacle that slides into the
		// removed slot.
		for (int i = obstacles.size - 1; i >= 0; i--) {
			Obstacle obstacle = obstacles.get(i);
			obstacle.setX(ROLE_X + obstacle.mapX - runOverX);
			// An obstacle is dropped once its right edge has passed x 0.
			if (obstacle.getX() + obstacle.getWidth() < 0) {
				obstacles.removeIndex(i);
				obstacle.remove();
			}
		}
	}

	/** The obstacle that the body touches, which is taken off the map, or null. */
	Obstacle hit(Rectangle body) {
		for (Obstacle obstacle : obstacles) {
			if (body.overlaps(bounds.set(obstacle.getX(), obstacle.getY(), obstacle.getWidth(),
					obstacle.getHeight()))) {
				// Returning right after the removal keeps the loop from going on over the changed
				// array.
				obstacles.removeValue(obstacle, true);
				obstacle.remove();
				return obstacle;
			}
		}
		return null;
	}

	/** Whether the map has reached the treasure thief; it is met once. */
	boolean takeIndiana() {
		// For example, with indianaX at 3000 this returns true on the first frame with runOverX at
		// 3000 or more, and false ever after.
		if (indianaX < 0 || runOverX < indianaX) {
			return false;
		}
		indianaX = -1;
		return true;
	}
}
