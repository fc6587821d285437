package com.sg.synefen.core.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class GRes implements PAK_ASSETS {
	public static FileHandle openFileHandle(String fileName) {
		return Gdx.files.internal(fileName);
	}

	public static String getSpinePath(String name) {
		return SPINE_PATH + name;
	}
}
