/*
 * Shows a pause overlay over the play scene, a three-second resume countdown, and a confirmation
 * dialog for returning to the main menu. `init` builds the panel and adds it to the ui layer only
 * when `MyFail.isPause` is false. It also calls `MyFail.setPause()` and `GMain.payInter.pause()`.
 * Resume removes the panel and starts the static `daojishi` countdown. When the countdown ends it
 * sets the play status to run and removes the group named "gamePause" from the ui layer.
 * Return-to-menu swaps the panel for the dialog: "yes" records game over and calls the subclass's
 * `toMean`, while "no" restores `MyGamePlayData.face` and rebuilds the panel.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.actor.GGroupEx;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyGroup;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.MyParticleTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.tools.MyInputListener;
import com.sg.synefen.core.tools.MyUItools;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyConstant;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.message.GameSpecial;
import com.sg.synefen.gameLogic.ui.group.MyGift;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

public abstract class MyGamePause extends MyGroup {

	/**
	 * Called only by the "yes" handler of the return-to-menu dialog, after `MyUItools.setALLRun()`
	 * and `MyGameOver.gameOverRecord()`. What returning to the menu does is left to the subclass.
	 */
	public abstract void toMean();

	/**
	 * Written just before the dialog opens and copied back into `MyGamePlayData.face` by the "no"
	 * handler, before the pause panel is rebuilt.
	 */
	private MyConstant.MyInterface faceBeforeAsk;
	private GGroupEx pauseEx;
	private GGroupEx ifGoMeanEx;
	/**
	 * Static because `daojishi` is static. Each call replaces the reference, and the countdown's
	 * final action removes whichever group the field holds when it runs.
	 */
	private static GGroupEx daojishiEx;

	@Override
	public void init() {
		// The countdown looks up this name in the ui layer to remove the overlay, so renaming it
		// breaks resume.
		setName("gamePause");
		// If `MyFail.isPause` is already set, `init` builds and adds nothing, and
		// `payInter.pause()` is not called again.
		if (!MyFail.isPause) {
			MyFail.setPause();
			initUI();
			GStage.addToLayer(GLayer.ui, this);
			GMain.payInter.pause();
		}
	}

	@Override
	public void exit() {
	}

	/**
	 * Each call creates a new `pauseEx`, replacing the field. This runs from `init` and again from
	 * the dialog's "no" handler.
	 */
	private void initUI() {
		pauseEx = new GGroupEx();

		GShapeSprite mengban = new GShapeSprite();
		// Half-transparent black rectangle from 0,0 to 848,480 that dims everything under the
		// panel.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(0, 0, 0, 0.5f);

		MyImage image_background = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GONGGAO001), 410, 250, 4);
		MyImage image_background1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_FRAG13), 420, 264, 4);
		MyImage image_title = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC2), 424, 92, 4);

		MyImgButton button_chaozhilb = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON63), 424, 185, "czlb", 4);
		button_chaozhilb.setVisible(false);
		MyImgButton button_resumeGame = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON42), 424, 265, "go", 4);
		MyImgButton button_returnMain = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON43), 424, 335, "menu", 4);

		pauseEx.addActor(mengban);
		pauseEx.addActor(image_background);
		pauseEx.addActor(image_background1);
		pauseEx.addActor(image_title);
		// The button is hidden by `setVisible(false)` above, and it is added only when
		// `GameSpecial.isDXParent` is false.
		if(!GameSpecial.isDXParent){
			pauseEx.addActor(button_chaozhilb);
		}
		pauseEx.addActor(button_resumeGame);
		pauseEx.addActor(button_returnMain);
		addActor(pauseEx);

		button_chaozhilb.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returning true makes scene2d deliver the matching `touchUp` to this listener.
				// Without it the click action never runs; the same holds for every button here.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				MyGift g = new MyGift() {
					@Override
					public void sendSuccess() {

					}
					@Override
					public void sendFail() {

					}
				};
				// The gift panel becomes a child of this pause group, so it goes away whenever the
				// group is removed.
				addActor(g.getGift(MyGift.gift.czlb));
			}
		});
		button_resumeGame.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				// Only the panel is removed. This group stays on the ui layer until the countdown
				// removes it by name.
				pauseEx.remove();
				daojishi();
			}
		});
		button_returnMain.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				pauseEx.remove();
				ifGoMean();
			}
		});

	}

	public static void daojishi(){
		daojishiEx = new GGroupEx();

		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(new Color(0, 0, 0, 0.5f));

		daojishiEx.addActor(mengban);
		
		// The countdown particle is centred at 424,240 inside `daojishiEx`, so it is freed along
		// with that group.
		final GParticleSprite countdown = MyParticleTools.getGAp(PAK_ASSETS.GAMEPARTICLE_COUNTDOWN).create(424, 240, daojishiEx);
		// The top layer draws the countdown above the pause group, which is still on the ui layer.
		GStage.addToLayer(GLayer.top,daojishiEx);
		Action delay = Actions.delay(3.0f);
		Action go = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				MyGamePlayData.playStatus = MyConstant.GamePlayStatus.ST_RUN;
				MyUItools.setALLRun();
				countdown.free();
				daojishiEx.remove();
				daojishiEx.clear();
				// Removes this pause overlay by the name set in `init`.
				GStage.getLayer(GLayer.ui).removeActor(GStage.getLayer(GLayer.ui).findActor("gamePause"));
				return true;
			}
		});
		// The `go` step runs once, after the full 3-second delay.
		Action action = Actions.sequence(delay, go);
		daojishiEx.addAction(action);
	}

	// 切换游戏UI前的询问界面
	private void ifGoMean() {
		// The current face is kept in faceBeforeAsk while face reads RenturnMainmenu during the
		// dialog.
		faceBeforeAsk = MyGamePlayData.face;
		// Set before the dialog is built, so the dialog is open the whole time `face` reads
		// `RenturnMainmenu`.
		MyGamePlayData.face = MyConstant.MyInterface.RenturnMainmenu;
		ifGoMeanEx = new GGroupEx();

		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(new Color(0, 0, 0, 0.5f));

		MyImage image_background = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GONGGAO001), 410, 250, 4);
		MyImage image_title = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC0), 424, 92, 4);

		Label everyLabel = new Label("是否返回主菜单?", new Label.LabelStyle(MyAssets.font, MyUITools.color_text));
		everyLabel.setFontScale(1.2f);
		everyLabel.setWrap(true);
		// Long text is wrapped at 335. The label is centred on x 424 using that width and then
		// widened to 355, so centring uses the smaller width. For example, a wide label gets x =
		// 424 - 335/2 = 256.5 and ends at 611.5.
		if (everyLabel.getWidth() > 200) {
			everyLabel.setWidth(335);
		}
		everyLabel.setPosition(424 - everyLabel.getWidth() / 2, 205);
		everyLabel.setWidth(355);

		MyImgButton no = new MyImgButton(PAK_ASSETS.IMG_BUTTON35, 325, 340, "no", 4);
		MyImgButton yes = new MyImgButton(PAK_ASSETS.IMG_BUTTON34, 540, 340, "yes", 4);

		yes.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				// `setALLRun` runs before the game-over record and `toMean`, so gameplay is no
				// longer paused when the menu switch happens.
				MyUItools.setALLRun();
				MyGameOver.gameOverRecord();
				toMean();
			}
		});
		no.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				// The order matters: the dialog is dropped and `face` restored before `initUI`
				// adds a new pause panel to this same group.
				ifGoMeanEx.remove();
				MyGamePlayData.face = faceBeforeAsk;
				initUI();
			}
		});

		ifGoMeanEx.addActor(mengban);
		ifGoMeanEx.addActor(image_background);
		ifGoMeanEx.addActor(image_title);
		ifGoMeanEx.addActor(everyLabel);
		ifGoMeanEx.addActor(yes);
		ifGoMeanEx.addActor(no);
		addActor(ifGoMeanEx);
	}

}
