/*
 * Reads bundled text tables and builds Spine paths.
 */
package com.sg.synefen.core.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

public class GRes implements PAK_ASSETS {
	public static final String DATA_PATH = "data/";

	public static FileHandle openFileHandle(String fileName) {
		return Gdx.files.internal(fileName);
	}

	/**
	 * The rows of table data/&lt;name&gt;.txt, tab-separated, below its header line; blank lines are
	 * skipped.
	 */
	public static Array<String[]> readTable(String name) {
		Array<String[]> rows = new Array<String[]>();
		// Both \n and \r\n endings split here, so a table with either line ending reads the same.
		String[] lines = openFileHandle(DATA_PATH + name + ".txt").readString("UTF-8").split("\r?\n");
		for (int i = 1; i < lines.length; i++) {
			if (!lines[i].trim().isEmpty()) {
				// Limit -1 keeps trailing empty cells, so each row has one more field than it has
				// tabs.
				rows.add(lines[i].split("\t", -1));
			}
		}
		return rows;
	}

	public static String getSpinePath(String name) {
		// The name is appended as is, with no extension.
		return SPINE_PATH + name;
	}
}
