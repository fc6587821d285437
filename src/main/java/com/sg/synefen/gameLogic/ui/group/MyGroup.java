/*
 * Serves as the base for panels and dialogs that build themselves: the constructor calls init(),
 * so a subclass's actors exist as soon as it is created. free() tears the panel down in a fixed
 * order: the subclass's exit() hook, then removal from its parent, then dropping its children.
 */
package com.sg.synefen.gameLogic.ui.group;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * A panel or dialog: it builds itself, through {@link #init()}, when it is made.
 */
public abstract class MyGroup extends Group {
	protected MyGroup me;

	public MyGroup() {
		// init() runs before the subclass's own field initializers, so an override must not depend
		// on fields given initial values in the subclass.
		init();
	}

	public abstract void init();

	public abstract void exit();

	/** Ends the panel: exit(), then it leaves its parent and drops its children. */
	public void free() {
		exit();
		remove();
		clear();
	}
}
