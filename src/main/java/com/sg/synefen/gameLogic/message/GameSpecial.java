/*
 * Holds static switches that shape which pop-ups, buttons and prices the game uses, plus a helper
 * that reads a single value from a properties file. initCloudNew runs initCaseA and then may
 * switch off MySwitch.Yifen. initCaseA picks one of six presets by MySwitch.isCaseA. Because
 * isParent starts true, it forces preset 0 unless isParent was cleared before the call. Each
 * preset writes shared static fields that other code reads later.
 */
package com.sg.synefen.gameLogic.message;

import com.badlogic.gdx.utils.StreamUtils;
import com.sg.synefen.core.assets.GRes;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class GameSpecial {
	public static boolean isFShowTurntable;
	public static boolean isMoreGame; 	//更多游戏是否显示
	public static boolean isShowNewLB; 	//显示新的礼包
	public static String isFail;
	static String isABCDEF;
	static String isMMorJD;
	public static int isSimId = 0;   //0代表常规，1代表免次数弹窗，-1代表免费首次
	public static final int CZLB = 1;
	public static final int HHLB = 2;
	public static final int GGLB = 3;
	//===============以下为各版本特殊处理部分==============================================================================
	public static boolean isParent = true;					//A版本开关
	public static boolean isAddLB = true; 					//精灵王专用开关，判断VIP礼包，成长礼包，活动礼包是否显示 
	//========================以下为各版本套路==========================================================================
	public static boolean delay;
	public static boolean hitAnyWhere;
	public static boolean landPop;
	public static int button;
	public static int price;
	public static boolean shopPop;
	public static boolean hand;
	public static boolean autoPop;
	public static boolean continuousPop;				//真连点版本
	public static boolean treasureHuntPop;
	public static boolean deathRevivePop;	
	public static boolean isExit;                           //判断是否有退出界面
	public static int giftType=0;
	public static int isCZorHH=CZLB;                           //1是充值礼包，2是盒盒她礼包,3是广告礼包
	public static boolean isHaveInternet;       //true是有网络，false是没网络
	/**
	 * Loads fileName as properties and returns the value of propertyName. It returns null when the
	 * key is absent or when loading throws IOException, which is swallowed.
	 */
	public static String getChannel(String fileName, String propertyName){
		InputStream is = GRes.openFileHandle(fileName).read();//读取配置文件
		Properties prop=new Properties();
		String channel=null;
		try {
			prop.load(is);
			channel = prop.getProperty(propertyName);
		} catch (IOException e) {
		}
		// Runs after the try, so the stream is closed both on success and after a caught
		// IOException.
		StreamUtils.closeQuietly(is);
		return channel;
	}


	public static boolean isDXParent ;                           //是否是斗仙爽版
	public static boolean isLTParent ;							//是否联通版控制关卡赠送兽石
	public static boolean extendedX ;							//首页游戏接口弹出
	public static boolean getRightCorner ;	
	public static boolean addgetRightTop ;
	public static boolean XLeftTop ;
	
	
	public static void initCloudNew(){
		initCaseA();
		// Yifen is cleared when caseJiOrMM is 2 or isSimId is -1, and otherwise keeps its current
		// value.
		if (MySwitch.caseJiOrMM==2||GameSpecial.isSimId == -1) {
			MySwitch.Yifen = false;
		}
	}

	/**A版入口*/
	public static void initCaseA(){
		//===========不开启A计划=======================
		if(isParent){
			// With isParent true, whatever isCaseA held is replaced by 0 before the switch.
			MySwitch.isCaseA = 0;
		}
		//===============================
		switch (MySwitch.isCaseA) {
		// There is no default branch, so a value outside 0 to 5 leaves every field unchanged. Case
		// 0 also leaves the three gift-position fields as they were.
		case 0:
			price = 0;
			button = 0;
			shopPop= false;
			//以下顺序为A计划核心内容
			continuousPop = false;
			delay = false;
			hitAnyWhere = false;
			landPop = false;
			hand = false;
			autoPop = false;
			break;
		case 1:
			price = 2;
			button = 1;
			//以下顺序为A计划核心内容
			delay = false;
			hitAnyWhere = true;
			landPop = false;
			continuousPop = true;
			hand = true;
			autoPop = true;
			shopPop = true;
			//礼包位置
			XLeftTop = true;
			addgetRightTop = true;
			getRightCorner = true;
			//================
			break;
		case 2:
			price = 2;
			button = 2;

			continuousPop = false;
			delay = false;
			hitAnyWhere = false;
			landPop = false;
			//以下顺序为A计划新增内容
			hand = true;
			autoPop = true;
			shopPop = true;
			//礼包小盒替换位置
			XLeftTop = false;
			addgetRightTop = false;
			getRightCorner = true;
			//================
			break;
		case 3:
			price = 2;
			button = 1;

			continuousPop = false;
			delay = true;
			hitAnyWhere = false;
			landPop = false;
			//以下顺序为A计划新增内容
			hand = true;
			autoPop = true;
			shopPop = true;
			//礼包在游戏界面位置
			XLeftTop = true;
			addgetRightTop = true;
			getRightCorner = true;
			//================
			break;
		case 4:
			// Of the position fields this case sets only getRightCorner, so XLeftTop and
			// addgetRightTop keep their earlier values.
			price = 0;
			button = 2;
			continuousPop = false;
			delay = false;
			hitAnyWhere = false;
			landPop = true;
			//以下顺序为A计划核心内容
			hand = true;
			autoPop = true;
			shopPop = true;
			//礼包在游戏界面位置
			getRightCorner = true;
			//================
			break;
	case 5:
		// Assigns exactly the same values as case 3.
		price = 2;
		button = 1;

		continuousPop = false;
		delay = true;
		hitAnyWhere = false;
		landPop = false;
		//以下顺序为A计划新增内容
		hand = true;
		autoPop = true;
		shopPop = true;
		//礼包在游戏界面位置
		XLeftTop = true;
		addgetRightTop = true;
		getRightCorner = true;
		//================
		break;
		}
	}
}
