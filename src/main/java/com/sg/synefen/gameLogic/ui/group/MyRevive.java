/*
 * Shows a revive offer over gameplay with a five-second countdown bar, then either opens a revive
 * gift panel or hands off to settlement. init() builds the overlay and attaches one listener to
 * the whole group. scene2d bubbles child touches up to that listener, which acts on the touched
 * actor's name. act() runs the countdown only while the static isStop is true and holdCountdown is
 * false; addRevive() and a "giftBuy" touch clear isStop, which freezes the countdown. Subclasses
 * supply toSettlement(), and revive() is static so gift code can restart the run.
 */
package com.sg.synefen.gameLogic.ui.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.actor.GClipGroup;
import com.sg.synefen.core.actor.GEffectGroup;
import com.sg.synefen.core.actor.GNumSprite;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.MyParticleTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.spine.SpineActor;
import com.sg.synefen.core.tools.MyUItools;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.data.game.MyConstant;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.message.GameSpecial;
import com.sg.synefen.gameLogic.message.MySwitch;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

public abstract class MyRevive extends MyGroup {
	private GClipGroup clip_progress;
	private Group group;
	/**
	 * Remaining width of the free-revive bar. It is static, so every bar driven by failparAction
	 * shares it; addFreeBirth resets it to the bar's full width.
	 */
	public static float failparLength;

	/**
	 * Set once the automatic gift panel has been shown at timeout; after that, a timeout or a
	 * cancel touch ends in settlement instead.
	 */
	private boolean isLastRevive;

	boolean holdCountdown;

	/**
	 * Seconds elapsed in the countdown. Nothing here resets it, so the countdown runs once per
	 * instance.
	 */
	private float time = 0;
	public static boolean isStop;

	@Override
	public void init() {
		GSound.playSound(PAK_ASSETS.SOUND_BUNENGDAOXIA);

		// Lets the countdown run in act(). Being static, it is shared with every other instance
		// and with any code that reads MyRevive.isStop.
		isStop = true;

		group = new Group();
		this.addActor(getGroup());

		// Registered on the group itself so that touches on any child bubble here; see
		// MyInputListener.
		this.addListener(new MyInputListener());
	}

	@Override
	public void exit() {
	}

	private Group getGroup() {
		GEffectGroup effect = new GEffectGroup();

		// 绘制遮罩
		GShapeSprite mengban = new GShapeSprite();
		// Mask of 848 by 480 from the origin, added first so that every other panel piece draws
		// above it.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyGamePlayData.mengBanColor);
		group.addActor(mengban);

		// 角色提示
		MyImage image_role = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_RESURRECTION3), 441, 242,
				4);
		group.addActor(image_role);

		// 描述
		MyImage image_describle = new MyImage(MyAssetsTools.getRegion(
				MyGamePlayData.modeType == MyConstant.ModeType.endLess ? PAK_ASSETS.IMG_RESURRECTION4 : PAK_ASSETS.IMG_RESURRECTION2), 545,
				112, 4);
		group.addActor(image_describle);

		// 显示数值
		if (MyGamePlayData.modeType != MyConstant.ModeType.endLess) {// 无尽模式不显示数值
			// Shows the distance left as task length minus 11 minus distance covered; a length of
			// 500 with 300 covered shows 189.
			GNumSprite num_length = new GNumSprite(
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER10),
					MyRank.generalModeTask.getLength() - 11 - MyGamePlayData.distance,
					"", -3, 0);
			num_length.setScale(0.9f);
			num_length.setPosition(522, 95);
			group.addActor(num_length);
		}

		// 按钮
		MyImgButton button_revive = new MyImgButton(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_RESURRECTION0), 413, 345, "revive",
				4);
		button_revive.setScale(0.99f);
		group.addActor(button_revive);

		// 进度条
		MyImage image_progress = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_RESURRECTION1),
				button_revive.getX() + 2,
				button_revive.getY()
						+ 16,
				4);

		clip_progress = new GClipGroup();
		// Same x, y and height as the clip set in act(); only the width shrinks there.
		clip_progress.setClip(342, 354, 145, 15);
		clip_progress.addActor(image_progress);
		group.addActor(clip_progress);

		// 加特效
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_FUHUOANNIU).create(button_revive.getX(),
				button_revive.getY(), effect);
		group.addActor(effect);

		return group;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (!holdCountdown)
			if (isStop) {
				// A non-zero isCaseA forces time to 5, so after adding delta it is above 5 and the
				// timeout branch runs on the first counted frame.
				if(MySwitch.isCaseA!=0){
					time=5.f;
				}
				time += delta;
				if (time <= 5) {
					// Clip width falls linearly from 146 at time 0 to 1 at time 5; at time 2.5 it
					// is 145 * 0.5 + 1 = 73.5.
					clip_progress.setClip(342, 354, 145 * ((5 - time) / 5) + 1,
							15);
				} else {
					// With autoPop, the first timeout opens a gift panel through addRevive(). That
					// call also clears isStop, so this branch is not reached again while isStop
					// stays false. Otherwise settlement follows and the group is freed.
					if (GameSpecial.autoPop && !isLastRevive) {
						addRevive();
						isLastRevive = true;
					} else {
						toSettlement();
						free();
					}
				}
			}
	}

	/**
	 * Builds an endless action that takes 0.4 from failparLength on every run and clips img to
	 * that width at the resurrection bar region's origin. A 100-wide bar reaches zero after 250
	 * runs, at which point img is made untouchable and cleared.
	 */
	public static Action failparAction(final MyImage img) {
		return Actions.repeat(-1, Actions.run(new Runnable() {
			@Override
			public void run() {

				failparLength -= 0.4F;
				if (failparLength <= 0F) {
					img.setTouchable(Touchable.disabled);
					img.clear();
				}
				img.setClipArea(MyAssetsTools.getRegion(PAK_ASSETS.IMG_RESURRECTION1).getRegionX(),
						MyAssetsTools.getRegion(PAK_ASSETS.IMG_RESURRECTION1).getRegionY()
								- img.getHeight(), failparLength, img
								.getHeight());

			}
		}));
	}

	/**
	 * 免费重生面板
	 */
	private void addFreeBirth() {
		Group freeBirth = new Group();

		// 绘制遮罩
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyGamePlayData.mengBanColor);
		MyImage image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT32), 424,
				210, 4);
		MyImage image_labelPrice = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT21), 545, 325,
				4);
		MyImgButton button_buy = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_RESURRECTION0),
				555, 420, "giftBuy", 4);
		SpineActor spine_role = new SpineActor(MyUITools.roleInset[9]);
		spine_role.setPosition(630, 220);
		spine_role.setAnimation(0, "animation", true);
		MyImage image_progress = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_RESURRECTION1),
				button_buy.getX() + 2, button_buy.getY() + 18, 4);

		// Resets the shared width before the shrinking action is attached, so the bar starts full.
		failparLength = image_progress.getWidth();

		image_progress.addAction(failparAction(image_progress));

		freeBirth.addActor(image_panel);
		freeBirth.addActor(button_buy);
		freeBirth.addActor(spine_role);
		freeBirth.addActor(image_labelPrice);
		freeBirth.addActor(image_progress);

		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_TEACH_FINGER)
				.create(button_buy.getX(), button_buy.getY(), freeBirth)
				.setRotation(-80);
		button_buy.addListener(new MyInputListener() {
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				MyHit.hint("获得终极冲刺X1,生命接力X1,钻石X10",
						new Color(1, 1, 1, 1), 25);

				// Frees the revive panel held by MyRank, adds the gift's rewards through MyGift,
				// then restarts play through revive().
				MyRank.revive.free();
				MyGift.addYDFHLB();
				MyRevive.revive();
			};

			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			};
		});
		group.addActor(freeBirth);
	}

	private void addRevive() {
		// Freezes the countdown before a gift panel is shown.
		isStop = false;
		// Picks the panel by revives used: 0 gives scfhlb; 1 gives ydfhlb when isCaseA is 0 and
		// jglb otherwise; any other count gives jglb.
		if(MyData.gameData.getReviveNum()==0){group.addActor(MyGift.getInstance()
				.getGift(MyGift.gift.scfhlb));}
		else if(MyData.gameData.getReviveNum()==1){
			if(MySwitch.isCaseA==0){
				group.addActor(MyGift.getInstance().getGift(MyGift.gift.ydfhlb));
			}else
			group.addActor(MyGift.getInstance()
					.getGift(MyGift.gift.jglb));
		}else
		group.addActor(MyGift.getInstance()
				.getGift(MyGift.gift.jglb));
	}

	/**
	 * 复活
	 */
	public static void revive() {

		// Resumes all actors, reborns the current role in MyRank, calls eatItem_rush(4) and resets
		// indexRankRun to 0, in that order.
		MyUItools.setALLRun();
		MyRank.reBirth(MyGamePlayData.role_playId);
		MyRank.gameItem.eatItem_rush(4);
		MyGamePlayData.indexRankRun = 0;
	}

	public abstract void toSettlement();

	/**
	 * Acts on the touched actor's name rather than on the actor. It therefore serves the revive
	 * button and any named buttons inside gift panels added to group.
	 */
	class MyInputListener extends InputListener {

		@Override
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {

			// Because it accepts only the first pointer, scene2d delivers touchUp to this listener
			// only for pointer 0.
			return pointer == 0;
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer,
				int button) {
			Actor tempActor = event.getTarget();
			String index = tempActor.getName();
			// pointer <= 1 would admit pointer 1, but touchDown has already limited tracking to
			// pointer 0.
			if (index != null && pointer <= 1) {
				if (index.contains("giftBuy")) {
					isStop = false;
				}
				if (index.equals("revive")) {
					addRevive();

				} else {
					// A cancel closes the screen only after the automatic timeout panel. A cancel
					// before that leaves isStop false, so the countdown stays frozen and nothing
					// here ends the screen.
					if (index.equals("giftCancel") || index.equals("giftX")) {
						if (isLastRevive) {
							toSettlement();
							free();
						}
					}
				}

			}
		}
	}
}
