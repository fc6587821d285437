/*
 * Builds and runs the game's home screen. On init it starts the background music, adds the
 * background, the animated character group and every button to one root group, and may roll over
 * daily state (sign-in, subscription day counters, free spin) and pop welcome dialogs or gifts.
 * One InputListener on the root group routes every tap by the tapped actor's name, so each name
 * set in initDialog must match a string in touchUp. Picking a mode runs exitAction(GScreen), which
 * animates everything away and switches screens when the title's slide ends; back taps and the
 * system back key lead to the quit prompt. run() keeps each mode button's particle effect on its
 * moving button every frame.
 */
package com.sg.synefen.gameLogic.ui.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.actor.GEffectGroup;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.MyParticleTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.code.GSecretUtil;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.spine.SpineActor;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyConstant;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.data.game.MyReward;
import com.sg.synefen.gameLogic.data.record.GRecord;
import com.sg.synefen.gameLogic.message.GameSpecial;
import com.sg.synefen.gameLogic.message.MySwitch;
import com.sg.synefen.gameLogic.ui.group.ChongZhi;
import com.sg.synefen.gameLogic.ui.group.MyGift;
import com.sg.synefen.gameLogic.ui.group.MyHit;
import com.sg.synefen.gameLogic.ui.group.ShuJiaFont;
import com.sg.synefen.gameLogic.ui.group.Turntable;
import com.sg.synefen.gameLogic.ui.group.dialog.MyCustomerDialog;
import com.sg.synefen.gameLogic.ui.group.dialog.MyNoticeDialog1;
import com.sg.synefen.gameLogic.ui.group.dialog.MyPromptDialog;
import com.sg.synefen.gameLogic.ui.group.dialog.MySignInDialog;
import com.sg.synefen.gameLogic.ui.utils.FileClient;
import com.sg.synefen.gameLogic.ui.utils.MyDialogFactory;
import com.sg.synefen.gameLogic.ui.utils.MyScreen;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

import java.util.ArrayList;
import java.util.Calendar;

/*首页*/
public class MyCoverScreen extends GScreen implements MyScreen {
    /**
     * Full-screen touchable overlay created by initKey while the activation-code text dialog is
     * open; every outcome of that dialog, including cancel, removes it.
     */
    private GShapeSprite mengban;

    /**
     * Static flag read by the quit flow: the czlb gift is only added while it is false. Nothing in
     * this class sets it.
     */
    public static boolean isShowCZLB = false;
    /**
     * Root of every actor on this screen; it carries the tap listener and dispose removes it.
     */
    private Group group;
    /**
     * Menu toggle button; it starts rotated -90 and turns 180 degrees on each tap.
     */
    private MyImgButton button_menu;

    private MySignInDialog signInDialog;
    /**
     * group_menu holds the frame and the help/key/customer/announcement/set buttons, which scale
     * to 0 when the menu is hidden; group_spine holds the four animated characters.
     */
    private Group group_menu, group_spine;
    /**
     * isShowMenu tracks whether group_menu is expanded; isShowDialog is set true in init and is
     * one condition for the welcome popups.
     */
    private boolean isShowMenu, isShowDialog;
    /**
     * Created in initDialog next to their buttons and moved in run(); particle_endless is never
     * assigned in the code shown, so run() skips it while it is null.
     */
    private GParticleSprite particle_endless, particle_normal, particle_inferno;
    /**
     * Static, so it survives across screen instances: 0 means the first popup round (customer,
     * notice and possibly the hdlb gift); any later init shows the czlb gift instead.
     */
    public static int showNum = 0;
    /**
     * Set true once popups have been added; exitAction(boolean) only opens the quit prompt while
     * it is false, so the system back key does nothing after that.
     */
    public static boolean isCanback = false;

    /**
     * Plain holder pairing a reward type with a count, with getters, setters and two constructors.
     */
    class Gift {
        MyReward.reward rewardType;
        int rewardNum;

        public MyReward.reward getRewardType() {
            return rewardType;
        }

        public void setRewardType(MyReward.reward rewardType) {
            this.rewardType = rewardType;
        }

        public int getRewardNum() {
            return rewardNum;
        }

        public void setRewardNum(int rewardNum) {
            this.rewardNum = rewardNum;
        }

        public Gift() {
            super();
        }

        public Gift(MyReward.reward rewardType, int rewardNum) {
            super();
            this.rewardType = rewardType;
            this.rewardNum = rewardNum;
        }
    }

    /**
     * The three mode buttons in the order normal, inferno, endless; the list index sets the
     * staggered timing of both the entry and exit animations.
     */
    ArrayList<MyImgButton> list_button;

    /**
     * Builds the screen, then runs the once-per-day bookkeeping, resets the screen history, counts
     * a landing and decides which popups to show. It must finish before run() is called, because
     * run() looks up actors that initDialog adds.
     */
    @Override
    public void init() {
        // The download client is only built when MyUITools.isCoolpaid is set; otherwise fileClient
        // stays null.
        if(MyUITools.isCoolpaid){
            fileClient= new FileClient(MyUITools.downloadUrl,MyUITools.downloadName);
        }
        // These are reset on every init because a new instance of this screen is created each time
        // it is entered.
        isShowDialog = true;
        backNum = 0;
        isShowMenu = true;
        group = new Group();
        // The music always starts and is then paused at once if the player has music off, so the
        // track is loaded either way.
        GSound.initMusic("gamebg.ogg");
        GSound.playMusic(true);
        if(!MyData.gameData.isMusic()){
            GSound.pauseMusic();
        }
        // Add order is draw order: the background sits behind the characters, and they sit behind
        // the buttons that initDialog adds.
        initBackGround();
        initSpine();
        initDialog();
        // Rollover block, run only when MyUITools.judgeWhatDay() returns false and the tutorial
        // has been played. days is computed from the stored first-landing date before that date is
        // overwritten with today; reversing the order would always give a gap of zero.
        if (!MyUITools.judgeWhatDay() && MyData.teach.isPlayGame()) {
            int days = MyUITools.checkDay(Calendar.getInstance(),
                    MyData.gameData.getFirstlandingYear(),
                    MyData.gameData.getFirstlandingMounth(),
                    MyData.gameData.getFirstlandingDay());
            MyData.gameData.setFirstlandingDay(Calendar.getInstance()
                    .get(Calendar.DAY_OF_MONTH));
            // Calendar.MONTH is zero-based, so 1 is added to store the month as 1 to 12.
            MyData.gameData.setFirstlandingMounth(Calendar.getInstance().get(
                    Calendar.MONTH) + 1);
            MyData.gameData.setFirstlandingYear(Calendar.getInstance().get(
                    Calendar.YEAR));
            // The sign-in dialog reads its day count from this static, so it must be set before
            // the factory builds the dialog.
            MySignInDialog.day = MyData.gameData.getLandingDays();
            signInDialog = (MySignInDialog) MyDialogFactory.getInstance()
                    .getDialog(MyUITools.DIALOG_SIGNIN);
            group.addActor(signInDialog);
            MyData.dailyData.clearData();
            // Counts the month card down by the days passed and clamps it at 0. For example 10
            // left with days 3 gives 7, while 2 left with days 5 gives -3, clamped to 0, which
            // also clears the bought flag. The claim flag is reset so today's reward can be
            // collected again, and a counter already at 0 is left alone.
            if (MyData.gameData.getMonthTime() > 0) {
                int tempPayDays = MyData.gameData.getMonthTime() - days;
                if (tempPayDays <= 0)
                    tempPayDays = 0;
                if (tempPayDays == 0) {
                    MyData.gameData.setBuyMonth(false);
                }
                MyData.gameData.setMonthTime(tempPayDays);
                MyData.gameData.setMonthGet(false);
            }
            // Same countdown and clamp for the week card: 15 left with days 15 gives 0 and ends
            // the purchase.
            if (MyData.gameData.getWeekTime() > 0) {
                int tempPayDays = MyData.gameData.getWeekTime() - days;
                if (tempPayDays <= 0)
                    tempPayDays = 0;
                if (tempPayDays == 0) {
                    MyData.gameData.setBuyWeek(false);
                }
                MyData.gameData.setWeekTime(tempPayDays);
                MyData.gameData.setWeekGet(false);
            }
            if (MyData.gameData.getMoonFreeTurntable() != 0) {
                MyData.gameData.setMoonFreeTurntable(0);
            }
            // Saves record slot 0 so the rollover holds across restarts; when no rollover happens,
            // this method saves nothing.
            GRecord.writeRecord(0, MyData.gameData);
        }
        // An empty player name is replaced with a fixed default.
        if (MyData.gameData.getPlayerName().equals("")) {
            MyData.gameData.setPlayerName("123");
        }
        // Taps on any child bubble up to this one listener, which picks the action from the target
        // actor's name.
        group.addListener(new MyInputListener());
        GStage.addToLayer(GLayer.map, group);
        // Resets the screen history so this screen is its only entry, at index 0.
        MyUITools.screenCurrentID = MyUITools.ScreenID.MyCover;
        MyUITools.screenIndex = 0;
        MyUITools.list_screen.clear();
        MyUITools.list_screen.add(MyUITools.screenCurrentID);
        for (int i = 0; i < MyUITools.list_screen.size(); i++) {
            System.out.println(MyUITools.list_screen.get(i));
        }
        // Counts a landing on every init, not only on a new day.
        MyData.dailyData.addLandingNum(1);
        // Popups appear only when MySwitch.isCaseA is nonzero. The first round adds the customer
        // and notice dialogs, plus the hdlb gift if it is unclaimed; later rounds add the czlb
        // gift. Either branch sets isCanback, which then blocks the back-key quit prompt.
        if (MySwitch.isCaseA != 0&&isShowDialog) {
            if (showNum == 0) {
                // The customer dialog's static origin is set before the factory call, the same way
                // the customer button does it in touchUp.
                MyCustomerDialog.originX = 574;
                MyCustomerDialog.originY = 440;
                group.addActor(MyDialogFactory.getInstance().getDialog(MyUITools.DIALOG_CUSTOMER));
                group.addActor(MyDialogFactory.getInstance().getDialog(MyUITools.DIALOG_NOTICE));
                if (!MyData.gameData.isGetHDLB()) {
                    group.addActor(MyGift.getInstance().getGift(
                            MyGift.gift.hdlb));
                }
            } else if(showNum>0){
                 group.addActor(MyGift.getInstance().getGift(MyGift.gift.czlb));
            }
            showNum++;
            isCanback = true;
        }
        // A player who has not played yet is sent into the tutorial at the given screen point.
        if (!MyData.teach.isPlayGame()) {
            MyData.teach.teach(696, 59);
        }
    }

    /**
     * Runs every frame. The mode buttons move and scale under actions, so each particle effect
     * copies its button's current position and X scale. Lookups are by the same names touchUp
     * uses.
     */
    @Override
    public void run() {
        if (particle_endless != null) {
            particle_endless.setPosition(group.findActor("endless").getX(),
                    group.findActor("endless").getY());
            particle_endless.setScale(group.findActor("endless").getScaleX());
        }
        if (particle_normal != null) {
            particle_normal.setPosition(group.findActor("normal").getX(),
                    group.findActor("normal").getY());
            particle_normal.setScale(group.findActor("normal").getScaleX());
        }
        if (particle_inferno != null) {
            particle_inferno.setPosition(group.findActor("inferno").getX(),
                    group.findActor("inferno").getY());
            particle_inferno.setScale(group.findActor("inferno").getScaleX());
        }
    }

    /**
     * Removes the root group, clears its children and actions, then clears every stage layer. This
     * also drops an activation-code overlay that is still open.
     */
    @Override
    public void dispose() {
        group.remove();
        group.clear();
        GStage.clearAllLayers();
    }

    /**
     * Full-screen background at the origin; it is added first, so it is drawn behind everything
     * else.
     */
    @Override
    public void initBackGround() {
        MyImage image_background = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BG2),
                0, 0, 0);
        group.addActor(image_background);
    }

    /**
     * Left empty: the menu strip is built inside initDialog.
     */
    @Override
    public void initMenuBar() {
    }

    /**
     * Builds every button and their entry animations. The mode buttons start off to the right at
     * scale 0 and slide 250 px left: normal goes from 945 to 695, inferno from 925 to 675 and
     * endless from 905 to 655. The bottom row starts below the screen and rises 480 px with a
     * bounce.
     */
    @Override
    public void initDialog() {
        group_menu = new Group();
        list_button = new ArrayList<MyImgButton>();
        // Shared container for the button particles; it is added after the mode buttons so the
        // effects draw over them.
        GEffectGroup effect = new GEffectGroup();
        MyImgButton button_normal = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_COVER08), 945, 70,
                "normal", 4);
        // The particle is created at the button's starting corner; run() then keeps it on the
        // button while the button slides in.
        particle_normal = MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_MAIN_JUQING).create(
                button_normal.getX(), button_normal.getY(), effect);
        // The endless art depends on the same five-open-ranks check that touchUp uses to allow
        // entry, so the locked look matches the locked behaviour.
        MyImgButton button_endless = new MyImgButton(MyAssetsTools.getRegion(isGeneralMapOpen(5) ? PAK_ASSETS.IMG_COVER10 : PAK_ASSETS.IMG_COVER15),
                905, 250, "endless",
                4);

        MyImgButton button_inferno = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_COVER09), 925, 160,
                "inferno", 4);
        particle_inferno = MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_MAIN_TIAOZHAN).create(
                button_inferno.getX(), button_inferno.getY(), effect);

        // List order sets the stagger: index 0 (normal) takes 0.3 s, inferno 0.4 s and endless 0.5
        // s.
        list_button.add(button_normal);//标准
        list_button.add(button_inferno);
        list_button.add(button_endless);//无尽

        for (int i = 0; i < list_button.size(); i++) {
            MyImgButton button = list_button.get(i);
            // A centered origin makes the scale-up grow from the button's middle instead of its
            // corner.
            button.setOrigin(button.getWidth() / 2, button.getHeight() / 2);
            button.setScale(0);

            Action action = Actions.moveBy(-250, 0, 0.3f + i * 0.1f,
                    Interpolation.swingOut);
            Action scaleAction = Actions.scaleTo(1, 1, 0.3f + i * 0.1f,
                    Interpolation.swingOut);
            button.addAction(Actions.parallel(action, scaleAction));
        }
        // Back starts at y -35 and ends at 445 after the +480 rise.
        MyImgButton button_back = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_COVER00), 50,
                -35, "back", 4);
        // Menu button starts at y -76 and ends at 404; its -90 starting rotation is the state that
        // the toggle turns 180 degrees at a time.
        button_menu = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_COVER02), 779, -76,
                "menu", 0);

        button_menu.setOrigin(button_menu.getWidth() / 2, button_menu.getHeight() / 2);

        button_menu.setRotation(-90);
        // The title starts at y -130 tilted 25 degrees, drops to (185, 65) in 0.3 s, then wobbles.
        MyImage image_title = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_COVER121), 180,
                -130, 4);

        image_title.setName("title");
        image_title.setRotation(25);
        image_title.setOrigin(image_title.getWidth() / 2, image_title
                .getHeight() / 2);
        Action action_down = Actions.moveTo(185, 65, 0.3f,
                Interpolation.circleIn);
        // Queues the wobble and returns true, so the sequence finishes at once. The rotations sum
        // to -45+35-25+15-5 = -25, bringing the title from 25 degrees to level.
        GSimpleAction action_rolate1 = new GSimpleAction() {
            @Override
            public boolean act(float delta) {

                image_title.addAction(Actions.sequence(Actions.rotateBy(-45,
                        0.1f), Actions.rotateBy(35, 0.1f), Actions.rotateBy(
                        -25, 0.1f), Actions.rotateBy(15, 0.1f), Actions
                        .rotateBy(-5, 0.1f)));
                return true;
            }
        };

        image_title.addAction(Actions.sequence(action_down, action_rolate1));

        // Placed from the menu button's starting coordinates, (779-200, -76+25) = (579, -51), so
        // it rises with group_menu and lines up with the button.
        MyImage image_frame = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_COVER01), button_menu
                .getX() - 200, button_menu.getY() + 25, 4);
        // The five menu icons sit 70 px apart from x 435 to 715 at y -50.
        MyImgButton button_help = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_COVER03), 435,
                -50, "help", 4);
        MyImgButton button_key = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_COVER04), 505,
                -50, "key", 4);
        MyImgButton button_customer = new MyImgButton(MyAssetsTools
                .getRegion(PAK_ASSETS.IMG_COVER05), 575, -50, "customer", 4);

        button_customer.standOut(1.15f);
        MyImgButton button_announcement = new MyImgButton(MyAssetsTools
                .getRegion(PAK_ASSETS.IMG_COVER06), 645, -50, "announcement", 4);

        MyImgButton button_set = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_COVER07), 715, -50,
                "set", 4);

        group_menu.addActor(image_frame);
        group_menu.addActor(button_help);
        group_menu.addActor(button_key);
        group_menu.addActor(button_customer);
        group_menu.addActor(button_announcement);
        group_menu.addActor(button_set);
        // group_menu sits at (0,0), so its local coordinates match the root's. An origin at the
        // menu button's start makes hiding shrink the strip toward that button.
        group_menu.setOrigin(button_menu.getX(), button_menu.getY());

        // The menu button, back button and menu strip all rise 480 px over the same 0.6 s so they
        // arrive together.
        button_menu.addAction(Actions.moveBy(0, 480, 0.6f,
                Interpolation.bounceOut));
        button_back.addAction(Actions.moveBy(0, 480, 0.6f,
                Interpolation.bounceOut));
        group_menu.addAction(Actions.moveBy(0, 480, 0.6f,
                Interpolation.bounceOut));

        // Title and menu strip are added last, so they draw over the mode buttons and effects.
        group.addActor(button_normal);
        group.addActor(button_inferno);
        group.addActor(button_endless);
        group.addActor(effect);
        group.addActor(button_back);
        // moreGame exists only under GameSpecial.isMoreGame; exitAction checks the same flag
        // before looking it up by name, since findActor would otherwise return null.
        if(GameSpecial.isMoreGame){
            MyImgButton button_moreGame=new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON60), 47, -105,"moreGame", 4);
            button_moreGame.addAction(Actions.moveBy(0, 480, 0.6f,Interpolation.bounceOut));
            group.addActor(button_moreGame);
        }
        group.addActor(button_menu);
        group.addActor(image_title);
        group.addActor(group_menu);

        // The event buttons exist only when isCaseA is nonzero; exitAction uses the same condition
        // before animating them.
        if (MySwitch.isCaseA != 0) {
            MyImgButton button_collectFont = new MyImgButton(MyAssetsTools
                    .getRegion(PAK_ASSETS.IMG_JCHD7), 220, -40, "collectFont", 4);
            button_collectFont.addAction(Actions.moveBy(0, 480, 0.6f,
                    Interpolation.bounceOut));
            MyImgButton button_reward = new MyImgButton(MyAssetsTools
                    .getRegion(PAK_ASSETS.IMG_JCHD8), 310, -50, "reward", 4);
            button_reward.addAction(Actions.moveBy(0, 480, 0.6f,
                    Interpolation.bounceOut));
            MyImgButton button_turntable = new MyImgButton(MyAssetsTools
                    .getRegion(PAK_ASSETS.IMG_CJ0), 140, -45, "turntable", 4);
            button_turntable.addAction(Actions.moveBy(0, 480, 0.6f,
                    Interpolation.bounceOut));
            group.addActor(button_collectFont);
            group.addActor(button_reward);
            group.addActor(button_turntable);
        }
        // The hongbao button needs all three conditions; exitAction repeats them exactly, because
        // a lookup of a missing name would return null.
        if (MySwitch.isCaseA != 0&&MyData.gameData.isShow2Vma()&&MyUITools.isCoolpaid) {
            MyImgButton button_hongbao = new MyImgButton(MyAssetsTools
                    .getRegion(PAK_ASSETS.IMG_NOTICE9), 47, -160, "openHongbao",
                    4);
            button_hongbao.addAction(Actions.moveBy(0, 480, 0.6f,
                    Interpolation.bounceOut));
            group.addActor(button_hongbao);
        }
    }



    /**
     * Four looping character animations from roleInset entries 0, 2, 4 and 1. Add order decides
     * overlap, so duoduo is at the back and ledi at the front. The group starts at scale 0 at y
     * 500, drops 520 in 0.15 s and rises 20 in 0.15 s, ending at y 500-520+20 = 0 after 0.3 s,
     * while the scale reaches 1 over 0.6 s.
     */
    private void initSpine() {
        group_spine = new Group();
        SpineActor spine_ledi = new SpineActor(MyUITools.roleInset[0]);
        spine_ledi.setOrigin(spine_ledi.getWidth()/2, spine_ledi.getHeight()/2);
        spine_ledi.setScale(1.1f);
        spine_ledi.setPosition(285, 275);
        spine_ledi.setAnimation(0, "animation", true);
        SpineActor spine_kufei = new SpineActor(MyUITools.roleInset[2]);
        spine_kufei.setOrigin(spine_kufei.getWidth()/2, spine_kufei.getHeight()/2);
        spine_kufei.setPosition(425, 125);
        spine_kufei.setScale(0.8f);
        spine_kufei.setAnimation(0, "animation", true);
        SpineActor spine_duoduo = new SpineActor(MyUITools.roleInset[4]);
        spine_duoduo.setOrigin(spine_duoduo.getWidth()/2, spine_duoduo.getHeight()/2);
        spine_duoduo.setPosition(135, 315);
        spine_duoduo.setRotation(20);
        spine_duoduo.setScale(0.8f);
        spine_duoduo.setAnimation(0, "animation", true);
        SpineActor spine_xiaoai = new SpineActor(MyUITools.roleInset[1]);
        spine_xiaoai.setOrigin(spine_xiaoai.getWidth()/2, spine_xiaoai.getHeight()/2);
        spine_xiaoai.setScale(0.7f);
        spine_xiaoai.setPosition(455, 300);
        spine_xiaoai.setRotation(-20);
        spine_xiaoai.setAnimation(0, "animation", true);
        group_spine.addActor(spine_duoduo);
        group_spine.addActor(spine_kufei);
        group_spine.addActor(spine_xiaoai);
        group_spine.addActor(spine_ledi);
        group_spine.setOrigin(310, 240);
        group_spine.setScale(0);
        group_spine.setPosition(0, 500);
        Action dropIn = Actions.moveBy(0, -520, 0.15f, Interpolation.sineOut);
        Action settleBack = Actions.moveBy(0, 20, 0.15f, Interpolation.sineIn);
        Action moAction=Actions.sequence(dropIn,settleBack);
        group_spine.addAction(Actions.parallel(moAction, Actions.scaleTo(1, 1,
                0.6f, Interpolation.pow2Out)));
        group.addActor(group_spine);
    }

    /**
     * Posts MyHit.hint to the rendering thread with postRunnable. This lets the activation-code
     * text callback, which libGDX may call outside the render loop, show messages.
     */
    public static void hint(final String hintStr, final Color color,
                            final float y) {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                MyHit.hint(hintStr, color, y);
            }
        });
    }

    /**
     * Opens the platform text-input dialog for an activation code. A touchable 848x480 overlay is
     * put over the screen first to absorb taps, and every path (invalid, already used, granted,
     * cancelled) removes it.
     */
    private void initKey() {
        mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyGamePlayData.mengBanColor);
        mengban.setTouchable(Touchable.enabled);
        GStage.addToLayer(GLayer.map, mengban);
        Input.TextInputListener input = new Input.TextInputListener() {
            @Override
            public void input(String text) {
                // This local shadows the group field inside the callback. GSecretUtil.checkNum
                // gives a negative value for a rejected code; otherwise the value picks the reward
                // branch below.
                int group = GSecretUtil.checkNum(text);
                System.out.println(group + "====grooup");
                if (group < 0) {
                    MyCoverScreen.hint("激活码不正确",
                            new Color(1, 1, 1, 1), 25);
                    mengban.remove();
                    mengban.clear();
                } else if (GSecretUtil.isGiftGet(group)) {// 已经领取奖励
                    MyCoverScreen.hint("激活码已兑换", new Color(1, 1, 1, 1),
                            25);
                    mengban.remove();
                    mengban.clear();
                } else {
                    if (group == 0) {
                        MyData.gameData.addGold(5888);
                        MyData.gameData.addItemShield(1);
                        MyData.gameData.addItemDeathFly(1);
                        MyData.gameData.addRoleFrag(50);
                        MyCoverScreen.hint(
                                "恭喜获得5888金币、护盾X1、终极冲刺X1、精魄X50",
                                Color.WHITE, 25);
                    } else if (group == 1) {
                        MyGift.addDiamond20();
                        MyCoverScreen.hint("恭喜获得钻石X20", Color.WHITE,
                                25);
                    } else if (group == 2) {
                        MyData.gameData.addDiamond(65);
                        MyCoverScreen.hint("恭喜获得钻石X65", Color.WHITE,
                                25);
                    } else if (group == 3) {
                        MyData.gameData.addDiamond(180);
                        MyCoverScreen.hint("恭喜获得钻石X180",
                                Color.WHITE, 25);
                    } else if (group == 4) {// 充值礼包
                        MyGift.addCZLB();
                        MyCoverScreen
                                .hint("恭喜获得钻石X200,金币X8888,护盾X10,体力X10,终极冲刺X10,生命接力X5,并获得新角色",
                                        Color.WHITE, 25);
                    } else if (group == 5) {
                        MyGift.addHHLB();
                        MyCoverScreen.hint("恭喜获得钻石X400,精魄X100 并获得新坐骑",
                                Color.WHITE, 25);
                    } else if (group == 6) {
                        MyGift.addTYLB();
                        MyCoverScreen.hint("恭喜获得护盾X1,钻石X15,金币X1500",
                                Color.WHITE, 25);
                    } else if (group == 7) {
                        MyGift.addXYLB();
                        MyCoverScreen
                                .hint("恭喜获得钻石X150,金币X6888,护盾X5,终极冲刺X5,生命接力X2,并获得新秘宝",
                                        Color.WHITE, 25);
                    } else if (group == 8) {
                        MyData.gameData.addItemShield(1);
                        MyData.gameData.addItemDeathFly(1);
                        MyData.gameData.addDiamond(20);
                        MyCoverScreen.hint("恭喜获得护盾X1,终极冲刺X1,钻石20",
                                Color.WHITE, 25);
                    } else if (group == 9) {
                        MyData.gameData.addItemDeathFly(1);
                        MyData.gameData.addItemRelay(1);
                        MyData.gameData.addDiamond(30);
                        MyCoverScreen.hint("恭喜获得终极冲刺X1,生命接力X1,钻石X30",
                                Color.WHITE, 25);
                    } else if (group == 10) {
                        MyGift.addJGLB();
                        MyCoverScreen
                                .hint("恭喜获得护盾X2,生命接力X1,终极冲刺X1,钻石X50",
                                        Color.WHITE, 25);
                    } else if (group == 11) {
                        MyGift.addGGLB();
                        MyCoverScreen.hint(
                                "恭喜获得钻石X200,金币X5000,护盾X5,终极冲刺X5,开局冲刺X10",
                                Color.WHITE, 25);
                    } else if (group == 12) {// 周卡
                        // The week card sets 15 days and the month card below sets 30; init's
                        // daily rollover then counts them down.
                        MyData.gameData.setBuyWeek(true);
                        MyData.gameData.setWeekTime(15);
                        MyCoverScreen.hint("恭喜获得超值银卡", Color.WHITE,
                                25);
                    } else if (group == 13) {// 月卡
                        MyData.gameData.setBuyMonth(true);
                        MyData.gameData.setMonthTime(30);
                        MyCoverScreen.hint("恭喜获得超值金卡", Color.WHITE,
                                25);
                    } else if (group == 14) {
                        MyData.gameData.addRoleFrag(10);
                        MyCoverScreen.hint("恭喜获得精魄X10", Color.WHITE,
                                25);
                    } else if (group == 15) {
                        MyData.gameData.addRoleFrag(999);
                        MyCoverScreen.hint("恭喜获得精魄X999", Color.WHITE,
                                25);
                    } else if (group == 16) {
                        MyData.gameData.addDiamond(10000);
                        MyCoverScreen.hint("恭喜获得钻石X10000",
                                Color.WHITE, 25);
                    } else if (group == 17) {
                        // Adds 20 to each of the first 30 entries of the fragment array.
                        for (int i = 0; i < 30; i++)
                            MyData.gameData.getFragmentHave()[i] += 20;
                        MyCoverScreen.hint("恭喜获得所有法宝碎片各20个",
                                Color.WHITE, 25);
                    } else if (group == 18) {
                        MyData.gameData.addGold(9999);
                        MyCoverScreen.hint("恭喜获得金币X9999", Color.WHITE,
                                25);
                    } else if (group == 19) {
                        MyData.gameData.addGold(1888);
                        MyData.gameData.addItemShield(1);
                        MyData.gameData.addItemDeathFly(1);
                        MyCoverScreen.hint("恭喜获得金币X1888,护盾X1,终极冲刺X1",
                                Color.WHITE, 25);
                    } else if (group == 20) {
                        MyData.gameData.addGold(2888);
                        MyData.gameData.addItemShield(1);
                        MyData.gameData.addItemRelay(1);
                        MyCoverScreen.hint("恭喜获得金币X2888,护盾X1,生命接力X1",
                                Color.WHITE, 25);
                    } else if (group == 21) {
                        MyData.gameData.addGold(3888);
                        MyData.gameData.addItemShield(2);
                        MyData.gameData.addItemDeathFly(1);
                        MyCoverScreen.hint("恭喜获得金币X3888,护盾X2,终极冲刺X1",
                                Color.WHITE, 25);
                    } else if (group == 22) {
                        MyData.gameData.addItemShield(20);
                        MyData.gameData.addItemRelay(20);
                        MyData.gameData.addItemDeathFly(20);
                        MyData.gameData.addItemOpenFly(20);
                        MyCoverScreen.hint(
                                "恭喜获得护盾X20,生命接力X20,终极冲刺X20,开局冲刺X20",
                                Color.WHITE, 25);
                    } else if (group == 23) {
                        MyData.gameData.addDiamond(300);
                        MyData.gameData.addGold(5000);
                        MyCoverScreen.hint("恭喜获得钻石X300,金币X5000",
                                Color.WHITE, 25);
                    } else if (group == 24) {
                        MyData.gameData.addGold(999);
                        MyData.gameData.addRoleFrag(100);
                        MyCoverScreen.hint("恭喜获得金币X999,精魄X100",
                                Color.WHITE, 25);
                    } else if (group == 25) {
                        MyData.gameData.addDiamond(50);
                        MyData.gameData.addRoleFrag(100);
                        MyCoverScreen.hint("恭喜获得钻石X50,精魄X100",
                                Color.WHITE, 25);
                    } else if (group == 26) {
                        MyData.gameData.addGold(2000);
                        // Grants the lowest id from 0 to 29 that is not already owned and bumps
                        // the size count. If all 30 are owned, no item is added but the gold is
                        // still given.
                        for (int i = 0; i < 30; i++) {
                            if (!MyData.gameData.getMagicHave().contains(i)) {
                                MyData.gameData.getMagicHave().add(i);
                                MyData.gameData.setMagicSize(MyData
                                        .gameData.getMagicSize() + 1);
                                break;
                            }
                        }
                        MyCoverScreen.hint("恭喜获得2000金币,秘宝X1",
                                Color.WHITE, 25);
                    } else if (group == 27) {
                        MyData.gameData.addDiamond(15);
                        for (int i = 0; i < 30; i++) {
                            if (!MyData.gameData.getMagicHave().contains(i)) {
                                MyData.gameData.getMagicHave().add(i);
                                MyData.gameData.setMagicSize(MyData
                                        .gameData.getMagicSize() + 1);
                                break;
                            }
                        }
                        MyCoverScreen.hint("恭喜获得5钻石,秘宝X1",
                                Color.WHITE, 25);
                    } else if (group == 28) {
                        MyData.gameData.addRoleFrag(50);
                        MyData.gameData.addItemOpenFly(10);
                        MyCoverScreen.hint("恭喜获得精魄X50,开局冲刺X10",
                                Color.WHITE, 25);
                    } else if (group == 29) {
                        MyData.gameData.addRoleFrag(50);
                        MyData.gameData.addItemRelay(5);
                        MyCoverScreen.hint("恭喜获得获得精魄X50,生命接力X5",
                                Color.WHITE, 25);
                    } else if (group == 30) {
                        MyData.gameData.addRoleFrag(50);
                        MyData.gameData.addItemDeathFly(5);
                        MyCoverScreen.hint("恭喜获得精魄X50,究极冲刺X5",
                                Color.WHITE, 25);
                    } else if (group == 31) {
                        MyData.gameData.addRoleFrag(50);
                        MyData.gameData.addItemShield(10);
                        MyCoverScreen.hint("恭喜获得精魄X50,开局护盾X10",
                                Color.WHITE, 25);
                    }
                    // Runs for any index of 0 or more, including one with no branch above, which
                    // is marked used without a reward.
                    mengban.remove();
                    mengban.clear();
                    // The code is marked used only after the reward is granted, then the record is
                    // written so both persist.
                    GSecretUtil.setGiftGet(group);

                    GRecord.writeRecord(0, MyData.gameData);
                }
            }

            @Override
            public void canceled() {
                mengban.remove();
                mengban.clear();
            }
        };
        Gdx.input.getTextInput(input, "激活码兑换", "", "请输入激活码");
    }

    /**
     * Counts every entry equal to 1 anywhere in rankOpen, not the entry at rankID. For example,
     * {1,1,1,0,...} counts 3, which opens rankID 3 but not 5.
     */
    private boolean isGeneralMapOpen(int rankID) {
        int rankOpenNum=0;
        int[] rankOpen=MyData.gameData.getRankOpen();
        for(int i=0;i<rankOpen.length;i++){
            if(rankOpen[i]==1){
                rankOpenNum++;
            }
        }
        return rankOpenNum >= rankID;
    }

    /**
     * Plays the entry animations in reverse and switches screens at the end. Mode buttons slide
     * 250 px right and shrink with the same 0.3/0.4/0.5 s stagger, the bottom row drops 480 px,
     * and the characters slide 600 px right while shrinking. Only the title's sequence calls
     * setScreen, after its 0.6 s drop, which is as long as the longest other exit animation.
     */
    private void exitAction(GScreen nextScreen) {
        final GScreen nextGScreen = nextScreen;
        for (int i = 0; i < list_button.size(); i++) {
            MyImgButton button = list_button.get(i);
            button.addAction(Actions.moveBy(250, 0, i * 0.1f + 0.3f,
                    Interpolation.swingIn));
            button.addAction(Actions.scaleTo(0, 0, i * 0.1f + 0.3f,
                    Interpolation.swingIn));
        }
        // Conditional buttons are looked up only under the same conditions that created them in
        // initDialog.
        group.findActor("back").addAction(
                Actions.moveBy(0, -480, 0.6f, Interpolation.pow5In));
        if (MySwitch.isCaseA != 0) {
            group.findActor("collectFont").addAction(
                    Actions.moveBy(0, -480, 0.6f, Interpolation.pow5In));
            group.findActor("reward").addAction(
                    Actions.moveBy(0, -480, 0.6f, Interpolation.pow5In));
            group.findActor("turntable").addAction(
                    Actions.moveBy(0, -480, 0.6f, Interpolation.pow5In));
        }
        if(GameSpecial.isMoreGame){
            group.findActor("moreGame").addAction(Actions.moveBy(0, -480, 0.6f, Interpolation.pow5In));
        }
        if (MySwitch.isCaseA != 0&&MyData.gameData.isShow2Vma()&&MyUITools.isCoolpaid) {
            group.findActor("openHongbao").addAction(
                    Actions.moveBy(0, -480, 0.6f, Interpolation.pow5In));
        }
        button_menu.addAction(Actions.moveBy(0, -480, 0.6f,
                Interpolation.pow5In));
        group_menu.addAction(Actions.moveBy(0, -480, 0.6f,
                Interpolation.pow5In));
        group_spine.addAction(Actions.moveBy(600, 0, 0.6f,
                Interpolation.swingIn));
        group_spine.addAction(Actions.scaleTo(0, 0, 0.6f,
                Interpolation.swingIn));
        Action action = Actions.moveBy(0, -480, 0.6f, Interpolation.pow5In);
        GSimpleAction action_turn = new GSimpleAction() {
            @Override
            public boolean act(float delta) {
                MyCoverScreen.this.setScreen(nextGScreen);
                return true;
            }
        };
        group.findActor("title").addAction(Actions.sequence(action, action_turn));
    }
    /**
     * Created in init only when MyUITools.isCoolpaid is set; null otherwise.
     */
    FileClient fileClient;
    /**
     * Quit flow. With GameSpecial.isExit it hands off to GMain.payInter.exit(); otherwise it shows
     * a prompt dialog named "promptDialog", the name exitAction(boolean) checks so prompts don't
     * stack. Either way the czlb gift is added when isCaseA is nonzero and isShowCZLB is false.
     */
    public void exitAction(final GScreen nextScreen, GSimpleAction action) {
        if (GameSpecial.isExit) {
            GMain.payInter.exit();
            if (MySwitch.isCaseA != 0 && !isShowCZLB) {
                System.out.println(MySwitch.isCaseA + "===MySwitch.isCaseA");
                group.addActor(MyGift.getInstance().getGift(MyGift.gift.czlb));
            }
        } else {
            // The prompt text is a static, set before the factory call that returns the dialog.
            MyPromptDialog.text = "是否退出游戏?";
            MyPromptDialog dialog = (MyPromptDialog) MyDialogFactory
                    .getInstance().getDialog(MyUITools.DIALOG_PROMPT);
            dialog.setName("promptDialog");
            group.addActor(dialog);
            if (MySwitch.isCaseA != 0 && !isShowCZLB) {
                System.out.println(MySwitch.isCaseA + "===MySwitch.isCaseA");
                group.addActor(MyGift.getInstance().getGift(MyGift.gift.czlb));
            }
        }
    }

    /**
     * System back key: opens the quit flow only when no prompt is showing, the tutorial is
     * finished, MySignInDialog.isSignin is false and isCanback is false.
     */
    @Override
    public void exitAction(boolean isBack) {//显示对话框
        if (group.findActor("promptDialog") == null && MyUITools.isTeachFinished && !MySignInDialog.isSignin && !isCanback) {
            exitAction(null, null);
        }
    }

    /**
     * Tap router attached to the root group. Since touchDown only returns true for pointer 0,
     * scene2d sends touchUp only for the first finger, so the pointer <= 1 check below in effect
     * passes only pointer 0.
     */
    class MyInputListener extends InputListener {
        @Override
        public boolean touchDown(InputEvent event, float x, float y,
                                 int pointer, int button) {

            return pointer == 0;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer,
                            int button) {
            // The target is the deepest actor hit, so taps on unnamed actors such as the
            // background or characters are ignored, while buttons inside group_menu still reach
            // here by bubbling.
            Actor tempActor = event.getTarget();
            String name = tempActor.getName();
            if (name != null && pointer <= 1) {
                //首页点击的内容
                if (name.equals("menu")) {//按钮：菜单
                    GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                    // Starting from the shown state, the first tap hides the strip and turns the
                    // button from -90 to 90; the next tap shows it and turns it back to -90.
                    isShowMenu = isShowMenu ? false : true;
                    if (isShowMenu) {
                        group_menu.addAction(Actions.scaleTo(1, 1, 0.2f));
                        button_menu.addAction(Actions.rotateBy(-180, 0.2f));
                    } else {
                        group_menu.addAction(Actions.scaleTo(0, 0, 0.2f));
                        button_menu.addAction(Actions.rotateBy(180, 0.2f));
                    }
                } else if (name.equals("back")) {//按钮-返回
                    exitAction(null, null);
                    GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                } else if (name.equals("help")) {//帮助
                    group.addActor(MyDialogFactory.getInstance().getDialog(MyUITools.DIALOG_HELP_AND_ABOUT));
                    GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                } else if (name.equals("key")) {//激活码
                    initKey();
                    GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                } else if (name.equals("set")) {//设置
                    group.addActor(MyDialogFactory.getInstance().getDialog(MyUITools.DIALOG_SETTING));
                    GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                } else if (name.equals("customer")) {//客服
                    MyCustomerDialog.originX = 574;
                    MyCustomerDialog.originY = 440;
                    group.addActor(MyDialogFactory.getInstance().getDialog(MyUITools.DIALOG_CUSTOMER));
                    GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                } else if (name.equals("announcement")) {//公告
                    group.addActor(MyDialogFactory.getInstance().getDialog(MyUITools.DIALOG_NOTICE));
                    GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                } else if (name.equals("normal")) {//按钮：标准
                    // Each mode sets the static gameplay mode, map and MyDisplayScreen.screenID
                    // (0, 1 or 2) before creating the next screen, then starts the exit animation.
                    MyGamePlayData.modeType = MyConstant.ModeType.GourdLegend;
                    MyGamePlayData.mapType = MyConstant.MapType.ground;
                    MyDisplayScreen.screenID = 0;
                    exitAction(new MyDisplayScreen());
                    GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                } else if (name.equals("inferno")) {
                    // Inferno needs at least 3 open ranks and endless 5; when locked, only a hint
                    // is shown and the sound still plays.
                    if (isGeneralMapOpen(3)) {
                        MyGamePlayData.modeType = MyConstant.ModeType.inferno;
                        MyGamePlayData.mapType = MyConstant.MapType.ground;
                        MyDisplayScreen.screenID = 1;
                        exitAction(new MyDisplayScreen());
                    } else {
                        MyHit.hint("葫芦传说解锁第3关后解锁", Color.WHITE, 25);
                    }
                    GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                } else if (name.equals("endless")) {
                    if (isGeneralMapOpen(5)) {
                        MyGamePlayData.modeType = MyConstant.ModeType.endLess;
                        MyGamePlayData.mapType = MyConstant.MapType.ground;
                        MyDisplayScreen.screenID = 2;
                        exitAction(new MyDisplayScreen());
                    } else {
                        MyHit.hint("葫芦传说解锁第5关后解锁", Color.WHITE, 25);
                    }
                    GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                } else if (name.equals("pk")) {
                    GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                }
                else if (name.equals("moreGame")) {
                    GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                    GMain.payInter.moreGame();
                } else if (name.equals("collectFont")) {
                    GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                    // Each tap creates a new panel and adds it to the root group.
                    group.addActor(new ShuJiaFont());
                } else if (name.equals("reward")) {//充值
                    GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                    group.addActor(new ChongZhi());
                } else if (name.equals("turntable")) {//转盘
                    GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                    group.addActor(new Turntable());
                } else if (name.equals("openHongbao")) {//红包
                    GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                    group.addActor(new MyNoticeDialog1());
                }
            }
        }
    }
}
