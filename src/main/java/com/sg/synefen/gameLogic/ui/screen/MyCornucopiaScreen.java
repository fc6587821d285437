/*
 * Runs the two VIP cards. The buy buttons send purchase codes through GMessage, and when a
 * purchase succeeds the static buyVIPSilver or buyVIPGold clears that card's daily-taken flag and
 * saves. The get buttons pay a card's fixed daily reward only if the card is bought and not yet
 * taken today. The static shown points at the live instance, so the static refreshLabel can update
 * the status text from the static purchase hooks and from pay().
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.charging.GMessage;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.record.GRecord;
import com.sg.synefen.gameLogic.ui.group.MyHit;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * The VIP cards: the silver week card (15 days) and the gold month card (30 days) are bought
 * here, and each day of a card pays its reward once.
 */
public class MyCornucopiaScreen extends MyMenuBarScreen {
	/**
	 * Set in initPage() and cleared in dispose(), so refreshLabel never touches a screen that has
	 * been left.
	 */
	private static MyCornucopiaScreen shown;
	private Label label_state;

	@Override
	protected MyUITools.ScreenID getScreenID() {
		return MyUITools.ScreenID.MyCornucopia;
	}

	@Override
	protected void initPage() {
		page.addActor(new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GONGGAO001), 424, 260, 4));
		page.addActor(new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 274, 330, "buyWeek", 4));
		page.addActor(new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON21), 274, 400, "getWeek", 4));
		page.addActor(new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON54), 574, 330, "buyMonth", 4));
		page.addActor(new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON21), 574, 400, "getMonth", 4));
		label_state = new Label("", new Label.LabelStyle(MyAssets.font, Color.WHITE));
		page.addActor(label_state);
		// Must be set before refreshLabel(), which returns early while shown is null.
		shown = this;
		refreshLabel();
	}

	@Override
	public void dispose() {
		shown = null;
		super.dispose();
	}

	/** A bought week card pays from today. */
	public static void buyVIPSilver() {
		MyData.gameData.setWeekGet(false);
		// Record slot 0 holds the game data, so the cleared flag survives a restart.
		GRecord.writeRecord(0, MyData.gameData);
	}

	/** A bought month card pays from today. */
	public static void buyVIPGold() {
		MyData.gameData.setMonthGet(false);
		GRecord.writeRecord(0, MyData.gameData);
	}

	/** Shows the cards' days and today's rewards, when this screen is shown. */
	public static void refreshLabel() {
		// When this screen is not shown, the purchase hooks still save but skip the label update.
		if (shown == null) {
			return;
		}
		MyData.GameData data = MyData.gameData;
		// Builds two lines; for example, a bought week card with 12 days left and today's reward
		// taken gives "白银VIP: 剩余12天 今日已领取", and an unbought card shows only "未开通".
		shown.label_state.setText("白银VIP: " + (data.isBuyWeek() ? "剩余" + data.getWeekTime() + "天"
				+ (data.isWeekGet() ? " 今日已领取" : "") : "未开通") + "\n黄金VIP: "
				+ (data.isBuyMonth() ? "剩余" + data.getMonthTime() + "天"
						+ (data.isMonthGet() ? " 今日已领取" : "") : "未开通"));
		// Packing first makes getWidth() reflect the new text, so the centring on x = 424 below
		// uses the right width.
		shown.label_state.pack();
		shown.label_state.setPosition(424 - shown.label_state.getWidth() / 2, 150);
	}

	@Override
	protected void touch(String name) {
		MyData.GameData data = MyData.gameData;
		if (name.equals("buyWeek")) {
			GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			GMessage.send(GMessage.PP_VIPSILVER);
		} else if (name.equals("buyMonth")) {
			GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			GMessage.send(GMessage.PP_VIPGOLD);
		} else if (name.equals("getWeek")) {
			if (data.isBuyWeek() && !data.isWeekGet()) {
				// The flag is set before pay(), whose save therefore stores it together with the
				// reward.
				data.setWeekGet(true);
				// The week card pays 58 diamonds, 588 gold and 2 role fragments per day.
				pay(58, 588, 2);
			} else {
				// A bought card reaching this branch was already taken today, so it shows
				// MyUITools.rewardGet; otherwise it asks the player to buy the card.
				MyHit.hint(data.isBuyWeek() ? MyUITools.rewardGet : "请先开通白银VIP", Color.WHITE, 75);
			}
		} else if (name.equals("getMonth")) {
			if (data.isBuyMonth() && !data.isMonthGet()) {
				data.setMonthGet(true);
				// The month card pays 100 diamonds, 1888 gold and 5 role fragments per day.
				pay(100, 1888, 5);
			} else {
				MyHit.hint(data.isBuyMonth() ? MyUITools.rewardGet : "请先开通黄金VIP", Color.WHITE, 75);
			}
		}
	}

	/**
	 * Adds all three amounts, saves record 0 once, plays the reward sound, shows the amounts as a
	 * hint and refreshes the status text.
	 */
	private static void pay(int diamond, int gold, int roleFrag) {
		MyData.gameData.addDiamond(diamond);
		MyData.gameData.addGold(gold);
		MyData.gameData.addRoleFrag(roleFrag);
		GRecord.writeRecord(0, MyData.gameData);
		GSound.playSound(PAK_ASSETS.SOUND_GONGXININ);
		MyHit.hint("恭喜获得钻石X" + diamond + ",金币X" + gold + ",进阶芯片X" + roleFrag, Color.WHITE, 25);
		refreshLabel();
	}
}
