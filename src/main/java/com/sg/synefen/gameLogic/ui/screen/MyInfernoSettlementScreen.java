/*
 * Shows the result of an inferno level: score and gold, the stars earned with particles, a random
 * reward when the level was cleared, and, when fewer than three stars were earned, an overlay that
 * sells the next star for diamonds. init builds the panel, the buttons and the pass overlay in
 * that order, then saves the distance and score achievements. A purchase sets isRankOver and
 * ispassShow and calls initPanel again, so the rebuilt panel counts one more star and rolls a
 * reward. The best star count for each inferno level is kept in game data. Continue and stronger
 * grant the reward, record the game over and move to the inferno map or the role screen.
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.actor.GEffectGroup;
import com.sg.synefen.core.actor.GNumSprite;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.MyParticleTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.tools.GTools;
import com.sg.synefen.core.tools.MyUItools;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.data.game.MyReward;
import com.sg.synefen.gameLogic.data.record.GRecord;
import com.sg.synefen.gameLogic.data.record.MyAchieventData;
import com.sg.synefen.gameLogic.playScene.MyGameOver;
import com.sg.synefen.gameLogic.playScene.MySettlementData;
import com.sg.synefen.gameLogic.ui.group.MyHit;
import com.sg.synefen.gameLogic.ui.utils.MyScreen;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

import java.util.Random;

public class MyInfernoSettlementScreen extends GScreen implements MyScreen {

	// 图层
	private Group group;
	/**
	 * Kept across initPanel calls: the first call creates it, and a rebuild empties it and fills
	 * it again.
	 */
	private Group group_panel;
	private Group group_pass;

	// 星级
	private int starNum;

	// 结算粒子
	private GEffectGroup effect;
	/**
	 * Holds the star and button particles; effect holds the panel's particles.
	 */
	private GEffectGroup effect1;

	// 解锁信息
	private boolean ispassShow;
	/**
	 * Price and image ID of the pass offer; initPassPanel sets them from starNum and settlePass
	 * reads the price.
	 */
	private int diamondNum;
	private int nextLev;

	// 奖励
	private MyReward.reward rewardType;
	/**
	 * rewardType stays null unless initGift ran, so leaving the screen then grants nothing.
	 */
	private int rewardNum;

	@Override
	public void init() {
		backNum = 0;
		effect = new GEffectGroup();
		effect1 = new GEffectGroup();
		group = new Group();
		initBackGround();
		initPanel();
		initButton();
		// Added after the panel and buttons so its particles draw above them; the pass overlay is
		// added later and covers everything.
		group.addActor(effect1);
		initPassPanel();
		GStage.addToLayer(GLayer.map, group);
		// Achievements are updated first, then the achievement data is written to record 1.
		MyData.achieventData.saveAchievementData(MyAchieventData.AchievementType.RunLength, MyGamePlayData.distance);
		MyData.achieventData.saveAchievementData(MyAchieventData.AchievementType.SingleScore, MySettlementData.getScore());
		GRecord.writeRecord(1, MyData.achieventData);
	}

	@Override
	public void initBackGround() {
		MyImage image_background = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BG), 0, 0, 0);
		// 加入图层
		group.addActor(image_background);
	}

	/**
	 * 初始化结算面板
	 */
	private void initPanel() {
		// On a rebuild, the old panel is detached and cleared, which also drops its repeating
		// star-burst action before a new one is added.
		if (group_panel != null) {
			group_panel.remove();
			group_panel.clear();
		} else
			group_panel = new Group();
		MyImage image_panelBackground = new MyImage(MyAssetsTools.getRegion(MyGamePlayData.isRankOver ? PAK_ASSETS.IMG_SETTLEMENT3 : PAK_ASSETS.IMG_SETTLEMENT9), 848 / 2, 160, 4);
		if (MyGamePlayData.isRankOver) {
		}
		MyImage image_title1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT10), 848 / 2, 250, 4);
		GNumSprite num_score = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER10), MySettlementData.getScore(), "", -2, 0);
		num_score.setPosition(340, 241);
		GNumSprite num_gold = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER10), MySettlementData.getGold(), "", -2, 0);
		num_gold.setPosition(560, 241);
		MyImage image_line = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT18), 436, 270, 4);
		// 添加背景和装饰
		if (MyGamePlayData.isRankOver) {
			MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGLI_POINT01).create(image_panelBackground.getX(), image_panelBackground.getY(), effect);
			// act returns false, so this runs every frame until the panel is cleared; frames 10,
			// 20, 30 and so on each spawn a burst at a random point in 30–818 x 30–450.
			group_panel.addAction(new GSimpleAction() {
				private int index;

				@Override
				public boolean act(float delta) {
					index++;
					if (index % 10 == 0)
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_BOMBSTAR).create(GTools.getRandom(30, 818), GTools.getRandom(30, 450), effect);
					return false;
				}
			});
		}
		group_panel.addActor(image_panelBackground);
		group_panel.addActor(effect);
		if (MyGamePlayData.isRankOver) {
			// 添加随机礼包
			initGift();
		} else {
			MyImage image = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT26), 450, 315, 4);
			group_panel.addActor(image);
		}
		group_panel.addActor(image_title1);
		group_panel.addActor(num_score);
		group_panel.addActor(num_gold);
		group_panel.addActor(image_line);
		// 添加星级信息
		starNum = MyGamePlayData.finishNum;
		// Counts the purchased star: finishNum 1 with a purchase draws 2 stars.
		if (ispassShow)
			starNum++;
		// Only cases 0–2 draw a star, so a count above 3 still shows three.
		for (int i = 0; i < starNum; i++) {
			switch (i) {
			case 0:
				MyImage image_starLeft = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT6), 340, 122, 4);
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_DEXING).create(image_starLeft.getX(), image_starLeft.getY(), effect1);
				group_panel.addActor(image_starLeft);
				break;
			case 1:
				MyImage image_starMiddle = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT7), 435, 110, 4);
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_DEXING).create(image_starMiddle.getX(), image_starMiddle.getY(), effect1);
				group_panel.addActor(image_starMiddle);
				break;
			case 2:
				MyImage image_starRight = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT8), 525, 125, 4);
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_DEXING).create(image_starRight.getX(), image_starRight.getY(), effect1);
				group_panel.addActor(image_starRight);
				break;
			}
		}
		// Star arrays use infernoRankID - 1, and the stored count is only ever raised.
		if (MyData.gameData.getInfernoStar()[MyGamePlayData.infernoRankID - 1] < starNum) {
			MyData.gameData.getInfernoStar()[MyGamePlayData.infernoRankID - 1] = starNum;
		}
		group.addActor(group_panel);
	}

	/**
	 * Maps a reward ID to a display scale: 0–1 and 10–39 give 0.7, 2–5 gives 0.8, 150 gives 0.6,
	 * and anything else gives 1; ID 12, for example, gives 0.7.
	 */
	private float getScaleNum(int luckType) {
		float scaleNum = 1f;
		if (luckType >= 0 && luckType <= 1) {
			scaleNum = 0.7f;
		}
		if (luckType >= 2 && luckType <= 5) {
			scaleNum = 0.8f;
		}
		if (luckType >= 10 && luckType <= 39) {
			scaleNum = 0.7f;
		}
		if (luckType == 150) {
			scaleNum = 0.6f;
		}
		return scaleNum;
	}

	/**
	 * 初始化开启信息面板
	 */
	private void initPassPanel() {
		// Shown only with fewer than three stars and no star bought on this screen; it is built
		// once, from init.
		if (starNum < 3 && !ispassShow) {
			group_pass = new Group();
			group_pass.setName("groupPass");
			{
				// A full-screen 848x480 rectangle tinted with mengBanColor that sits under the
				// scroll and buttons and above the panel.
				GShapeSprite mengban = new GShapeSprite();
				mengban.createRectangle(true, 0, 0, 848, 480);
				mengban.setColor(MyGamePlayData.mengBanColor);
				group_pass.addActor(mengban);
			}
			MyImage image_scroll = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT22), 848 / 2, 215, 4);
			group_pass.addActor(image_scroll);
			MyImgButton button_buy = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON57), 250, 350, "settlePass", 4);
			MyImgButton button_cancel = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON56), 600, 350, "settleCanel", 4);
			group_pass.addActor(button_buy);
			group_pass.addActor(button_cancel);
			// 设置数据
			switch (starNum) {
			case 0:
				diamondNum = 88;
				nextLev = PAK_ASSETS.IMG_SETTLEMENT23;
				break;
			case 1:
				diamondNum = 188;
				nextLev = PAK_ASSETS.IMG_SETTLEMENT24;
				break;
			case 2:
				diamondNum = 288;
				nextLev = PAK_ASSETS.IMG_SETTLEMENT25;
				break;
			}
			GNumSprite num_dimond = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER15), diamondNum, "x", -4, 4);
			num_dimond.setPosition(380, 190);
			group_pass.addActor(num_dimond);
			MyImage image_lev = new MyImage(MyAssetsTools.getRegion(nextLev), 453, 191, 4);
			group_pass.addActor(image_lev);
			// The same price is shown a second time, next to the buy button.
			GNumSprite num_diamond1 = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER15), diamondNum, "x", -4, 4);
			num_diamond1.setPosition(238, 347);
			group_pass.addActor(num_diamond1);
			group.addActor(group_pass);
		}
	}

	/**
	 * 添加随机礼包
	 */
	private void initGift() {
		// The level's task is fetched by infernoRankID itself, unlike the star arrays, which use
		// infernoRankID - 1.
		MyData.InfernoTask infernoTask = MyData.infernoTaskTaskData.get(MyGamePlayData.infernoRankID);
		// nextInt(2) gives 0 or 1 with equal chance, picking one of the level's two configured
		// rewards.
		int dropID = new Random().nextInt(2);
		switch (dropID) {
		case 0:
			rewardType = infernoTask.getRewardType1();
			rewardNum = infernoTask.getRewardNum1();
			break;
		case 1:
			rewardType = infernoTask.getRewardType2();
			rewardNum = infernoTask.getRewardNum2();
			break;
		}
		MyImage image_frame = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TREASUREHUNT7), 848 / 2, 320, 4);
		MyImage image = new MyImage(MyAssetsTools.getRegion(rewardType.getImageName() + ".png"), 848 / 2, 315, 4);
		// The origin is centred so the scale below shrinks the icon around its centre.
		image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
		image.setScale(getScaleNum(rewardType.getID()));
		GNumSprite num_magic = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER15), "x" + rewardNum, "x", -4, 4);
		num_magic.setPosition(848 / 2, 355);
		group_panel.addActor(image_frame);
		group_panel.addActor(image);
		group_panel.addActor(num_magic);
	}

	/**
	 * 初始化按钮
	 */
	private void initButton() {
		Group group_button = new Group();
		MyUItools.setALLRun();
		MyImgButton button_continue = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON28), 250, 435, "continue", 4);
		group_button.addActor(button_continue);
		MyImgButton button_stronger = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON27), 600, 435, "stronger", 4);
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGLI_BUTTON01).create(button_stronger.getX(), button_stronger.getY(), effect1);
		group_button.addActor(button_stronger);
		// One listener on the root handles every named button, including the overlay's buttons
		// added later.
		group.addListener(new MyInputListener());
		group.addActor(group_button);
	}

	@Override
	public void run() {
	}

	@Override
	public void initDialog() {
	}

	/**
	 * 初始化菜单栏
	 */
	@Override
	public void initMenuBar() {
	}

	@Override
	public void dispose() {
		// The daily inferno count rises only for a cleared level; a purchase sets isRankOver, so a
		// bought clear counts too.
		if (MyGamePlayData.isRankOver) {
			MyData.dailyData.addInfernoNum(1);
		}
		group.remove();
		group.clear();
		GStage.clearAllLayers();
	}

	@Override
	public void exitAction(boolean isBack) {
		// Only counts back presses: with isBack true, backNum goes from 0 to 1 once, and no screen
		// change happens here.
		if (backNum < 1 || !isBack) {
			if (isBack) {
				backNum++;
			}
		}
	}

	// 输入监听
	class MyInputListener extends InputListener {
		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			if (pointer == 0) {
				return true;
			} else {
				return false;
			}
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			Actor tempActor = event.getTarget();
			String index = tempActor.getName();
			if (index != null && pointer <= 1) {
				System.out.println(index);
				if (index.equals("continue")) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					// The rolled reward is granted on leaving, and only if initGift chose one.
					if (rewardType != null) {
						MyReward.addReward(rewardType, rewardNum);
					}
					MyGameOver.gameOverRecord();
					setScreen(new MyInfernoMapScreen());
				} else if (index.equals("stronger")) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					if (rewardType != null) {
						MyReward.addReward(rewardType, rewardNum);
					}
					MyGameOver.gameOverRecord();
					setScreen(new MyRoleScreen());
				} else if (index.equals("settlePass")) {
					// On purchase, the price is deducted, the level is marked open, the stored
					// stars are raised to starNum + 1, record 0 is saved and the panel is rebuilt.
					// For example, with finishNum 1 it costs 188 and the panel then shows 2 stars
					// and a reward.
					if (MyData.gameData.getDiamond() >= diamondNum) {
						MyData.gameData.addDiamonds(-diamondNum);
						GSound.playSound(PAK_ASSETS.SOUND_U_LEVEL_UP);
						MyData.gameData.getInfernoOpen()[MyGamePlayData.infernoRankID - 1] = 1;
						if (MyData.gameData.getInfernoStar()[MyGamePlayData.infernoRankID - 1] < (starNum + 1)) {
							MyData.gameData.getInfernoStar()[MyGamePlayData.infernoRankID - 1] = starNum + 1;
						}
						GRecord.writeRecord(0, MyData.gameData);
						group_pass.remove();
						group_pass.clear();
						MyGamePlayData.isRankOver = true;
						ispassShow = true;
						initPanel();
					} else {
						// If diamonds run short, a hint shows and the overlay closes without a
						// retry.
						MyHit.hint("钻石不足", Color.WHITE, 25);
						group_pass.remove();
						group_pass.clear();
					}
				} else if (index.equals("settleCanel")) {
					GSound.playSound(PAK_ASSETS.SOUND_U_CANCEL);
					group_pass.remove();
					group_pass.clear();
				}
				// After any named touch, history entries above MyInferno are removed so going back
				// lands there; if MyInferno is absent, indexOf returns -1 and every entry is
				// removed.
				int infernoIndex = MyUITools.list_screen.indexOf(MyUITools.ScreenID.MyInferno);
				for (int i = MyUITools.list_screen.size() - 1; i > infernoIndex; i--) {
					MyUITools.list_screen.remove(i);
				}
			}
		}
	}

}
