/*
 * Maps reward ids to shared reward objects and credits rewards to the player's game data.
 * reward.get creates each valid id's object once and caches it, so one id always gives the same
 * instance. Names and pictures come from the kinds table for ids below FRAGMENT and from a
 * numbered pattern for the fragment ids. addReward switches on the id to the matching adder of
 * MyData.gameData.
 */
package com.sg.synefen.gameLogic.data.game;

import com.badlogic.gdx.utils.IntMap;

/**
 * What a reward gives, by id: 0 gold, 1 diamonds, 2 shields, 3 final sprints, 4 relays, 5 start
 * sprints, 6 power, 7 role chips, 10 to 39 the fragments of treasures 0 to 29.
 */
public class MyReward {
	public static final int FRAGMENT = 10;
	/**
	 * Each row is a name and a picture name, indexed by reward id, so its length decides which ids
	 * below FRAGMENT are valid.
	 */
	private static final String[][] kinds = { { "金币", "shop13" }, { "钻石", "shop19" },
			{ "护盾", "equipment10" }, { "终极冲刺", "equipment11" }, { "生命接力", "equipment12" },
			{ "开局冲刺", "equipment13" }, { "体力", "shop15" }, { "进阶芯片", "shop23" } };
	private static final IntMap<reward> rewards = new IntMap<reward>();

	public static class reward {
		private final int id;

		private reward(int id) {
			this.id = id;
		}

		/** The reward of this id. */
		public static reward get(int id) {
			reward reward = rewards.get(id);
			if (reward == null) {
				// The valid ids are 0 to kinds.length-1 and FRAGMENT to FRAGMENT+29. For example,
				// 8 fails because it is past the table but below FRAGMENT, and 40 fails because it
				// is past the last fragment.
				if (id < 0 || id >= FRAGMENT + 30 || id >= kinds.length && id < FRAGMENT) {
					throw new IllegalArgumentException("No reward " + id);
				}
				reward = new reward(id);
				rewards.put(id, reward);
			}
			return reward;
		}

		public int getID() {
			return id;
		}

		public String getName() {
			return id < FRAGMENT ? kinds[id][0] : "秘宝碎片";
		}

		/** The picture, without its extension. */
		public String getImageName() {
			// For example, id 12 gives treasureIcon2.
			return id < FRAGMENT ? kinds[id][1] : "treasureIcon" + (id - FRAGMENT);
		}

		@Override
		public String toString() {
			return getName();
		}
	}

	/** Gives num of the reward to the player. */
	public static void addReward(reward type, int num) {
		MyData.GameData data = MyData.gameData;
		switch (type.getID()) {
		case 0:
			data.addGold(num);
			break;
		case 1:
			data.addDiamond(num);
			break;
		case 2:
			data.addItemShield(num);
			break;
		case 3:
			data.addItemDeathFly(num);
			break;
		case 4:
			data.addItemRelay(num);
			break;
		case 5:
			data.addItemOpenFly(num);
			break;
		case 6:
			data.addPower(num);
			break;
		case 7:
			data.addRoleFrag(num);
			break;
		default:
			// Only fragment ids reach this branch, since get rejects 8 and 9. For example, id 25
			// adds to fragment slot 15.
			data.getFragmentHave()[type.getID() - FRAGMENT] += num;
		}
	}
}
