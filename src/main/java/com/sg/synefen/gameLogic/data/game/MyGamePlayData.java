/*
 * Holds the current run's shared state in static fields that the run screen and the screens around
 * it read and write: the chosen mode, play mode, map and ranks, the runner actor, and the run's
 * counters. MyRank resets the counters at the start of each run and updates them as it plays, and
 * MyGameOver carries them into the save. Role is the runner actor. It moves its own jump each
 * frame in act, and it reads its squat state from the static flag that MyRankUI sets while the
 * squat control is held.
 */
package com.sg.synefen.gameLogic.data.game;

import com.badlogic.gdx.graphics.Color;
import com.sg.synefen.core.spine.SpineActor;
import com.sg.synefen.gameLogic.playScene.MyRankUI;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * The state of the game in play: the mode and rank chosen, and the run's results.
 */
public class MyGamePlayData {
	public static MyConstant.MyInterface face;
	public static MyConstant.GamePlayStatus playStatus;
	public static MyConstant.ModeType modeType = MyConstant.ModeType.GourdLegend;
	public static MyConstant.PlayMode playMode = MyConstant.PlayMode.GeneralMode;
	public static MyConstant.MapType mapType = MyConstant.MapType.ground;
	/** The dimming mask under dialogs. */
	public static Color mengBanColor = new Color(0, 0, 0, 0.6f);
	public static Role role;
	public static int role_playId;
	public static int reBirth;
	public static int indexRankRun;
	public static int isCaseA;
	/** Ranks, from 1. */
	public static int generalModeRankID = 1;
	public static int infernoRankID = 1;
	/** Metres run. */
	public static int distance;
	public static int generalRanking;
	public static int endlessRanking;
	public static int baoXiangNum;
	/** Tasks done (the inferno stars). */
	public static int finishNum;
	public static boolean isIndianaOver;
	public static boolean isRankOver;

	/**
	 * The runner, its feet at its position: it jumps (twice in the air at most) and squats while
	 * the squat control is held.
	 */
	public static class Role extends SpineActor {
		/**
		 * Y grows downward in this motion: a jump starts with a negative speed, and gravity pulls
		 * the runner back to GROUND. With these values a jump rises for 0.375 s, peaks 168.75 px
		 * above the ground and lands after 0.75 s.
		 */
		public static final float GROUND = 400;
		public static final float JUMP_SPEED = -900;
		public static final float GRAVITY = 2400;
		private float speedY;
		/**
		 * Jumps made since the last landing; 0 means the runner is on the ground, which is the
		 * only time it can squat.
		 */
		private int jumps;

		public Role(int roleId) {
			super(MyUITools.getRoleName(roleId));
			setPosition(200, GROUND);
			setAnimation(0, "move", true);
		}

		public void toJump() {
			if (jumps < 2) {
				jumps++;
				// A second jump in the air resets the speed to the full jump speed instead of
				// adding to it.
				speedY = JUMP_SPEED;
			}
		}

		public boolean isSquat() {
			return jumps == 0 && MyRankUI.squatPressedIndex == 1;
		}

		/** The body's height: half of it while squatting. */
		public float getBodyHeight() {
			return isSquat() ? getHeight() / 2 : getHeight();
		}

		@Override
		public void act(float delta) {
			super.act(delta);
			if (jumps > 0) {
				speedY += GRAVITY * delta;
				// Clamping to GROUND keeps the feet from passing the ground. Reaching the ground
				// is what ends the jump and allows the next one.
				setY(Math.min(GROUND, getY() + speedY * delta));
				if (getY() >= GROUND) {
					jumps = 0;
					speedY = 0;
				}
			}
			// The scale follows the squat state every frame, so letting go of the control stands
			// the runner up on the next frame.
			setScaleY(isSquat() ? 0.5f : 1);
		}
	}
}
