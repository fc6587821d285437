/*
 * Shared static helpers and lookup tables for the game's UI screens. Parallel arrays map role,
 * mount, pet and wish indices to asset IDs, skeletal-animation names and base stats. The stat
 * getters combine those base rows with getAddTime to give level-scaled values. The ranking methods
 * turn a score into a ranking by random stepping, and each keeps its total player count in static
 * fields between calls. judgeWhatDay reads the stored login date through checkDay and writes the
 * streak and gift flag back into MyData.gameData. goBack builds a fresh screen for a ScreenID, and
 * every field here is mutable static state that all callers share.
 */
package com.sg.synefen.gameLogic.ui.utils;

import com.badlogic.gdx.graphics.Color;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.tools.GTools;
import com.sg.synefen.core.tools.GetName;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.ui.screen.MyCornucopiaScreen;
import com.sg.synefen.gameLogic.ui.screen.MyCoverScreen;
import com.sg.synefen.gameLogic.ui.screen.MyDisplayScreen;
import com.sg.synefen.gameLogic.ui.screen.MyFragmentScreen;
import com.sg.synefen.gameLogic.ui.screen.MyGamePrepareScreen;
import com.sg.synefen.gameLogic.ui.screen.MyInfernoMapScreen;
import com.sg.synefen.gameLogic.ui.screen.MyMagicBookScreen;
import com.sg.synefen.gameLogic.ui.screen.MyMagicScreen;
import com.sg.synefen.gameLogic.ui.screen.MyMountScreen;
import com.sg.synefen.gameLogic.ui.screen.MyNormalMapScreen;
import com.sg.synefen.gameLogic.ui.screen.MyPetScreen;
import com.sg.synefen.gameLogic.ui.screen.MyPropScreen;
import com.sg.synefen.gameLogic.ui.screen.MyRoleScreen;
import com.sg.synefen.gameLogic.ui.screen.MyShopScreen;
import com.sg.synefen.gameLogic.ui.screen.MyTaskScreen;
import com.sg.synefen.gameLogic.ui.screen.MyTreasureScreen;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Random;

/**
 * Holds only static members, so every value here is shared by all screens for the life of the
 * process.
 */
public class MyUITools {
	/**人物名字*/
	public static String[] roleString = { "小青", "小爱", "酷飞", "包警长", "多多" };
	/**坐骑名字*/
	public static String[] mountStrings = { "火箭一号", "疾风飞船", "泰坦巨人" };
	/**人物头像*/
	public static String[] roleInset = { "renwu01_ledi","renwu02_xiaoai",
		"renwu04_kufei","renwu05_jingzhang","renwu03_duoduo","renwu01_lediPF",
		"renwu02_xiaoaiPF","renwu04_kufeiPF","renwu05_jingzhangPF","renwu03_duoduoPF"
	};
	/**人物衣服**/
	public static int[] clothes = {PAK_ASSETS.IMG_CHARACTER142, PAK_ASSETS.IMG_CHARACTER143,
			PAK_ASSETS.IMG_CHARACTER141, PAK_ASSETS.IMG_CHARACTER140, PAK_ASSETS.IMG_CHARACTER144};
	/**人物骨骼动画*/
	public static String[] roleSpine = {"qiwaskin0", "xiezidawangskin0", "shejingskin0", "jingangwaskin0", "hudieskin0",
			"qiwaskin1", "xiezidawangskin1", "shejingskin1", "jingangwaskin1", "hudieskin1"
	};
	/**坐骑骨骼动画*/
	public static String[] mountSpine = { "hulu", "xiongmao", "qilin" };
	/**
	 * Indexed like the other spine tables, one skeleton name per boss, giving six entries from
	 * index 0 to 5.
	 */
	public static String[] bossSpine = { "BOSS1_konglong", "BOSS2_zhangyv", "BOSS3_shuiguai", "BOSS4_xingxing",
			"BOSS5_zhanche", "BOSS6_hongzhaji" };
	/**坐骑头像*/
	public static String[] mountInset = { "zuoqi_1", "zuoqi_2", "zuoqi_3" };
	/**宠物缩略图*/
	public static int[] petInset = {PAK_ASSETS.IMG_PET22, PAK_ASSETS.IMG_PET21,
			PAK_ASSETS.IMG_PET23, PAK_ASSETS.IMG_PET26, PAK_ASSETS.IMG_PET24, PAK_ASSETS.IMG_PET25};
	/**宠物名*/
	public static int[] petName = {PAK_ASSETS.IMG_PET16, PAK_ASSETS.IMG_PET19, PAK_ASSETS.IMG_PET17,
			PAK_ASSETS.IMG_PET15, PAK_ASSETS.IMG_PET20, PAK_ASSETS.IMG_PET18};
	/**
	 * Text names in the same order as petName, so one pet index selects both the name image and
	 * this string.
	 */
	public static String[] petNames = {"阿里","小咩","波仔","大白","皮皮","豆豆"};
	/**宠物品级*/
	public static int[] petLevel = {PAK_ASSETS.IMG_PET31, PAK_ASSETS.IMG_PET30,
			PAK_ASSETS.IMG_PET29, PAK_ASSETS.IMG_PET28, PAK_ASSETS.IMG_PET27};
	/**人物名称*/
	public static int[] roleName = {PAK_ASSETS.IMG_CHARACTER122, PAK_ASSETS.IMG_CHARACTER118,
			PAK_ASSETS.IMG_CHARACTER119, PAK_ASSETS.IMG_CHARACTER120, PAK_ASSETS.IMG_CHARACTER121};
	/**坐骑名称**/
	public static int[] mountName = {PAK_ASSETS.IMG_CHARACTER123, PAK_ASSETS.IMG_CHARACTER124,
			PAK_ASSETS.IMG_CHARACTER125};
	/**人物等级**/
	public static int[] roleLev = {PAK_ASSETS.IMG_CHARACTER57, PAK_ASSETS.IMG_CHARACTER58,
			PAK_ASSETS.IMG_CHARACTER59, PAK_ASSETS.IMG_CHARACTER60,};
	public static int[] magicLev = {PAK_ASSETS.IMG_FABAO18, PAK_ASSETS.IMG_FABAO19,
			PAK_ASSETS.IMG_FABAO20};
	/**
	 * Empty array, so indexing it with any value throws ArrayIndexOutOfBoundsException.
	 */
	public static int[] mountLev = {};
	/** 人物基础属性 */
	// 磁力、飞币、气功、冲刺、扶梯、狩猎
	public static float[][] roleBase = { { 3, 20, 4, 3, 2, 100 },
			{ 4, 30, 5, 4, 3, 200 }, { 5, 40, 3, 3, 2.5f, 200},
			{2.5f, 35, 5, 3, 3, 300}, {3f, 50, 4, 2.5f, 5, 300} };
	/** 坐骑基础属性 */
	// 磁力、飞币、气功、冲刺、扶梯、狩猎
	public static float[][] mountBase = { { 5, 50, 2, 3, 2, 100 }, { 3, 30, 5, 4.5f, 3, 150 },
			{ 4, 45, 5, 5.0f, 5, 200 } };
	/** 愿望面板物品小图标ID */
	public static int[] wishIcons = {PAK_ASSETS.IMG_EQUIPMENT31, PAK_ASSETS.IMG_EQUIPMENT29,
			PAK_ASSETS.IMG_EQUIPMENT33, PAK_ASSETS.IMG_EQUIPMENT32, PAK_ASSETS.IMG_EQUIPMENT35,
			PAK_ASSETS.IMG_EQUIPMENT30, PAK_ASSETS.IMG_EQUIPMENT34, PAK_ASSETS.IMG_EQUIPMENT44,
			PAK_ASSETS.IMG_EQUIPMENT45, PAK_ASSETS.IMG_EQUIPMENT46, PAK_ASSETS.IMG_EQUIPMENT47,
			PAK_ASSETS.IMG_EQUIPMENT48, PAK_ASSETS.IMG_EQUIPMENT49, PAK_ASSETS.IMG_EQUIPMENT50};
	/**人物所属**/
	public static int[] roleBelong = {PAK_ASSETS.IMG_CHARACTER113, PAK_ASSETS.IMG_CHARACTER112,
			PAK_ASSETS.IMG_CHARACTER114, PAK_ASSETS.IMG_CHARACTER115, PAK_ASSETS.IMG_CHARACTER116};
	/**
	 * Public mutable flags with no reads or writes in this class, so their meaning is set by the
	 * callers.
	 */
	public static boolean isRole = false;
	public static boolean isTeachFinished = true;
	
	/** 登录天数 */
	public static int whatDay;
	/**
	 * 头像选择界面人物头像索引
	 */
	public static int[] headRoleID = {PAK_ASSETS.IMG_CHARACTER126, PAK_ASSETS.IMG_CHARACTER127,
			PAK_ASSETS.IMG_CHARACTER128, PAK_ASSETS.IMG_CHARACTER129, PAK_ASSETS.IMG_CHARACTER130,
			PAK_ASSETS.IMG_CHARACTER131, PAK_ASSETS.IMG_CHARACTER132, PAK_ASSETS.IMG_CHARACTER133};

	/**
	 * Navigation keys consumed by goBack. Only 16 of the 20 values map to a screen there.
	 */
	public enum ScreenID {
		MyZhongGao,
		MyLoading,
		MyCover,
		Mydisplay,
		MyRole,
		MyShop,
		MyPet,
		MyTreasure,
		MyCornucopia,
		MyTask,
		MyNoramlMap,
		MyGamePrepare,
		MyProp,
		MySignIn,
		MyMount,
		MyMagic,
		MyFragment,
		MyInferno,
		MyMagicBook,
		MyRank;
	}
	public static ScreenID screenTempID;
	public static ScreenID screenCurrentID;
	public static ScreenID screenLastID;
	public static ArrayList<ScreenID> list_screen = new ArrayList<ScreenID>();
	public static int screenIndex = 0;
	/** 屏幕宽度  **/
	public static final int SCREEN_WIDTH = 848;
	/** 屏幕高度*/
	public static final int SCREEN_HEIGHT = 480;

	public static float dragFlag = 20;
	public static float dragFlag1 = 5;
	
	/**
	 * libGDX Color takes RGBA floats in the 0–1 range. The 0.2 alpha here draws locked prices
	 * translucent over the background.
	 */
	public static Color color_price = new Color(1f, 1f, 1f, 0.2f);//未开放时
	public static Color color_text = new Color(150f / 255, 246f / 255, 255f, 1);//字体颜色
	public static Color color_text1 = new Color(119f / 255, 217f / 255, 28f / 255, 1);//字体颜色
	public static Color color_text2 = new Color(169f / 255, 64f / 255, 101f / 255, 1);//字体颜色
	public static Color color_text3 = new Color(254f / 255, 246f / 255, 109f / 255, 1);//字体颜色
	public static Color color_text4 = new Color(186f / 255, 90f / 255, 48f / 255, 1);//字体颜色
	public static Color color_text5 = new Color(180f / 255, 160f / 255, 211f / 255, 1);//字体颜色
	public static Color color_text6 = new Color(250f / 255, 235f / 255, 150f / 255, 1);//字体颜色
	public static Color color_text7 = new Color(145f / 255, 79f / 255, 106f / 255, 1);//字体颜色
	public static Color color_text8 = new Color(11f / 255, 66f / 255, 182f / 255, 1);//字体颜色
	public static Color color_text9 = new Color(150f / 255, 246f / 255, 255f, 1);//字体颜色
	public static Color color_text10 = new Color(80f / 255, 143f / 255, 246f / 255, 1);//字体颜色
	public static Color color_text11 = new Color(17f / 255, 228f / 255, 253f / 255, 1);//字体颜色
	
	public static Color color_number = new Color(225f / 255, 225f / 255, 8f / 255, 1);//选中时颜色
	public static Color color_blue = new Color(81f / 255, 77f / 255, 143f / 255, 1);//字体颜色 0x514d8fff
	public static Color color_point = new Color(0f, 255f / 255, 198f / 255, 1);//字体颜色
	public static Color color_triangle = new Color(0f, 255f / 255, 246f / 255, 0.6f);//字体颜色
	public static Color color_magic = new Color(249f / 255, 124f / 255, 41f / 255, 1);//字体颜色

	/**
	 * 随机获取系统姓名表达式
	 * 第一个字节和第二个字节的范围
	 *1 第一个汉字字节的范围[0xa1-0xff]，
	 *2 第二个汉字字节的范围[0xa1-0xff]，
	 *3 这两个字节范围随机组合得到的汉字个数 6768， 
	 *4 常用 GB2312：[B0-F7]×[A0-F7]，这两个字节范围随机组合得到的汉字个数 3755，
	 */
	public static String getRandomName() {
		// Math.random() is in [0,1), so scaling by 5 and adding 2 truncates to a length from 2 to
		// 6 characters.
		int nums = (int) (Math.random() * 5 + 2);//随机生成2-6位的名字
		StringBuilder sb = new StringBuilder();
		for(int i=0;i<nums;i++){
			String str = null;
			Random random = new Random();
			// 获取高位区码  176 - 214 : 更加常用汉语
			int hightPos = (176 + Math.abs(random.nextInt(39))); 
			 //获取低位区码  161 - 253 : 更加常用汉语
			int lowPos = (161 + Math.abs(random.nextInt(93)));
			// The two bytes form one GBK double-byte code. Each byte is 176–214 or 161–253, above
			// 127, so byteValue() stores it as a negative byte with the same bit pattern, which
			// the decoder reads back as the intended code.
			byte[] b = new byte[2];
			b[0] = (new Integer(hightPos)).byteValue();
			b[1] = (new Integer(lowPos)).byteValue();
			try {
				 // Decoding the two-byte pair gives one character per loop pass, so the name
				 // length equals nums.
				 str = new String(b, "GBk");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			sb.append(str);
		}
		// The generated name is printed to standard output before it is returned.
		System.out.println(sb.toString());
		return sb.toString();
	}
	public static String getMyName() {
		String name="";
		// nextInt(10) yields 0–9. Values 6–9 pass the test, so GetName.getUserName is chosen 4
		// times in 10 and GetName.getName 6 times in 10.
		if(new Random().nextInt(10)>5){
			name=GetName.getUserName();
		}else{
			name=GetName.getName();
		}
		return name;
	}
	/**界面文字  */
	public static String treasureTitle = "秘宝基础属性";
	public static String gameName = "游戏名称: 超级飞侠大冒险";
	public static String gameType = "游戏类型: 跑酷类";
	public static String contactNums = "客服电话: 01234567890";
	public static String gameProducer = "著作权人: 示例游戏工作室";
	public static String gameHelp = "下铲: 点击下铲按钮人物下铲。\n跳跃: 点击跳跃按钮人物跳跃。\n二段跳跃: 人物在空中时继续点击跳跃按钮,人物二"
			+ "\n       段跳。\n滑翔: 人物在二段跳后长按跳跃按钮,人物滑翔(角色"
			+ "\n       需要拥有滑翔技能)。\n三段跳跃: 人物二段跳后继续点击跳跃按钮,人物三"
			+ "\n      段跳(角色需要拥有三段跳技能)。\n道具: 点击道具图标,使用道具。\n暂停:"
			+ " 点击右上角暂停图标,暂停游戏进入系统选择"
			+ "\n       菜单。";
	public static String gameReturnMain = "是否返回主菜单？";
	public static String rewardGet = "已领取";
	public static String downloadUrl = "http://www.game-studio.example/game00.jpg";
	public static String downloadName = "test.jpg";
	public static boolean isCoolpaid = false;
	static int generalRankAll=0;
	static int generalRankCalls=0;
	/**
	 * Sums all entries of the stored rank-score array, then simulates a ladder of players spaced
	 * 700–900 points apart. rankOffset counts how many of those steps the score can pay for, and
	 * the ranking is total players minus that count, with 1 as the floor.
	 */
	public static int getGeneralRanking() {
		int score = 0;
		for (int i = 0; i < MyData.gameData.getRankScore().length; i++) {
			score+=MyData.gameData.getRankScore()[i];
		}
		
		System.out.println(score+"=============score");
		// The total player count is fixed on the first call (generalRankCalls == 1) and cached in
		// generalRankAll. Later calls reuse it, but rankOffset is drawn fresh each time, so the same
		// score can rank differently.
		generalRankCalls++;
		// The loop walks down from this ceiling until it reaches zero or below. Each pass is one
		// simulated player, so rankAll lands near 10,000,000 divided by the average step, roughly
		// 12,500.
		int scoreStart=10000000;
		int rankAll = 0;// 总人数
		int rankOffset = 0;// 胜者人数
		do {
			rankAll++;
			int levelFlag = GTools.getRandom(700, 900);// 选择的是同一种段位
			scoreStart-=levelFlag;
			// The score is only reduced while it stays strictly positive. For example, a score of
			// 2000 with steps of 800 and 800 gives an offset of 2 and leaves 400. Every later step
			// of 700 or more then fails, so rankOffset is about score divided by the average step.
			if (score - levelFlag > 0) {
				score=score-levelFlag;
				 rankOffset++ ;
			}
			
		} while (scoreStart>0);
		
		// 总人数只在第一次计算时确定，之后沿用
		int back=0;
		if(generalRankCalls==1){
			back=rankAll;
			generalRankAll=back;
		}else{
			back=generalRankAll;
		}
		rankAll=back;
		int generalRanking=rankAll - rankOffset;
		// High scores can make rankOffset exceed the cached total, so the result is held at 1
		// rather than going to zero or negative.
		if(generalRanking<1){
			generalRanking=1;
		}
		return generalRanking;
	}
	
	/**
	 * Running this prints ten rankings for the same stored score. The first run fixes the cached
	 * total, and later lines vary only through rankOffset.
	 */
	public static void main(String[] args) {
		for (int i = 0; i < 10; i++) {
			System.out.println(getGeneralRanking());
		}
	}

	static int endlessRankAll=0;
	static int endlessRankCalls=0;

	
	/**
	 * Unlike getGeneralRanking, the score comes from the argument instead of MyData. Because score
	 * is a local copy, the caller's value is unchanged.
	 */
	public static int getEndlessRanking(int score) {
		// This follows the same scheme as getGeneralRanking with its own cache (endlessRankCalls,
		// endlessRankAll).
		// Steps of 50 to 150 from 1,000,000 take about 6,700 to 20,000 iterations.
		endlessRankCalls++;
		int scoreStart=1000000;
		int rankAll = 0;// 总人数
		int rankOffset = 0;// 胜者人数
		do {
			rankAll++;
			int levelFlag = GTools.getRandom(50, 150);// 选择的是同一种段位
			scoreStart-=levelFlag;
			if (score - levelFlag > 0) {
				score=score-levelFlag;
				 rankOffset++ ;
			}
			
		} while (scoreStart>0);
		
		// 总人数只在第一次计算时确定，之后沿用
		int back=0;
		if(endlessRankCalls==1){
			back=rankAll;
			endlessRankAll=back;
		}else{
			back=endlessRankAll;
		}
		rankAll=back;
		// A score of 3000 with steps near 100 gives an offset of about 29, so a cached total of
		// 10,000 yields a ranking near 9,971.
		int endlessRanking=rankAll - rankOffset;
		if(endlessRanking<1){
			endlessRanking=1;
		}
		return endlessRanking;
	}
	

	/**
	 * Each call builds a new screen object, so any state held by a previous instance of that
	 * screen is not reused. MyZhongGao, MyLoading, MySignIn and MyRank fall to default and leave
	 * the screen unchanged. A null screenID throws NullPointerException at the switch.
	 */
	public static void goBack(GScreen screen, ScreenID screenID) {

		switch (screenID) {
		case MyMount:
			screen.setScreen(new MyMountScreen());
			break;
		case Mydisplay:
			screen.setScreen(new MyDisplayScreen());
			break;
		case MyRole:
			screen.setScreen(new MyRoleScreen());
			break;
		case MyPet:
			screen.setScreen(new MyPetScreen());
			break;
		case MyMagic:
			screen.setScreen(new MyMagicScreen());
			break;
		case MyCover:
			screen.setScreen(new MyCoverScreen());
			break;
		case MyTask:
			screen.setScreen(new MyTaskScreen());
			break;
		case MyNoramlMap:
			screen.setScreen(new MyNormalMapScreen());
			break;
		case MyGamePrepare:
			screen.setScreen(new MyGamePrepareScreen());
			break;
		case MyProp:
			screen.setScreen(new MyPropScreen());
			break;
		case MyShop:
			screen.setScreen(new MyShopScreen());
			break;
		case MyTreasure:
			screen.setScreen(new MyTreasureScreen());
			break;
		case MyInferno:
			screen.setScreen(new MyInfernoMapScreen());
			break;
		case MyCornucopia:
			screen.setScreen(new MyCornucopiaScreen());
			break;
		case MyFragment:
			screen.setScreen(new MyFragmentScreen());
			break;
		case MyMagicBook:
			screen.setScreen(new MyMagicBookScreen());
			break;
		default:
			break;
		}
	}

	/** 人物提示框编号  */
	public static final int DIALOG_HELP_AND_ABOUT = 0;
	/**
	 * Dialog numbers run from 0 to 23 with no gaps, and each one is distinct.
	 */
	public static final int DIALOG_PAUSE = 1;
	public static final int DIALOG_PROMPT = 2;
	public static final int DIALOG_LUCKYDRAW = 3;
	public static final int DIALOG_HEADCHOICE = 4;
	public static final int DIALOG_NOTICE = 5;
	public static final int DIALOG_SETTING = 6;
	public static final int DIALOG_TREASUREIFO = 7;
	public static final int DIALOG_SHOP = 8;
	public static final int DIALOG_ROLEUPGRADE = 9;
	public static final int DIALOG_SIGNIN = 10;
	public static final int DIALOG_Task = 11;
	public static final int DIALOG_PET = 12;
	public static final int DIALOG_MAGIC = 13;
	public static final int DIALOG_GAMEPREPARE = 14;
	public static final int DIALOG_PROP = 15;
	public static final int DIALOG_ROLE = 16;
	public static final int DIALOG_MAGICBOOK = 17;
	public static final int DIALOG_FRAGMENT = 18;
	public static final int DIALOG_ADVANCE = 19;
	public static final int DIALOG_MOUNT = 20;
	public static final int DIALOG_MOUNTUPGRADE = 21;
	public static final int DIALOG_SKILLINFO = 22;
	public static final int DIALOG_CUSTOMER = 23;
	/**
	 * 获取人物属性
	 **/
	public static int getHp(int hpmin, int[] hplvAdd, int lv) {
		int heartNums = hpmin;
		int reached = 0;
		for (int i = 0; i < hplvAdd.length; i++) {
			if (lv >= hplvAdd[i]) {
				reached++;
			}
		}
		return heartNums + reached;
	}

	/**
	 * roleID indexes roleBase rows 0–4 and lev is the upgrade level. With roleID 0 and lev 7,
	 * getAddTime(1,7,6) returns 2, so the result is 3 + 0.2 = 3.2.
	 */
	public static float getMagnet(int roleID, int lev) {
		int addTimes = getAddTime(1, lev, 6);
		float ability = roleBase[roleID][0] + 0.1f * addTimes;
		return ability;
	}
	/**
	 * Mount getters use a cycle of 5 levels instead of 6, and mountBase has only rows 0–2, so a
	 * larger roleID throws.
	 */
	public static float getMountMagnet(int roleID, int lev) {
		int addTimes = getAddTime(1, lev, 5);
		float ability = mountBase[roleID][0] + 0.1f * addTimes;
		return ability;
	}

	/**
	 * Coins grow by whole units, adding 1 per bonus rather than 0.1.
	 */
	public static float getFlyCoin(int roleID, int lev) {
		int addTimes = getAddTime(2, lev, 6);
		float ability = roleBase[roleID][1] + 1f * addTimes;
		return ability;
	}
	public static float getMountFlyCoin(int roleID, int lev) {
		int addTimes = getAddTime(2, lev, 5);
		float ability = mountBase[roleID][1] + 1f * addTimes;
		return ability;
	}
	public static float getBig(int roleID, int lev) {
		int addTimes = getAddTime(3, lev, 6);
		float ability = roleBase[roleID][2] + 0.1f * addTimes;
		return ability;
	}

	public static float getMountBig(int roleID, int lev) {
		int addTimes = getAddTime(3, lev, 5);
		float ability = mountBase[roleID][2] + 0.1f * addTimes;
		return ability;
	}
	/**
	 * The getAddTime type and the base column differ here. The type is 4 and the column is 4,
	 * while getRush below uses type 5 with column 3. The type only sets which level in each cycle
	 * grants the bonus.
	 */
	public static float getEscalator(int roleID, int lev) {
		int addTimes = getAddTime(4, lev, 6);
		float ability = roleBase[roleID][4] + 0.1f * addTimes;
		return ability;
	}

	public static float getMountEscalator(int roleID, int lev) {
		int addTimes = getAddTime(4, lev, 5);
		float ability = mountBase[roleID][4] + 0.1f * addTimes;
		return ability;
	}
	public static float getRush(int roleID, int lev) {
		int addTimes = getAddTime(5, lev, 6);
		float ability = roleBase[roleID][3] + 0.1f * addTimes;
		return ability;
	}

	public static float getMountRush(int roleID, int lev) {
		int addTimes = getAddTime(5, lev, 5);
		float ability = mountBase[roleID][3] + 0.1f * addTimes;
		return ability;
	}
	/**
	 * Hunting grows by 10 per bonus. Role 1 at lev 12 has getAddTime(6,12,6) = 2, which gives 200
	 * + 20 = 220.
	 */
	public static float getHunt(int roleID, int lev) {
		int addTimes = getAddTime(6, lev, 6);
		float ability = roleBase[roleID][5] + 10f * addTimes;
		return ability;
	}
	/**
	 * The value depends only on roleID: 0, 1 and 2 give 100, 150 and 200, matching column 5 of
	 * mountBase. Any other ID returns 0.
	 */
	public static float getMountHunt(int roleID, int lev) {
		float ability= 0;
		switch (roleID) {
		case 0:
			ability = 100f;
			break;
		case 1:
			ability = 150f;
			break;
		case 2:
			ability = 200f;
			break;
		}
		return ability;
	}
	/**
	 * The result depends only on lev. With a cycle of 2 the remainder is 0 or 1 and never reaches
	 * type 3, so this equals lev / 2 (lev 7 gives 3).
	 */
	public static float getGold(int roleID, int lev) {

		float ability = 0 + 1f * getAddTime(3, lev, 2);
		return ability;
	}

	/**
	 * With type 1 an odd lev adds the extra step, so this equals (lev + 1) / 2, and lev 7 gives 4.
	 */
	public static float getScore(int roleID, int lev) {
		float ability = 0 + 1f * getAddTime(1, lev, 2);
		return ability;
	}

	// 按等级周期计算加成次数：每满一个周期加一次，余数达到 type 时再加一次
	private static int getAddTime(int type, int lev, int dividend) {
		int periods = 0;
		int remainder = 0;
		int addtime = 0;
		periods = lev / dividend;
		remainder = lev % dividend;
		if (remainder >= type) {
			addtime = periods + 1;
		} else {
			addtime = periods;
		}
		return addtime;
	}
	/**
	 * Reads the stored date and streak, recomputes the streak, writes it back with a cap of 8, and
	 * mirrors it into whatDay. It returns whether today's gift is already taken.
	 */
	public static boolean judgeWhatDay() {
		int getDay=MyData.gameData.getLandingDays();
		int year=MyData.gameData.getFirstlandingYear();
		int month=MyData.gameData.getFirstlandingMounth();
		int day=MyData.gameData.getFirstlandingDay();
			// A gap of 2 or more days resets the streak, and the 100 that checkDay returns for
			// large gaps lands here too. A gap of exactly 1 extends the streak. A gap of 0 or a
			// negative gap marks the gift as taken. Each branch creates its own Calendar instance.
			if (checkDay(Calendar.getInstance(), year, month, day) >= 2) {
				getDay = 0; // 用于判断天数
				MyData.gameData.setTakenGiftToday(false);
			} else if (checkDay(Calendar.getInstance(), year, month, day) > 0) {
				getDay++;
				MyData.gameData.setTakenGiftToday(false);
			} else {
				
				MyData.gameData.setTakenGiftToday(true);
			}
		
		// 判断连签到几天了
		if(getDay>8){
			getDay=8;
		}
		MyData.gameData.setLandingDays(getDay);
		whatDay=MyData.gameData.getLandingDays();
		return MyData.gameData.isTakenGiftToday();
	}
	
	/**
	 * 计算当前日期与给定日期相差的天数，相差过大时返回100
	 */
	public static	int checkDay(Calendar c, int year, int month, int day) {
		int curYear = c.get(Calendar.YEAR);
		int curMonth = c.get(Calendar.MONTH) + 1;
		int curDay = c.get(Calendar.DAY_OF_MONTH);
		// The result is 100 when the year or month gap is 2 or more. Month length comes from the
		// first-login month, and February counts 28, or 29 in a leap year. For example, Jan 30 to
		// Feb 2 gives 1*31 + 2 - 30 = 3.
		if (curYear - year < 2) {
			int tempMonth = (curYear - year) * 12 + curMonth - month;
			if (tempMonth < 2) {
				if (month == 1 || month == 3 || month == 5 || month == 7
						|| month == 8 || month == 10 || month == 12)
					return tempMonth * 31 + curDay - day;
				else if (month == 4 || month == 6 || month == 8 || month == 9
						|| month == 11)
					return tempMonth * 30 + curDay - day;
				else
					return tempMonth * (new GregorianCalendar().isLeapYear(year) ? 29 : 28) + curDay - day;
			}

		}
		return 100;
	}
/**
 * 获取人物对应的动画
 * @param id
 * @return
 */
	public static String getRoleName(int id){
		String roleSpineString = MyUITools.roleSpine[0];
		switch (id) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
			// getRoleDressed() must have at least five entries, or ids 0–4 can index past its end.
			int index = MyData.gameData.getRoleDressed()[id]?5:0;
			roleSpineString = MyUITools.roleSpine[id +index];
			break;
			
		default:
			roleSpineString = MyUITools.roleSpine[0];
			break;
		}
		return roleSpineString;
	}
	
}
