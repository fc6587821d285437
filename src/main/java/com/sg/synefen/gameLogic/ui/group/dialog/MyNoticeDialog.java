/*
 * Shows a modal notice popup that pages through a list of notice images. init picks the shared
 * static page list from MySwitch.isCaseA. getGroup then builds the dimming overlay and the popup
 * group, and the group pops in from scale 0. MyInputListener tells touched actors apart by name: a
 * drag on the text image or a tap on "sure" moves to the next page and wraps to the first, while
 * "cancel" shrinks the popup before freeing it. When the current page id is DOWNLOADID the text
 * image shows IMG_NOTICE7 and the refresh button and downloaded image are made visible; on other
 * pages they are hidden.
 */
package com.sg.synefen.gameLogic.ui.group.dialog;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.message.MySwitch;
import com.sg.synefen.gameLogic.ui.group.MyGroup;
import com.sg.synefen.gameLogic.ui.utils.DownloadTools;
import com.sg.synefen.gameLogic.ui.utils.FileClient;
import com.sg.synefen.gameLogic.ui.utils.MyDialog;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * Popup that pages through notice images. Each entry of noticeIDs is a region id for
 * MyAssetsTools.getRegion, and DOWNLOADID (-1) marks the download page, which shows region
 * IMG_NOTICE7 and may add a refresh button and downloaded image.
 */
public class MyNoticeDialog extends MyGroup implements MyDialog{

    /**
     * Marker page id for the download page. getGroup and the listener compare entries of noticeIDs
     * against it instead of passing it to getRegion.
     */
    public final static int DOWNLOADID = -1;
    /**
     * The page list in use. It is static, so every instance shares it. init replaces it, and
     * getGroup and the listener read it, so init must run before either of them.
     */
    static int[] noticeIDs;
    static int[] noticeIDs1 = {PAK_ASSETS.IMG_NOTICE3};
    static int[] noticeIDs2 = {PAK_ASSETS.IMG_NOTICE5, PAK_ASSETS.IMG_NOTICE6, PAK_ASSETS.IMG_NOTICE3};
    static int[] noticeIDs3 = {PAK_ASSETS.IMG_NOTICE5,PAK_ASSETS.IMG_NOTICE6,PAK_ASSETS.IMG_NOTICE3};
    private Group group;
    /**
     * Index into noticeIDs of the page on show. It starts at 0 and wraps back to 0 after the last
     * entry.
     */
    private int noticeID;

    @Override
    public void init() {
        // The group must exist before getGroup runs, because getGroup adds every popup actor to
        // it.
        this.group = new Group();

        // Any nonzero isCaseA picks the three-page list, and zero picks the single-page list.
        if(MySwitch.isCaseA != 0){
            noticeIDs = noticeIDs2;
        }else {
            noticeIDs = noticeIDs1;
        }

        addActor(getGroup());
        // The listener sits on the whole dialog, so touches on any child reach it as the event
        // bubbles up, and it tells them apart by the target's name.
        addListener(new MyInputListener());
        // The group starts at scale 0 and grows to full size over 0.3 s. The origin 424,240 is the
        // centre of the 848x480 overlay, so the popup grows out from the screen centre.
        group.setScale(0);
        group.setOrigin(424,240);
        group.addAction(Actions.scaleTo(1, 1, 0.3f, Interpolation.swingOut));
    }

    MyImage image_text;
    MyImgButton button_refresh;
    private MyImage image_downloaded;

    @Override
    public void exit() {
    }

    @Override
    public Group getGroup() {
        // The overlay goes onto the dialog itself, not into group, so it covers the full 848x480
        // area from the start and the pop-in and shrink animations do not scale it.
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyGamePlayData.mengBanColor);
        MyImage image_background = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GONGGAO001),
                424, 250, 4);
        MyImage image_title = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NOTICE1),
                424, 92, 4);
        // The first page decides the starting image. The download page shows IMG_NOTICE7, and any
        // other page shows the region of the entry at noticeID.
        if(noticeIDs[0] == DOWNLOADID){
            image_text =  new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NOTICE7),
                    424, 235, "text",4, Touchable.enabled);
        }else{
            image_text = new MyImage(MyAssetsTools.getRegion(noticeIDs[noticeID]),
                    424, 235, "text",4, Touchable.enabled);
        }
        MyImage button_sure = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON24),
                424, 375, "sure",4, Touchable.enabled);
        MyImgButton button_cancel = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON10), 670, 92, "cancel", 4);

        // Actors are added in drawing order, so the text image sits above the background and
        // title, and button_sure, added last, is drawn on top.
        addActor(mengban);
        group.addActor(image_background);
        group.addActor(button_cancel);
        group.addActor(image_title);
        group.addActor(image_text);
        // The refresh button and the downloaded image are only created here when the list starts
        // with the download page. Otherwise these fields are not set, which is why the listener
        // null-checks them before changing visibility.
        if(noticeIDs[0] == DOWNLOADID){
            button_refresh = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NOTICE8), 580, 290, "refresh", 4);
            group.addActor(button_refresh);
            DownloadTools downloadTools  = new DownloadTools();
            image_downloaded = downloadTools.getImage();
            // getImage may return null, so the image is only added when one is available.
            if(image_downloaded != null){
                group.addActor(image_downloaded);
            }
        }
        group.addActor(button_sure);
        return group;
    }

    /**
     * Handles every touch on the dialog, keyed by the name of the actor that was hit.
     */
    class MyInputListener extends InputListener {
        boolean isDragged;
        float x0, y0, x1, y1;
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // Returning true makes this listener receive the later drag and up events of the same
            // touch. The drag flag is cleared at the start of each new touch.
            isDragged = false;
            x0 = x; y0 = y;
            return true;
        }

        @Override
        public void touchDragged(InputEvent event, float x, float y, int pointer) {
            super.touchDragged(event, x, y, pointer);
            x1 = x; y1 = y;
            isDragged = true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            Actor tempActor = event.getTarget();
            String index = tempActor.getName();
            // Unnamed actors such as the background are ignored, as are pointers above 1.
            if(index != null && pointer <= 1){
                System.out.println(tempActor.getName());
                if(index.equals("text")){
                    GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                    // A plain tap on the text only plays the sound, while a drag of any length
                    // advances the page. For example, with a three-entry list, index 2 becomes 3,
                    // which is past the last index 2, so it wraps to 0.
                    if(isDragged){
                        System.out.println(noticeID +"==="+(noticeIDs.length -1));
                        noticeID = noticeID + 1;
                        if(noticeID > noticeIDs.length-1){
                            noticeID = 0;
                        }
                        MyImage image = group.findActor("text");
                        if(noticeIDs[noticeID] == DOWNLOADID){
                            image.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NOTICE7));
                            if(image_downloaded != null){
                                image_downloaded.setVisible(true);
                            }
                            if(button_refresh != null){
                                button_refresh.setVisible(true);
                            }
                        }else {
                            System.out.println(noticeID +"===========");
                            image.setTextureRegion(MyAssetsTools.getRegion(noticeIDs[noticeID]));
                            if(image_downloaded != null){
                                image_downloaded.setVisible(false);
                            }
                            if(button_refresh != null){
                                button_refresh.setVisible(false);
                            }
                        }
                    }
                }else if(index.equals("sure")){
                    // This is the same page advance as a drag on the text, except that here the
                    // index moves before the sound plays.
                    noticeID = noticeID + 1;
                    if(noticeID > noticeIDs.length-1){
                        noticeID = 0;
                    }
                    GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                    MyImage image = group.findActor("text");
                    if(noticeIDs[noticeID] == DOWNLOADID){
                        image.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NOTICE7));
                        if(image_downloaded != null){
                            image_downloaded.setVisible(true);
                        }
                        if(button_refresh != null){
                            button_refresh.setVisible(true);
                        }
                    }else {
                        System.out.println(noticeID +"===========");
                        image.setTextureRegion(MyAssetsTools.getRegion(noticeIDs[noticeID]));
                        if(image_downloaded != null){
                            image_downloaded.setVisible(false);
                        }
                        if(button_refresh != null){
                            button_refresh.setVisible(false);
                        }
                    }
                }else if(index.equals("cancel")){

                    // The popup shrinks back to scale 0, then a one-shot action frees the dialog.
                    // Its act returns true, so it runs once and the sequence ends.
                    Action action = Actions.scaleTo(0, 0, 0.3f, Interpolation.swingIn);
                    GSimpleAction action1 = new GSimpleAction(){
                        @Override
                        public boolean act(float delta) {
                            MyNoticeDialog.this.free();
                            return true;
                        }
                    };
                    group.addAction(Actions.sequence(action, action1));
                    GSound.playSound(PAK_ASSETS.SOUND_U_CANCEL);
                } else if(index.equals("refresh")){
                    System.out.println("=========");
                    new FileClient(MyUITools.downloadUrl, MyUITools.downloadName);
                    addAction(new GSimpleAction(){
                        @Override
                        public boolean act(float delta) {
                            return false;
                        }
                    });
                }
            }

        }
    }

}
