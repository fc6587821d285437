/*
 * Turns the file named by MyUITools.downloadName in local storage into an image centred at (380,
 * 250). It returns null while a FileClient download is running, when the file is missing, or when
 * the texture cannot be built from the file, in which case the error is logged.
 */
package com.sg.synefen.gameLogic.ui.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.sg.synefen.core.actor.MyImage;

/**
 * The downloaded picture (MyUITools.downloadName in local storage), for the notice dialogs.
 */
public class DownloadTools {
	/** The picture, centred at (380, 250), or null when it has not been downloaded. */
	public MyImage getImage() {
		FileHandle file = Gdx.files.local(MyUITools.downloadName);
		if (!file.exists() || FileClient.state == FileClient.LoadState.loading) {
			return null;
		}
		try {
			return new MyImage(new TextureRegion(new Texture(file)), 380, 250, 4);
		} catch (RuntimeException e) {
			Gdx.app.error("DownloadTools", file + " is no picture", e);
			return null;
		}
	}
}
