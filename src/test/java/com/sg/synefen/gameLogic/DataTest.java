/*
 * Checks the game's saved data and lookup tables without driving any screen. Records written
 * through GRecord are compared byte for byte with what is read back. MyData's defaults, its power
 * regeneration and its saved fields are checked after reloads. MyUITools, MyReward, MyLuck and the
 * table loaders are called directly with known inputs. Every test starts from empty preferences,
 * so MyData.loadGameData sees a new player unless the test writes a slot first. The GameSpecial
 * and MySwitch switches are static and shared across tests, so the test that changes them sets the
 * parent values back at its end.
 */
package com.sg.synefen.gameLogic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.sg.synefen.GdxTestSupport;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.gameLogic.data.game.MyCharacter;
import com.sg.synefen.gameLogic.data.game.MyConstant;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyLuck;
import com.sg.synefen.gameLogic.data.game.MyReward;
import com.sg.synefen.gameLogic.data.game.MyMount;
import com.sg.synefen.gameLogic.data.game.MyPet;
import com.sg.synefen.gameLogic.data.record.GRecord;
import com.sg.synefen.gameLogic.data.record.MyAchieventData;
import com.sg.synefen.gameLogic.data.record.MyAchieventData.AchievementType;
import com.sg.synefen.gameLogic.message.GameSpecial;
import com.sg.synefen.gameLogic.message.MySwitch;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class DataTest {
	@Before
	public void setUp() {
		GdxTestSupport.start();
		// Clearing the preferences under GRecord.PREFERENCES removes every saved slot, so each
		// test's loads begin from the defaults.
		Gdx.app.getPreferences(GRecord.PREFERENCES).clear();
	}

	/**
	 * Serialises a record through its own writer so two records can be compared byte for byte,
	 * with no equals method needed on the record classes.
	 */
	private static byte[] bytes(GRecord.RecordWriter writer) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		writer.write(new DataOutputStream(out));
		return out.toByteArray();
	}

	@Test
	public void recordIsWrittenAndReadBack() throws IOException {
		// A fresh store has no slot 1, so the first read reports false. The repeated GetPet and
		// the lower SingleScore after a higher one are saved as well, and the byte comparison
		// checks that whatever they leave in the record survives the round trip.
		MyAchieventData saved = new MyAchieventData();
		assertFalse(GRecord.readRecord(1, saved));
		saved.saveAchievementData(AchievementType.GetPet, 1);
		saved.saveAchievementData(AchievementType.GetPet, 1);
		saved.saveAchievementData(AchievementType.RunLength, 300);
		saved.saveAchievementData(AchievementType.SingleScore, 900);
		saved.saveAchievementData(AchievementType.SingleScore, 500);
		saved.addTreasureStartTimes(1);
		GRecord.writeRecord(1, saved);
		MyAchieventData read = new MyAchieventData();
		assertTrue(GRecord.readRecord(1, read));
		assertArrayEquals(bytes(saved), bytes(read));
		// A record cut short keeps the reader's defaults and says so.
		Gdx.app.getPreferences(GRecord.PREFERENCES).putString("record1", "AAAA");
		assertFalse(GRecord.readRecord(1, new MyAchieventData()));
	}

	@Test
	public void newPlayerStartsWithTheDefaults() {
		// With the preferences cleared, every field comes from the defaults: role 0 owned and
		// chosen, pet -1 for none, only the first rank open, and no tutorial step done.
		MyData.loadGameData();
		assertEquals("", MyData.gameData.getPlayerName());
		assertEquals(MyData.MAX_POWER, MyData.gameData.getPower());
		assertEquals(0, MyData.gameData.getRoleSelectId());
		assertTrue(MyData.gameData.getRolePurchased()[0]);
		assertFalse(MyData.gameData.getRolePurchased()[1]);
		assertEquals(-1, MyData.gameData.getPetSelectId());
		assertEquals(1, MyData.gameData.getRankOpen()[0]);
		assertEquals(0, MyData.gameData.getRankOpen()[1]);
		assertTrue(MyData.gameData.isSound() && MyData.gameData.isMusic());
		assertFalse(MyData.teach.isPlayGame() || MyData.teach.isXslb() || MyData.teach.isMainQuest()
				|| MyData.teach.isPet() || MyData.teach.isHintBillOpen());
	}

	@Test
	public void everySaveIsWrittenAndReadBack() {
		// gameData goes to slot 0 and teach to slot 3. dailyData is never passed to writeRecord
		// here, so the endless-count check after the reload expects addEndlessNum to store it
		// itself.
		MyData.loadGameData();
		MyData.gameData.setPlayerName("小青");
		MyData.gameData.addGolds(1234);
		MyData.gameData.getPetHave().add(7);
		MyData.gameData.getInfernoStar()[2] = 3;
		MyData.gameData.setSound(false);
		GRecord.writeRecord(0, MyData.gameData);
		MyData.dailyData.addEndlessNum(2);
		MyData.teach.setXslb(true);
		MyData.teach.setPlayFisrtRank(false);
		GRecord.writeRecord(3, MyData.teach);
		// Reloading replaces the in-memory objects with what the slots hold, so each assertion
		// below reads stored data. isPlayGame was never set and must still be false.
		MyData.loadGameData();
		assertEquals("小青", MyData.gameData.getPlayerName());
		assertEquals(1234, MyData.gameData.getGold());
		assertEquals(Integer.valueOf(7), MyData.gameData.getPetHave().get(0));
		assertEquals(3, MyData.gameData.getInfernoStar()[2]);
		assertFalse(MyData.gameData.isSound());
		assertEquals(2, MyData.dailyData.getEndlessNum());
		assertTrue(MyData.teach.isXslb());
		assertFalse(MyData.teach.isPlayFisrtRank());
		assertFalse(MyData.teach.isPlayGame());
	}

	@Test
	public void powerComesBackAPointEachIntervalUpToTheMost() {
		MyData.loadGameData();
		// From full power, minus two leaves 8, so MAX_POWER is 10 here. runTime counts down:
		// starting at POWER_TIME and adding POWER_TIME - 1 leaves 1 with no point given. Adding
		// the last 1 reaches zero, gives a point (9) and refills runTime to POWER_TIME. Two more
		// whole intervals give 10 and then stay at MAX_POWER.
		MyData.gameData.addPowers(-2);
		MyData.runTime = MyData.POWER_TIME;
		MyData.addRunTime(MyData.POWER_TIME - 1);
		assertEquals(8, MyData.gameData.getPower());
		assertEquals(1, MyData.runTime, 0.001f);
		MyData.addRunTime(1);
		assertEquals(9, MyData.gameData.getPower());
		assertEquals(MyData.POWER_TIME, MyData.runTime, 0.001f);
		MyData.addRunTime(MyData.POWER_TIME);
		MyData.addRunTime(MyData.POWER_TIME);
		assertEquals(MyData.MAX_POWER, MyData.gameData.getPower());
	}

	@Test
	public void gameTablesLoadAndAnswerLookups() {
		MyData.loadGameData();
		// infernoTaskTaskData and plotData are not loaded by name here, so these two loads are
		// expected to fill them before the lookups below.
		MyAssets.loadGameData();
		MyData.loadGeneralModeTaskData("task");
		assertEquals(20, MyData.generalModeTaskData.size());
		MyData.GeneralModeTask task = MyData.generalModeTaskData.get(2);
		assertEquals(400, task.getLength());
		MyData.InfernoTask inferno = MyData.infernoTaskTaskData.get(5);
		assertEquals(MyConstant.PlayMode.bossMode, inferno.getPlayMode());
		assertEquals("shop13", inferno.getRewardType1().getImageName());
		assertEquals(2, MyData.plotData.get(1).plotElement.length);
		assertEquals(0, MyData.plotData.get(1).plotElement[0].imgtype);
		// getLuck draws among the ids it is given, so twenty draws from 3, 9 and 88 must each
		// return one of them. With a single id the draw is fixed: id 3 gives num 1000, and id 88
		// gives reward kind 7.
		for (int i = 0; i < 20; i++) {
			int id = MyLuck.getLuck(new int[] { 3, 9, 88 }).getId();
			assertTrue(id == 3 || id == 9 || id == 88);
		}
		assertEquals(1000, MyLuck.getLuck(new int[] { 3 }).getNum());
		assertEquals(MyReward.reward.get(7), MyLuck.getLuck(new int[] { 88 }).getType());
	}

	@Test
	public void rewardsGoWhereTheirKindSays() {
		MyData.loadGameData();
		// addReward routes by reward kind: kind 0 adds gold, kind 1 adds diamonds and FRAGMENT + n
		// adds to fragment slot n. A new player holds none of each, so the totals equal the
		// amounts added.
		MyReward.addReward(MyReward.reward.get(0), 100);
		MyReward.addReward(MyReward.reward.get(1), 5);
		MyReward.addReward(MyReward.reward.get(MyReward.FRAGMENT + 4), 20);
		assertEquals(100, MyData.gameData.getGold());
		assertEquals(5, MyData.gameData.getDiamond());
		assertEquals(20, MyData.gameData.getFragmentHave()[4]);
		assertEquals("treasureIcon4", MyReward.reward.get(MyReward.FRAGMENT + 4).getImageName());
	}

	@Test
	public void loginStreakCountsDaysAndBreaksAfterAGap() {
		MyData.loadGameData();
		Calendar today = Calendar.getInstance();
		Calendar day = Calendar.getInstance();
		// judgeWhatDay answers false when a new day has begun since the stored login and true on
		// the same day. From yesterday a streak of 4 becomes 5, and today leaves it at 5. Moving
		// the shared day two more back, three days before today, breaks the streak to 0.
		day.add(Calendar.DAY_OF_MONTH, -1);
		setLastLogin(day);
		MyData.gameData.setLandingDays(4);
		assertFalse(MyUITools.judgeWhatDay());
		assertEquals(5, MyData.gameData.getLandingDays());
		setLastLogin(today);
		assertTrue(MyUITools.judgeWhatDay());
		assertEquals(5, MyData.gameData.getLandingDays());
		day.add(Calendar.DAY_OF_MONTH, -2);
		setLastLogin(day);
		assertFalse(MyUITools.judgeWhatDay());
		assertEquals(0, MyData.gameData.getLandingDays());
		// checkDay counts the days between the calendar and the given 1-based year, month and day:
		// 3 for a day three days earlier, and 100 when the given year is an earlier one.
		Calendar jan30 = Calendar.getInstance();
		jan30.set(2026, Calendar.FEBRUARY, 2);
		assertEquals(3, MyUITools.checkDay(jan30, 2026, 1, 30));
		assertEquals(100, MyUITools.checkDay(jan30, 2023, 1, 30));
	}

	/**
	 * Stored months are 1-based, hence the 1 added to Calendar.MONTH.
	 */
	private static void setLastLogin(Calendar day) {
		MyData.gameData.setFirstlandingYear(day.get(Calendar.YEAR));
		MyData.gameData.setFirstlandingMounth(day.get(Calendar.MONTH) + 1);
		MyData.gameData.setFirstlandingDay(day.get(Calendar.DAY_OF_MONTH));
	}

	@Test
	public void roleAttributesGrowWithLevel() {
		// Worked values: with 3 and the level steps 5, 10 and 20, level 12 gives 5 and level 4
		// stays at 3. getHunt with 0 gives 100 at level 5 and 110 at level 6, and with 4 gives 320
		// at level 12.
		assertEquals(5, MyUITools.getHp(3, new int[] { 5, 10, 20 }, 12));
		assertEquals(3, MyUITools.getHp(3, new int[] { 5, 10, 20 }, 4));
		assertEquals(100, MyUITools.getHunt(0, 5), 0);
		assertEquals(110, MyUITools.getHunt(0, 6), 0);
		assertEquals(320, MyUITools.getHunt(4, 12), 0);
	}

	@Test
	public void rankingsRiseWithTheScore() {
		MyData.loadGameData();
		// A ranking is a place number, so a better score gives a smaller one, and an endless score
		// of 100000 must place ahead of 100.
		int last = MyUITools.getGeneralRanking();
		MyData.gameData.getRankScore()[0] = 50000;
		assertTrue(MyUITools.getGeneralRanking() < last);
		assertTrue(MyUITools.getEndlessRanking(100000) < MyUITools.getEndlessRanking(100));
	}

	@Test
	public void particleListsKeepWhatOnlyOneOfThemHas() {
		// getParticle keeps the names found in only one of the two lists, first-list names first.
		// A name repeated in one list, as "c", appears once.
		assertArrayEquals(new String[] { "x", "z", "w" },
				MyAssets.getParticle(new String[] { "x", "y" }, new String[] { "y", "z", "w" }));
		assertArrayEquals(new String[] { "a", "c" },
				MyAssets.getParticle(new String[] { "a", "b" }, new String[] { "b", "c", "c" }));
	}

	@Test
	public void tablesLoadTwiceAndAreLookedUpById() {
		// Loading each table twice must replace rather than append, so the sizes match a single
		// load. Entries are looked up by id, so pet 7 has id 7.
		for (int i = 0; i < 2; i++) {
			MyPet.loadPetData("petData");
			MyCharacter.loadCharacterData("a");
			MyMount.loadMountData("mount");
		}
		assertEquals(36, MyPet.petData.size());
		MyPet pet = MyPet.petData.get(7);
		assertEquals(7, pet.getId());
		assertEquals("chongwu2", pet.getName());
		assertEquals(5, MyCharacter.roleData.size());
		assertArrayEquals(new int[] { 5, 10, 20 }, MyCharacter.roleData.get(2).getHpLevAdd());
		assertEquals(3, MyMount.mountData.size());
		assertEquals(20000, MyMount.mountData.get(1).getBuyCost());
	}

	@Test
	public void startSwitchesTurnPlanAOffForTheParentBuild() {
		// With isParent true, new GameVariable() resets isCaseA to 0 and clears the overlay
		// switches and the price. With isParent false, initCaseA applies the case. Case 1 turns on
		// hitAnyWhere, continuousPop and XLeftTop with price 2. Case 4 turns on landPop and
		// autoPop, turns hitAnyWhere off and sets price 0.
		MySwitch.isCaseA = 2;
		GameSpecial.isParent = true;
		new GameVariable();
		assertEquals(0, MySwitch.isCaseA);
		assertFalse(GameSpecial.autoPop || GameSpecial.hand || GameSpecial.shopPop);
		assertEquals(0, GameSpecial.price);
		GameSpecial.isParent = false;
		MySwitch.isCaseA = 1;
		GameSpecial.initCaseA();
		assertTrue(GameSpecial.hitAnyWhere && GameSpecial.continuousPop && GameSpecial.XLeftTop);
		assertEquals(2, GameSpecial.price);
		MySwitch.isCaseA = 4;
		GameSpecial.initCaseA();
		assertTrue(GameSpecial.landPop && GameSpecial.autoPop);
		assertFalse(GameSpecial.hitAnyWhere);
		assertEquals(0, GameSpecial.price);
		// Puts the parent setting back, since these switches are static and later tests expect
		// plan A off.
		GameSpecial.isParent = true;
		new GameVariable();
	}

	@Test
	public void channelIsReadFromAPropertiesFile() {
		// The file goes under the local target directory. getChannel reads the named key from it
		// and answers null for a key the file lacks.
		Gdx.files.local("target/channel.properties").writeString("channel=dianxin\n", false);
		assertEquals("dianxin", GameSpecial.getChannel("target/channel.properties", "channel"));
		assertNull(GameSpecial.getChannel("target/channel.properties", "other"));
	}
}
