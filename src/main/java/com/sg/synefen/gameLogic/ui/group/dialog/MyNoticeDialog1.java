/*
 * Shows a notice popup whose only page is the download page. The text image always shows
 * IMG_NOTICE7, and getGroup adds a refresh button plus the downloaded image if DownloadTools
 * already has one. init builds the group, attaches MyInputListener and pops the group in from
 * scale 0 about the screen centre. The listener keeps the page-cycling code of a multi-page list,
 * which here always lands back on the download page. "cancel" shrinks the popup and then frees it.
 * "refresh" starts a FileClient download and polls each frame until FileClient reports success and
 * DownloadTools returns an image, which is then added to the group.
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
import com.sg.synefen.gameLogic.ui.group.MyGroup;
import com.sg.synefen.gameLogic.ui.utils.DownloadTools;
import com.sg.synefen.gameLogic.ui.utils.FileClient;
import com.sg.synefen.gameLogic.ui.utils.MyDialog;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

/**
 * Notice popup whose only page is the download page. noticeIDs3 holds just DOWNLOADID, so the text
 * image is always region IMG_NOTICE7.
 */
public class MyNoticeDialog1 extends MyGroup implements MyDialog{

    public final static int DOWNLOADID = -1;
    /**
     * The page list in use. It is static and shared by every instance, and init must set it before
     * getGroup reads its first entry.
     */
    static int[] noticeIDs;
    /**
     * This is a one-entry list, so every advance goes from index 0 to 1 and wraps straight back to
     * 0.
     */
    static int[] noticeIDs3 = {DOWNLOADID};
    private Group group;
    private int noticeID;

    @Override
    public void init() {
        // The group must exist before getGroup runs, because getGroup adds the popup actors to it.
        this.group = new Group();

        noticeIDs = noticeIDs3;

        addActor(getGroup());
        addListener(new MyInputListener());
        group.setScale(0);
        group.setOrigin(424,240);
        // The popup grows from scale 0 to 1 over 0.3 s about 424,240, the centre of the 848x480
        // overlay.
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
        // The overlay is added to the dialog itself rather than to group, so the scale animations
        // leave it full-screen.
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyGamePlayData.mengBanColor);
        MyImage image_background = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_FRAG01),
                424, 230, 4);
        MyImage image_title = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NOTICE1),
                424, 68, 4);
        // The text image is always IMG_NOTICE7 here, because the only page is the download page.
        image_text =  new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NOTICE7),
                424, 260, "text",4, Touchable.enabled);


        MyImage button_sure = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON24),
                424, 350, "sure",4, Touchable.enabled);
        MyImgButton button_cancel = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON10), 765, 65, "cancel", 4);

        addActor(mengban);
        group.addActor(image_background);
        group.addActor(button_cancel);
        group.addActor(image_title);
        group.addActor(image_text);
        // This is always true with noticeIDs3, so every build creates the refresh button and sets
        // downloadTools. downloadTools must be set here before a refresh press, because the
        // polling action reads it.
        if(noticeIDs[0] == DOWNLOADID){
            button_refresh = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NOTICE8), 660, 370, "refresh", 4);
            group.addActor(button_refresh);
            downloadTools  = new DownloadTools();
            image_downloaded = downloadTools.getImage();
            if(image_downloaded != null){
                group.addActor(image_downloaded);
            }
        }
        return group;
    }
    /**
     * Set by getGroup and reused by the refresh polling action to fetch the downloaded image.
     */
    DownloadTools downloadTools;
    class MyInputListener extends InputListener {
        boolean isDragged;
        float x0, y0, x1, y1;
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
            // Unnamed actors are ignored, as are pointers above 1.
            if(index != null && pointer <= 1){
                System.out.println(tempActor.getName());
                if(index.equals("text")){
                    GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                    // A tap only plays the sound, and only a drag advances. With one entry, index
                    // 0 becomes 1, which is past the last index 0, so it wraps to 0 and the
                    // download page is shown again with the refresh button and downloaded image
                    // visible.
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
                    // This is the same advance as a drag on the text. With one entry it always
                    // returns to the download page.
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

                    // The popup shrinks to scale 0, then a one-shot action frees the dialog. Its
                    // act returns true, so it runs once.
                    Action action = Actions.scaleTo(0, 0, 0.3f, Interpolation.swingIn);
                    GSimpleAction action1 = new GSimpleAction(){
                        @Override
                        public boolean act(float delta) {
                            MyNoticeDialog1.this.free();
                            return true;
                        }
                    };
                    group.addAction(Actions.sequence(action, action1));
                    GSound.playSound(PAK_ASSETS.SOUND_U_CANCEL);
                } else if(index.equals("refresh")){
                    System.out.println("=========");
                    // Starts the download. Its progress is read back through the static
                    // FileClient.state, not through this object.
                    new FileClient(MyUITools.downloadUrl, MyUITools.downloadName);
                    // poll until the download finishes, then show the downloaded image
                    addAction(Actions.sequence(new GSimpleAction(){
                        @Override
                        public boolean act(float delta) {
                            // Returning false keeps the action running, so the check repeats next
                            // frame. The action finishes only once the state is success and
                            // getImage gives a non-null image, which is then added on top of the
                            // group.
                            if(FileClient.state == FileClient.LoadState.success){
                                image_downloaded = downloadTools.getImage();
                                if(image_downloaded != null){
                                    group.addActor(image_downloaded);
                                    return true;
                                }
                            }
                            return false;
                        }
                    }));
                }
            }

        }
    }

}
