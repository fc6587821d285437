/*
 * Loads the drop table into a map keyed by id and picks one drop from a given set of ids, with
 * each drop's chance set by its weight.
 */
package com.sg.synefen.gameLogic.data.game;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.IntMap;
import com.sg.synefen.core.assets.GRes;

/**
 * Drops: table columns id, reward, num, weight.
 */
public class MyLuck {
	/**
	 * A later table row with the same id replaces the earlier one. Each load clears the map first.
	 */
	private static final IntMap<MyLuck> lucks = new IntMap<MyLuck>();
	private int id, num, weight;
	private MyReward.reward type;

	public static void loadLuckData(String name) {
		lucks.clear();
		for (String[] row : GRes.readTable(name)) {
			MyLuck luck = new MyLuck();
			luck.id = Integer.parseInt(row[0]);
			luck.type = MyReward.reward.get(Integer.parseInt(row[1]));
			luck.num = Integer.parseInt(row[2]);
			luck.weight = Integer.parseInt(row[3]);
			lucks.put(luck.id, luck);
		}
	}

	/** One of the drops of these ids, picked at random by weight. */
	public static MyLuck getLuck(int[] ids) {
		int total = 0;
		for (int id : ids) {
			total += lucks.get(id).weight;
		}
		// MathUtils.random(int) returns 0 to the bound inclusive, so pick falls in 0 to total-1.
		// With weights 1 and 3, total is 4: a pick of 0 lands on the first drop, and picks 1 to 3
		// land on the second.
		int pick = MathUtils.random(total - 1);
		for (int id : ids) {
			pick -= lucks.get(id).weight;
			if (pick < 0) {
				return lucks.get(id);
			}
		}
		throw new IllegalStateException("No weight among the drops");
	}

	public int getId() {
		return id;
	}

	public MyReward.reward getType() {
		return type;
	}

	public int getNum() {
		return num;
	}
}
