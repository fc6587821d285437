/*
 * Keeps one factory per particle index in two maps, one for UI effects and one for game effects. A
 * factory builds its pool on the first create, loading the effect at once with the atlas
 * parameter. Each create then wraps a pooled effect in a GParticleSprite and adds it to the given
 * parent, and the sprite hands the effect back to the pool when it is done.
 */
package com.sg.synefen.core.assets;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.IntMap;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;

/**
 * Particle effects by index: getUIp for UIPARTICLE_NAME, getGAp for GAMEPARTICLE_NAME. Each is
 * loaded when first asked for.
 */
public class MyParticleTools implements PAK_ASSETS {
	private static final IntMap<ParticleFactory> uiFactories = new IntMap<ParticleFactory>();
	private static final IntMap<ParticleFactory> gameFactories = new IntMap<ParticleFactory>();

	public static class ParticleFactory {
		private final String fileName, packName;
		/**
		 * Null until the first create; the pool starts with room for 2 effects and keeps at most
		 * 32 free ones.
		 */
		private ParticleEffectPool pool;

		ParticleFactory(String fileName, String packName) {
			this.fileName = fileName;
			this.packName = packName;
		}

		/** Starts the effect at (x, y) in the parent. */
		public GParticleSprite create(float x, float y, Group parent) {
			if (pool == null) {
				pool = new ParticleEffectPool(GAssetsManager.get(
						GAssetsManager.getParticlePath(fileName, packName), ParticleEffect.class,
						GAssetsManager.getParticleParameter(packName)), 2, 32);
			}
			// obtain makes a new copy of the loaded effect or reuses a freed one, reset to start
			// again.
			GParticleSprite sprite = new GParticleSprite(pool.obtain());
			// The position becomes the effect's centre, since GParticleSprite draws the effect at
			// the actor's position.
			sprite.setPosition(x, y);
			parent.addActor(sprite);
			return sprite;
		}
	}

	private static ParticleFactory get(IntMap<ParticleFactory> factories, int index,
			String fileName, String packName) {
		ParticleFactory factory = factories.get(index);
		if (factory == null) {
			factory = new ParticleFactory(fileName, packName);
			// Each map caches its own factories, so getUIp(0) and getGAp(0) are different
			// factories.
			factories.put(index, factory);
		}
		return factory;
	}

	public static ParticleFactory getUIp(int index) {
		return get(uiFactories, index, UIPARTICLE_NAME[index],
				TEXTUREATLAS_NAME[TEXTUREATLAS_UIPARTICLE]);
	}

	public static ParticleFactory getGAp(int index) {
		return get(gameFactories, index, GAMEPARTICLE_NAME[index],
				TEXTUREATLAS_NAME[TEXTUREATLAS_GAMEPARTICLE]);
	}
}
