package com.sg.synefen.gameLogic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.sg.synefen.GdxTestSupport;
import com.sg.synefen.gameLogic.data.game.MyCharacter;
import com.sg.synefen.gameLogic.data.game.MyMount;
import com.sg.synefen.gameLogic.data.game.MyPet;
import com.sg.synefen.gameLogic.data.record.GRecord;
import com.sg.synefen.gameLogic.data.record.MyAchieventData;
import com.sg.synefen.gameLogic.data.record.MyAchieventData.AchievementType;
import com.sg.synefen.gameLogic.message.GameSpecial;
import com.sg.synefen.gameLogic.message.MySwitch;

import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class DataTest {
	@Before
	public void setUp() {
		GdxTestSupport.start();
		Gdx.app.getPreferences(GRecord.PREFERENCES).clear();
	}

	private static byte[] bytes(GRecord.RecordWriter writer) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		writer.write(new DataOutputStream(out));
		return out.toByteArray();
	}

	@Test
	public void recordIsWrittenAndReadBack() throws IOException {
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
	public void tablesLoadTwiceAndAreLookedUpById() {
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
		GameSpecial.isParent = true;
		new GameVariable();
	}

	@Test
	public void channelIsReadFromAPropertiesFile() {
		Gdx.files.local("target/channel.properties").writeString("channel=dianxin\n", false);
		assertEquals("dianxin", GameSpecial.getChannel("target/channel.properties", "channel"));
		assertNull(GameSpecial.getChannel("target/channel.properties", "other"));
	}
}
