/*
 * Shows a spending-rebate panel with four reward tiers inside a clipped, draggable list. Each
 * tier's button image depends on whether `MyData.gameData.getSpendRMB()` has reached the tier's
 * threshold and whether `getFanliGet()[step]` is set. Tapping a tier's button either grants its
 * reward through `addReward` or shows a hint. The panel then rebuilds itself: it stores the list's
 * scroll offset in the static `chongzhiY`, removes itself, and adds a new `ChongZhi` to the top
 * layer. The new instance reads that offset back.
 */
package com.sg.synefen.gameLogic.ui.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.actor.GClipGroup;
import com.sg.synefen.core.actor.GNumSprite;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.tools.MyInputListener;
import com.sg.synefen.core.tools.MyUItools;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;

public class ChongZhi extends MyGroup {
	/**
	 * Static so the scroll offset survives from one instance to the next. It is written just
	 * before a rebuild and read in `init`, and it starts at Java's default of 0.
	 */
	static public float chongzhiY;


	GShapeSprite mengban;
	Group group2;

	@Override
	public void init() {
		mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyGamePlayData.mengBanColor);
		// Touchable, so taps on the dimmed area land on this rectangle rather than on the actors
		// beneath it.
		mengban.setTouchable(Touchable.enabled);
		addActor(mengban);

		MyImgButton close = new MyImgButton(PAK_ASSETS.IMG_BUTTON10, 645, 100, "close", 4);
		close.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Unlike the other buttons, the close button plays its sound on touch down.
				GSound.playSound(PAK_ASSETS.SOUND_U_CANCEL);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				mengban.clear();
				mengban.remove();
				clear();
				remove();
			}
		});

		MyImage black = new MyImage(PAK_ASSETS.IMG_GONGGAO001, 424, 210, 4);
		MyImage top = new MyImage(PAK_ASSETS.IMG_YUANDAN07, 424, 95, 4);

		MyImage cracker = new MyImage(PAK_ASSETS.IMG_JIZI02, 424, 140, 4);

		Group groupEx = new Group();
		groupEx.addActor(black);
		groupEx.addActor(top);

		GClipGroup group = new GClipGroup();
		// Tier rows are shown only inside the region starting at 134,118 and 560 by 267 in size;
		// rows scrolled outside it are clipped.
		group.setClip(134, 118, 560, 267);

		group2 = new Group();
		group2.setPosition(0, chongzhiY);
		group.addActor(group2);

		// Invisible touchable actor covering 848 by 848 inside `group2`. Drags that land between
		// rows still hit `group2` and reach its move listener.
		Actor actor = new Actor();
		actor.setTouchable(Touchable.enabled);
		actor.setBounds(0, 0, 848, 848);
		group2.addActor(actor);

		// Thresholds for tiers 0 to 3 are 30, 50, 80 and 120; each is compared against
		// `getSpendRMB()`.
		addbar(0,30,group2);
		addbar(1,50,group2);
		addbar(2,80,group2);
		addbar(3,120,group2);
		
		
		group2.addListener(MyUItools.getMoveListener(group2, 380, 377,5, false));
		addActor(groupEx);
		addActor(group);
		addActor(cracker);
		addActor(close);
	}

	
	
	/**
	 * Rows are 70 units apart by `step`. For example, step 2 puts the reward bar at y 256, the
	 * number at y 287 and the button at y 290.
	 */
	private void addbar(int step,int num,Group group) {
		MyImage jiangli = new MyImage(PAK_ASSETS.IMG_YUANDAN08, 193, step*70+116, 0);
		jiangli.setTouchable(Touchable.enabled);
		GNumSprite	num1= new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_YUANDAN01), num, "", -2, 4);
		num1.setTouchable(Touchable.enabled);
		num1.setPosition(275, step*70+147);
		group.addActor(jiangli);
		group.addActor(num1);
		switch (step) {
		case 0:
			MyImage jl4 = new MyImage(PAK_ASSETS.IMG_YUANDAN09, 320, step*70+120, 0);
			group.addActor(jl4);
			jl4.setTouchable(Touchable.enabled);
			break;
		case 1:
			MyImage jl3 = new MyImage(PAK_ASSETS.IMG_YUANDAN09, 320, step*70+120, 0);
			MyImage jl5 = new MyImage(PAK_ASSETS.IMG_YUANDAN10, 380, step*70+120, 0);
			group.addActor(jl3);
			group.addActor(jl5);
			jl3.setTouchable(Touchable.enabled);
			jl5.setTouchable(Touchable.enabled);
			break;
		case 2:
			MyImage jl2 = new MyImage(PAK_ASSETS.IMG_YUANDAN09, 320, step*70+120, 0);
			MyImage jl6 = new MyImage(PAK_ASSETS.IMG_YUANDAN11, 380, step*70+120, 0);
			MyImage jl7 = new MyImage(PAK_ASSETS.IMG_YUANDAN12, 435, step*70+120, 0);
		    MyImage jl8 = new MyImage(PAK_ASSETS.IMG_YUANDAN13, 490, step*70+120, 0);
			
			group.addActor(jl2);
			group.addActor(jl6);
			group.addActor(jl7);
			group.addActor(jl8);
			jl2.setTouchable(Touchable.enabled);
			jl6.setTouchable(Touchable.enabled);
			jl7.setTouchable(Touchable.enabled);
			jl8.setTouchable(Touchable.enabled);
			break;
		case 3:
			MyImage jl1 = new MyImage(PAK_ASSETS.IMG_YUANDAN14, 320, step*70+120, 0);
			group.addActor(jl1);
			jl1.setTouchable(Touchable.enabled);
			break;
		default:
			break;
		}
		boolean isCanGet = false;
		// A tier can be claimed once spending reaches its threshold. For example, a spend of 60
		// unlocks tiers 0 (30) and 1 (50), but not 2 (80) or 3 (120).
		if(MyData.gameData.getSpendRMB()>=num){
			isCanGet = true;
		}
		MyImgButton get ;
		// Three button images cover three cases: reached and already claimed, reached and not yet
		// claimed, and not reached.
		if(isCanGet){
		if( MyData.gameData.getFanliGet()[step]){
			get	= new MyImgButton(PAK_ASSETS.IMG_JIZI10, 585, step*70+150, "",4);
		} else {
			get	= new MyImgButton(PAK_ASSETS.IMG_JIZI08, 585, step*70+150, "",4);
		}
		}else{
			get	= new MyImgButton(PAK_ASSETS.IMG_JIZI09, 585, step*70+150, "",4);
		}
		get.setOrigin(get.getWidth()/2, get.getHeight()/2);
		
		// The `final` copy lets the anonymous listener capture the value.
		final boolean canGet = isCanGet;
		get.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if(canGet){
					// The claimed flag is read again at tap time, so a tier claimed since the
					// panel was built shows "already claimed" instead of granting twice.
					if(MyData.gameData.getFanliGet()[step]){
						MyHit.hint("已领取", new Color(Color.WHITE), 25);
					} else {
						addReward(step);
					}
				} else {
					MyHit.hint("还没达到要求哦~~", new Color(Color.WHITE), 25);
				}
				// rebuild the panel to refresh the buttons, keeping the scroll position
				chongzhiY = group2.getY();
				// The rebuild runs after every tap, including the hint-only cases, so button
				// images always match the flags at that moment.
				mengban.remove();
				remove();
				GStage.addToLayer(GLayer.top,new ChongZhi());
			}
		});
		group.addActor(get);
	}
	
	/**
	 * Each case grants its reward and then sets `getFanliGet()[id]`, which is the flag the tap
	 * handler checks to refuse a second claim. An `id` outside 0 to 3 grants nothing and sets no
	 * flag.
	 */
	private void addReward(int id){
		switch (id) {
		case 0:
			MyData.gameData.addGold(5000);
			MyData.gameData.getFanliGet()[0] = true;
			MyHit.hint("获得5000金币~~", new Color(Color.WHITE), 25);
			break;
		case 1:
			MyData.gameData.addGold(5000);
			MyData.gameData.addDiamond(100);
			MyData.gameData.getFanliGet()[1] = true;
			MyHit.hint("获得5000金币、100钻石~~", new Color(Color.WHITE), 25);
			break;
		case 2:
			MyData.gameData.addGold(5000);
			MyData.gameData.addDiamond(200);
			MyData.gameData.addItemShield(5);
			MyData.gameData.addItemDeathFly(5);
			MyData.gameData.getFanliGet()[2] = true;
			MyHit.hint("获得5000金币、200钻石、5个护盾、5个终极冲刺~~", new Color(Color.WHITE), 25);
			break;
		case 3:
			// If role 2 is already owned, tier 3 pays 400 diamonds instead of the role. The tier's
			// flag is set either way.
			if(MyData.gameData.getRolePurchased()[2]){
				MyData.gameData.addDiamond(400);
				MyHit.hint("已有金蛇夫人~~获得400钻石~~", new Color(Color.WHITE), 25);
			} else {
				MyData.gameData.getRolePurchased()[2] = true;
				MyHit.hint("获得金蛇夫人~~", new Color(Color.WHITE), 25);
			}
			MyData.gameData.getFanliGet()[3] = true;
			break;

		default:
			break;
		}
	}
	
	@Override
	public void exit() {
	}
}
