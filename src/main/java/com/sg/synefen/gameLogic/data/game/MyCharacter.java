/*
 * Loads the role table into a static list of stats, one entry per row. List position follows row
 * order, and callers index roleData by role id.
 */
package com.sg.synefen.gameLogic.data.game;

import com.sg.synefen.core.assets.GRes;

import java.util.ArrayList;

/**
 * The roles, by id: table columns id, name, buyCost, hpMin, hpLevAdd (levels, comma-separated),
 * lev.
 */
public class MyCharacter {
	public static ArrayList<MyCharacter> roleData = new ArrayList<MyCharacter>();
	private int buyCost, hpMin, lev;
	private int[] hpLevAdd;

	public static void loadCharacterData(String name) {
		// Clearing first makes a reload replace the list instead of appending to it.
		roleData.clear();
		for (String[] row : GRes.readTable(name)) {
			MyCharacter role = new MyCharacter();
			role.buyCost = Integer.parseInt(row[2]);
			role.hpMin = Integer.parseInt(row[3]);
			// A cell of "10,20,30" becomes {10, 20, 30}; any non-number throws and stops the load
			// midway.
			String[] levels = row[4].split(",");
			role.hpLevAdd = new int[levels.length];
			for (int i = 0; i < levels.length; i++) {
				role.hpLevAdd[i] = Integer.parseInt(levels[i]);
			}
			role.lev = Integer.parseInt(row[5]);
			roleData.add(role);
		}
	}

	public int getBuyCost() {
		return buyCost;
	}

	public int getHpMin() {
		return hpMin;
	}

	public int[] getHpLevAdd() {
		return hpLevAdd;
	}

	public int getLev() {
		return lev;
	}
}
