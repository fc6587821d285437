/*
 * A libGDX action whose per-frame step can come from a callback; a plain instance finishes on its
 * first act.
 */
package com.sg.synefen.core.action.exAction;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An action whose act returns true when it is done and false to run again next frame: override
 * {@link #act(float)}, or pass a {@link GActInterface} to {@link #simpleAction}.
 */
public class GSimpleAction extends Action {
	public interface GActInterface {
		boolean run(float delta, Actor actor);
	}

	@Override
	public boolean act(float delta) {
		// The base act finishes at once, so an instance that is not overridden is removed after
		// one frame.
		return true;
	}

	public static GSimpleAction simpleAction(final GActInterface actInterface) {
		return new GSimpleAction() {
			@Override
			public boolean act(float delta) {
				// The callback receives the actor this action is attached to.
				return actInterface.run(delta, getActor());
			}
		};
	}
}
