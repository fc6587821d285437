/*
 * Drives the hub screens of a played game through taps and checks the saved data each action
 * changes. It covers the path from the cover through the display and map screens to the prepare
 * screen, the power that path costs, and the back history. It also covers buying pets, shop items,
 * roles and cards. Items bought for money fail in these tests with the failure message, while gold
 * and diamond purchases go through.
 */
package com.sg.synefen.gameLogic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.synefen.GameTest;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.ui.screen.MyCornucopiaScreen;
import com.sg.synefen.gameLogic.ui.screen.MyCoverScreen;
import com.sg.synefen.gameLogic.ui.screen.MyDisplayScreen;
import com.sg.synefen.gameLogic.ui.screen.MyFragmentScreen;
import com.sg.synefen.gameLogic.ui.screen.MyGamePrepareScreen;
import com.sg.synefen.gameLogic.ui.screen.MyNormalMapScreen;
import com.sg.synefen.gameLogic.ui.screen.MyPetScreen;
import com.sg.synefen.gameLogic.ui.screen.MyRoleScreen;
import com.sg.synefen.gameLogic.ui.screen.MyShopScreen;
import com.sg.synefen.gameLogic.ui.screen.MyTaskScreen;
import com.sg.synefen.gameLogic.ui.screen.MyTreasureScreen;
import com.sg.synefen.gameLogic.ui.screen.MyloadingScreen;

import org.junit.Test;

public class ScreensTest extends GameTest {
	/** Taps the named control and waits for the screen it leads to. */
	private void go(String name, Class<?> screen) {
		tap(name);
		// Waits at most 120 frames for the screen, then lets 40 more pass before the next tap.
		until(() -> screen.isInstance(screen()), 120);
		frames(40);
	}

	/**
	 * Every path here runs from the cover through the normal display and map screens to the
	 * prepare screen of rank 1.
	 */
	private void toPrepare() {
		go("normal", MyDisplayScreen.class);
		go("startgame", MyNormalMapScreen.class);
		go("rank1", MyGamePrepareScreen.class);
	}

	@Test
	public void hubLeadsThroughTheMapToTheRun() {
		startPlayed();
		toPrepare();
		int power = MyData.gameData.getPower();
		// Starting a run takes one power by the time the loading screen opens.
		go("start", MyloadingScreen.class);
		assertEquals(power - 1, MyData.gameData.getPower());
	}

	@Test
	public void startWithoutPowerSaysSo() {
		startPlayed();
		// Emptying power first makes start refuse with a message and stay on the prepare screen.
		MyData.gameData.addPowers(-MyData.gameData.getPower());
		toPrepare();
		tap("start");
		frames(30);
		assertTrue(shows("体力不足"));
		assertTrue(screen() instanceof MyGamePrepareScreen);
	}

	/** Taps back twice, the second time while the screen slides out: it goes back one step. */
	private void backTwice(Class<?> screen) {
		tap("back");
		frames(1);
		tap("back");
		frames(60);
		assertTrue(screen.isInstance(screen()));
	}

	@Test
	public void backReturnsThroughTheHistory() {
		startPlayed();
		toPrepare();
		// Each pair of back taps goes back a single screen: from prepare to map, then display,
		// then cover.
		backTwice(MyNormalMapScreen.class);
		backTwice(MyDisplayScreen.class);
		backTwice(MyCoverScreen.class);
	}

	@Test
	public void goldEggGivesAPetThatIsChosenByATap() {
		startPlayed();
		// 3000 gold buys exactly one egg and leaves 0. The pet it gives is chosen through the
		// button named after its id, and a second egg is refused for lack of gold.
		MyData.gameData.addGolds(3000);
		toPrepare();
		go("pet", MyPetScreen.class);
		tap("goldPet");
		frames(120);
		assertEquals(0, MyData.gameData.getGold());
		assertEquals(1, MyData.gameData.getPetHave().size());
		tap("sure");
		frames(5);
		int pet = MyData.gameData.getPetHave().get(0);
		tap("petPosition" + pet);
		frames(5);
		assertEquals(pet, MyData.gameData.getPetSelectId());
		tap("goldPet");
		frames(5);
		assertTrue(shows("金币不足"));
	}

	@Test
	public void shopSellsForDiamondsAndAsksBeforePaying() {
		startPlayed();
		toPrepare();
		go("power", MyShopScreen.class);
		// Item 7 must lie inside the visible stage width, which shows the power page is the one in
		// view. With no diamonds it is refused. After 300 frames clear the first message, 20
		// diamonds buy 10 power and leave none. Item 6, two pages left, asks first and then fails
		// as a money purchase.
		Actor power = find("7");
		Vector2 place = power.getParent().localToStageCoordinates(new Vector2(power.getX(), power.getY()));
		assertTrue("the power page is shown", place.x > 50 && place.x < 790);
		tap("7");
		frames(5);
		assertTrue(shows("钻石不足"));
		MyData.gameData.addDiamonds(20);
		int powerBefore = MyData.gameData.getPower();
		frames(300);
		tap("7");
		assertEquals(powerBefore + 10, MyData.gameData.getPower());
		assertEquals(0, MyData.gameData.getDiamond());
		tap("left");
		tap("left");
		tap("6");
		frames(5);
		tap("yes");
		frames(3);
		assertTrue(shows("购买失败"));
	}

	@Test
	public void roleIsChosenAndItsTutorialStepMarked() {
		startPlayed();
		MyData.teach.setXslb(false);
		MyData.gameData.getRolePurchased()[1] = true;
		toPrepare();
		go("role", MyRoleScreen.class);
		tap("role1");
		frames(2);
		// The live gameData is kept so that a reload from storage can show the choice and the
		// tutorial step were saved. It is then put back, so later taps act on the object the test
		// checks.
		MyData.GameData saved = MyData.gameData;
		MyData.loadGameData();
		assertEquals(1, MyData.gameData.getRoleSelectId());
		assertTrue(MyData.teach.isXslb());
		MyData.gameData = saved;
		tap("role2");
		frames(2);
		// Role 2 was never bought, so choosing it is refused and the selection stays 1.
		assertTrue(shows("该角色尚未获得"));
		assertEquals(1, saved.getRoleSelectId());
	}

	@Test
	public void taskScreenShowsTheRankTaskAndMarksTheMainQuest() {
		startPlayed();
		MyData.teach.setMainQuest(false);
		go("normal", MyDisplayScreen.class);
		go("mission", MyTaskScreen.class);
		// The task screen shows rank 1's task, and opening it marks the main-quest step.
		assertTrue(shows("第1关: " + MyData.generalModeTaskData.get(1).getType().getInfo()));
		assertTrue(MyData.teach.isMainQuest());
	}

	@Test
	public void fragmentHintMarksItsTutorialStep() {
		startPlayed();
		MyData.teach.setHintBillOpen(false);
		toPrepare();
		go("pet", MyPetScreen.class);
		go("treasure", MyTreasureScreen.class);
		go("fragment", MyFragmentScreen.class);
		tap("hint");
		frames(2);
		// The hint tap marks its step, and back then returns to the treasure screen.
		assertTrue(MyData.teach.isHintBillOpen());
		backTwice(MyTreasureScreen.class);
	}

	@Test
	public void cornucopiaCardsAnswerUnpaid() {
		startPlayed();
		go("normal", MyDisplayScreen.class);
		go("cornucopia", MyCornucopiaScreen.class);
		// The week card can't be bought without payment, nor claimed without silver VIP. Once both
		// are set, two claim taps add 588 only once.
		tap("buyWeek");
		frames(3);
		assertTrue(shows("购买失败"));
		assertFalse(MyData.gameData.isBuyWeek());
		tap("getWeek");
		frames(3);
		assertTrue(shows("请先开通白银VIP"));
		int gold = MyData.gameData.getGold();
		MyData.gameData.setBuyWeek(true);
		MyCornucopiaScreen.buyVIPSilver();
		tap("getWeek");
		tap("getWeek");
		assertEquals(gold + 588, MyData.gameData.getGold());
	}
}
