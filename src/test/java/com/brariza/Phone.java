package com.brariza;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.device.j2se.J2SEButton;
import org.microemu.device.j2se.J2SEInputMethod;
import org.microemu.device.ui.CommandUI;

/**
 * Runs the ConverterMIDlet in MicroEmulator, the real MIDP host, headless, and works it as a
 * user does: key presses, soft keys and typing. Surefire gives each test class its own JVM, and
 * so its own emulator.
 */
final class Phone {

	static MIDletAccess access;

	private static J2SEInputMethod inputMethod;

	private Phone() {
	}

	static synchronized void start() throws Exception {
		if (access != null) {
			return;
		}
		Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", ConverterMIDlet.class.getName() });
		access = MIDletBridge.getMIDletAccess();
		inputMethod = (J2SEInputMethod) DeviceFactory.getDevice().getInputMethod();
		for (int i = 0; i < 100 && current() == null; i++) {
			Thread.sleep(100);
		}
	}

	static DisplayAccess display() {
		return access.getDisplayAccess();
	}

	static Displayable current() {
		return display().getCurrent();
	}

	/** Waits until the MIDlet's event queue has handled all that was sent before, while it runs. */
	static void settle() throws InterruptedException {
		DisplayAccess display = display();
		if (display == null) {
			return;
		}
		CountDownLatch done = new CountDownLatch(1);
		display.getDisplay().callSerially(done::countDown);
		assertTrue("the event queue is stuck", done.await(10, TimeUnit.SECONDS));
	}

	/** Presses and releases the key of a game action, such as Canvas.DOWN. */
	static void press(int gameAction) throws InterruptedException {
		int key = inputMethod.getKeyCode(gameAction);
		display().keyPressed(key);
		display().keyReleased(key);
		settle();
	}

	/** Presses the soft key of the current screen's command with this label. */
	static void command(String label) throws InterruptedException {
		for (Object ui : display().getCurrentUI().getCommandsUI()) {
			Command command = ((CommandUI) ui).getCommand();
			if (command.getLabel().equals(label)) {
				display().commandAction(command, current());
				settle();
				return;
			}
		}
		fail("no command " + label + " on " + current().getTitle());
	}

	/** Selects an entry of the converter list with the arrow keys and opens it. */
	static Form open(String entry) throws InterruptedException {
		List list = (List) current();
		int index = 0;
		while (!list.getString(index).equals(entry)) {
			index++;
		}
		while (list.getSelectedIndex() < index) {
			press(Canvas.DOWN);
		}
		while (list.getSelectedIndex() > index) {
			press(Canvas.UP);
		}
		display().commandAction(List.SELECT_COMMAND, list);
		settle();
		return (Form) current();
	}

	/** Moves the focus from the top of the form down to the item with this label. */
	static Item focus(Form form, String label) throws InterruptedException {
		for (int i = 0; i < form.size(); i++) {
			press(Canvas.UP);
		}
		for (int i = 0; i < form.size(); i++) {
			if (form.get(i).getLabel().equals(label)) {
				return form.get(i);
			}
			press(Canvas.DOWN);
		}
		throw new AssertionError("no item " + label);
	}

	/** Focuses the field, clears it and types the text into it. */
	static void type(Form form, String label, String text) throws InterruptedException {
		((TextField) focus(form, label)).setString("");
		inputMethod.clipboardPaste(text);
		settle();
	}

	/** Focuses the field, clears it and presses the keypad's keys for these digits. */
	static void dial(Form form, String label, String digits) throws InterruptedException {
		((TextField) focus(form, label)).setString("");
		for (int i = 0; i < digits.length(); i++) {
			int key = Canvas.KEY_NUM0 + digits.charAt(i) - '0';
			for (Object button : DeviceFactory.getDevice().getButtons()) {
				if (((J2SEButton) button).getKeyCode() == key) {
					inputMethod.buttonPressed((J2SEButton) button, (char) 0);
					inputMethod.buttonReleased((J2SEButton) button, (char) 0);
				}
			}
			settle();
		}
	}

	static String value(Form form, String label) {
		for (int i = 0; i < form.size(); i++) {
			if (form.get(i).getLabel().equals(label)) {
				return ((TextField) form.get(i)).getString();
			}
		}
		throw new AssertionError("no field " + label);
	}
}
