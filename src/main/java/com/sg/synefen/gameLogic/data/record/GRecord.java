/*
 * Stores records in one libGDX Preferences store as Base64 strings, under the key "record"
 * followed by the id. A RecordWriter streams its fields through a DataOutputStream into memory,
 * and a RecordReader reads them back in the same order. Because the whole record is built in
 * memory before the preferences are touched, a writer that throws never leaves a partial record
 * behind.
 */
package com.sg.synefen.gameLogic.data.record;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Base64Coder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Saved records, by id, in the game's preferences.
 */
public class GRecord {
	public static final String PREFERENCES = "obdano";

	public interface RecordWriter {
		void write(DataOutputStream dos) throws IOException;
	}

	public interface RecordReader {
		void read(DataInputStream dis) throws IOException;
	}

	/** Saves the record; a failure leaves the one saved before. */
	public static void writeRecord(int id, RecordWriter writer) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			writer.write(new DataOutputStream(bytes));
		} catch (IOException e) {
			Gdx.app.error("GRecord", "record " + id + " not saved", e);
			return;
		}
		Preferences preferences = Gdx.app.getPreferences(PREFERENCES);
		// Base64 lets the raw bytes sit in a string preference, and flush is what makes the change
		// persist.
		preferences.putString("record" + id, new String(Base64Coder.encode(bytes.toByteArray())));
		preferences.flush();
	}

	/** Reads the record into the reader; false when there is none or it can't be read whole. */
	public static boolean readRecord(int id, RecordReader reader) {
		String record = Gdx.app.getPreferences(PREFERENCES).getString("record" + id, null);
		if (record == null) {
			return false;
		}
		try {
			// Base64Coder.decode throws IllegalArgumentException on malformed text, and a record
			// shorter than the reader expects ends in EOFException, which is an IOException. Both
			// return false, and by then the reader may already hold some of the fields it read.
			reader.read(new DataInputStream(new ByteArrayInputStream(Base64Coder.decode(record))));
			return true;
		} catch (IOException | IllegalArgumentException e) {
			Gdx.app.error("GRecord", "record " + id + " not read", e);
			return false;
		}
	}
}
