/*
 * Opens each converter screen in the shared headless emulator, enters a value into one field and
 * reads the other fields by their labels. Results that the factors give exactly are compared as
 * text; results that come from rounded factors or quotients go through assertClose. The After
 * method presses Back, so each test leaves the list current for the next Phone.open.
 */
package com.brariza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Form;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** Each screen, opened from the list, turns what is typed into one field into all the others. */
public class ScreensTest {

	@BeforeClass
	public static void start() throws Exception {
		Phone.start();
	}

	@After
	public void back() throws Exception {
		Phone.command("Back");
	}

	/**
	 * The array alternates label and expected text, and the label doubles as the failure message.
	 */
	private static void assertFields(Form form, String[] labelsAndValues) {
		for (int i = 0; i < labelsAndValues.length; i += 2) {
			assertEquals(labelsAndValues[i], labelsAndValues[i + 1], Phone.value(form, labelsAndValues[i]));
		}
	}

	private static void assertClose(double expected, String value) {
		// The tolerance scales with the expected value; for example, 18.52 / 3.6 ≈ 5.144 allows
		// about 5.1e-10.
		assertTrue(value + " is not " + expected, Math.abs(Double.parseDouble(value) - expected) <= expected * 1e-10);
	}

	@Test
	public void distances() throws Exception {
		Form form = Phone.open("Distances");
		Phone.type(form, "Miles", "1");
		assertFields(form, new String[] { "Inches", "63360", "Feet", "5280", "Yards", "1760", "Metres", "1609.344",
				"Kelometers", "1.609344", "Centimeters", "160934.4", "Millimetres", "1609344" });
	}

	@Test
	public void volumes() throws Exception {
		Form form = Phone.open("Volumes");
		Phone.type(form, "Gallons", "1");
		assertFields(form, new String[] { "Fluid Ounces", "160", "Quarts", "4", "Pints", "8", "Litres", "4.54609" });
		// This host calls the listener as the popup opens, with the choice as it was, and moves
		// the focus to the top after a pick: pick US, then open the popup again and close it.
		Phone.focus(form, "");
		// The second FIRE lands on a popup choice only because the host opens the popup with the
		// current choice under the focus.
		Phone.press(Canvas.FIRE);
		Phone.press(Canvas.UP);
		Phone.press(Canvas.FIRE);
		Phone.focus(form, "");
		Phone.press(Canvas.FIRE);
		Phone.press(Canvas.FIRE);
		// The US pick changes the form's items, so the eighth one is Cubic Inches, which the
		// checks below read.
		assertEquals("Cubic Inches", form.get(7).getLabel());
		assertClose(4.54609 * 0.264172052, Phone.value(form, "Gallons"));
		assertClose(4.54609 * 0.264172052 * 128, Phone.value(form, "Fluid Ounces"));
		assertClose(4.54609 * 0.264172052 * 4, Phone.value(form, "Quarts"));
		assertClose(4.54609 * 0.264172052 * 231, Phone.value(form, "Cubic Inches"));
		// dial presses keypad keys one digit at a time and settles after each, unlike the pasted
		// text of type.
		Phone.dial(form, "Millilitres", "250");
		assertFields(form, new String[] { "Millilitres", "250", "Decilitres", "2.5", "Litres", "0.25" });
	}

	@Test
	public void weights() throws Exception {
		Form form = Phone.open("Weights");
		Phone.type(form, "Pounds", "28");
		assertFields(form, new String[] { "Ounces", "448", "Stones", "2", "Kilograms", "12.7", "Grams", "12700" });
	}

	@Test
	public void temperatures() throws Exception {
		Form form = Phone.open("Temperatures");
		Phone.type(form, "Celsius", "100");
		assertFields(form, new String[] { "Kelvin", "373.15", "Fahrenheit", "212" });
	}

	@Test
	public void speeds() throws Exception {
		Form form = Phone.open("Speeds");
		Phone.type(form, "Knots", "10");
		// 10 knots times 1.852 is exactly 18.52, so that value is compared as text; dividing by
		// 3.6 does not end, so the others are checked within a tolerance.
		assertEquals("18.52", Phone.value(form, "Kilometres/hour"));
		assertClose(18.52 / 3.6, Phone.value(form, "Metres/second"));
		assertClose(18.52 / 3.6 * 2.2369362920544, Phone.value(form, "Miles/hour"));
	}

	@Test
	public void areas() throws Exception {
		Form form = Phone.open("Areas");
		Phone.type(form, "Square Miles", "1");
		// A square mile is 27878400 square feet, and 27878400 × 929.0304 gives exactly
		// 25899881103.36 square centimetres.
		assertFields(form, new String[] { "Acres", "640", "Square Inches", "4014489600", "Square Feet", "27878400",
				"Square Centimetres", "25899881103.36", "Square Metres", "2589988.110336" });
	}
}
