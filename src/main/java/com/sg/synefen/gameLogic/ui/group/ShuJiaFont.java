/*
 * Shows a reward page over a dimming mask, with a clipped, draggable list of seven rows. Each row
 * needs certain collected glyphs, whose counts come from MyData.gameData.getFontShujia(). Claiming
 * a row adds its diamond reward, spends the glyphs through removeFont and raises the stored font
 * reward total. The page then rebuilds itself as a new instance. The static shujiafontY carries
 * the list's scroll offset over to that new instance, and exit resets it.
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

/**
 * 说明：字库页面
 */
public class ShuJiaFont  extends MyGroup{

	/**
	 * Full-screen mask behind the page; removed by hand on close and on rebuild because it is a
	 * separate child.
	 */
	GShapeSprite mengban;
	/**
	 * Static so the vertical offset of group2 outlives this instance and is restored by the
	 * rebuilt page.
	 */
	public static float shujiafontY=0;
	Group group2;
	@Override
	public void init() {
		
	 	 mengban=new GShapeSprite();
	 	 mengban.createRectangle(true, 0, 0, 848, 480);
	 	 mengban.setColor(MyGamePlayData.mengBanColor);
	 	 // A touchable mask stops taps from reaching whatever lies under the page.
	 	 mengban.setTouchable(Touchable.enabled);
	 	 addActor(mengban);
		
		MyImgButton close=new MyImgButton(PAK_ASSETS.IMG_BUTTON10, 848-203, 100, "close",4);
		
		close.addListener(new  MyInputListener() {
	 		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
	 			GSound.playSound(PAK_ASSETS.SOUND_U_CANCEL);
	 			return true;
	 		}
	 		// Removes the mask and this group and clears their actions and listeners, closing the
	 		// page without rebuilding it.
	 		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
	 			mengban.remove();
	 			mengban.clear();
	 			remove(); 
	 			clear();
			}});

		
		MyImage black = new MyImage(PAK_ASSETS.IMG_GONGGAO001, 424, 210,4);
		MyImage top = new MyImage(PAK_ASSETS.IMG_YUANDAN00, 424, 95,4);
		MyImage cracker = new MyImage(PAK_ASSETS.IMG_JIZI02, 424, 140,4);
		
		
		
		
		Group groupEx=new Group();
		groupEx.addActor(black);
		groupEx.addActor(top);
		
		
		GClipGroup group=new GClipGroup();
		// Only the 560x267 window starting at x 134 shows the rows; the rest of group2 is cut off.
		group.setClip(848-714, 118, 560, 267);
		
		group2=new Group();
		group.addActor(group2);
		
		
		// Invisible 848x848 touchable actor so that drags on empty space between rows still reach
		// group2's move listener.
		Actor actor=new Actor();
		actor.setTouchable(Touchable.enabled);
		actor.setBounds(0, 0, 848, 848);
		group2.addActor(actor);
		
		
		
		// Applies the saved offset before the rows are added, so a rebuilt page opens where the
		// player left it.
		group2.setPosition(0,shujiafontY);
		
		// Rows 0 to 3 each need one glyph; rows 4 to 6 need combinations and pay more, up to 300
		// for all four.
		addbar(30,new int[]{PAK_ASSETS.IMG_YUANDAN03},0,group2);
		addbar(30,new int[]{PAK_ASSETS.IMG_YUANDAN04},1,group2);
		addbar(50,new int[]{PAK_ASSETS.IMG_YUANDAN05},2,group2);
		addbar(50,new int[]{PAK_ASSETS.IMG_YUANDAN06},3,group2);
		addbar(80,new int[]{PAK_ASSETS.IMG_YUANDAN03, PAK_ASSETS.IMG_YUANDAN04},4,group2);
		addbar(120,new int[]{PAK_ASSETS.IMG_YUANDAN05, PAK_ASSETS.IMG_YUANDAN06},5,group2);
		addbar(300,new int[]{PAK_ASSETS.IMG_YUANDAN03, PAK_ASSETS.IMG_YUANDAN04, PAK_ASSETS.IMG_YUANDAN05, PAK_ASSETS.IMG_YUANDAN06},6,group2);
		group2.addListener(MyUItools.getMoveListener(group2,848-194,435, 5, false));
		
		
		addActor(groupEx);
		addActor(group);
		addActor(cracker);
		addActor(close);
		
		
		
	}
	
	
	/**
	 * Builds one row inside the scrolling group, spaced 70 apart by step; for step 4 the backdrop
	 * sits at y 396, the two glyphs at x 202 and 247, y 407, and the count and button at y 430.
	 * The button image shows whether the row can be claimed.
	 */
	private void addbar(final int rewardNum,int[] font,final int step,Group group){
		MyImage jiangli = new MyImage(PAK_ASSETS.IMG_YUANDAN02, 193, step*70+116, 0);
		jiangli.setTouchable(Touchable.enabled);
		group.addActor(jiangli);
		
		for(int i=0;i<font.length;i++){
			MyImage shu= new MyImage(font[i],i*45+202,step*70+127,0);
			group.addActor(shu);
		}
		GNumSprite num=new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_JIZI11),"X"+rewardNum,"X",0,4);
		num.setPosition(512, step*70+150);
		MyImgButton get;
		// Checked once when the row is built; the rebuild after every tap keeps this in step with
		// the data.
		final boolean canGet=judgeCanGet(step);
		if(canGet){
			get=new MyImgButton(PAK_ASSETS.IMG_JIZI08, 585, step*70+150, "",4);
		}else{
			get=new MyImgButton(PAK_ASSETS.IMG_JIZI09, 585, step*70+150, "",4);
		}
		
		get.setOrigin(get.getWidth()/2,get.getHeight()/2);
		get.addListener(new  MyInputListener() {
	 		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
	 			GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
	 			
	 			return true;
	 		}
	 		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			
				if(canGet){
					MyData.gameData.addDiamond(rewardNum);
					removeFont(step);
					MyHit.hint("恭喜：获得"+rewardNum+"钻石!", new Color(Color.WHITE), 25);
				}else{
					MyHit.hint("还没收集到这个字哦~~", new Color(Color.WHITE), 25);
				}
				// Saves the scroll offset, then replaces this page with a fresh one so every row's
				// state is read again. This happens on both branches.
				shujiafontY=group2.getY();
				mengban.remove();
				remove();
				GStage.addToLayer(GLayer.top, new ShuJiaFont());
			}});

		group.addActor(num);
		group.addActor(get);
		
	}


	/**
	 * Returns true only if every glyph the row needs has a count above zero; for example row 5
	 * needs counts 2 and 3. An id outside 0 to 6 returns false.
	 */
	private boolean judgeCanGet(int id) {
		int[] fontNum=MyData.gameData.getFontShujia();
		switch (id) {
		case 0:
			if(fontNum[0]>0){
				return true;
			}
			break;
		case 1:
			if(fontNum[1]>0){
				return true;
			}
			break;
		case 2:
			if(fontNum[2]>0){
				return true;
			}
			
			break;
		case 3:
			if(fontNum[3]>0){
				return true;
			}
			break;
		case 4:
			if(fontNum[0]>0&&fontNum[1]>0){
				return true;
			}
			break;
		case 5:
			if(fontNum[2]>0&&fontNum[3]>0){
				return true;
			}
			break;
		case 6:
			if(fontNum[0]>0&&fontNum[1]>0&&fontNum[2]>0&&fontNum[3]>0){
				return true;
			}
			break;

		default:
			break;
		}
		return false;

		
	}
	
	/**
	 * Spends one of each glyph the row needs and adds the same amount shown on the row to the font
	 * reward total; for example id 4 lowers counts 0 and 1 and adds 80. It changes the array
	 * returned by getFontShujia in place.
	 */
	private void removeFont(int id) {
		switch (id) {
		case 0:
			MyData.gameData.getFontShujia()[0]--;
			MyData.gameData.setFontReward(MyData.gameData.getFontReward()+30);
			break;
		case 1:
			MyData.gameData.getFontShujia()[1]--;
			MyData.gameData.setFontReward(MyData.gameData.getFontReward()+30);
			break;
		case 2:
			MyData.gameData.getFontShujia()[2]--;
			MyData.gameData.setFontReward(MyData.gameData.getFontReward()+50);
			break;
		case 3:
			MyData.gameData.getFontShujia()[3]--;
			MyData.gameData.setFontReward(MyData.gameData.getFontReward()+50);
			break;
		case 4:
			MyData.gameData.getFontShujia()[0]--;
			MyData.gameData.getFontShujia()[1]--;
			MyData.gameData.setFontReward(MyData.gameData.getFontReward()+80);
			break;
		case 5:
			MyData.gameData.getFontShujia()[2]--;
			MyData.gameData.getFontShujia()[3]--;
			MyData.gameData.setFontReward(MyData.gameData.getFontReward()+120);
			break;
		case 6:
			MyData.gameData.getFontShujia()[0]--;
			MyData.gameData.getFontShujia()[1]--;
			MyData.gameData.getFontShujia()[2]--;
			MyData.gameData.getFontShujia()[3]--;
			MyData.gameData.setFontReward(MyData.gameData.getFontReward()+300);
			break;

		default:
			break;
		}

		
	}
	

	
	@Override
	public void exit() {
		// Clears the saved offset, so a page built after exit starts at the top of the list.
		shujiafontY=0;
		
	}

}
