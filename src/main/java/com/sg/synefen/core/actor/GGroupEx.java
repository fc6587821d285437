/*
 * A group that can detach and empty itself in one call.
 */
package com.sg.synefen.core.actor;

import com.badlogic.gdx.scenes.scene2d.Group;

public class GGroupEx extends Group {
	/** Leaves its parent and drops its children, listeners and actions. */
	public void free() {
		remove();
		clear();
	}
}
