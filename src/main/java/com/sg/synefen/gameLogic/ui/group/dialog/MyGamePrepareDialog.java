/*
 * Builds the pre-level preparation dialog and slides it into view, choosing between the
 * GourdLegend (normal) branch and the inferno branch from MyGamePlayData.modeType. init picks the
 * branch, looks up the level's task record, sets MyGamePlayData.playMode, then calls getGroup.
 * getGroup stacks backgrounds, the level panel, the role/mount/pet display and the buttons onto
 * one shared group, in that order. Most helpers branch on isNormalOrInferno and read either task
 * (normal) or task1 (inferno), so both must be set before getGroup runs. Player selections and
 * scores come from the static MyData.gameData and MyGamePlayData rather than from parameters.
 */
package com.sg.synefen.gameLogic.ui.group.dialog;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.actor.GEffectGroup;
import com.sg.synefen.core.actor.GNumSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.MyParticleTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.spine.SpineActor;
import com.sg.synefen.core.tools.MyUItools;
import com.sg.synefen.gameLogic.data.game.MyConstant;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.data.game.MyReward;
import com.sg.synefen.gameLogic.message.MySwitch;
import com.sg.synefen.gameLogic.ui.group.MyGroup;
import com.sg.synefen.gameLogic.ui.screen.MyDisplayScreen;
import com.sg.synefen.gameLogic.ui.utils.MyDialog;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * 准备界面窗口
 */
public class MyGamePrepareDialog extends MyGroup implements MyDialog{
    /**
     * Holds the level number, task rows, reward icons and, in normal mode, the ranking and score
     * sprites; created in initPanel and then filled by addTask and the reward helpers, so those
     * must run after it is set.
     */
    private Group group_panel;
    /**
     * Sum of every entry of MyData.gameData.getRankScore(), accumulated in initPanel in normal
     * mode; it stays at its default in inferno mode, where it is not shown.
     */
    private int score;
    private int ranking;
    //true：一般模式（GourdLegend） false：地狱模式
    private boolean isNormalOrInferno;
    //一般模式任务
    private MyData.GeneralModeTask task;
    /**
     * Inferno task record for MyGamePlayData.infernoRankID; supplies the play mode, the fixed
     * role, mount and pet IDs, the three task lines and the first two rewards.
     */
    private MyData.InfernoTask task1;
    /**
     * Particle layer added to group at the end of init, after all other content, so it draws on
     * top.
     */
    private GEffectGroup effect;

    /**
     * Root container that every helper adds to; this is the actor that slides in, while the dialog
     * itself only supplies the starting offset.
     */
    private Group group;
    @Override
    public void init() {
        group=new Group();
        effect=new GEffectGroup();
        // Any mode other than GourdLegend takes the inferno branch.
        if(MyGamePlayData.modeType == MyConstant.ModeType.GourdLegend){
            isNormalOrInferno=true;
        }else{
            isNormalOrInferno=false;
        }
        if(isNormalOrInferno){
            task = MyData.generalModeTaskData.get(MyGamePlayData.generalModeRankID);
            // Every fifth normal level is a boss level: rank 5 or 10 gives bossMode, rank 7 gives
            // GeneralMode.
            if(MyGamePlayData.generalModeRankID%5 == 0){
                MyGamePlayData.playMode = MyConstant.PlayMode.bossMode;
            }else{
                MyGamePlayData.playMode = MyConstant.PlayMode.GeneralMode;
            }
        }else{
            task1 = MyData.infernoTaskTaskData.get(MyGamePlayData.infernoRankID);
            // Inferno levels take their play mode from the task record instead of from the rank
            // number.
            MyGamePlayData.playMode = task1.getPlayMode();
        }
        // getGroup reads isNormalOrInferno and task or task1, which are set above, so it has to
        // come after them.
        addActor(getGroup());
        // The dialog is raised 480 while group moves down 480 over 0.3 s with a pow5In ease, so
        // the contents start 480 up and end at net offset 480 − 480 = 0, accelerating into place.
        this.setY(480);
        group.addAction(Actions.moveBy(0,-480,0.3f, Interpolation.pow5In));
        group.addActor(effect);
    }

    @Override
    public void exit() {
    }

    @Override
    public Group getGroup() {
        // Actors are drawn in the order they are added, so these backgrounds sit under everything
        // the panel, role and button helpers add later.
        MyImage image_background = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_FRAG05),424,260,4);
        MyImage image_background1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_FRAG10),204,256,4);
        MyImage image_background4 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_FRAG06),600,240,4);
        //组装背景
        group.addActor(image_background);
        group.addActor(image_background1);
        group.addActor(image_background4);

        // The ranking frame appears only in normal mode, matching the ranking and score numbers
        // that initPanel adds only in that mode.
        if(isNormalOrInferno){
        	MyImage image_ranking = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT51),205,433, 4);
        	group.addActor(image_ranking);
        }
       
        //界面title
        MyImage image_title = new MyImage(MyAssetsTools.getRegion(MyDisplayScreen.screenID == 0 ? PAK_ASSETS.IMG_EQUIPMENT13:PAK_ASSETS.IMG_EQUIPMENT14),424,72,4);
        // The title region is chosen by MyDisplayScreen.screenID: EQUIPMENT13 when it is 0,
        // EQUIPMENT14 otherwise.
        group.addActor(image_title);
        MyImage image_describle = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT0),200,150,4);
        group.addActor(image_describle);
        // This order sets the layering: panel first, then role figures, then buttons on top. All
        // three write into group, which init must already have created.
        initPanel();
        initRole();
        initButton();
        return group;
    }

    /**
     * 按钮图标
     * */
    private void initButton(){
        // Collects the buttons and the start effect so they join group as one layer above the role
        // display.
        Group group_button = new Group();

        new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT10), 805,110, 4);

        new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT10), 805,190, 4);

        new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_ZHANSHI008),810,320,"magic",4);
        MyImgButton button_role = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON14),580,362,"role",4);

        MyImgButton button_start = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON12),580,420,"start",4);

        // The role button appears only in normal mode; in inferno mode the role comes from task1,
        // so a lock image is drawn at nearly the same spot instead.
        if(isNormalOrInferno){
            group_button.addActor(button_role);
        }else{
            MyImage image_suo = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT21), 580,360,4);
            group_button.addActor(image_suo);
        }
        group_button.addActor(button_start);
        group_button.addActor(new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON22), 670, 358, "pet", 4));
        //增加开始按钮特效
        GEffectGroup effectStart =new GEffectGroup();
        // The particle is created at the start button's own position inside effectStart, which is
        // added after the button so it draws over it.
        MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BUTTON_BEGIN).create(button_start.getX(),button_start.getY(),effectStart);
        group_button.addActor(effectStart);
        group.addActor(group_button);
    }

    /**
     * Returns the horizontal nudge added to the role's base x of 570 for base role IDs 0–4; any
     * other ID gives 0. The branch depends on whether the currently selected role is dressed and
     * the mode is normal, read from MyData.gameData, not from roleID. Example: base role 2,
     * dressed, normal mode gives 10, so the role sits at x 580.
     */
    private float getOffx(int roleID) {
        float offx=0;
        switch (roleID) {
            case 0:
                if(MyData.gameData.getRoleDressed()[MyData.gameData.getRoleSelectId()] && isNormalOrInferno){
                    offx = 15;
                }else{
                    offx = 15;
                }
                break;
            case 1:
                System.out.println(MyData.gameData.getRoleDressed()[MyData.gameData.getRoleSelectId()]+"===="+isNormalOrInferno);
                if(MyData.gameData.getRoleDressed()[MyData.gameData.getRoleSelectId()] && isNormalOrInferno){
                    offx = 15;
                }else{
                    offx = 10;
                }
                break;
            case 2:
                if(MyData.gameData.getRoleDressed()[MyData.gameData.getRoleSelectId()] && isNormalOrInferno){
                    offx = 10;
                }else{
                    offx = 25;
                }
                break;
            case 3:
                if(MyData.gameData.getRoleDressed()[MyData.gameData.getRoleSelectId()] && isNormalOrInferno){
                    offx = 25;
                }else{
                    offx = 0;
                }
                break;
            case 4:
                if(MyData.gameData.getRoleDressed()[MyData.gameData.getRoleSelectId()] && isNormalOrInferno){
                    offx = 10;
                }else{
                    offx = 25;
                }
                break;
        }
        return offx;
    }
    /**
     * Vertical counterpart of getOffx, added to the base y of 250 using the same
     * dressed-and-normal test. Example: base role 1 dressed in normal mode gives 95, so y is 345;
     * in inferno mode role 1 gives −40, so y is 210.
     */
    private float getOffy(int roleID) {
        float offy=0;
        switch (roleID) {
            case 0:
                if(MyData.gameData.getRoleDressed()[MyData.gameData.getRoleSelectId()] && isNormalOrInferno){
                    offy = -10;
                }else{
                    offy = 0;
                }
                break;
            case 1:
                if(MyData.gameData.getRoleDressed()[MyData.gameData.getRoleSelectId()] && isNormalOrInferno){
                    offy = 95;
                }else{
                    offy = -40;
                }
                break;
            case 2:
                if(MyData.gameData.getRoleDressed()[MyData.gameData.getRoleSelectId()] && isNormalOrInferno){
                    offy = -10;
                }else{
                    offy = -20;
                }
                break;
            case 3:
                if(MyData.gameData.getRoleDressed()[MyData.gameData.getRoleSelectId()] && isNormalOrInferno){
                    offy = 100;
                }else{
                    offy = -5;
                }
                break;
            case 4:
                if(MyData.gameData.getRoleDressed()[MyData.gameData.getRoleSelectId()] && isNormalOrInferno){
                    offy = -30;
                }else{
                    offy = -30;
                }
                break;
        }
        System.out.println(offy+"====================");
        return offy;
    }
    /**
     * 初始化角色
     * */
    private void initRole(){
        // Mount, role and pet are added to one group in that order, so the mount draws under the
        // role and the pet over both.
        Group group_role = new Group();
        int roleID,petID,mountID;
        // Inferno levels use the mount, role and pet fixed by task1; normal levels use the
        // player's own selections from MyData.gameData.
        if(!isNormalOrInferno){
            mountID = task1.getMountID();
            System.out.println("setMountID"+mountID);
        }else{
            mountID = MyData.gameData.getMountSelectId();
        }
        System.out.println(mountID + "mountid"+isNormalOrInferno);
        // A mount ID of −1 means no mount, and nothing is drawn.
        if(mountID != -1){
            SpineActor spine_mount = new SpineActor(MyUITools.mountInset[mountID]);
            spine_mount.setScale(0.8f);
            spine_mount.setPosition(460,250);
            spine_mount.setAnimation(0, "animation", true);
            group_role.addActor(spine_mount);
        }


        if(!isNormalOrInferno){
            roleID = task1.getRoleID();
            System.out.println("setRoleID"+roleID);
        }else{
            //换装后的角色编号加5
            roleID = MyData.gameData.getRoleSelectId() + (MyData.gameData.getRoleDressed()[MyData.gameData.getRoleSelectId()] ? 5 : 0);
            if(MyGamePlayData.modeType == MyConstant.ModeType.GourdLegend){
                // On normal levels ranked 2 or lower, role 3 is forced when getSpendRMB() is 0 and
                // MySwitch.isCaseA is non-zero, overriding both the chosen role and its dressed
                // state.
                if(MyGamePlayData.generalModeRankID <= 2 && MyData.gameData.getSpendRMB()==0&&MySwitch.isCaseA!=0){
                    roleID=3;
                }
            }

        }
        // A role ID of −1 means no role figure.
        if(roleID != -1){
            // Sound and spine use the full ID, so a dressed role keeps its +5 form here.
            MyUItools.playRoleSound(roleID);
            SpineActor spine_role = new SpineActor(MyUITools.roleInset[roleID]);
            System.out.println(roleID+"-------------");
            // Positioning undoes the +5 dressed offset. For example, roleID 7 loads roleInset[7]
            // but takes the offsets of role 2. roleID is then reduced so that getOffy sees the
            // same base ID.
            float roleX = getOffx(roleID>4?roleID-5:roleID)+570;
            if(roleID>4){
                roleID = roleID-5;
            }
            spine_role.setPosition(roleX,250+getOffy(roleID));
            spine_role.setScale(0.8f);
            spine_role.setAnimation(0, "animation", true);
            group_role.addActor(spine_role);
        }
        if(!isNormalOrInferno){
            petID = task1.getPetID();
            System.out.println("setPetID"+petID);
        }else{
            // Pet selections map six to one image: selection 13 gives 13 / 6 = 2, so petInset[2]
            // is used; −1 stays as no pet.
            petID = (MyData.gameData.getPetSelectId() == -1) ? -1 : MyData.gameData.getPetSelectId() / 6;
        }
        System.out.println(petID + "petid" + isNormalOrInferno);
        if(petID != -1){
            MyImage image_pet = new MyImage(MyAssetsTools.getRegion(MyUITools.petInset[petID]),725,260, 4);
            image_pet.setScale(0.8f);
            //上浮动态
            Action action= Actions.sequence(Actions.delay(0.5f),Actions.repeat(-1, Actions.sequence(Actions.moveBy(0,5, 0.7f, Interpolation.sine),Actions.moveBy(0,-5, 0.7f,Interpolation.sine),Actions.delay(0.1f)) ));
            image_pet.addAction(action);
            group_role.addActor(image_pet);
        }

        group.addActor(group_role);
    }

    /**
     * Fills group_panel with the level number, three task rows, three rewards and, in normal mode,
     * the player's ranking and total score.
     */
    private void initPanel(){
        if(isNormalOrInferno){
            // Stored scores of 100, 250 and 0 add up to a score of 350.
            for (int i = 0; i < MyData.gameData.getRankScore().length; i++) {
                score += MyData.gameData.getRankScore()[i];
            }
            ranking = MyGamePlayData.generalRanking;
        }
        group_panel = new Group();

        //关卡id
        String rankid;
        if(isNormalOrInferno){
            rankid = MyGamePlayData.generalModeRankID+"";
        }else{
            rankid = MyGamePlayData.infernoRankID+"";
        }
        Label label_rankID = new Label(rankid,new Label.LabelStyle(MyAssets.font, MyUITools.color_text10));
        // Centres the label on (203, 122) by shifting it back by half its width and half its
        // height.
        label_rankID.setPosition(203-label_rankID.getWidth()/2,122-label_rankID.getHeight()/2);
        //任务列表
        addTask();
        //奖励列表
        addReward();
        //排名数字
        GNumSprite num_ranking = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER4),ranking,"",-4,4);
        num_ranking.setPosition(155,432);
        //获得数字
        GNumSprite num_score = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER4),score,"",-4,4);
        num_score.setPosition(280,432);
        group_panel.addActor(label_rankID);
        // Both number sprites are built in either mode but are added only in normal mode.
        if(isNormalOrInferno){
            group_panel.addActor(num_ranking);
            group_panel.addActor(num_score);
        }
        group.addActor(group_panel);
    }

    /**
     * 添加任务
     * */
    private void addTask(){
        // Normal mode shows a distance goal of length − 10 and a score goal that adds 12 points
        // per unit of that distance, then the level's own task. Example: length 110 and score 500
        // give 100 and 500 + 100 × 12 = 1700.
        if(isNormalOrInferno){
            addTask(0,"\u5230\u8fbe\u7ec8\u70b9",  "\u7c73", task.getLength()-10);
            addTask(1,"\u5206\u6570\u8fbe\u5230","\u5206",task.getScore() + (task.getLength()-10)*12);
            addTask(2,task.getType().getInfo(),task.getType().getCompany(),task.getTarget());
        }else{
            // Inferno mode takes all three rows from task1's task types and targets.
            addTask(0,task1.getTaskType1().getInfo(),task1.getTaskType1().getCompany(),task1.getTarget1());
            addTask(1,task1.getTaskType2().getInfo(),task1.getTaskType2().getCompany(),task1.getTarget2());
            addTask(2,task1.getTaskType3().getInfo(),task1.getTaskType3().getCompany(),task1.getTarget3());
        }
    }
    /**
     * 第id个任务
     * @param name1 第一部分描述
     * @param name2 第二部分描述
     * @param num   数量
     * */
    private void addTask(int id,String name1,String name2,int num){
        // Rows are spaced 32 apart starting at y 185, so ids 0, 1 and 2 land at 185, 217 and 249.
        Label label = new Label(name1,new Label.LabelStyle(MyAssets.font, MyUITools.color_text11));
        label.setPosition(115, id*32+185);
        GNumSprite numSprite = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER5), num, "",-3,0);
        // The number follows the text with a 2-unit gap, and the unit follows the number's image
        // width with another 2.
        numSprite.setPosition(label.getX()+label.getWidth()+2,label.getY());
        Label label_unit = new Label(name2, new Label.LabelStyle(MyAssets.font, MyUITools.color_text11));
        label_unit.setPosition(numSprite.getX()+numSprite.getNumImageWidth()+2,numSprite.getY());
        group_panel.addActor(label);

        // An empty unit string adds no label.
        if(!label_unit.getText().equals("")){
            group_panel.addActor(label_unit);
        }
        // A target of 1 or less shows no number, though the unit is still placed after the
        // number's width.
        if(num>1){
            group_panel.addActor(numSprite);
        }
    }
    /**
     * 添加奖励
     * */
    private void addReward(){
        // Normal mode draws three fixed reward icons; inferno mode builds its rewards from task1.
        if(isNormalOrInferno){
            addReward(0,100,0);
            addReward(1,200,0);
            addReward(2,300,0);
        }else{
            addInfernoReward();
        }
    }

    /**
     * Picks a base size by reward ID: 0–1 and 10–39 give 0.7, 2–5 gives 0.8, 150 gives 0.6, and
     * anything else 1.0. The result is then multiplied by 0.8. The ranges do not overlap, so at
     * most one rule applies: ID 20 gives 0.56 and ID 7 gives 0.8.
     */
    private float getScaleNum(int luckType){
        float scaleNum = 1.0f;
        if(luckType>=0&&luckType<=1){
            scaleNum = 0.7f;
        }
        if(luckType>=2&&luckType<=5){
            scaleNum = 0.8f;
        }
        if(luckType>=10&&luckType<=39){
            scaleNum = 0.7f;
        }
        if(luckType == 150){
            scaleNum = 0.6f;
        }
        return 0.8f*scaleNum;
    }

    /**
     * Draws three reward slots: the first two from task1's reward types and counts, the third from
     * shop19.png with a count of 50 at the size of reward ID 1 (0.56).
     */
    private void addInfernoReward(){
        for (int i=0;i<3;i++){
        String imageName=null;float scaleNum=-1;int rewardNum=0;
        MyReward.reward rewardtype = null;
        	switch(i){
        		case 0:
        			imageName=task1.getRewardType1().getImageName()+".png";
        			scaleNum = getScaleNum(task1.getRewardType1().getID());
        			rewardNum=task1.getRewardNum1();
                    rewardtype = task1.getRewardType1();
        			break;
        		case 1:
        			imageName=task1.getRewardType2().getImageName()+".png";
        			scaleNum = getScaleNum(task1.getRewardType2().getID());
        			rewardNum=task1.getRewardNum2();
                    rewardtype = task1.getRewardType2();
        			break;
        		case 2:
        			imageName="shop19.png";
        			scaleNum = getScaleNum(1);
        			rewardNum=50;
        			break;
		    default:
				break;
        	}
        	// Slots sit at x 110, 200 and 300: a step of 90, then 95 for the third slot. A centred
        	// origin makes scaling shrink the icon around its middle.
        	MyImage image = new MyImage(MyAssetsTools.getRegion(imageName),(i==2?95:90)*i+110, 355, 4);
        	image.setOrigin(image.getWidth()/2,image.getHeight()/2);
        	image.setScale(scaleNum);
        	group_panel.addActor(image);
        	// The count is drawn as "x" plus the number, 30 above the icon's y, at 70% size.
        	GNumSprite num_diamond1 = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER15),"x"+rewardNum, "x", -4, 4);
            num_diamond1.setPosition(image.getX(),image.getY()+30);
            num_diamond1.setScale(0.7f);
            group_panel.addActor(num_diamond1);
			//增加碎片角标
			 if(rewardtype!=null){
				 if(rewardtype.getID()>=10&&rewardtype.getID()<=39){
					 MyImage image_frag = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TREASUREICON30),i*90+88, 385, 4);
					 image_frag.setOrigin(image_frag.getWidth()/2,image_frag.getHeight()/2);
					 image_frag.setScale(0.5f);
					 group_panel.addActor(image_frag);
				 }
			}
        }
    }

    /**
     * 第id个奖励
     * */
    private void addReward(int id,int rewardNum,int type){
        // The icon is chosen by id from SHOP13, SHOP19 and SHOP23 and placed at x 127, 231 and 323
        // (a step of 104, then 98 for id 2), shown at 60% size.
        MyImage image = new MyImage(MyAssetsTools.getRegion(new int[]{PAK_ASSETS.IMG_SHOP13,PAK_ASSETS.IMG_SHOP19,PAK_ASSETS.IMG_SHOP23}[id]), (id==2?98:104)*id+127, 380, 4);
        image.setScale(0.6f);
        group_panel.addActor(image);
    }
}
