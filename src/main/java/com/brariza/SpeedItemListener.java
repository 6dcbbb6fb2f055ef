/*
 * Keeps the metres per second, kilometres per hour, miles per hour and knots fields consistent. An
 * edit to one field parses its text into a new speed handler on the MIDlet, which is then scaled
 * in place step by step, with each intermediate result written to the next field. Each branch uses
 * its own chain (mps→kph→mph→knots, kph→mps→mph→knots, mph→knots→kph→mps, knots→kph→mps→mph). Each
 * factor therefore applies to whatever unit the step before it left.
 */
package com.brariza;

import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import unnamed.DecimalValue;

final class SpeedItemListener implements ItemStateListener {
    /**
     * The MIDlet holding the four speed fields and the shared speed handler; it is fixed at
     * construction.
     */
    private final ConverterMIDlet midlet;

    SpeedItemListener(ConverterMIDlet midlet) {
        this.midlet = midlet;
    }

    public final void itemStateChanged(Item item) {
        // Built before the branch tests because three branches use it: they multiply by it to
        // reach kph and divide by it to return to m/s.
        DecimalValue kphPerMps = new DecimalValue( "3.6"); //mpstokph= *3.6
        // Example: 10 m/s gives 36 kph, about 22.37 mph and about 19.44 knots.
        if (item == ConverterMIDlet.peekMpsField(midlet)) {  //mps onw
                ConverterMIDlet.setSpeedHandler(midlet,new DecimalValue (ConverterMIDlet.peekMpsField(midlet).getString()));

                ConverterMIDlet.getSpeedHandler(midlet).multiply(kphPerMps);
                ConverterMIDlet.peekKphField(midlet).setString(ConverterMIDlet.getSpeedHandler(midlet).toString());    //kph

                DecimalValue mphPerKph =  new DecimalValue( "0.621371192");
                ConverterMIDlet.getSpeedHandler(midlet).multiply(mphPerKph);
                ConverterMIDlet.peekMphField(midlet).setString(ConverterMIDlet.getSpeedHandler(midlet).toString());    // MPH

                DecimalValue knotsPerMph =  new DecimalValue( "0.868976242");  //e.g. 1miles=0.868976242 knts
                ConverterMIDlet.getSpeedHandler(midlet).multiply(knotsPerMph);
                ConverterMIDlet.peekKnotsField(midlet).setString(ConverterMIDlet.getSpeedHandler(midlet).toString());    // knots
        }//end of mps onw

        if (item == ConverterMIDlet.peekKphField(midlet)) {  //kph onw
                ConverterMIDlet.setSpeedHandler(midlet,new DecimalValue (ConverterMIDlet.peekKphField(midlet).getString()));

                // Returns to m/s first, so the mph-per-m/s factor below applies to the same
                // running value.
                ConverterMIDlet.getSpeedHandler(midlet).divide(kphPerMps);
                ConverterMIDlet.peekMpsField(midlet).setString(ConverterMIDlet.getSpeedHandler(midlet).toString());    //MPS

                //translation from mps -> mph
                DecimalValue mphPerMps =  new DecimalValue( "2.2369362920544");
                ConverterMIDlet.getSpeedHandler(midlet).multiply(mphPerMps);
                ConverterMIDlet.peekMphField(midlet).setString(ConverterMIDlet.getSpeedHandler(midlet).toString());    // MPH

                DecimalValue knotsPerMph =  new DecimalValue( "0.868976242");  //e.g. 1miles=0.868976242 knts
                ConverterMIDlet.getSpeedHandler(midlet).multiply(knotsPerMph);
                ConverterMIDlet.peekKnotsField(midlet).setString(ConverterMIDlet.getSpeedHandler(midlet).toString());    // knots
        }//end of kph onw

        if (item == ConverterMIDlet.peekMphField(midlet)) {  //mph onw
                ConverterMIDlet.setSpeedHandler(midlet,new DecimalValue (ConverterMIDlet.peekMphField(midlet).getString()));

                // MPH -> knots
                DecimalValue knotsPerMph =  new DecimalValue( "0.868976242");  //1miles=0.868976242 knts
                // This branch reaches kph by way of knots rather than directly, so the kph and m/s
                // it writes depend on both the knot factor and the kph-per-knot factor.
                ConverterMIDlet.getSpeedHandler(midlet).multiply(knotsPerMph);
                ConverterMIDlet.peekKnotsField(midlet).setString(ConverterMIDlet.getSpeedHandler(midlet).toString());    // knots

                // knots -> kph

                DecimalValue kphPerKnot =  new DecimalValue( "1.85200");   // 1 knot = 1.85200 kph
                ConverterMIDlet.getSpeedHandler(midlet).multiply(kphPerKnot);
                ConverterMIDlet.peekKphField(midlet).setString(ConverterMIDlet.getSpeedHandler(midlet).toString());    //kph

                ConverterMIDlet.getSpeedHandler(midlet).divide(kphPerMps);
                ConverterMIDlet.peekMpsField(midlet).setString(ConverterMIDlet.getSpeedHandler(midlet).toString());    //MPS
        }// end  of mph onw

        // Example: 10 knots gives 18.52 kph, about 5.144 m/s and about 11.51 mph.
        if (item == ConverterMIDlet.peekKnotsField(midlet)) {  //knots onw
                ConverterMIDlet.setSpeedHandler(midlet,new DecimalValue (ConverterMIDlet.peekKnotsField(midlet).getString()));

                DecimalValue kphPerKnot = new DecimalValue("1.85200");   // 1 knot = 1.85200 kph
                ConverterMIDlet.getSpeedHandler(midlet).multiply(kphPerKnot);
                ConverterMIDlet.peekKphField(midlet).setString(ConverterMIDlet.getSpeedHandler(midlet).toString());    //kph

                // The running value has to be in m/s here because the next factor is mph per m/s.
                ConverterMIDlet.getSpeedHandler(midlet).divide(kphPerMps);
                ConverterMIDlet.peekMpsField(midlet).setString(ConverterMIDlet.getSpeedHandler(midlet).toString());    //MPS

                DecimalValue mphPerMps = new DecimalValue("2.2369362920544");
                ConverterMIDlet.getSpeedHandler(midlet).multiply(mphPerMps);
                ConverterMIDlet.peekMphField(midlet).setString(ConverterMIDlet.getSpeedHandler(midlet).toString());    // MPH
        }
    }
}
