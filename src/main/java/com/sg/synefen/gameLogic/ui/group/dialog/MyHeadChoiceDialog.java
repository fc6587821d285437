/*
 * Builds a two-page dialog for picking a player head image and a name, then saves both. All page
 * actors sit in one movable group. Page one (y 92 to 375) offers eight head buttons and a confirm
 * button named "sure". Page two is laid out 480 units further along y (572 to 855) and holds the
 * chosen head, the name and a second confirm button named "sure1". A single listener dispatches on
 * the tapped actor's name: "sure" slides the group by -480 to bring page two into page one's
 * place, "head" slides it back, and "sure1" frees the dialog and writes headId and the label text
 * to the game data.
 */
package com.sg.synefen.gameLogic.ui.group.dialog;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.actor.GGroupEx;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.data.record.GRecord;
import com.sg.synefen.gameLogic.ui.group.MyGroup;
import com.sg.synefen.gameLogic.ui.utils.MyDialog;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * 选择头像对话框
 */
public class MyHeadChoiceDialog extends MyGroup implements MyDialog {

    // 游戏中的dialog界面
    private GGroupEx group_dialog;

    // 玩家所选择的头像对应的ID
    private int headId;

    // 选择玩家头像对应的背景图
    private MyImage    image_frame;

    // 玩家自定义的名字
    private Label      label_Name;

    // 确定按钮、头像按钮与名字按钮
    private MyImgButton   button_sure, button_head,button_name,button_sure1;

    @Override
    public void init() {
        // Clears the shared tutorial flag in MyUITools before the dialog is built.
        MyUITools.isTeachFinished = false;
        addActor(getGroup()); // 添加界面
        // One listener on the whole dialog handles every tap by reading the name of the actor that
        // was hit.
        addListener(new MyInputListener());
    }

    @Override
    public void exit() {
    }

    @Override
    public Group getGroup() {
        Group group = new Group(); // 整个界面
        group_dialog=new GGroupEx(); // 弹出框,可移动


        // 遮罩背景
        GShapeSprite mengban = new GShapeSprite();
        // Covers the full 848 by 480 area with the dim colour; it is added outside group_dialog,
        // so it stays put while the pages slide.
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyGamePlayData.mengBanColor);

        // 标题
        MyImage image_title = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HEAD1), 424, 92, 4);
        // Actors with y above 480, such as this title, the hint, the second background, frame and
        // confirm button, belong to page two and line up with page one's layout only after the
        // -480 slide.
        MyImage image_title1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HEAD0), 424, 572, 4);
        MyImage image_headHint=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HEAD2), 424, 725,4);

        // 界面背景
        MyImage image_background = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GONGGAO001),424,250,4);
        MyImage image_background1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GONGGAO001),424,730,4);

        // 选择头像的框框
        image_frame = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HEAD4), 260, 175, 4);
        MyImage image_frame1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HEAD4), 424, 655, 4);

        // 按钮
        button_sure = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON21), 424, 375, "sure", 4);
        button_sure1 = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON21), 424, 855, "sure1", 4);

        // Button named "name" asks for a new name, but the label showing the name is only created
        // once "sure" is tapped.
        button_name = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HEAD3), 424, 775, "name",4);

        // 整体控制
        group.addActor(mengban);

        group_dialog.addActor(image_background);
        group_dialog.addActor(image_background1);
        group_dialog.addActor(image_title);
        group_dialog.addActor(image_title1);
        // The frame is added before the head backgrounds and buttons from the loop, so those are
        // drawn over it.
        group_dialog.addActor(image_frame);
        group_dialog.addActor(image_frame1);
        group_dialog.addActor(button_sure);
        group_dialog.addActor(button_sure1);
        group_dialog.addActor(image_headHint);
        group_dialog.addActor(button_name);

        // Lays the eight heads in two rows of four at x 260, 370, 480 and 590. Row y 175 holds
        // buttons named "0" to "3" and row y 285 holds "4" to "7", so MyUITools.headRoleID needs
        // at least eight entries.
        for(int i=0;i<4;i++){
            group_dialog.addActor(new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TREASUREHUNT7),260+i*110,175,4)); // 头像对应的背景图
            group_dialog.addActor(new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TREASUREHUNT7),260+i*110,285,4)); // 头像对应的背景图
            group_dialog.addActor(new MyImgButton(MyAssetsTools.getRegion(MyUITools.headRoleID[i]),260+i*110,175,""+i,4)); // 头像画
            group_dialog.addActor(new MyImgButton(MyAssetsTools.getRegion(MyUITools.headRoleID[i+4]),260+i*110,285,""+(i+4),4)); // 头像画
        }

        group.addActor(group_dialog);
        return group;
    }

    class MyInputListener extends InputListener{
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer,
                                 int button) {

            // Returning true only for the first pointer makes the stage send touchUp only for that
            // touch.
            return pointer==0;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer,
                            int button) {
            // The target is the actor the touch hit; its name selects the branch, and unnamed
            // actors are ignored.
            Actor tempActor = event.getTarget();
            final String index = tempActor.getName();
            if (index == null||pointer>1) {
                return;
            }
            System.out.println(index);

            // Back to page one: slide by +480 over 0.3 seconds, and only after that remove the
            // head button built by "sure", because the sequence runs its actions in order.
            if (index.equals("head")) {
                Action action1=Actions.moveBy(0,480,0.3f);
                Action action2= GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        group_dialog.removeActor(button_head);
                        return true;
                    }
                });

                Action action=Actions.sequence(action1,action2);
                group_dialog.addAction(action);
            } else if (index.equals("0")) {
                headId = 0;
                image_frame.setPosition(260+headId*110,headId>3?285:175);
            } else if (index.equals("1")) {
                headId = 1;
                image_frame.setPosition(260+headId*110,headId>3?285:175);
            } else if (index.equals("2")) {
                headId =2;
                image_frame.setPosition(260+(headId)*110,headId>3?285:175);
            } else if (index.equals("3")) {
                headId = 3;
                image_frame.setPosition(260+(headId)*110,headId>3?285:175);
            } else if (index.equals("4")) {
                headId = 4;
                image_frame.setPosition(260+(headId-4)*110,headId>3?285:175);
            } else if (index.equals("5")) {
                headId = 5;
                image_frame.setPosition(260+(headId-4)*110,headId>3?285:175);
            } else if (index.equals("6")) {
                headId = 6;
                image_frame.setPosition(260+(headId-4)*110,headId>3?285:175);
            } else if (index.equals("7")) {
                headId = 7;
                image_frame.setPosition(260+(headId-4)*110,headId>3?285:175);
            } else if (index.equals("sure")) {
                // Builds the page-two head image from the current headId at (424, 655); its name
                // "head" routes a tap on it back to page one.
                button_head=new MyImgButton(MyAssetsTools.getRegion(MyUITools.headRoleID[headId]),424, 655,"head",4);
                // The label is made only on the first confirm, so a name picked earlier survives
                // going back and confirming again.
                if(label_Name==null){
                    label_Name = new Label(MyUITools.getMyName(),new Label.LabelStyle(MyAssets.font, MyUITools.color_text));
                    label_Name.setName("name1");
                    // Centres the label on x 424; for example, a label 100 wide starts at 374.
                    label_Name.setPosition(424-label_Name.getWidth()/2,775);
                    group_dialog.addActor(label_Name);
                }
                // Slides both pages by -480 over 0.3 seconds while the head background and button
                // are added at page two's head slot.
                group_dialog.addAction(Actions.moveBy(0,-480,0.3f));
                group_dialog.addActor(new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TREASUREHUNT7),424,655,4)); // 头像对应的背景图
                group_dialog.addActor(button_head);
            }else if (index.equals("sure1")) {
                // Frees the dialog first, then stores the chosen head index and the label's
                // current text in the game data and writes them with GRecord to record 0.
                free();
                // 将玩家的ID进行更新
                MyData.gameData.setPlayerHeadId(headId);
                MyData.gameData.setPlayerName(label_Name.getText().toString());
                System.out.println(headId+"::::"+label_Name.getText().toString());
                GRecord.writeRecord(0, MyData.gameData);

                // If the tutorial is not playing yet, plays its sound and starts a tutorial prompt
                // at (696, 59).
                if (!MyData.teach.isPlayGame()) {
                    GSound.playSound(PAK_ASSETS.SOUND_DIE_TEACH_2);
                    MyData.teach.teach(696, 59);
                }
            } else if (index.equals("name")) {
                // Both "name" and a tap on the label itself ("name1") swap in a new label holding
                // MyUITools.getMyName()'s result, recentred on x 424. The old label is removed
                // first, so only one is shown.
                group_dialog.removeActor(label_Name);
                label_Name = new Label(MyUITools.getMyName(),new Label.LabelStyle(MyAssets.font, MyUITools.color_text));
                label_Name.setName("name1");
                label_Name.setPosition(424-label_Name.getWidth()/2,775);
                group_dialog.addActor(label_Name);
            }else if(index.equals("name1")){
                group_dialog.removeActor(label_Name);
                label_Name = new Label(MyUITools.getMyName(),new Label.LabelStyle(MyAssets.font, MyUITools.color_text));
                label_Name.setName("name1");
                label_Name.setPosition(424-label_Name.getWidth()/2,775);
                group_dialog.addActor(label_Name);
            }
        }
    }
}
