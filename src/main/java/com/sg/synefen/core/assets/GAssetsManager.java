/*
 * A static wrapper around one AssetManager, built on first use, that resolves internal files and
 * can also load Spine skeletons. The load methods only queue files: update must be called each
 * frame until isFinished is true, or get forces one asset to finish at once. Image indexes map to
 * files through the half-open ranges in packNameStr.
 */
package com.sg.synefen.core.assets;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.ParticleEffectLoader.ParticleEffectParameter;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;

/**
 * The game's asset manager. Paths come from PAK_ASSETS; the images of imageNameStr lie in
 * imageAll/, a folder per packNameStr row, and the rest of them in imageAll/ itself.
 */
public class GAssetsManager implements PAK_ASSETS {
	/**
	 * The root folder of all images; getImagePath and the texture methods put it in front of every
	 * name.
	 */
	public static final String IMAGE_PATH = "imageAll/";
	private static final String ATLAS = ".atlas";
	/**
	 * Built on first use by manager(); every other method reaches it through that call.
	 */
	private static AssetManager manager;

	/** Loads a skeleton's JSON file. */
	static class SkeletonDataLoader
			extends SynchronousAssetLoader<SkeletonData, AssetLoaderParameters<SkeletonData>> {
		SkeletonDataLoader(FileHandleResolver resolver) {
			super(resolver);
		}

		@Override
		public SkeletonData load(AssetManager assetManager, String fileName, FileHandle file,
				AssetLoaderParameters<SkeletonData> parameter) {
			// As a SynchronousAssetLoader, this runs on the rendering thread inside update or
			// finishLoadingAsset.
			return new SkeletonJson().readSkeletonData(file);
		}

		@Override
		@SuppressWarnings("rawtypes")
		public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file,
				AssetLoaderParameters<SkeletonData> parameter) {
			// No dependencies are declared, so the skeleton's atlas must be loaded on its own, as
			// loadSpineTextureAtlas does.
			return null;
		}
	}

	private static AssetManager manager() {
		if (manager == null) {
			manager = new AssetManager(new InternalFileHandleResolver());
			// Without this loader, queueing a SkeletonData would fail for want of a loader of that
			// type.
			manager.setLoader(SkeletonData.class,
					new SkeletonDataLoader(new InternalFileHandleResolver()));
		}
		return manager;
	}

	/** The file of image imageNameStr[index]. */
	public static String getImagePath(int index) {
		// The first row whose range holds index wins; pack[0] is inclusive and pack[1] exclusive.
		// With a row {"10", "20", "ui"}, index 12 resolves under imageAll/ui/, and index 20 does
		// not match that row.
		for (String[] pack : packNameStr) {
			if (Integer.parseInt(pack[0]) <= index && index < Integer.parseInt(pack[1])) {
				return IMAGE_PATH + pack[2] + "/" + imageNameStr[index];
			}
		}
		return IMAGE_PATH + imageNameStr[index];
	}

	/** Returns the asset, loading it at once when it was not queued or is not loaded yet. */
	public static <T> T get(String path, Class<T> type) {
		return get(path, type, null);
	}

	public static synchronized <T> T get(String path, Class<T> type,
			AssetLoaderParameters<T> parameter) {
		// manager() must be called first, here, because the lines below read the field directly.
		if (!manager().isLoaded(path, type)) {
			// A path that is already queued keeps its earlier parameters; the one passed here is
			// used only when it is queued afresh.
			if (!manager.contains(path)) {
				manager.load(path, type, parameter);
			}
			// Blocks until this asset and its dependencies are loaded.
			manager.finishLoadingAsset(path);
		}
		return manager.get(path, type);
	}

	public static String getParticlePath(String fileName, String packName) {
		// Only the UI particle atlas name selects UIPARTICLE_PATH; any other pack name, even an
		// unknown one, falls to GAMEPARTICLE_PATH.
		return (packName.equals(TEXTUREATLAS_NAME[TEXTUREATLAS_UIPARTICLE]) ? UIPARTICLE_PATH
				: GAMEPARTICLE_PATH) + fileName;
	}

	public static ParticleEffectParameter getParticleParameter(String packName) {
		ParticleEffectParameter parameter = new ParticleEffectParameter();
		// The effect's images are then looked up in this atlas rather than as separate image
		// files.
		parameter.atlasFile = TEXTUREATLAS_PATH + packName + ATLAS;
		return parameter;
	}

	public static void loadParticleEffectAsTextureAtlas(String fileName, String packName) {
		// Uses the same path and parameter as the MyParticleTools factories, so an effect queued
		// here is found already loaded later.
		manager().load(getParticlePath(fileName, packName), ParticleEffect.class,
				getParticleParameter(packName));
	}

	public static void loadSound(String fileName) {
		manager().load(SOUND_PATH + fileName, Sound.class);
	}

	public static void loadTextureAtlas(String name) {
		manager().load(TEXTUREATLAS_PATH + name + ATLAS, TextureAtlas.class);
	}

	public static void unloadTextureAtlas(String name) {
		// AssetManager counts references, so each load needs its own unload.
		manager().unload(TEXTUREATLAS_PATH + name + ATLAS);
	}

	public static TextureAtlas getTextureAtlas(String name) {
		return get(TEXTUREATLAS_PATH + name + ATLAS, TextureAtlas.class);
	}

	/** Queues every image of the packNameStr row named packName. */
	public static void loadImageAllAtlas(String packName) {
		for (String[] pack : packNameStr) {
			// Every row with this name is taken, so a name on two rows queues both ranges.
			if (pack[2].equals(packName)) {
				for (int i = Integer.parseInt(pack[0]); i < Integer.parseInt(pack[1]); i++) {
					manager().load(getImagePath(i), Texture.class);
				}
			}
		}
	}

	public static void unloadImageAllAtlas(String packName) {
		for (String[] pack : packNameStr) {
			if (pack[2].equals(packName)) {
				for (int i = Integer.parseInt(pack[0]); i < Integer.parseInt(pack[1]); i++) {
					// The paths must match those queued by loadImageAllAtlas, since unload finds
					// assets by path.
					manager().unload(getImagePath(i));
				}
			}
		}
	}

	public static void loadTexture(String fileName) {
		manager().load(IMAGE_PATH + fileName, Texture.class);
	}

	public static void unloadTexture(String fileName) {
		manager().unload(IMAGE_PATH + fileName);
	}

	public static void loadSpine(String name) {
		manager().load(SPINE_PATH + name + ".json", SkeletonData.class);
	}

	public static void unloadSpine(String name) {
		manager().unload(SPINE_PATH + name + ".json");
	}

	public static void loadSpineTextureAtlas(String name) {
		manager().load(SPINE_PATH + name + ATLAS, TextureAtlas.class);
	}

	public static void update() {
		// Loads one slice of the queue; call it every frame while isFinished is false.
		manager().update();
	}

	public static boolean isFinished() {
		return manager().isFinished();
	}

	public static boolean isLoaded(String path) {
		// Checks the path under any type.
		return manager().isLoaded(path);
	}
}
