/*
 * Keeps the eight area fields of the converter's form consistent: when the user edits one field,
 * the other seven are overwritten with the same area in their own units. The listener holds the
 * owning MIDlet and reaches its text fields and a shared DecimalValue, the area handler, only
 * through that MIDlet's static accessors. Each branch parses the edited field into a new handler,
 * then walks a fixed chain of multiply and divide steps. After each step it writes the handler's
 * text into the field whose unit the handler now holds, so the order of steps decides which unit
 * every later step starts from.
 */
package com.brariza;

import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;

import unnamed.DecimalValue;

// Recomputes every area field from the one that was edited.
final class AreaItemListener
implements ItemStateListener {

    /**
     * Owning MIDlet, passed to every static accessor so the listener reads and writes that
     * instance's fields and area handler.
     */
    private final ConverterMIDlet midlet;

    /**
     * Takes the MIDlet whose area fields this listener serves; the listener itself is attached to
     * a form elsewhere.
     */
    AreaItemListener(ConverterMIDlet midlet) {
        this.midlet = midlet;
    }

    /**
     * Runs once per user edit. It tests the edited item by reference against each area field in
     * turn, and only a branch whose field is that exact item does anything. Under MIDP rules,
     * setString calls made by the application do not call itemStateChanged again, so the seven
     * writes in a branch do not set off further conversions.
     */
    public final void itemStateChanged(Item item) {
        // Square centimeters edited: it goes metric up to hectares, then into imperial through
        // square inches. Example: 10000 cm² gives 1 m², 0.000001 km², 0.0001 ha, then 1550.0031
        // in².
        if (item == ConverterMIDlet.getSquareCentimetersField(midlet)) {
            // Replaces the MIDlet's area handler with a fresh value parsed from the field text;
            // every later step in the branch changes this one shared value.
            ConverterMIDlet.setAreaHandler(midlet, new DecimalValue(ConverterMIDlet.getSquareCentimetersField(midlet).getString()));
            // 10000 cm² per m², so the handler now holds square meters.
            ConverterMIDlet.getAreaHandler(midlet).divide(10000);
            ConverterMIDlet.getSquareMetersField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            // From square meters, 1000000 m² per km²; the handler holds square kilometers.
            ConverterMIDlet.getAreaHandler(midlet).divide(1000000);
            ConverterMIDlet.getSquareKilometersField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            // 100 hectares per km²; hectares are reached from kilometers instead of from meters,
            // so this step must stay after the divide above.
            ConverterMIDlet.getAreaHandler(midlet).multiply(100);
            ConverterMIDlet.getHectaresField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            // Square inches in one hectare. The handler holds hectares at this point, so the
            // product is in square inches: 0.0001 ha × 15500031 = 1550.0031 in².
            DecimalValue squareInchesPerHectare = new DecimalValue("15500031");
            ConverterMIDlet.getAreaHandler(midlet).multiply(squareInchesPerHectare);
            ConverterMIDlet.getSquareInchesField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            // 144 in² per ft², then 27878400 ft² per mi², then 640 acres per mi². Acres come last
            // because they are reached by multiplying up from square miles.
            ConverterMIDlet.getAreaHandler(midlet).divide(144);
            ConverterMIDlet.getSquareFeetField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            ConverterMIDlet.getAreaHandler(midlet).divide(27878400);
            ConverterMIDlet.getSquareMilesField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            ConverterMIDlet.getAreaHandler(midlet).multiply(640);
            ConverterMIDlet.getAcresField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
        }
        // Square meters edited: it goes to km² and hectares first, climbs back to cm² from
        // hectares (1 ha = 100000000 cm²), then switches to imperial from cm². Example: 1 m² gives
        // 0.000001 km², 0.0001 ha, 10000 cm².
        if (item == ConverterMIDlet.getSquareMetersField(midlet)) {
            ConverterMIDlet.setAreaHandler(midlet, new DecimalValue(ConverterMIDlet.getSquareMetersField(midlet).getString()));
            ConverterMIDlet.getAreaHandler(midlet).divide(1000000);
            ConverterMIDlet.getSquareKilometersField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            ConverterMIDlet.getAreaHandler(midlet).multiply(100);
            ConverterMIDlet.getHectaresField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            ConverterMIDlet.getAreaHandler(midlet).multiply(100000000);
            ConverterMIDlet.getSquareCentimetersField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            // Square inches in one square centimeter; applied while the handler holds cm², giving
            // 10000 × 0.15500031 = 1550.0031 in² for the 1 m² example.
            DecimalValue squareInchesPerSquareCentimeter = new DecimalValue("0.15500031");
            ConverterMIDlet.getAreaHandler(midlet).multiply(squareInchesPerSquareCentimeter);
            ConverterMIDlet.getSquareInchesField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            ConverterMIDlet.getAreaHandler(midlet).divide(144);
            ConverterMIDlet.getSquareFeetField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            ConverterMIDlet.getAreaHandler(midlet).divide(27878400);
            ConverterMIDlet.getSquareMilesField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            ConverterMIDlet.getAreaHandler(midlet).multiply(640);
            ConverterMIDlet.getAcresField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
        }
        // Square kilometers edited: hectares by ×100, cm² by ×100000000 from hectares, m² by
        // ÷10000 from cm², then imperial from square meters. Example: 1 km² gives 100 ha,
        // 10000000000 cm², 1000000 m².
        if (item == ConverterMIDlet.getSquareKilometersField(midlet)) {
            ConverterMIDlet.setAreaHandler(midlet, new DecimalValue(ConverterMIDlet.getSquareKilometersField(midlet).getString()));
            ConverterMIDlet.getAreaHandler(midlet).multiply(100);
            ConverterMIDlet.getHectaresField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            ConverterMIDlet.getAreaHandler(midlet).multiply(100000000);
            ConverterMIDlet.getSquareCentimetersField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            ConverterMIDlet.getAreaHandler(midlet).divide(10000);
            ConverterMIDlet.getSquareMetersField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            // Square inches in one square meter; the handler holds m² here, so 1000000 m² ×
            // 1550.0031 = 1550003100 in².
            DecimalValue squareInchesPerSquareMeter = new DecimalValue("1550.0031");
            ConverterMIDlet.getAreaHandler(midlet).multiply(squareInchesPerSquareMeter);
            ConverterMIDlet.getSquareInchesField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            // Same imperial tail as the other metric branches: ft², then mi², then acres.
            ConverterMIDlet.getAreaHandler(midlet).divide(144);
            ConverterMIDlet.getSquareFeetField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            ConverterMIDlet.getAreaHandler(midlet).divide(27878400);
            ConverterMIDlet.getSquareMilesField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            ConverterMIDlet.getAreaHandler(midlet).multiply(640);
            ConverterMIDlet.getAcresField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
        }
        // Hectares edited: cm² by ×100000000, then m² by ÷10000 and km² by ÷1000000. Only this
        // branch also prints the handler to standard output after each of its first three steps.
        // Example: 1 ha gives 100000000 cm², 10000 m², 0.01 km².
        if (item == ConverterMIDlet.getHectaresField(midlet)) {
            ConverterMIDlet.setAreaHandler(midlet, new DecimalValue(ConverterMIDlet.getHectaresField(midlet).getString()));
            ConverterMIDlet.getAreaHandler(midlet).multiply(100000000);
            ConverterMIDlet.getSquareCentimetersField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            System.out.println(ConverterMIDlet.getAreaHandler(midlet));
            ConverterMIDlet.getAreaHandler(midlet).divide(10000);
            ConverterMIDlet.getSquareMetersField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            System.out.println(ConverterMIDlet.getAreaHandler(midlet));
            ConverterMIDlet.getAreaHandler(midlet).divide(1000000);
            ConverterMIDlet.getSquareKilometersField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            System.out.println(ConverterMIDlet.getAreaHandler(midlet));
            // Square inches in one square kilometer. The handler holds km² here, so 0.01 km² ×
            // 1550003100 = 15500031 in², the same as the hectare factor used in the cm² branch.
            DecimalValue squareInchesPerSquareKilometer = new DecimalValue("1550003100");
            ConverterMIDlet.getAreaHandler(midlet).multiply(squareInchesPerSquareKilometer);
            ConverterMIDlet.getSquareInchesField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            ConverterMIDlet.getAreaHandler(midlet).divide(144);
            ConverterMIDlet.getSquareFeetField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            ConverterMIDlet.getAreaHandler(midlet).divide(27878400);
            ConverterMIDlet.getSquareMilesField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            ConverterMIDlet.getAreaHandler(midlet).multiply(640);
            ConverterMIDlet.getAcresField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
        }
        // Square inches edited: it first fills the imperial fields in the order ft², mi², acres,
        // then crosses to metric from acres. Example: 144 in² gives 1 ft² and 1 ÷ 27878400 mi²,
        // and 640 times that in acres.
        if (item == ConverterMIDlet.getSquareInchesField(midlet)) {
            ConverterMIDlet.setAreaHandler(midlet, new DecimalValue(ConverterMIDlet.getSquareInchesField(midlet).getString()));
            ConverterMIDlet.getAreaHandler(midlet).divide(144);
            ConverterMIDlet.getSquareFeetField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            ConverterMIDlet.getAreaHandler(midlet).divide(27878400);
            ConverterMIDlet.getSquareMilesField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            ConverterMIDlet.getAreaHandler(midlet).multiply(640);
            ConverterMIDlet.getAcresField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            // Square centimeters in one acre; applied while the handler holds acres, so the metric
            // fields all come from the acre value.
            DecimalValue squareCentimetersPerAcre = new DecimalValue("40468564.224");
            ConverterMIDlet.getAreaHandler(midlet).multiply(squareCentimetersPerAcre);
            ConverterMIDlet.getSquareCentimetersField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            // Metric tail shared by the imperial branches: cm² ÷10000 gives m², ÷1000000 gives
            // km², ×100 gives hectares.
            ConverterMIDlet.getAreaHandler(midlet).divide(10000);
            ConverterMIDlet.getSquareMetersField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            ConverterMIDlet.getAreaHandler(midlet).divide(1000000);
            ConverterMIDlet.getSquareKilometersField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            ConverterMIDlet.getAreaHandler(midlet).multiply(100);
            ConverterMIDlet.getHectaresField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
        }
        // Square feet edited: mi² by ÷27878400, acres by ×640, then back down to square inches by
        // ×6272640, the square inches in one acre (43560 ft² × 144).
        if (item == ConverterMIDlet.getSquareFeetField(midlet)) {
            ConverterMIDlet.setAreaHandler(midlet, new DecimalValue(ConverterMIDlet.getSquareFeetField(midlet).getString()));
            ConverterMIDlet.getAreaHandler(midlet).divide(27878400);
            ConverterMIDlet.getSquareMilesField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            ConverterMIDlet.getAreaHandler(midlet).multiply(640);
            ConverterMIDlet.getAcresField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            // This step has to follow the acres write, because the handler holds acres here and
            // the product is square inches.
            ConverterMIDlet.getAreaHandler(midlet).multiply(6272640);
            ConverterMIDlet.getSquareInchesField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            // Square centimeters in one square inch; the handler holds in² here, so 144 in² (1
            // ft²) becomes 929.0304 cm².
            DecimalValue squareCentimetersPerSquareInch = new DecimalValue("6.4516");
            ConverterMIDlet.getAreaHandler(midlet).multiply(squareCentimetersPerSquareInch);
            ConverterMIDlet.getSquareCentimetersField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            ConverterMIDlet.getAreaHandler(midlet).divide(10000);
            ConverterMIDlet.getSquareMetersField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            ConverterMIDlet.getAreaHandler(midlet).divide(1000000);
            ConverterMIDlet.getSquareKilometersField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            ConverterMIDlet.getAreaHandler(midlet).multiply(100);
            ConverterMIDlet.getHectaresField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
        }
        // Square miles edited: acres by ×640, in² by ×6272640 per acre, ft² by ÷144. Example: 1
        // mi² gives 640 acres, 4014489600 in², 27878400 ft².
        if (item == ConverterMIDlet.getSquareMilesField(midlet)) {
            ConverterMIDlet.setAreaHandler(midlet, new DecimalValue(ConverterMIDlet.getSquareMilesField(midlet).getString()));
            ConverterMIDlet.getAreaHandler(midlet).multiply(640);
            ConverterMIDlet.getAcresField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            ConverterMIDlet.getAreaHandler(midlet).multiply(6272640);
            ConverterMIDlet.getSquareInchesField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            ConverterMIDlet.getAreaHandler(midlet).divide(144);
            ConverterMIDlet.getSquareFeetField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            // Square centimeters in one square foot; the handler holds ft² here, so 27878400 ft² ×
            // 929.0304 gives the cm² in one square mile.
            DecimalValue squareCentimetersPerSquareFoot = new DecimalValue("929.0304");
            ConverterMIDlet.getAreaHandler(midlet).multiply(squareCentimetersPerSquareFoot);
            ConverterMIDlet.getSquareCentimetersField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            ConverterMIDlet.getAreaHandler(midlet).divide(10000);
            ConverterMIDlet.getSquareMetersField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            ConverterMIDlet.getAreaHandler(midlet).divide(1000000);
            ConverterMIDlet.getSquareKilometersField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            ConverterMIDlet.getAreaHandler(midlet).multiply(100);
            ConverterMIDlet.getHectaresField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
        }
        // Acres edited: in² by ×6272640, ft² by ÷144, mi² by ÷27878400. Example: 640 acres gives
        // 4014489600 in², 27878400 ft², 1 mi².
        if (item == ConverterMIDlet.getAcresField(midlet)) {
            ConverterMIDlet.setAreaHandler(midlet, new DecimalValue(ConverterMIDlet.getAcresField(midlet).getString()));
            ConverterMIDlet.getAreaHandler(midlet).multiply(6272640);
            ConverterMIDlet.getSquareInchesField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            ConverterMIDlet.getAreaHandler(midlet).divide(144);
            ConverterMIDlet.getSquareFeetField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            ConverterMIDlet.getAreaHandler(midlet).divide(27878400);
            ConverterMIDlet.getSquareMilesField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            // Square centimeters in one square mile; the handler holds mi² here, so 1 mi² becomes
            // 25899881103.36 cm² before the metric tail divides it down.
            DecimalValue squareCentimetersPerSquareMile = new DecimalValue("25899881103.36");
            ConverterMIDlet.getAreaHandler(midlet).multiply(squareCentimetersPerSquareMile);
            ConverterMIDlet.getSquareCentimetersField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            ConverterMIDlet.getAreaHandler(midlet).divide(10000);
            ConverterMIDlet.getSquareMetersField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            ConverterMIDlet.getAreaHandler(midlet).divide(1000000);
            ConverterMIDlet.getSquareKilometersField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
            ConverterMIDlet.getAreaHandler(midlet).multiply(100);
            ConverterMIDlet.getHectaresField(midlet).setString(ConverterMIDlet.getAreaHandler(midlet).toString());
        }
    }
}
