/*
 * Tests DecimalValue on its own, without the emulator. It covers parsing a field's text, exact
 * sums, differences and products, quotients rounded to 40 significant digits, and the text that
 * toString fits into a 32-character field. Several chains scale one value in place step by step,
 * as the temperature listener does.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class DecimalValueTest {

	private static void assertClose(double expected, DecimalValue value) {
		double actual = Double.parseDouble(value.toString());
		// Uses Math.abs(expected) so the tolerance also holds for negative results such as the
		// speed divided by -3.6.
		assertTrue(value + " is not " + expected, Math.abs(actual - expected) <= Math.abs(expected) * 1e-10);
	}

	@Test
	public void parsesTheFieldsText() {
		assertEquals("0", new DecimalValue("0").toString());
		// trim drops the high zeros from the digits, so "05" shows as 5.
		assertEquals("5", new DecimalValue("05").toString());
		assertEquals("273.15", new DecimalValue("273.15").toString());
		assertEquals("0.0393700787", new DecimalValue(".0393700787").toString());
		assertEquals("-40", new DecimalValue("-40").toString());
		assertEquals("25899881103", new DecimalValue("25899881103").toString());
		assertEquals("1.5", new DecimalValue("1.500").toString());
		// Rounding drops the zero fraction and leaves no digits, which clears the sign, so the
		// result is "0" and not "-0".
		assertEquals("0", new DecimalValue("-0.0").toString());
		// A second point fails, and so does a minus sign anywhere except at index 0.
		for (String text : new String[] { "aj", "1.2.3", "4-" }) {
			try {
				new DecimalValue(text);
				fail(text);
			} catch (NumberFormatException expected) {
			}
		}
	}

	@Test
	public void sumsDifferencesAndProductsAreExact() {
		DecimalValue temperature = new DecimalValue("100");
		temperature.add(new DecimalValue("273.15"));
		assertEquals("373.15", temperature.toString());
		temperature.subtract(new DecimalValue("273.15"));
		temperature.multiply(9);
		temperature.divide(5);
		temperature.add(32);
		assertEquals("212", temperature.toString());
		DecimalValue crossing = new DecimalValue("10");
		crossing.subtract(32);
		// The signs differ and 32 is the larger, so 22 is taken from 32 and the sign comes from
		// the subtrahend.
		assertEquals("-22", crossing.toString());
		crossing.add(new DecimalValue("22.5"));
		assertEquals("0.5", crossing.toString());
		DecimalValue area = new DecimalValue("27878400");
		area.multiply(new DecimalValue("929.0304"));
		assertEquals("25899881103.36", area.toString());
		area.divide(10000);
		assertEquals("2589988.110336", area.toString());
		DecimalValue weight = new DecimalValue("2");
		weight.multiply(new DecimalValue("-6.35"));
		weight.multiply(1000);
		assertEquals("-12700", weight.toString());
	}

	@Test
	public void roundsDivisionsAndKeepsPrecisionThroughSmallValues() {
		DecimalValue third = new DecimalValue("2");
		third.divide(3);
		// 40 digits are kept, but toString shows 20 and rounds the sixes half up to a final 7.
		assertEquals("0.66666666666666666667", third.toString());
		DecimalValue squareInch = new DecimalValue("1");
		squareInch.divide(144);
		squareInch.divide(27878400);
		squareInch.multiply(640);
		// Precision counts significant digits, not decimals, so this value near 1.6e-7 stays
		// accurate through later multiplications.
		assertClose(0.00000015942250790735638, squareInch);
		squareInch.multiply(new DecimalValue("40468564.224"));
		assertClose(6.4516, squareInch);
		DecimalValue squareFoot = new DecimalValue("1");
		squareFoot.divide(27878400);
		assertClose(0.0000000358700642791551882, squareFoot);
		squareFoot.multiply(640);
		squareFoot.multiply(6272640);
		// 640 × 6272640 equals 144 × 27878400, and the last-place error of the division stays
		// hidden below SHOWN digits.
		assertEquals("144", squareFoot.toString());
		squareFoot.multiply(new DecimalValue("6.4516"));
		assertEquals("929.0304", squareFoot.toString());
		DecimalValue metre = new DecimalValue("1000");
		metre.multiply(new DecimalValue(".0393700787"));
		metre.divide(12);
		assertClose(3.280839891666667, metre);
		metre.divide(3);
		metre.divide(1760);
		assertClose(0.000621371191603535, metre);
		DecimalValue speed = new DecimalValue("18.52");
		speed.divide(new DecimalValue("-3.6"));
		assertClose(-5.144444444444444, speed);
		try {
			speed.divide(0);
			fail();
		} catch (ArithmeticException expected) {
		}
	}

	@Test
	public void showsPlainDigitsThatFitTheField() {
		DecimalValue tiny = new DecimalValue("-1");
		tiny.divide(1000);
		assertEquals("-0.001", tiny.toString());
		tiny.divide(new DecimalValue("7000000000000000000000000"));
		// 32 characters less the sign, the 0 and the point leave 29 decimals, so 1.43e-28 shows as
		// 14 in the last two places.
		assertEquals("-0.00000000000000000000000000014", tiny.toString());
		tiny.divide(1000);
		// Dividing by 1000 again gives about 1.4e-31, which falls below 29 decimals, so it shows
		// as 0 without a sign.
		assertEquals("0", tiny.toString());
		// 23 nines exceed the 20 digits that toString shows, so 3 are dropped and the carry
		// ripples up to 1.
		assertEquals("1", new DecimalValue("0.99999999999999999999999").toString());
		// toString rounds only the fraction, so all 24 whole digits stay even though SHOWN is 20;
		// the .5 rounds half up to 235.
		assertEquals("123456789012345678901235", new DecimalValue("123456789012345678901234.5").toString());
	}
}
