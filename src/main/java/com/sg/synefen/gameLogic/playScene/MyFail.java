/*
 * Abstract overlay shown when a run fails. init pauses play, dims the screen, builds a title, an
 * optional number and buttons, and adds itself to the ui layer. When the revive is not free, a bar
 * shrinks a little every frame. When the bar empties, the code calls changeFail. changeFail
 * shrinks and fades the overlay, calls the subclass's toSettlement and removes the overlay. With a
 * free revive there is no bar, and tapping the revive button puts the player back into the run.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.actor.GNumSprite;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyGroup;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.tools.MyInputListener;
import com.sg.synefen.core.tools.MyUItools;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyConstant;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;

public abstract class MyFail extends MyGroup {
	private MyImage failpar;
	private float failparLength;
	private int titleImageId;
	private int buttonImageId;
	private  String diamond;
	private int titleNum;
    /**
     * Set to true once the countdown runs out and the fail path starts.
     */
    boolean dutiaojieshu;
    /**如果是免费复活*/
    private boolean isFreeBirth;
	/**死亡读秒*/
	public static int deathTime = 0;
	/**是否暂停*/
	public static boolean isPause = false;
	public static void setPause(){
		// Only bottom, map and sprite layers pause, so this overlay on the ui layer keeps
		// animating.
		GStage.getLayer(GLayer.bottom).setPause(true);
		GStage.getLayer(GLayer.map).setPause(true);
		GStage.getLayer(GLayer.sprite).setPause(true);
		isPause = true;
		
	}
	@Override
	public void init() {
		MyGamePlayData.face = MyConstant.MyInterface.GameRelive;
		setPause();
		GSound.playSound(PAK_ASSETS.SOUND_BUNENGDAOXIA);
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyGamePlayData.mengBanColor);
		MyImage failparBG = new MyImage(PAK_ASSETS.IMG_RESURRECTION3, 326, 350, 0);
        Label liangyuan = new Label("仅需2.00元", new Label.LabelStyle(MyAssets.font, new Color(new Color(Color.WHITE))));
        liangyuan.setFontScale(1.9f);
		liangyuan.setPosition(312, 393);
		failpar = new MyImage(PAK_ASSETS.IMG_RESURRECTION2, 330, 354, 0);
		// A free revive shows no countdown. Otherwise the bar starts at its full image width.
		if (!isFreeBirth) {
			failpar.addAction(failparAction());
			failparLength = failpar.getWidth();
		}
		GNumSprite diamondNumSprite = new GNumSprite(PAK_ASSETS.IMG_NUMBER0,titleNum,0,(byte) 0);
		diamondNumSprite.setPosition(576, 73);
		/**解决数字发虚的问题**/
		MyAssets.font.setUseIntegerPositions(true);
		MyImage titleImage = new MyImage(titleImageId, 500, 35, 0);
		MyImgButton reBirth = new MyImgButton(buttonImageId, 409, 340, "reBirth", 4);
		MyImgButton X = new MyImgButton(PAK_ASSETS.IMG_BUTTON0, 748, 55, "X", 0);
		X.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				changeFail();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
			}
			
		});
		X.setVisible(false);
		reBirth.addListener(new MyInputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				// Only a free revive acts here. In any other case a tap just plays the sound.
				if (isFreeBirth) {
					MyUItools.setALLRun();
					// Revives the current role, counts the revive, resets indexRankRun, then drops
					// the overlay and returns the interface state to GameRunning.
					MyRank.reBirth(MyGamePlayData.role_playId);
					MyGamePlayData.reBirth++;
					MyRank.gameItem.eatItem_rush(4);
					MyGamePlayData.indexRankRun = 0;
					MyFail.this.remove();
					MyGamePlayData.face = MyConstant.MyInterface.GameRunning;
				}
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {}
		});
		
		addActor(mengban);
		addActor(reBirth);
		addActor(X);
		if (!isFreeBirth) {
			addActor(failparBG);
			addActor(failpar);
		}
		addActor(titleImage);
		// The number sprite is added only when titleNum is non-zero.
		if(titleNum != 0){
		  addActor(diamondNumSprite);
		}
		GStage.addToLayer(GLayer.ui, this);
	}

	private void addReviveGift2() {
		dutiaojieshu=true;
		// Every listed case calls changeFail. A value of MyGamePlayData.isCaseA outside 0 to 5
		// skips it and leaves the overlay up.
		switch (MyGamePlayData.isCaseA) {
		case 0:
		case 4:
			changeFail();
			break;
		case 1:
		case 2:
		case 3:
		case 5:
			changeFail();
			break;
		}
	}
	private Action failparAction(){
		// 每帧缩短进度条，耗尽后进入结算
		return Actions.repeat(RepeatAction.FOREVER, Actions.run(new Runnable(){
			@Override
			public void run(){
				// Runs once per frame. For example, a 200-pixel bar empties after 500 frames.
				failparLength -= 0.4f;
				if (failparLength<=0) {
					// Clearing failpar drops its actions, which ends this repeating countdown so
					// the fail path starts once.
					failpar.setTouchable(Touchable.disabled);
					failpar.clear();
					addReviveGift2();
				}
				// The clip width follows failparLength from a fixed left edge, so the bar shrinks
				// from the right.
				failpar.setClipArea(MyAssetsTools.getRegion(PAK_ASSETS.IMG_RESURRECTION2).getRegionX(), MyAssetsTools.getRegion(PAK_ASSETS.IMG_RESURRECTION2).getRegionY()- failpar.getHeight(), failparLength, failpar.getHeight());
			}
		}));
	}
	
	public void changeFail(){
		Action gSimpleAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta,Actor actor) {
				// Runs after the closing animation. It resumes play, hands control to the
				// subclass, then detaches and empties the overlay, and returning true ends the
				// action.
				MyUItools.setALLRun();
				toSettlement();
				MyFail.this.remove();
				MyFail.this.clear();
				return true;
			}
		});
		// Over 0.3 seconds the overlay scales to zero and fades out, while rotation is held at
		// zero.
		Action reviveImage_parallelAction = Actions.parallel(
				Actions.scaleTo(0.0f, 0.0f,0.3f),
				Actions.alpha(0.0f, 0.3f),
				Actions.rotateTo(0.0f, 0.3f));
		Action delayAction = Actions.sequence(reviveImage_parallelAction,gSimpleAction);
		addAction(delayAction);
	}
	/**
	 * Subclasses decide what follows the failure. It is called once the close animation has
	 * finished.
	 */
	public abstract void toSettlement();

	@Override
	public void exit() {
		
	}

}
