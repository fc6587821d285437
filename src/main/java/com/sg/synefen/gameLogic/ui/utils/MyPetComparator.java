/*
 * Sorts pets by level from high to low, then by star from high to low, then by id from low to
 * high. For levels 5 and 3, compare returns 3 - 5 = -2, which puts the level-5 pet first.
 */
package com.sg.synefen.gameLogic.ui.utils;

import com.sg.synefen.gameLogic.data.game.MyPet;

import java.util.Comparator;

/**
 * Orders pets by level, then stars, highest first, then by id.
 */
public class MyPetComparator implements Comparator<MyPet> {
	@Override
	public int compare(MyPet a, MyPet b) {
		if (a.getLv() != b.getLv()) {
			return b.getLv() - a.getLv();
		}
		if (a.getStar() != b.getStar()) {
			return b.getStar() - a.getStar();
		}
		return a.getId() - b.getId();
	}
}
