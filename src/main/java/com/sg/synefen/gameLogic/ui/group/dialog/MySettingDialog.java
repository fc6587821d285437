/*
 * Shows a modal settings panel that loads five on/off flags from MyData.gameData, lets the player
 * flip them by tapping named buttons, and writes them back. init reads the flags with getSettings
 * before getGroup builds the actors, so the button constructors already see the stored states.
 * Each tap flips one flag, raises isSettingChanged and calls setSettings, and the next act call
 * redraws the rows. The sure and cancel buttons shrink the panel, apply the settings once more,
 * free the dialog and save record slot 0.
 */
package com.sg.synefen.gameLogic.ui.group.dialog;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.actor.GGroupEx;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.data.record.GRecord;
import com.sg.synefen.gameLogic.ui.group.MyGroup;
import com.sg.synefen.gameLogic.ui.utils.MyDialog;

/** 设置界面
 */
public class MySettingDialog extends MyGroup implements MyDialog{
	/**
	 * Panel content that is scaled in and out; the dimming rectangle is added to the dialog
	 * itself, so it never scales.
	 */
	private Group group;
	private MyImage image_mainBody,image_title;
	//设置相关组件
	private MyImage image_soundON,image_soundOFF,image_soundBG_Green,image_soundBG_Brown;
	/**
	 * Each toggle row stacks a green and a brown background plus ON and OFF labels at one spot;
	 * act shows one background and one label per row, chosen by that row's flag.
	 */
	private MyImage image_showON,image_showOFF,image_ShowBG_Green,image_ShowBG_Brown;
	private MyImage image_musicON,image_musicOFF,image_MusicBG_Green,image_MusicBG_Brown;
	private MyImage image_fluencyON,image_fluencyOFF,image_FluencyBG_Green,image_FluencyBG_Brown;
	/**
	 * Both play-mode images sit at the same point; act shows left when isPlayModeOff is true and
	 * right otherwise.
	 */
	private MyImage image_playMode_right,image_playMode_left;
	/**
	 * The names given in getGroup (sound, show, music, fluency, mode, sure, cancel) are what
	 * MyInputListener matches on.
	 */
	private MyImgButton button_sound,button_show,button_music,button_fluency,button_playMode,button_sure;
	/**
	 * Created by initGroup, which has to run before getGroup adds the row actors to it.
	 */
	private GGroupEx group_set;
	//设置属性
	private boolean isMusicOff,isSoundOff,isShowOff,isFluencyOff,isPlayModeOff;
	/**
	 * Starts true so the first act call lays out every row from the loaded flags, replacing the x
	 * positions used when the buttons were built; it is set again after every named tap.
	 */
	private boolean isSettingChanged=true;//按钮外观改变标记

	@Override
	public void init() {
		group=new Group();
		initGroup();
		// Flags must be loaded before getGroup, whose button constructors pick their starting x
		// from them.
		getSettings();
		addActor(getGroup());
		addListener(new MyInputListener());
		//果冻效果
		group.setScale(0);
		// The origin is the middle of the 848x480 area, so the swingOut scale from 0 to 1 grows
		// out of the centre.
		group.setOrigin(424, 240);
		group.addAction(Actions.scaleTo(1, 1, 0.3f,Interpolation.swingOut));

	}

	@Override
	public Group getGroup() {
		// Dimming rectangle covering the whole 848x480 area.
		GShapeSprite mengban=new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyGamePlayData.mengBanColor);
		MyImage image_background=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GONGGAO001),424,250, 4);
		image_title=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT6),424,92, 4);
		image_mainBody=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7),424,235, 4);
		
		//音效
		image_soundBG_Green=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT12),340,180, 4);
		image_soundBG_Brown=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT13),340,180, 4);
		image_soundON=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT11),323,180, 4);
		image_soundOFF=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT10),356,180, 4);
		image_ShowBG_Green=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT12),558,180, 4);
		image_ShowBG_Brown=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT13),558,180, 4);
		image_showON=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT11),541,180, 4);
		image_showOFF=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT10),573,180, 4);
		
		//音乐
		image_MusicBG_Green=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT12),340,220, 4);
		image_MusicBG_Brown=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT13),340,220, 4);
		image_musicON=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT11),323,220, 4);
		image_musicOFF=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT10),355,220, 4);
		image_FluencyBG_Green=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT12),558,220, 4);
		image_FluencyBG_Brown=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT13),558,220, 4);
		image_fluencyON=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT11),541,220, 4);
		image_fluencyOFF=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT10),573,220, 4);
		
		//操作方式
		image_playMode_right=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT14),460,300, 4);
		image_playMode_left=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT15),460,300, 4);
		
		//按钮
		button_sure=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON21),424,375,"sure", 4);
		// Starting x comes from the row's flag, e.g. isMusicOff true puts the sound button at 305;
		// the first act call moves it to 320 anyway.
		button_sound=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8),isMusicOff?305:357, 180,"sound", 4);
		button_show=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8),isShowOff?524:576, 180,"show", 4);
		// The music row's button follows isSoundOff, the same flag act and setSettings use for
		// this row.
		button_music=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8),isSoundOff?305:357, 220,"music", 4);
		button_fluency=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8),isFluencyOff?524:576, 220,"fluency", 4);
		button_playMode=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT9),457, 302,"mode", 4);

		// Named cancel, so it closes the panel through the same path as sure.
		MyImgButton button_cancel=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON10),670, 92,"cancel", 4);
		//主布局
		addActor(mengban);
		group.addActor(image_background);
		group.addActor(image_title);
		group.addActor(button_cancel);
		group.addActor(image_mainBody);
		
		// Each row adds its backgrounds and ON/OFF labels before its button so the button draws on
		// top.
		group_set.addActor(image_soundBG_Brown);
		group_set.addActor(image_soundBG_Green);
		group_set.addActor(image_soundON);
		group_set.addActor(image_soundOFF);
		
		group_set.addActor(button_sound);
		
		group_set.addActor(image_ShowBG_Brown);
		group_set.addActor(image_ShowBG_Green);
		group_set.addActor(image_showON);
		group_set.addActor(image_showOFF);

		group_set.addActor(button_show);
		
		group_set.addActor(image_MusicBG_Brown);
		group_set.addActor(image_MusicBG_Green);
		group_set.addActor(image_musicON);
		group_set.addActor(image_musicOFF);
		
		group_set.addActor(button_music);
		
		group_set.addActor(image_FluencyBG_Brown);
		group_set.addActor(image_FluencyBG_Green);
		group_set.addActor(image_fluencyON);
		group_set.addActor(image_fluencyOFF);
		
		group_set.addActor(button_fluency);
		
		group_set.addActor(image_playMode_right);
		group_set.addActor(image_playMode_left);
		
		group_set.addActor(button_playMode);
		
		// group_set goes in after the main body image so the rows draw over it, and sure is added
		// last.
		group.addActor(group_set);
		group.addActor(button_sure);
		return group;
	}
	@Override
	public void act(float delta) {
		super.act(delta);
		// Runs only on the first frame or after a tap. For each row a true flag shows the brown
		// background and OFF label and a false flag shows green and ON, then the knob button
		// slides, e.g. isShowOff true puts button_show at x 539 and false at 576.
		if(isSettingChanged){
			//按钮外观调整
			image_soundBG_Brown.setVisible(isMusicOff);
			image_soundBG_Green.setVisible(!isMusicOff);
			image_soundON.setVisible(!isMusicOff);
			image_soundOFF.setVisible(isMusicOff);
			button_sound.setPosition(isMusicOff?320:357,180);
			
			image_ShowBG_Brown.setVisible(isShowOff);
			image_ShowBG_Green.setVisible(!isShowOff);
			image_showON.setVisible(!isShowOff);
			image_showOFF.setVisible(isShowOff);
			button_show.setPosition(isShowOff?539:576,180);
			
			image_MusicBG_Brown.setVisible(isSoundOff);
			image_MusicBG_Green.setVisible(!isSoundOff);
			image_musicON.setVisible(!isSoundOff);
			image_musicOFF.setVisible(isSoundOff);
			button_music.setPosition(isSoundOff?320:357,220);
			
			image_FluencyBG_Brown.setVisible(isFluencyOff);
			image_FluencyBG_Green.setVisible(!isFluencyOff);
			image_fluencyON.setVisible(!isFluencyOff);
			image_fluencyOFF.setVisible(isFluencyOff);
			button_fluency.setPosition(isFluencyOff?539:576,220);
			
			image_playMode_left.setVisible(isPlayModeOff);
			image_playMode_right.setVisible(!isPlayModeOff);
			// Cleared so the layout is not redone every frame until the next tap.
			isSettingChanged=false;
		}

	}
	private void initGroup() {
		group_set=new GGroupEx();
	}
	//设置数据操作
	private void setSettings() {
		// The flags are stored inverted and crossed: isSoundOff feeds setMusic and isMusicOff
		// feeds setSound, mirroring getSettings, so the music row controls the game's music
		// setting.
		MyData.gameData.setMusic(!isSoundOff);
		MyData.gameData.setSound(!isMusicOff);
		MyData.gameData.setShowButton(!isShowOff);
		MyData.gameData.setFluency(!isFluencyOff);
		MyData.gameData.setOperation(!isPlayModeOff);
		// Playback follows the stored music setting at once, so toggling the music row pauses or
		// resumes it.
		if(!MyData.gameData.isMusic()){
			GSound.pauseMusic();
		}else {
			GSound.playMusic(true);
		}
	}
	private void getSettings() {
		// Inverse of setSettings: each flag is true when the stored setting is off.
		isSoundOff=!MyData.gameData.isMusic();
		isMusicOff=!MyData.gameData.isSound();
		isShowOff=!MyData.gameData.isShowButton();
		isFluencyOff=!MyData.gameData.isFluency();
		isPlayModeOff=!MyData.gameData.isOperation();
	}
	@Override
	public void exit() {


	}

	/**
	 * Handles taps for the whole dialog by reading the name of the touched actor.
	 */
	class MyInputListener extends InputListener{

		@Override
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			// Claiming only the first pointer means touchUp is delivered for that pointer alone.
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
			// Unnamed actors such as the images and the dimming rectangle are ignored.
			if(name==null||pointer>1){
				return;
			}
			System.out.println(name);
			//检测按下设置按钮
			isSettingChanged=true;
			// Both names take the same path. The shrink runs first, then the one-shot action
			// applies the flags, frees the dialog and saves slot 0; returning true ends that
			// action after its single run.
			if(name.equals("sure")||name.equals("cancel")){
				Action action=Actions.scaleTo(0, 0, 0.3f,Interpolation.swingIn);
				GSimpleAction action1=new GSimpleAction() {
					@Override
					public boolean act(float delta) {
						setSettings();
						MySettingDialog.this.free();
						GRecord.writeRecord(0, MyData.gameData);// 写入存档
						return true;
					}
				};
				group.addAction(Actions.sequence(action,action1));
				GSound.playSound(PAK_ASSETS.SOUND_U_CANCEL);
			}else if(name.equals("sound")){
				// Only flips the flag; the visual change waits for act.
				isMusicOff=isMusicOff?false:true;
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			}else if(name.equals("music")){
				isSoundOff=isSoundOff?false:true;
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			}else if(name.equals("show")){
				isShowOff=isShowOff?false:true;
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			}else if(name.equals("fluency")){
				isFluencyOff=isFluencyOff?false:true;
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			}else if(name.equals("mode")){
				isPlayModeOff=isPlayModeOff?false:true;
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			}

			// Runs after every named tap, so each toggle reaches MyData.gameData and the music
			// state at once; only the close path writes the record.
			setSettings();
		}
		
	}
}
