/*
 * Declares the one method that gives the group holding a dialog's content.
 */
package com.sg.synefen.gameLogic.ui.utils;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * A dialog that builds its content in a group.
 */
public interface MyDialog {
	Group getGroup();
}
