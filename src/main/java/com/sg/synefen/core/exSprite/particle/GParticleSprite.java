/*
 * An actor that owns one pooled particle effect, advances it on every act and draws it through a
 * temporary batch transform built from the actor's position, rotation and scale.
 */
package com.sg.synefen.core.exSprite.particle;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * A pooled particle effect centred on the actor's position, turned and scaled with the actor and
 * drawn upright on the y-down stage. An effect that completes frees itself.
 */
public class GParticleSprite extends Actor {
	private final PooledEffect effect;
	private final Matrix4 transform = new Matrix4();
	private final Matrix4 old = new Matrix4();

	public GParticleSprite(PooledEffect effect) {
		this.effect = effect;
		// The effect stays at 0, 0; the actor's position is applied only by the draw transform.
		effect.setPosition(0, 0);
		setTouchable(Touchable.disabled);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		effect.update(delta);
		if (effect.isComplete()) {
			// On completion the actor removes itself from its parent during its own act.
			free();
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The batch matrix is saved and put back, so actors drawn afterwards are not shifted.
		old.set(batch.getTransformMatrix());
		transform.set(old).translate(getX(), getY(), 0).rotate(0, 0, 1, getRotation())
				.scale(getScaleX(), -getScaleY(), 1);
		batch.setTransformMatrix(transform);
		effect.draw(batch);
		batch.setTransformMatrix(old);
	}

	/** Leaves its parent and goes back to its pool. */
	public void free() {
		// remove() is false when there is no parent, so a second free does not return the effect
		// to the pool twice.
		if (remove()) {
			effect.free();
		}
	}
}
