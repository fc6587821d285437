/*
 * Builds the purchase popups for the game's gift packs as scene2d groups, applies each pack's
 * rewards to MyData.gameData, and turns taps on the popup into purchase messages. getGift
 * assembles a panel for one gift constant from images, a Spine character, buttons and particles,
 * and stores it in the static group and group1 fields that free later animates away and clears, so
 * free must follow a getGift call. MyInputListener, attached to that panel, reads the tapped
 * actor's name: buy names pass a pack code to GMessage.send, while cancel names close the panel
 * and reset shared screen flags. The static add* methods change saved counts and flags, and
 * addCZLB, addHHLB and addXYLB also leave a summary in hintText.
 */
package com.sg.synefen.gameLogic.ui.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.actor.GEffectGroup;
import com.sg.synefen.core.actor.GNumSprite;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.MyParticleTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.charging.GMessage;
import com.sg.synefen.core.spine.SpineActor;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.data.game.MyCharacter;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.data.game.MyMount;
import com.sg.synefen.gameLogic.message.GameSpecial;
import com.sg.synefen.gameLogic.message.MySwitch;
import com.sg.synefen.gameLogic.playScene.MyGamePause;
import com.sg.synefen.gameLogic.ui.screen.MyCoverScreen;
import com.sg.synefen.gameLogic.ui.screen.MyNormalMapScreen;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

public class MyGift {
	/**
	 * 礼包枚举
	 */
	public static enum gift {
		/**
		 * Each constant's name is appended to "giftBuy" to form the buy button's actor name, and
		 * touchUp compares the text after that prefix with these names, so renaming a constant
		 * changes which branch a tap reaches.
		 */
		czlb, fslb, hhlb, xylb, jglb, scfhlb, tylb, xslb, ydfhlb, hdlb, huolilb, changwanlb, zhizunlb
	};

	/**
	 * 是否已发送购买
	 */
	private boolean isSend;
	/**
	 * 礼包界面
	 */
	private static Group group;
	/**
	 * group1 is what getGift returns: it holds the full-area mask and then group, so the mask is
	 * drawn beneath the panel and is not scaled by the open and close animations, which act on
	 * group only.
	 */
	private static Group group1;
	/**
	 * 提示文字
	 */
	public static String hintText;
	/**
	 * 是否游戏暂停
	 */
	public static boolean isGamePause;
	
	/**
	 * Written true by the constructor and false by getInstance before it reads the holder.
	 */
	public static boolean isNotNew;

	public static MyGift me; // 方法回调用

	/**
	 * The constructor stores itself in me. notifySuccess and notifyFail call through me, so some
	 * instance must be constructed before they run.
	 */
	public MyGift() {
		isNotNew = true;
		me = this;
	}

	/**
	 * The holder class is initialised on first access, so on the first call isNotNew is set false
	 * and then the constructor sets it true; on later calls the instance already exists, the
	 * constructor does not run, and isNotNew stays false.
	 */
	public static final MyGift getInstance() {
		isNotNew = false;
		return MyGiftHolder.INSTANCE;
	}

	private static class MyGiftHolder {
		/**
		 * Created once, when MyGiftHolder is first initialised, which only happens inside
		 * getInstance.
		 */
		private static final MyGift INSTANCE = new MyGift();
	}

	/**
	 * 增加20个钻石
	 */
	public static void addDiamond20() {
		MyData.gameData.addDiamond(20);
	}

	/**
	 * 增加65个钻石
	 */
	public static void addDiamond65() {
		MyData.gameData.addDiamond(65);
	}

	/**
	 * 增加180个钻石
	 */
	public static void addDiamond180() {
		MyData.gameData.addDiamond(180);
	}

	/**
	 * 增加充值礼包
	 */
	public static void addCZLB() {
		MyData.gameData.addDiamond(200);
		MyData.gameData.addGold(8888);
		MyData.gameData.addItemShield(10);
		MyData.gameData.addPower(10);
		MyData.gameData.addItemDeathFly(10);
		MyData.gameData.addItemRelay(5);
		int roleID = -1;
		// Only the first unowned role among slots 0 to 4 is unlocked; with slots 0 and 1 owned,
		// slot 2 is marked owned and roleID becomes 2. When all five are owned roleID stays -1 and
		// the hint omits the new-role text.
		for (int i = 0; i < 5; i++) {
			if (!MyData.gameData.getRolePurchased()[i]) {
				MyData.gameData.getRolePurchased()[i] = true;// 标记已经拥有
				roleID = i;
				break;
			}
		}

		// hintText is written only here, in addHHLB and in addXYLB, so the other packs leave
		// whatever text was there before.
		hintText = "获得钻石X200" + ",金币X8888" + ",护盾X10" + ",体力X10" + ",终极冲刺X10" + ",生命接力X5"
				+ (roleID != -1 ? ",并获得新角色" : "");
	}

	/**
	 * 增加火凤凰礼包
	 */
	public static void addHHLB() {
		MyData.gameData.addDiamond(400);
		MyData.gameData.addRoleFrag(100);
		int mountID = -1;
		// Only mount slots 1 and 2 are checked, so slot 0 is never granted by this pack; the first
		// unowned one is marked owned.
		for (int i = 1; i < 3; i++) {
			if (!MyData.gameData.getMountPurchased()[i]) {
				mountID = i;
				MyData.gameData.getMountPurchased()[i] = true;// 标记已经拥有
				break;
			}
		}

		hintText = "获得钻石X400" + ",精魄X100" + (mountID != -1 ? ",并获得新坐骑" : "");
	}

	/**
	 * 增加体验礼包
	 */
	public static void addTYLB() {
		MyData.gameData.addItemShield(1);
		MyData.gameData.addDiamond(15);
		MyData.gameData.addGold(1500);
	}

	/**
	 * 增加修炼礼包
	 */
	public static void addXYLB() {
		MyData.gameData.addDiamond(150);
		MyData.gameData.addGold(6888);
		MyData.gameData.addItemShield(5);
		MyData.gameData.addItemDeathFly(5);
		MyData.gameData.addItemRelay(2);
		int magicID = -1;
		// Adds the lowest id from 0 to 29 that is not yet owned and raises the magic size counter
		// in the same step, so the count keeps pace with the set; when all 30 are owned nothing
		// changes and the hint has no new-item text.
		for (int i = 0; i < 30; i++) {
			if (!MyData.gameData.getMagicHave().contains(i)) {
				magicID = i;
				MyData.gameData.getMagicHave().add(i);
				// 解锁秘宝统计
				MyData.gameData.setMagicSize(MyData.gameData.getMagicSize() + 1);
				break;
			}
		}
		hintText = "获得钻石X150" + ",金币X6888" + ",护盾X5" + ",终极冲刺X5" + ",生命接力X2"
				+ (magicID != -1 ? ",并获得新秘宝" : "");
	}

	/**
	 * 增加生存复活礼包
	 */
	public static void addSCFHLB() {
		MyData.gameData.addItemShield(1);
		MyData.gameData.addItemDeathFly(1);
	}

	/**
	 * 增加元旦复活礼包
	 */
	public static void addYDFHLB() {
		MyData.gameData.addItemDeathFly(1);
		MyData.gameData.addItemRelay(1);
		MyData.gameData.addDiamond(10);
	}

	/**
	 * 增加金刚礼包
	 */
	public static void addJGLB() {
		MyData.gameData.addItemShield(2);
		MyData.gameData.addItemRelay(1);
		MyData.gameData.addItemDeathFly(1);
		MyData.gameData.addDiamond(50);
	}

	/**
	 * 增加GG礼包
	 */
	public static void addGGLB() {
		MyData.gameData.addDiamond(200);
		MyData.gameData.addGold(5000);
		MyData.gameData.addItemShield(5);
		MyData.gameData.addItemOpenFly(10);
		MyData.gameData.addItemDeathFly(5);
	}

	/**
	 * 开通白银VIP(周卡)
	 */
	public static void addVIPSilver() {
		// Sets the week flag with a time of 15, while addVIPGold sets the month flag with 30; both
		// overwrite rather than add to the stored time.
		MyData.gameData.setBuyWeek(true);
		MyData.gameData.setWeekTime(15);
	}

	/**
	 * 开通黄金VIP(月卡)
	 */
	public static void addVIPGold() {
		MyData.gameData.setBuyMonth(true);
		MyData.gameData.setMonthTime(30);
	}


	/**
	 * 活动礼包
	 */
	public static void addHDLB() {
		MyData.gameData.addItemShield(1);
		MyData.gameData.addGold(1000);
		MyData.gameData.addDiamond(50);
		MyData.gameData.setGetHDLB(true);
	}

	/**
	 * 活力礼包
	 */
	public static void addHUOLILB() {
		MyData.gameData.addDiamond(150);
		MyData.gameData.addGold(2888);
		MyData.gameData.addItemRelay(2);
		MyData.gameData.addItemDeathFly(5);
	}

	/**
	 * 畅玩礼包
	 */
	public static void addCHANGWANLB() {
		MyData.gameData.addDiamond(250);
		MyData.gameData.addGold(5888);
		MyData.gameData.addItemOpenFly(10);
		MyData.gameData.addItemShield(5);
		MyData.gameData.addItemDeathFly(5);
	}

	/**
	 * 至尊礼包
	 */
	public static void addZHIZUNLB() {
		MyData.gameData.addDiamond(400);
		MyData.gameData.addGold(8888);
		MyData.gameData.addPower(10);
		MyData.gameData.addItemRelay(10);
		MyData.gameData.addItemShield(10);
		MyData.gameData.addItemDeathFly(10);
	}

	/**
	 * 让一个图片先隐藏，延时后淡入显示
	 * 
	 * @param actor
	 *            需要设置动作的图片
	 */
	private void addAphleAction(Actor actor) {
		// alpha(0, 0) hides the actor at once, so it stays invisible for 0.8 s and then fades in
		// over 0.3 s, fully visible after 1.1 s.
		Action fadeOut = Actions.alpha(0, 0);
		Action deAction = Actions.delay(0.8f);
		Action fadeIn = Actions.alpha(1, 0.3f);
		actor.addAction(Actions.sequence(fadeOut, deAction, fadeIn));
	}

	/**
	 * 点击任意位置此panel都能响应
	 * 
	 * @param touchActor
	 *            提供响应名称的按钮
	 */
	private void touchAnyWhere(Actor touchActor) {
		// An invisible actor spanning 848 by 480 that carries the buy button's name, so a tap that
		// lands on it takes the purchase branch in touchUp. It is added before the panel, so the
		// panel and every later actor sit above it and take hits first where they overlap.
		Actor actor = new Actor();
		actor.setBounds(0, 0, 848, 480);
		actor.setName(touchActor.getName());
		group.addActor(actor);
	}

	/**
	 * 根据礼包类型获得不同的礼包界面
	 * 
	 * @param giftType
	 *            礼包类型
	 * @return 礼包界面
	 */
	public Group getGift(gift giftType) {
		
		// Reset for every new panel so the listener accepts touches again after an earlier pack
		// was bought.
		isSend = false;
		MyNormalMapScreen.isCanMove = false; // 礼包界面时不能移动
		group = new Group();
		group1 = new Group();
		// Touches on any child bubble up to this listener, and touchUp uses event.getTarget to
		// find which child was hit.
		group.addListener(new MyInputListener());

		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyGamePlayData.mengBanColor);

		MyImage image_panel = null;
		MyImage image_label = null;
		MyImage image_labelPrice = null;
		MyImage image_labelDescrible = null;
		MyImgButton button_buy = null;
		MyImgButton button_cancel = null;
		MyImgButton button_x = null;
		GNumSprite num_cost = null;
		SpineActor spine_role = null;
		Label label = null;

		// 按礼包id索引的价格(元)
		float[] price = new float[16];
		price[0] = 2f;
		price[1] = 6f;
		price[2] = 15f;
		price[3] = 25f;
		price[4] = 30f;
		// Depends on MySwitch.isYiFen: 0.1 when it is 0, 0.01 otherwise.
		price[5] = MySwitch.isYiFen == 0 ? 0.1f : 0.01f;
		price[6] = 15f;
		price[7] = 0.1f;
		price[8] = 2f;
		price[9] = 8;
		price[10] = 20;
		price[11] = 10;
		price[12] = 30;
		price[13] = 14;
		price[14] = 21;
		price[15] = 28;

		// Stays -1 for the packs that never assign an id: fslb, xslb and hdlb.
		int id = -1;

		String lqOrgm = "领取";

		switch (giftType) {
		case czlb:// 充值礼包
			MyCoverScreen.isShowCZLB = true;
			// 充值礼包:先查看是否要显示新版礼包
			if (GameSpecial.isShowNewLB && GameSpecial.isAddLB) {
				switch(GameSpecial.giftType){
				case 0:
					id = 13;
					image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT44),
							424, 210, 4);
					image_label = new MyImage(
							MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT40), 255, 235,
							4);
					
					button_buy = new MyImgButton(
							MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410,
							"giftBuy" + giftType,4);
					spine_role = new SpineActor(MyUITools.roleInset[4]);
					spine_role.setScale(0.8f);
					spine_role.setPosition(640, 245);
					spine_role.setAnimation(0, "animation", true);

					break;
				case 1:
					id = 14;
					image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT43),
							424, 210, 4);
					image_label = new MyImage(
							MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT41), 255, 235,
							4);
					
					button_buy = new MyImgButton(
							MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410,
							"giftBuy" + giftType,4);
					spine_role = new SpineActor(MyUITools.roleInset[4]);
					spine_role.setScale(0.8f);
					spine_role.setPosition(640, 245);
					spine_role.setAnimation(0, "animation", true);

					break;
				case 2:
					id = 15;
					image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT45),
							424, 225, 4);
					image_label = new MyImage(
							MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT42), 255, 235,
							4);
					
					button_buy = new MyImgButton(
							MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410,
							"giftBuy" + giftType,4);
					
					spine_role = new SpineActor(MyUITools.roleInset[4]);
					spine_role.setScale(0.8f);
					spine_role.setPosition(640, 245);
					spine_role.setAnimation(0, "animation", true);

					break;
				}
			} else {
				id = 3;
				// Falls back to role 4 when all five roles are owned; otherwise the first unowned
				// role is the one shown in the Spine animation.
				int role = 4;// 角色
				for (int i = 0; i < 5; i++) {
					if (!MyData.gameData.getRolePurchased()[i]) {
						role = i;
						MyCharacter.roleData.get(role).getBuyCost();
						break;
					}
				}

				image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT06),
						424, 210, 4);
				image_label = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT07), 108, 200,
						4);
				button_buy = new MyImgButton(
						MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410,
						"giftBuy" + giftType,4);
				spine_role = new SpineActor(MyUITools.roleInset[role]);
				spine_role.setPosition(650, 250);
				spine_role.setAnimation(0, "animation", true);
			}

			break;
		
		case fslb:// 福神礼包
			image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT11),
					424, 210, 4);
			image_label = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT12), 550, 315,
					4);
			button_buy = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT22),
					424, 410, "giftBuy" + giftType,
					4);
			spine_role = new SpineActor(MyUITools.mountInset[2]);
			spine_role.setScale(1.3f);
			spine_role.setFlip(true, false);
			spine_role.setPosition(650, 300);
			spine_role.setAnimation(0, "animation", true);
			break;
		case hhlb:// 火凤凰礼包
			if (GameSpecial.isShowNewLB && GameSpecial.isAddLB) {
				switch(GameSpecial.giftType){
				case 0:
					id = 13;
					image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT44),
							424, 210, 4);
					image_label = new MyImage(
							MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT40), 255, 235,
							4);
					
					button_buy = new MyImgButton(
							MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410,
							"giftBuy" + giftType,4);
					spine_role = new SpineActor(MyUITools.roleInset[4]);
					spine_role.setScale(0.8f);
					spine_role.setPosition(640, 245);
					spine_role.setAnimation(0, "animation", true);

					break;
				case 1:
					id = 14;
					image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT43),
							424, 210, 4);
					image_label = new MyImage(
							MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT41), 255, 235,
							4);
					
					button_buy = new MyImgButton(
							MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410,
							"giftBuy" + giftType,4);
					spine_role = new SpineActor(MyUITools.roleInset[4]);
					spine_role.setScale(0.8f);
					spine_role.setPosition(640, 245);
					spine_role.setAnimation(0, "animation", true);

					break;
				case 2:
					id = 15;
					image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT45),
							424, 225, 4);
					image_label = new MyImage(
							MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT42), 255, 235,
							4);
					
					button_buy = new MyImgButton(
							MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410,
							"giftBuy" + giftType,4);
					
					spine_role = new SpineActor(MyUITools.roleInset[4]);
					spine_role.setScale(0.8f);
					spine_role.setPosition(640, 245);
					spine_role.setAnimation(0, "animation", true);

					break;
				}
			} else {
			// Falls back to mount 2 with no price images when both mounts are owned. Otherwise the
			// first unowned mount is shown with its buy cost drawn as a number rotated by -17, and
			// the description image depends on whether that mount is slot 2.
			int role = 2;// 坐骑
			int cost = 0;
			boolean isShowText1 = false;
			id = 4;
			for (int i = 1; i < 3; i++) {
				if (!MyData.gameData.getMountPurchased()[i]) {
					role = i;
					cost = MyMount.mountData.get(role).getBuyCost();
					isShowText1 = true;
					break;
				}
			}

			image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT16),
					424, 210, 4);
			image_label = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT17), 255, 235,
					4);
			

			if (isShowText1) {

				image_labelPrice = new MyImage(
						MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT18), 575, 330,
						4);
				image_labelDescrible = new MyImage(
						MyAssetsTools.getRegion(role == 2 ? PAK_ASSETS.IMG_GIFT34
								: PAK_ASSETS.IMG_GIFT13), 570, 300, 4);

				num_cost = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT26), cost,
						"", -4,4);
				num_cost.setPosition(575, 335);
				num_cost.setRotation(-17);
			}
			
			button_buy = new MyImgButton(
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410,
					"giftBuy" + giftType,4);
			spine_role = new SpineActor(MyUITools.mountInset[role]);
			spine_role.setPosition(600, 250);
			spine_role.setAnimation(0, "animation", true);
		}
			
			break;
		case xylb:// 修炼礼包
			id = 6;
			image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT27),
					424, 210, 4);
			image_label = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT28), 255, 235,
					4);
			image_labelPrice = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT29), 600,
					335, 4);
			
			button_buy = new MyImgButton(
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410,
					"giftBuy" + giftType,4);
			spine_role = new SpineActor(MyUITools.roleInset[5]);
			spine_role.setFlipX(true);
			spine_role.setScale(0.8f);
			spine_role.setPosition(595, 245);
			spine_role.setAnimation(0, "animation", true);
			break;
		case xslb:
			id = -1;
			image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT30),
					424, 210, 4);
			image_label = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT31), 500, 300,
					4);
			
			button_buy = new MyImgButton(
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410,
					"giftBuy" + giftType,4);
			spine_role = new SpineActor(MyUITools.roleInset[3]);
			spine_role.setPosition(650, 230);
			spine_role.setAnimation(0, "animation", true);
			
			break;
		case jglb:// 金刚礼包
			id = 9;
			image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT19),
					424, 210, 4);
			image_label = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT20), 255, 235,
					4);
			
			button_buy = new MyImgButton(
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410,
					"giftBuy" + giftType,4);

			spine_role = new SpineActor(MyUITools.roleInset[9]);
			spine_role.setPosition(620, 250);
			spine_role.setAnimation(0, "animation", true);
			break;
		case scfhlb:// 生存复活礼包
			id = 7;
			image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT09),
					424, 210, 4);
			image_label = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT10), 255, 235,
					4);
			
			button_buy = new MyImgButton(
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410,
					"giftBuy" + giftType,4);

			spine_role = new SpineActor(MyUITools.roleInset[7]);
			spine_role.setPosition(630, 240);
			spine_role.setAnimation(0, "animation", true);
			break;

		case ydfhlb:// 元旦复活礼包
			id = 8;
			image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT32),
					424, 210, 4);
			image_label = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT33), 255, 235,
					4);
			
			button_buy = new MyImgButton(
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410,
					"giftBuy" + giftType,4);
			spine_role = new SpineActor(MyUITools.roleInset[8]);
			spine_role.setPosition(630, 220);
			spine_role.setAnimation(0, "animation", true);
			
			break;

		case tylb:// 体验礼包
			id = 5;
			image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT24),
					424, 210, 4);
			image_label = new MyImage(
					MyAssetsTools.getRegion(
							MySwitch.isYiFen == 0 ? PAK_ASSETS.IMG_GIFT10
									: PAK_ASSETS.IMG_GIFT25), 255, 235,
					4);
			
			button_buy = new MyImgButton(
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410,
					"giftBuy" + giftType,4);
			spine_role = new SpineActor(MyUITools.roleInset[6]);
			spine_role.setPosition(600, 220);
			spine_role.setAnimation(0, "animation", true);
			break;
			
			//活动
		case hdlb:
			id = -1;
			image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT36),
					424, 210, 4);
			
			
			button_buy = new MyImgButton(
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT22),
					424, 410, "giftBuy" + giftType,4);
			break;
			
		case huolilb:// 活力礼包
			id = 13;
			image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT44),
					424, 210, 4);
			image_label = new MyImage(
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT40), 255, 235,
					4);
			
			button_buy = new MyImgButton(
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410,
					"giftBuy" + giftType,4);
			spine_role = new SpineActor(MyUITools.roleInset[4]);
			spine_role.setScale(0.8f);
			spine_role.setPosition(640, 245);
			spine_role.setAnimation(0, "animation", true);

			break;	
			

			
		case changwanlb:// 畅玩礼包
			id = 14;
			image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT43),
					424, 210, 4);
			image_label = new MyImage(
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT41), 255, 235,
					4);
			
			button_buy = new MyImgButton(
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410,
					"giftBuy" + giftType,4);
			spine_role = new SpineActor(MyUITools.roleInset[4]);
			spine_role.setScale(0.8f);
			spine_role.setPosition(640, 245);
			spine_role.setAnimation(0, "animation", true);

			break;
			
		case zhizunlb:// 至尊礼包
			id = 15;
			image_panel = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT45),
					424, 225, 4);
			image_label = new MyImage(
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT42), 255, 235,
					4);
			
			button_buy = new MyImgButton(
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 320, 410,
					"giftBuy" + giftType,4);
			
			spine_role = new SpineActor(MyUITools.roleInset[4]);
			spine_role.setScale(0.8f);
			spine_role.setPosition(640, 245);
			spine_role.setAnimation(0, "animation", true);
			
			break;
		}

		// hdlb and fslb keep their own buy button at x 424 and get no cancel, close or replacement
		// button.
		if (giftType == gift.hdlb || giftType==gift.fslb) { // 活动礼包和福神礼包不加其他按钮
			// ignore
		} else {
			// 根据参数来显示不同的确定按钮
			switch (GameSpecial.button) {
			case 0: // cancel
				button_cancel = new MyImgButton(
						MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON46), 555, 410,
						"giftCancel",4);
							break;
			case 1: // next
				button_buy = new MyImgButton(
						MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON54), 555, 410,
						"giftBuy" + giftType,4);
				button_x = new MyImgButton(
						MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT15),
						GameSpecial.addgetRightTop?325:535, 90, "giftX",4);
				break;
			case 2: // buy
				button_buy = new MyImgButton(
						MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 555, 410,
						"giftBuy" + giftType,4);
				button_x = new MyImgButton(
						MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT15),
						GameSpecial.addgetRightTop?325:535, 90, "giftX",4);
				break;
			}
		}

		// The mask goes into group1 first, so it is drawn beneath everything in group.
		group1.addActor(mengban);
		
		
		if (GameSpecial.hitAnyWhere) {
			touchAnyWhere(button_buy);
		}
		
		
		// The order of the addActor calls sets both drawing order and hit priority: later actors
		// are drawn on top and receive touches first where they overlap.
		group.addActor(image_panel); //面板
		


		if (spine_role != null) {
			group.addActor(spine_role); //添加角色
		}

		if (button_x != null) {
			if (GameSpecial.delay) {
				addAphleAction(button_x);
			}
			group.addActor(button_x); //取消
		}
		// 加一个右上角的确认
		if (GameSpecial.addgetRightTop&&giftType!=gift.hdlb) { //如果是活动礼包就不显示
			// 确定按钮
			MyImgButton button_y = new MyImgButton(
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_GIFT35), 535, 90,
					button_buy.getName(),4);
			group.addActor(button_y);
		}

		if (image_label != null) {
			// GameSpecial.price chooses the caption: 0 shows the label image, 1 shows nothing, and
			// 2 builds a text line from price[id] instead. For jglb, id 9 gives price 8, and float
			// concatenation prints it as "8.0". The verb changes to 购买 when MySwitch.isCaseA is 2
			// or 5.
			switch (GameSpecial.price) {
			case 0: // 显示礼包标签
				group.addActor(image_label);
				break;
			case 1: // 不显示
				break;
			case 2: // 支付提示文字
				if (MySwitch.isCaseA == 2 || MySwitch.isCaseA == 5) {
					lqOrgm = "购买";
				}

				label = new Label("点击" + lqOrgm + "立即支付"
						+ price[id] + "元，客服电话：4001234567", new Label.LabelStyle(
						MyAssets.font,
						MySwitch.isCaseA == 5 ? Color.YELLOW
								: MyUITools.color_price));
				// Centres the text on x 424 and places its top edge 10 units below y 480, since
				// scene2d measures y upward from the bottom.
				label.setPosition(
						424
								- label.getWidth() / 2, 480
								- label.getHeight() - 10);
				break;
			}
		}

		if (image_labelPrice != null) {
			group.addActor(image_labelPrice);
		}

		if (image_labelDescrible != null) {
			group.addActor(image_labelDescrible);
		}

		if (num_cost != null) {
			group.addActor(num_cost);
		}

		group.addActor(button_buy);

		if (button_cancel != null) {
			group.addActor(button_cancel);
		}
		
		// 支付提示文字
		if (label != null) {
			group.addActor(label);
		}
		
		// Places the guiding finger particle at the buy button's position inside the panel.
		if (GameSpecial.hand) {
			MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_TEACH_FINGER).create(button_buy.getX(), button_buy.getY(), group);
		}
		

		// 粒子效果
		GEffectGroup effectGift = new GEffectGroup();
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_JIFEIDIAN_FLASH).create(424, 240, effectGift);
		group.addActor(effectGift);
		
		// 礼包panel显示的动画:放大显示
		group.setScale(0);
		// The origin is the centre of the 848 by 480 area, so the panel grows from the middle;
		// swingOut overshoots slightly before settling at scale 1 after 0.3 s.
		group.setOrigin(424, 480 / 2);
		group.addAction(Actions.scaleTo(1, 1, 0.3f, Interpolation.swingOut));
		group1.addActor(group);

		// Callers get group1, so adding it to a stage brings in both the mask and the animated
		// panel.
		return group1;
	}

	/**
	 * 礼包界面缩小消失后移除
	 */
	public static void free() {
		// Plays the opening animation in reverse, then runs the removal once, because act returns
		// true on its first call. The removal reads the static fields when it runs, so the
		// previous panel's close animation should finish before getGift is called again and
		// replaces them.
		Action action = Actions.scaleTo(0, 0, 0.3f, Interpolation.swingIn);
		GSimpleAction clearAction = new GSimpleAction() {
			@Override
			public boolean act(float delta) {
				group.remove();
				group.clear();
				group1.remove();
				group1.clear();
				return true;
			}
		};
		group.addAction(Actions.sequence(action, clearAction));

	}

	/**
	 * Empty hooks, reached only through notifySuccess and notifyFail.
	 */
	public void sendSuccess() {
		
	}

	public void sendFail() {
		
	}

	/**
	 * Uses the instance stored in me by the constructor, so one MyGift must already exist.
	 */
	public static void notifySuccess() {
		me.sendSuccess();
	}

	public static void notifyFail() {
		me.sendFail();
	}

	class MyInputListener extends InputListener {

		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer,
				int button) {
			// Accepts only the first pointer, and only until a buy has been sent. Scene2d sends
			// touchUp only for touches whose touchDown returned true, so touchUp sees pointer 0
			// and nothing after isSend is set.
			return !isSend && pointer == 0;
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			Actor tempActor = event.getTarget();
			String index = tempActor.getName();
			// Actors without a name, such as the mask, particles and images, return here without
			// any effect.
			if (index == null || pointer > 1)
				return;
			if (index.contains("giftBuy")) {
				// substring(7) drops the seven-character "giftBuy" prefix, so "giftBuyjglb" yields
				// "jglb", which is then compared with each pack name in turn.
				System.out.println(index.substring(7, index.length()));
				if (index.substring(7, index.length()).equals("scfhlb")) {
					// 生存复活礼包
					GMessage.send(GMessage.PP_SCFHLB);
				} else if (index.substring(7, index.length()).equals("ydfhlb")) {
					// 元旦复活礼包
					GMessage.send(GMessage.PP_YDFHLB);
				} else if (index.substring(7, index.length()).equals("jglb")) {
					// 金刚礼包
					GMessage.send(GMessage.PP_JGLB);
				} else if (index.substring(7, index.length()).equals("czlb")) {
					if(GameSpecial.isAddLB && GameSpecial.isShowNewLB){
						// 新版礼包
						switch(GameSpecial.giftType){
						case 0:
							GMessage.send(GMessage.PP_HUOLILB);
							break;
						case 1:
							GMessage.send(GMessage.PP_CHANGWANLB);
							break;
						case 2:
							GMessage.send(GMessage.PP_ZHIZUNLB);
							break;
						}
					}else{
						// 充值礼包
						GMessage.send(GMessage.PP_CZLB);
					}
				} else if (index.substring(7, index.length()).equals("fslb")) {
					// 福神礼包
					GSound.playSound(PAK_ASSETS.SOUND_GONGXININ);
					// fslb sends no purchase message and grants nothing here; it only plays the
					// sound and shows the hint.
					MyHit.hint("恭喜你获得福神礼包", Color.WHITE, 25);
				} else if (index.substring(7, index.length()).equals("hhlb")) {
					if(GameSpecial.isAddLB && GameSpecial.isShowNewLB){
						// 新版礼包
						switch(GameSpecial.giftType){
						case 0:
							GMessage.send(GMessage.PP_HUOLILB);
							break;
						case 1:
							GMessage.send(GMessage.PP_CHANGWANLB);
							break;
						case 2:
							GMessage.send(GMessage.PP_ZHIZUNLB);
							break;
						}
					}else{
						// 火凤凰礼包
						GMessage.send(GMessage.PP_HHLB);
					}
				} else if (index.substring(7, index.length()).equals("xylb")) {
					// 修炼礼包
					GMessage.send(GMessage.PP_XYLB);
				} else if (index.substring(7, index.length()).equals("tylb")) {
					// 体验礼包
					GMessage.send(GMessage.PP_TYLB);
				} else if (index.substring(7, index.length()).equals("huolilb")) {
					// 活力礼包
					GMessage.send(GMessage.PP_HUOLILB);
				}else if (index.substring(7, index.length()).equals("changwanlb")) {
					// 畅玩礼包
					GMessage.send(GMessage.PP_CHANGWANLB);
				}else if (index.substring(7, index.length()).equals("zhizunlb")) {
					// 至尊礼包
					GMessage.send(GMessage.PP_ZHIZUNLB);
				}
				else if (index.substring(7, index.length()).equals("hdlb")) {
					// 活动礼包
					GSound.playSound(PAK_ASSETS.SOUND_GONGXININ);
					MyHit.hint("恭喜你获得新春礼包", Color.WHITE, 25);
					// hdlb is granted directly, without a purchase message, and addHDLB also
					// records that it was collected.
					MyGift.addHDLB();
				}
				// Runs for every name containing "giftBuy", including one whose suffix matched no
				// branch. Setting isSend blocks further touches while free plays the closing
				// animation, and map movement is enabled again.
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				isSend = true;
				MyGift.free();
				MyNormalMapScreen.isCanMove = true;
			}
			// The cancel and close path leaves isSend false. It sets MyRevive.isStop, restarts the
			// pause countdown when isGamePause is set, and clears the cover and new-pack flags, so
			// later czlb or hhlb panels use their default layout until GameSpecial.isShowNewLB is
			// set again.
			if (index.equals("giftCancel") || index.equals("giftX")) {
				GSound.playSound(PAK_ASSETS.SOUND_U_CANCEL);
				MyRevive.isStop = true;
				MyGift.free();
				if (isGamePause) {
					MyGamePause.daojishi();
				}
				MyNormalMapScreen.isCanMove = true;
				MyCoverScreen.isCanback = false;
				MyCoverScreen.isShowCZLB  = false;
				GameSpecial.isShowNewLB = false;
				GameSpecial.isCZorHH = 0;
			}
		}
	}

}
