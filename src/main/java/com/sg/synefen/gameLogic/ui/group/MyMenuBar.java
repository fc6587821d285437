/*
 * Top menu bar that slides into view with a back button, power, gold and diamond counters with add
 * buttons, a mission button and a power refill timer. init builds the actors and adds one listener
 * to the group. Scene2d listeners on a parent also receive events from its children, so that
 * listener picks a sound by the name of the touched actor. Each frame, act copies power, gold and
 * diamond from MyData.gameData into the number sprites and shows either the timer or the max
 * image.
 */
package com.sg.synefen.gameLogic.ui.group;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.actor.GEffectGroup;
import com.sg.synefen.core.actor.GNumSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.data.game.MyData;

/**
 * 菜单按钮
 * <p>
 */
public abstract class MyMenuBar extends MyGroup {

    // ---------------------------------------------- 成员变量 ------------------------------------------------

    /**
     * 数值，计数字体
     */
    private GNumSprite num_gold, num_power, num_diamond, time;
    /**
     * Shares the timer's position; runTimeCount shows exactly one of the two.
     */
    private MyImage max;

    /**
     * 存储数据
     */
    private int data_power, data_gold, data_diamond;

    // ----------------------------------------------------------------------------------------------------------

    @Override
    public void init() {

        // 初始化按钮
        initButtons();

        // A single listener on the group handles taps for every named child button.
        addListener(new MyInputListener());
    }

    /**
     * 初始化上部按钮
     */
    private void initButtons() {

        MyImgButton button_back = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC001), 64, 20, "back", 4);

        MyImage image_power = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC003), 213, 25, 4);
        // The max image and the timer both sit 25 right of the power icon, overlapping on purpose.
        max = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC011), image_power.getX() + 25, image_power.getY(), 4);
        // The data_* fields still hold their default 0 here, so the sprites show 0 until the first
        // act sets values from game data.
        time = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC010), data_power, ":", 0, 4);
        time.setPosition(image_power.getX() + 25, image_power.getY());

        MyImgButton button_addpower = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC006), 295, 25, "power", 4);

        num_power = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC008), data_power, "", 0, 4);
        num_power.setPosition(image_power.getX() - 20, image_power.getY());

        MyImage image_gold = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC004), 425, 25, 4);
        MyImgButton button_addgold = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC006), 513, 25, "gold", 4);

        num_gold = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC008), data_gold, "", 0, 4);
        num_gold.setPosition(image_gold.getX(), image_gold.getY());

        MyImage image_diamond = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC005), 645, 25, 4);
        MyImgButton button_adddiamond = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC006), 726, 25, "diamond", 4);

        num_diamond = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC008), data_diamond, "", 0, 4);
        num_diamond.setPosition(image_diamond.getX(), image_diamond.getY());

        MyImgButton button_mission = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON23), 801, 29, "mission", 4);

        GEffectGroup effect = new GEffectGroup();


        addActor(button_back);

        addActor(image_power);
        addActor(time);
        addActor(max);
        addActor(button_addpower);
        addActor(num_power);

        addActor(image_gold);
        addActor(button_addgold);
        addActor(num_gold);

        addActor(image_diamond);
        addActor(button_adddiamond);
        addActor(num_diamond);
        addActor(button_mission);

        addActor(effect);

        // Starts 50 below its place and slides up over 0.3 s with pow5Out; exitAction moves it
        // back by the same 50.
        setPosition(0, -50);
        addAction(Actions.moveBy(0, 50, 0.3f, Interpolation.pow5Out));
    }

    /**
     * 退出界面
     */
    @Override
    public void exit() {
    }

    public void exitAction() {
        addAction(Actions.moveBy(0, -50, 0.3f, Interpolation.pow5Out));
    }

    @Override
    public void act(float delta) {
        // Counters are refreshed from game data on every frame, so changes show without any
        // callback.
        super.act(delta);

        // The null checks cover frames before init has built the sprites.
        if (num_power != null) {
            num_power.setNum(MyData.gameData.getPower());
        }
        if (num_gold != null) {
            num_gold.setNum(MyData.gameData.getGold());
        }
        if (num_diamond != null) {
            num_diamond.setNum(MyData.gameData.getDiamond());
        }

        runTimeCount(delta);
    }

    private void runTimeCount(float d){
        String powerTime;
        // At MAX_POWER or more the timer is hidden and the max image is shown. Below that,
        // MyData.runTime is shown as minutes:seconds.
        if (MyData.gameData.getPower() >= MyData.MAX_POWER) {
            time.setVisible(false);
            max.setVisible(true);
        }else {
            // The cast applies before the division and the remainder. Example: runTime 125.7 gives
            // minute 2 and second 5, shown as "02:05"; runTime 42 gives "00:42".
            int minute = (int) MyData.runTime / 60;
            int second = (int) MyData.runTime % 60;

            if (second < 10) {
                powerTime = "0"+minute+":"+"0"+second;
            }else {
                powerTime = "0"+minute+":"+second;
            }
            time.setVisible(true);
            time.setNum(powerTime);
            max.setVisible(false);
        }
    }

    /**
     * 输入监听
     *
     */
    class MyInputListener extends InputListener {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // Accepting only pointer 0 means touchUp reaches this listener only for the first
            // finger.
            return pointer == 0;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // The target is the deepest actor hit, normally a named child button; taps whose
            // target has no name are ignored below.
            Actor tempActor = event.getTarget();
            String index = tempActor.getName();

            if (index != null && pointer <= 1) {
                System.out.println(index);

                // "back" plays SOUND_U_CANCEL; the purchase buttons and "mission" play SOUND_U_BUTTOM.
                if (index.equals("back")) {
                    GSound.playSound(PAK_ASSETS.SOUND_U_CANCEL);
                } else if (index.equals("power")) {
                    GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                } else if (index.equals("gold")) {
                    GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                } else if (index.equals("diamond")) {
                    GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                } else if (index.equals("mission")) {
                    GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                }
                super.touchUp(event, x, y, pointer, button);
            }
        }
    }
}
