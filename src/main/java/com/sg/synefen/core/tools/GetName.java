/*
 * Builds random display names by joining one random entry from each of two word lists.
 */
package com.sg.synefen.core.tools;

import com.badlogic.gdx.math.MathUtils;

/**
 * Random names for a new player.
 */
public class GetName {
	private static final String[] surnames = { "李", "王", "张", "刘", "陈", "杨", "赵", "黄", "周", "吴" };
	private static final String[] givenNames = { "小龙", "晓明", "子轩", "欣怡", "浩然", "梓涵", "宇航",
			"雨桐", "俊杰", "诗琪" };
	private static final String[] nickHeads = { "快乐的", "勇敢的", "飞奔的", "无敌", "闪电", "小小" };
	private static final String[] nickTails = { "葫芦娃", "跑跑", "风火轮", "小飞侠", "追风者", "金刚" };

	/** A nickname. */
	public static String getUserName() {
		// random(n) includes n, so length - 1 keeps the index inside the array; six heads and six
		// tails give 36 nicknames.
		return nickHeads[MathUtils.random(nickHeads.length - 1)]
				+ nickTails[MathUtils.random(nickTails.length - 1)];
	}

	/** A surname and a given name. */
	public static String getName() {
		// Ten surnames and ten given names give 100 possible names.
		return surnames[MathUtils.random(surnames.length - 1)]
				+ givenNames[MathUtils.random(givenNames.length - 1)];
	}
}
