/*
 * Loads the pets table into a static list, one pet per row in table order. The first four columns
 * are parsed as id, name, level and star, and the remaining seven as float bonuses. Each load
 * clears the list first, so reloading replaces the pets instead of adding to them.
 */
package com.sg.synefen.gameLogic.data.game;

import com.sg.synefen.core.assets.GRes;

import java.util.ArrayList;

/**
 * The pets, by id: table columns id, name, lv, star, magnetTime, flyCionMultiple, powerTime,
 * escalatorTime, rushTime, scorePercent, coinPercent.
 */
public class MyPet {
	/**
	 * A pet's index in this list is its row order; getId gives the id from the table, which need
	 * not match.
	 */
	public static ArrayList<MyPet> petData = new ArrayList<MyPet>();
	private int id, lv, star;
	private String name;
	private float magnetTime, flyCionMultiple, powerTime, escalatorTime, rushTime, scorePercent,
			coinPercent;

	public static void loadPetData(String name) {
		petData.clear();
		// A row with fewer than eleven columns throws ArrayIndexOutOfBoundsException, and a bad
		// number throws NumberFormatException. In either case the list keeps the pets parsed
		// before that row.
		for (String[] row : GRes.readTable(name)) {
			MyPet pet = new MyPet();
			pet.id = Integer.parseInt(row[0]);
			pet.name = row[1];
			pet.lv = Integer.parseInt(row[2]);
			pet.star = Integer.parseInt(row[3]);
			pet.magnetTime = Float.parseFloat(row[4]);
			pet.flyCionMultiple = Float.parseFloat(row[5]);
			pet.powerTime = Float.parseFloat(row[6]);
			pet.escalatorTime = Float.parseFloat(row[7]);
			pet.rushTime = Float.parseFloat(row[8]);
			pet.scorePercent = Float.parseFloat(row[9]);
			pet.coinPercent = Float.parseFloat(row[10]);
			petData.add(pet);
		}
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getLv() {
		return lv;
	}

	public int getStar() {
		return star;
	}

	public float getMagnetTime() {
		return magnetTime;
	}

	public float getFlyCionMultiple() {
		return flyCionMultiple;
	}

	public float getPowerTime() {
		return powerTime;
	}

	public float getEscalatorTime() {
		return escalatorTime;
	}

	public float getRushTime() {
		return rushTime;
	}

	public float getScorePercent() {
		return scorePercent;
	}

	public float getCoinPercent() {
		return coinPercent;
	}
}
