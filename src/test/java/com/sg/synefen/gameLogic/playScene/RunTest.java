/*
 * Plays real runs through the whole UI. Each test starts through GameTest and taps from the cover
 * to a map, a rank and the prepare screen. It then steps frames while MyRank runs and checks what
 * the run, its pauses, revival, tutorials and settlements leave in MyData and MyGamePlayData.
 * Distance is read from MyRank.playMap and pause from the map layer of GStage, so a tap and its
 * effect can be checked within the same frame loop. eatItem_rush carries a run to its end; a run
 * left alone ends in death and the revival offer.
 */
package com.sg.synefen.gameLogic.playScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.synefen.GameTest;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.desktop.DesktopPay;
import com.sg.synefen.gameLogic.data.game.MyConstant;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.message.GameSpecial;
import com.sg.synefen.gameLogic.ui.group.MyRevive;
import com.sg.synefen.gameLogic.ui.group.MyTeach;
import com.sg.synefen.gameLogic.ui.group.dialog.MyPauseDialog;
import com.sg.synefen.gameLogic.ui.screen.MyCoverScreen;
import com.sg.synefen.gameLogic.ui.screen.MyDisplayScreen;
import com.sg.synefen.gameLogic.ui.screen.MyEndlessSettlementScreen;
import com.sg.synefen.gameLogic.ui.screen.MyGamePrepareScreen;
import com.sg.synefen.gameLogic.ui.screen.MyInfernoMapScreen;
import com.sg.synefen.gameLogic.ui.screen.MyInfernoSettlementScreen;
import com.sg.synefen.gameLogic.ui.screen.MyNormalMapScreen;
import com.sg.synefen.gameLogic.ui.screen.MyPropScreen;
import com.sg.synefen.gameLogic.ui.screen.MyRankingScreen;

import org.junit.Test;

import java.util.Arrays;

public class RunTest extends GameTest {
	/**
	 * Taps the named control, waits up to 200 frames for a screen of the given class, then lets 40
	 * more frames pass so the new screen settles before it is tapped.
	 */
	private void go(String name, Class<?> screen) {
		tap(name);
		until(() -> screen.isInstance(screen()), 200);
		frames(40);
	}

	/** From the cover to a run of general rank 2, or of the inferno or endless start. */
	private void toRun(String mode, String rank) {
		// Index 1 opens the second general rank, which runs of rank2 need. The mode button leads
		// to the display screen, and startgame leads to the map that mode uses, or to the prop
		// screen for endless.
		MyData.gameData.getRankOpen()[1] = 1;
		go(mode, MyDisplayScreen.class);
		tap("startgame");
		until(() -> screen() instanceof MyNormalMapScreen || screen() instanceof MyInfernoMapScreen
				|| screen() instanceof MyPropScreen, 200);
		frames(40);
		if (rank != null) {
			tap(rank);
			// Anything shown over the map before the prepare screen is passed by tapping the
			// middle of the screen every 30 frames, at most 20 times. Endless passes null and taps
			// start directly.
			for (int i = 0; i < 20 && !(screen() instanceof MyGamePrepareScreen); i++) {
				frames(30);
				tap(424, 240);
			}
			until(() -> screen() instanceof MyGamePrepareScreen, 200);
			frames(40);
		}
		tap("start");
		until(() -> screen() instanceof MyRank, 600);
	}



	/**
	 * The world counts as paused when the map layer is. Dialogs, tutorials and the treasure grab
	 * all hold the run this way.
	 */
	private boolean worldPaused() {
		return GStage.getLayer(GLayer.map).isPause();
	}

	@Test
	public void runThatReachesItsLengthOpensTheNextRank() {
		startPlayed();
		toRun("normal", "rank1");
		MyRank.gameItem.eatItem_rush(1000);
		// The gold is read after the rush starts and before settlement, so the later check sees
		// exactly the settlement's gold added.
		int gold = MyData.gameData.getGold();
		until(() -> !(screen() instanceof MyRank), 6000);
		assertTrue(screen() instanceof MyNormalMapScreen || screen() instanceof MyRankingScreen);
		assertTrue(MyGamePlayData.isRankOver);
		assertEquals(1, MyData.gameData.getRankOpen()[1]);
		assertTrue(MyData.gameData.getRankScore()[0] > 0);
		assertEquals(gold + MySettlementData.getGold(), MyData.gameData.getGold());
	}

	@Test
	public void deathOffersARevivalThenSettles() {
		startPlayed();
		toRun("normal", "rank1");
		// With no rush the runner dies, and the revival dialog pauses the world. Unpaid, the gift
		// purchase behind revive fails, so the run settles back to the map with the rank
		// unfinished and no score. The map layer must then be unpaused, or the next run would not
		// move.
		until(() -> find(MyRevive.class) != null, 6000);
		assertTrue(worldPaused());
		assertEquals(MyConstant.MyInterface.GameRelive, MyGamePlayData.face);
		tap("revive");
		frames(30);
		tap("giftBuyscfhlb");
		frames(3);
		assertTrue(shows("购买失败"));
		until(() -> screen() instanceof MyNormalMapScreen, 1200);
		assertFalse(MyGamePlayData.isRankOver);
		assertEquals(0, MyData.gameData.getRankScore()[0]);
		frames(40);
		assertFalse(worldPaused());
		tap("rank1");
		until(() -> screen() instanceof MyGamePrepareScreen, 200);
	}

	@Test
	public void paidRevivalRestartsTheRun() {
		startPlayed();
		toRun("normal", "rank1");
		until(() -> find(MyRevive.class) != null, 6000);
		// setPaidForTest makes the same purchase succeed. The revival dialog then closes and the
		// runner keeps moving, so the distance grows over ten frames.
		DesktopPay.setPaidForTest(true);
		tap("revive");
		frames(30);
		tap("giftBuyscfhlb");
		frames(5);
		assertNull(find(MyRevive.class));
		assertFalse(worldPaused());
		assertEquals(MyConstant.MyInterface.GameRunning, MyGamePlayData.face);
		float run = MyRank.playMap.getRunOverX();
		frames(10);
		assertTrue(MyRank.playMap.getRunOverX() > run);
	}

	@Test
	public void pauseHoldsTheRunAndResumesAfterTheCountdownOrAMenuRefused() {
		startPlayed();
		toRun("normal", "rank2");
		// While the pause group is up the distance holds for 30 frames, and refusing the menu
		// leaves the pause in place. go resumes only after a countdown: the world is still paused
		// 60 frames later and running after 200 more.
		tap("pause");
		frames(5);
		assertNotNull(find("gamePause"));
		float run = MyRank.playMap.getRunOverX();
		frames(30);
		assertEquals(run, MyRank.playMap.getRunOverX(), 0);
		tap("menu");
		frames(5);
		tap("no");
		frames(5);
		tap("go");
		frames(60);
		assertTrue(worldPaused());
		frames(200);
		assertFalse(worldPaused());
		assertNull(find("gamePause"));
		assertTrue(MyRank.playMap.getRunOverX() > run);
	}

	@Test
	public void backKeyPausesAndTheMenuReturnsToTheCover() {
		startPlayed();
		toRun("normal", "rank2");
		// The back key during a run opens the pause dialog like the pause button does. Leaving for
		// the cover must unpause the map layer on the way out.
		GStage.getStage().keyDown(Keys.BACK);
		frames(5);
		assertNotNull(find(MyPauseDialog.class));
		assertTrue(worldPaused());
		tap("returnMain");
		frames(5);
		tap("yes");
		until(() -> screen() instanceof MyCoverScreen, 60);
		assertFalse(worldPaused());
	}

	@Test
	public void firstRunTeachesSquatAndJumpsAtItsDistances() {
		// A new player reaches the cover with no run played, and this tap point leads to the
		// display screen.
		startToCover();
		tap(696, 59);
		until(() -> screen() instanceof MyDisplayScreen, 200);
		frames(40);
		go("startgame", MyNormalMapScreen.class);
		go("rank1", MyGamePrepareScreen.class);
		int power = MyData.gameData.getPower();
		tap("start");
		until(() -> screen() instanceof MyRank, 600);
		// The first run costs no power. The tutorial stops the world at each distance in stops,
		// within 10 units. The first stop is answered by holding the left side for 30 frames and
		// the others by a tap on the right. Each answer must unpause the world at once.
		assertEquals(power, MyData.gameData.getPower());
		assertNotNull(find(MyTeach.class));
		int[] stops = { 1110, 1808, 2692, 2850 };
		for (int i = 0; i < stops.length; i++) {
			until(this::worldPaused, 2000);
			float run = MyRank.playMap.getRunOverX();
			assertTrue(run >= stops[i] && run < stops[i] + 10);
			if (i == 0) {
				GStage.getStage().touchDown(85, 425, 0, 0);
				frames(30);
				GStage.getStage().touchUp(85, 425, 0, 0);
			} else {
				tap(760, 425);
			}
			assertFalse(worldPaused());
			frames(2);
		}
		until(() -> !(screen() instanceof MyRank), 2000);
		assertTrue(MyGamePlayData.isRankOver);
		assertTrue(MyData.teach.isPlayGame());
	}

	@Test
	public void treasureThiefStopsTheRunUntilTheGrabEnds() {
		startPlayed();
		toRun("normal", "rank2");
		// The rush carries the runner to the treasure thief, whose grab pauses the world. A swipe
		// every 45 frames plays the grab until isIndianaOver, giving up after a minute of
		// wall-clock time.
		MyRank.gameItem.eatItem_rush(1000);
		until(() -> find(MyIndiana.class) != null, 6000);
		assertTrue(worldPaused());
		assertFalse(MyGamePlayData.isIndianaOver);
		long end = System.currentTimeMillis() + 60000;
		while (!MyGamePlayData.isIndianaOver && System.currentTimeMillis() < end) {
			frames(45);
			GStage.getStage().touchDown(424, 300, 0, 0);
			GStage.getStage().touchDragged(500, 300, 0);
			GStage.getStage().touchUp(500, 300, 0, 0);
		}
		assertTrue(MyGamePlayData.isIndianaOver);
		// Ending the grab marks its tutorial step. Two frames later the world is unpaused and the
		// grab removed.
		assertTrue(MyData.gameData.isIndianaTeach());
		frames(2);
		assertFalse(worldPaused());
		assertNull(find(MyIndiana.class));
	}

	@Test
	public void tutorialGrabsRunningOutOfferOneGiftAndHoldTheTimer() {
		startPlayed();
		// Opening every rank makes rank20 reachable. With autoPop on, tapping during the grab
		// brings up the gift offer. After 1500 frames exactly one copy is in the ui layer, so the
		// offer was not repeated, and the grab is still not over, so its timer stood still while
		// the offer was up.
		Arrays.fill(MyData.gameData.getRankOpen(), 1);
		toRun("normal", "rank20");
		MyRank.gameItem.eatItem_rush(1000);
		until(() -> find(MyIndiana.class) != null, 20000);
		GameSpecial.autoPop = true;
		for (int i = 0; i < 60 && find("giftBuyczlb") == null; i++) {
			frames(45);
			tap(424, 300);
		}
		assertNotNull(find("giftBuyczlb"));
		frames(1500);
		assertEquals(1, count(layer(GLayer.ui), "giftBuyczlb"));
		assertFalse(MyGamePlayData.isIndianaOver);
	}

	/**
	 * Counts actors with the given name in the whole tree under group, descending into every child
	 * group.
	 */
	private static int count(Group group, String name) {
		int n = 0;
		for (Actor actor : group.getChildren()) {
			n += (name.equals(actor.getName()) ? 1 : 0)
					+ (actor instanceof Group ? count((Group) actor, name) : 0);
		}
		return n;
	}

	@Test
	public void endlessSettlementSavesTheRun() {
		startPlayed();
		// Endless needs the first five ranks open. A rush of 10 is short, so the runner dies; the
		// revival offer is left alone until the endless settlement follows.
		Arrays.fill(MyData.gameData.getRankOpen(), 0, 5, 1);
		toRun("endless", null);
		MyRank.gameItem.eatItem_rush(10);
		until(() -> find(MyRevive.class) != null, 6000);
		until(() -> screen() instanceof MyEndlessSettlementScreen, 1200);
		frames(60);
		assertTrue(MyGamePlayData.baoXiangNum > 0);
		// A box pays once. The first tap shows the reward message, the 240 frames let it fade, and
		// a second tap on the same box shows nothing.
		tap("box0");
		frames(90);
		assertTrue(shows("恭喜获得"));
		frames(240);
		tap("box0");
		frames(90);
		assertFalse(shows("恭喜获得"));
		int gold = MyData.gameData.getGold();
		int distance = MyGamePlayData.distance;
		// exitAction(true) applies the settlement: the gold is added, and a reload shows the
		// distance and score stored as the maximums.
		screen().exitAction(true);
		frames(3);
		assertEquals(gold + MySettlementData.getGold(), MyData.gameData.getGold());
		MyData.loadGameData();
		assertEquals(distance, MyData.gameData.getMaxDistance());
		assertEquals(MySettlementData.getScore(), MyData.gameData.getMaxScore());
	}

	@Test
	public void infernoSettlementSavesStarsAndOpensTheNextRank() {
		startPlayed();
		Arrays.fill(MyData.gameData.getRankOpen(), 0, 5, 1);
		toRun("inferno", "inferno1");
		// A full rush finishes inferno rank 1 with three stars. After continue, the reload shows
		// the stars stored and the second inferno rank opened.
		MyRank.gameItem.eatItem_rush(1000);
		until(() -> screen() instanceof MyInfernoSettlementScreen, 6000);
		frames(60);
		assertEquals(3, MyGamePlayData.finishNum);
		tap("continue");
		until(() -> screen() instanceof MyInfernoMapScreen, 200);
		MyData.loadGameData();
		assertEquals(3, MyData.gameData.getInfernoStar()[0]);
		assertEquals(1, MyData.gameData.getInfernoOpen()[1]);
	}
}
