/*
 * Shows a shop panel that slides in, lists seven offers (indices 2 to 8) in a clipped,
 * horizontally scrolling strip, and handles purchases by the name of the tapped button. getGroup
 * builds each offer through initGift from parallel arrays that are all indexed by offer number.
 * The left and right arrows step gift_index between 0 and 5 and shift the strip 186 units per
 * step, while getPosition jumps to a preset page. Diamond-priced offers are paid from
 * MyData.gameData on the spot; the others open MySureDialog or send a GMessage, depending on
 * MySwitch.isCaseA.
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
import com.sg.synefen.core.actor.GClipGroup;
import com.sg.synefen.core.actor.GNumSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.MyParticleTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.charging.GMessage;
import com.sg.synefen.core.tools.MyUItools;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.record.GRecord;
import com.sg.synefen.gameLogic.message.MySwitch;
import com.sg.synefen.gameLogic.ui.group.MyGroup;
import com.sg.synefen.gameLogic.ui.group.MyHit;
import com.sg.synefen.gameLogic.ui.utils.MyDialog;

/*商店界面功能选项
 */

public class MyShopDialog extends MyGroup implements MyDialog{
	private Group group,group_shop;
	/**
	 * Clips the strip to the window set in getGroup, so offers scrolled out of range are hidden.
	 */
	private GClipGroup clip_shop;
	//翻页变量
	public static int positionID; 
	/**
	 * Current page, kept within 0..5 by the arrow handlers; the strip offset is -186 times this
	 * value.
	 */
	private int gift_index;
	float touchDownX;
	float moveX;
	float draggedX;
	
	/**
	 * Starts on the page held in the shared static positionID.
	 */
	public MyShopDialog() {
		getPosition(positionID);
	}
	
	public MyShopDialog(int positionID) {
		getPosition(positionID);
	}
	//图片索引值
	private static int[] gift_backgroud_image={PAK_ASSETS.IMG_SHOP21,PAK_ASSETS.IMG_SHOP22,PAK_ASSETS.IMG_SHOP20};
	/**
	 * All these arrays are looked up by offer number, so entries 0 and 1 line up with the button
	 * names "0" and "1" handled in touchUp.
	 */
	private static int[] gift_title_image={PAK_ASSETS.IMG_SHOP7,PAK_ASSETS.IMG_SHOP8,PAK_ASSETS.IMG_SHOP9};
	/**
	 * Entries 0 and 1 are never drawn, because initGift adds the offer image only when the index
	 * is above 1.
	 */
	private static int[] gift_image={0,0,478,477,481,482,483,480,479};

	//钻石，价格，道具数量
	private static int[] diamondsNum={0,40,40,0,0,0,0,0,0};
	/**
	 * For indices 2, 3, 7 and 8 the price is the diamond cost charged in touchUp; e.g. index 3
	 * shows 130 and deducts 130 diamonds for 50000 gold, matching propNum[3].
	 */
	private static int[] price={25,30,15,130,2,6,15,20,180};
	private static int[] propNum={80,80,5000,50000,20,65,180,10,100};
	@Override
	public void init() {
		initGroup();
		addActor(getGroup());
        addListener(new MyInputListener());
		// The dialog is offset by 480 while group moves by -480 over 0.3 s, so the content slides
		// in and comes to rest at a net zero offset.
		setY(480);
		group.addAction(Actions.moveBy(0, -480, 0.3f,Interpolation.pow5Out));
	}
	
	@Override
	public void exit() {
		
	}
	
	public void setPosition(int id){
		getPosition(id);
	}
	
	private void initGroup() {
		group=new Group();
		group_shop=new Group();
		clip_shop=new GClipGroup();
		
	}
	@Override
	public Group getGroup() {
		//主体背景
		MyImage image_background=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_FRAG05),424,260, 4);
		//商店标题
		MyImage image_title=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP2),424,75, 4);
		//礼物主体
		clip_shop.setClip(50,110,740,340);
		clip_shop.setPosition(0, 0);
		
		// Offers are 183 apart starting at x 150; e.g. the seventh (index 8) sits at
		// 150+6*183=1248.
		int interval=366/2;
		for (int i = 0; i < 7; i++) {
			initGift(150+i*interval, 286, i+2, group_shop);
		}
		
		clip_shop.addActor(group_shop);
		//主体背景
		group.addActor(image_background);
		//标题
		group.addActor(image_title);
		group.addActor(clip_shop);
		//控制按钮
		getButton();
		return group;
	}
	public void getButton(){
		MyImgButton button_left=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP0),35,280,"left", 4);
		MyImgButton button_right=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP1),810,280,"right", 4);
		
		group.addActor(button_left);
		group.addActor(button_right);
	}
	/**
	 * Adds one offer's actors to the passed container, whose parameter name shadows the group
	 * field; in getGroup that container is group_shop.
	 */
	public Group initGift(int X,int Y,int index,Group group){
		//背景底框
		int backgroud_id=index;
		int title_id=0;
		// Every offer above 1 uses background entry 2. Title entry 0 covers indices 2–3, entry 1
		// covers 4–6 and entry 2 covers 7–8.
		if(index>1)
			backgroud_id=2;
		if(index>1&&index<4)
			title_id=0;
		else if(index>3&&index<7)
			title_id=1;
		else if(index>6)
			title_id=2;
		MyImage image_gift_backgroud=new MyImage(MyAssetsTools.getRegion(gift_backgroud_image[backgroud_id]),X,Y, 4);
		image_gift_backgroud.setTouchable(Touchable.enabled);
		//背景标签
		MyImage image_gift_title=new MyImage(MyAssetsTools.getRegion(gift_title_image[title_id]),X,Y-135-11, 4);
		//钻石图标
		MyImage image_gift_diamonds=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP11),X,Y-110, 4);
		//钻石数量
		GNumSprite diamondsNumber=new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER12),diamondsNum[index],"", 0,4);
		diamondsNumber.setPosition(X+30, Y-110);		
		//礼物图像
		MyImage image_gift=new MyImage(MyAssetsTools.getRegion(gift_image[index]),X,Y-20, 4);
		//礼物数量
		GNumSprite prop_Num=new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER15),"X"+propNum[index],"X", -2,4);
		prop_Num.setPosition(X+4, Y+78);
		//购买选择
		MyImgButton button_price=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP4),X,Y+121,index+"", 4);
		
		GNumSprite gift_price=new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER11),price[index],"", -4,4);
		gift_price.setPosition(X-12, Y+119+6);
		
		MyImage image_yuan;
		// These four indices are the diamond-priced offers in touchUp; they get a different
		// currency image, placed at X+30 instead of X+18.
		if(index==2||index==3||index==7||index==8)
			image_yuan=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER139),X+30,Y+119+6, 4);
		else
			image_yuan=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP5),X+18,Y+119+6, 4);
		
		//组装布局
		group.addActor(image_gift_backgroud);
		//礼包布局
		if(index>1)
			group.addActor(image_gift_title);
		// The diamond icon and count appear only for offer 1; offers above 1 show an item image
		// and quantity instead.
		if(index==1){
			group.addActor(image_gift_diamonds);//-钻石
			group.addActor(diamondsNumber);//-数量
		}
		if(index>1){
			group.addActor(image_gift);//-图标
			group.addActor(prop_Num);//-数量
		}
		group.addActor(button_price);
		// Spawns a particle effect at the buy button's position inside the same container.
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHANGCHENG_BUTTON01).create(button_price.getX(), button_price.getY(),group);
		group.addActor(gift_price);
		group.addActor(image_yuan);
		//绑定拖动监听器
		group.addListener(MyUItools.getMoveListener(group, 1288, 740, 5, true));
		return group;
	}
	/**
	 * Preset pages: e.g. id 1 sets gift_index 2 and offset -369, and id 3 sets 5 and -916; any
	 * other id changes nothing. It moves group_shop, so initGroup must already have created it.
	 */
	public void getPosition(int id){
		switch (id) {
		case 0:
			gift_index=0;
			group_shop.setPosition(0, 0);
			break;
		case 1:
			gift_index=2;
			group_shop.setPosition(-369, 0);
			break;
		case 2:
			gift_index=4;
			group_shop.setPosition(-734, 0);
			break;
		case 3:
			gift_index=5;
			group_shop.setPosition(-916, 0);
			break;
		default:
			break;
		}
	}
	//左右箭头位置计算
	public void leftAndRightPosition(int id){
			// Example: id 3 gives x -558. The steps are 186 wide while offers sit 183 apart.
			group_shop.setPosition(0-id*186,0);
	}
	
	class MyInputListener extends InputListener{
		@Override
		public boolean touchDown(InputEvent event, float x, float y,
								 int pointer, int button) {
			// Claiming only the first pointer limits touchUp to that pointer.
			if(pointer==0){
				return true;
			}
			return false;
		}
		
		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer,
							int button) {
			Actor tempActor=event.getTarget();
			String name=tempActor.getName();
			if(name==null||pointer>1){
				return;
			}
			// Both arrows clamp gift_index, so extra taps at either end only replay the sound and
			// reapply the same offset.
			if(name.equals("left")){
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				gift_index--;
				gift_index=Math.max(gift_index, 0);
				leftAndRightPosition(gift_index);
			}else if(name.equals("right")){
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				gift_index++;
				gift_index=Math.min(5, gift_index);
				leftAndRightPosition(gift_index);
			}else if(name.equals("0")){
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				// When isCaseA is 0, a confirmation dialog opens inside group, with lbid picking
				// the package; otherwise a GMessage request is sent. Offers 4, 5 and 6 map to lbid
				// 2, 3 and 4.
				if(MySwitch.isCaseA==0){
					MySureDialog.lbid = 0;
					group.addActor(new MySureDialog());
				}
				else {
					GMessage.send(GMessage.PP_CZLB);
				}
			}else if(name.equals("1")){
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				if(MySwitch.isCaseA==0){
					MySureDialog.lbid = 1;
					group.addActor(new MySureDialog());
				}
				else {
					GMessage.send(GMessage.PP_HHLB);
				}
			}else if(name.equals("2")){
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				// Buys only when the balance covers the price; the gold is then added, record slot
				// 0 is saved and a success hint is shown, otherwise a shortage hint appears.
				if(MyData.gameData.getDiamond()>=15){
					MyData.gameData.addDiamonds(-15);
					MyData.gameData.addGolds(5000);
					GRecord.writeRecord(0, MyData.gameData);// 写入存档
					GSound.playSound(PAK_ASSETS.SOUND_GONGXININ);
					MyHit.hint("成功获得金币X5000",Color.WHITE,75);
				}else{
					MyHit.hint("钻石不足",new Color(Color.WHITE),75);
				}
			}else if(name.equals("3")){
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				// Same flow as offer 2, trading 130 diamonds for 50000 gold.
				if(MyData.gameData.getDiamond()>=130){
					MyData.gameData.addDiamonds(-130);
					MyData.gameData.addGolds(50000);
					GSound.playSound(PAK_ASSETS.SOUND_GONGXININ);
					MyHit.hint("成功获得金币X50000",Color.WHITE,75);
				}else{
					MyHit.hint("钻石不足",new Color(Color.WHITE),75);
				}
			}else if(name.equals("4")){
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				if(MySwitch.isCaseA==0){
					MySureDialog.lbid = 2;
					group.addActor(new MySureDialog());
				}
				else {
					GMessage.send(GMessage.PP_DIAMOND1);
				}
			}else if(name.equals("5")){
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				if(MySwitch.isCaseA==0){
					MySureDialog.lbid = 3;
					group.addActor(new MySureDialog());
				}
				else {
					GMessage.send(GMessage.PP_DIAMOND2);
				}
			}else if(name.equals("6")){
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				if(MySwitch.isCaseA==0){
					MySureDialog.lbid = 4;
					group.addActor(new MySureDialog());
				}
				else {
					GMessage.send(GMessage.PP_DIAMOND3);
				}
			}else if(name.equals("7")){
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				// Offers 7 and 8 trade diamonds for power instead: 20 diamonds for 10 and 180 for
				// 100.
				if(MyData.gameData.getDiamond()>=20){
					MyData.gameData.addDiamonds(-20);
					MyData.gameData.addPowers(10);
					GSound.playSound(PAK_ASSETS.SOUND_GONGXININ);
					MyHit.hint("成功获得体力X10",Color.WHITE,75);
				}else{
					MyHit.hint("钻石不足",new Color(Color.WHITE),75);
				}
			}else if(name.equals("8")){
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				if(MyData.gameData.getDiamond()>=180){
					MyData.gameData.addDiamonds(-180);
					MyData.gameData.addPowers(100);
					GSound.playSound(PAK_ASSETS.SOUND_GONGXININ);
					MyHit.hint("成功获得体力X100",Color.WHITE,75);
				}else{
					MyHit.hint("钻石不足",Color.WHITE,75);
				}
			}
		}
	}

}
