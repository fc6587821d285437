/*
 * Covers the start of the game and its cover screen. That means the first launch with its naming
 * step, a later launch, each cover dialog and the endless lock. It also means activation codes,
 * the daily sign-in, the exit prompt, gift purchase, the announcement picture download and the
 * plan A overlays. Each test begins through GameTest. Some swap in their own text input or HTTP
 * server, so the game's prompt and download run with no person or outside network. The static
 * switches changed for plan A are put back at the end of that test.
 */
package com.sg.synefen.gameLogic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.synefen.GameTest;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.message.GameSpecial;
import com.sg.synefen.gameLogic.message.MySwitch;
import com.sg.synefen.gameLogic.ui.group.ChongZhi;
import com.sg.synefen.gameLogic.ui.group.ShuJiaFont;
import com.sg.synefen.gameLogic.ui.group.Turntable;
import com.sg.synefen.gameLogic.ui.group.dialog.MyCustomerDialog;
import com.sg.synefen.gameLogic.ui.group.dialog.MyHelpAndAboutDialog;
import com.sg.synefen.gameLogic.ui.group.dialog.MyNoticeDialog;
import com.sg.synefen.gameLogic.ui.group.dialog.MyNoticeDialog1;
import com.sg.synefen.gameLogic.ui.group.dialog.MyPromptDialog;
import com.sg.synefen.gameLogic.ui.group.dialog.MySettingDialog;
import com.sg.synefen.gameLogic.ui.group.dialog.MySignInDialog;
import com.sg.synefen.gameLogic.ui.screen.MyCoverScreen;
import com.sg.synefen.gameLogic.ui.screen.MyDisplayScreen;
import com.sg.synefen.gameLogic.ui.utils.FileClient;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Calendar;

public class StartAndCoverTest extends GameTest {
	@Test
	public void newPlayerChoosesANameOnTheWayToTheCover() {
		// A new player must choose a name before reaching the cover, so the name is no longer
		// empty, and the three mode buttons are then on the cover.
		startToCover();
		assertNotEquals("", MyData.gameData.getPlayerName());
		assertTrue(find("normal") != null && find("endless") != null && find("inferno") != null);
	}

	@Test
	public void returningPlayerGoesStraightToTheCover() {
		startToCover();
		String name = MyData.gameData.getPlayerName();
		// A second launch keeps the stored name and skips the naming dialog, whose sure1 control
		// is absent.
		startGame();
		toCover();
		assertEquals(name, MyData.gameData.getPlayerName());
		assertNull(find("sure1"));
	}

	@Test
	public void eachCoverDialogOpensAndCloses() {
		startPlayed();
		// Each row holds the control that opens a dialog, the dialog's class and the control that
		// closes it.
		Object[][] dialogs = { { "help", MyHelpAndAboutDialog.class, "cancel" },
				{ "set", MySettingDialog.class, "sure" }, { "customer", MyCustomerDialog.class, "cancel" },
				{ "announcement", MyNoticeDialog.class, "cancel" } };
		for (Object[] dialog : dialogs) {
			tap((String) dialog[0]);
			frames(30);
			assertNotNull(dialog[0] + " opens", find((Class<?>) dialog[1]));
			tap((String) dialog[2]);
			frames(40);
			assertNull(dialog[0] + " closes", find((Class<?>) dialog[1]));
		}
	}

	@Test
	public void endlessOpensOnlyOnceFiveRanksAre() {
		startPlayed();
		// Endless is refused with a message until ranks 0 to 4 are all open.
		tap("endless");
		frames(5);
		assertTrue(shows("葫芦传说解锁第5关后解锁"));
		assertTrue(screen() instanceof MyCoverScreen);
		Arrays.fill(MyData.gameData.getRankOpen(), 0, 5, 1);
		tap("endless");
		until(() -> screen() instanceof MyDisplayScreen, 200);
	}

	private void typeCode(final String code) {
		// The mock answers any text prompt at once with the code, so tapping key enters it with no
		// keyboard.
		Gdx.input = new MockInput() {
			@Override
			public void getTextInput(TextInputListener listener, String title, String text, String hint) {
				listener.input(code);
			}
		};
		tap("key");
		frames(2);
	}

	@Test
	public void wrongAndEmptyActivationCodesAreRefused() {
		startPlayed();
		int gold = MyData.gameData.getGold();
		// A wrong code and an empty one are both refused. The 300 frames let the first message go
		// so the second check sees a new one, and neither code gives gold or marks the first gift.
		typeCode("ABCD-1234");
		assertTrue(shows("激活码不正确"));
		frames(300);
		typeCode("");
		assertTrue(shows("激活码不正确"));
		assertEquals(gold, MyData.gameData.getGold());
		assertFalse(MyData.gameData.getGiftGet()[0]);
	}

	@Test
	public void signInRewardIsPaidOnceADay() {
		startPlayed();
		// Last login yesterday with a streak of 2: a new cover makes it day 3, whose reward is
		// 1500 gold. Opening the cover again the same day shows no dialog and pays nothing more.
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DAY_OF_MONTH, -1);
		MyData.gameData.setFirstlandingYear(yesterday.get(Calendar.YEAR));
		MyData.gameData.setFirstlandingMounth(yesterday.get(Calendar.MONTH) + 1);
		MyData.gameData.setFirstlandingDay(yesterday.get(Calendar.DAY_OF_MONTH));
		MyData.gameData.setLandingDays(2);
		int gold = MyData.gameData.getGold();
		screen().setScreen(new MyCoverScreen());
		frames(40);
		assertNotNull(find(MySignInDialog.class));
		assertEquals(3, MySignInDialog.day);
		tap("sure");
		frames(5);
		assertNull(find(MySignInDialog.class));
		assertEquals(gold + 1500, MyData.gameData.getGold());
		screen().setScreen(new MyCoverScreen());
		frames(40);
		assertNull(find(MySignInDialog.class));
		assertEquals(gold + 1500, MyData.gameData.getGold());
	}

	@Test
	public void backAsksBeforeLeavingAndNoStays() {
		startPlayed();
		// The back control and the back key both ask before quitting, and no closes the prompt and
		// stays on the cover.
		tap("back");
		frames(5);
		assertNotNull(find(MyPromptDialog.class));
		assertTrue(shows("是否退出游戏?"));
		tap("no");
		frames(5);
		assertNull(find(MyPromptDialog.class));
		assertTrue(screen() instanceof MyCoverScreen);
		GStage.getStage().keyDown(Keys.BACK);
		frames(5);
		assertNotNull(find(MyPromptDialog.class));
	}

	@Test
	public void giftPurchaseFailsWithNoStore() {
		startPlayed();
		int diamond = MyData.gameData.getDiamond();
		tap("normal");
		until(() -> screen() instanceof MyDisplayScreen, 120);
		frames(60);
		// The gift offer fails with no store and leaves the diamonds as they were.
		tap("chaozhilb");
		frames(30);
		tap("giftBuyczlb");
		frames(3);
		assertTrue(shows("购买失败"));
		assertEquals(diamond, MyData.gameData.getDiamond());
	}

	@Test
	public void announcementPictureIsDownloadedFromTheServer() throws Exception {
		final byte[] picture = Gdx.files.internal("imageAll/head/head0.png").readBytes();
		// Port 0 lets the system pick a free port, read back through getAddress. The server
		// answers the path the game asks for with a bundled head picture.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/game00.jpg", exchange -> {
			exchange.sendResponseHeaders(200, picture.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(picture);
			}
		});
		server.start();
		try {
			FileHandle local = Gdx.files.local(MyUITools.downloadName);
			// Deleting the local copy first means the picture must come over the network, and the
			// URL is set before the game starts.
			local.delete();
			MyUITools.downloadUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/game00.jpg";
			startPlayed();
			MyNoticeDialog1 dialog = new MyNoticeDialog1();
			GStage.getStage().getRoot().addActor(dialog);
			frames(30);
			tap("refresh");
			// The dialog's second child is the page the picture is added to, so one more child
			// there means it was shown. The loop waits on FileClient.state for up to ten seconds
			// of real time.
			Group page = (Group) dialog.getChildren().get(1);
			int shown = page.getChildren().size;
			long end = System.currentTimeMillis() + 10000;
			while (FileClient.state != FileClient.LoadState.success && System.currentTimeMillis() < end) {
				frames(1);
			}
			frames(2);
			assertEquals(FileClient.LoadState.success, FileClient.state);
			assertTrue(local.exists());
			assertEquals(shown + 1, page.getChildren().size);
			local.delete();
		} finally {
			// Stopping in finally frees the port even when an assertion fails.
			server.stop(0);
		}
	}

	@Test
	public void planAShowsItsOverlaysWhenTheSwitchIsSet() {
		startPlayed();
		// Case A is switched on for a non-parent build, and a new cover is then opened so it is
		// built under those switches.
		GameSpecial.isParent = false;
		MySwitch.isCaseA = 1;
		GameSpecial.initCaseA();
		screen().setScreen(new MyCoverScreen());
		frames(60);
		Object[][] overlays = { { "collectFont", ShuJiaFont.class, "close" },
				{ "reward", ChongZhi.class, "close" }, { "turntable", Turntable.class, "cancel" } };
		// These taps get past the offers shown over the new cover before its overlay buttons are
		// tapped.
		tap("giftBuyhdlb");
		frames(30);
		tap("cancel");
		frames(30);
		tap("cancel");
		frames(30);
		tap("sure");
		frames(5);
		for (Object[] overlay : overlays) {
			tap((String) overlay[0]);
			frames(30);
			assertNotNull(overlay[0] + " opens", find((Class<?>) overlay[1]));
			tap((String) overlay[2]);
			frames(30);
			assertNull(overlay[0] + " closes", find((Class<?>) overlay[1]));
		}
		// Puts the parent setting back and reapplies it, since the switches are static and later
		// tests expect plan A off.
		GameSpecial.isParent = true;
		GameSpecial.initCaseA();
	}
}
