/*
 * Holds the clothes table's rows; each load replaces the rows read before.
 */
package com.sg.synefen.gameLogic.data.game;

import com.badlogic.gdx.utils.Array;
import com.sg.synefen.core.assets.GRes;

/**
 * The clothes table, rows as read.
 */
public class MyClothe {
	private static Array<String[]> rows;

	public static void loadClotheData(String name) {
		rows = GRes.readTable(name);
	}
}
