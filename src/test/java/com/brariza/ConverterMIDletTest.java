/*
 * Drives the converter list in the headless emulator that Phone starts once for this class. It
 * checks that the list shows its entries in order, that each entry opens a screen of that title,
 * and that Back returns to the same list with that entry still selected. It also checks that
 * pausing and restarting the MIDlet leaves the open form and its converted values as they were.
 */
package com.brariza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class ConverterMIDletTest {

	@BeforeClass
	public static void start() throws Exception {
		Phone.start();
	}

	@Test
	public void listOpensEachScreenAndBackReturnsToIt() throws Exception {
		List list = (List) Phone.current();
		assertEquals("Converter", list.getTitle());
		String[] entries = { "Distances", "Volumes", "Weights", "Temperatures", "Speeds", "Areas" };
		assertEquals(entries.length, list.size());
		for (int i = 0; i < entries.length; i++) {
			assertEquals(entries[i], list.getString(i));
		}
		// Going from the last entry up, each open moves the selection from wherever the previous
		// Back left it, so the index check also shows that Back keeps the selection.
		for (int i = entries.length - 1; i >= 0; i--) {
			assertEquals(entries[i], Phone.open(entries[i]).getTitle());
			Phone.command("Back");
			assertSame(list, Phone.current());
			assertEquals(i, list.getSelectedIndex());
		}
	}

	@Test
	public void pauseThenStartKeepTheFormAndItsValues() throws Exception {
		Form form = Phone.open("Weights");
		Phone.type(form, "Kilograms", "2");
		Phone.access.pauseApp();
		Phone.access.startApp();
		Phone.settle();
		assertSame(form, Phone.current());
		assertEquals("2", Phone.value(form, "Kilograms"));
		assertEquals("2000", Phone.value(form, "Grams"));
		// Both tests share one MIDlet, and Phone.open casts the current screen to List, so this
		// test must end on the list.
		Phone.command("Back");
	}
}
