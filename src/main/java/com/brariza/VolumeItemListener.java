/*
 * Keeps seven volume fields in step: litres, decilitres, millilitres, gallons, fluid ounces,
 * quarts, and a last field that shows pints for the imperial system or cubic inches for the US
 * system. The edited text becomes a new DecimalValue, stored as the MIDlet's volume handler. Each
 * branch multiplies and divides that value in place and writes the running value into each field
 * as the chain reaches its unit, so a branch's step order decides the unit of every value it
 * writes. The unit choice (index 1 selected means imperial) selects imperial or US factors in
 * every branch. Changing that choice relabels the last field and recomputes the other fields from
 * the litre text.
 */
package com.brariza;

import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import unnamed.DecimalValue;

final class VolumeItemListener implements ItemStateListener {
    /**
     * The MIDlet providing the volume fields, the unit choice and the shared volume handler.
     */
    private final ConverterMIDlet midlet;

    VolumeItemListener(ConverterMIDlet midlet) {
        this.midlet = midlet;
    }

    /**
     * Example in imperial mode, 4.54609 L: 45.4609 dl and 4546.09 ml, then about 1 gallon, 160 fl
     * oz, 4 quarts and 8 pints.
     */
    public final void itemStateChanged(Item item) {
        // Read once before any branch, so the relabelling and the conversions that follow agree on
        // one system during this call.
        boolean isImperial = ConverterMIDlet.peekUnitChoice(midlet).isSelected(1);

        // Only the label changes here; the field's text is then overwritten by the litre block
        // below, whose test also matches the unit choice.
        if (item == ConverterMIDlet.peekUnitChoice(midlet)) {
            if (isImperial)
                ConverterMIDlet.peekPintField(midlet).setLabel("Pints");   // imperial shows pints, US shows cubic inches
            else
                ConverterMIDlet.peekPintField(midlet).setLabel("Cubic Inches");
        }//end of unit change

        // Because this test also matches the unit choice, switching systems recomputes decilitres,
        // millilitres, gallons, fluid ounces, quarts and the last field from the current litre
        // text.
        if (item == ConverterMIDlet.peekLitreField(midlet) || item == ConverterMIDlet.peekUnitChoice(midlet)) {  //litre onw
            ConverterMIDlet.setVolumeHandler(midlet, new DecimalValue(ConverterMIDlet.peekLitreField(midlet).getString()));

            //metric metric translation
            ConverterMIDlet.getVolumeHandler(midlet).multiply(10);
            ConverterMIDlet.peekDecilitreField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // decilitre
            ConverterMIDlet.getVolumeHandler(midlet).multiply(100);
            ConverterMIDlet.peekMillilitreField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // mililitre
            // Dividing by 1000 undoes the ×10 and ×100, so the handler holds litres again before
            // the per-litre gallon factor.
            ConverterMIDlet.getVolumeHandler(midlet).divide(1000);
            //end of metric metric translation


            if (isImperial) {   // translation metric to imperial
                DecimalValue gallonsPerLitre = new DecimalValue(".2199692483");
                ConverterMIDlet.getVolumeHandler(midlet).multiply(gallonsPerLitre);
                ConverterMIDlet.peekGallonField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // galons
                // Imperial chain: 160 fl oz per gallon, then ÷40 gives quarts (4 per gallon) and
                // ×2 gives pints.
                ConverterMIDlet.getVolumeHandler(midlet).multiply(160);
                ConverterMIDlet.peekFluidOunceField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    //fluid
                ConverterMIDlet.getVolumeHandler(midlet).divide(40);
                ConverterMIDlet.peekQuartField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    //quart
                ConverterMIDlet.getVolumeHandler(midlet).multiply(2);
                ConverterMIDlet.peekPintField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    //pint
            }    //end of metric-imperial translation

            else {
         // translation metric to US
                DecimalValue gallonsPerLitre = new DecimalValue("0.264172052");
                ConverterMIDlet.getVolumeHandler(midlet).multiply(gallonsPerLitre);
                ConverterMIDlet.peekGallonField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // galon

                // US chain: 128 fl oz per gallon, then ÷32 gives quarts (4 per gallon).
                ConverterMIDlet.getVolumeHandler(midlet).multiply(128);
                ConverterMIDlet.peekFluidOunceField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    //fluid ounc

                ConverterMIDlet.getVolumeHandler(midlet).divide(32);
                ConverterMIDlet.peekQuartField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // quart

                // 231 cubic inches per US gallon ÷ 4 quarts per gallon is 57.75 cubic inches per
                // quart, so in US mode the last field receives cubic inches, not pints.
                ConverterMIDlet.getVolumeHandler(midlet).multiply(231);  //Cubic Inches
                ConverterMIDlet.getVolumeHandler(midlet).divide(4);
                ConverterMIDlet.peekPintField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // CU inces
            }//end of metric-US translation


        }// end of litre outer if

        // Decilitres ×100 give millilitres and ÷1000 gives litres, so the same gallon factors as
        // in the litre branch apply; the decilitre field keeps its typed text.
        if (item == ConverterMIDlet.peekDecilitreField(midlet)) {  //decilitre onw
            ConverterMIDlet.setVolumeHandler(midlet, new DecimalValue(ConverterMIDlet.peekDecilitreField(midlet).getString()));

            //metric metric translation
            ConverterMIDlet.getVolumeHandler(midlet).multiply(100);
            ConverterMIDlet.peekMillilitreField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // mililitre
            // The factors below are per litre, so this step must come before the system test.
            ConverterMIDlet.getVolumeHandler(midlet).divide(1000);
            ConverterMIDlet.peekLitreField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // litre
            //end of metric metric translation


            // translation from metric to imperial
            if (isImperial) {
                DecimalValue gallonsPerLitre = new DecimalValue(".2199692483");
                ConverterMIDlet.getVolumeHandler(midlet).multiply(gallonsPerLitre);
                ConverterMIDlet.peekGallonField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // gallons
                ConverterMIDlet.getVolumeHandler(midlet).multiply(160);
                ConverterMIDlet.peekFluidOunceField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // ounce
                ConverterMIDlet.getVolumeHandler(midlet).divide(40);
                ConverterMIDlet.peekQuartField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // quart
                ConverterMIDlet.getVolumeHandler(midlet).multiply(2);
                ConverterMIDlet.peekPintField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // pint
            }
            // end of translation from metric to imperial
            else {
                // metric to US translation
                DecimalValue gallonsPerLitre = new DecimalValue("0.264172052");  //0.264172052
                ConverterMIDlet.getVolumeHandler(midlet).multiply(gallonsPerLitre);
                ConverterMIDlet.peekGallonField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // gallon

                ConverterMIDlet.getVolumeHandler(midlet).multiply(128);
                ConverterMIDlet.peekFluidOunceField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // fluid ounce

                ConverterMIDlet.getVolumeHandler(midlet).divide(32);
                ConverterMIDlet.peekQuartField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    //quart

                ConverterMIDlet.getVolumeHandler(midlet).multiply(231); // Cubic Inches
                ConverterMIDlet.getVolumeHandler(midlet).divide(4);
                ConverterMIDlet.peekPintField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());   //pint
            }// end of metric to US
        }// end of deci lite
        if (item == ConverterMIDlet.peekMillilitreField(midlet)) {  //mili lite onw
            ConverterMIDlet.setVolumeHandler(midlet,new DecimalValue (ConverterMIDlet.peekMillilitreField(midlet).getString()));

            //metric metric translation
            ConverterMIDlet.getVolumeHandler(midlet).divide(100);
            ConverterMIDlet.peekDecilitreField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    //decilite
            ConverterMIDlet.getVolumeHandler(midlet).divide(10);
            ConverterMIDlet.peekLitreField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // litre
            //end of metric metric translation


            // translation from metric to imperial
            if (isImperial) {
                DecimalValue gallonsPerLitre = new DecimalValue(".2199692483");
                ConverterMIDlet.getVolumeHandler(midlet).multiply(gallonsPerLitre);
                ConverterMIDlet.peekGallonField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // gallon
                ConverterMIDlet.getVolumeHandler(midlet).multiply(160);
                ConverterMIDlet.peekFluidOunceField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // fluid ounce
                ConverterMIDlet.getVolumeHandler(midlet).divide(40);
                ConverterMIDlet.peekQuartField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    //quart
                ConverterMIDlet.getVolumeHandler(midlet).multiply(2);
                ConverterMIDlet.peekPintField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // pint
            }
            // end of translation from metric to imperial
            else {
                // metric to US translation
                DecimalValue gallonsPerLitre = new DecimalValue("0.264172052");   //0.264172052
                // Same US chain as in the litre branch, applied to the litres just derived from
                // millilitres.
                ConverterMIDlet.getVolumeHandler(midlet).multiply(gallonsPerLitre);
                ConverterMIDlet.peekGallonField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // gallon

                ConverterMIDlet.getVolumeHandler(midlet).multiply(128);
                ConverterMIDlet.peekFluidOunceField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    //fluid ounce

                ConverterMIDlet.getVolumeHandler(midlet).divide(32);
                ConverterMIDlet.peekQuartField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // quart

                ConverterMIDlet.getVolumeHandler(midlet).multiply(231);  //Cubic Inches
                ConverterMIDlet.getVolumeHandler(midlet).divide(4);
                ConverterMIDlet.peekPintField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // pint
            }// end of metric to US
        }// end of millilitre onw

        // From gallons, the metric fields are computed last, from whatever non-metric unit the
        // chain ends in, so the metric factor must match that unit.
        if (item == ConverterMIDlet.peekGallonField(midlet)) {  //gallon onw
            ConverterMIDlet.setVolumeHandler(midlet,new DecimalValue (ConverterMIDlet.peekGallonField(midlet).getString()));

            // translation from imperial to metric AND imperial to imperial

            if (isImperial) {
                ConverterMIDlet.getVolumeHandler(midlet).multiply(160);   //imperial translation
                ConverterMIDlet.peekFluidOunceField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // fluid ounce
                ConverterMIDlet.getVolumeHandler(midlet).divide(40);
                ConverterMIDlet.peekQuartField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    //quart
                ConverterMIDlet.getVolumeHandler(midlet).multiply(2);
                ConverterMIDlet.peekPintField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // pint

                // imperial to metric translation
                DecimalValue litresPerPint = new DecimalValue(".56826125");
                // After ×160, ÷40 and ×2 the handler holds pints, so litres come from a
                // litres-per-pint factor: 1 gallon → 8 pints → 4.54609 L.
                ConverterMIDlet.getVolumeHandler(midlet).multiply(litresPerPint);  //metric translation
                ConverterMIDlet.peekLitreField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // litre
                ConverterMIDlet.getVolumeHandler(midlet).multiply(10);
                ConverterMIDlet.peekDecilitreField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // decilitre
                ConverterMIDlet.getVolumeHandler(midlet).multiply(100);
                ConverterMIDlet.peekMillilitreField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    //mililitre
            }   // end of imperial translation
            else {
                // translation from US to US AND US to metric

                ConverterMIDlet.getVolumeHandler(midlet).multiply(128);
                ConverterMIDlet.peekFluidOunceField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // fluid ounce

                ConverterMIDlet.getVolumeHandler(midlet).divide(32);
                ConverterMIDlet.peekQuartField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // quart

                // The US chain ends in cubic inches, which the litres-per-cubic-inch factor below
                // expects: 1 gallon → 128 fl oz → 4 quarts → 231 cu in → 3.785411784 L.
                ConverterMIDlet.getVolumeHandler(midlet).multiply(231);  //Cubic Inches
                ConverterMIDlet.getVolumeHandler(midlet).divide(4);
                ConverterMIDlet.peekPintField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // pint

                // US to metric translation
                DecimalValue litresPerCubicInch = new DecimalValue(".016387064");
                ConverterMIDlet.getVolumeHandler(midlet).multiply(litresPerCubicInch);
                ConverterMIDlet.peekLitreField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // litre
                // Each metric field follows from litres by ×10 and then a further ×100, matching
                // 10 dl and 1000 ml per litre.
                ConverterMIDlet.getVolumeHandler(midlet).multiply(10);
                ConverterMIDlet.peekDecilitreField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // desi
                ConverterMIDlet.getVolumeHandler(midlet).multiply(100);
                ConverterMIDlet.peekMillilitreField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    //mili
            } // end of US to metric

        }   // end of gallon


        // From fluid ounces, the chain passes through quarts and then pints or cubic inches before
        // reaching gallons, so the gallon-based litre factor comes last.
        if (item == ConverterMIDlet.peekFluidOunceField(midlet)) {  //fluid ounce onw
            ConverterMIDlet.setVolumeHandler(midlet,new DecimalValue (ConverterMIDlet.peekFluidOunceField(midlet).getString()));

            // translation from imperial to metric AND imperial to imperial

            if (isImperial) {
                ConverterMIDlet.getVolumeHandler(midlet).divide(40);   //imperial translation
                ConverterMIDlet.peekQuartField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // quart
                ConverterMIDlet.getVolumeHandler(midlet).multiply(2);
                ConverterMIDlet.peekPintField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // pint
                // Pints ÷8 give gallons; for example 160 fl oz → 4 quarts → 8 pints → 1 gallon →
                // 4.54609 L.
                ConverterMIDlet.getVolumeHandler(midlet).divide(8);
                ConverterMIDlet.peekGallonField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // gallon

                // imperial to metric translation
                DecimalValue litresPerGallon = new DecimalValue("4.54609");
                ConverterMIDlet.getVolumeHandler(midlet).multiply(litresPerGallon);
                ConverterMIDlet.peekLitreField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    //litre
                ConverterMIDlet.getVolumeHandler(midlet).multiply(10);
                ConverterMIDlet.peekDecilitreField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    //decilitre
                ConverterMIDlet.getVolumeHandler(midlet).multiply(100);
                ConverterMIDlet.peekMillilitreField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    //mili
            }   // end of imperial translation
            else {
                //US onw
                ConverterMIDlet.getVolumeHandler(midlet).divide(32);
                ConverterMIDlet.peekQuartField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // quart

                ConverterMIDlet.getVolumeHandler(midlet).multiply(231); // Cubic Inches
                ConverterMIDlet.getVolumeHandler(midlet).divide(4);
                ConverterMIDlet.peekPintField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // pint

                // Cubic inches ÷231 give US gallons, so the US litres-per-gallon factor follows:
                // 128 fl oz → 4 quarts → 231 cu in → 1 gallon.
                ConverterMIDlet.getVolumeHandler(midlet).divide(231);
                ConverterMIDlet.peekGallonField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // gallon

                // US to metric translation
                DecimalValue litresPerGallon = new DecimalValue("3.785411784");
                ConverterMIDlet.getVolumeHandler(midlet).multiply(litresPerGallon);
                ConverterMIDlet.peekLitreField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // litre
                ConverterMIDlet.getVolumeHandler(midlet).multiply(10);
                ConverterMIDlet.peekDecilitreField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // desi
                ConverterMIDlet.getVolumeHandler(midlet).multiply(100);
                ConverterMIDlet.peekMillilitreField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    //mili
            } //end of US onw
        }// end of fluid onw

        if (item == ConverterMIDlet.peekQuartField(midlet)) {  //quart onw
            ConverterMIDlet.setVolumeHandler(midlet,new DecimalValue (ConverterMIDlet.peekQuartField(midlet).getString()));

            // From quarts, the imperial chain ends in fluid ounces (×2, ÷8, ×160), so the metric
            // step uses litres per fluid ounce: 1 quart → 2 pints → 0.25 gallon → 40 fl oz →
            // 1.1365225 L.
            if (isImperial) {
                ConverterMIDlet.getVolumeHandler(midlet).multiply(2);   //imperial translation
                ConverterMIDlet.peekPintField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // pint

                ConverterMIDlet.getVolumeHandler(midlet).divide(8);
                ConverterMIDlet.peekGallonField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // gallon
                ConverterMIDlet.getVolumeHandler(midlet).multiply(160);
                ConverterMIDlet.peekFluidOunceField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    //fluid ounce

                // imperial to metric translation
                DecimalValue litresPerFluidOunce = new DecimalValue(".0284130625");
                ConverterMIDlet.getVolumeHandler(midlet).multiply(litresPerFluidOunce);
                ConverterMIDlet.peekLitreField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    //litre
                ConverterMIDlet.getVolumeHandler(midlet).multiply(10);
                ConverterMIDlet.peekDecilitreField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    //decilitre
                ConverterMIDlet.getVolumeHandler(midlet).multiply(100);
                ConverterMIDlet.peekMillilitreField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    //mili
            }   // end of imperial translation
            else {
                //US onw
                ConverterMIDlet.getVolumeHandler(midlet).multiply(231); // Cubic Inches
                ConverterMIDlet.getVolumeHandler(midlet).divide(4);
                ConverterMIDlet.peekPintField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // pint

                // Cubic inches ÷231 give gallons, then ×128 gives fluid ounces: 1 quart → 57.75 cu
                // in → 0.25 gallon → 32 fl oz → about 0.946 L.
                ConverterMIDlet.getVolumeHandler(midlet).divide(231);
                ConverterMIDlet.peekGallonField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // gallon

                ConverterMIDlet.getVolumeHandler(midlet).multiply(128);
                ConverterMIDlet.peekFluidOunceField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // fluid onse

                // US to metric translation
                DecimalValue litresPerFluidOunce = new DecimalValue(".0295735296");
                ConverterMIDlet.getVolumeHandler(midlet).multiply(litresPerFluidOunce);
                ConverterMIDlet.peekLitreField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // litre
                ConverterMIDlet.getVolumeHandler(midlet).multiply(10);
                ConverterMIDlet.peekDecilitreField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // desi
                ConverterMIDlet.getVolumeHandler(midlet).multiply(100);
                ConverterMIDlet.peekMillilitreField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    //mili
            } //end of US onw
        }// end of quart onw

        // The last field's text means pints in imperial mode and cubic inches in US mode, so the
        // two branches read the same typed number as different units.
        if (item == ConverterMIDlet.peekPintField(midlet)) {  //pint onw
            ConverterMIDlet.setVolumeHandler(midlet,new DecimalValue (ConverterMIDlet.peekPintField(midlet).getString()));

            if (isImperial) {
                // imperial onw
                ConverterMIDlet.getVolumeHandler(midlet).divide(8);
                ConverterMIDlet.peekGallonField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // gallon
                ConverterMIDlet.getVolumeHandler(midlet).multiply(160);
                ConverterMIDlet.peekFluidOunceField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // fl onse
                // Pints ÷8 ×160 ÷40 is pints ÷2, so the handler now holds quarts for the
                // litres-per-quart factor: 8 pints → 1 gallon → 160 fl oz → 4 quarts → 4.54609 L.
                ConverterMIDlet.getVolumeHandler(midlet).divide(40);
                ConverterMIDlet.peekQuartField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // quart

                // imperial to metric translation
                DecimalValue litresPerQuart = new DecimalValue("1.1365225");
                ConverterMIDlet.getVolumeHandler(midlet).multiply(litresPerQuart);
                ConverterMIDlet.peekLitreField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // litre
                ConverterMIDlet.getVolumeHandler(midlet).multiply(10);
                ConverterMIDlet.peekDecilitreField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // desi
                ConverterMIDlet.getVolumeHandler(midlet).multiply(100);
                ConverterMIDlet.peekMillilitreField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    //mili
            }
            else {     //US onw
                // In US mode the typed value is cubic inches, so ÷231 gives gallons directly: 231
                // → 1 gallon → 128 fl oz → 4 quarts → about 3.785 L.
                ConverterMIDlet.getVolumeHandler(midlet).divide(231);
                ConverterMIDlet.peekGallonField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    //gallon

                ConverterMIDlet.getVolumeHandler(midlet).multiply(128);
                ConverterMIDlet.peekFluidOunceField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // fl onse

                ConverterMIDlet.getVolumeHandler(midlet).divide(32);
                ConverterMIDlet.peekQuartField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // quart


                //to meric translation
                DecimalValue litresPerQuart = new DecimalValue(".946352946");
                // The US chain here ends in quarts, so litres come from the US litres-per-quart
                // factor before the decilitre and millilitre steps.
                ConverterMIDlet.getVolumeHandler(midlet).multiply(litresPerQuart);
                ConverterMIDlet.peekLitreField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    // litre
                ConverterMIDlet.getVolumeHandler(midlet).multiply(10);
                ConverterMIDlet.peekDecilitreField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    //deci
                ConverterMIDlet.getVolumeHandler(midlet).multiply(100);
                ConverterMIDlet.peekMillilitreField(midlet).setString(ConverterMIDlet.getVolumeHandler(midlet).toString());    //mili
            }    // end of US
        }
    }
}
