/*
 * Builds the endless-mode results screen. init reads this run's score, gold, distance and box
 * count, raises the saved best score, draws the score panel and three box slots, and saves
 * achievement and ranking data. The player opens each earned box by tapping it: the listener
 * animates the box, grants a random reward and decrements box_get. The back and stronger buttons
 * stay hidden until box_get is zero, which run checks. The listener's ranking check sets
 * isShowRanking, and both exits read it to choose the ranking screen over their normal next
 * screen.
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.actor.GEffectGroup;
import com.sg.synefen.core.actor.GNumSprite;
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
import com.sg.synefen.gameLogic.data.game.MyLuck;
import com.sg.synefen.gameLogic.data.game.MyReward;
import com.sg.synefen.gameLogic.data.record.GRecord;
import com.sg.synefen.gameLogic.data.record.MyAchieventData;
import com.sg.synefen.gameLogic.playScene.MyGameOver;
import com.sg.synefen.gameLogic.playScene.MySettlementData;
import com.sg.synefen.gameLogic.ui.group.MyHit;
import com.sg.synefen.gameLogic.ui.utils.MyScreen;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * 描述	      无尽版的结算界面
 *
 */
public class MyEndlessSettlementScreen extends GScreen implements MyScreen {
	private Group group;

	private int score_final;// 本次跑酷中得到的分数
	private int score_all;// 最高分数(包含本次得到的分数)
	private int score_history;// 以往的最大距离
	private int gold_get;// 本次得到的金币总数
	private int distance_run;// 本次跑的距离
	private int box_get;// 本次获得的宝箱个数
	/**
	 * Set only by the listener when this run's ranking beats the stored one; exitAction and the
	 * stronger button read it to pick the ranking screen.
	 */
	private boolean isShowRanking;//是否显示排名
	
	/**
	 * Holds panel particles; the listener replaces it with a new group on each box tap, and the
	 * star action spawns into whichever group the field holds at that moment.
	 */
	private GEffectGroup effect;
	
	@Override
	public void init() {
		// Reset so the back key can leave this screen once; exitAction counts back presses against
		// it.
		backNum = 0;
		group = new Group();
		effect = new GEffectGroup();
		
		MyData.dailyData.addEndlessNum(1);
		MyUItools.setALLRun();
		
		// initData must precede initPanel, which draws the fields it fills and reads box_get to
		// choose each box image.
		initData();
		initBackGround();
		initPanel();
		initButton();
		GStage.addToLayer(GLayer.map, group);
		group.addListener(new MyInputListener());

		// 写入成就系统数据
		MyData.achieventData.saveAchievementData(MyAchieventData.AchievementType.RunLength, MyGamePlayData.distance);
		MyData.achieventData.saveAchievementData(MyAchieventData.AchievementType.SingleScore, MySettlementData.getScore());
		GRecord.writeRecord(1, MyData.achieventData);
		
	     //存储本次排名信息（若本次排名比之前的好）
		if (MyGamePlayData.endlessRanking < MyUITools.getEndlessRanking(MyData.gameData
				.getMaxScore())) {
			// The stored ranking is only replaced when the value derived from the saved best score
			// is larger, so this step never lowers it.
			MyGamePlayData.endlessRanking = MyUITools.getEndlessRanking(MyData.gameData.getMaxScore());
		}
	}

	private void initData() {
		// The saved best is raised before it is read, so score_all already includes this run: a
		// best of 900 and a run of 1200 give 1200, while a best of 1500 keeps 1500.
		if (MyData.gameData.getMaxScore() < MySettlementData.getScore()) {// 设置最高分
			MyData.gameData.setMaxScore(MySettlementData.getScore());
		}
		score_final = MySettlementData.getScore();
		score_all = MyData.gameData.getMaxScore();
		score_history = MyData.gameData.getMaxDistance();
		gold_get = MySettlementData.getGold();
		distance_run = MyGamePlayData.distance;
		box_get = MyGamePlayData.baoXiangNum;
	}

	@Override
	public void initBackGround() {
		MyImage image_background = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BG), 0, 0, 0);
		group.addActor(image_background);
	}

	private void initPanel() {
		Group group_panel = new Group();// 信息面板
		MyImage image_panelBackground = new MyImage(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT3), 424, 160, 4);
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGLI_POINT01).create(image_panelBackground.getX(),
				image_panelBackground.getY(), effect);

		MyImage image_panelTitle = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT14),
				424, 155, 4);
		GNumSprite num_scoreFinal = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER9), score_final, "", -5, 4);
		num_scoreFinal.setPosition(425, 188);
		MyImage image_info = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT28), 400,
				255, 4);
		// 上排
		GNumSprite num_scoreAll = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER4), score_all, "", -5, 0);
		num_scoreAll.setPosition(357, 234);
		GNumSprite num_scoreHistory = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER4), score_history, "", -5, 0);
		num_scoreHistory.setPosition(555, 234);

		// 下排
		GNumSprite num_goldGet = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER4), gold_get, "", -5, 0);
		num_goldGet.setPosition(357, 258);
		GNumSprite num_distanceRun = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER4), distance_run, "", -5, 0);
		num_distanceRun.setPosition(555, 258);

		// 分割线
		MyImage image_line = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT18), 436,
				290, 4);

		// 添加到面板中
		group_panel.addActor(effect);
		// effect was added just before this, so its particles draw behind the panel and everything
		// added after it.
		group_panel.addActor(image_panelBackground);
		group_panel.addActor(image_panelTitle);
		group_panel.addActor(num_scoreFinal);
		group_panel.addActor(image_info);
		group_panel.addActor(num_scoreAll);
		group_panel.addActor(num_scoreHistory);
		group_panel.addActor(num_goldGet);
		group_panel.addActor(num_distanceRun);
		group_panel.addActor(image_line);

		// 初始化宝箱（变化状态）
		int boxLock[] = { PAK_ASSETS.IMG_SETTLEMENT29, PAK_ASSETS.IMG_SETTLEMENT30, PAK_ASSETS.IMG_SETTLEMENT17 };
		int boxLose[] = { PAK_ASSETS.IMG_SETTLEMENT31, PAK_ASSETS.IMG_SETTLEMENT32, PAK_ASSETS.IMG_SETTLEMENT19 };
		// Slots 1 to 3 map to boxNum 0 to 2 at x 290, 430 and 570, and slot i is earned when
		// box_get >= i, so box_get 2 gives box0, box1 and one unluck slot; the listener parses the
		// index back out of the earned names.
		for (int i = 1; i < 4; i++) {
			int boxNum = i - 1;
			MyImage image_box;
			if (box_get >= i) {
				image_box = new MyImage(MyAssetsTools.getRegion(boxLock[boxNum]), boxNum * 140 + 290, 335,
						4);
				image_box.setName("box" + boxNum);
				image_box.setTouchable(Touchable.enabled);
			} else {
				image_box = new MyImage(MyAssetsTools.getRegion(boxLose[boxNum]), boxNum * 140 + 290, 335,
						4);
				image_box.setName("unluck");
				// Unearned slots stay touchable so that a tap reaches the listener and shows the
				// hint.
				image_box.setTouchable(Touchable.enabled);
			}
			group_panel.addActor(image_box);
		}

		group.addActor(group_panel);

		if (box_get > 0) {
			group.addAction(new GSimpleAction() {
				private int index;

				@Override
				public boolean act(float delta) {
					index++;
					// index counts act calls, so a star spawns on calls 10, 20, 30 and so on, at
					// random x 30..818 and y 30..450.
					if (index % 10 == 0) {
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_BOMBSTAR).create(
								GTools.getRandom(30, 818),
								GTools.getRandom(30, 450), effect);
					}
					// Returning false keeps the action attached, so the stars continue for the
					// life of the screen.
					return false;
				}
			});
		}
	}

	private void initButton() {
		Group group_button = new Group();
		group_button.setName("buttonGroup");
		MyImgButton button_back = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON30), 300,
				435, "back", 4);
		MyImgButton button_stronger = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON27), 540,
				435, "stronger", 4);
		// The particle goes into group_button, so it stays hidden and fades in along with the
		// buttons.
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGLI_BUTTON01).create(button_stronger.getX(),
				button_stronger.getY(), group_button);
		group_button.addActor(button_back);
		group_button.addActor(button_stronger);
		// Hidden and fully transparent until run reveals it; run finds the group by the name
		// buttonGroup.
		group_button.setVisible(false);
		group_button.setColor(1, 1, 1, 0);
		group.addActor(group_button);
	}

	@Override
	public void run() {
		// box_get is 0 either when no box was earned or after action1 has decremented it once per
		// opened box, so the exit buttons appear only after every earned box is open, fading in
		// over one second.
		if (box_get == 0) {
			group.findActor("buttonGroup").setVisible(true);
			group.findActor("buttonGroup").addAction(Actions.alpha(1, 1));
		}
	}

	@Override
	public void dispose() {
		group.remove();
		group.clear();
		GStage.clearAllLayers();
	}

	@Override
	public void initMenuBar() {
		// 不需要初始化
	}

	@Override
	public void initDialog() {
		// 不需要初始化
	}

	@Override
	public void exitAction(boolean isBack) {
		// Non-back exits always proceed, while the back key works once, since only back exits
		// raise backNum; both paths record the game over before switching, and the ranking route
		// sets backID 4.
		if (backNum < 1 || !isBack) {
			GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			if(isShowRanking){
				MyRankingScreen.backID = 4;
				MyGameOver.gameOverRecord();
				setScreen(new MyRankingScreen());
			}else{
				MyGameOver.gameOverRecord();
				setScreen(new MyPropScreen());
			}
			if(isBack){
				backNum++;
			}
		}
	}

	class MyInputListener extends InputListener {
		/**
		 * Opened-box images, indexed by the number parsed from box0..box2 and parallel to boxLock
		 * in initPanel.
		 */
		int boxUnlock[] = { PAK_ASSETS.IMG_SETTLEMENT33, PAK_ASSETS.IMG_SETTLEMENT34, PAK_ASSETS.IMG_SETTLEMENT27 };

		/**
		 * Reward tables for boxes 0, 1 and 2, passed to MyLuck.getLuck to pick that box's reward.
		 */
		int luckDrop0[] = { 0, 1, 2, 3 };
		int luckDrop1[] = { 11, 14, 17, 20 };
		int luckDrop2[] = { 7, 88, 89, 90, 91 };

		/**
		 * Scale for the reward image by luck type ID: 0..1 and 10..39 give 0.7, 2..5 give 0.8, 150
		 * gives 0.6, and any other ID stays 1; the ranges don't overlap, so at most one branch
		 * applies.
		 */
		private float getScaleNum(int luckType) {
			float scaleNum = 1;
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

		@Override
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			// Claims only the first pointer, so touchUp fires for that touch alone.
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
			// Unnamed actors such as the background are ignored.
			if (index == null || pointer > 1) {
				return;
			}

			if (index.contains("box")) {
				// substring(3) strips the box prefix, so box2 gives num 2, which indexes boxUnlock
				// and selects the drop table.
				final int num = Integer.parseInt(index.substring(3,
						index.length()));
				// Each opened box gets a fresh effect group for its open particle, and action adds
				// that group to the root.
				effect = new GEffectGroup();
				final MyImage image = group.findActor(index);
				// An opened box takes no more taps, so it gives one reward.
				image.setTouchable(Touchable.disabled);

				GSimpleAction action = new GSimpleAction() {
					public boolean act(float delta) {
						image.setTextureRegion(MyAssetsTools
								.getRegion(boxUnlock[num]));
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BOX_OPEN).create(image.getX(),
								image.getY(), effect);
						group.addActor(effect);
						return true;
					}
				};

				GSimpleAction action1 = new GSimpleAction() {
					public boolean act(float delta) {
						// num is always 0..2 from initPanel's names, so the switch always sets a
						// table.
						int luckDrop[] = null;
						switch (num) {
						case 0:
							luckDrop = luckDrop0;
							break;
						case 1:
							luckDrop = luckDrop1;
							break;
						case 2:
							luckDrop = luckDrop2;
							break;
						}
						// 获得一个幸运奖励
						MyLuck luck = MyLuck.getLuck(luckDrop);
						image.setTextureRegion(MyAssetsTools.getRegion(luck.getType().getImageName() + ".png"));
						image.addAction(Actions.alpha(1, 0.3f));
						GNumSprite num_magic = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER15), 
								"x" + luck.getNum(), "x", -4, 4);
						image.setScale(getScaleNum(luck.getType().getID()));
						num_magic.setPosition(image.getX() + 50, image.getY());
						System.out.println(luck.getType() + "==" + luck.getNum());
						// The reward is granted and box_get decremented only at the end of the
						// animation, so run reveals the exit buttons after the last reward is
						// shown.
						MyReward.addReward(luck.getType(), luck.getNum());
						group.addActor(num_magic);
						box_get -= 1;
						GSound.playSound(PAK_ASSETS.SOUND_U_GETPET);
						GSound.playSound(PAK_ASSETS.SOUND_GONGXININ);
						MyHit.hint("恭喜获得" + luck.getType().getName()+ "X" + luck.getNum(), Color.WHITE, 25);
						return true;
					}
				};

				// Show the open image with particles, wait 0.7 s, fade out over 0.3 s, then
				// action1 swaps in the reward and fades it back in over 0.3 s.
				image.addAction(Actions.sequence(action, Actions.delay(0.7f),
						Actions.alpha(0, 0.3f), action1));
			} else if (index.equals("unluck")) {
				MyHit.hint("只有跑的更远才能获得宝箱", Color.WHITE, 25);
			} else {
				//如果创新最高排名，显示排名界面
				int endlessRanking = MyUITools.getEndlessRanking(MySettlementData.getScore());
				// Runs for any other named actor, back and stronger included, before the routing
				// below, so isShowRanking is set before the exits read it; when the stored ranking
				// is greater, the ranking screen gets the old and new values.
				if(MyGamePlayData.endlessRanking > endlessRanking){
					isShowRanking = true;
					MyRankingScreen.rankingUpNew = endlessRanking;
					MyRankingScreen.rankingUpOld = MyGamePlayData.endlessRanking;
					MyGamePlayData.endlessRanking = endlessRanking;
					MyRankingScreen.isGeneralOrEndless = false;
					MyRankingScreen.scoreUp = score_final;
				}
			}

			if (index.equals("back")) {
				exitAction(false);
			} else if (index.equals("stronger")) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				if(isShowRanking){
					// backID 5 marks the stronger route, against 4 from exitAction.
					MyRankingScreen.backID = 5;
					MyGameOver.gameOverRecord();
					setScreen(new MyRankingScreen());
				}else{
					MyGameOver.gameOverRecord();
					setScreen(new MyRoleScreen());
				}
			}
		}
	}
}
