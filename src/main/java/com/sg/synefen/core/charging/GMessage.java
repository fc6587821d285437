/*
 * Holds the billing point IDs and handles purchase results. send() stores the ID in the static
 * payIndex and asks GMain.payInter to bill it. postResult() moves the answer onto the game thread.
 * sendSuccess() grants the goods chosen by payIndex, adds the spent amount, saves the record, and
 * shows a hint and sound. sendFail() may bill once more in continuous-pop mode. Otherwise it
 * undoes per-item UI state, shows a failure hint and resets GameSpecial flags. Both handlers read
 * payIndex when they run, so a send() in between changes which item is handled.
 */
package com.sg.synefen.core.charging;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.sg.synefen.GMain;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.record.GRecord;
import com.sg.synefen.gameLogic.message.GameSpecial;
import com.sg.synefen.gameLogic.playScene.MyIndiana;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.ui.group.MyFunctionBar;
import com.sg.synefen.gameLogic.ui.group.MyGift;
import com.sg.synefen.gameLogic.ui.group.MyHit;
import com.sg.synefen.gameLogic.ui.group.MyRevive;
import com.sg.synefen.gameLogic.ui.screen.MyCornucopiaScreen;
import com.sg.synefen.gameLogic.ui.screen.MyCoverScreen;
import com.sg.synefen.gameLogic.ui.screen.MyLuckyDrawScreen;
import com.sg.synefen.gameLogic.ui.screen.MyPropScreen;

/**
 * 计费消息内容
 * */
public class GMessage {
	/**
	 * There are sixteen IDs, 0 to 15, the same count as the codes in pP_jd. sendSuccess and
	 * sendFail switch on these values.
	 */
	public final static byte PP_DIAMOND1 = 0;// 首充20钻
	public final static byte PP_DIAMOND2 = 1;// 首充65钻
	public final static byte PP_DIAMOND3 = 2;// 首充180钻
	public final static byte PP_CZLB = 3;// 充值礼包
	public final static byte PP_HHLB = 4;// 欢迎礼包
	public final static byte PP_TYLB = 5;
	public final static byte PP_XYLB = 6;// 限时礼包
	public final static byte PP_SCFHLB = 7;// 首冲复活礼包
	public final static byte PP_YDFHLB = 8;// 月度复活礼包
	public final static byte PP_JGLB = 9;// 绝杀礼包
	public final static byte PP_GGLB = 10;// 高端礼包
	public final static byte PP_VIPSILVER = 11;// 白银VIP
	public final static byte PP_VIPGOLD = 12;// 黄金VIP
	public final static byte PP_HUOLILB = 13;// 活力礼包
	public final static byte PP_CHANGWANLB = 14;// 畅玩礼包
	public final static byte PP_ZHIZUNLB = 15;// 至尊礼包

	public static int payIndex;// 计费项目ID
	/**
	 * 0 means no retry has been made for the current purchase. sendFail sets it to 1 when it bills
	 * again, and clears it after a second failure or on success.
	 */
	public static int buyFirst;
	public static boolean isJinlibackView = false;
	public String[] pP_jd = { "001", "002", "003", "004", "005", "006",
			"007", "008", "009", "010", "011", "012", "013", "014", "015",
			"016" };// 计费代码
	/***************************************************/

	public static void send(int id) {// 发送计费
		payIndex = id;
		// GMain.payInter must be set before any purchase is sent.
		GMain.payInter.send(payIndex);
	}

	/** Hands a purchase's answer to the game thread: sendSuccess() when paid, else sendFail(). */
	public static void postResult(final boolean isPaid) {
		// postRunnable runs the handler on the game loop thread, where the UI and game data are
		// used.
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				if (isPaid) {
					sendSuccess();
				} else {
					sendFail();
				}
			}
		});
	}

	public static void sendSuccess() {// 计费成功
		// The y of the success hint. Failures show theirs at 75.
		float hintY = 25;
		String str = null;
		// A payIndex that no case matches grants nothing. The turntable count, save, hint and
		// sound below still run.
		switch (payIndex) {
		// 首充20钻
		case PP_DIAMOND1:
			str = "获得钻石X20";
			MyGift.addDiamond20();
			// The amount added per item is fixed in each case, for example 2 for the 20-diamond
			// pack.
			MyData.gameData.addSpendRMBs(2);
			break;

		// 首充65钻
		case PP_DIAMOND2:
			str = "获得钻石X65";
			MyGift.addDiamond65();
			MyData.gameData.addSpendRMBs(6);
			break;

		// 首充180钻
		case PP_DIAMOND3:
			str = "获得钻石X180";			
			MyGift.addDiamond180();
			MyData.gameData.addSpendRMBs(15);
			break;

		// 充值礼包
		case PP_CZLB:
			MyGift.addCZLB();
			str = MyGift.hintText;
			MyData.gameData.addSpendRMBs(25);
			// The gift screen is notified only when the player is in the treasure hunt or the
			// start gift and not in the tutorial. The cover flags are cleared either way.
			if (MyIndiana.isIndiana || MyPropScreen.isStartLB) {// 若在夺宝
																// 或或者主场景资源礼包
				if (MyGift.isNotNew) {// 若不是新手引导阶段
					MyPropScreen.isStartLB = false;
					MyGift.notifySuccess();// 通知夺宝计费成功
				}
			}
			MyCoverScreen.isCanback = false;
			MyCoverScreen.isShowCZLB = false;
			break;

		// 欢迎礼包
		case PP_HHLB:
			MyGift.addHHLB();
			str = MyGift.hintText;
			MyData.gameData.addSpendRMBs(30);
			break;

		case PP_TYLB:
			str = "获得护盾X1,钻石X15,金币X1500";
			MyData.gameData.addSpendRMBs(1);
			MyGift.addTYLB();
			// The function bar's gift actor and button are removed and the gift is marked as
			// taken. The record is saved at once so the flag persists.
			MyFunctionBar.actor_xiangyaolb.remove();
			MyFunctionBar.button_xiangyaolb.remove();
			MyData.gameData.setGetTYLB(true);
			GRecord.writeRecord(0, MyData.gameData);
			break;

		// 限时礼包
		case PP_XYLB:
			MyData.gameData.addSpendRMBs(15);
			MyGift.addXYLB();
			str = MyGift.hintText;
			break;

		// 首冲复活礼包
		case PP_SCFHLB:
			MyData.gameData.addSpendRMBs(1);
			MyData.gameData.addReviveNum();
			str = "获得护盾X1,终极冲刺X1,立即复活";
			MyGift.addSCFHLB();
			// Each revive pack adds to the revive count, frees the pending revive from MyRank,
			// then revives the player.
			MyRank.revive.free();
			MyRevive.revive();
			break;

		// 月度复活礼包
		case PP_YDFHLB:
			MyData.gameData.addSpendRMBs(2);
			MyData.gameData.addReviveNum();
			str = "获得终极冲刺X1,生命接力X1,钻石X10,立即复活";
			MyRank.revive.free();
			MyGift.addYDFHLB();
			MyRevive.revive();
			break;

		// 绝杀礼包
		case PP_JGLB:
			MyData.gameData.addSpendRMBs(8);
			MyData.gameData.addReviveNum();
			str = "获得护盾X2,生命接力X1,终极冲刺X1,钻石X50,立即复活";
			MyRank.revive.free();
			MyGift.addJGLB();
			MyRevive.revive();
			break;

		// 高端礼包
		case PP_GGLB:
			MyData.gameData.addSpendRMBs(20);
			str = "获得钻石X200,金币X5000,护盾X5,终极冲刺X5,开局冲刺X10";
			MyGift.addGGLB();
			MyLuckyDrawScreen.buyGGLB();
			break;

		case PP_VIPSILVER:
			MyData.gameData.addSpendRMBs(10);
			str = "限时15天,每日领取钻石X58,金币X588,进阶芯片X2";
			MyGift.addVIPSilver();
			MyCornucopiaScreen.buyVIPSilver();
			MyCornucopiaScreen.refreshLabel();
			break;

		case PP_VIPGOLD:
			MyData.gameData.addSpendRMBs(30);
			str = "限时30天,每日领取钻石X100,金币X1888,进阶芯片X5";
			MyGift.addVIPGold();
			MyCornucopiaScreen.buyVIPGold();
			MyCornucopiaScreen.refreshLabel();
			break;
		case PP_HUOLILB:
			str = "获得150钻石,2888金币,生命接力x2,终极冲刺x5";
			MyData.gameData.addSpendRMBs(14);
			MyGift.addHUOLILB();
			// The record is saved here and again after the switch, once the turntable count has
			// been added.
			GRecord.writeRecord(0, MyData.gameData);
			// The follow-up depends on isCZorHH. CZLB acts like the PP_CZLB case and GGLB like the
			// scratch card, while any other value does nothing more.
			switch (GameSpecial.isCZorHH) {
			case GameSpecial.CZLB:// 若在夺宝，或者主场景资源礼包
				if (MyIndiana.isIndiana || MyPropScreen.isStartLB) {// 若在夺宝
					if (MyGift.isNotNew) {// 若不是新手引导阶段

						MyPropScreen.isStartLB = false;
						MyGift.notifySuccess();// 通知夺宝计费成功

					}
				}
				MyCoverScreen.isCanback = false;
				MyCoverScreen.isShowCZLB = false;
				break;
			case GameSpecial.GGLB:// 刮刮乐
				MyLuckyDrawScreen.buyGGLB();
				break;
			}
			break;
		case PP_CHANGWANLB:
			str = "获得250钻石,5888金币,开局冲刺x10,护盾x5,终极冲刺x5";
			MyData.gameData.addSpendRMBs(21);
			MyGift.addCHANGWANLB();
			GRecord.writeRecord(0, MyData.gameData);
			switch (GameSpecial.isCZorHH) {
			case GameSpecial.CZLB:// 若在夺宝，或者主场景资源礼包
				if (MyIndiana.isIndiana || MyPropScreen.isStartLB) {// 若在夺宝
					if (MyGift.isNotNew) {// 若不是新手引导阶段

						MyPropScreen.isStartLB = false;
						MyGift.notifySuccess();// 通知夺宝计费成功

					}
				}
				MyCoverScreen.isCanback = false;
				MyCoverScreen.isShowCZLB = false;
				break;

			case GameSpecial.GGLB:
				MyLuckyDrawScreen.buyGGLB();
				break;
			}
			break;
		case PP_ZHIZUNLB:
			str = "获得400钻石,8888金币,体力x10,终极冲刺x10,护盾x10,生命接力x10";
			MyData.gameData.addSpendRMBs(28);
			MyGift.addZHIZUNLB();
			GRecord.writeRecord(0, MyData.gameData);
			switch (GameSpecial.isCZorHH) {
			case GameSpecial.CZLB:// 若在夺宝，或者主场景资源礼包
				if (MyIndiana.isIndiana || MyPropScreen.isStartLB) {// 若在夺宝
					if (MyGift.isNotNew) {// 若不是新手引导阶段

						MyPropScreen.isStartLB = false;
						MyGift.notifySuccess();// 通知夺宝计费成功

					}
				}
				MyCoverScreen.isCanback = false;
				MyCoverScreen.isShowCZLB = false;
				break;
			case GameSpecial.GGLB:// 刮刮乐
				MyLuckyDrawScreen.buyGGLB();

				break;
			}
			break;
		}
		// 月度转盘
		MyData.gameData.addMoonTurntable(1);
		GRecord.writeRecord(0, MyData.gameData);
		// 界面提示
		MyHit.hint(str, Color.WHITE, hintY);
		// 音效
		GSound.playSound(PAK_ASSETS.SOUND_GONGXININ);
		// Clearing buyFirst means the next purchase's first failure will again trigger one retry.
		buyFirst = 0;
	}

	/**
	 * 计费失败
	 * */
	public static void sendFail() {
		// 连续弹出模式下，首次失败后再计费一次
		System.out.println(GameSpecial.continuousPop + "====axiba" + GameSpecial.isSimId);
		// Example: with continuousPop true and isSimId 0, the first failure sets buyFirst to 1 and
		// bills again with no hint. A second failure resets buyFirst to 0 and goes on to the
		// normal handling.
		if (GameSpecial.continuousPop && GameSpecial.isSimId == 0) {
			if (buyFirst == 0) {
				buyFirst = 1;
				GMain.payInter.send(payIndex);// 再次计费,
				return;
			} 
			buyFirst = 0;
			
		}
		switch (payIndex) {
		// 充值礼包计费返回后的处理
		case PP_CZLB:
			if (MyIndiana.isIndiana || MyPropScreen.isStartLB) {// 若在夺宝
																// 或或者主场景资源礼包
				if (MyGift.isNotNew) {// 若不是新手引导阶段
					MyPropScreen.isStartLB = false;
					MyGift.notifyFail();// 通知夺宝礼包计费失败
				}
			}
			MyCoverScreen.isCanback = false;
			MyCoverScreen.isShowCZLB = false;
			break;

		// 复活礼包计费返回后的处理
		case PP_SCFHLB:
			// A failed revive pack sets MyRevive.isStop.
			MyRevive.isStop = true;
			break;

		case PP_YDFHLB:
			MyRevive.isStop = true;
			break;

		case PP_JGLB:
			MyRevive.isStop = true;
			break;

		case PP_HUOLILB:
		case PP_CHANGWANLB:
		case PP_ZHIZUNLB:
			// Cases CZLB and GGLB repeat the common tail below and return, so it runs only once.
			// Other isCZorHH values break to the tail.
			switch (GameSpecial.isCZorHH) {
			case GameSpecial.CZLB:// 若在夺宝，或者主场景资源礼包
				if (MyIndiana.isIndiana || MyPropScreen.isStartLB) {// 若在夺宝
					if (MyGift.isNotNew) {// 若不是新手引导阶段

						MyPropScreen.isStartLB = false;
						MyGift.notifyFail();// 通知夺宝礼包计费失败
					}
				}
				MyCoverScreen.isCanback = false;
				MyCoverScreen.isShowCZLB = false;
				
				MyHit.hint("购买失败", Color.WHITE, 75);
				
				GameSpecial.isShowNewLB = false;
				GameSpecial.isCZorHH = 0;
				
				return;
			case GameSpecial.GGLB:// 刮刮乐
				MyLuckyDrawScreen.buyGGLB();
				
				MyHit.hint("购买失败", Color.WHITE, 75);
				
				GameSpecial.isShowNewLB = false;
				GameSpecial.isCZorHH = 0;
				return;
			}
			break;

		case PP_GGLB:
			// buyGGLB() runs on failure as well, the same call sendSuccess makes.
			MyLuckyDrawScreen.buyGGLB();
			break;
		}
		
		
		// The common tail shows the failure hint at y 75 and clears isShowNewLB and isCZorHH.
		MyHit.hint("购买失败", Color.WHITE, 75);
		
		GameSpecial.isShowNewLB = false;
		GameSpecial.isCZorHH = 0;
	}
}
