/*
 * Reads the main quest table by name and keeps its rows in a static field, replacing any rows
 * loaded before.
 */
package com.sg.synefen.gameLogic.data.game;

import com.badlogic.gdx.utils.Array;
import com.sg.synefen.core.assets.GRes;

/**
 * The main quests table, rows as read.
 */
public class MyMainQuest {
	private static Array<String[]> rows;

	public static void loadMainQuestData(String name) {
		rows = GRes.readTable(name);
	}
}
