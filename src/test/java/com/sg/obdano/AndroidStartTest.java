/*
 * Starts the Android launcher activity under Robolectric and checks how it wires together the game
 * and the pay channel. ShadowEGL lets libGDX's Android graphics start without a GL driver.
 * startGame installs a GL proxy and runs the first create and render by hand, and runGameThread
 * runs what the pay callbacks posted for the game. tearDown resets the EgamePay paid flag so one
 * test's payment never carries into the next.
 */
package com.sg.obdano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.sg.brironor.pay.Unity;
import com.sg.synefen.GMain;
import com.sg.synefen.GameTest;
import com.sg.synefen.GdxTestSupport;
import com.sg.synefen.core.charging.GMessage;
import com.sg.synefen.gameLogic.data.game.MyData;

import cn.egame.terminal.paysdk.EgamePay;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEGL.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public class AndroidStartTest {
	private MainActivity activity;

	@After
	public void tearDown() {
		EgamePay.setPaidForTest(false);
	}

	private MainActivity start() {
		activity = Robolectric.buildActivity(MainActivity.class).create().get();
		return activity;
	}

	/** Starts the game's first frame as the GL thread would, with a GL double for the driver. */
	private void startGame() {
		Gdx.gl = Gdx.gl20 = GdxTestSupport.glDouble();
		ApplicationListener game = activity.getApplicationListener();
		game.create();
		game.render();
	}

	/** Runs what was posted to the game thread. */
	private void runGameThread() {
		// The list is copied before it is cleared, so runnables posted while these run wait for
		// the next call instead of changing the list being iterated.
		Array<Runnable> runnables = new Array<Runnable>(activity.getRunnables());
		activity.getRunnables().clear();
		for (Runnable runnable : runnables) {
			runnable.run();
		}
	}

	@Test
	public void launcherWiresBillingAndStartsTheNamedGame() {
		start();
		assertEquals("com.sg.synefen.GMain", activity.getString(R.string.g_class_name));
		assertTrue(GMain.payInter instanceof Unity);
		assertSame(activity, ((Unity) GMain.payInter).activity);
		assertTrue(activity.getApplicationListener() instanceof GMain);
		assertSame(activity, Gdx.app);
	}

	@Test
	public void purchaseAnswersUnpaidWithAToast() {
		start();
		startGame();
		int diamond = MyData.gameData.getDiamond();
		GMessage.send(GMessage.PP_DIAMOND1);
		// The toast appears at once on the activity, while the game's failure text shows only
		// after the posted runnable runs.
		assertEquals("支付失败=" + EgamePay.NO_SERVICE, ShadowToast.getTextOfLatestToast());
		runGameThread();
		assertTrue(GameTest.shows("购买失败"));
		assertEquals(diamond, MyData.gameData.getDiamond());
	}

	@Test
	public void paidPurchaseReachesTheGame() {
		start();
		startGame();
		EgamePay.setPaidForTest(true);
		int diamond = MyData.gameData.getDiamond();
		GMessage.send(GMessage.PP_DIAMOND1);
		runGameThread();
		assertTrue(GameTest.shows("获得钻石X20"));
		// PP_DIAMOND1 grants 20 diamonds, checked both as shown text and as the stored count.
		assertEquals(diamond + 20, MyData.gameData.getDiamond());
	}

	@Test
	public void exitThroughTheChannelFinishesTheActivity() {
		start();
		GMain.payInter.exit();
		assertTrue(activity.isFinishing());
	}
}
