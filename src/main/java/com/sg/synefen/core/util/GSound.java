/*
 * Plays sound effects fetched from GAssetsManager by index into SOUND_NAME, gated by the player's
 * sound setting. Also keeps one Music object for the background music.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.sg.synefen.core.assets.GAssetsManager;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.game.MyData;

/**
 * Sound effects by SOUND_NAME index, and the one background music.
 */
public class GSound implements PAK_ASSETS {
	private static Music music;

	/** Plays the sound, unless sounds are turned off. */
	public static void playSound(int id) {
		if (!MyData.gameData.isSound()) {
			return;
		}
		// The index picks a name in SOUND_NAME under SOUND_PATH, and that sound must already be
		// loaded.
		GAssetsManager.get(SOUND_PATH + SOUND_NAME[id], Sound.class).play();
	}

	/**
	 * Disposes the previous music before loading the new file; playMusic and pauseMusic use the
	 * field directly and need this to have run.
	 */
	public static void initMusic(String fileName) {
		if (music != null) {
			music.dispose();
		}
		music = Gdx.audio.newMusic(Gdx.files.internal(SOUND_PATH + fileName));
	}

	public static void playMusic(boolean loop) {
		music.setLooping(loop);
		music.play();
	}

	public static void pauseMusic() {
		music.pause();
	}
}
