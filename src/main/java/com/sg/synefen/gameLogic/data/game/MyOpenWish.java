/*
 * Reads the wishes table by name and keeps its rows in a static field, replacing any rows loaded
 * before.
 */
package com.sg.synefen.gameLogic.data.game;

import com.badlogic.gdx.utils.Array;
import com.sg.synefen.core.assets.GRes;

/**
 * The wishes table, rows as read.
 */
public class MyOpenWish {
	private static Array<String[]> rows;

	public static void loadOpenWish(String name) {
		rows = GRes.readTable(name);
	}
}
