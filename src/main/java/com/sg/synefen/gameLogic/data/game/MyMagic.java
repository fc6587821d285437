/*
 * Reads the magic table by name and keeps its rows in a static field, replacing any rows loaded
 * before.
 */
package com.sg.synefen.gameLogic.data.game;

import com.badlogic.gdx.utils.Array;
import com.sg.synefen.core.assets.GRes;

/**
 * The magic table, rows as read.
 */
public class MyMagic {
	private static Array<String[]> rows;

	public static void loadMagicData(String name) {
		rows = GRes.readTable(name);
	}
}
