/*
 * Base class for headless game tests. Before each test it starts libGDX once, clears the saved
 * preferences, resets the static flags a fresh process would have and installs the desktop pay
 * channel. Tests then build GMain, step frames with frames or until, and drive the stage with tap,
 * find and shows, which walk the stage's actor tree. startToCover plays through loading and the
 * head-and-name dialog, and startPlayed also marks every tutorial step done.
 */
package com.sg.synefen;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.util.GDirectedGame;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.desktop.DesktopPay;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.record.GRecord;
import com.sg.synefen.gameLogic.message.GameSpecial;
import com.sg.synefen.gameLogic.message.MySwitch;
import com.sg.synefen.gameLogic.ui.group.dialog.MySignInDialog;
import com.sg.synefen.gameLogic.ui.screen.MyCoverScreen;

import org.junit.Before;

import java.util.function.BooleanSupplier;

/**
 * Runs the game as its launcher does, headless, frame by frame on the test's thread, from an
 * empty save.
 */
public abstract class GameTest {
	protected GMain game;

	@Before
	public void startFresh() {
		GdxTestSupport.start();
		// GdxTestSupport.start keeps one app for all tests, so without this clear the save of an
		// earlier test would carry over.
		Gdx.app.getPreferences(GRecord.PREFERENCES).clear();
		DesktopPay.setPaidForTest(false);
		GameSpecial.isParent = true;
		// The state a new process starts with.
		MyCoverScreen.isCanback = false;
		MyCoverScreen.showNum = 0;
		MySignInDialog.isSignin = false;
		GMain.payInter = new DesktopPay();
	}

	/** Starts the game and runs it to the cover, choosing a head and name for a new player. */
	protected void startToCover() {
		startGame();
		toCover();
	}

	protected void startGame() {
		game = new GMain();
		game.create();
	}

	/** Runs the start to the cover. */
	protected void toCover() {
		// Loading can take real time, so the loop is bounded by a minute of wall clock rather than
		// a frame count.
		long end = System.currentTimeMillis() + 60000;
		while (!(screen() instanceof MyCoverScreen) && System.currentTimeMillis() < end) {
			frames(1);
			Thread.yield();
			// While the name is empty and a sure button is on the stage, (424, 375) is tapped
			// twice 30 frames apart, and this repeats on later frames until the name is set.
			if (MyData.gameData.getPlayerName().equals("") && find("sure") != null) {
				tap(424, 375);
				frames(30);
				tap(424, 375);
			}
		}
		assertTrue(screen() instanceof MyCoverScreen);
		frames(60);
	}

	/** A start with the tutorial done, as a returning player has it. */
	protected void startPlayed() {
		startToCover();
		MyData.teach.setPlayGame(true);
		MyData.teach.setXslb(true);
		MyData.teach.setPlayFisrtRank(true);
		MyData.teach.setMainQuest(true);
		MyData.teach.setHintBillOpen(true);
		MyData.teach.removeTeach();
		MySwitch.isCaseA = 0;
	}

	protected void frames(int count) {
		GdxTestSupport.frames(game::render, count);
	}

	/** Runs frames until the condition holds, and fails if it never does. */
	protected void until(BooleanSupplier condition, int maxFrames) {
		for (int i = 0; i < maxFrames && !condition.getAsBoolean(); i++) {
			frames(1);
		}
		// The condition is checked once more after the loop, so one met on the last frame passes
		// and one never met fails with this message.
		assertTrue("condition not reached", condition.getAsBoolean());
	}

	protected static GScreen screen() {
		return GDirectedGame.getCurrentScreen();
	}

	protected static void tap(float x, float y) {
		GdxTestSupport.tap(x, y);
	}

	/** Taps the middle of the named actor. */
	protected void tap(String name) {
		Actor actor = find(name);
		assertTrue(name + " not shown", actor != null);
		// The actor's x and y plus one pixel are mapped through its parent into stage coordinates,
		// so actors in nested or scrolled groups are reached.
		Vector2 point = actor.getParent().localToStageCoordinates(
				new Vector2(actor.getX() + 1, actor.getY() + 1));
		tap(point.x, point.y);
	}

	/** The topmost actor of that name. */
	protected static Actor find(String name) {
		return findLast(GStage.getStage().getRoot(), name);
	}

	private static Actor findLast(Group group, String name) {
		// Children are scanned last to first, and a group's descendants before the group itself,
		// so the topmost match wins.
		for (int i = group.getChildren().size - 1; i >= 0; i--) {
			Actor actor = group.getChildren().get(i);
			Actor found = actor instanceof Group ? findLast((Group) actor, name) : null;
			if (found == null && name.equals(actor.getName())) {
				found = actor;
			}
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The shown actor of that class, or null. */
	protected static <T> T find(Class<T> type) {
		return find(GStage.getStage().getRoot(), type);
	}

	private static <T> T find(Group group, Class<T> type) {
		// Unlike the name search, this goes first to last and checks an actor before its children,
		// so it returns the earliest match in drawing order.
		for (Actor actor : group.getChildren()) {
			if (type.isInstance(actor)) {
				return type.cast(actor);
			}
			T found = actor instanceof Group ? find((Group) actor, type) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Whether a label with this text is shown somewhere on the stage. */
	public static boolean shows(String text) {
		return shows(GStage.getStage().getRoot(), text);
	}

	private static boolean shows(Group group, String text) {
		for (Actor actor : group.getChildren()) {
			// A label matches when its text contains the given text at any depth, so part of a
			// message is enough.
			if (actor instanceof Label && ((Label) actor).getText().toString().contains(text)
					|| actor instanceof Group && shows((Group) actor, text)) {
				return true;
			}
		}
		return false;
	}

	protected static Group layer(GLayer layer) {
		return GStage.getLayer(layer);
	}
}
