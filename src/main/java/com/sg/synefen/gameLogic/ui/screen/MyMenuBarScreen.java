/*
 * Acts as the base of the menu screens. init() builds a root group on the map layer holding the
 * background, the subclass's page and the menu bar, then records the screen id in
 * MyUITools.list_screen. One listener on the root group routes every named tap: back leaves
 * through the history, the bar's power, gold and diamond set MyShopDialog.positionID and open the
 * shop, mission opens the tasks, and any other name goes to touch(). Every exit first slides the
 * page up off the screen and plays the menu bar's exit, and only then switches screens, so screen
 * changes always wait for that animation.
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.ui.group.MyMenuBar;
import com.sg.synefen.gameLogic.ui.group.dialog.MyShopDialog;
import com.sg.synefen.gameLogic.ui.utils.MyScreen;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * A screen with the background, the menu bar and a page of its own, kept in the screen history:
 * back and the back key return to the screen before it; the bar's power, gold and diamond open
 * the shop at that page, and mission the tasks.
 */
abstract class MyMenuBarScreen extends GScreen implements MyScreen {
	/**
	 * This root group holds everything the screen adds to the stage, and dispose() removes it.
	 */
	protected Group group;
	/** The screen's own page; it slides away when the screen is left. */
	protected Group page;

	/** This screen's place in the history. */
	protected abstract MyUITools.ScreenID getScreenID();

	/** Builds the page. */
	protected abstract void initPage();

	/** A tap on one of the page's named actors. */
	protected void touch(String name) {
	}

	@Override
	public void init() {
		// Resets the counter exitAction(boolean) uses to act on only the first back request of
		// this screen.
		backNum = 0;
		group = new Group();
		// The listener sits on the root, so it receives taps released on any descendant, page and
		// menu bar alike.
		group.addListener(new MyInputListener());
		initBackGround();
		// The page is added before the menu bar, so the bar draws on top of it.
		initDialog();
		initMenuBar();
		GStage.addToLayer(GLayer.map, group);
		MyUITools.screenCurrentID = getScreenID();
		// Appends the id only when it differs from the last entry, so rebuilding the same screen
		// does not stack duplicates; it assumes the history is never empty, since get(size - 1) on
		// an empty list throws.
		if (MyUITools.list_screen.get(MyUITools.list_screen.size() - 1) != MyUITools.screenCurrentID) {
			MyUITools.list_screen.add(MyUITools.screenCurrentID);
		}
	}

	@Override
	public void initBackGround() {
		group.addActor(new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BG), 0, 0, 0));
	}

	@Override
	public void initMenuBar() {
		MyMenuBar menuBar = new MyMenuBar() {
		};
		// The name is how exitAction finds the bar again to play its exit.
		menuBar.setName("menuBar");
		group.addActor(menuBar);
	}

	@Override
	public void initDialog() {
		page = new Group();
		group.addActor(page);
		initPage();
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
		group.remove();
		group.clear();
		// Besides detaching its own group, this clears every stage layer, including anything added
		// elsewhere such as the inferno plot on the top layer.
		GStage.clearAllLayers();
	}

	/** Slides the page away, then goes to nextScreen, or runs endAction when it is given. */
	public void exitAction(final GScreen nextScreen, GSimpleAction endAction) {
		// A given endAction replaces the screen switch entirely, so nextScreen is ignored whenever
		// endAction is not null.
		GSimpleAction action_turn = endAction != null ? endAction : new GSimpleAction() {
			@Override
			public boolean act(float delta) {
				setScreen(nextScreen);
				return true;
			}
		};
		// The page moves up 480 px, the full screen height, over 0.3 s before the end action runs.
		page.addAction(Actions.sequence(Actions.moveBy(0, 480, 0.3f, Interpolation.pow5In),
				action_turn));
		((MyMenuBar) group.findActor("menuBar")).exitAction();
	}

	@Override
	public void exitAction(boolean isBack) {
		// Only the first back request acts, so repeated taps during the slide neither pop the
		// history twice nor start a second exit.
		if (backNum < 1) {
			// Pops this screen so the new last entry is the one before it; for example [Cover,
			// Display, Pet] becomes [Cover, Display] and goBack targets Display.
			MyUITools.list_screen.remove(MyUITools.list_screen.size() - 1);
			exitAction(null, new GSimpleAction() {
				@Override
				public boolean act(float delta) {
					MyUITools.goBack(MyMenuBarScreen.this,
							MyUITools.list_screen.get(MyUITools.list_screen.size() - 1));
					return true;
				}
			});
			backNum++;
		}
	}

	class MyInputListener extends InputListener {
		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			return pointer == 0;
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			Actor tempActor = event.getTarget();
			String index = tempActor.getName();
			// Taps released on unnamed actors are ignored.
			if (index == null || pointer > 1) {
				return;
			}
			if (index.equals("back")) {
				exitAction(false);
			} else if (index.equals("power")) {
				// The shop position follows the tapped bar item: power 3, gold 1, diamond 2.
				MyShopDialog.positionID = 3;
				exitAction(new MyShopScreen(), null);
			} else if (index.equals("gold")) {
				MyShopDialog.positionID = 1;
				exitAction(new MyShopScreen(), null);
			} else if (index.equals("diamond")) {
				MyShopDialog.positionID = 2;
				exitAction(new MyShopScreen(), null);
			} else if (index.equals("mission")) {
				exitAction(new MyTaskScreen(), null);
			} else {
				// Any other name, including those of the page's own buttons, goes to the subclass.
				touch(index);
			}
		}
	}
}
