/*
 * Holds the player's saved state and the tables read from the game's resources, all in static
 * fields. loadGameData builds the four record objects, fills each from GRecord, and starts a
 * one-second timer that refills power through addRunTime. The load methods turn table rows into
 * task and plot maps or keep the raw rows for lookups such as getMapPlaces. GameData and DailyData
 * write themselves field by field, and each read method must take the fields in the same order.
 */
package com.sg.synefen.gameLogic.data.game;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import com.sg.synefen.core.assets.GRes;
import com.sg.synefen.gameLogic.data.record.GRecord;
import com.sg.synefen.gameLogic.data.record.MyAchieventData;
import com.sg.synefen.gameLogic.data.record.MyTeachGroup;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The player's saves and the game's tables. Records: 0 gameData, 1 achieventData, 2 dailyData,
 * 3 teach.
 */
public class MyData {
	/**
	 * Sizes GameData's rankOpen and rankScore arrays.
	 */
	public static final int GENERAL_RANKS = 20;
	/**
	 * Sizes GameData's infernoOpen and infernoStar arrays.
	 */
	public static final int INFERNO_RANKS = 10;
	/**
	 * The cap applies to the timed refill only; addPower and addPowers can still raise power past
	 * it.
	 */
	public static final int MAX_POWER = 10;
	/** Seconds for one point of power. */
	public static final int POWER_TIME = 300;

	public static GameData gameData;
	public static MyAchieventData achieventData;
	public static DailyData dailyData;
	public static MyTeachGroup teach;
	public static PlayerAbility playerAbility;
	/** Seconds to the next point of power. */
	public static float runTime = POWER_TIME;
	/**
	 * Keyed by column 0 of the task table; a repeated rank id keeps the last row read.
	 */
	public static HashMap<Integer, GeneralModeTask> generalModeTaskData = new HashMap<Integer, GeneralModeTask>();
	/**
	 * Keyed by rank id, like generalModeTaskData.
	 */
	public static HashMap<Integer, InfernoTask> infernoTaskTaskData = new HashMap<Integer, InfernoTask>();
	/** The lines told before an inferno rank, by rank id. */
	public static HashMap<Integer, PlotData> plotData = new HashMap<Integer, PlotData>();
	/** Tables as read: rows of the map places, skills, music, objects, lottery and drops. */
	static Array<String[]> generalModeMap, infernoMap, roleSkill, bg, lottery, dropRankID;
	/**
	 * Two slots, filled by loadObjData(0) and loadObjData(1); any other type throws
	 * ArrayIndexOutOfBoundsException.
	 */
	static final Array<String[]>[] objData = new Array[2];
	/**
	 * Keyed by the table name given to loadCoinLumpData, so several such tables can be held at
	 * once.
	 */
	static final HashMap<String, Array<String[]>> coinLumps = new HashMap<String, Array<String[]>>();
	/**
	 * Once scheduled, fires every second and takes one second off runTime.
	 */
	private static final Timer.Task powerTask = new Timer.Task() {
		@Override
		public void run() {
			addRunTime(1);
		}
	};

	/** Reads the saves, or makes a new player, and starts the power refill. */
	public static void loadGameData() {
		// Each object starts with its defaults and is then filled from its record number, in the
		// numbering given in the class comment.
		gameData = new GameData();
		GRecord.readRecord(0, gameData);
		achieventData = new MyAchieventData();
		GRecord.readRecord(1, achieventData);
		dailyData = new DailyData();
		GRecord.readRecord(2, dailyData);
		teach = new MyTeachGroup(false, false, false, false, false, false, false);
		GRecord.readRecord(3, teach);
		playerAbility = new PlayerAbility();
		// The guard keeps a repeat call from scheduling the task again. gameData is already set at
		// this point, which matters because addRunTime reads it on every tick.
		if (!powerTask.isScheduled()) {
			// First tick after one second, then one every second.
			Timer.schedule(powerTask, 1, 1);
		}
	}

	/** Counts down to the next point of power, up to MAX_POWER. */
	public static void addRunTime(float seconds) {
		// At full power the countdown is held at POWER_TIME, so a fresh full interval starts once
		// power is spent.
		if (gameData.power >= MAX_POWER) {
			runTime = POWER_TIME;
			return;
		}
		// Example: with power 8 and runTime 1, one tick makes it 0, adds back 300 and gives power
		// 9, which addPowers saves at once.
		runTime -= seconds;
		if (runTime <= 0) {
			// Adding one interval instead of resetting keeps any overshoot. A call with more
			// seconds than POWER_TIME still gives one point: runTime 2 minus 700 becomes -398,
			// stays at or below 0, and the next call gives another point.
			runTime += POWER_TIME;
			gameData.addPowers(1);
		}
	}

	/** The map places of a rank, general or inferno: rows of rankId, x, type. */
	public static Array<String[]> getMapPlaces(boolean isInferno, int rank) {
		// Builds a new Array on each call that holds the same row arrays as the table; no match
		// gives an empty Array. The chosen table must be loaded before this runs.
		Array<String[]> places = new Array<String[]>();
		for (String[] row : isInferno ? infernoMap : generalModeMap) {
			// Column 0 is parsed for every row, so a non-numeric cell throws
			// NumberFormatException.
			if (Integer.parseInt(row[0]) == rank) {
				places.add(row);
			}
		}
		return places;
	}

	public static void loadGeneralModeMapPlaceData(String name) {
		generalModeMap = GRes.readTable(name);
	}

	public static void loadInfernoMapPlaceData(String name) {
		infernoMap = GRes.readTable(name);
	}

	public static void loadRoleSkillData(String name) {
		roleSkill = GRes.readTable(name);
	}

	public static void loadObjData(int type) {
		// Type 1, for example, reads the table named "obj1".
		objData[type] = GRes.readTable("obj" + type);
	}

	public static void loadBG(String name) {
		bg = GRes.readTable(name);
	}

	public static void loadCoinLumpData(String name) {
		coinLumps.put(name, GRes.readTable(name));
	}

	public static void loadLotteryData(String name) {
		lottery = GRes.readTable(name);
	}

	public static void loadDropRankIDData(String name) {
		dropRankID = GRes.readTable(name);
	}

	/** Columns: rankId, length, score, taskType, target. */
	public static void loadGeneralModeTaskData(String name) {
		// The map is not cleared, so a reload overwrites rows with the same rank id and keeps the
		// others.
		for (String[] row : GRes.readTable(name)) {
			GeneralModeTask task = new GeneralModeTask();
			task.length = Integer.parseInt(row[1]);
			task.score = Integer.parseInt(row[2]);
			// valueOf needs an exact constant name, such as distance; any other text throws
			// IllegalArgumentException.
			task.type = TaskType.valueOf(row[3]);
			task.target = Integer.parseInt(row[4]);
			generalModeTaskData.put(Integer.parseInt(row[0]), task);
		}
	}

	/**
	 * Columns: rankId, playMode, roleID, mountID, petID, taskType1..3, target1..3, rewardType1,
	 * rewardNum1, rewardType2, rewardNum2.
	 */
	public static void loadInfernoTaskData(String name) {
		for (String[] row : GRes.readTable(name)) {
			InfernoTask task = new InfernoTask();
			task.playMode = MyConstant.PlayMode.valueOf(row[1]);
			task.roleID = Integer.parseInt(row[2]);
			task.mountID = Integer.parseInt(row[3]);
			task.petID = Integer.parseInt(row[4]);
			// Task type i sits in column 5 + i and its target in column 8 + i; for i = 1 that is
			// columns 6 and 9.
			for (int i = 0; i < 3; i++) {
				task.taskTypes[i] = TaskType.valueOf(row[5 + i]);
				task.targets[i] = Integer.parseInt(row[8 + i]);
			}
			// The reward type columns hold numbers that are passed to MyReward.reward.get.
			task.rewardType1 = MyReward.reward.get(Integer.parseInt(row[11]));
			task.rewardNum1 = Integer.parseInt(row[12]);
			task.rewardType2 = MyReward.reward.get(Integer.parseInt(row[13]));
			task.rewardNum2 = Integer.parseInt(row[14]);
			infernoTaskTaskData.put(Integer.parseInt(row[0]), task);
		}
	}

	/** Columns: rankId, imgtype, imgname, weizhi, name, font; one line of a plot a row. */
	public static void loadPlot(String name) {
		// Rows are grouped by rank in table order first, so the lines of one rank need not be next
		// to each other in the table.
		HashMap<Integer, Array<PlotElement>> plots = new HashMap<Integer, Array<PlotElement>>();
		for (String[] row : GRes.readTable(name)) {
			PlotElement element = new PlotElement();
			element.imgtype = Byte.parseByte(row[1]);
			element.imgname = row[2];
			element.weizhi = Byte.parseByte(row[3]);
			element.name = row[4];
			element.font = row[5];
			int rank = Integer.parseInt(row[0]);
			if (!plots.containsKey(rank)) {
				plots.put(rank, new Array<PlotElement>());
			}
			plots.get(rank).add(element);
		}
		// Clearing only after every row has parsed leaves the old plots in place if a row throws.
		plotData.clear();
		for (Integer rank : plots.keySet()) {
			PlotData plot = new PlotData();
			// Example: rows for ranks 3, 5, 3 give rank 3 two lines in that order and rank 5 one
			// line.
			plot.plotElement = plots.get(rank).toArray(PlotElement.class);
			plotData.put(rank, plot);
		}
	}

	/** What a task asks for, and the unit of its target. */
	public enum TaskType {
		distance("跑到终点", "米"), score("获得分数", "分"), gold("收集金币", "个"), jump("跳跃",
				"次"), noHurt("无伤通关", ""), boss("击败BOSS", "");

		/**
		 * info is the task's text and company is the unit shown after its target; noHurt and boss
		 * have an empty unit.
		 */
		private final String info, company;

		TaskType(String info, String company) {
			this.info = info;
			this.company = company;
		}

		public String getInfo() {
			return info;
		}

		public String getCompany() {
			return company;
		}
	}

	/**
	 * One general rank's task. Only loadGeneralModeTaskData fills it, which can set the private
	 * fields because it is in the enclosing class.
	 */
	public static class GeneralModeTask {
		private int length, score, target;
		private TaskType type;

		public int getLength() {
			return length;
		}

		public int getScore() {
			return score;
		}

		public TaskType getType() {
			return type;
		}

		public int getTarget() {
			return target;
		}
	}

	/**
	 * One inferno rank's role, mount, pet, play mode, three tasks and two rewards, filled by
	 * loadInfernoTaskData. The task getters read fixed three-slot arrays.
	 */
	public static class InfernoTask {
		private MyConstant.PlayMode playMode;
		private int mountID, roleID, petID, rewardNum1, rewardNum2;
		private final TaskType[] taskTypes = new TaskType[3];
		private final int[] targets = new int[3];
		private MyReward.reward rewardType1, rewardType2;

		public MyConstant.PlayMode getPlayMode() {
			return playMode;
		}

		public int getMountID() {
			return mountID;
		}

		public int getRoleID() {
			return roleID;
		}

		public int getPetID() {
			return petID;
		}

		public TaskType getTaskType1() {
			return taskTypes[0];
		}

		public TaskType getTaskType2() {
			return taskTypes[1];
		}

		public TaskType getTaskType3() {
			return taskTypes[2];
		}

		public int getTarget1() {
			return targets[0];
		}

		public int getTarget2() {
			return targets[1];
		}

		public int getTarget3() {
			return targets[2];
		}

		public MyReward.reward getRewardType1() {
			return rewardType1;
		}

		public MyReward.reward getRewardType2() {
			return rewardType2;
		}

		public int getRewardNum1() {
			return rewardNum1;
		}

		public int getRewardNum2() {
			return rewardNum2;
		}
	}

	/**
	 * The lines of one rank's plot, in table order.
	 */
	public static class PlotData {
		public PlotElement[] plotElement;
	}

	/** A line: who speaks (imgtype 0 a role, else a pet; imgname its index), on which side. */
	public static class PlotElement {
		public byte imgtype;
		public String imgname;
		public byte weizhi;
		public String name;
		public String font;
	}

	/** The selected role's grab strength in the treasure grab. */
	public static class PlayerAbility {
		/**
		 * Indexes roleData by the selected role id, so loadCharacterData must have run and the id
		 * must fall within the list. MyUITools.getHunt is given the role and that role's lev.
		 */
		public float getSnatchPercent() {
			int role = gameData.getRoleSelectId();
			return MyUITools.getHunt(role, MyCharacter.roleData.get(role).getLev());
		}
	}

	/** Today's counters, saved as record 2 on every change. */
	public static class DailyData implements GRecord.RecordReader, GRecord.RecordWriter {
		/**
		 * Saved as four ints in this order by write and read alike.
		 */
		private int landingNum, endlessNum, infernoNum, newPetNum;

		public int getLandingNum() {
			return landingNum;
		}

		public int getEndlessNum() {
			return endlessNum;
		}

		public int getInfernoNum() {
			return infernoNum;
		}

		public int getNewPetNum() {
			return newPetNum;
		}

		/**
		 * Zeroes all four counters and saves them with one write.
		 */
		public void clearData() {
			landingNum = endlessNum = infernoNum = newPetNum = 0;
			GRecord.writeRecord(2, this);
		}

		public void addLandingNum(int num) {
			landingNum += num;
			GRecord.writeRecord(2, this);
		}

		public void addEndlessNum(int num) {
			endlessNum += num;
			GRecord.writeRecord(2, this);
		}

		public void addInfernoNum(int num) {
			infernoNum += num;
			GRecord.writeRecord(2, this);
		}

		public void addNewPetNum(int num) {
			newPetNum += num;
			GRecord.writeRecord(2, this);
		}

		@Override
		public void write(DataOutputStream dos) throws IOException {
			dos.writeInt(landingNum);
			dos.writeInt(endlessNum);
			dos.writeInt(infernoNum);
			dos.writeInt(newPetNum);
		}

		@Override
		public void read(DataInputStream dis) throws IOException {
			landingNum = dis.readInt();
			endlessNum = dis.readInt();
			infernoNum = dis.readInt();
			newPetNum = dis.readInt();
		}
	}
	/** The player's save, record 0. The plural adders save at once; the others leave it to the caller. */
	public static class GameData implements GRecord.RecordReader, GRecord.RecordWriter {
		/**
		 * Each field holds its new-save default until read replaces it with the saved value.
		 */
		private String playerName = "";
		private int playerHeadId = 0;
		private int gold = 0;
		private int diamond = 0;
		/**
		 * A new save starts at full power.
		 */
		private int power = MAX_POWER;
		private int roleFrag = 0;
		private int itemShield = 0;
		private int itemDeathFly = 0;
		private int itemRelay = 0;
		private int itemOpenFly = 0;
		private int spendRMB = 0;
		private int reviveNum = 0;
		private int moonTurntable = 0;
		private int moonFreeTurntable = 0;
		private int dailyShowTurntable = 0;
		private int bossEndLessBallNum = 0;
		private boolean updataJCHD = false;
		private boolean show2Vma = false;
		/**
		 * Arrays are saved with a length prefix, so the read helpers cope with a saved length that
		 * differs from the array's size.
		 */
		private boolean[] fanliGet = new boolean[4];
		private int[] fontShujia = new int[4];
		private int fontReward = 0;
		private int[] fragmentHave = new int[30];
		/**
		 * Saved as a size followed by the values; magicSize is a separate saved int and is not
		 * kept in step with the list here.
		 */
		private ArrayList<Integer> magicHave = new ArrayList<Integer>();
		private int magicSize = 0;
		private ArrayList<Integer> petHave = new ArrayList<Integer>();
		private int petSize = 0;
		private int petSelectId = -1;
		private boolean[] mountPurchased = new boolean[3];
		private int mountSelectId = -1;
		/**
		 * Only the first role is owned on a new save.
		 */
		private boolean[] rolePurchased = new boolean[] { true, false, false, false, false };
		private int roleSelectId = 0;
		private boolean[] roleDressed = new boolean[5];
		private int[] roleAdvance = new int[5];
		private int[] rankOpen = new int[GENERAL_RANKS];
		private int[] rankScore = new int[GENERAL_RANKS];
		private int[] infernoOpen = new int[INFERNO_RANKS];
		private int[] infernoStar = new int[INFERNO_RANKS];
		private int maxScore = 0;
		private int maxDistance = 0;
		private int landingDays = 0;
		private int firstlandingYear = 0;
		private int firstlandingMounth = 0;
		private int firstlandingDay = 0;
		private boolean takenGiftToday = false;
		private boolean buyWeek = false;
		private int weekTime = 0;
		private boolean weekGet = false;
		private boolean buyMonth = false;
		private int monthTime = 0;
		private boolean monthGet = false;
		private boolean CRJJ = false;
		private boolean getHDLB = false;
		private boolean getTYLB = false;
		private boolean indianaTeach = false;
		private boolean music = true;
		private boolean sound = true;
		private boolean showButton = true;
		private boolean fluency = true;
		private boolean operation = true;
		private boolean[] giftGet = new boolean[32];

		/**
		 * The first general and inferno ranks start open on a new save; reading a record
		 * overwrites both arrays.
		 */
		GameData() {
			rankOpen[0] = 1;
			infernoOpen[0] = 1;
		}

		public String getPlayerName() {
			return playerName;
		}

		public void setPlayerName(String playerName) {
			this.playerName = playerName;
		}

		public void setPlayerHeadId(int playerHeadId) {
			this.playerHeadId = playerHeadId;
		}

		public int getGold() {
			return gold;
		}

		public void addGold(int num) {
			gold += num;
		}

		public void addGolds(int num) {
			gold += num;
			GRecord.writeRecord(0, this);
		}

		public int getDiamond() {
			return diamond;
		}

		public void addDiamond(int num) {
			diamond += num;
		}

		public void addDiamonds(int num) {
			diamond += num;
			GRecord.writeRecord(0, this);
		}

		public int getPower() {
			return power;
		}

		public void addPower(int num) {
			power += num;
		}

		public void addPowers(int num) {
			power += num;
			GRecord.writeRecord(0, this);
		}

		public void addRoleFrag(int num) {
			roleFrag += num;
		}

		public void addItemShield(int num) {
			itemShield += num;
		}

		public void addItemDeathFly(int num) {
			itemDeathFly += num;
		}

		public void addItemRelay(int num) {
			itemRelay += num;
		}

		public void addItemRelays(int num) {
			itemRelay += num;
			GRecord.writeRecord(0, this);
		}

		public void addItemOpenFly(int num) {
			itemOpenFly += num;
		}

		public int getSpendRMB() {
			return spendRMB;
		}

		public void addSpendRMBs(int num) {
			spendRMB += num;
			GRecord.writeRecord(0, this);
		}

		public int getReviveNum() {
			return reviveNum;
		}

		public int getMoonTurntable() {
			return moonTurntable;
		}

		public void setMoonTurntable(int moonTurntable) {
			this.moonTurntable = moonTurntable;
		}

		public void addMoonTurntable(int num) {
			moonTurntable += num;
		}

		public int getMoonFreeTurntable() {
			return moonFreeTurntable;
		}

		public void setMoonFreeTurntable(int moonFreeTurntable) {
			this.moonFreeTurntable = moonFreeTurntable;
		}

		public void setDailyShowTurntable(int dailyShowTurntable) {
			this.dailyShowTurntable = dailyShowTurntable;
		}

		public int getBossEndLessBallNum() {
			return bossEndLessBallNum;
		}

		public boolean isUpdataJCHD() {
			return updataJCHD;
		}

		public boolean isShow2Vma() {
			return show2Vma;
		}

		/**
		 * Returns the array itself, so callers change the save in place; the change is stored at
		 * the next write of record 0.
		 */
		public boolean[] getFanliGet() {
			return fanliGet;
		}

		public int[] getFontShujia() {
			return fontShujia;
		}

		public int getFontReward() {
			return fontReward;
		}

		public void setFontReward(int fontReward) {
			this.fontReward = fontReward;
		}

		public int[] getFragmentHave() {
			return fragmentHave;
		}

		/**
		 * Returns the list itself; changes reach the save at the next write of record 0, while
		 * magicSize must be set on its own.
		 */
		public ArrayList<Integer> getMagicHave() {
			return magicHave;
		}

		public int getMagicSize() {
			return magicSize;
		}

		public void setMagicSize(int magicSize) {
			this.magicSize = magicSize;
		}

		/**
		 * Returns the list itself, like getMagicHave; petSize is kept apart and set through
		 * setPetSize.
		 */
		public ArrayList<Integer> getPetHave() {
			return petHave;
		}

		public int getPetSize() {
			return petSize;
		}

		public void setPetSize(int petSize) {
			this.petSize = petSize;
		}

		public int getPetSelectId() {
			return petSelectId;
		}

		public void setPetSelectId(int petSelectId) {
			this.petSelectId = petSelectId;
		}

		public boolean[] getMountPurchased() {
			return mountPurchased;
		}

		public int getMountSelectId() {
			return mountSelectId;
		}

		/**
		 * The live array; index i stands for role i, matching the five slots of roleDressed and
		 * roleAdvance.
		 */
		public boolean[] getRolePurchased() {
			return rolePurchased;
		}

		public int getRoleSelectId() {
			return roleSelectId;
		}

		public void setRoleSelectId(int roleSelectId) {
			this.roleSelectId = roleSelectId;
		}

		public boolean[] getRoleDressed() {
			return roleDressed;
		}

		public int[] getRoleAdvance() {
			return roleAdvance;
		}

		/**
		 * The live array of GENERAL_RANKS entries; a new save has only entry 0 set to 1.
		 */
		public int[] getRankOpen() {
			return rankOpen;
		}

		public int[] getRankScore() {
			return rankScore;
		}

		public int[] getInfernoOpen() {
			return infernoOpen;
		}

		public int[] getInfernoStar() {
			return infernoStar;
		}

		public int getMaxScore() {
			return maxScore;
		}

		public void setMaxScore(int maxScore) {
			this.maxScore = maxScore;
		}

		public int getMaxDistance() {
			return maxDistance;
		}

		public void setMaxDistance(int maxDistance) {
			this.maxDistance = maxDistance;
		}

		public int getLandingDays() {
			return landingDays;
		}

		public void setLandingDays(int landingDays) {
			this.landingDays = landingDays;
		}

		public int getFirstlandingYear() {
			return firstlandingYear;
		}

		public void setFirstlandingYear(int firstlandingYear) {
			this.firstlandingYear = firstlandingYear;
		}

		public int getFirstlandingMounth() {
			return firstlandingMounth;
		}

		public void setFirstlandingMounth(int firstlandingMounth) {
			this.firstlandingMounth = firstlandingMounth;
		}

		public int getFirstlandingDay() {
			return firstlandingDay;
		}

		public void setFirstlandingDay(int firstlandingDay) {
			this.firstlandingDay = firstlandingDay;
		}

		public boolean isTakenGiftToday() {
			return takenGiftToday;
		}

		public void setTakenGiftToday(boolean takenGiftToday) {
			this.takenGiftToday = takenGiftToday;
		}

		public boolean isBuyWeek() {
			return buyWeek;
		}

		public void setBuyWeek(boolean buyWeek) {
			this.buyWeek = buyWeek;
		}

		public int getWeekTime() {
			return weekTime;
		}

		public void setWeekTime(int weekTime) {
			this.weekTime = weekTime;
		}

		public boolean isWeekGet() {
			return weekGet;
		}

		public void setWeekGet(boolean weekGet) {
			this.weekGet = weekGet;
		}

		public boolean isBuyMonth() {
			return buyMonth;
		}

		public void setBuyMonth(boolean buyMonth) {
			this.buyMonth = buyMonth;
		}

		public int getMonthTime() {
			return monthTime;
		}

		public void setMonthTime(int monthTime) {
			this.monthTime = monthTime;
		}

		public boolean isMonthGet() {
			return monthGet;
		}

		public void setMonthGet(boolean monthGet) {
			this.monthGet = monthGet;
		}

		public boolean isCRJJ() {
			return CRJJ;
		}

		public void setCRJJ(boolean CRJJ) {
			this.CRJJ = CRJJ;
		}

		public boolean isGetHDLB() {
			return getHDLB;
		}

		public void setGetHDLB(boolean getHDLB) {
			this.getHDLB = getHDLB;
		}

		public boolean isGetTYLB() {
			return getTYLB;
		}

		public void setGetTYLB(boolean getTYLB) {
			this.getTYLB = getTYLB;
		}

		public boolean isIndianaTeach() {
			return indianaTeach;
		}

		public void setIndianaTeach(boolean indianaTeach) {
			this.indianaTeach = indianaTeach;
		}

		public boolean isMusic() {
			return music;
		}

		public void setMusic(boolean music) {
			this.music = music;
		}

		public boolean isSound() {
			return sound;
		}

		public void setSound(boolean sound) {
			this.sound = sound;
		}

		public boolean isShowButton() {
			return showButton;
		}

		public void setShowButton(boolean showButton) {
			this.showButton = showButton;
		}

		public boolean isFluency() {
			return fluency;
		}

		public void setFluency(boolean fluency) {
			this.fluency = fluency;
		}

		public boolean isOperation() {
			return operation;
		}

		public void setOperation(boolean operation) {
			this.operation = operation;
		}

		public boolean[] getGiftGet() {
			return giftGet;
		}

		public void addReviveNum() {
			reviveNum++;
		}

		@Override
		public void write(DataOutputStream dos) throws IOException {
			// writeUTF stores a length-prefixed modified UTF-8 string, so playerName must be
			// non-null and encode to at most 65535 bytes.
			dos.writeUTF(playerName);
			dos.writeInt(playerHeadId);
			dos.writeInt(gold);
			dos.writeInt(diamond);
			dos.writeInt(power);
			dos.writeInt(roleFrag);
			dos.writeInt(itemShield);
			dos.writeInt(itemDeathFly);
			dos.writeInt(itemRelay);
			dos.writeInt(itemOpenFly);
			dos.writeInt(spendRMB);
			dos.writeInt(reviveNum);
			dos.writeInt(moonTurntable);
			dos.writeInt(moonFreeTurntable);
			dos.writeInt(dailyShowTurntable);
			dos.writeInt(bossEndLessBallNum);
			dos.writeBoolean(updataJCHD);
			dos.writeBoolean(show2Vma);
			writeBooleans(dos, fanliGet);
			writeInts(dos, fontShujia);
			dos.writeInt(fontReward);
			writeInts(dos, fragmentHave);
			writeList(dos, magicHave);
			dos.writeInt(magicSize);
			writeList(dos, petHave);
			dos.writeInt(petSize);
			dos.writeInt(petSelectId);
			writeBooleans(dos, mountPurchased);
			dos.writeInt(mountSelectId);
			writeBooleans(dos, rolePurchased);
			dos.writeInt(roleSelectId);
			writeBooleans(dos, roleDressed);
			writeInts(dos, roleAdvance);
			writeInts(dos, rankOpen);
			writeInts(dos, rankScore);
			writeInts(dos, infernoOpen);
			writeInts(dos, infernoStar);
			dos.writeInt(maxScore);
			dos.writeInt(maxDistance);
			dos.writeInt(landingDays);
			dos.writeInt(firstlandingYear);
			dos.writeInt(firstlandingMounth);
			dos.writeInt(firstlandingDay);
			dos.writeBoolean(takenGiftToday);
			dos.writeBoolean(buyWeek);
			dos.writeInt(weekTime);
			dos.writeBoolean(weekGet);
			dos.writeBoolean(buyMonth);
			dos.writeInt(monthTime);
			dos.writeBoolean(monthGet);
			dos.writeBoolean(CRJJ);
			dos.writeBoolean(getHDLB);
			dos.writeBoolean(getTYLB);
			dos.writeBoolean(indianaTeach);
			dos.writeBoolean(music);
			dos.writeBoolean(sound);
			dos.writeBoolean(showButton);
			dos.writeBoolean(fluency);
			dos.writeBoolean(operation);
			writeBooleans(dos, giftGet);
		}

		@Override
		public void read(DataInputStream dis) throws IOException {
			// Mirrors write field by field; if one read drifts by a field, every later value is
			// misread.
			playerName = dis.readUTF();
			playerHeadId = dis.readInt();
			gold = dis.readInt();
			diamond = dis.readInt();
			power = dis.readInt();
			roleFrag = dis.readInt();
			itemShield = dis.readInt();
			itemDeathFly = dis.readInt();
			itemRelay = dis.readInt();
			itemOpenFly = dis.readInt();
			spendRMB = dis.readInt();
			reviveNum = dis.readInt();
			moonTurntable = dis.readInt();
			moonFreeTurntable = dis.readInt();
			dailyShowTurntable = dis.readInt();
			bossEndLessBallNum = dis.readInt();
			updataJCHD = dis.readBoolean();
			show2Vma = dis.readBoolean();
			// Arrays are filled in place, so slots past the saved length keep their defaults.
			readBooleans(dis, fanliGet);
			readInts(dis, fontShujia);
			fontReward = dis.readInt();
			readInts(dis, fragmentHave);
			// readList clears the list first, so reading into a list that already holds values
			// replaces them.
			readList(dis, magicHave);
			magicSize = dis.readInt();
			readList(dis, petHave);
			petSize = dis.readInt();
			petSelectId = dis.readInt();
			readBooleans(dis, mountPurchased);
			mountSelectId = dis.readInt();
			readBooleans(dis, rolePurchased);
			roleSelectId = dis.readInt();
			readBooleans(dis, roleDressed);
			readInts(dis, roleAdvance);
			readInts(dis, rankOpen);
			readInts(dis, rankScore);
			readInts(dis, infernoOpen);
			readInts(dis, infernoStar);
			maxScore = dis.readInt();
			maxDistance = dis.readInt();
			landingDays = dis.readInt();
			firstlandingYear = dis.readInt();
			firstlandingMounth = dis.readInt();
			firstlandingDay = dis.readInt();
			takenGiftToday = dis.readBoolean();
			buyWeek = dis.readBoolean();
			weekTime = dis.readInt();
			weekGet = dis.readBoolean();
			buyMonth = dis.readBoolean();
			monthTime = dis.readInt();
			monthGet = dis.readBoolean();
			CRJJ = dis.readBoolean();
			getHDLB = dis.readBoolean();
			getTYLB = dis.readBoolean();
			indianaTeach = dis.readBoolean();
			music = dis.readBoolean();
			sound = dis.readBoolean();
			showButton = dis.readBoolean();
			fluency = dis.readBoolean();
			operation = dis.readBoolean();
			readBooleans(dis, giftGet);
		}

		/**
		 * Writes the length, then the values: {1, 0, 2} is written as 3, 1, 0, 2.
		 */
		private static void writeInts(DataOutputStream dos, int[] values) throws IOException {
			dos.writeInt(values.length);
			for (int value : values) {
				dos.writeInt(value);
			}
		}

		/** Reads as many values as were saved, into the array as far as it goes. */
		private static void readInts(DataInputStream dis, int[] values) throws IOException {
			// Example: 30 saved values read into a 40-slot array fill slots 0 to 29 and leave the
			// rest unchanged. Read into 20 slots, the last ten are still read and then dropped, so
			// the stream stays in step.
			int length = dis.readInt();
			for (int i = 0; i < length; i++) {
				int value = dis.readInt();
				if (i < values.length) {
					values[i] = value;
				}
			}
		}

		private static void writeBooleans(DataOutputStream dos, boolean[] values) throws IOException {
			dos.writeInt(values.length);
			for (boolean value : values) {
				dos.writeBoolean(value);
			}
		}

		private static void readBooleans(DataInputStream dis, boolean[] values) throws IOException {
			// Works like readInts: every saved value is consumed, and only those that fit are
			// kept.
			int length = dis.readInt();
			for (int i = 0; i < length; i++) {
				boolean value = dis.readBoolean();
				if (i < values.length) {
					values[i] = value;
				}
			}
		}

		private static void writeList(DataOutputStream dos, ArrayList<Integer> values) throws IOException {
			dos.writeInt(values.size());
			for (int value : values) {
				dos.writeInt(value);
			}
		}

		private static void readList(DataInputStream dis, ArrayList<Integer> values) throws IOException {
			// Clearing first keeps a second read from appending to the values already held.
			values.clear();
			int size = dis.readInt();
			for (int i = 0; i < size; i++) {
				values.add(dis.readInt());
			}
		}
	}
}
