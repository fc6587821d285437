/*
 * An empty scene2d InputListener that adds nothing to the class it extends.
 */
package com.sg.synefen.core.tools;

import com.badlogic.gdx.scenes.scene2d.InputListener;

public class MyInputListener extends InputListener {
}
