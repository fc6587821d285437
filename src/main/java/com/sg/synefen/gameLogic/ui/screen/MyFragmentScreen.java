/*
 * Hosts the fragment dialog under a top menu bar and routes its named buttons to other screens.
 * init pushes this screen's ID onto MyUITools.list_screen, which back navigation later pops. Each
 * exit goes through exitAction(GScreen, GSimpleAction), which slides the dialog away and then runs
 * either the given action or a switch to the given screen, while the menu bar plays its own exit.
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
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
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.ui.group.MyMenuBar;
import com.sg.synefen.gameLogic.ui.group.dialog.MyFragmentDialog;
import com.sg.synefen.gameLogic.ui.group.dialog.MyShopDialog;
import com.sg.synefen.gameLogic.ui.utils.MyDialogFactory;
import com.sg.synefen.gameLogic.ui.utils.MyScreen;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * 描述	     碎片主界面
 *
 */
public class MyFragmentScreen extends GScreen implements MyScreen{
	private Group group;
	@Override
	public void init() {
		backNum = 0;
		group = new Group();
		// The listener sits on the root group; touches on named children reach it by bubbling and
		// are routed by the target's name.
		group.addListener(new MyInputListener());
		
		initBackGround();
		initDialog();
		initMenuBar();
		GStage.addToLayer(GLayer.map, group);
		MyUITools.screenCurrentID = MyUITools.ScreenID.MyFragment;
		// The ID is pushed only when it isn't already on top, so re-entering this screen adds no
		// duplicate; list_screen must be non-empty here.
		if (MyUITools.list_screen.get(MyUITools.list_screen.size() - 1) != MyUITools.screenCurrentID) {
			MyUITools.list_screen.add(MyUITools.screenCurrentID);
		}
		
		if(!MyData.teach.isHintBillOpen()){
			MyData.teach.teach(652, 402);
		}
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
		group.remove();
		group.clear();
		GStage.clearAllLayers();
	}
	
	@Override
	public void initBackGround() {
		MyImage image_background = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BG), 0, 0, 0);
		group.addActor(image_background);
	}
	
	@Override
	public void initMenuBar() {
		// 设置顶部状态栏
		MyMenuBar menuBar = new MyMenuBar() {

		};
		menuBar.setName("menuBar");
		group.addActor(menuBar);
	}

	@Override
	public void initDialog() {
		// 初始化对话框
		MyFragmentDialog fragmentDialog = (MyFragmentDialog) MyDialogFactory.getInstance().getDialog(MyUITools.DIALOG_FRAGMENT);
		fragmentDialog.setName("fragmentDialog");
		group.addActor(fragmentDialog);
	}
	
	public void exitAction(final GScreen nextScreen, GSimpleAction endAction) {
		final GSimpleAction endActionCopy = endAction;
		final GScreen nextGScreen = nextScreen;
		// 窗口整体滑出
		Action action = Actions.moveBy(0, 480, 0.3f, Interpolation.pow5Out);

		final GSimpleAction action_turn;
		// A given endAction replaces the default screen switch, so nextScreen goes unused; the
		// back path relies on this to call goBack instead.
		if (endActionCopy == null) {
			action_turn = new GSimpleAction() {
				@Override
				public boolean act(float delta) {
					setScreen(nextGScreen);
					return true;
				}
			};
		} else {
			action_turn = endActionCopy;
		}
		// Only the dialog slides, found by the name set in initDialog; the switch waits for the
		// slide to finish.
		group.findActor("fragmentDialog").addAction(
				Actions.sequence(action, action_turn));
		MyMenuBar menuBar = group.findActor("menuBar");
		menuBar.exitAction();
	}
	

	@Override
	public void exitAction(boolean isBack) {
		// The back key and the back button leave this screen once.
		if (backNum < 1) {
			// This screen's entry is popped before the slide, so when the action runs, the top of
			// the list is the previous screen that goBack returns to.
			MyUITools.list_screen.remove(MyUITools.list_screen.size() - 1);
			System.out.println();
			GSimpleAction action = new GSimpleAction() {
				
				@Override
				public boolean act(float delta) {
					MyUITools.goBack(
							MyFragmentScreen.this,
							MyUITools.list_screen
									.get(MyUITools.list_screen.size() - 1));
					return true;
				}
			};
			exitAction(null, action);
			backNum++;
		}
	}
	
	class MyInputListener extends InputListener {
		@Override
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			if (pointer == 0) {
				return true;
			}
			return false;
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer,
				int button) {
			final Actor tempActor = event.getTarget();
			final String index = tempActor.getName();
			if (index == null || pointer > 1) {
				return;
			}
			System.out.println(MyUITools.list_screen
					.get(MyUITools.list_screen.size() - 1)
					+ "uuuuuuuuuu");
			if (index.equals("back")) {
				exitAction(false);
			}else if(index.equals("power")){
				// The shop tab is chosen through positionID before the shop screen is created: 3
				// for power, 1 for gold and 2 for diamond.
				MyShopDialog.positionID = 3;
				exitAction(new MyShopScreen(), null);
			}else if(index.equals("gold")){
				MyShopDialog.positionID = 1;
				exitAction(new MyShopScreen(), null);
			}else if(index.equals("diamond")){
				MyShopDialog.positionID = 2;
				exitAction(new MyShopScreen(), null);
			}else if(index.equals("mission")){
				exitAction(new MyTaskScreen(), null);
			}
		}
	}
}
