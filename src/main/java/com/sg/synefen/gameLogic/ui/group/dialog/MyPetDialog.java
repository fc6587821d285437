/*
 * Builds and drives the pet screen: a panel that slides in, shows the owned pets as a scrollable
 * strip of cards, lets a tap choose or clear the active pet, and sells the next unowned pet from
 * one of two fixed lists for gold or diamonds. init wires the panel, getGroup lays out the fixed
 * art and calls initPet, which rebuilds the card strip from saved game data. One input listener
 * routes every release by the touched actor's name. A purchase charges the currency, saves the new
 * pet, plays an egg wobble and only then scales in a reveal overlay, whose confirm button removes
 * the overlay and calls initPet again so the new card appears.
 */
package com.sg.synefen.gameLogic.ui.group.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.actor.GClipGroup;
import com.sg.synefen.core.actor.GEffectGroup;
import com.sg.synefen.core.actor.GNumSprite;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.MyParticleTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.tools.MyUItools;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.data.game.MyPet;
import com.sg.synefen.gameLogic.data.record.GRecord;
import com.sg.synefen.gameLogic.data.record.MyAchieventData;
import com.sg.synefen.gameLogic.message.MySwitch;
import com.sg.synefen.gameLogic.ui.group.MyGift;
import com.sg.synefen.gameLogic.ui.group.MyGroup;
import com.sg.synefen.gameLogic.ui.group.MyHit;
import com.sg.synefen.gameLogic.ui.utils.MyDialog;
import com.sg.synefen.gameLogic.ui.utils.MyPetComparator;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyPetDialog extends MyGroup implements MyDialog {

	@Override
	public void init() {
		group = new Group();
		effect = new GEffectGroup();
		initGroup();
		addActor(getGroup());
		addListener(new MyInputListener());
		// The dialog is placed 480 up while its inner group moves 480 down over 0.3 s, so the
		// panel slides in from above and ends at a net offset of zero.
		setY(480f);
		group.addAction(Actions.moveBy(0, -480f, 0.3f, Interpolation.pow5Out));
	}

	@Override
	public void exit() {
		
	}

	/**
	 * Holds all dialog art; effect is the particle layer, added after the buy buttons so their
	 * particles draw on top.
	 */
	private Group group;
	private GEffectGroup effect;
	
	private GClipGroup clip_pet;
	private Group group_pet;
	private Group group_petBuy;
	//背页物品回调按钮
	private MyImgButton button_bag;
	/**
	 * Ring images drawn over the chosen card and moved whenever the selection changes.
	 */
	private MyImage image_circle, image_select;
	
	private List<MyPet> list_pet;
	/**
	 * Pet id of the highlighted card, or -1 when none is chosen, read from saved game data on each
	 * rebuild.
	 */
	private int selectID;
	private float selectX;
	/**
	 * Set by the egg animation's last step; the reveal overlay polls it before scaling in.
	 */
	private boolean isShowCg;
	/**
	 * Static, so every instance of the dialog shares one drag flag.
	 */
	static boolean isDragged = false;
	
	@Override
	public Group getGroup() {
		//背景
		MyImage image_background = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_FRAG05), 424f, 260, 4);
		//标题
		MyImage image_title = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PET0), 424f, 72f, 4);
		//绳索
		MyImage image_rope = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT10), 805f, 110f, 4);
		//宠物蛋
		MyImage image_egg = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PET1), 145f, 285f, 4);
		//二个购买按钮
		MyImgButton button_gold = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON25), 145f, 255f, "goldPet", 4);
		MyImgButton button_diamond = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON26), 145f, 415f, "diamondPet", 4);

		// initPet runs between the title and the rope, so the clipped card strip draws under the
		// rope, egg and buy buttons.
		group.addActor(image_background);
		group.addActor(image_title);
		initPet();
		group.addActor(image_rope);
		group.addActor(image_egg);
		group.addActor(button_gold);
		group.addActor(button_diamond);
		//购买按钮粒子效果
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_CHONGWUDAN01).create(button_gold.getX(), button_gold.getY(), effect);
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_CHONGWUDAN02).create(button_diamond.getX(), button_diamond.getY()-150, effect);
		group.addActor(effect);
		return group;
	}
	
	// 宠物名称对应的图片序号
	public static int getPetNum(String petName){
		// Unknown names fall back to 0, the same index as chongwu6; for example "chongwu1" gives
		// 4.
		int num = 0;
		if(petName.equals("chongwu6")){
			num = 0;
		} else if(petName.equals("chongwu2")) {
			num = 1;
		} else if(petName.equals("chongwu5")) {
			num = 2;
		} else if(petName.equals("chongwu4")) {
			num = 3;
		} else if(petName.equals("chongwu1")) {
			num = 4;
		} else if(petName.equals("chongwu3")) {
			num = 5;
		}
		return num;
	}
	
	/**
	 * One label image per stat row, indexed by the same i as the switch in initPet.
	 */
	private static int[] images = {PAK_ASSETS.IMG_PET8, PAK_ASSETS.IMG_PET9, PAK_ASSETS.IMG_PET10,
			PAK_ASSETS.IMG_PET11, PAK_ASSETS.IMG_PET12, PAK_ASSETS.IMG_PET13, PAK_ASSETS.IMG_PET14};
	
	private void initPet() {
		// The first call creates the clip and strip; later calls detach and empty the strip so
		// cards are rebuilt, not duplicated, while clip_pet is reused.
		if(clip_pet == null) {
			clip_pet = new GClipGroup();
			group_pet = new Group();
		} else {
			group_pet.remove();
			group_pet.clear();
		}
		// The bag button is removed here and added again at the end, so it stays above the
		// re-added clip region.
		if (button_bag != null)
			group.removeActor(button_bag);
		selectID = MyData.gameData.getPetSelectId();
		// list_pet is kept as a field because getPetID checks ownership against it.
		list_pet = new ArrayList<MyPet>();
		int petNum = MyData.gameData.getPetHave().size();
		System.out.println(petNum);
		for(int i=0;i<petNum;i++) {
			list_pet.add(MyPet.petData.get(MyData.gameData.getPetHave().get(i)));
		}
		Collections.sort(list_pet, new MyPetComparator());
		for(int j=0;j<list_pet.size();j++) {
			MyPet pet = list_pet.get(j);
			// Cards sit 180 apart from x 350, so the third card is at 710.
			MyImage image = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PET4), j*180+350, 285, 4);
			// The pet id follows the 11-character "petPosition" prefix; touchUp reads it back with
			// substring(11).
			image.setName("petPosition"+pet.getId());
			System.out.println(image.getName());
			image.setTouchable(Touchable.enabled);

			MyImage image_petName = new MyImage(MyAssetsTools.getRegion(MyUITools.petName[getPetNum(pet.getName())]),j*180+350,295,4);
			MyImage image_pet = new MyImage(MyAssetsTools.getRegion(MyUITools.petInset[getPetNum(pet.getName())]), j*180+350, 200,4);
			group_pet.addActor(image);
			group_pet.addActor(image_petName);
			// Level 0 shows no badge; level n uses entry n-1 of petLevel.
			if(pet.getLv() != 0){
				MyImage image_level = new MyImage(MyAssetsTools.getRegion(MyUITools.petLevel[pet.getLv()-1]), image_petName.getX()+55, 290, 4);
				group_pet.addActor(image_level);
			}
			
			int num = pet.getStar();
			for(int i = 0; i < num; i++){
				// Stars are centred on the name image: with 3 stars of width w the offsets are -w,
				// 0 and +w.
				MyImage image_star = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PET5), image_petName.getX() - MyAssetsTools.getRegion(PAK_ASSETS.IMG_PET5).getRegionWidth()*(num-1)*0.5f  + MyAssetsTools.getRegion(PAK_ASSETS.IMG_PET5).getRegionWidth() * i, 320, 4);
				group_pet.addActor(image_star);
			}
			
			int shownRows = 0;
			for(int i = 0; i < 7; i ++){
				String data = "";
				switch (i) {
				case 0:
					data = "" + pet.getMagnetTime();
					break;

				case 1:
					// The multiplier is shown as a percentage, for example 0.5 gives "50.0", which
					// the split below trims to "50".
					data = "" + pet.getFlyCionMultiple()*100;
					break;

				case 2:
					data = "" + pet.getPowerTime();
					break;

				case 3:
					data = "" + pet.getEscalatorTime();
					break;

				case 4:
					data = "" + pet.getRushTime();
					break;

				case 5:
					// Percentages are cast to int, so they never carry a fraction.
					data = "" + (int)pet.getScorePercent();
					break;

				case 6:
					data = "" + (int)pet.getCoinPercent();
					break;

				default:
					break;
				}
				// A trailing ".0" is dropped, so "5.0" becomes "5" and "1.5" stays; "0.0" becomes
				// "0" and that row is then skipped.
				String[] parts = data.split("\\.");
				if(parts.length == 2){
					if(parts[1].equals("0")){
						data = parts[0];
					}
				}
				if(!data.equals("0")){
					shownRows++;
					// shownRows counts only the rows actually shown, so the rows stack without
					// gaps: the first at y 357, the second at 374, whatever stats were skipped.
					MyImage image_text = new MyImage(MyAssetsTools.getRegion(images[i]), j*180+350, shownRows*17+340, 4);
					GNumSprite num_text = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER8), "" + data, ".", -2, 4);
					num_text.setPosition(j*180+375, shownRows*17+340);
					group_pet.addActor(image_text);
					group_pet.addActor(num_text);
				}
			}
			
			// The pet art is added after its labels, so it draws over them.
			group_pet.addActor(image_pet);
			// selectX is set only when a card matches the stored selection; with no selection the
			// ring is hidden below.
			if(pet.getId() == selectID) {
				selectX = image.getX()+65;
				image.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PET34));
			}
		}
		// Both ring images are placed at selectX, taken from the card matching selectID, at y 145.
		image_circle = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PET6), selectX, 145, 4);
		image_select = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PET7), selectX, 145, 4);
		image_circle.setVisible(selectID != -1);
		image_select.setVisible(selectID != -1);
		group_pet.addActor(image_circle);
		group_pet.addActor(image_select);
		// Cards are only visible inside this window; the strip scrolls beneath it.
		clip_pet.setClip(250, 110, 548, 340);
		// The drag listener is given a content width of 180 per owned pet plus 15.
		group_pet.addListener(MyUItools.getMoveListener(group_pet, petNum*180+15, 550, 5, true));
		clip_pet.addActor(group_pet);
		group.addActor(clip_pet);
		//财宝按钮
		button_bag = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT11), 815f, 145f, "treasure", 4);
		group.addActor(button_bag);
	}

	private void initGroup() {
		
	}
	
	/**
	 * Gold purchases take the first id in this order the player does not own; diamond purchases
	 * use threeToFour the same way.
	 */
	public final int[] oneToThree = {
		0,5,11,7,22,17,20,4,21,19,2,6,15,9,16,12,1,10,8,14,13,18,3,23
	};
	
	public final int[] threeToFour = {
		27,33,26,29,24,31,30,25,32,28,35,34
	};
	
	/**
	 * Returns the first entry not found in list_pet, or -1 when all are owned; if list_pet holds
	 * ids 0 and 5, oneToThree gives 11.
	 */
	public int getPetID(int[] array) {
		boolean isOwned;
		for(int i=0;i<array.length;i++) {
			isOwned = false;
			for(int j=0;j<list_pet.size();j++) {
				if(array[i]==list_pet.get(j).getId()) {
					isOwned = true;
					break;
				}
			}
			if(!isOwned) {
				return array[i];
			}
		}
		return -1;
	}
	
	/**
	 * 对话框监听
	 */
	class MyInputListener extends InputListener {
		
		float x0,x1,y0,y1;
		
		@Override
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			// Only the first pointer is claimed; returning false leaves other pointers untracked.
			if(pointer == 0){	
				isDragged = false;
				x0 = x;
				y0 = y;
				return true;
			}
			return false;
		}
		public void touchDragged(InputEvent event, float x, float y, int pointer) {
			super.touchDragged(event, x, y, pointer);
			x1 = x;
			y1 = y;
			// Moving more than dragFlag on either axis marks a drag, which stays set until touchUp
			// clears it, so a scroll does not count as a tap.
			if(Math.abs(x1-x0)>MyUITools.dragFlag || Math.abs(y1-y0)>MyUITools.dragFlag){
				isDragged = true;
			}
		};
		
		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer,
				int button) {
			// Every action here is chosen by the target actor's name; unnamed actors are ignored.
			Actor tempActor = event.getTarget();
			String index = tempActor.getName();
			if(index == null)
				return;
			
			if(pointer>1)
				return;
			
			if(index.contains("petPosition")) {
				if(!isDragged) {
					// Tapping the card that is already selected clears the selection instead of
					// reselecting it.
					if(index.substring(11, index.length()).equals(""+MyData.gameData.getPetSelectId())) {
						image_circle.setVisible(false);
						image_select.setVisible(false);
						// findActor searches descendants, so it reaches the card nested inside
						// clip_pet and group_pet.
						MyImage rightFrame = group.findActor("petPosition"+MyData.gameData.getPetSelectId());
						rightFrame.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PET4));
						MyData.gameData.setPetSelectId(-1);
						GSound.playSound(PAK_ASSETS.SOUND_U_CANCEL);
						return;
					}
					// With no selection the lookup is "petPosition-1", which matches no card,
					// hence the null check.
					MyImage lastFrame = group.findActor("petPosition"+MyData.gameData.getPetSelectId());
					if(lastFrame != null){
						lastFrame.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PET4));
					}
					MyImage rightFrame = (MyImage) tempActor;
					rightFrame.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PET34));
					image_circle.setVisible(true);
					image_select.setVisible(true);
					image_circle.setPosition(tempActor.getX()+65, 145);
					image_select.setPosition(tempActor.getX()+65, 145);
					// The id parsed from the card name is saved as the new selection.
					MyData.gameData.setPetSelectId(Integer.parseInt(index.substring(11,index.length())));
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					if(!MyData.teach.isMainQuest())
						MyData.teach.teach(801, 29);
				}
			}
			
			if(index.equals("goldPet")||index.equals("diamondPet")) {
				//购买蛋
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				MyData.teach.removeTeach();
				boolean isGoldPet;
				int[] pets;
				if(index.equals("goldPet")) {
					pets = oneToThree;
				} else {
					pets = threeToFour;
				}
				// The pet is chosen before the funds check, but ownership is tested only after it,
				// so a player short of currency sees the funds hint even when every pet is owned.
				int petID = getPetID(pets);
				if(index.equals("goldPet")) {
					isGoldPet = true;
					if(MyData.gameData.getGold()<3000) {
						MyHit.hint("金币不足", new Color(Color.WHITE), 75);
						//打开礼包管理
						if(MySwitch.isCaseA != 0)
							GStage.addToLayer(GLayer.top, MyGift.getInstance().getGift(MyGift.gift.czlb));
						return;
					}
					if(petID==-1) {
						MyHit.hint("你已获得该等级所有宠物", new Color(Color.WHITE), 75);
						return;
					}
					// Currency is taken only after both checks pass: 3000 gold here, 50 diamonds
					// below.
					MyData.gameData.addGolds(-3000);
				} else {
					isGoldPet = false;
					if(MyData.gameData.getDiamond()<50) {
						MyHit.hint("钻石不足", new Color(Color.WHITE), 75);
						//打开礼包管理
						if(MySwitch.isCaseA != 0)
							GStage.addToLayer(GLayer.top, MyGift.getInstance().getGift(MyGift.gift.hhlb));
						return;
					}
					if(petID==-1) {
						MyHit.hint("你已获得该等级所有宠物", new Color(Color.WHITE), 75);
						return;
					}
					MyData.gameData.addDiamonds(-50);
				}
				GSound.playSound(PAK_ASSETS.SOUND_GONGXININ);
				MyHit.hint("恭喜获得新宠物", new Color(Color.WHITE), 25);
				MyData.dailyData.addNewPetNum(1);
				MyData.achieventData.saveAchievementData(MyAchieventData.AchievementType.GetPet, 1);
				// Achievement data goes to record slot 1; game data is written to slot 0 further
				// down and tutorial data to slot 3.
				GRecord.writeRecord(1, MyData.achieventData);

				group_petBuy = new Group();
				GShapeSprite mengban = new GShapeSprite();
				// A full-screen 848 by 480 shade is added to group rather than to the overlay, and
				// named so the confirm handler can find and remove it.
				mengban.createRectangle(true, 0, 0, 848, 480);
				mengban.setName("mengban");
				mengban.setColor(MyGamePlayData.mengBanColor);
				group.addActor(mengban);
				final MyImage image_egg = new MyImage(MyAssetsTools.getRegion(isGoldPet?PAK_ASSETS.IMG_PET32:PAK_ASSETS.IMG_PET33), 424, 240, 4);
				group.addActor(image_egg);
				image_egg.setOrigin(image_egg.getWidth()/2, image_egg.getHeight()/2);
				isShowCg = false;
				// The wobble goes +10, then five swings of -20 and +20, then -10 back to zero:
				// twelve steps of 0.05 s, or 0.6 s, before the last step flags isShowCg and
				// removes the egg.
				image_egg.addAction(Actions.sequence(
						Actions.rotateBy(10, 0.05f),
						Actions.repeat(5,
								Actions.sequence(
										Actions.rotateBy(-20, 0.05f),
										Actions.rotateBy(20, 0.05f))),
				Actions.rotateBy(-10, 0.05f),
				new GSimpleAction(){
					public boolean act(float delta) {
						isShowCg = true;
						image_egg.remove();
						image_egg.clear();
						return true;
					}
				}));
				MyPet pet = MyPet.petData.get(petID);
				// The new pet is saved at once, before any animation, but list_pet and the cards
				// refresh only when the confirm button calls initPet.
				MyData.gameData.getPetHave().add(pet.getId());
				MyData.gameData.setPetSize(MyData.gameData.getPetSize()+1);
				GRecord.writeRecord(0, MyData.gameData);
				int petNum = getPetNum(pet.getName());
				MyImage image_pet = new MyImage(
						MyAssetsTools.getRegion(MyUITools.petInset[petNum]),
						455, 240, 4);
				Label label_pet = new Label(MyUITools.petNames[petNum], new Label.LabelStyle(MyAssets.font, Color.WHITE));
				label_pet.setFontScale(1.5f);
				label_pet.setPosition(424-label_pet.getWidth()/2, image_pet.getY()-180);
				final MyImgButton button_select = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON21), 440, 385, "sure", 4);
				button_select.setVisible(false);
				GParticleSprite particleMount = MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_CHONGWU_BG).create(image_pet.getX(), image_pet.getY(), effect);
				group_petBuy.addActor(particleMount);
				group_petBuy.addActor(image_pet);
				group_petBuy.addActor(label_pet);
				group_petBuy.addActor(button_select);
				
				int num = pet.getStar();
				for(int i = 0; i < num; i++){
					MyImage image_star = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PET5), label_pet.getX() + label_pet.getWidth()/2+10 - MyAssetsTools.getRegion(PAK_ASSETS.IMG_PET5).getRegionWidth()*(num-1)*0.5f  + MyAssetsTools.getRegion(PAK_ASSETS.IMG_PET5).getRegionWidth() * i, 125, 4);
					group_petBuy.addActor(image_star);
				}
				
				// The overlay scales about the screen centre and starts at scale 0, so it stays
				// hidden during the wobble.
				group_petBuy.setOrigin(424, 240);
				group_petBuy.setScale(0);
				// Returning false keeps this action polling each frame; once isShowCg is set it
				// queues a 0.5 s scale from 0 to 1 and returns true to end itself.
				group_petBuy.addAction(new GSimpleAction(){
					public boolean act(float delta) {
						if(isShowCg) {
							group_petBuy.addAction(
								Actions.sequence(
									Actions.scaleBy(1, 1, 0.5f),
										new GSimpleAction(){
											public boolean act(float delta) {
												// The confirm button appears only after the scale
												// finishes, so the reveal cannot be closed
												// mid-animation.
												button_select.setVisible(true);
												GSound.playSound(PAK_ASSETS.SOUND_U_GETPET);
												if(!MyData.teach.isPlayFisrtRank())
													MyData.teach.teach(438, 383);
												return true;
											}
										}
									));
							return true;
						}
						return false;
					}
				});
				group.addActor(group_petBuy);
			}
			
			if(index.equals("sure")){
				//确定按钮
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				// Confirm removes the overlay and shade, then rebuilds the strip so the new pet's
				// card appears.
				group_petBuy.remove();
				group_petBuy.clear();
				group.findActor("mengban").remove();
				initPet();
				// The first confirm only runs this tutorial step, sets the flag and saves the
				// tutorial state.
				if(!MyData.teach.isPlayFisrtRank()){
					MyData.teach.teach(350, 250);
					MyData.teach.setPlayFisrtRank(true);
					GRecord.writeRecord(3, MyData.teach);
				}
			}
			// Cleared after every release so the next touch starts as a tap.
			isDragged = false;
		}
	}
}
