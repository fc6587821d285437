/*
 * Shows the in-game pause menu over a dimming overlay, with three named buttons handled by
 * MyInputListener. init only acts when MyFail.isPause is false: it calls MyFail.setPause, builds
 * the group and adds the dialog to the ui layer of GStage. "resumeGame" frees the dialog, sets the
 * play status back to ST_RUN and calls MyUItools.setALLRun. "returnMain" opens a MyPromptDialog
 * inside this dialog's group.
 */
package com.sg.synefen.gameLogic.ui.group.dialog;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.actor.MyImgButton;
import com.sg.synefen.core.assets.MyAssetsTools;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.tools.MyUItools;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.game.MyConstant;
import com.sg.synefen.gameLogic.data.game.MyGamePlayData;
import com.sg.synefen.gameLogic.playScene.MyFail;
import com.sg.synefen.gameLogic.ui.group.MyGroup;
import com.sg.synefen.gameLogic.ui.utils.MyDialog;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

public class MyPauseDialog extends MyGroup implements MyDialog{


    private Group group;
    @Override
    public void init() {
        // When the game is already paused, nothing is built or added, so a second call while
        // paused puts nothing on the stage.
        if(MyFail.isPause){

        }else{
            MyFail.setPause();
            // The group must be created before getGroup, which adds every actor to it.
            this.group = new Group();

            addActor(getGroup());
            addListener(new MyInputListener());
            GStage.addToLayer(GLayer.ui, this);
        }
    }

    @Override
    public void exit() {

    }

    @Override
    public Group getGroup() {
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyGamePlayData.mengBanColor);
        MyImage image_background = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_GONGGAO001),
                424, 210, 4);
        MyImage image_title = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC2),
                424, 95, 4);
        MyImgButton button_chaozhilb = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON41), 424, 175, "chaozhilb", 4);
        MyImgButton button_resumeGame = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON42), 424, 245, "resumeGame", 4);
        MyImgButton button_returnMain = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON43), 424, 315, "returnMain", 4);

        // The overlay is added first, so it is drawn beneath the panel and buttons.
        group.addActor(mengban);
        group.addActor(image_background);
        group.addActor(image_title);
        group.addActor(button_chaozhilb);
        group.addActor(button_resumeGame);
        group.addActor(button_returnMain);
        return group;
    }


    class MyInputListener extends InputListener {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

            // Only the first pointer is accepted, so touchUp only runs for pointer 0, even though
            // it checks pointer <= 1.
            return pointer == 0;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            Actor tempActor = event.getTarget();
            String index = tempActor.getName();
            if(index != null && pointer <= 1){
                System.out.println(tempActor.getName());

                if(index.equals("chaozhilb")){



                }else if(index.equals("resumeGame")){

                    // Resuming undoes the pause in three steps: free this dialog, put the play
                    // status back to ST_RUN and call setALLRun.
                    free();
                    MyGamePlayData.playStatus = MyConstant.GamePlayStatus.ST_RUN;
                    MyUItools.setALLRun();
                } else if(index.equals("returnMain")){

                    // The static prompt text is set before the prompt is created. The prompt goes
                    // into this dialog's group, after the buttons, so it is drawn above them.
                    MyPromptDialog.text = MyUITools.gameReturnMain;
                    MyPromptDialog myprompt = new MyPromptDialog();
                    group.addActor(myprompt);
                }
                else if(index.equals("yes")){

                }
            }

        }
    }

}
