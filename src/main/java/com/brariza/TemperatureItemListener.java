/*
 * Keeps three temperature fields in step. When the user edits the Celsius, Kelvin or Fahrenheit
 * item, the listener turns that item's text into a new decimal handler stored on the midlet. It
 * then changes that handler in place through a chain of add, subtract, multiply and divide calls,
 * writing results into the other two items along the way. The order of those calls decides which
 * scale each written string holds.
 */
package com.brariza;

import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;

import unnamed.DecimalValue;

/**
 * Converts the temperature values in various items depending on which item is edited.
 */
final class TemperatureItemListener implements ItemStateListener
{	
	/**
	 * Midlet whose fields and shared handler are read and replaced on every edit.
	 */
	private final ConverterMIDlet midlet;
	
	TemperatureItemListener(ConverterMIDlet midlet)
	{
		this.midlet = midlet;
	}
	
	/**
	 * Performs the conversion when the value of an item in the <code>Form</code> changes after the user edits it.
	 * @param item The <code>Item</code> whose value was just edited.
	 */
	public final void itemStateChanged(Item item)
	{
		// Difference between Kelvin and Celsius, used both to add and to remove the shift.
		DecimalValue kelvinOffset = new DecimalValue("273.15");
		// Branches match by identity against the midlet's fields, so an item matching none leaves
		// every field unchanged.
		if(item == ConverterMIDlet.peekCelsiusField(midlet))
		{
			ConverterMIDlet.setTemperatureHandler(midlet, new DecimalValue(ConverterMIDlet.peekCelsiusField(midlet).getString()));
			// TemperatureHandler.Kelvin((Celsius)) = TemperatureHandler.Celsius + kelvinOffset
			ConverterMIDlet.getTemperatureHandler(midlet).add(kelvinOffset);
			ConverterMIDlet.peekKelvinField(midlet).setString(ConverterMIDlet.getTemperatureHandler(midlet).toString());
			// TemperatureHandler.Fahrenheit((Celsius)) = (9.0/5.0)*TemperatureHandler.Celsius + 32.0
			ConverterMIDlet.getTemperatureHandler(midlet).subtract(kelvinOffset);
			// Subtracting the offset restored Celsius, so 100 C shows 373.15 K, then becomes 900,
			// 180 and 212 F.
			ConverterMIDlet.getTemperatureHandler(midlet).multiply(9);
			ConverterMIDlet.getTemperatureHandler(midlet).divide(5);
			ConverterMIDlet.getTemperatureHandler(midlet).add(32);
			ConverterMIDlet.peekFahrenheitField(midlet).setString(ConverterMIDlet.getTemperatureHandler(midlet).toString());
		}
		if(item == ConverterMIDlet.peekKelvinField(midlet))
		{
			ConverterMIDlet.setTemperatureHandler(midlet, new DecimalValue(ConverterMIDlet.peekKelvinField(midlet).getString()));
			// TemperatureHandler.Celsius((Kelvin)) = TemperatureHandler.Kelvin - kelvinOffset
			ConverterMIDlet.getTemperatureHandler(midlet).subtract(kelvinOffset);
			// Celsius is written before scaling, and the Fahrenheit chain continues from it: 300 K
			// gives 26.85 C, then 241.65, 48.33 and 80.33 F.
			ConverterMIDlet.peekCelsiusField(midlet).setString(ConverterMIDlet.getTemperatureHandler(midlet).toString());
			// TemperatureHandler.Fahrenheit((Kelvin)) = (9.0/5.0)*(TemperatureHandler.Kelvin - kelvinOffset) + 32.0
			ConverterMIDlet.getTemperatureHandler(midlet).multiply(9);
			ConverterMIDlet.getTemperatureHandler(midlet).divide(5);
			ConverterMIDlet.getTemperatureHandler(midlet).add(32);
			ConverterMIDlet.peekFahrenheitField(midlet).setString(ConverterMIDlet.getTemperatureHandler(midlet).toString());
		}
		if(item == ConverterMIDlet.peekFahrenheitField(midlet))
		{
			ConverterMIDlet.setTemperatureHandler(midlet, new DecimalValue(ConverterMIDlet.peekFahrenheitField(midlet).getString()));
			// TemperatureHandler.Celsius((Fahrenheit)) = (5.0/9.0)*(TemperatureHandler.Fahrenheit - 32.0)
			ConverterMIDlet.getTemperatureHandler(midlet).subtract(32);
			// After removing 32 the scaling yields Celsius: 212 F becomes 180, 900, then 100.
			ConverterMIDlet.getTemperatureHandler(midlet).multiply(5);
			ConverterMIDlet.getTemperatureHandler(midlet).divide(9);
			ConverterMIDlet.peekCelsiusField(midlet).setString(ConverterMIDlet.getTemperatureHandler(midlet).toString());
			// TemperatureHandler.Kelvin((Fahrenheit)) = (5.0/9.0)*(TemperatureHandler.Fahrenheit - 32.0) + kelvinOffset
			ConverterMIDlet.getTemperatureHandler(midlet).add(kelvinOffset);
			// Adding the offset to the Celsius value just written yields Kelvin, so 212 F shows
			// 373.15 K.
			ConverterMIDlet.peekKelvinField(midlet).setString(ConverterMIDlet.getTemperatureHandler(midlet).toString());
		}
	}
}
