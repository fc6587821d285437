/*
 * A base group whose subclass builds its content in init, which the superclass constructor calls.
 */
package com.sg.synefen.core.actor;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * A panel of the run: it builds itself, through {@link #init()}, when it is made.
 */
public abstract class MyGroup extends Group {
	public MyGroup() {
		// This runs before the subclass's field initialisers, so init must not depend on their
		// values.
		init();
	}

	public abstract void init();

	public abstract void exit();
}
