/*
 * Static UI helpers. One builds a drag listener that slides a group along one axis within limits.
 * One lifts the pause from every stage layer and from the run's MyFail flag. One plays a random
 * start voice for a role through GSound.
 */
package com.sg.synefen.core.tools;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.playScene.MyFail;

public class MyUItools {
	/** Start voices of the five roles, in roleSpine order. */
	private static final int[][] roleSounds = { { 2, 3, 4 }, { 93, 94, 95 }, { 77, 78 },
			{ 34, 35 }, { 20, 21 } };

	/**
	 * Lets the target be dragged along one axis, from its rest place at 0 back by as much as
	 * contentEnd overhangs viewEnd. A drag starts after threshold pixels.
	 */
	public static InputListener getMoveListener(final Group target, final float contentEnd,
			final float viewEnd, final float threshold, final boolean horizontal) {
		return new InputListener() {
			private float start, down;
			private boolean dragging;

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				start = horizontal ? target.getX() : target.getY();
				down = horizontal ? event.getStageX() : event.getStageY();
				dragging = false;
				// Returning true claims the touch, so scene2d sends the following touchDragged
				// calls to this listener.
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				float moved = (horizontal ? event.getStageX() : event.getStageY()) - down;
				if (!dragging && Math.abs(moved) < threshold) {
					return;
				}
				dragging = true;
				// The place is clamped between the overhang limit and 0. With contentEnd 1200 and
				// viewEnd 848 the limit is -352, so start -100 dragged by -300 gives -400 and
				// lands at -352. If contentEnd does not exceed viewEnd, the limit is 0 and the
				// target never moves.
				float place = Math.max(Math.min(0, viewEnd - contentEnd),
						Math.min(0, start + moved));
				if (horizontal) {
					target.setX(place);
				} else {
					target.setY(place);
				}
			}
		};
	}

	/** Ends every pause: all layers act again. */
	public static void setALLRun() {
		for (GLayer layer : GLayer.values()) {
			GStage.getLayer(layer).setPause(false);
		}
		MyFail.isPause = false;
	}

	/** A start voice of the role; a dressed role (id + 5) speaks as the plain one. */
	public static void playRoleSound(int roleID) {
		int[] sounds = roleSounds[roleID % 5];
		GSound.playSound(sounds[GTools.getRandom(0, sounds.length - 1)]);
	}
}
