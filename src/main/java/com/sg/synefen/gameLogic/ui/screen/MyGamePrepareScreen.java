/*
 * Builds the pre-game preparation screen. A background, the prepare dialog and a menu bar are
 * placed in one static group on the map layer, and the screen's ID is pushed onto the shared
 * screen history. One listener on that group handles touch-up events by the name of the touched
 * actor, which opens shop, task, role and similar screens or starts the level. Starting a level
 * unloads role spine assets, spends one power once the tutorial's play step is done, and opens the
 * loading screen; a power check, a gift popup or a one-time confirmation dialog can come first.
 * Leaving slides the dialog off screen before the screen changes.
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.assets.GAssetsManager;
import com.sg.synefen.core.assets.GRes;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.charging.GMessage;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyConstant;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.data.record.GRecord;
import com.sg.synefen.gameLogic.message.MySwitch;
import com.sg.synefen.gameLogic.playScene.MyIndiana;
import com.sg.synefen.gameLogic.ui.group.MyGift;
import com.sg.synefen.gameLogic.ui.group.MyHit;
import com.sg.synefen.gameLogic.ui.group.MyMenuBar;
import com.sg.synefen.gameLogic.ui.group.dialog.MyGamePrepareDialog;
import com.sg.synefen.gameLogic.ui.group.dialog.MyShopDialog;
import com.sg.synefen.gameLogic.ui.group.dialog.MySureDialog1;
import com.sg.synefen.gameLogic.ui.utils.MyDialogFactory;
import com.sg.synefen.gameLogic.ui.utils.MyScreen;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

public class MyGamePrepareScreen extends GScreen implements MyScreen {


	// 图层
	public static Group group;

	@Override
	public void init() {
		// 后退次数
		backNum = 0;
		// 界面
		group = new Group();
		// A listener on the root also gets events that bubble up from its children, so buttons
		// inside the menu bar and the dialog are handled here by name.
		group.addListener(new MyInputListener());

		// 背景
		initBackGround();
		// 对话框
		initDialog();
		// 菜单栏
		initMenuBar();
		// 保存信息
		GStage.addToLayer(GLayer.map, group);
		// The history must not be empty here; the ID is added only when it is not already on top,
		// so returning to this screen does not stack duplicates.
		MyUITools.screenCurrentID = MyUITools.ScreenID.MyGamePrepare;
		if (MyUITools.list_screen.get(MyUITools.list_screen.size() - 1) != MyUITools.screenCurrentID) {
			MyUITools.list_screen.add(MyUITools.screenCurrentID);
		}
		// Tutorial steps are checked in order, and only the first unfinished one is started, with
		// that step's arguments.
		if (!MyData.teach.isPlayGame()) {
			MyData.teach.teach(582, 422);
		} else if (!MyData.teach.isXslb()) {
			MyData.teach.teach(579, 360);
		} else if (!MyData.teach.isPlayFisrtRank()) {
			MyData.teach.teach(670, 358);
		}
	}

	@Override
	public void initBackGround() {
		MyImage image_background = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BG), 0, 0, 0);
		group.addActor(image_background);
	}

	@Override
	public void initMenuBar() {
		MyMenuBar menuBar = new MyMenuBar() {

		};
		// exitAction finds this actor and the dialog by these names, so the names must match the
		// findActor lookups.
		menuBar.setName("menuBar");
		group.addActor(menuBar);
	}

	@Override
	public void initDialog() {
		// The result is cast, so DIALOG_GAMEPREPARE must map to a MyGamePrepareDialog.
		MyGamePrepareDialog gamePrepareDialog = (MyGamePrepareDialog) MyDialogFactory.getInstance().getDialog(MyUITools.DIALOG_GAMEPREPARE);
		gamePrepareDialog.setName("gamePrepareDialog");
		group.addActor(gamePrepareDialog);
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

	/**
	 * 退出行为
	 */
	public void exitAction(final GScreen nextScreen, GSimpleAction action) {
		// Moves the dialog up by 480 over 0.3 s with an accelerating pow5In curve; the sequence
		// below runs the switch only after the slide ends.
		Action action1 = Actions.moveBy(0, 480, 0.3f, Interpolation.pow5In);
		GSimpleAction action_turn;
		// A null action means a plain switch to nextScreen; a caller's action takes its place and
		// nextScreen is not used.
		if (action == null) {
			action_turn = new GSimpleAction() {

				@Override
				public boolean act(float delta) {
					setScreen(nextScreen);
					return true;
				}
			};
		} else {
			action_turn = action;
		}
		group.findActor("gamePrepareDialog").addAction(Actions.sequence(action1, action_turn));
		// The menu bar runs its own exit at the same time, outside the dialog's sequence.
		MyMenuBar menuBar = group.findActor("menuBar");
		menuBar.exitAction();
	}

	/**
	 * 进入关卡
	 */
	private void toRank() {
		// Role spine assets are released before the loading screen starts.
		unload();
		// Power is charged only once the tutorial's play-game step is done, so the tutorial run
		// costs no power.
		if (MyData.teach.isPlayGame()) {
			MyData.gameData.addPowers(-1);
		}
		setScreen(new MyloadingScreen());
	}

	/**
	 * 弹出确认对话框
	 */
	private void addCRJJ() {
		// The dialog's toRank enters the level through this screen, and toPay sends message 3.
		group.addActor(new MySureDialog1() {
			@Override
			public void toRank() {
				MyGamePrepareScreen.this.toRank();
			};

			@Override
			public void toPay() {
				GMessage.send(3);
			}
		});
		// The flag is set and written to record 0 as soon as the dialog is shown, so later gift
		// cancels go straight to toRank.
		MyData.gameData.setCRJJ(true);
		GRecord.writeRecord(0, MyData.gameData);
	}

	/*
	 * 角色卸载
	 */
	private void unload() {
		for (int i = 0; i < MyUITools.roleInset.length; i++) {
			// A spine is unloaded only when its ".json" file, built from GRes.getSpinePath, is
			// loaded.
			if (GAssetsManager.isLoaded(GRes.getSpinePath(MyUITools.roleInset[i]) + ".json")) {
				GAssetsManager.unloadSpine(MyUITools.roleInset[i]);
			}
		}
	}


	@Override
	public void exitAction(boolean isBack) {
		// The back key and the back button act at most once per init, because init resets backNum
		// to 0. The screen pops its own ID so that goBack receives the entry below it.
		if (backNum < 1) {
			MyUITools.list_screen.remove(MyUITools.list_screen.size() - 1);
			GSimpleAction action = new GSimpleAction() {

				@Override
				public boolean act(float delta) {
					// The target is read when the action runs, after the slide, and is the new top
					// entry left by the removal above.
					MyUITools.goBack(MyGamePrepareScreen.this, MyUITools.list_screen.get(MyUITools.list_screen.size() - 1));
					return true;
				}
			};
			exitAction(null, action);
			backNum++;
		}
	}

	class MyInputListener extends InputListener {
		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			// touchUp reaches a listener only for pointers whose touchDown returned true, so only
			// pointer 0 gets through.
			if (pointer == 0) {
				return true;
			}
			return false;
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			Actor tempActor = event.getTarget();
			String index = tempActor.getName();
			// The actor's name is the dispatch key; actors without a name are ignored.
			if (index != null && pointer <= 1) {
				System.out.println(index);
				if (index.equals("back")) {
					exitAction(false);
				} else if (index.equals("start")) {
					// With no power left, a hint and a sound play and the level is not started.
					if (MyData.gameData.getPower() < 1) {
						MyHit.hint("体力不足", Color.WHITE, 75);
						GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
						return;
					}
					// When isCaseA is nonzero and either the general rank ID is above 2 or the
					// mode is inferno, a gift popup comes first; for example rank 3 shows it and
					// rank 2 goes straight in. Both callbacks clear isIndiana and enter the level,
					// so the result does not block the start.
					if (MySwitch.isCaseA != 0 && (MyGamePlayData.generalModeRankID > 2 || MyGamePlayData.modeType == MyConstant.ModeType.inferno)) {
						MyIndiana.isIndiana = true;
						MyGift g = new MyGift() {

							@Override
							public void sendSuccess() {
								MyIndiana.isIndiana = false;
								MyGamePrepareScreen.this.toRank();
							}

							@Override
							public void sendFail() {
								MyIndiana.isIndiana = false;
								MyGamePrepareScreen.this.toRank();
							}
						};
						group.addActor(g.getGift(MyGift.gift.czlb));
					} else {
						toRank();
					}
				} else if (index.equals("power")) {
					// Each entry point sets a different positionID before opening the shop: 3 for
					// power, 1 for gold, 2 for diamond, 0 for the shop button.
					MyShopDialog.positionID = 3;
					setScreen(new MyShopScreen());
				} else if (index.equals("gold")) {
					MyShopDialog.positionID = 1;
					setScreen(new MyShopScreen());
				} else if (index.equals("diamond")) {
					MyShopDialog.positionID = 2;
					setScreen(new MyShopScreen());
				} else if (index.equals("shop")) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					MyShopDialog.positionID = 0;
					setScreen(new MyShopScreen());
				} else if (index.equals("mission")) {
					setScreen(new MyTaskScreen());
				} else if (index.equals("role")) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					setScreen(new MyRoleScreen());
				} else if (index.equals("pet")) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					setScreen(new MyPetScreen());
				} else if (index.equals("mount")) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					setScreen(new MyMountScreen());
				} else if (index.equals("treasure")) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					setScreen(new MyTreasureScreen());
				} else if (index.equals("magic")) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					setScreen(new MyMagicScreen());
				} else if (index.equals("giftCancel") || index.equals("giftX")) {
					// The first gift cancel shows the confirmation dialog, and every later one
					// enters the level directly.
					if (!MyData.gameData.isCRJJ()) {
						addCRJJ();
					} else {
						toRank();
					}
				}
				super.touchUp(event, x, y, pointer, button);
			}
		}
	}
}
