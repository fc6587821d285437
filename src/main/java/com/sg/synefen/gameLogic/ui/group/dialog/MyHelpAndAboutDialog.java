/*
 * Shows a help and about panel that pops in by scaling from 0 and shrinks away on cancel. A dim
 * mask is added straight to the dialog, while the background, title, two tab images, cancel button
 * and two content groups go into the scaled group. Tapping a tab image swaps the title and tab
 * textures and shows one content group while hiding the other. Cancel runs a shrink animation and
 * then frees the dialog.
 */
package com.sg.synefen.gameLogic.ui.group.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.message.GameSpecial;
import com.sg.synefen.gameLogic.ui.group.MyGroup;
import com.sg.synefen.gameLogic.ui.utils.MyDialog;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * 游戏的帮助和关于介绍对话框
 */
public class MyHelpAndAboutDialog extends MyGroup implements MyDialog {

    // 游戏帮助的标题
    private MyImage    image_title;
    // 获取游戏帮助和关于游戏的按钮
    private MyImage    image_help, image_about;

    // 游戏帮助和关于游戏的内容
    private Group      group_about, group_help;

    // 对话框主体,用于缩放弹出和关闭的动画
    private Group      group;


    @Override
    public void init() {
        // 相当于this,指该类对象
        me = this;
        // group must exist before getGroup runs, because getGroup fills this field and returns it.
        group = new Group();
        addActor(getGroup());
        addListener(new MyInputListener());
        // Pop-in: scale from 0 to 1 in 0.3 seconds around (424, 240), the centre of the 848 by 480
        // mask, with swingOut overshooting slightly before settling.
        group.setScale(0);
        group.setOrigin(424, 240);
        group.addAction(Actions.scaleTo(1, 1, 0.3f, Interpolation.swingOut));
    }

    @Override
    public void exit() {
    }

    @Override
    public  void act(float delta) {
        super.act(delta);
    }

    @Override
    public Group getGroup() {
        group_about = new Group();
        group_help = new Group();
        GShapeSprite mengban = new GShapeSprite();
        // Full-screen dim mask in the shared mask colour.
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyGamePlayData.mengBanColor);

        MyImage image_background = new MyImage(
                MyAssetsTools.getRegion(PAK_ASSETS.IMG_GONGGAO001), 424, 250, 4);
        image_title = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT0), 424, 92,
                4);
        Label label_help = new Label(MyUITools.gameHelp, new Label.LabelStyle(
                MyAssets.font, Color.BLUE));
        Label label_gameName =new Label(MyUITools.gameName, new Label.LabelStyle(
                MyAssets.font, Color.BLUE));
        Label label_gameType = new Label(MyUITools.gameType, new Label.LabelStyle(
                MyAssets.font, Color.BLUE));
        Label label_producer = new Label(MyUITools.gameProducer, new Label.LabelStyle(
                MyAssets.font, Color.BLUE));
        Label label_contactNums =new Label(MyUITools.contactNums, new Label.LabelStyle(
                MyAssets.font, Color.BLUE));
        Label label_version = new Label(" version : 1.0.0",
                new Label.LabelStyle(MyAssets.font, MyUITools.color_text));
        String strExplain="本游戏版权归示例游戏公司所有,\n游戏中的文字、图片等内容均为游戏版权所有者\n的个人态度或立场，示例平台对此\n不承担任何法律责任。";
        Label label_explain =new Label(strExplain, new Label.LabelStyle(
                MyAssets.font, Color.BLUE));


        label_help.setPosition(190, 135);
        label_gameName.setPosition(220, 165);
        label_gameType.setPosition(220, 205);
        label_contactNums.setPosition(220, 245);
        label_producer.setPosition(220, 285);
        label_explain.setPosition(210, 265);

        // The disclaimer label goes into the about page only when GameSpecial.isDXParent is set;
        // otherwise that page shows just the name and type labels.
        if (GameSpecial.isDXParent) {
            group_about.addActor(label_explain);
        }

        // Opens on the help page, matching the help title and tab textures set below, which are
        // the same ones the "ghelp" branch restores.
        group_help.setVisible(true);
        group_about.setVisible(false);

        // Tab images are named and made touchable explicitly, so a tap on them reaches the
        // listener with a name it can dispatch on.
        image_help = new MyImage(PAK_ASSETS.IMG_HELPANDABOUT1, 678, 200, 4);
        image_help.setName("ghelp");
        image_help.setTouchable(Touchable.enabled);

        image_about = new MyImage(PAK_ASSETS.IMG_HELPANDABOUT5, 678, 315, 4);
        image_about.setName("about");
        image_about.setTouchable(Touchable.enabled);

        MyImgButton button_cancel = new MyImgButton(
                MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON10), 670, 92, "cancel", 4);

        // The help page holds only the help text label.
        group_help.addActor(label_help);

        group_about.addActor(label_gameName);
        group_about.addActor(label_gameType);

        // The mask is added to this dialog rather than to group, so it stays full size while group
        // scales in and out.
        addActor(mengban);
        group.addActor(image_background);
        group.addActor(image_title);
        group.addActor(image_about);
        group.addActor(image_help);
        group.addActor(button_cancel);
        // Content groups are added after the background and tabs, so their labels are drawn on
        // top.
        group.addActor(group_about);
        group.addActor(group_help);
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
            // Branches on the hit actor's name; unnamed actors are ignored.
            Actor tempActor = event.getTarget();
            final String index = tempActor.getName();
            if (index == null||pointer>1) {
                return;
            }
            System.out.println(index);
            if (index.equals("ghelp")) {

                // Help tab: restores the opening title and tab textures, then shows help and hides
                // about.
                image_title.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT0));

                image_help.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT1));
                image_about.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT5));

                group_help.setVisible(true);
                group_about.setVisible(false);
                GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);

            } else if (index.equals("about")) {

                // About tab: swaps in the about title and the other tab textures, then shows about
                // and hides help.
                image_title.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT3));

                image_about.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT4));
                image_help.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT2));

                group_help.setVisible(false);
                group_about.setVisible(true);
                GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
            } else if (index.equals("cancel")) {

                // Close: shrink to 0 over 0.3 seconds with swingIn, then free the dialog. The
                // sequence makes the free wait until the shrink ends.
                Action action = Actions.scaleTo(0, 0, 0.3f,
                        Interpolation.swingIn);
                GSimpleAction action2 = new GSimpleAction() {

                    @Override
                    public boolean act(float delta) {
                        // Returning true marks this action finished, so the free runs once.
                        MyHelpAndAboutDialog.this.free();
                        return true;
                    }
                };
                group.addAction(Actions.sequence(action, action2));
                // The cancel sound plays right away, at the start of the shrink.
                GSound.playSound(PAK_ASSETS.SOUND_U_CANCEL);
            }
        }
    }
}
