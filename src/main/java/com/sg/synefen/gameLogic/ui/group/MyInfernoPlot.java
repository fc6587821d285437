/*
 * Plays a plot scene one element at a time over a half-transparent black mask of 848 by 480. index
 * counts taps and playIndex tracks the element on screen. act advances playIndex by one whenever
 * the two differ, and runplot then rebuilds groupEx for that element: a character spine or pet
 * image on the left or right, a dialog base, the speaker name, the wrapped text and a full-screen
 * touch actor. Once playIndex passes the last element, the group removes and clears itself and
 * calls change, which subclasses supply.
 */
package com.sg.synefen.gameLogic.ui.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.actor.GGroupEx;
import com.sg.synefen.core.actor.GShapeSprite;
import com.sg.synefen.core.actor.MyImage;
import com.sg.synefen.core.assets.MyAssets;
import com.sg.synefen.core.assets.PAK_ASSETS;
import com.sg.synefen.core.spine.SpineActor;
import com.sg.synefen.gameLogic.data.game.MyData;
import com.sg.synefen.gameLogic.ui.utils.MyUITools;

public abstract class MyInfernoPlot extends GGroupEx {

    /**
     * Number of taps taken so far; starts at 0.
     */
    private byte index;
    /**
     * Element now on screen; it starts at -1, so on the first act it differs from index and
     * element 0 is shown.
     */
    private byte playIndex;
    /**
     * Set by act when playIndex moves; runplot clears it at once, so each element is built only
     * once.
     */
    private boolean isPlay;
    /**
     * Holds the current element's actors; it is cleared before each new element while the mask
     * stays.
     */
    private GGroupEx groupEx;
    private MyData.PlotData plotData;

    public MyInfernoPlot(MyData.PlotData plotData) {

        this.plotData = plotData;
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(new Color(0, 0, 0, 0.5f));
        // Added before groupEx, so the mask draws below the dialog.
        addActor(mengban);

        groupEx = new GGroupEx();
        addActor(groupEx);

        index = 0;
        playIndex = -1;
    }

    private void runplot() {
        if (isPlay) {

            isPlay = false;

            // Example: with three elements, the third tap makes index 3, the next act raises
            // playIndex to 3, and the scene ends here.
            if (playIndex >= plotData.plotElement.length) {
                remove();
                clear();
                change();
            }else {
                groupEx.clear();
                byte imgtype = plotData.plotElement[playIndex].imgtype;
                String imgname = plotData.plotElement[playIndex].imgname;
                byte weizhi = plotData.plotElement[playIndex].weizhi;
                String name = plotData.plotElement[playIndex].name;
                String font = plotData.plotElement[playIndex].font;

                if (imgtype == 0) {
                    // For type 0, imgname holds a decimal index into MyUITools.roleInset; for any
                    // other type it indexes petInset, and a non-numeric value makes parseInt
                    // throw. weizhi 0 places the figure on the left, any other value on the right.
                    SpineActor rolePlayer = new SpineActor(MyUITools.roleInset[Integer.parseInt(imgname)]);

                    if (weizhi == 0) {
                        rolePlayer.setPosition(250, 270);
                    }else {
                        rolePlayer.setPosition(630, 270);
                    }
                    groupEx.addActor(rolePlayer);
                }else {
                    MyImage pet = new MyImage(MyUITools.petInset[Integer.parseInt(imgname)],0,0,0);
                    pet.setScale(1.5f);
                    if (weizhi == 0) {
                        pet.setPosition(80, 200);
                    }else {
                        pet.setPosition(600, 200);
                    }
                    groupEx.addActor(pet);
                }

                MyImage base = new MyImage(PAK_ASSETS.IMG_JIAOXUE006, 424, 400, 4);
                groupEx.addActor(base);

                Label.LabelStyle nameStyle = new Label.LabelStyle(MyAssets.font, new Color(0xff6600ff));
                Label nameLabel = new Label(name,nameStyle);
                nameLabel.setPosition(72, 356);

                Label.LabelStyle fontStyle = new Label.LabelStyle(MyAssets.font, new Color(0x0c2e5bff));
                Label fonLabel = new Label(font,fontStyle);
                fonLabel.setPosition(72, 383);
                // Wrapping at width 690 breaks long lines inside the dialog base.
                fonLabel.setWrap(true);
                fonLabel.setAlignment(10);
                fonLabel.setWidth(690);

                groupEx.addActor(nameLabel);
                groupEx.addActor(fonLabel);

                // Transparent actor over the whole screen, added last so it sits on top and takes
                // every tap. touchDown accepts only pointer 0, so only that pointer's touchUp
                // advances index.
                Actor actor = new Actor();
                actor.setBounds(0,0,848,480);
                groupEx.addActor(actor);
                actor.addListener(new InputListener(){
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        return pointer == 0;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        index ++;
                    }
                });
            }
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // If several taps land before a frame, index runs ahead and playIndex catches up one
        // element per frame, showing each one in turn.
        if (playIndex != index) {
            isPlay = true;
            playIndex ++;
        }
        // Does nothing unless isPlay was just set above.
        runplot();
    }

    /**
     * Called once the last element has been passed, after the group has removed and cleared
     * itself.
     */
    public abstract void change();
}
