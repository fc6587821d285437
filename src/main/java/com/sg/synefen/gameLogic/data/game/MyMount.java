/*
 * Loads the mounts table into a static list, one mount per row, keeping only the buy cost from the
 * third column. A mount's index in the list is its row order, and each load clears the list first,
 * so reloading doesn't add duplicates.
 */
package com.sg.synefen.gameLogic.data.game;

import com.sg.synefen.core.assets.GRes;

import java.util.ArrayList;

/**
 * The mounts, by id: table columns id, name, buyCost.
 */
public class MyMount {
	public static ArrayList<MyMount> mountData = new ArrayList<MyMount>();
	private int buyCost;

	public static void loadMountData(String name) {
		mountData.clear();
		for (String[] row : GRes.readTable(name)) {
			MyMount mount = new MyMount();
			mount.buyCost = Integer.parseInt(row[2]);
			mountData.add(mount);
		}
	}

	public int getBuyCost() {
		return buyCost;
	}
}
