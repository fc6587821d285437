/*
 * A download starts simply by constructing the object: the constructor sets the shared state to
 * loading and starts a thread that fetches the URL and overwrites the named local file with the
 * body. The thread ends by setting state to success or fail, and fail covers a non-200 status, a
 * timeout after 10 s or any write error. state is volatile so another thread reading it, such as
 * DownloadTools, sees that last write.
 */
package com.sg.synefen.gameLogic.ui.utils;

import com.badlogic.gdx.Gdx;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file to local storage in the background; {@link #state} tells how the last download
 * went.
 */
public class FileClient {
	public enum LoadState {
		loading, success, fail
	}

	public static volatile LoadState state;

	public FileClient(final String url, final String name) {
		state = LoadState.loading;
		new Thread("FileClient") {
			@Override
			public void run() {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					connection.setConnectTimeout(10000);
					connection.setReadTimeout(10000);
					if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
						throw new java.io.IOException("HTTP " + connection.getResponseCode());
					}
					try (InputStream in = connection.getInputStream()) {
						Gdx.files.local(name).write(in, false);
					}
					state = LoadState.success;
				} catch (Exception e) {
					Gdx.app.error("FileClient", url + " not downloaded", e);
					state = LoadState.fail;
				}
			}
		}.start();
	}
}
