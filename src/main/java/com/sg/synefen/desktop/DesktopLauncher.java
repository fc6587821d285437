/*
 * Desktop entry point. It gives GMain a DesktopPay as its pay handler, opens a window at GMain's
 * game size, and replaces text input with a Swing dialog. Dialog answers go back to the game
 * through postRunnable.
 */
package com.sg.synefen.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.sg.synefen.GMain;

import javax.swing.JOptionPane;

/**
 * Starts the game in a 848x480 window, as the phone would: the billing stand-in, and a text box
 * for the game's text input. Escape is the back key.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		// Set before the application is created, so it is in place before GMain runs.
		GMain.payInter = new DesktopPay();
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("obdano");
		config.setWindowedMode(GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
		new Lwjgl3Application(new GMain(), config) {
			@Override
			public Lwjgl3Input createInput(Lwjgl3Window window) {
				return new DefaultLwjgl3Input(window) {
					@Override
					public void getTextInput(final TextInputListener listener, final String title,
							final String text, final String hint, OnscreenKeyboardType type) {
						// The dialog blocks, so it runs on its own thread and the render loop
						// keeps going while it is open.
						new Thread("TextInput") {
							@Override
							public void run() {
								// The hint becomes the dialog's message; the text and type
								// arguments are not used.
								final String input = JOptionPane.showInputDialog(null, hint, title,
										JOptionPane.QUESTION_MESSAGE);
								// The listener is answered on the game's rendering thread.
								Gdx.app.postRunnable(new Runnable() {
									@Override
									public void run() {
										// A closed or cancelled dialog returns null, which is
										// reported as canceled.
										if (input == null) {
											listener.canceled();
										} else {
											listener.input(input);
										}
									}
								});
							}
						}.start();
					}
				};
			}
		};
	}
}
