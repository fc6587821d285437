/*
 * A lottery wheel overlay that scales in, spins a pointer and applies the prize when the spin
 * stops. A tap on the wheel calls start, which picks the target slot. Each frame act calls
 * runCicle, which speeds the pointer up. Once the speed passes 1200, a single eased rotateTo
 * action parks it on the slot, and its closing callback charges the spin and grants the reward.
 * When GameSpecial.isFShowTurntable is set, the wheel always lands on one fixed slot, then closes
 * and opens a gift pack. The field canRestart blocks both new spins and closing while a spin is in
 * progress.
 */
package com.sg.synefen.gameLogic.ui.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.actor.GNumSprite;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.tools.MyInputListener;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.data.record.GRecord;
import com.sg.synefen.gameLogic.message.GameSpecial;

public class Turntable  extends Group{
	private Group LotteryGroup;
	private float degree;      //旋转角度
	private MyImage image_pointer;      //指针图片
	private MyImage image_pointer_black;
	MyImgButton button_gold;      //抽奖按钮_金币
	MyImgButton button_gold_free;      //抽奖按钮_金币_免费

	
	private Label infoLabel ;		//中奖信息提示
	private boolean isStart;
	GShapeSprite mengban;
	GNumSprite lotteryTime; //记录抽奖次数
	private int ball_nums = 0;
	/**
	 * Degrees per second; start resets it to 30.
	 */
	private float speed = 40;
	private boolean canRestart = true;
	/**
	 * Ball-count change per slot, indexed by slot id (degree/45).
	 */
	private byte[] ballNums={0,1,-3,2,0,3,-1,-2};
	String showInfo;
	/**
	 * Maps the random draw to a slot id; draws 0 to 3 give slots 2, 3, 4 and 6, and the fixed draw
	 * 7 gives slot 7.
	 */
	private int[] index = {2,3,4,6,5,1,0,7};
	/**
	 * Acceleration in degrees per second squared; from 30 the speed passes 1200 after about
	 * (1200-30)/300 = 3.9 s.
	 */
	private float acc = 300;
	/**
	 * Starts at 9, so the first fake winner message appears about one second after opening, then
	 * one every ten seconds.
	 */
	private float time = 9;
	int getAwardID;

	Array<MyImage> ball_arr = new Array<MyImage>();
	public Turntable() {
		init();
	}

	public void init() {
		ball_nums = MyData.gameData.getBossEndLessBallNum();
		initLottery();
	}

	/**
	 * Drives the spin by hand each frame and times the rotating winner banner.
	 */
	public void act(float delta){
		super.act(delta);
		runCicle(delta);
		if(time> 10){
			showUserLuck();
			time = 0;
		}else{
			time += delta;
		}
	}
	
	private void showUserLuck() {
		if(infoLabel!=null){
			infoLabel.remove();
		}
		// The number in the banner is random, from 1000 to 9999.
		infoLabel = new Label("恭喜玩家：*********"+MathUtils.random(1000,9999)+"中奖!", new Label.LabelStyle(MyAssets.font, Color.YELLOW));
		infoLabel.setPosition(424 - infoLabel.getWidth()/2  + 15,80);
		infoLabel.setOrigin(infoLabel.getWidth()/2,infoLabel.getHeight()/2);
		infoLabel.setFontScaleY(0.1f);
		infoLabel.addAction(Actions.sequence( 
				GSimpleAction.simpleAction(new GSimpleAction.GActInterface()
        {
        	// Grows by delta each second, so the banner unfolds from 0.1 to full height in about
        	// 0.9 s, stays 1 s and then fades over 1 s.
        	float scaleY = 0.1f;
            public boolean run(float delta, Actor actor)
            {
            	scaleY += delta;
            	infoLabel.setFontScaleY(scaleY);
                return scaleY >= 1;
            }
        }),Actions.delay(1),Actions.alpha(0, 1)));
		LotteryGroup.addActor(infoLabel);
	}
	
	private void initLottery(){
		MyData.gameData.setDailyShowTurntable(1);
		// In this mode the free-spin flag is reset, so a free spin is always on offer.
		if(GameSpecial.isFShowTurntable)
			MyData.gameData.setMoonFreeTurntable(0);
 
		LotteryGroup = new Group();
		mengban=new GShapeSprite();
	 	mengban.createRectangle(true, 0, 0, 848, 480);
	 	mengban.setColor(MyGamePlayData.mengBanColor);
	 	addActor(mengban);

	 	MyImgButton message = new MyImgButton(PAK_ASSETS.IMG_CJ7,140f,848 - 758f,"",4);
	 	message.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
				return true;
			}
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if(MyData.gameData.isUpdataJCHD()){
					MyHit.hint("已上传", Color.WHITE.cpy(), 25);
				}else{
					if(MyData.gameData.getSpendRMB() > 0 )
						GMain.payInter.updataPlayer();
					else
						MyHit.hint("消费一次即可获得填写机会！", Color.WHITE.cpy(), 25);
				}
			}
		});
	 	LotteryGroup.addActor(message);

		MyImage title = new MyImage(PAK_ASSETS.IMG_CJ9, 206, 18, 0);
		LotteryGroup.addActor(title);
		MyImage pointerBG = new MyImage(PAK_ASSETS.IMG_CJ2, 236, 88, 0);
		LotteryGroup.addActor(pointerBG);

		if(GameSpecial.isFShowTurntable)
			image_pointer_black = new MyImage(PAK_ASSETS.IMG_CJ10, 265, 117, 0);
		else
			image_pointer_black = new MyImage(PAK_ASSETS.IMG_CJ1, 265, 117, 0);
		LotteryGroup.addActor(image_pointer_black);
		
		image_pointer = new MyImage(PAK_ASSETS.IMG_CJ5,424,262,4);
		// The pointer turns about a pivot 105 pixels up its image rather than its centre.
		image_pointer.setOrigin(image_pointer.getWidth()/2, 105);
		LotteryGroup.addActor(image_pointer);

		button_gold = new MyImgButton(PAK_ASSETS.IMG_CJ4, 336, 182, "redPacket", 0);
		button_gold_free = new MyImgButton(PAK_ASSETS.IMG_CJ3, 336, 182, "redPacket", 0);
		//设置层级关系
		LotteryGroup.addActor(button_gold);
		LotteryGroup.addActor(button_gold_free);

		// A free-spin counter of 0 means the free spin is unused; otherwise only the paid button
		// shows.
		if(MyData.gameData.getMoonFreeTurntable()!=0)
			button_gold_free.setVisible(false);

		// Invisible actor laid over both spin buttons so that one listener handles taps on either.
		Actor actor = new Actor();
		actor.setBounds(button_gold.getX(), button_gold.getY(), button_gold.getWidth(), button_gold.getHeight());
		LotteryGroup.addActor(actor);
		actor.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
			
			public void touchUp(InputEvent event, float x ,float y,int pointer,int button) {
				// Ignored mid-spin. The free spin starts without a charge; otherwise at least one
				// paid spin is needed, and that spin is only taken off when it ends. The game
				// record is written as soon as a spin starts.
				if(canRestart){
					if(MyData.gameData.getMoonFreeTurntable()==0){
						start();
						GRecord.writeRecord(0, MyData.gameData);
					}else{
						if(MyData.gameData.getMoonTurntable()>=1){
							start();
							GRecord.writeRecord(0, MyData.gameData);
						}else{
							GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
							MyHit.hint("消费任意一次即可获得一次抽奖机会！", new Color(1, 1, 1, 1), 25);
						}
					}
				}
			}
		});

		//显示剩余抽奖次数
		lotteryTime = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CJ6), MyData.gameData.getMoonTurntable(),"",0, 4);
		lotteryTime.setPosition(848 - 438f,848 - 555f);
		// The remaining-spins number is hidden while the free spin is unused.
		if(MyData.gameData.getMoonFreeTurntable()==0)
			lotteryTime.setVisible(false);

		LotteryGroup.addActor(lotteryTime);

		MyImgButton button_cancle = new MyImgButton(PAK_ASSETS.IMG_JCHD3, 848 - 69f, 29, "cancel", 0);
		button_cancle.addListener(new MyInputListener() {
			
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				exitGroup();
			}
		});
		// In the fixed-result mode there is no close button, so the overlay closes only after the
		// spin.
		if(!GameSpecial.isFShowTurntable)
			LotteryGroup.addActor(button_cancle);

		addActor(LotteryGroup);
		// Pops in from zero scale about the screen centre over 0.3 s.
		LotteryGroup.setScale(0f);
		LotteryGroup.setOrigin(424, 240);
		LotteryGroup.addAction(Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out));
	}

	/**
	 * Picks the target slot up front; the spin speed has no effect on where the pointer stops.
	 */
	private void start() {
		canRestart = false;
		isStart = true;
		speed = 30;
		
		int id = getRandom();
		id = index[id];
		// Each slot is 45 degrees wide, so slot 6 gives a target of 270.
		degree = id * 45;
		getAwardID = id;

	}


	private void runCicle(float delta) {
		if(isStart){
			// When the speed passes 1200, showResult or showResultOfF runs once, because each
			// clears isStart as it queues its action.
			if(speed > 1200){
				if(GameSpecial.isFShowTurntable)
					showResultOfF(delta);
				else
					showResult(delta);
			}else{
				speed += acc*delta;
				image_pointer.rotateBy(speed*delta);
			}
		}
	}
	
	private void showResultOfF(float delta) {
		// Reduces the free-spin angle to 0 to 360, so the eased turn to the target covers a steady
		// number of extra laps.
		image_pointer.setRotation(image_pointer.getRotation()%360);
		
		SequenceAction action = Actions.sequence();
		// Three extra laps over 15 s, ending 23 degrees past the slot angle; with slot 7 that is
		// 315+1080+23 = 1418.
		action.addAction(Actions.rotateTo(degree + 360*3+23, 15, Interpolation.exp5Out));
		isStart = false;
		action.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			public boolean run(float delta, Actor actor) {
				canRestart = true;
				// A paid spin lowers the remaining count; a free one only raises the free-spin
				// counter, so the next spin is paid.
				if(MyData.gameData.getMoonFreeTurntable()!=0)
					MyData.gameData.setMoonTurntable(MyData.gameData.getMoonTurntable() - 1);
				MyData.gameData.setMoonFreeTurntable(MyData.gameData.getMoonFreeTurntable() +1);
				lotteryTime.setNum(MyData.gameData.getMoonTurntable());
				button_gold_free.setVisible(false);
				lotteryTime.setVisible(true);

				exitGroup();
				Group chaozhi=MyGift.getInstance().getGift(MyGift.gift.czlb);
				GStage.addToLayer(GLayer.sprite, chaozhi);
				return true;
			}
		}));
		image_pointer.addAction(action);
	}
	
	private void showResult(float delta){
		image_pointer.setRotation(image_pointer.getRotation()%360);
		SequenceAction action = Actions.sequence();
		// Two extra laps over 3 s; for slot 3 the pointer ends at 135+720+23 = 878.
		action.addAction(Actions.rotateTo(degree + 360*2+23, 3, Interpolation.exp5Out));
		isStart = false;
		action.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			public boolean run(float delta, Actor actor) {

				canRestart = true;
				
				// Adds the slot's ball change and keeps the total at zero or above; for example 2
				// + -3 gives 0.
				ball_nums = Math.max(0, ball_nums + ballNums[(int)(degree/45)]);
				
				if(MyData.gameData.getMoonFreeTurntable()!=0)
					MyData.gameData.setMoonTurntable(MyData.gameData.getMoonTurntable() - 1);
				MyData.gameData.setMoonFreeTurntable(MyData.gameData.getMoonFreeTurntable() +1);
				lotteryTime.setNum(MyData.gameData.getMoonTurntable());
				button_gold_free.setVisible(false);
				lotteryTime.setVisible(true);

				// Grants the prize for the chosen slot; slots 2 and 6 both give 1000 gold.
				switch (getAwardID) {
				case 2:
					showInfo="恭喜获得1000金币~";
					MyData.gameData.addGolds(1000);
					break;
					
				case 3:
					showInfo="恭喜获得20钻石~";
					MyData.gameData.addDiamonds(20);
					break;
					
				case 4:
					showInfo="恭喜获得10生命接力~";
					MyData.gameData.addItemRelays(10);
					break;
					
				case 6:
					showInfo="恭喜获得1000金币~";
					MyData.gameData.addGolds(1000);
					break;

				default:
					break;
				}

				
				MyHit.hint(showInfo, new Color(1, 1, 1, 1), 25);
				
				if(ballNums[(int)(degree/45)]<0 && ball_nums==4){
				}
				
				return true;
			}
		}));
		image_pointer.addAction(action);
	}

	/**
	 * Draws 0 to 3 at random with even odds, or 7 in the fixed-result mode.
	 */
	private int getRandom() {
		int randomNum=0;
		
		if(GameSpecial.isFShowTurntable){
			randomNum=7;
		}else{
			switch (MathUtils.random(1, 4)) {
			case 1:
				randomNum=0;
				break;
			case 2:
				randomNum=1;
				break;
			case 3:
				randomNum=2;
				break;
			case 4:
				randomNum=3;
				break;

			default:
				break;
			}
		}
		return randomNum;
	}
	
	private void exitGroup(){
		// Closing does nothing while a spin is in progress. Otherwise it fades the wheel for 0.3
		// s, then removes the wheel, the mask and this group.
		if( canRestart ){
			LotteryGroup.addAction(Actions.alpha(0.1f, 0.3f));
			Action action_clear = GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
	            public boolean run(float delta, Actor actor){
	            	LotteryGroup.remove();
	        		mengban.remove();
	        		mengban.clear();
	        		remove();   
	        		clear();
	                return true;
	            }
			});
			addAction(Actions.sequence(Actions.delay(0.3f), action_clear));
		}
	}

}
