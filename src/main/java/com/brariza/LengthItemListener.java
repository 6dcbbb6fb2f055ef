/*
 * Keeps the eight length fields of the converter's form consistent: when the user edits one field,
 * the other seven are overwritten with the same distance in their own units. The listener reaches
 * the MIDlet's fields and a shared DecimalValue, the distance handler, only through the MIDlet's
 * static accessors. Each branch parses the edited text into a new handler, then applies a fixed
 * sequence of multiply and divide steps. After each step it writes the handler's text into the
 * field whose unit the handler now holds. Metric and imperial units are linked by a single decimal
 * factor in each branch.
 */
package com.brariza;

import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;

import unnamed.DecimalValue;

// Recomputes every length field from the one that was edited.
final class LengthItemListener
implements ItemStateListener {

    /**
     * Owning MIDlet; every field lookup and every read or replacement of the distance handler goes
     * through this instance.
     */
    private final ConverterMIDlet midlet;

    /**
     * Binds the listener to one MIDlet; registering it on a form is done elsewhere.
     */
    LengthItemListener(ConverterMIDlet midlet) {
        this.midlet = midlet;
    }

    /**
     * Called after each user edit. Each if compares the item by reference with one length field,
     * so only the branch for the edited field runs. Fields changed here through setString do not
     * call this method again under MIDP rules, so one edit gives one pass.
     */
    public final void itemStateChanged(Item item) {
        // Meters edited: km by ÷1000, then cm by ×100000 from km, then mm by ×10. Example: 1 m
        // gives 0.001 km, 100 cm, 1000 mm.
        if (item == ConverterMIDlet.getMetersField(midlet)) {
            // A new handler is parsed from the edited text and stored on the MIDlet; the steps
            // below all change that stored value in sequence.
            ConverterMIDlet.setDistanceHandler(midlet, new DecimalValue(ConverterMIDlet.getMetersField(midlet).getString()));
            ConverterMIDlet.getDistanceHandler(midlet).divide(1000);
            ConverterMIDlet.getKilometersField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            // Centimeters are rebuilt from kilometers, not from meters, so this step depends on
            // the divide above having run first.
            ConverterMIDlet.getDistanceHandler(midlet).multiply(100000);
            ConverterMIDlet.getCentimetersField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).multiply(10);
            ConverterMIDlet.getMillimetersField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            // Inches per millimeter; the handler holds mm here, so 1000 mm × 0.0393700787 ≈ 39.37
            // in.
            DecimalValue inchesPerMillimeter = new DecimalValue(".0393700787");
            ConverterMIDlet.getDistanceHandler(midlet).multiply(inchesPerMillimeter);
            ConverterMIDlet.getInchesField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            // Imperial tail shared by the metric branches: 12 in per ft, 3 ft per yd, 1760 yd per
            // mile. For 1 m this gives about 3.2808 ft, 1.0936 yd, 0.000621 mi.
            ConverterMIDlet.getDistanceHandler(midlet).divide(12);
            ConverterMIDlet.getFeetField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).divide(3);
            ConverterMIDlet.getYardsField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).divide(1760);
            ConverterMIDlet.getMilesField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
        }
        // Kilometers edited: cm by ×100000, mm by ×10, then m by ÷1000 from mm. Example: 1 km
        // gives 100000 cm, 1000000 mm, 1000 m.
        if (item == ConverterMIDlet.getKilometersField(midlet)) {
            ConverterMIDlet.setDistanceHandler(midlet, new DecimalValue(ConverterMIDlet.getKilometersField(midlet).getString()));
            ConverterMIDlet.getDistanceHandler(midlet).multiply(100000);
            ConverterMIDlet.getCentimetersField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).multiply(10);
            ConverterMIDlet.getMillimetersField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).divide(1000);
            ConverterMIDlet.getMetersField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            // Inches per meter; applied while the handler holds meters, so 1000 m becomes about
            // 39370.08 in.
            DecimalValue inchesPerMeter = new DecimalValue("39.37007874");
            ConverterMIDlet.getDistanceHandler(midlet).multiply(inchesPerMeter);
            ConverterMIDlet.getInchesField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).divide(12);
            ConverterMIDlet.getFeetField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).divide(3);
            ConverterMIDlet.getYardsField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).divide(1760);
            ConverterMIDlet.getMilesField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
        }
        // Centimeters edited: mm by ×10, m by ÷1000 from mm, km by ÷1000. Example: 100 cm gives
        // 1000 mm, 1 m, 0.001 km.
        if (item == ConverterMIDlet.getCentimetersField(midlet)) {
            ConverterMIDlet.setDistanceHandler(midlet, new DecimalValue(ConverterMIDlet.getCentimetersField(midlet).getString()));
            ConverterMIDlet.getDistanceHandler(midlet).multiply(10);
            ConverterMIDlet.getMillimetersField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).divide(1000);
            ConverterMIDlet.getMetersField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).divide(1000);
            ConverterMIDlet.getKilometersField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            // Inches per kilometer; the handler holds km here, so 0.001 km × 39370.07874 ≈ 39.37
            // in.
            DecimalValue inchesPerKilometer = new DecimalValue("39370.07874");
            ConverterMIDlet.getDistanceHandler(midlet).multiply(inchesPerKilometer);
            ConverterMIDlet.getInchesField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).divide(12);
            ConverterMIDlet.getFeetField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).divide(3);
            ConverterMIDlet.getYardsField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).divide(1760);
            ConverterMIDlet.getMilesField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
        }
        // Millimeters edited: m by ÷1000, km by ÷1000, then cm by ×100000 from km. Example: 1000
        // mm gives 1 m, 0.001 km, 100 cm.
        if (item == ConverterMIDlet.getMillimetersField(midlet)) {
            ConverterMIDlet.setDistanceHandler(midlet, new DecimalValue(ConverterMIDlet.getMillimetersField(midlet).getString()));
            ConverterMIDlet.getDistanceHandler(midlet).divide(1000);
            ConverterMIDlet.getMetersField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).divide(1000);
            ConverterMIDlet.getKilometersField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).multiply(100000);
            ConverterMIDlet.getCentimetersField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            // Inches per centimeter; the handler holds cm here, so 100 cm becomes about 39.37 in.
            DecimalValue inchesPerCentimeter = new DecimalValue(".3937007874");
            ConverterMIDlet.getDistanceHandler(midlet).multiply(inchesPerCentimeter);
            ConverterMIDlet.getInchesField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).divide(12);
            ConverterMIDlet.getFeetField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).divide(3);
            ConverterMIDlet.getYardsField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).divide(1760);
            ConverterMIDlet.getMilesField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
        }
        // Inches edited: it fills ft, yd and mi first, then crosses to metric from miles. Example:
        // 63360 in gives 5280 ft, 1760 yd, 1 mi.
        if (item == ConverterMIDlet.getInchesField(midlet)) {
            ConverterMIDlet.setDistanceHandler(midlet, new DecimalValue(ConverterMIDlet.getInchesField(midlet).getString()));
            ConverterMIDlet.getDistanceHandler(midlet).divide(12);
            ConverterMIDlet.getFeetField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).divide(3);
            ConverterMIDlet.getYardsField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).divide(1760);
            ConverterMIDlet.getMilesField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            // Meters per mile; the handler holds miles here, so 1 mi becomes 1609.344 m.
            DecimalValue metersPerMile = new DecimalValue("1609.344");
            ConverterMIDlet.getDistanceHandler(midlet).multiply(metersPerMile);
            ConverterMIDlet.getMetersField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            // Metric tail shared by the imperial branches: m ÷1000 gives km, km ×100000 gives cm,
            // cm ×10 gives mm. For 1609.344 m this gives 1.609344 km, 160934.4 cm, 1609344 mm.
            ConverterMIDlet.getDistanceHandler(midlet).divide(1000);
            ConverterMIDlet.getKilometersField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).multiply(100000);
            ConverterMIDlet.getCentimetersField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).multiply(10);
            ConverterMIDlet.getMillimetersField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
        }
        // Feet edited: yd by ÷3, mi by ÷1760, then inches by ×63360 from miles (5280 ft × 12).
        // Example: 3 ft gives 1 yd, 1 ÷ 1760 mi, 36 in.
        if (item == ConverterMIDlet.getFeetField(midlet)) {
            ConverterMIDlet.setDistanceHandler(midlet, new DecimalValue(ConverterMIDlet.getFeetField(midlet).getString()));
            ConverterMIDlet.getDistanceHandler(midlet).divide(3);
            ConverterMIDlet.getYardsField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).divide(1760);
            ConverterMIDlet.getMilesField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).multiply(63360);
            ConverterMIDlet.getInchesField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            // Meters per inch; the handler holds inches here, so 36 in becomes 0.9144 m.
            DecimalValue metersPerInch = new DecimalValue(".0254");
            ConverterMIDlet.getDistanceHandler(midlet).multiply(metersPerInch);
            ConverterMIDlet.getMetersField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).divide(1000);
            ConverterMIDlet.getKilometersField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).multiply(100000);
            ConverterMIDlet.getCentimetersField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).multiply(10);
            ConverterMIDlet.getMillimetersField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
        }
        // Yards edited: mi by ÷1760, inches by ×63360 from miles, ft by ÷12 from inches. Example:
        // 1760 yd gives 1 mi, 63360 in, 5280 ft.
        if (item == ConverterMIDlet.getYardsField(midlet)) {
            ConverterMIDlet.setDistanceHandler(midlet, new DecimalValue(ConverterMIDlet.getYardsField(midlet).getString()));
            ConverterMIDlet.getDistanceHandler(midlet).divide(1760);
            ConverterMIDlet.getMilesField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).multiply(63360);
            ConverterMIDlet.getInchesField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).divide(12);
            ConverterMIDlet.getFeetField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            // Meters per foot; the handler holds feet here, so 5280 ft becomes 1609.344 m.
            DecimalValue metersPerFoot = new DecimalValue(".3048");
            ConverterMIDlet.getDistanceHandler(midlet).multiply(metersPerFoot);
            ConverterMIDlet.getMetersField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).divide(1000);
            ConverterMIDlet.getKilometersField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).multiply(100000);
            ConverterMIDlet.getCentimetersField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).multiply(10);
            ConverterMIDlet.getMillimetersField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
        }
        // Miles edited: inches by ×63360, then ft by ÷12 and yd by ÷3. Example: 1 mi gives 63360
        // in, 5280 ft, 1760 yd.
        if (item == ConverterMIDlet.getMilesField(midlet)) {
            ConverterMIDlet.setDistanceHandler(midlet, new DecimalValue(ConverterMIDlet.getMilesField(midlet).getString()));
            ConverterMIDlet.getDistanceHandler(midlet).multiply(63360);
            ConverterMIDlet.getInchesField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).divide(12);
            ConverterMIDlet.getFeetField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).divide(3);
            ConverterMIDlet.getYardsField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            // Meters per yard; the handler holds yards here, so 1760 yd becomes 1609.344 m before
            // the metric tail.
            DecimalValue metersPerYard = new DecimalValue(".9144");
            ConverterMIDlet.getDistanceHandler(midlet).multiply(metersPerYard);
            ConverterMIDlet.getMetersField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).divide(1000);
            ConverterMIDlet.getKilometersField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).multiply(100000);
            ConverterMIDlet.getCentimetersField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
            ConverterMIDlet.getDistanceHandler(midlet).multiply(10);
            ConverterMIDlet.getMillimetersField(midlet).setString(ConverterMIDlet.getDistanceHandler(midlet).toString());
        }
    }
}
