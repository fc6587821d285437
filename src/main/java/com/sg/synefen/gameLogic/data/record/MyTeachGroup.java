/*
 * Stores eight flags for the guided-tour steps and shows a tap-guiding overlay. The flags are
 * saved and restored as a record of eight booleans in one fixed order. teach(x, y) builds a new
 * group on the top layer. The group dims everything except a square around the point, shows a
 * highlight image and a finger particle there, and blocks taps outside a smaller square. It then
 * sets the interface state to Teach. removeTeach detaches that group and sets
 * MyUITools.isTeachFinished to true, and teach sets the same flag to false.
 */
package com.sg.synefen.gameLogic.data.record;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.assets.MyParticleTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyConstant;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class MyTeachGroup extends Group implements GRecord.RecordReader,GRecord.RecordWriter {
	private Group group;
	/**是否播放片头*/
	private boolean playGame = true;
	/**是否显示限时礼包*/
	private boolean xslb = true;
	/**
	 * Not a constructor parameter, so it stays true unless it is set directly or read back from a
	 * record.
	 */
	private boolean playFisrtRank= true;
	/**是否播放主线任务*/
	private boolean mainQuest= true;
	/**是否播放灵兽*/
	private boolean pet= true;
	/**是否播放提示气泡*/
	private boolean hintBillOpen = true;
	/**是否播放每日登陆*/
	private boolean showDaliy = true;
	private boolean roleUp = true;
	public MyTeachGroup(boolean playGame, boolean xslb,boolean roleUp,
			boolean mainQuest,boolean pet,boolean hintBillOpen,boolean showDaily) {
		super();
		this.playGame = playGame;
		this.xslb = xslb;
		this.roleUp = roleUp;
		this.mainQuest = mainQuest;
		this.pet = pet;
		this.hintBillOpen = hintBillOpen;
		this.showDaliy = showDaily;
	}
	public boolean isShowDaliy() {
		return showDaliy;
	}
	public void setShowDaliy(boolean showDaliy) {
		this.showDaliy = showDaliy;
	}
	public boolean isPlayFisrtRank() {
		return playFisrtRank;
	}
	public void setPlayFisrtRank(boolean playFisrtRank) {
		this.playFisrtRank = playFisrtRank;
	}
	public boolean isPlayGame() {
		return playGame;
	}
	public void setPlayGame(boolean playGame) {
		this.playGame = playGame;
	}
	public boolean isXslb() {
		return xslb;
	}
	public void setXslb(boolean xslb) {
		this.xslb = xslb;
	}
	public boolean isRoleUp() {
		return roleUp;
	}
	public void setRoleUp(boolean roleUp) {
		this.roleUp = roleUp;
	}
	public boolean isMainQuest() {
		return mainQuest;
	}
	public void setMainQuest(boolean mainQuest) {
		this.mainQuest = mainQuest;
	}
	public boolean isPet() {
		return pet;
	}
	public void setPet(boolean pet) {
		this.pet = pet;
	}
	public boolean isHintBillOpen() {
		return hintBillOpen;
	}
	public void setHintBillOpen(boolean hintBillOpen) {
		this.hintBillOpen = hintBillOpen;
	}
	
	/**清除引导提示图*/
	public void removeTeach(){
		// Skips cleanup when no overlay has been built, but the finished flag is set to true
		// either way.
		if (group!=null) {
			group.remove();
			group.clear();
		}
		MyUITools.isTeachFinished = true;
	}
	
	public void teach(float x, float y){
		MyUITools.isTeachFinished = false;
		// Any earlier overlay is detached and emptied first, so at most one overlay is kept in
		// this field.
		if (group!=null) {
			group.remove();
			group.clear();
		}
		group = new Group();
		GStage.addToLayer(GLayer.top, group);
		GShapeSprite mengban1 = new GShapeSprite();
		// Four half-transparent black rectangles tile an 848 by 480 area, leaving uncovered only a
		// square that reaches 110 in each direction from the point. For x=400, y=240 the uncovered
		// square spans x 290 to 510 and y 130 to 350.
		mengban1.createRectangle(true, 0, 0, 848, y-110);
		mengban1.setColor(new Color(0, 0, 0, 0.5f));
		GShapeSprite mengban2 = new GShapeSprite();
		mengban2.createRectangle(true, 0, y-110, x-110, 220);
		mengban2.setColor(new Color(0, 0, 0, 0.5f));
		GShapeSprite mengban3 = new GShapeSprite();
		mengban3.createRectangle(true, x+110, y-110, 848-(x+110), 220);
		mengban3.setColor(new Color(0, 0, 0, 0.5f));
		GShapeSprite mengban4 = new GShapeSprite();
		mengban4.createRectangle(true, 0, y+110, 848, 480-(y+110));
		mengban4.setColor(new Color(0, 0, 0, 0.5f));
		MyImage imgImage = new MyImage(PAK_ASSETS.IMG_PUBLIC007, x, y, 4);
		// The highlight ignores touches so taps on it pass to what lies beneath.
		imgImage.setTouchable(Touchable.disabled);
		Actor actor1 = new Actor();
		Actor actor2 = new Actor();
		Actor actor3 = new Actor();
		Actor actor4 = new Actor();
		// These plain actors are touchable by default in scene2d and swallow taps everywhere
		// except a square that reaches 30 in each direction from the point. For x=400, y=240 only
		// x 370 to 430 and y 210 to 270 stays open.
		actor1.setBounds(0, 0, 848, y-30);
		actor2.setBounds(0, y-30, x-30, 60);
		actor3.setBounds(x+30, y-30, 848-(x+30), 60);
		actor4.setBounds(0, y+30, 848, 480-(y+30));
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_TEACH_FINGER).create(x, y, group);
		group.addActor(mengban1);
		group.addActor(mengban2);
		group.addActor(mengban3);
		group.addActor(mengban4);
		group.addActor(imgImage);
		group.addActor(actor1);
		group.addActor(actor2);
		group.addActor(actor3);
		group.addActor(actor4);
		// The interface state stays Teach until other code changes it.
		MyGamePlayData.face = MyConstant.MyInterface.Teach;
	}

	@Override
	public void write(DataOutputStream dos) throws IOException {
		// Flags are written in this fixed order, and read must consume them in exactly the same
		// order.
		dos.writeBoolean(playGame);
		dos.writeBoolean(playFisrtRank);
		dos.writeBoolean(xslb);
		dos.writeBoolean(roleUp);
		dos.writeBoolean(mainQuest);
		dos.writeBoolean(pet);
		dos.writeBoolean(hintBillOpen);
		dos.writeBoolean(showDaliy);
	}

	@Override
	public void read(DataInputStream dis) throws IOException {
		// Mirrors write's order. A record holding fewer than eight booleans makes readBoolean
		// throw EOFException.
		playGame = dis.readBoolean();
		playFisrtRank = dis.readBoolean();
		xslb = dis.readBoolean();
		roleUp = dis.readBoolean();
		mainQuest = dis.readBoolean();
		pet = dis.readBoolean();
		hintBillOpen = dis.readBoolean();
		showDaliy = dis.readBoolean();
	}

}
