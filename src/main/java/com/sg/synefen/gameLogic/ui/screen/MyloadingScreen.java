/*
 * Shows a loading screen with three background images, a randomly chosen spine character playing a
 * looping "move" animation, and a percentage label, all held in one group on the top stage layer.
 * init builds that group, records the screen change in MyUITools and attaches the group. run is
 * called repeatedly; each call pumps GAssetsManager, advances a simulated progress value, and
 * switches to MyRank once the manager reports finished and the simulated value reaches 2. The
 * static tips method builds a separate label whose hint text changes on a timer.
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.actor.GClipGroup;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.assets.GAssetsManager;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.spine.SpineActor;
import com.sg.synefen.core.tools.GTools;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

public class MyloadingScreen extends GScreen {
    private Group group;

    /**
     * Ten spine names; initSpine picks one with an index from 0 to 9, so the array must keep at
     * least ten entries.
     */
    private static String[] roles = {
            "hudieskin0",
            "qiwaskin0",
            "jingangwaskin0",
            "shejingskin0",
            "xiezidawangskin0",
            "hudieskin1",
            "qiwaskin1",
            "jingangwaskin1",
            "shejingskin1",
            "xiezidawangskin1",
    };
    private SpineActor spine_role;
    private Label label_load, label_progressNum;
    private GClipGroup clip_progress;
    /**
     * Simulated progress that rises by 0.018 per run call; the label shows half of it as a
     * percent, so 2 reads as 100%.
     */
    private float progressNum = 0;
    /**
     * Counter stepped by 3 per run call and wrapped back to 1 once it passes the width of
     * label_load.
     */
    private int progressNum1 = 1;

    private int id;

    @Override
    public void init() {
        group = new Group();

        MyImage image_background1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BGC0), 0, 0, 0);
        // 848f / 1200 narrows 1200-wide art to the 848-wide layout that the other positions in
        // this class assume.
        image_background1.setScaleX(848f / 1200);
        MyImage image_background2 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BGC1), 0, 130, 0);
        image_background2.setScaleX(848f / 1200);
        MyImage image_background3 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BGC2), 0, 0, 0);
        image_background3.setOrigin(0, 0);
        image_background3.setScaleX(848f / 1200);

        group.addActor(image_background1);
        group.addActor(image_background2);
        group.addActor(image_background3);

        initSpine();

        // The current id is copied to the last id before MyLoading overwrites it; swapping these
        // two lines would make both fields read MyLoading.
        MyUITools.screenLastID = MyUITools.screenCurrentID;
        MyUITools.screenCurrentID = MyUITools.ScreenID.MyLoading;

        loadAsset();

        GStage.addToLayer(GLayer.top, group);
    }

    public void initSpine() {
        // Math.random() is below 1, so the cast always yields 0 to 9, a valid index into roles.
        id = (int) (Math.random() * 10);
        spine_role = new SpineActor(roles[id]);
        spine_role.setPosition(960 - 200, 480 - 54);
        spine_role.setOrigin(spine_role.getWidth() / 2, spine_role.getHeight() / 2);
        spine_role.setScale(0.8f);
        spine_role.setAnimation(0, "move", true);

        label_load = new Label("", new Label.LabelStyle(MyAssets.font, Color.WHITE));
        // The label text is still empty here, so centring uses the width of an empty label.
        label_load.setPosition(848f / 2 - label_load.getWidth() / 2, 420);
        label_progressNum = new Label("" + progressNum, new Label.LabelStyle(MyAssets.font, Color.WHITE));
        label_progressNum.setPosition(20, 440);

        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyGamePlayData.mengBanColor);


        group.addActor(spine_role);
        group.addActor(label_load);
        group.addActor(label_progressNum);
    }

    public static Label tips() {
        // 随机提示词
        String[] tipStrings = {
                "升级后的葫芦娃会更加强大！",
                "葫芦兄弟使用金刚神力后可以摧毁碰到的一切敌人！",
                "葫芦金刚自带三段跳，太牛了！",
                "蝴蝶妹妹会“魔力冲刺”，空中滑翔超帅！",
                "把一组金币全部吃完，会有额外得分！",
                "金币升级角色等级可以有效帮助过关哦！",
                "50钻石抽宠物有可能获得稀有的五星宠物！",
                "争取全部三颗星过关才够硬堡！",
                "蝎子大王拥有一层护盾，实在是太硬了！",
                "金蛇夫人会使用如意魔法哟！",
                "角色复活时会有大量金币可获得哦！",
                "抓住偷宝箱的妖精，会有意外惊喜哟！",
                "看准时机才能成功抢夺宝物。",
                "装备秘宝使自己更加强大吧。"
        };

        Label tipsLabel = new Label(tipStrings[GTools.getRandom(0, tipStrings.length - 1)],
                new Label.LabelStyle(MyAssets.font, new Color(1f, 1f, 1f, 1f)));
        tipsLabel.setPosition(848 - tipsLabel.getMinWidth() - 10, 440);

        Action delay = Actions.delay(4.5f);

        Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                tipsLabel.setText(tipStrings[GTools.getRandom(0, tipStrings.length - 1)]);
                tipsLabel.setPosition(848 - tipsLabel.getMinWidth() - 10, 440);
                return true;
            }
        });

        // The delay and the text swap repeat forever, so a new random tip appears about every 4.5
        // seconds.
        tipsLabel.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.sequence(delay, action)));

        return tipsLabel;
    }


    private void loadAsset() {
    }

    @Override
    public void run() {
        // 更新加载包
        GAssetsManager.update();

        if (label_load != null && label_progressNum != null) {
            // 这里做了一个等效的加载时间
            progressNum1 += 3;
            // From 0, reaching the threshold of 2 takes 112 calls (111 steps give 1.998); at 1.0
            // the label reads "加载中50%".
            progressNum += 0.018f;

            if (progressNum1 > label_load.getWidth()) progressNum1 = 1;
            label_progressNum.setText("加载中" + (int)(progressNum * 100 / 2) + "%");
        }
        //全部资源加载完成后 进入下一个界面
        if (GAssetsManager.isFinished() && progressNum >= 2) {
            setScreen(new MyRank());
        }

    }

    @Override
    public void dispose() {
        // The group is detached and emptied, then every stage layer is cleared.
        group.remove();
        group.clear();
        GStage.clearAllLayers();
    }

    @Override
    public void exitAction(boolean isBack) {
        // A back request only raises backNum to at most 1; this method does not navigate.
        if (backNum < 1 && isBack) {
            backNum++;
        }
    }

}
