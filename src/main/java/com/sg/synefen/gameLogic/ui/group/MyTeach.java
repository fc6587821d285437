/*
 * Runs a scripted tutorial during a run, keyed to how far the map has scrolled as reported by
 * MyRank.playMap.getRunOverX(). act() calls teach() every frame. Each stage fires once, guarded by
 * its own isAddTeach flag, and the checks run in order, so a frame that passes two thresholds
 * builds both stages. A stage pauses play, lays a mask, tip and map object over MyRank.rankUI,
 * adds a bobbing hand to this group, and waits for a touch on a small tap area. That touch resumes
 * play and performs the taught move. Releasing the last stage sets MyUITools.isTeachFinished.
 */
package com.sg.synefen.gameLogic.ui.group;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.actor.GGroupEx;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.tools.MyUItools;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.playScene.MyFail;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.playScene.MyRankUI;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

public class MyTeach extends GGroupEx {
	/**
	 * Set true once the squat or jump lesson has been built; both are reset at the start of a run.
	 */
	public static boolean isShowSquat;
	public static boolean isShowJump;

	@Override
	public void act(float delta) {
		super.act(delta);
		teach();
	}

	private boolean isAddTeach1;
	private boolean isAddTeach2;
	private boolean isAddTeach3;
	private boolean isAddTeach4;
	private boolean isAddTeach5;
	/**
	 * Full 848 by 480 actor with no listener, laid over rankUI from the start until the last
	 * lesson is released. scene2d hit-testing stops at it, so rankUI actors added before it get no
	 * touches in that time.
	 */
	private Actor actorBg;

	private void teach() {
		// 教学
		if (MyRank.playMap.getRunOverX() == 0 && !isAddTeach1) {
			// Runs only on a frame where the scrolled distance is exactly 0; it clears the
			// finished flag and both shown flags.
			MyUITools.isTeachFinished=false;
			isShowJump = false;
			isShowSquat = false;
			isAddTeach1 = true;
			actorBg = new Actor();
			actorBg.setBounds(0, 0, 848, 480);
			MyRank.rankUI.addActor(actorBg);
			
		}
		// Squat lesson from 1110; its tap area is the 110 by 110 square at (30, 370).
		if (MyRank.playMap.getRunOverX() >= 1110 && !isAddTeach2) {
			isAddTeach2 = true;
			GSound.playSound(PAK_ASSETS.SOUND_BAI_TEACH_3);
			// Pauses play; the tap handler's MyUItools.setALLRun() is what resumes it.
			MyFail.setPause();
			GShapeSprite mengban = new GShapeSprite();// 遮罩
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyGamePlayData.mengBanColor);

			final MyImage tip = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_JIAOXUE004), 424,
					240, 4);

			final MyImage chan = new MyImage(MyAssets.mapObjectsAtlas.findRegion("056"), 0, 340,
					0);

			final MyImage hand = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_ZHUABAOXIANG016), 70,
					278, 4);

			final Actor actor = new Actor();
			actor.setBounds(30, 370, 110, 110);
			MyRank.rankUI.addActor(mengban);
			MyRank.rankUI.addActor(tip);
			MyRank.rankUI.addActor(chan);
			MyRank.rankUI.addActor(actor);

			// The hand goes into this group, not rankUI, so the handler removes it with
			// MyTeach.this.removeActor.
			addActor(hand);

			// Bobs the hand 10 up and back, 0.3 s each way, forever; it stops acting once the hand
			// is removed from this group.
			Action action = Actions.sequence(Actions.repeat(-1, Actions
					.sequence(Actions.moveBy(0, 10, 0.3f, Interpolation.sine),
							Actions.moveBy(0, -10, 0.3f, Interpolation.sine))));
			hand.addAction(action);

			actor.addListener(new InputListener() {

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					MyRank.rankUI.removeActor(tip);
					MyRank.rankUI.removeActor(mengban);
					MyRank.rankUI.removeActor(chan);
					MyTeach.this.removeActor(hand);
					MyUItools.setALLRun();
					// Holds the squat while the finger is down; touchUp sets the index back to 0,
					// so the squat lasts as long as the press.
					MyRankUI.squatPressedIndex = 1;
					return true;
				}

				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					MyRankUI.squatPressedIndex = 0;
					// Removes the tap area and clears its listeners, so this lesson cannot be
					// triggered again.
					actor.remove();
					actor.clear();

				};
			});

			// Raised only after the lesson's overlays are built, while play is paused.
			isShowSquat = true;
		}

		// First jump lesson from 1808; its tap area is at (705, 370) and it sets isShowJump.
		if (MyRank.playMap.getRunOverX() >= 1808 && !isAddTeach3) {
			isAddTeach3 = true;
			GSound.playSound(PAK_ASSETS.SOUND_BAI_TEACH_2);
			MyFail.setPause();// 暂停
			GShapeSprite mengban = new GShapeSprite();// 遮罩
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyGamePlayData.mengBanColor);

			final MyImage tip = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_JIAOXUE003), 424,
					240, 4);

			final MyImage chan = new MyImage(MyAssets.mapObjectsAtlas.findRegion("054"), 708,
					340, 0);

			final Actor actor = new Actor();
			actor.setBounds(705, 370, 110, 110);

			MyImage hand = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_ZHUABAOXIANG016), 781, 278,
					4);

			Action action = Actions.sequence(Actions.repeat(-1, Actions
					.sequence(Actions.moveBy(0, 10, 0.3f, Interpolation.sine),
							Actions.moveBy(0, -10, 0.3f, Interpolation.sine))));
			hand.addAction(action);
			MyRank.rankUI.addActor(mengban);
			MyRank.rankUI.addActor(tip);
			MyRank.rankUI.addActor(chan);
			MyRank.rankUI.addActor(actor);

			addActor(hand);
			actor.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					MyRank.rankUI.removeActor(tip);
					MyRank.rankUI.removeActor(mengban);
					MyRank.rankUI.removeActor(chan);
					MyTeach.this.removeActor(hand);
					MyUItools.setALLRun();
					// The jump fires on press; release only removes the tap area.
					MyGamePlayData.role.toJump();
					return true;
				}
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					actor.remove();
					actor.clear();
				};

			});
			isShowJump = true;
		}

		// Second jump lesson from 2692. It matches the first except that it plays no sound and
		// leaves isShowJump untouched.
		if (MyRank.playMap.getRunOverX() >= 2692 && !isAddTeach4) {
			isAddTeach4 = true;
			MyFail.setPause();// 暂停
			GShapeSprite mengban = new GShapeSprite();// 遮罩
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyGamePlayData.mengBanColor);

			final MyImage tip = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_JIAOXUE003), 424,
					240, 4);

			final MyImage chan = new MyImage(MyAssets.mapObjectsAtlas.findRegion("054"), 708,
					340, 0);

			final Actor actor = new Actor();
			actor.setBounds(705, 370, 110, 110);

			MyImage hand = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_ZHUABAOXIANG016), 781, 278,
					4);

			Action action = Actions.sequence(Actions.repeat(-1, Actions
					.sequence(Actions.moveBy(0, 10, 0.3f, Interpolation.sine),
							Actions.moveBy(0, -10, 0.3f, Interpolation.sine))));
			hand.addAction(action);
			MyRank.rankUI.addActor(mengban);
			MyRank.rankUI.addActor(tip);
			MyRank.rankUI.addActor(chan);
			MyRank.rankUI.addActor(actor);

			addActor(hand);
			actor.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					MyRank.rankUI.removeActor(tip);
					MyRank.rankUI.removeActor(mengban);
					MyRank.rankUI.removeActor(chan);
					MyTeach.this.removeActor(hand);
					MyUItools.setALLRun();
					MyGamePlayData.role.toJump();
					return true;
				}

				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					actor.remove();
					actor.clear();
				};

			});
		}

		// Final jump lesson from 2850; its release also ends the tutorial.
		if (MyRank.playMap.getRunOverX() >= 2850 && !isAddTeach5) {
			isAddTeach5 = true;
			GSound.playSound(PAK_ASSETS.SOUND_BAI_TEACH_1);
			MyFail.setPause();// 暂停
			GShapeSprite mengban = new GShapeSprite();// 遮罩
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyGamePlayData.mengBanColor);

			final MyImage tip = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_JIAOXUE002), 424,
					240, 4);

			final MyImage chan = new MyImage(MyAssets.mapObjectsAtlas.findRegion("054"), 708,
					340, 0);

			final Actor actor = new Actor();
			actor.setBounds(705, 370, 110, 110);

			MyImage hand = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_ZHUABAOXIANG016), 781, 278,
					4);

			Action action = Actions.sequence(Actions.repeat(-1, Actions
					.sequence(Actions.moveBy(0, 10, 0.3f, Interpolation.sine),
							Actions.moveBy(0, -10, 0.3f, Interpolation.sine))));
			hand.addAction(action);
			MyRank.rankUI.addActor(mengban);
			MyRank.rankUI.addActor(tip);
			MyRank.rankUI.addActor(chan);
			MyRank.rankUI.addActor(actor);

			addActor(hand);
			actor.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					MyRank.rankUI.removeActor(tip);
					MyRank.rankUI.removeActor(mengban);
					MyRank.rankUI.removeActor(chan);
					MyTeach.this.removeActor(hand);
					MyUItools.setALLRun();
					MyGamePlayData.role.toJump();
					return true;
				}

				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					actor.clear();
					// Also lifts the full-area actorBg laid at the start, then marks the tutorial
					// finished for code that reads MyUITools.isTeachFinished.
					actorBg.remove();
					actor.remove();
					actorBg.clear();
					MyUITools.isTeachFinished=true;
				};

			});
		}

	}
}
