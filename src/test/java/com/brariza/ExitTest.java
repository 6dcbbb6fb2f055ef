/*
 * Checks that the Exit soft key ends the MIDlet: its context is gone from MIDletBridge and the
 * emulator's Launcher becomes the current MIDlet.
 */
package com.brariza;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.launcher.Launcher;

public class ExitTest {

	@Test
	public void exitEndsTheMIDlet() throws Exception {
		Phone.start();
		// Held before Exit, because the context is looked up by this instance afterwards.
		MIDlet midlet = Phone.access.midlet;
		assertNotNull(MIDletBridge.getMIDletContext(midlet));
		Phone.command("Exit");
		assertNull(MIDletBridge.getMIDletContext(midlet));
		assertTrue(MIDletBridge.getCurrentMIDlet() instanceof Launcher);
	}
}
