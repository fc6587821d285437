/*
 * Drives one run as a screen. init resets the shared run counters, picks the rank's task and role,
 * and builds the map, runner and controls on their layers. run is called every frame: it scrolls
 * the map, derives distance, score and gold from how far the map has scrolled, tests the runner's
 * body against the obstacles, and then chooses between death, clearing the task and the treasure
 * thief event, in that order. Death hands over to a revive group, which either restores the hearts
 * through reBirth or ends the run through toSettlement. toSettlement then picks the settlement
 * screen by mode. The static fields let the controls, the map and other screens reach the current
 * run.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.tools.MyUItools;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyCharacter;
import com.sg.synefen.gameLogic.data.game.MyConstant;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.data.record.GRecord;
import com.sg.synefen.gameLogic.ui.group.MyRevive;
import com.sg.synefen.gameLogic.ui.group.MyTeach;
import com.sg.synefen.gameLogic.ui.screen.MyCoverScreen;
import com.sg.synefen.gameLogic.ui.screen.MyEndlessSettlementScreen;
import com.sg.synefen.gameLogic.ui.screen.MyInfernoSettlementScreen;
import com.sg.synefen.gameLogic.ui.screen.MyNormalMapScreen;
import com.sg.synefen.gameLogic.ui.screen.MyRankingScreen;
import com.sg.synefen.gameLogic.ui.utils.MyDialogFactory;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * A run of the mode and rank in play. An obstacle not cleared costs a heart; with none left the
 * runner dies and may be revived. A general or inferno run ends at its task's length, an endless
 * one at death.
 */
public class MyRank extends GScreen {
	/** Metres run per pixel, and points per metre. */
	public static final float METRES = 0.1f;
	public static final int SCORE = 12;
	public static final float SPEED = 300;
	/**
	 * These static fields are replaced by each init, so they always refer to the latest run.
	 */
	public static GameItem gameItem;
	public static MyRevive revive;
	public static MyRankUI rankUI;
	public static MyRankMap playMap;
	public static MyData.GeneralModeTask generalModeTask;
	/**
	 * Set in init so that the static reBirth can reach the current run's hearts.
	 */
	private static MyRank rank;
	/**
	 * hearts starts at maxHearts in init and returns to it on rebirth.
	 */
	private int hearts, maxHearts;
	private boolean isTeach;
	/**
	 * One rectangle is reused every frame as the runner's hit box.
	 */
	private final Rectangle body = new Rectangle();

	/** The items used in a run. */
	public static class GameItem {
		/**
		 * Counts down in run every frame and goes below zero once the rush is over; isRush is true
		 * only while it is positive.
		 */
		private float rushTime;

		/** Runs twice as fast for the seconds, and obstacles can't hurt. */
		public void eatItem_rush(int seconds) {
			// The time is set, not added, so a second rush restarts the count instead of extending
			// it.
			rushTime = seconds;
		}

		boolean isRush() {
			return rushTime > 0;
		}
	}

	@Override
	public void init() {
		rank = this;
		backNum = 0;
		MyUITools.screenCurrentID = MyUITools.ScreenID.MyRank;
		// The counters are reset before the map and runner exist, because run and the settlement
		// screens read them.
		MyGamePlayData.distance = 0;
		MyGamePlayData.baoXiangNum = 0;
		MyGamePlayData.finishNum = 0;
		MyGamePlayData.reBirth = 0;
		MyGamePlayData.isRankOver = false;
		MyGamePlayData.isIndianaOver = true;
		MySettlementData.score = 0;
		MySettlementData.gold = 0;
		// Lets MyGameOver record this run, once.
		MyGameOver.isRecorded = false;
		MyRankUI.squatPressedIndex = 0;
		MyFail.isPause = false;
		boolean isInferno = MyGamePlayData.modeType == MyConstant.ModeType.inferno;
		boolean isEndless = MyGamePlayData.modeType == MyConstant.ModeType.endLess;
		// Endless mode still reads the general rank id, but it gets no task, so distance never
		// clears it.
		int rankID = isInferno ? MyGamePlayData.infernoRankID : MyGamePlayData.generalModeRankID;
		generalModeTask = isEndless ? null : MyData.generalModeTaskData.get(rankID);
		int roleID = MyData.gameData.getRoleSelectId();
		// A task role id other than -1 overrides the player's chosen role, taken modulo 5; for
		// example, 7 becomes role 2.
		if (isInferno && MyData.infernoTaskTaskData.get(rankID).getRoleID() != -1) {
			roleID = MyData.infernoTaskTaskData.get(rankID).getRoleID() % 5;
		}
		MyCharacter character = MyCharacter.roleData.get(roleID);
		maxHearts = MyUITools.getHp(character.getHpMin(), character.getHpLevAdd(), character.getLev());
		hearts = maxHearts;
		gameItem = new GameItem();
		// An endless map starts with no places and makes its obstacles as it moves.
		playMap = new MyRankMap(isEndless ? new Array<String[]>()
				: MyData.getMapPlaces(isInferno, rankID), isEndless);
		GStage.addToLayer(GLayer.map, playMap);
		MyGamePlayData.role_playId = roleID;
		MyGamePlayData.role = new MyGamePlayData.Role(roleID);
		GStage.addToLayer(GLayer.sprite, MyGamePlayData.role);
		rankUI = new MyRankUI(this);
		GStage.addToLayer(GLayer.ui, rankUI);
		MyRankMap.group_particle1_stop = new Group();
		GStage.addToLayer(GLayer.ui, MyRankMap.group_particle1_stop);
		MyGamePlayData.face = MyConstant.MyInterface.GameRunning;
		MyGamePlayData.playStatus = MyConstant.GamePlayStatus.ST_RUN;
		// The tutorial runs until it has been marked as played.
		isTeach = !MyData.teach.isPlayGame();
		if (isTeach) {
			GStage.addToLayer(GLayer.ui, new MyTeach());
		}
	}

	@Override
	public void run() {
		// Nothing moves while the map layer is paused or a dialog such as revive has changed the
		// face.
		if (GStage.getLayer(GLayer.map).isPause()
				|| MyGamePlayData.face != MyConstant.MyInterface.GameRunning) {
			return;
		}
		float delta = Gdx.graphics.getDeltaTime();
		// The count keeps falling after a rush ends.
		gameItem.rushTime -= delta;
		// At 300 px per second, a 0.02 s frame scrolls 6 px, or 12 px while rushing.
		playMap.move((gameItem.isRush() ? 2 : 1) * SPEED * delta);
		// For example, 2500 px scrolled gives 250 m, a score of 3000 and 50 gold.
		MyGamePlayData.distance = (int) (playMap.getRunOverX() * METRES);
		MySettlementData.score = MyGamePlayData.distance * SCORE;
		MySettlementData.gold = MyGamePlayData.distance / 5;
		MyGamePlayData.Role role = MyGamePlayData.role;
		// The hit box is 50 px wide around ROLE_X, from the feet up by the body height in y-down
		// terms. Standing on the ground it spans y 400-h to 400; squatting halves h, lowering its
		// top, so a low bar can pass over.
		body.set(MyRankMap.ROLE_X - MyRankMap.ROLE_HALF_WIDTH, role.getY() - role.getBodyHeight(),
				2 * MyRankMap.ROLE_HALF_WIDTH, role.getBodyHeight());
		// hit removes the obstacle it finds even during a rush, so a rush clears obstacles without
		// losing hearts, and each obstacle costs at most one heart.
		if (playMap.hit(body) != null && !gameItem.isRush()) {
			hearts--;
			GSound.playSound(PAK_ASSETS.SOUND_BUNENGDAOXIA);
		}
		rankUI.setState(hearts, MyGamePlayData.distance, MySettlementData.score);
		// Death is checked first: a run that loses its last heart on the frame it reaches the task
		// length dies instead of clearing.
		if (hearts <= 0) {
			die();
		} else if (generalModeTask != null && MyGamePlayData.distance >= generalModeTask.getLength()) {
			toSettlement(true);
		} else if (playMap.takeIndiana() && !isTeach) {
			MyFail.setPause();
			MyGamePlayData.isIndianaOver = false;
			new MyIndiana();
		}
	}

	private void die() {
		// The changed face makes run return early until the revive dialog is resolved.
		MyFail.setPause();
		MyGamePlayData.face = MyConstant.MyInterface.GameRelive;
		revive = new MyRevive() {
			@Override
			public void toSettlement() {
				// Ending from the revive dialog always counts as not cleared.
				MyRank.this.toSettlement(false);
			}
		};
		GStage.addToLayer(GLayer.ui, revive);
	}

	/** The runner comes back with all its hearts, and the run goes on. */
	public static void reBirth(int rolePlayId) {
		// Setting the face back to GameRunning is what lets run go on from the next frame.
		rank.hearts = rank.maxHearts;
		MyGamePlayData.face = MyConstant.MyInterface.GameRunning;
		MyGamePlayData.playStatus = MyConstant.GamePlayStatus.ST_RUN;
	}

	@Override
	public void pause() {
		new MyGamePause() {
			@Override
			public void toMean() {
				setScreen(new MyCoverScreen());
			}
		};
	}

	/** Ends the run, cleared or not, and shows what it brought. */
	private void toSettlement(boolean isCleared) {
		MyGamePlayData.isRankOver = isCleared;
		// One chest per 500 m, at most 3; for example, 1200 m gives 2.
		MyGamePlayData.baoXiangNum = Math.min(3, MyGamePlayData.distance / 500);
		// The tutorial is marked as played and saved as record 3 at its first settlement, whether
		// or not it was cleared.
		if (isTeach) {
			MyData.teach.setPlayGame(true);
			GRecord.writeRecord(3, MyData.teach);
		}
		switch (MyGamePlayData.modeType) {
		case endLess:
			setScreen(new MyEndlessSettlementScreen());
			break;
		case inferno:
			// Stars are counted only for a cleared run.
			MyGamePlayData.finishNum = isCleared ? finishedTasks(
					MyData.infernoTaskTaskData.get(MyGamePlayData.infernoRankID)) : 0;
			setScreen(new MyInfernoSettlementScreen());
			break;
		// Only this path calls gameOverRecord. A smaller ranking number is better, so the ranking
		// screen appears only when the new number is below the stored one, and the stored one then
		// takes the new value.
		default:
			MyUItools.setALLRun();
			MyGameOver.gameOverRecord();
			int ranking = MyUITools.getGeneralRanking();
			if (ranking < MyGamePlayData.generalRanking) {
				MyRankingScreen.isGeneralOrEndless = true;
				MyRankingScreen.rankingUpOld = MyGamePlayData.generalRanking;
				MyRankingScreen.rankingUpNew = ranking;
				MyRankingScreen.scoreUp = MySettlementData.score;
				MyGamePlayData.generalRanking = ranking;
				setScreen(new MyRankingScreen());
			} else {
				setScreen(new MyNormalMapScreen());
			}
		}
	}

	/** How many of the inferno task's three targets the run reached. */
	private int finishedTasks(MyData.InfernoTask task) {
		MyData.TaskType[] types = { task.getTaskType1(), task.getTaskType2(), task.getTaskType3() };
		int[] targets = { task.getTarget1(), task.getTarget2(), task.getTarget3() };
		int done = 0;
		for (int i = 0; i < 3; i++) {
			// Target types other than distance, score and gold read as 0, so they count as reached
			// only when their target is 0 or below.
			int value = types[i] == MyData.TaskType.distance ? MyGamePlayData.distance
					: types[i] == MyData.TaskType.score ? MySettlementData.score
							: types[i] == MyData.TaskType.gold ? MySettlementData.gold
									: 0;
			if (value >= targets[i]) {
				done++;
			}
		}
		return done;
	}

	@Override
	public void dispose() {
		GStage.clearAllLayers();
	}

	@Override
	public void exitAction(boolean isBack) {
		// The back key opens the pause dialog only while the run is going and not already paused.
		if (isBack && MyGamePlayData.face == MyConstant.MyInterface.GameRunning && !MyFail.isPause) {
			MyDialogFactory.getInstance().getDialog(MyUITools.DIALOG_PAUSE);
		}
	}
}
