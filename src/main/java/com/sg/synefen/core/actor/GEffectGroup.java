/*
 * A group that sends its particle children back to their pools before it is freed.
 */
package com.sg.synefen.core.actor;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;

/**
 * A group of particle effects.
 */
public class GEffectGroup extends GGroupEx {
	/** Frees the effects in it, then leaves its parent and drops the rest. */
	@Override
	public void free() {
		// begin() snapshots the children, because each free removes itself from this group during
		// the loop.
		for (Actor actor : getChildren().begin()) {
			if (actor instanceof GParticleSprite) {
				((GParticleSprite) actor).free();
			}
		}
		getChildren().end();
		super.free();
	}
}
