/*
 * Keeps the player's achievement counters and saves them through GRecord. write puts the five
 * counters as ints in a fixed order, and read takes them back in that same order, so adding a
 * field means changing both methods together. A record saved with fewer fields then fails to read,
 * and readRecord returns false. The achievements table is loaded on its own into a static field
 * that the counters don't touch.
 */
package com.sg.synefen.gameLogic.data.record;

import com.badlogic.gdx.utils.Array;
import com.sg.synefen.core.assets.GRes;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The player's achievement progress, saved as record 1.
 */
public class MyAchieventData implements GRecord.RecordReader, GRecord.RecordWriter {
	public enum AchievementType {
		GetPet, RunLength, SingleScore
	}

	/** The achievements table: id, name, type, target. */
	private static Array<String[]> achievements;
	private int petNum, runLength, singleScore;
	private int treasureStartTimes, treasurePlunderedNum;

	public static void loadAchievementData(String name) {
		achievements = GRes.readTable(name);
	}

	/** Pets and run lengths add up; the single score keeps the best. */
	public void saveAchievementData(AchievementType type, int value) {
		// Switching on a null type throws NullPointerException.
		switch (type) {
		case GetPet:
			petNum += value;
			break;
		case RunLength:
			runLength += value;
			break;
		case SingleScore:
			// For example, scores of 300 and then 200 leave 300.
			singleScore = Math.max(singleScore, value);
			break;
		}
	}

	public int getPetNum() {
		return petNum;
	}

	public int getRunLength() {
		return runLength;
	}

	public int getSingleScore() {
		return singleScore;
	}

	/**
	 * The two treasure counters change only through these adders, never through
	 * saveAchievementData.
	 */
	public void addTreasureStartTimes(int num) {
		treasureStartTimes += num;
	}

	public void addTreasurePlunderedNum(int num) {
		treasurePlunderedNum += num;
	}

	@Override
	public void write(DataOutputStream dos) throws IOException {
		dos.writeInt(petNum);
		dos.writeInt(runLength);
		dos.writeInt(singleScore);
		dos.writeInt(treasureStartTimes);
		dos.writeInt(treasurePlunderedNum);
	}

	@Override
	public void read(DataInputStream dis) throws IOException {
		petNum = dis.readInt();
		runLength = dis.readInt();
		singleScore = dis.readInt();
		treasureStartTimes = dis.readInt();
		treasurePlunderedNum = dis.readInt();
	}
}
