/*
 * Runs a timed chest-grab minigame. A hand actor loops over preset waypoints, and a tap freezes it
 * and plays a catch animation. When that animation ends, check() grades the hand position against
 * three rectangles and catchFinish lowers the chest bar (parHp), which in turn picks the chest's
 * damage animation. A grab that empties the bar sets canGetBX, and a drag then plays the finish
 * animation that grants a random reward. The session ends when the timer expires, the grabs run
 * out or the chest is taken; with GameSpecial.autoPop a gift panel opens first, and giftID records
 * which of these paths opened it.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Event;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.actor.GGroupEx;
import com.sg.synefen.core.actor.GNumSprite;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.MyParticleTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.spine.SpineActor;
import com.sg.synefen.core.spine.State;
import com.sg.synefen.core.tools.GTools;
import com.sg.synefen.core.tools.MyUItools;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.data.game.MyLuck;
import com.sg.synefen.gameLogic.message.GameSpecial;
import com.sg.synefen.gameLogic.ui.group.MyGift;
import com.sg.synefen.gameLogic.ui.group.MyHit;

import java.text.DecimalFormat;

public class MyIndiana extends GGroupEx{

	/**
	 * True from the tap that starts a catch until resetAction's delayed step clears it, so further
	 * taps cannot restart the catch in between.
	 */
	private boolean isCatch;
	/**
	 * Bar image whose visible width act() clips to parHp/parHpMAX each frame.
	 */
	private MyImage par;
	
	/**
	 * hand is the moving grabber, zhuabx the chest, light the highlight tip, and finger replaces
	 * the hidden hand once the chest can be taken.
	 */
	private SpineActor hand,finger,light,zhuabx;
	/**
	 * groupTouch holds the hand, the light, the tap catchers and the current tutorial overlay
	 * (groupExStepUI), so these are drawn above the chest and the counters.
	 */
	private GGroupEx  groupExStepUI,groupTouch;
	private GNumSprite timeGNumSprite;
	private GGroupEx shouGroup;
	private MyImage wait;
	
	/**
	 * Each zone is {x, y, width, height}. check() tests perfect, then great, then good, so where
	 * zones overlap the higher grade wins.
	 */
	private int[] peffcetXY = {360,170,110,100};
	private int[] greatXY = {307,145,223,143};
	private int[] goodXY = {215,125,427,186};
	
	/**
	 * Grade codes returned by check() and switched on in catchFinish.
	 */
	private final int ST_PEFFECET = 0,ST_GREAT = 1,ST_GOOD =2,ST_FAIL = 3;
	
	/**
	 * Which end path opened the gift panel: 0 chest taken (adds a reward), 1 time ran out, 2 grabs
	 * used up. The gift callbacks and MyInputListener branch on it.
	 */
	private int giftID;
	
	/**
	 * Seconds left. act() counts it down only while not paused and before the chest can be taken.
	 */
	private float time=20;
	/**
	 * Grabs left, shown as one icon each. It drops by one per graded grab that does not break the
	 * chest.
	 */
	private int catchTimes = 5;
	/**
	 * Set once the bar reaches zero. It stops the timer and grab counting and turns taps into a
	 * drag-to-take gesture.
	 */
	private boolean canGetBX;
	public static boolean isIndiana;
	public static boolean isGetIndianaBX;
	
	/**
	 * Chest bar capacity and current value. Grades subtract from parHp, and values at or below
	 * zero mean the chest is broken.
	 */
	private float parHpMAX,parHp;
	
	public MyIndiana() {
		isIndiana = true;
		// Must run before init(), because init() reads isCanTouch to choose between the tap
		// catcher and the waiting image.
		initTeach();
		// Capacity grows 20 per rank. For example, generalModeRankID 3 gives 3*20+100 = 160.
		parHpMAX = MyGamePlayData.generalModeRankID*20+100;
		parHp = parHpMAX;
		isGetIndianaBX = false;
		init();
		// Listens for taps on gift-panel buttons added as children of this group.
		addListener(new MyInputListener());
	}
	/*****************************************************以下教学****************************************************************/
		private boolean isTeach;//是否有教学
		private boolean isCanTouch;//是否可以操作
		private boolean isMoveToGreatPlace;//是否移动到良好位置
		private boolean isMoveToPerfectPlace;//是否移动到完美位置
		
		private void initTeach(){
			// The tutorial runs until the saved flag is set. Every end path sets it through
			// duobaojieshu or its twins.
			isTeach = !MyData.gameData.isIndianaTeach();
			if (isTeach) {
				isCanTouch = false;
			}else {
				isCanTouch = true;
			}
		}
		
		
	/*****************************************************以下初始化****************************************************************/
		
	public void init(){
		MyData.achieventData.addTreasureStartTimes(1);
		MyImage shou = new MyImage(PAK_ASSETS.IMG_ZHUABAOXIANG011, 220, 2, 0);
		MyImage base = new MyImage(PAK_ASSETS.IMG_ZHUABAOXIANG013, 250, 20, 0);
		par = new MyImage(PAK_ASSETS.IMG_ZHUABAOXIANG014, 250, 12, 0);
		MyImage bx = new MyImage(PAK_ASSETS.IMG_ZHUABAOXIANG012,573 , 2, 0);
		// Starts the counter from the float time, so it first shows "20.0" until act() reformats
		// it.
		timeGNumSprite = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_ZHUABAOXIANG002), time+"", ".", 0, 4);
		MyImage miaobase = new MyImage(PAK_ASSETS.IMG_ZHUABAOXIANG001, 30,85 , 0);
		timeGNumSprite.setPosition(miaobase.getX()+50,miaobase.getY()+miaobase.getHeight()/2);
		MyImage shoubase = new MyImage(PAK_ASSETS.IMG_ZHUABAOXIANG005, 424,425 , 4);
		 zhuabx = new SpineActor("baoxiang");
		 zhuabx.setPosition(424,240);
			zhuabx.setAnimation(0, "move", true);
			// Brings the chest back to its idle loop after a miss.
			zhuabx.addStateListener(zhuabxelAdapter);
		hand = new SpineActor("hand"){
			@Override
			public void act(float delta) {
				super.act(delta);
			}
			
		};
		// Starts the waypoint loop before the hand is added, so it moves from the first frame.
		duobaoAction();

		hand.setAnimation(0, "normal", true);
		hand.addStateListener(handAdapter);
		// Adds this group to the UI layer. The addActor order below sets draw order, with later
		// actors drawn on top.
		GStage.addToLayer(GLayer.ui, this);
		addActor(zhuabx);
		addActor(base);
		addActor(par);
		addActor(bx);
		addActor(shou);
		addActor(miaobase);
		addActor(timeGNumSprite);
		addActor(shoubase);
		shouGroup = new GGroupEx();
		addActor(shouGroup);
		groupTouch = new GGroupEx();
		addActor(groupTouch);
		groupTouch.addActor(hand);
		refershShouGroup();
		// Creates the light before act() starts calling addTS, which uses it.
		initTS();
		// Without touch (the tutorial), a pulsing waiting image stands in for the tap catcher
		// until a tutorial step adds its own.
		if (isCanTouch) {
			addTouch();
		}else {
			wait = new MyImage(PAK_ASSETS.IMG_ZHUABAOXIANG018, 424, 85, 4);
			wait.setOrigin(wait.getWidth()/2,wait.getHeight()/2);
			wait.setColor(1,1,1,0.8f);
			wait.addAction(getAction());
			groupTouch.addActor(wait);
		}
		
	}
	
	/**
	 * Endless pulse: grows to 1.2x at full alpha over 0.5 s, then returns to 1x at 0.8 alpha, for
	 * a 1 s cycle.
	 */
	private Action getAction(){
		Action action1 = Actions.parallel(Actions.scaleTo(1.2f, 1.2f, 0.5f),Actions.alpha(1,0.5f));
		Action action2 = Actions.parallel(Actions.scaleTo(1, 1, 0.5f),Actions.alpha(0.8f,0.5f));
		Action act = Actions.repeat(-1, Actions.sequence(action1,action2));
return act;		
	}
	
	/**
	 * A full-screen 848x480 invisible actor catches taps. touchDown returns true so that touchUp
	 * and touchDragged reach it.
	 */
	private void addTouch(){
		 MyImage zhua1 = new MyImage(PAK_ASSETS.IMG_ZHUABAOXIANG004, 0, 340, 0);
		 MyImage zhua2 = new MyImage(PAK_ASSETS.IMG_ZHUABAOXIANG004, 710, 340, 0);
		 Actor actor = new Actor();
			actor.setBounds(0, 0, 848, 480);
			actor.addListener(new ClickListener(){
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return  true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					if (!canGetBX) {
						if (!isCatch) {
							// Clearing the waypoint loop freezes the hand where the tap landed, so
							// the grade is taken there. resetAction later builds a new loop.
							hand.clearActions();
						}
						addRightImg();
					}
					
				}
				@Override
				public void touchDragged(InputEvent event, float x, float y,
						int pointer) {
					// Once the chest is breakable, any drag starts the take animation.
					// addgetBXAction ignores repeats.
					if (canGetBX) {
						addgetBXAction();
					}
				}
			});
			groupTouch.addActor(zhua1);
			groupTouch.addActor(zhua2);
			groupTouch.addActor(actor);
	}
	/**
	 * Rebuilds the grab icons 52 px apart from x 317. For example, catchTimes 3 places them at
	 * 317, 369 and 421.
	 */
	private void refershShouGroup(){
		if (shouGroup.getChildren() != null) {
			shouGroup.clearChildren();
		}
		for (int i = 0; i < catchTimes; i++) {
			MyImage shouImage = new MyImage(PAK_ASSETS.IMG_ZHUABAOXIANG006, i*52+317, 425, 4);
			shouGroup.addActor(shouImage);
		}
		
	
	}
	/**
	 * Pays out reward ids 3, 9 and 88 (gold, diamonds, fragments), then flies the reward icon
	 * toward the corner.
	 */
	private void addRewardUI(MyLuck luck){
		MyImage image = null;
		switch (luck.getId()) {
		case 3:
			image = new MyImage(PAK_ASSETS.IMG_SHOP14, 424,150 , 4);
			MyData.gameData.addGold(1000);
			GSound.playSound(PAK_ASSETS.SOUND_GONGXININ);
			MyHit.hint("获得金币X1000", Color.WHITE,75);
			break;
		case 9:
			image = new MyImage(PAK_ASSETS.IMG_SHOP17, 424,150 , 4);
			MyData.gameData.addDiamond(38);
			GSound.playSound(PAK_ASSETS.SOUND_GONGXININ);
			MyHit.hint("获得钻石X38", Color.WHITE,75);
			break;
		case 88:
			image = new MyImage(PAK_ASSETS.IMG_SHOP23, 424,150 , 4);
			MyData.gameData.addRoleFrag(2);
			GSound.playSound(PAK_ASSETS.SOUND_GONGXININ);
			MyHit.hint("获得进阶芯片X2", Color.WHITE,75);
			break;
		default:
			break;
		}
		
		
		image.setOrigin(image.getWidth()/2, image.getHeight()/2);
		// Scales the icon to fit a 55 px box. For example, a 110x80 image gives min(0.5, 0.6875) =
		// 0.5.
		float sx = 55/image.getWidth();
		float sy = 55/image.getHeight();
		float s = Math.min(sx, sy);
		Action moveAction =  Actions.moveTo(730,30,0.3f,Interpolation.pow3Out);
		// Returns true so the particle is created once, when the move finishes.
		Action particleAtChest =GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				MyParticleTools.getGAp(PAK_ASSETS.GAMEPARTICLE_UI_JIEMIANXIUGAI_BAOXIANG).create(730, 28, MyRankMap.group_particle1_stop);
				return true;
			}
		});
		Action scaleAction = Actions.scaleTo(s,s,0.3f,Interpolation.sine);
		// Waits 0.7 s, then moves 0.3 s to (730, 30) and fires the particle while scaling down
		// over the same 0.3 s.
		Action action = Actions.sequence(Actions.delay(0.7f),Actions.parallel(Actions.sequence(moveAction,particleAtChest),scaleAction));
		image.addAction(action);
		// Added to the rank UI rather than this group, so the icon is not tied to this group's
		// lifetime.
		MyRank.rankUI.addActor(image);
	}

	/**
	 * Track 1 carries the chest's miss animation. When it ends, the idle move loop is restored on
	 * track 0.
	 */
	AnimationState.AnimationStateAdapter zhuabxelAdapter = new AnimationState.AnimationStateAdapter() {
		@Override
		public void end(int trackIndex) {
			if (trackIndex ==1) {
				zhuabx.setAnimation(0, "move", true);
			}
		}
	};
	/**
	 * Guards against overlapping catches, since only a tap with no catch in progress starts one.
	 */
	private void addRightImg(){
		if (!isCatch) {
			isCatch = true;
			hand.setAnimation(1, "catch", false);
		}
		
	}

	/**
	 * Track 1 is the hand's catch and track 3 its finish animation. Their end events drive scoring
	 * and the end of the session.
	 */
	AnimationState.AnimationStateAdapter handAdapter = new AnimationState.AnimationStateAdapter() {
		@Override
		public void end(int trackIndex) {
			if (trackIndex == 1) {
				hand.setAnimation(0, "normal", true);
				// A finished tutorial grab removes the overlay and restarts the timer, before the
				// grab is scored, so a gift that the last grab opens keeps the timer paused.
				if (isMoveToGreatPlace||isMoveToPerfectPlace) {
					groupTouch.removeActor(groupExStepUI);
					light.setVisible(false);
					isPause = false;
				}
				// Grades the position the hand was frozen at when the catch began.
				catchFinish(check());
				
			}
			// Track 3 is the take animation started by addgetBXAction. It ends the session,
			// through the gift panel first when autoPop is on.
			if (trackIndex ==3) {
				if (GameSpecial.autoPop) {
					isPause = true;
					MyGift g = new MyGift() {
						@Override
						public void sendSuccess() {
							
							switch (giftID) {
							case 0:
								duobaojieshuBuyLibaoSuccess();
								addRewardUI(getReward());
								break;
							case 1:
								duobaojieshuBuyLibaoSuccess();
								break;
							case 2:
								
								duobaojieshuBuyLibaoSuccess();
								break;
							default:
								break;
							}
							
						}

						@Override
						public void sendFail() {
							switch (giftID) {
							case 0:
								duobaojieshuBuyLibaoFail();
								addRewardUI(getReward());
								break;
							case 1:
								duobaojieshuBuyLibaoFail();
								break;
							case 2:
								duobaojieshuBuyLibaoFail();
								break;
							default:
								break;
							}
							
						}
					};
					addActor(g.getGift(MyGift.gift.czlb));
					giftID = 0;
				}else {
					duobaojieshu();
					GSound.playSound(PAK_ASSETS.SOUND_DUOBAOCHENGGONG);
					addRewardUI(getReward());
				}
				// Counts the plundered chest on both the gift path and the direct path.
				MyData.achieventData.addTreasurePlunderedNum(1);
			}
			
		}
		@Override
		public void event(int trackIndex, Event event) {
			
			// A "catch" event inside the hand animation makes the chest react on track 2 at the
			// moment of contact.
			if (event.getData().getName().equals("catch")) {
				zhuabx.addAnimation(2, "part5", true, 0);
			}
			
		}
	};
	 /**
	  * When a tip animation completes, the next tip is allowed. Outside the tutorial the light is
	  * hidden again, while in the tutorial it stays until the grab finishes.
	  */
	 AnimationState.AnimationStateAdapter XHTipsAdapter = new AnimationState.AnimationStateAdapter() {
		 
		@Override
		public void complete(int trackIndex, int loopCount) {
			isfinishTs = false;
			if (!isTeach) {
				light.setVisible(false);
			}
			
		}
	};
/*********************************************************************************多宝***********************************************************/
	
private void catchFinish(int key){
		// Applies a grade: perfect takes the full snatch percent, great half and good a fifth. For
		// example, 40 gives 40, 20 and 8. A miss only plays the chest's miss animation.
		MyImage gradeImage = null;
		switch (key) {
		case ST_PEFFECET:
			gradeImage = new MyImage(PAK_ASSETS.IMG_ZHUABAOXIANG008, hand.getX()+150, hand.getY(), 4);
			parHp-=MyData.playerAbility.getSnatchPercent();
			GSound.playSound(PAK_ASSETS.SOUND_CHAOZAN);
			break;
		case ST_GREAT:
			gradeImage = new MyImage(PAK_ASSETS.IMG_ZHUABAOXIANG007, hand.getX()+150, hand.getY(), 4);
			parHp-=MyData.playerAbility.getSnatchPercent()/2;
			GSound.playSound(PAK_ASSETS.SOUND_HAOBANG);
			break;
		case ST_GOOD:
			gradeImage = new MyImage(PAK_ASSETS.IMG_ZHUABAOXIANG009, hand.getX()+150, hand.getY(), 4);
			parHp-=MyData.playerAbility.getSnatchPercent()/5;
			GSound.playSound(PAK_ASSETS.SOUND_NICE);
			break;
		case ST_FAIL:
			zhuabx.addAnimation(1, "miss", false, 0);
			break;

		default:
			break;
		}
        // The grade image holds for 1 s, then swings off-screen to (1148, -200) while fading over
        // 0.6 s.
        Action delay = Actions.delay(1);
        if(gradeImage!=null){
           gradeImage.setOrigin(gradeImage.getWidth()/2, gradeImage.getHeight()/2);
           Action action1 = Actions.moveTo(1148, -200,0.5f, Interpolation.swingIn);
           Action fadeOut = Actions.alpha(0,0.6f);
           gradeImage.addAction(Actions.sequence(delay,Actions.parallel(action1,fadeOut)));
           addActor(gradeImage);
        }
        // Runs before the count check, so a grab that breaks the chest sets canGetBX and neither
        // uses up a grab nor restarts the hand loop.
        checkTYPE();
        if(!canGetBX){
           catchTimes--;
           if(catchTimes<=0&&!canGetBX){

        	   // The last grab ends the session, through the gift panel with giftID 2 when autoPop
        	   // is on.
        	   if (GameSpecial.autoPop) {
					isPause = true;
					MyGift g = new MyGift() {
						@Override
						public void sendSuccess() {
							
							switch (giftID) {
							case 0:
								duobaojieshuBuyLibaoSuccess();
								addRewardUI(getReward());
								break;
							case 1:
								duobaojieshuBuyLibaoSuccess();
								break;
							case 2:
								
								duobaojieshuBuyLibaoSuccess();
								break;
							default:
								break;
							}
							
						}

						@Override
						public void sendFail() {
							switch (giftID) {
							case 0:
								duobaojieshuBuyLibaoFail();
								addRewardUI(getReward());
								break;
							case 1:
								duobaojieshuBuyLibaoFail();
								break;
							case 2:
								duobaojieshuBuyLibaoFail();
								break;
							default:
								break;
							}
							
						}
					};
					addActor(g.getGift(MyGift.gift.czlb));
					giftID = 2;
				}else {
					duobaojieshu();
				}
           }
           refershShouGroup();
         resetAction();
        }

    }
    /**
     * Picks the chest damage loop from the bar ratio: above 0.6 part1, (0.3, 0.6] part2, (0, 0.3]
     * part3, otherwise part4. For example, 50/160 = 0.31 gives part2.
     */
    private void checkTYPE(){
    	if (parHp/parHpMAX>0.6f) {
           zhuabx.addAnimation(2, "part1", true, 0);
        }else if (parHp/parHpMAX>0.3f&&parHp/parHpMAX<=0.6f) {
           zhuabx.addAnimation(2, "part2", true, 0);
        }else if (parHp/parHpMAX>0f&&parHp/parHpMAX<=0.3f) {
           zhuabx.addAnimation(2, "part3", true, 0);
        }else {
           // Bar empty: the hand is parked and hidden at the chest, and a finger prompt is shown
           // until a drag takes the chest.
           zhuabx.addAnimation(2, "part4", true, 0);
           hand.clearActions();
           hand.setPosition(422, 222);
    	   hand.setAnimation(2, "catch", true);
           hand.setVisible(false);
		   finger = new SpineActor("finger");
 		   finger.setAnimation(0, State.animation.name(), true);
		   finger.setPosition(422, 222);
		   addActor(finger);
		   canGetBX = true;
        }
    }
    /**
     * Drag events arrive repeatedly, and the static flag lets only the first one free the finger
     * and start the half-speed finish animation on track 3.
     */
    private void addgetBXAction(){
    	if (!isGetIndianaBX) {
			finger.free();
			finger = null;
			hand.setVisible(true);
			isGetIndianaBX = true;
			hand.setPosition(420, 200);
			hand.setAnimation(3, "finish", false);
			hand.setTimeScale(0.5f);
		}
    }
	/********************************************************************************移动控制*************************************************/
    //移动控制

    private Action handMoveAction;
	/**
	 * Waypoints for the hand, with 34 entries visited in order from a rotated starting point.
	 */
	private int[][] move ={
			{533,230},{653,360},{433,63},{243,359},{569,365},
			{286,237},{598,241},{283,360},{325,77},{428,381},
			{554,176},{225,330},{309,98},{390,381},{517,180},
			{166,393},{664,294},{355,398},{337,104},{391,106},
			{260,405},{164,129},{647,237},{317,389},{557,112},
			{253,237},{291,320},{363,156},{323,416},{281,161},
			{232,389},{361,328},{232,389},{449,115},
	};	
	/**
	 * Point off to the right where every pass starts and ends.
	 */
	private int[] fristXY = {803,239};

	/**
	 * Loops the path forever. A tap clears it and resetAction builds the next one.
	 */
	private void duobaoAction(){
		handMoveAction = Actions.repeat(-1, getMoveAction());
		hand.addAction(handMoveAction);
	}
	/**
	 * Keeps isCatch true for 0.4 s after a grab so taps are ignored, then unlocks them and
	 * restarts the loop from fristXY.
	 */
	private void resetAction(){
		hand.clearActions();
		Action delay = Actions.delay(0.4f);
		Action releaseCatch =GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				isCatch = false;
				return true;
			}
		});
		// The inner path is built once here, so its random rotation repeats every cycle until the
		// next grab.
		handMoveAction = Actions.sequence(delay,releaseCatch,Actions.repeat(-1, getMoveAction()));
		hand.addAction(handMoveAction);
	}
	
	/**
	 * Rotates the waypoint list to begin at a random index. For example, 2 gives move[2..33], then
	 * move[0] and move[1]. The tutorial always starts at 0, so its path is fixed.
	 */
	private int[][] changeMoveArray(){
		int random  = GTools.getRandom(0, move.length-1);
		if (!isCanTouch) {
			random = 0;
		}
		Array<int[]> array = new Array<int[]>();
		for (int i = random; i < move.length; i++) {
			array.add(move[i]);
		}
		for (int i = 0; i < random; i++) {
			array.add(move[i]);
		}
		int[][] mo = new int[array.size][2];
		for (int i = 0; i < mo.length; i++) {
			mo[i] = array.get(i);
		}
		return mo;
	}
	/**
	 * Jumps instantly to fristXY, takes 0.5 s per waypoint, then returns over 1 s: 34*0.5+1 = 18 s
	 * per pass.
	 */
	private Action getMoveAction(){
		int [][] mo = changeMoveArray();
		Array<Action> list = new Array<Action>();
		Action action1 =  Actions.moveTo(fristXY[0], fristXY[1]); 
		list.add(action1);
		for (int i = 0; i < mo.length; i++) {
			list.add(getMoveStep(mo[i]));
		}
		
		list.add(Actions.moveTo(fristXY[0], fristXY[1],1));
		
		return Actions.sequence(list.toArray(Action.class));
	}
	private Action getMoveStep(int[] last){
		return Actions.moveTo(last[0],last[1],0.5f);
	}
	/**
	 * Returns the first zone that contains the hand position, checked from the best grade down, or
	 * ST_FAIL if none does.
	 */
	private int check(){
		if (isHit(peffcetXY[0],peffcetXY[1],peffcetXY[2],peffcetXY[3])) {
			return ST_PEFFECET;
		}else if (isHit(greatXY[0],greatXY[1],greatXY[2],greatXY[3])) {
			return ST_GREAT;
		}else if (isHit(goodXY[0],goodXY[1],goodXY[2],goodXY[3])) {
			return ST_GOOD;
		}else {
			return ST_FAIL;
		}
	}
	/**
	 * Treats the hand's position point as a 1x1 box.
	 */
	private boolean isHit(float x,float y,float w,float h){
		return GTools.hit(hand.getX(),hand.getY(),1 ,1 ,x, y,w, h);
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		if (par != null) {
			// Clip width is max(0, parHp)/parHpMAX of the bar. For example, 80/160 shows half, and
			// a negative parHp shows none.
			par.setClipArea(MyAssetsTools.getRegion(PAK_ASSETS.IMG_ZHUABAOXIANG014).getRegionX()
					, MyAssetsTools.getRegion(PAK_ASSETS.IMG_ZHUABAOXIANG014).getRegionY()-par.getHeight(), 
					Math.max(0, parHp)/parHpMAX*par.getWidth(), par.getHeight()
					);
		}
		if (timeGNumSprite != null) {
			// The timer stops while paused (tutorial stop or gift panel) and once the chest can be
			// taken.
			if (!canGetBX&&!isPause) {
				time-=delta;
				// Two decimals. For example, 12.3456 shows as "12.35".
				DecimalFormat decimalFormat = new DecimalFormat("0.00");
				String timeText = decimalFormat.format(time);
				timeGNumSprite.setNum(""+timeText);
				if (time <= 0) {
					//结算
					if (GameSpecial.autoPop) {
						// Pausing stops the countdown, so this branch runs only once and opens a
						// single panel.
						isPause = true;
						MyGift g = new MyGift() {
							@Override
							public void sendSuccess() {
								
								switch (giftID) {
								case 0:
									duobaojieshuBuyLibaoSuccess();
									addRewardUI(getReward());
									break;
								case 1:
									duobaojieshuBuyLibaoSuccess();
									break;
								case 2:
									
									duobaojieshuBuyLibaoSuccess();
									break;
								default:
									break;
								}
								
							}

							@Override
							public void sendFail() {
								switch (giftID) {
								case 0:
									duobaojieshuBuyLibaoFail();
									addRewardUI(getReward());
									break;
								case 1:
									duobaojieshuBuyLibaoFail();
									break;
								case 2:
									duobaojieshuBuyLibaoFail();
									break;
								default:
									break;
								}
								
							}
						};
						addActor(g.getGift(MyGift.gift.czlb));
						giftID = 1;
					}else {
						duobaojieshu();
					}
				}
			}
		}
		if (hand != null) {
			// Checks every frame whether a tip or tutorial step should fire at the hand's current
			// position.
			addTS();
		}
	}
	
	/*
	 * 添加各种引导动画
	 * */
	private void addTS(){
		// isfinishTs blocks a new tip while one is showing. Outside the tutorial, the light
		// flashes once each time the hand passes the perfect zone, at the light's fixed position.
		if (!isfinishTs ) {
			if (isTeach) {
				addStep2();
				addStep3();
			}else {
				if (check() == ST_PEFFECET&&!canGetBX) {
					isfinishTs = true;
					light.setVisible(true);
					light.setAnimation(0,"animation", false);
					}
			}
			
		}
	}
	/**
	 * isPause freezes the timer. The tutorial steps and gift panels set it, and a finished
	 * tutorial grab clears it.
	 */
	private boolean isfinishTs,isPause;
	/**
	 * Builds a half-black mask, a pulsing prompt image and two bobbing hand images. Inserting at
	 * index 0 keeps them under the hand, the light and the tap catchers.
	 */
	private void addStepUI(int img){
		  groupExStepUI = new GGroupEx();
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(0, 0, 0,0.5f);
		MyImage dianjiduobao = new MyImage(img, 330, 90, 4);
		dianjiduobao.setOrigin(dianjiduobao.getWidth()/2, dianjiduobao.getHeight()/2);
		dianjiduobao.addAction(getAction());
		MyImage hand1 = new MyImage(PAK_ASSETS.IMG_ZHUABAOXIANG016, 125, 280, 4);
		hand1.setOrigin(hand1.getWidth()/2, hand1.getHeight()/2);
		hand1.setRotation(30);
		hand1.addAction(gethand1Actio());
		MyImage hand2 = new MyImage(PAK_ASSETS.IMG_ZHUABAOXIANG016,  695, 280, 4);
		hand2.setOrigin(hand2.getWidth()/2, hand2.getHeight()/2);
		hand2.setRotation(-30);
		hand2.addAction(gethand2Actio());
		groupExStepUI.addActor(mengban);
		groupExStepUI.addActor(dianjiduobao);
		groupExStepUI.addActor(hand1);
		groupExStepUI.addActor(hand2);
		groupTouch.addActorAt(0, groupExStepUI);
	}
	/**
	 * Bobs 15 px sideways and 20 px down and back every 0.8 s. gethand2Actio mirrors it
	 * horizontally.
	 */
	private Action gethand1Actio(){
		Action move1 = Actions.moveBy(-15, 20, 0.4f,Interpolation.sineOut);
		Action move2 = Actions.moveBy(15, -20, 0.4f,Interpolation.sineIn);
	Action action =	Actions.repeat(-1, Actions.sequence(move1,move2));
			return action;
	}
	private Action gethand2Actio(){
		Action move1 = Actions.moveBy(15, 20, 0.4f,Interpolation.sineOut);
		Action move2 = Actions.moveBy(-15, -20, 0.4f,Interpolation.sineIn);
	Action action =	Actions.repeat(-1, Actions.sequence(move1,move2));
			return action;
	}
	/**
	 * 步骤2，当前节点到达良好位置后
	 * */
	private void addStep2(){
			// First time the hand enters the great zone (outside the perfect zone): freeze the
			// hand and timer, light it up, hide the waiting image and add a one-tap catcher.
			if (check() == ST_GREAT) {
				if (!isMoveToGreatPlace) {
					isMoveToGreatPlace = true;
				    isPause = true;
				    hand.clearActions();
					isfinishTs = true;
					light.setVisible(true);
					light.setAnimation(0,"animation", true);
					light.setPosition(hand.getX(), hand.getY());
					wait.setVisible(false);
					addStepUI(PAK_ASSETS.IMG_ZHUABAOXIANG017);
					addTouchStep2();

				}
			}
	}
	/**
	 * 步骤3，当前节点到达完美位置后
	 * */
	private void addStep3(){
		// Same stop for the perfect zone. Its catcher stays, so it also handles the drag after the
		// chest breaks.
		if (check() == ST_PEFFECET) {
			if (!isMoveToPerfectPlace) {
			isMoveToPerfectPlace = true;
			isPause = true;
			 hand.clearActions();
			isfinishTs = true;
			light.setVisible(true);
			light.setAnimation(0,"animation", true);
			light.setPosition(hand.getX(), hand.getY());
			wait.setVisible(false);
		    addStepUI(PAK_ASSETS.IMG_ZHUABAOXIANG015);
		    addTouchStep3();
			}

		}
}
	/**
	 * One-shot catcher with claw images zooming in from 0.1x scale. It removes itself after one
	 * tap, so the next grab waits for the perfect-zone step.
	 */
	private void addTouchStep2(){
		 MyImage zhua1 = new MyImage(PAK_ASSETS.IMG_ZHUABAOXIANG004, 0, 340, 0);
		 MyImage zhua2 = new MyImage(PAK_ASSETS.IMG_ZHUABAOXIANG004, 710, 340, 0);
		 Actor actor = new Actor();
			actor.setBounds(0, 0, 848, 480);
			actor.addListener(new ClickListener(){
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return  true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					if (!canGetBX) {
						addRightImg();
					}
					// Shows the waiting image again while the hand resumes its fixed tutorial
					// path.
					wait.setVisible(true);
					actor.remove();
				}
			});
			zhua1.setOrigin(zhua1.getWidth()/2, zhua1.getHeight()/2);
			zhua2.setOrigin(zhua2.getWidth()/2, zhua2.getHeight()/2);
			zhua1.setScale(0.1f);
			zhua2.setScale(0.1f);
			Action action1 = Actions.repeat(-1, 
					Actions.sequence( Actions.scaleTo(1.1f, 1.1f,0.4f,Interpolation.sineOut),Actions.scaleTo(1, 1, 0.4f,Interpolation.sineIn))
					);
			Action action2 = Actions.repeat(-1, 
					Actions.sequence( Actions.scaleTo(1.1f, 1.1f,0.4f,Interpolation.sineOut),Actions.scaleTo(1, 1, 0.4f,Interpolation.sineIn))
					);
			zhua1.addAction(Actions.sequence( Actions.scaleTo(1, 1,0.2f,Interpolation.swingOut),action1));
			zhua2.addAction(Actions.sequence(Actions.scaleTo(1, 1,0.2f,Interpolation.swingOut), action2));
			groupTouch.addActor(zhua1);
			groupTouch.addActor(zhua2);
			groupTouch.addActor(actor);
		
	}
	/**
	 * Tap catcher for the rest of the tutorial. Each tap also adds a pulsing swipe prompt.
	 */
	private void addTouchStep3(){
		Actor actor = new Actor();
		actor.setBounds(0, 0, 848, 480);
		actor.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return  true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if (!canGetBX) {
					addRightImg();
				}
				MyImage huadong = new MyImage(PAK_ASSETS.IMG_ZHUABAOXIANG019, 424, 100, 4);
				huadong.setOrigin(huadong.getWidth()/2, huadong.getHeight()/2);
				huadong.addAction(getAction());
				addActor(huadong);
			}
			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				if (canGetBX) {
					addgetBXAction();
				}
			}
		});
		groupTouch.addActor(actor);
	}
	/**
	 * 引导动画初始化
	 * */
	private void initTS(){
		// The tip starts hidden at the perfect zone's centre, (360+55, 170+50) = (415, 220).
		light = new SpineActor("XHTips");
		light.addStateListener(XHTipsAdapter);
		light.setDefaultMix(0);
		light.setAnimation(0,"animation", false);
		light.setPosition(this.peffcetXY[0]+this.peffcetXY[2]/2, this.peffcetXY[1]+this.peffcetXY[3]/2);
		light.setVisible(false);
		groupTouch.addActor(light);
	}
	/**
	 * Only touches from the first two pointers on actors named "giftCancel" or "giftX" close a
	 * gift panel. The session then ends by giftID, and the chest path still grants its reward.
	 */
	class MyInputListener extends InputListener{
		@Override
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			
			return true;
		}
		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer,
				int button) {
			Actor tempActor = event.getTarget();
			String index = tempActor.getName();
			if (index == null) {
				return;
			}
			if (pointer <=1) {
				if (tempActor.getName().equals("giftCancel")
							|| tempActor.getName().equals("giftX")) {
					
					switch (giftID) {
					case 0:
						GSound.playSound(PAK_ASSETS.SOUND_DUOBAOCHENGGONG);
						duobaojieshu();
						addRewardUI(getReward());
						break;
					case 1:
						duobaojieshu();
						break;
					case 2:
						duobaojieshu();
						break;
					default:
						break;
					}
					
				}
			}
			}	
		}
	/**
	 * Ends the session: clears the static flag, marks the minigame over, resumes all UI, frees
	 * this group and records the tutorial as done.
	 */
	private void duobaojieshu(){
		isIndiana = false;
		MyGamePlayData.isIndianaOver = true;
		MyUItools.setALLRun();
		free();
		MyData.gameData.setIndianaTeach(true);
	}
	/**
	 * Same steps as duobaojieshu, called after a successful gift purchase.
	 */
	private void duobaojieshuBuyLibaoSuccess(){
		isIndiana = false;
		MyGamePlayData.isIndianaOver = true;
		MyUItools.setALLRun();
		free();
		MyData.gameData.setIndianaTeach(true);
	}
	/**
	 * Same steps as duobaojieshu, called after a failed gift purchase.
	 */
	private void duobaojieshuBuyLibaoFail(){
		isIndiana = false;
		MyGamePlayData.isIndianaOver = true;
		MyUItools.setALLRun();
		free();
		MyData.gameData.setIndianaTeach(true);
	}
	private MyLuck getReward() {
		// Draws from the ids that addRewardUI handles.
		MyLuck luck = MyLuck.getLuck(new int[]{3,9,88,});
		return luck;
	}
}
