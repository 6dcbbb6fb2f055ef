/*
 * Keeps five weight fields (kilograms, grams, stone, pounds, ounces) in step whenever the user
 * edits one of them. The edited text is parsed into a fresh DecimalValue, which is stored as the
 * MIDlet's weight handler. That one value is then multiplied and divided in place through a chain
 * of unit factors, and the running value is written into each other field as the chain reaches its
 * unit. Stone links metric and imperial, using 6.35 kg per stone, 14 lb per stone and 16 oz per
 * lb. Because each step scales the result of the step before it, reordering steps inside a branch
 * changes which unit each field receives.
 */
package com.brariza;

import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import unnamed.DecimalValue;

final class MassItemListener implements ItemStateListener {
    /**
     * The MIDlet whose field accessors and shared weight handler every branch reads and writes; it
     * is set once at construction.
     */
    private final ConverterMIDlet midlet;

    MassItemListener(ConverterMIDlet midlet) {
        this.midlet = midlet;
    }

    /**
     * Only a branch whose field is identical (==) to the edited item runs, and the edited field
     * itself is never rewritten. Example from kilograms, 12.7: 12700 g, back to 12.7 kg, then 2
     * stone, 28 lb and 448 oz.
     */
    public final void itemStateChanged(Item item) {
        if (item == ConverterMIDlet.peekKilogramField(midlet)) {  //kg onw
            // Replacing the handler on every edit makes each conversion start from the typed text,
            // not from a value left over by an earlier edit.
            ConverterMIDlet.setWeightHandler(midlet, new DecimalValue(ConverterMIDlet.peekKilogramField(midlet).getString()));
            ConverterMIDlet.getWeightHandler(midlet).multiply(1000);
            // MIDP delivers itemStateChanged only for user edits, so these setString calls do not
            // re-enter this listener.
            ConverterMIDlet.peekGramField(midlet).setString(ConverterMIDlet.getWeightHandler(midlet).toString());     // gram

            // Undoes the ×1000 so the chain carries on from kilograms before the stone division.
            ConverterMIDlet.getWeightHandler(midlet).divide(1000);   //kg
            DecimalValue kilogramsPerStone =  new DecimalValue( "6.35");
            ConverterMIDlet.getWeightHandler(midlet).divide(kilogramsPerStone);
            ConverterMIDlet.peekStoneField(midlet).setString(ConverterMIDlet.getWeightHandler(midlet).toString());    //stone
            ConverterMIDlet.getWeightHandler(midlet).multiply(14);   // lb
            ConverterMIDlet.peekPoundField(midlet).setString(ConverterMIDlet.getWeightHandler(midlet).toString());    // lb
            ConverterMIDlet.getWeightHandler(midlet).multiply(16);
            ConverterMIDlet.peekOunceField(midlet).setString(ConverterMIDlet.getWeightHandler(midlet).toString());    // oz
        }

        if (item == ConverterMIDlet.peekGramField(midlet)) {  //gram onw
            ConverterMIDlet.setWeightHandler(midlet, new DecimalValue(ConverterMIDlet.peekGramField(midlet).getString()));
            ConverterMIDlet.getWeightHandler(midlet).divide(1000);   //kg
            ConverterMIDlet.peekKilogramField(midlet).setString(ConverterMIDlet.getWeightHandler(midlet).toString());  // kg

            DecimalValue kilogramsPerStone =  new DecimalValue( "6.35");
            ConverterMIDlet.getWeightHandler(midlet).divide(kilogramsPerStone);
            ConverterMIDlet.peekStoneField(midlet).setString(ConverterMIDlet.getWeightHandler(midlet).toString());    //stone
            ConverterMIDlet.getWeightHandler(midlet).multiply(14);  // lb
            ConverterMIDlet.peekPoundField(midlet).setString(ConverterMIDlet.getWeightHandler(midlet).toString());    // lb
            ConverterMIDlet.getWeightHandler(midlet).multiply(16);
            ConverterMIDlet.peekOunceField(midlet).setString(ConverterMIDlet.getWeightHandler(midlet).toString());    //oz
        }

        if (item == ConverterMIDlet.peekPoundField(midlet)) {  //lb onw
            ConverterMIDlet.setWeightHandler(midlet, new DecimalValue(ConverterMIDlet.peekPoundField(midlet).getString()));

            ConverterMIDlet.getWeightHandler(midlet).multiply(16);
            ConverterMIDlet.peekOunceField(midlet).setString(ConverterMIDlet.getWeightHandler(midlet).toString());    // oz
            // Dividing ounces by 224 (14 lb × 16 oz) gives stone, so one division skips back past
            // pounds.
            ConverterMIDlet.getWeightHandler(midlet).divide(224);   //stone
            ConverterMIDlet.peekStoneField(midlet).setString(ConverterMIDlet.getWeightHandler(midlet).toString());    //stone
            DecimalValue kilogramsPerStone =  new DecimalValue( "6.35");
            ConverterMIDlet.getWeightHandler(midlet).multiply(kilogramsPerStone);
            ConverterMIDlet.peekKilogramField(midlet).setString(ConverterMIDlet.getWeightHandler(midlet).toString());  // kg
            ConverterMIDlet.getWeightHandler(midlet).multiply(1000);
            ConverterMIDlet.peekGramField(midlet).setString(ConverterMIDlet.getWeightHandler(midlet).toString());    // g
        }
        if (item == ConverterMIDlet.peekOunceField(midlet)) {  //oz onw
            ConverterMIDlet.setWeightHandler(midlet, new DecimalValue(ConverterMIDlet.peekOunceField(midlet).getString()));

            // The typed ounces go straight to stone through the 224 divisor. Multiplying by 14
            // then gives pounds, and dividing by 14 returns to stone before the kilogram factor is
            // applied.
            ConverterMIDlet.getWeightHandler(midlet).divide(224);   //stone
            ConverterMIDlet.peekStoneField(midlet).setString(ConverterMIDlet.getWeightHandler(midlet).toString());    //stone
            ConverterMIDlet.getWeightHandler(midlet).multiply(14);   // lb
            ConverterMIDlet.peekPoundField(midlet).setString(ConverterMIDlet.getWeightHandler(midlet).toString());    // lb
            ConverterMIDlet.getWeightHandler(midlet).divide(14);
            DecimalValue kilogramsPerStone =  new DecimalValue( "6.35");
            ConverterMIDlet.getWeightHandler(midlet).multiply(kilogramsPerStone);
            ConverterMIDlet.peekKilogramField(midlet).setString(ConverterMIDlet.getWeightHandler(midlet).toString());  // kg
            ConverterMIDlet.getWeightHandler(midlet).multiply(1000);
            ConverterMIDlet.peekGramField(midlet).setString(ConverterMIDlet.getWeightHandler(midlet).toString());    // gram
        }

        if (item == ConverterMIDlet.peekStoneField(midlet)) {  //stone onw
            ConverterMIDlet.setWeightHandler(midlet, new DecimalValue(ConverterMIDlet.peekStoneField(midlet).getString()));

            ConverterMIDlet.getWeightHandler(midlet).multiply(14);   // 14 lb
            ConverterMIDlet.peekPoundField(midlet).setString(ConverterMIDlet.getWeightHandler(midlet).toString());    // lb
            ConverterMIDlet.getWeightHandler(midlet).multiply(16);
            ConverterMIDlet.peekOunceField(midlet).setString(ConverterMIDlet.getWeightHandler(midlet).toString());    // oz
            // The division by 224 turns ounces back into stone, so the kilogram factor applies to
            // the typed stone count: 2 stone → 28 lb → 448 oz → 2 → 12.7 kg → 12700 g.
            ConverterMIDlet.getWeightHandler(midlet).divide(224);
            DecimalValue kilogramsPerStone =  new DecimalValue( "6.35");
            ConverterMIDlet.getWeightHandler(midlet).multiply(kilogramsPerStone);
            ConverterMIDlet.peekKilogramField(midlet).setString(ConverterMIDlet.getWeightHandler(midlet).toString());  // kg
            ConverterMIDlet.getWeightHandler(midlet).multiply(1000);
            ConverterMIDlet.peekGramField(midlet).setString(ConverterMIDlet.getWeightHandler(midlet).toString());    // gram
        }
    }
}
