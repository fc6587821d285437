/*
 * Queues game assets and loads data tables. It passes name tables inherited from PAK_ASSETS to
 * GAssetsManager and GAnimationManager. loadGameAssets queues whole textures, atlases, every image
 * of each atlas, animations, and the Spine skeletons and atlases for roles and mounts.
 * loadGameData fills the static data classes from named tables and then works out the rankings
 * from the loaded player data. getParticle merges two name lists. Each helper loops over its
 * array, so a null array throws.
 */
package com.sg.synefen.core.assets;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.sg.synefen.core.animation.GAnimationManager;
import com.sg.synefen.gameLogic.data.game.MyCharacter;
import com.sg.synefen.gameLogic.data.game.MyClothe;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.data.game.MyLuck;
import com.sg.synefen.gameLogic.data.game.MyMagic;
import com.sg.synefen.gameLogic.data.game.MyMainQuest;
import com.sg.synefen.gameLogic.data.game.MyMount;
import com.sg.synefen.gameLogic.data.game.MyOpenWish;
import com.sg.synefen.gameLogic.data.game.MyPet;
import com.sg.synefen.gameLogic.data.record.MyAchieventData;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

import java.util.Arrays;
import java.util.LinkedList;

/**
 * 资源定制
 * 
 * 
 */
public class MyAssets implements PAK_ASSETS {
	public final static String UIPARTICLE = "uiParticle";//UI层特效
	public final static String GAMEPARTICLE = "gameParticle";//游戏层
	public static BitmapFont font;// 标签字体
	public static TextureAtlas mapObjectsAtlas;// 地图上的碰撞区域角色精灵帧

	public static void loadAnimation(String[] fileName) {
		for (int i = 0; i < fileName.length; i++) {
			GAnimationManager.load(fileName[i]);
		}
	}
	public static void unloadAnimation(String[] fileName) {
		for (int i = 0; i < fileName.length; i++) {
			GAnimationManager.unload(fileName[i]);
		}
	}

	/**
	 * Every effect in the list is loaded from the same packName atlas.
	 */
	public static void loadParticle(String[] fileName, String packName) {
		for (int i = 0; i < fileName.length; i++) {
			GAssetsManager.loadParticleEffectAsTextureAtlas(fileName[i],
					packName);
		}
	}

	public static void loadSound(String[] fileName) {
		for (int i = 0; i < fileName.length; i++) {
			GAssetsManager.loadSound(fileName[i]);
		}
	}

	public static void loadAtlas(String[] fileName) {
		for (int i = 0; i < fileName.length; i++) {
			GAssetsManager.loadTextureAtlas(fileName[i]);
		}
	}

	private void unloadAtlas(String[] fileName) {
		for (int i = 0; i < fileName.length; i++) {
			GAssetsManager.unloadTextureAtlas(fileName[i]);
		}
	}

	private static void loadImageAllAtlas(String[] fileName) {//加载图集所有图片
		for (int i = 0; i < fileName.length; i++) {
		    GAssetsManager.loadImageAllAtlas(fileName[i]);
		}
	}

	private void unloadImageAllAtlas(String[] fileName) {//卸载图集所有图片
		for (int i = 0; i < fileName.length; i++) {
			GAssetsManager.unloadImageAllAtlas(fileName[i]);
		}
	}

	private static void loatTexture(String[] fileName) {
		for (int i = 0; i < fileName.length; i++) {
			GAssetsManager.loadTexture(fileName[i]);
		}
	}
	public static void loadSpine(String[] fileName) {
		for (int i = 0; i < fileName.length; i++) {
			GAssetsManager.loadSpine(fileName[i]);
		}
	}
	private void unloatTexture(String[] fileName) {
		for (int i = 0; i < fileName.length; i++) {
			GAssetsManager.unloadTexture(fileName[i]);
		}
	}
	/**
	 * Builds one name per packNameStr row by taking column 2 of that row. This gives the image
	 * list that loadImageAllAtlas expects.
	 */
	private static String [] getImageAll(){
		String []nameString=new String[packNameStr.length];
		for (int i = 0; i < nameString.length; i++) {
			nameString[i]=packNameStr[i][2];
		}
		return nameString;
	}

	/**
	 * Each int is an index into SPINE_NAME and must be inside its range.
	 */
	public static void loadSpineTexture(int []fileName){
		for (int i = 0; i < fileName.length; i++) {
			GAssetsManager.loadSpineTextureAtlas(SPINE_NAME[fileName[i]]);
		}
	}

	/**
	 * 加载游戏资源
	 * */
	public static void loadGameAssets() {
		// Queues eight fixed whole images: imageNameStr entries 604 to 610, plus 613.
		loatTexture(new String []{imageNameStr[604],imageNameStr[605]
				,imageNameStr[606],imageNameStr[607]
				,imageNameStr[608],imageNameStr[609]
				,imageNameStr[610],imageNameStr[613]}); //加载整体
		loadAtlas(TEXTUREATLAS_NAME);		//加载Atlas
		loadImageAllAtlas(getImageAll());//图集对应的，所有图片
		loadAnimation(ANIMATION_NAME);	//加载动画
		// Role i uses roleSpine[i] for its skeleton and getRoleName(i) for its atlas. A mount uses
		// one name for both. roleSpine needs at least 10 entries and mountSpine at least 3.
		for (int i = 0; i < 10; i++) {//加载角色内容 spine和 spineTexturePack
			GAssetsManager.loadSpine(MyUITools.roleSpine[i]);
			GAssetsManager.loadSpineTextureAtlas(MyUITools.getRoleName(i));
		}
		for (int i = 0; i < 3; i++) {//加载坐骑内容 spine和 spineTexturePack
			GAssetsManager.loadSpine(MyUITools.mountSpine[i]);
			GAssetsManager.loadSpineTextureAtlas(MyUITools.mountSpine[i]);
		}
	}

	// 加载游戏数据
	public static void loadGameData() {
		MyData.loadGeneralModeMapPlaceData("GeneralModeMap");// 普通难度地点数据
		MyData.loadInfernoMapPlaceData("InfernoMap");// 地狱难度地点数据
		MyOpenWish.loadOpenWish("openWish");// 情愿数据
		MyPet.loadPetData("petData");// 宠物数据
		MyMagic.loadMagicData("magic");// 法术数据
		MyData.loadRoleSkillData("skill");// 主角技能数据
		MyMainQuest.loadMainQuestData("zhuxian");// 主线数据
		MyAchieventData.loadAchievementData("chengjiu");// 成就数据
		MyCharacter.loadCharacterData("a");
		MyMount.loadMountData("mount");// 坐骑数据
		MyLuck.loadLuckData("luck");
		MyClothe.loadClotheData("yifu");
		MyData.loadGeneralModeTaskData("task");// 一般难度任务数据
		MyData.loadObjData(1);// 道具数据
		MyData.loadObjData(0);// 道具数据
		MyData.loadInfernoTaskData("infernoTask"); // 地狱难度任务数据
		MyData.loadBG("bg");// 背景音乐数据
		MyData.loadPlot("plot");// 关卡剧情表
		// Loads the coin-block tables named "1" through "140".
		for (int i = 1; i < 141; i++)
		MyData.loadCoinLumpData(i+ "");// 金币块数据
		MyData.loadLotteryData("lottery");// 抽奖数据
		MyData.loadDropRankIDData("dropRankID");
		MyData.loadGeneralModeTaskData("task");// 一般难度任务数据
		MyData.loadInfernoTaskData("infernoTask"); // 地狱难度任务数据
		// The endless ranking is derived from the stored max score, so MyData.gameData must
		// already be loaded.
		MyGamePlayData.endlessRanking = MyUITools
				.getEndlessRanking(MyData.gameData.getMaxScore());
		MyGamePlayData.generalRanking = MyUITools.getGeneralRanking();
	}
	/**
	 * Returns the distinct names that appear in only one of the two lists. Names from the shorter
	 * list come first. Example: a={x,y}, b={y,z,w} gives c=a and big=[x,y]. Then y is removed, and
	 * z and w are added, giving {x,z,w}.
	 */
	public  static String [] getParticle(String[] a ,String[] b){
		LinkedList<String> big = new LinkedList<String>();
		LinkedList<String> small = new LinkedList<String>();
		String [] c;
		String [] d;
		// When the lengths are equal, c is a and d is b.
		c=a.length>b.length?b:a;
		d=a.length>b.length?a:b;
		for (String str:c) if(!big.contains(str)) big.add(str);
		// An element of d that c also has is taken out of big; one absent from c is added once,
		// however often d repeats it.
		for (String str:d) {
			if (Arrays.asList(c).contains(str)) {
				small.add(str);
				big.remove(str);
			} else if (!big.contains(str)) {
				big.add(str);
			}
		}
		 return   big.toArray(new String[]{});
	}
}
