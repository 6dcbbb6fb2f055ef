package com.brariza;

import java.io.IOException;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;
import javax.microedition.midlet.MIDlet;

import unnamed.DecimalValue;

/**
 * <code>ConverterMIDlet</code> contains code for midlet and converter.
 * methods for creating and controling componants resides here.
 */
public class ConverterMIDlet extends MIDlet implements CommandListener {
	
	private DecimalValue distanceHandler;
	private DecimalValue volumeHandler;
	private DecimalValue weightHandler;
	private DecimalValue temperatureHandler;
	private DecimalValue speedHandler;
	private DecimalValue areaHandler;

	private boolean paused = false;

	private Command exitCommand;
	private Command distancesBackCommand;
	private Command volumesBackCommand;
	private Command weightsBackCommand;
	private Command temperaturesBackCommand;
	private Command areasBackCommand;
	private Command speedsBackCommand;

	private List converterList;
	
	private Form distancesForm;
	private TextField kilometreField;
	private TextField centimetreField;
	private TextField metreField;
	private TextField millimetreField;
	private TextField inchField;
	private TextField yardField;
	private TextField feetField;
	private TextField mileField;

	
	
	private Form volumesForm;
	private TextField millilitreField;
	private TextField decilitreField;
	private TextField litreField;
	private ChoiceGroup unitChoice;
	private TextField quartField;
	private TextField pintField;
	private TextField gallonField;
	private TextField fluidOunceField;
	 
	
	private Form weightsForm;
	private TextField gramField;
	private TextField kilogramField;
	private TextField stoneField;
	private TextField poundField;
	private TextField ounceField;
	
	
	private Form temperaturesForm;
	private TextField celsiusField;
	private TextField kelvinField;
	private TextField fahrenheitField;
	
	
	private Form speedsForm;
	private TextField mpsField;
	private TextField kphField;
	private TextField mphField;
	private TextField knotsField;
	
	private Form areasForm;
	private TextField hectareField;
	private TextField sqKilometreField;
	private TextField sqMetreField;
	private TextField sqCentimetreField;
	private TextField sqInchField;
	private TextField sqFeetField;
	private TextField sqMileField;
	private TextField acreField;
	private Ticker ticker;
	
	private Image distancesIcon;
	private Image speedsIcon;
	private Image areasIcon;
	private Image weightsIcon;
	private Image volumesIcon;
	private Image temperaturesIcon;
	
	/** Creates a new instance of ConverterMIDlet */
	public ConverterMIDlet() {
	}
	
	/** Called on a fresh start of the midlet; shows the converter list.
	 */
	
	public void startMIDlet() {
		// Going back to the list returns the cached instance, so the list keeps its last
		// selection.
		switchDisplayable (null, getList ());
	}
	
	/** Called when the midlet is started again after a pause.<br>
	 */
	public void resumeMIDlet () {
	}
	
	/** Switches the display to the given displayable, optionally showing an alert first.
	 * @param alert the Alert which is to be displayed
	 * @param nextDisplayable the Displayable to be set
	 */
	public void switchDisplayable (Alert alert, Displayable nextDisplayable) {
		// getDisplay returns the one Display belonging to this MIDlet, so every switch goes
		// through the same screen.
		Display display = getDisplay ();
		if (alert == null) {
			display.setCurrent (nextDisplayable);
		} else {
			// The alert is shown first, and nextDisplayable becomes current once the alert is
			// dismissed or times out.
			display.setCurrent (alert, nextDisplayable);
		}
	}
	
	/** Called by a displayable to notify the occurrance of an action.
	 * In this method it implements the logic for handling of commands.
	 * @param command the Command to be processed.
	 * @param displayable the Displayable on which the command occured.
	 */
	public void commandAction(Command command, Displayable displayable) {
		
		// Each form has its own Back command instance, and commands are matched by identity. The
		// getter that builds a form's command must be the same one that adds it to that form,
		// such as getAreasBackCommand for areas.
		if (displayable == areasForm) {
			if (command == areasBackCommand) {
				switchDisplayable (null, getList ());
			}
		}
		
		else if (displayable == distancesForm) {
			if (command == distancesBackCommand) {
				switchDisplayable (null, getList ());
			}
		}

		else if (displayable == converterList) {
			// An IMPLICIT list reports picking an entry as List.SELECT_COMMAND, not as a command
			// added by this class.
			if (command == List.SELECT_COMMAND) {
				listAction ();
			} else if (command == exitCommand) {
				exitMIDlet ();
			}
		}
		
		else if (displayable == speedsForm) {
			if (command == speedsBackCommand) {
				switchDisplayable (null, getList ());
			}
		}
		
		else if (displayable == temperaturesForm) {
			if (command == temperaturesBackCommand) {
				switchDisplayable (null, getList ());
			}
		}
		
		else if (displayable == volumesForm) {
			if (command == volumesBackCommand) {
				switchDisplayable (null, getList ());
			}
		}
		
		else if (displayable == weightsForm) {
			if (command == weightsBackCommand) {
				switchDisplayable (null, getList ());
			}
		}
		
	}

	/** Returns an initiliazed instance of exitCommand component.
	 * @return the initiliazed component instance
	 */
	public Command getExitCommand() {
		if (exitCommand == null) {
			// EXIT type lets the device place this command in its usual spot for leaving an
			// application.
			exitCommand = new Command("Exit", Command.EXIT, 0);
		}
		return exitCommand;
	}

	/** Returns an initiliazed instance of converterList component.
	 * @return the initiliazed component instance
	 */
	public List getList() {
		if (converterList == null) {
			// Built once and cached. Returning to the list through Back reuses this instance, so
			// the ticker, the icons and the Exit command are attached only once.
			converterList = new List("Converter", Choice.IMPLICIT);
			converterList.append("Distances", getDistancesIcon());
			converterList.append("Volumes", getVolumesIcon());
			converterList.append("Weights", getWeightsIcon());
			converterList.append("Temperatures", getTemperaturesIcon());
			converterList.append("Speeds", getSpeedsIcon());
			converterList.append("Areas", getAreasIcon());
			// The ticker is attached to the list only, so it scrolls on the main menu and not on
			// the conversion forms.
			converterList.setTicker(getTicker());
			converterList.addCommand(getExitCommand());
			converterList.setCommandListener(this);
			// The flags array needs one element per appended entry, or setSelectedFlags throws
			// IllegalArgumentException. Adding a category means adding a flag here too.
			converterList.setSelectedFlags(new boolean[] { false, false, false, false, false, false });
		}
		return converterList;
	}

	/** Called when action should be handled
	 */
	public void listAction() {
		String item;
		// Dispatch is by the entry's label text, so every string tested below must match the label
		// appended in getList exactly. Renaming an entry on one side only leaves that entry doing
		// nothing when selected. getSelectedIndex would be -1 on an empty list, but the list
		// always holds six entries.
		if ((item = getList().getString(getList().getSelectedIndex())) != null) {
			if (item.equals("Distances")) {
				switchDisplayable(null, getDistancesForm());
			}
			
			else if (item.equals("Volumes")) {
				switchDisplayable(null, getVolumesForm());
			}
			
			else if (item.equals("Weights")) {
				switchDisplayable(null, getWeightsForm());
			}
			
			else if (item.equals("Temperatures")) {
				switchDisplayable(null, getTemperaturesForm());
			}
			
			else if(item.equals("Speeds")) {
				switchDisplayable(null, getSpeedsForm());
			}
			
			else if(item.equals("Areas")) {
				switchDisplayable(null, getAreasForm());
			}
		}
	}

	/** Returns an initiliazed instance of distancesForm component.
	 * @return the initiliazed component instance
	 */
	public Form getDistancesForm() {
		if (distancesForm == null) {
			// Fields are created once by their getters and placed in this form only; an Item can
			// belong to a single screen at a time. The array order is the on-screen order.
			distancesForm = new Form("Distances", new Item[] { getMetreField(), getKilometreField(), 
			getCentimetreField(), getMillimetreField(), getInchField(), getFeetField(), getYardField(), getMileField() });
			// The Back command is added only to this form, and commandAction handles it only when
			// this form is the source.
			distancesForm.addCommand(getDistancesBackCommand());
			distancesForm.setCommandListener(this);
			// The listener is given this MIDlet so it can reach the fields through the getters
			// when one of them changes.
			distancesForm.setItemStateListener(new LengthItemListener(this));
		}
		return distancesForm;
	}

	/** Returns an initiliazed instance of metreField component.
	 * @return the initiliazed component instance
	 */
	public TextField getMetreField() {
		if (metreField == null) {
			// Every field starts at "0", which the DECIMAL constraint accepts, and allows at most
			// 32 characters. An initial value that broke the constraint would make the constructor
			// throw.
			metreField = new TextField("Metres", "0", 32, TextField.DECIMAL);
		}
		return metreField;
	}

	/** Returns an initiliazed instance of kilometreField component.
	 * @return the initiliazed component instance
	 */
	public TextField getKilometreField() {
		if (kilometreField == null) {
			kilometreField = new TextField("Kelometers", "0", 32, TextField.DECIMAL);
		}
		return kilometreField;
	}

	/** Returns an initiliazed instance of centimetreField component.
	 * @return the initiliazed component instance
	 */
	public TextField getCentimetreField() {
		if (centimetreField == null) {
			centimetreField = new TextField("Centimeters", "0", 32, TextField.DECIMAL);
		}
		return centimetreField;
	}

	/** Returns an initiliazed instance of millimetreField component.
	 * @return the initiliazed component instance
	 */
	public TextField getMillimetreField() {
		if (millimetreField == null) {
			millimetreField = new TextField("Millimetres", "0", 32, TextField.DECIMAL);
		}
		return millimetreField;
	}

	/** Returns an initiliazed instance of distancesBackCommand component.
	 * @return the initiliazed component instance
	 */
	public Command getDistancesBackCommand() {
		if (distancesBackCommand == null) {
			// ITEM type with priority 0, the same for every form's Back command; only the instance
			// identity tells them apart.
			distancesBackCommand = new Command("Back", Command.ITEM, 0);
		}
		return distancesBackCommand;
	}
	
	/** Returns an initiliazed instance of volumesBackCommand component.
	 * @return the initiliazed component instance
	 */
	public Command getVolumesBackCommand() {
		if (volumesBackCommand == null) {
			volumesBackCommand = new Command("Back", Command.ITEM, 0);
		}
		return volumesBackCommand;
	}
	
	/** Returns an initiliazed instance of volumesForm component.
	 * @return the initiliazed component instance
	 */
	public Form getVolumesForm() {
		if (volumesForm == null) {
			volumesForm = new Form("Volumes", new Item[] { getLitreField(), getDecilitreField(), 
			getMillilitreField(), getChoiceGroup(), getGallonField(), getFluidOunceField(), getQuartField(), getPintField() });
			volumesForm.addCommand(getVolumesBackCommand());
			volumesForm.setCommandListener(this);
			// The unit choice is an item of this form, so changing it is reported to this listener
			// as well as edits to the text fields.
			volumesForm.setItemStateListener(new VolumeItemListener(this));
		}
		return volumesForm;
	}
	
	/** Returns an initiliazed instance of litreField component.
	 * @return the initiliazed component instance
	 */
	public TextField getLitreField() {
		if (litreField == null) {
			litreField = new TextField("Litres", "0", 32, TextField.DECIMAL);
		}
		return litreField;
	}

	/** Returns an initiliazed instance of decilitreField component.
	 * @return the initiliazed component instance
	 */
	public TextField getDecilitreField() {
		if (decilitreField == null) {
			decilitreField = new TextField("Decilitres", "0", 32, TextField.DECIMAL);
		}
		return decilitreField;
	}

	/** Returns an initiliazed instance of millilitreField component.
	 * @return the initiliazed component instance
	 */
	public TextField getMillilitreField() {
		if (millilitreField == null) {
			millilitreField = new TextField("Millilitres", "0", 32, TextField.DECIMAL);
		}
		return millilitreField;
	}
	
	/** Returns an initiliazed instance of weightsBackCommand component.
	 * @return the initiliazed component instance
	 */
	public Command getWeightsBackCommand() {
		if (weightsBackCommand == null) {
			weightsBackCommand = new Command("Back", Command.ITEM, 0);
		}
		return weightsBackCommand;
	}
	
	/** Returns an initiliazed instance of temperaturesBackCommand component.
	 * @return the initiliazed component instance
	 */
	public Command getTemperaturesBackCommand() {
		if (temperaturesBackCommand == null) {
			temperaturesBackCommand = new Command("Back", Command.ITEM, 0);
		}
		return temperaturesBackCommand;
	}

	/** Returns an initiliazed instance of weightsForm component.
	 * @return the initiliazed component instance
	 */
	public Form getWeightsForm() {
		if (weightsForm == null) {
			// Weights order on screen: kilograms, grams, pounds, ounces, stones.
			weightsForm = new Form("Weights", new Item[] { getKilogramField(), getGramField(), getPoundField(), getOunceField(), getStoneField()});
			weightsForm.addCommand(getWeightsBackCommand());
			weightsForm.setCommandListener(this);
			weightsForm.setItemStateListener(new MassItemListener(this));
		}
		return weightsForm;
	}

	/** Returns an initiliazed instance of kilogramField component.
	 * @return the initiliazed component instance
	 */
	public TextField getKilogramField() {
		if (kilogramField == null) {
			kilogramField = new TextField("Kilograms", "0", 32, TextField.DECIMAL);
		}
		return kilogramField;
	}

	/** Returns an initiliazed instance of gramField component.
	 * @return the initiliazed component instance
	 */
	public TextField getGramField() {
		if (gramField == null) {
			gramField = new TextField("Grams", "0", 32, TextField.DECIMAL);
		}
		return gramField;
	}
	
	/** Returns an initiliazed instance of temperaturesForm component.
	 * @return the initiliazed component instance
	 */
	public Form getTemperaturesForm() {
		if (temperaturesForm == null) {
			// The three temperature fields share one listener, which is set up when the form is
			// first built.
			temperaturesForm = new Form("Temperatures", new Item[] { getCelsiusField(), getKelvinField(), 
			getFahrenheitField() });
			temperaturesForm.addCommand(getTemperaturesBackCommand());
			temperaturesForm.setCommandListener(this);
			temperaturesForm.setItemStateListener(new TemperatureItemListener(this));
		}
		return temperaturesForm;
	}

	/** Returns an initiliazed instance of celsiusField component.
	 * @return the initiliazed component instance
	 */
	public TextField getCelsiusField() {
		if (celsiusField == null) {
			celsiusField = new TextField("Celsius", "0", 32, TextField.DECIMAL);
		}
		return celsiusField;
	}

	/** Returns an initiliazed instance of kelvinField component.
	 * @return the initiliazed component instance
	 */
	public TextField getKelvinField() {
		if (kelvinField == null) {
			kelvinField = new TextField("Kelvin", "0", 32, TextField.DECIMAL);
		}
		return kelvinField;
	}

	/** Returns an initiliazed instance of speedsForm component.
	 * @return the initiliazed component instance
	 */
	public Form getSpeedsForm() {
		if (speedsForm == null) {
			// Speeds order on screen: metres per second, kilometres per hour, miles per hour,
			// knots.
			speedsForm = new Form("Speeds", new Item[] { getMpsField(), getKphField(), 
			getMphField(), getKnotsField() });
			speedsForm.addCommand(getSpeedsBackCommand());
			speedsForm.setCommandListener(this);
			speedsForm.setItemStateListener(new SpeedItemListener(this));
		}
		return speedsForm;
	}

	/** Returns an initiliazed instance of mpsField component.
	 * @return the initiliazed component instance
	 */
	public TextField getMpsField() {
		if (mpsField == null) {
			mpsField = new TextField("Metres/second", "0", 32, TextField.DECIMAL);
		}
		return mpsField;
	}

	/** Returns an initiliazed instance of kphField component.
	 * @return the initiliazed component instance
	 */
	public TextField getKphField() {
		if (kphField == null) {
			kphField = new TextField("Kilometres/hour", "0", 32, TextField.DECIMAL);
		}
		return kphField;
	}


	/** Returns an initiliazed instance of speedsBackCommand component.
	 * @return the initiliazed component instance
	 */
	public Command getSpeedsBackCommand() {
		if (speedsBackCommand == null) {
			speedsBackCommand = new Command("Back", Command.ITEM, 0);
		}
		return speedsBackCommand;
	}
	
	/** Returns an initiliazed instance of areasBackCommand component.
	 * @return the initiliazed component instance
	 */
	public Command getAreasBackCommand() {
		if (areasBackCommand == null) {
			areasBackCommand = new Command("Back", Command.ITEM, 0);
		}
		return areasBackCommand;
	}

	/** Returns an initiliazed instance of areasForm component.
	 * @return the initiliazed component instance
	 */
	public Form getAreasForm() {
		if (areasForm == null) {
			// Areas order on screen: metric units from the smallest up, then imperial units, and
			// acres last.
			areasForm = new Form("Areas", new Item[] { getSqCentimetreField(), getSqMetreField(), 
			getSqKilometreField(), getHectareField(), getSqInchField(), getSqFeetField(), getSqMileField(), getAcreField() });
			areasForm.addCommand(getAreasBackCommand());
			areasForm.setCommandListener(this);
			areasForm.setItemStateListener(new AreaItemListener(this));
		}
		return areasForm;
	}

	/** Returns an initiliazed instance of sqCentimetreField component.
	 * @return the initiliazed component instance
	 */
	public TextField getSqCentimetreField() {
		if (sqCentimetreField == null) {
			sqCentimetreField = new TextField("Square Centimetres", "0", 32, TextField.DECIMAL);
		}
		return sqCentimetreField;
	}

	/** Returns an initiliazed instance of sqMetreField component.
	 * @return the initiliazed component instance
	 */
	public TextField getSqMetreField() {
		if (sqMetreField == null) {
			sqMetreField = new TextField("Square Metres", "0", 32, TextField.DECIMAL);
		}
		return sqMetreField;
	}

	/** Returns an initiliazed instance of sqKilometreField component.
	 * @return the initiliazed component instance
	 */
	public TextField getSqKilometreField() {
		if (sqKilometreField == null) {
			sqKilometreField = new TextField("Squares Kilometres", "0", 32, TextField.DECIMAL);
		}
		return sqKilometreField;
	}

	/** Returns an initiliazed instance of hectareField component.
	 * @return the initiliazed component instance
	 */
	public TextField getHectareField() {
		if (hectareField == null) {
			hectareField = new TextField("Hectares", "0", 32, TextField.DECIMAL);
		}
		return hectareField;
	}

	/** Returns an initiliazed instance of ticker component.
	 * @return the initiliazed component instance
	 */
	public Ticker getTicker() {
		if (ticker == null) {
			ticker = new Ticker("Created by Robin Sample");
		}
		return ticker;
	}

	/** Returns an initiliazed instance of inchField component.
	 * @return the initiliazed component instance
	 */
	public TextField getInchField() {
		if (inchField == null) {
			inchField = new TextField("Inches", "0", 32, TextField.DECIMAL);
		}
		return inchField;
	}
	
	/** Returns an initiliazed instance of feetField component.
	 * @return the initiliazed component instance
	 */
	public TextField getFeetField() {
		if (feetField == null) {
			feetField = new TextField("Feet", "0", 32, TextField.DECIMAL);
		}
		return feetField;
	}
	
	/** Returns an initiliazed instance of yardField component.
	 * @return the initiliazed component instance
	 */
	public TextField getYardField() {
		if (yardField == null) {
			yardField = new TextField("Yards", "0", 32, TextField.DECIMAL);
		}
		return yardField;
	}

	/** Returns an initiliazed instance of mileField component.
	 * @return the initiliazed component instance
	 */
	public TextField getMileField() {
		if (mileField == null) {
			mileField = new TextField("Miles", "0", 32, TextField.DECIMAL);
		}
		return mileField;
	}
	
	/** Returns an initiliazed instance of fahrenheitField component.
	 * @return the initiliazed component instance
	 */
	public TextField getFahrenheitField() {
		if (fahrenheitField == null) {
			fahrenheitField = new TextField("Fahrenheit", "0", 32, TextField.DECIMAL);
		}
		return fahrenheitField;
	}

	/** Returns an initiliazed instance of mphField component.
	 * @return the initiliazed component instance
	 */
	public TextField getMphField() {
		if (mphField == null) {
			mphField = new TextField("Miles/hour", "0", 32, TextField.DECIMAL);
		}
		return mphField;
	}

	/** Returns an initiliazed instance of knotsField component.
	 * @return the initiliazed component instance
	 */
	public TextField getKnotsField() {
		if (knotsField == null) {
			knotsField = new TextField("Knots", "0", 32, TextField.DECIMAL);
		}
		return knotsField;
	}

	/** Returns an initiliazed instance of speedsIcon component.
	 * @return the initiliazed component instance
	 */
	public Image getSpeedsIcon() {
		if (speedsIcon == null) {
			try {
				// If loading fails, the icon stays null and the list entry is appended with text
				// only. Because the field is still null, the next call tries the load again.
				speedsIcon = Image.createImage("/icons/speed.png");
			} catch (java.io.IOException e) {
				e.printStackTrace();
			}
		}
		return speedsIcon;
	}
	
	/** Returns an initiliazed instance of distancesIcon component.
	 * @return the initiliazed component instance
	 */
	public Image getDistancesIcon() {
		if (distancesIcon == null) {
			try {
				// Same fallback as the other icons: on IOException this returns null and the entry
				// shows without an image.
				distancesIcon = Image.createImage("/icons/kruler.png");
			} catch (java.io.IOException e) {
				e.printStackTrace();
			}
		}
		return distancesIcon;
	}
	
	/** Returns an initiliazed instance of volumesIcon component.
	 * @return the initiliazed component instance
	 */
	public Image getVolumesIcon() {
		if (volumesIcon == null) {
			try {
				volumesIcon = Image.createImage("/icons/volume.png");
			} catch (java.io.IOException e) {
				e.printStackTrace();
			}
		}
		return volumesIcon;
	}
	
	/** Returns an initiliazed instance of temperaturesIcon component.
	 * @return the initiliazed component instance
	 */
	public Image getTemperaturesIcon() {
		if (temperaturesIcon == null) {
			try {
				temperaturesIcon = Image.createImage("/icons/thermometer.png");
			} catch (java.io.IOException e) {
				e.printStackTrace();
			}
		}
		return temperaturesIcon;
	}
	
	/** Returns an initiliazed instance of areasIcon component.
	 * @return the initiliazed component instance
	 */
	public Image getAreasIcon() {
		if (areasIcon == null) {
			try {
				areasIcon = Image.createImage("/icons/equerre.png");
			} catch (java.io.IOException e) {
				e.printStackTrace();
			}
		}
		return areasIcon;
	}
	
	/** Returns an initiliazed instance of weightsIcon component.
	 * @return the initiliazed component instance
	 */
	public Image getWeightsIcon() {
		if (weightsIcon == null) {
			try {
				weightsIcon = Image.createImage("/icons/weight.png");
			} catch (java.io.IOException e) {
				e.printStackTrace();
			}
		}
		return weightsIcon;
	}
	
	/** Returns an initiliazed instance of poundField component.
	 * @return the initiliazed component instance
	 */
	public TextField getPoundField() {
		if (poundField == null) {
			poundField = new TextField("Pounds", "0", 32, TextField.DECIMAL);
		}
		return poundField;
	}

	/** Returns an initiliazed instance of ounceField component.
	 * @return the initiliazed component instance
	 */
	public TextField getOunceField() {
		if (ounceField == null) {
			ounceField = new TextField("Ounces", "0", 32, TextField.DECIMAL);
		}
		return ounceField;
	}
	
	/** Returns an initiliazed instance of stoneField component.
	 * @return the initiliazed component instance
	 */
	public TextField getStoneField() {
		if (stoneField == null) {
			stoneField = new TextField("Stones", "0", 32, TextField.DECIMAL);
		}
		return stoneField;
	}
	
	/** Returns an initiliazed instance of unitChoice component.
	 * @return the initiliazed component instance
	 */
	public ChoiceGroup getChoiceGroup() {
		if (unitChoice == null) {
			// A POPUP choice always has exactly one selected entry.
			unitChoice = new ChoiceGroup("", Choice.POPUP);
			unitChoice.append("US",null);
			unitChoice.append("UK",null);
			unitChoice.setLayout(Item.LAYOUT_DEFAULT);
			// One flag per choice, so two elements for the two entries appended above; this makes
			// the second entry, "UK", the initial selection.
			unitChoice.setSelectedFlags(new boolean[] { false, true });
		}
		return unitChoice;
	}
	
	/** Returns an initiliazed instance of gallonField component.
	 * @return the initiliazed component instance
	 */
	public TextField getGallonField() {
		if (gallonField == null) {
			gallonField = new TextField("Gallons", "0", 32, TextField.DECIMAL);
		}
		return gallonField;
	}
	
	/** Returns an initiliazed instance of fluidOunceField component.
	 * @return the initiliazed component instance
	 */
	public TextField getFluidOunceField() {
		if (fluidOunceField == null) {
			fluidOunceField = new TextField("Fluid Ounces", "0", 32, TextField.DECIMAL);
		}
		return fluidOunceField;
	}
	
	/** Returns an initiliazed instance of quartField component.
	 * @return the initiliazed component instance
	 */
	public TextField getQuartField() {
		if (quartField == null) {
			quartField = new TextField("Quarts", "0", 32, TextField.DECIMAL);
		}
		return quartField;
	}
	
	/** Returns an initiliazed instance of pintField component.
	 * @return the initiliazed component instance
	 */
	public TextField getPintField() {
		if (pintField == null) {
			pintField = new TextField("Pints", "0", 32, TextField.DECIMAL);
		}
		return pintField;
	}
	
	/** Returns an initiliazed instance of sqInchField component.
	 * @return the initiliazed component instance
	 */
	public TextField getSqInchField() {
		if (sqInchField == null) {
			sqInchField = new TextField("Square Inches", "0", 32, TextField.DECIMAL);
		}
		return sqInchField;
	}
	
	/** Returns an initiliazed instance of sqFeetField component.
	 * @return the initiliazed component instance
	 */
	public TextField getSqFeetField() {
		if (sqFeetField == null) {
			sqFeetField = new TextField("Square Feet", "0", 32, TextField.DECIMAL);
		}
		return sqFeetField;
	}
	
	/** Returns an initiliazed instance of sqMileField component.
	 * @return the initiliazed component instance
	 */
	public TextField getSqMileField() {
		if (sqMileField == null) {
			sqMileField = new TextField("Square Miles", "0", 32, TextField.DECIMAL);
		}
		return sqMileField;
	}
	
	/** Returns an initiliazed instance of acreField component.
	 * @return the initiliazed component instance
	 */
	public TextField getAcreField() {
		if (acreField == null) {
			acreField = new TextField("Acres", "0", 32, TextField.DECIMAL);
		}
		return acreField;
	}
	
	/** Returns the display instance.
	 * @return the display instance.
	 */
	public Display getDisplay() {
		// No Display is cached in a field; each call asks the platform for it, and the platform
		// returns the same object every time for this MIDlet.
		return Display.getDisplay(this);
	}
	
	/** Exits MIDlet.
	 */
	public void exitMIDlet() {
		// notifyDestroyed does not call destroyApp, so any cleanup has to run here first. Clearing
		// the current screen before that leaves nothing of this MIDlet showing once it is
		// destroyed.
		switchDisplayable (null, null);
		destroyApp(true);
		notifyDestroyed();
	}
	
	/** Called by the application manager to start an interrupted or newly started application.<br>
	 * Resumes the midlet if it was paused, otherwise performs the startup.
	 */
	public void startApp() {
		// The paused flag tells a resume apart from a first start, since startApp is called in
		// both cases. On resume, resumeMIDlet does nothing, so whichever form was showing before
		// the pause stays current with its entered values.
		if (paused) {
			resumeMIDlet ();
		} else {
			startMIDlet ();
		}
		// The flag is cleared on either path, so only a pauseApp between two startApp calls turns
		// the next start into a resume.
		paused = false;
	}
	
	/** Called by the application manager to pause an activity of a running application.<br>
	 * It is called if the MIDlet is in Active state. After this method has been called, the MIDlet is in a Paused state.
	 */
	public void pauseApp() {
		// Nothing is released on pause. The forms and the values typed into them stay in memory
		// for the resume.
		paused = true;
	}
	
	/** Called by the application manager to terminate an application.<br>
	 * @param unconditional specifies whether the MIDlet must cleanup and release all resources.
	 */
	public void destroyApp(boolean unconditional) {
	}

	/** Sets distanceHandler of the given midlet; its listener reads it back through the matching getter.
	 * @param midlet the midlet whose value is set
	 * @param value the new value
	 */
	static void setDistanceHandler(ConverterMIDlet midlet, DecimalValue value) {
		midlet.distanceHandler = value;
	}

	/** Returns distanceHandler of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the distanceHandler component
	 */
	static DecimalValue getDistanceHandler(ConverterMIDlet midlet) {
		return midlet.distanceHandler;
	}

	/** Returns metreField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the metreField component
	 */
	static TextField getMetersField(ConverterMIDlet midlet) {
		return midlet.metreField;
	}

	/** Returns kilometreField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the kilometreField component
	 */
	static TextField getKilometersField(ConverterMIDlet midlet) {
		return midlet.kilometreField;
	}

	/** Returns centimetreField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the centimetreField component
	 */
	static TextField getCentimetersField(ConverterMIDlet midlet) {
		return midlet.centimetreField;
	}

	/** Returns millimetreField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the millimetreField component
	 */
	static TextField getMillimetersField(ConverterMIDlet midlet) {
		return midlet.millimetreField;
	}

	/** Returns inchField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the inchField component
	 */
	static TextField getInchesField(ConverterMIDlet midlet) {
		return midlet.inchField;
	}

	/** Returns feetField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the feetField component
	 */
	static TextField getFeetField(ConverterMIDlet midlet) {
		return midlet.feetField;
	}

	/** Returns yardField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the yardField component
	 */
	static TextField getYardsField(ConverterMIDlet midlet) {
		return midlet.yardField;
	}

	/** Returns mileField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the mileField component
	 */
	static TextField getMilesField(ConverterMIDlet midlet) {
		return midlet.mileField;
	}

	/** Sets areaHandler of the given midlet; its listener reads it back through the matching getter.
	 * @param midlet the midlet whose value is set
	 * @param value the new value
	 */
	static void setAreaHandler(ConverterMIDlet midlet, DecimalValue value) {
		midlet.areaHandler = value;
	}

	/** Returns areaHandler of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the areaHandler component
	 */
	static DecimalValue getAreaHandler(ConverterMIDlet midlet) {
		return midlet.areaHandler;
	}

	/** Returns sqCentimetreField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the sqCentimetreField component
	 */
	static TextField getSquareCentimetersField(ConverterMIDlet midlet) {
		return midlet.sqCentimetreField;
	}

	/** Returns sqMetreField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the sqMetreField component
	 */
	static TextField getSquareMetersField(ConverterMIDlet midlet) {
		return midlet.sqMetreField;
	}

	/** Returns sqKilometreField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the sqKilometreField component
	 */
	static TextField getSquareKilometersField(ConverterMIDlet midlet) {
		return midlet.sqKilometreField;
	}

	/** Returns hectareField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the hectareField component
	 */
	static TextField getHectaresField(ConverterMIDlet midlet) {
		return midlet.hectareField;
	}

	/** Returns sqInchField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the sqInchField component
	 */
	static TextField getSquareInchesField(ConverterMIDlet midlet) {
		return midlet.sqInchField;
	}

	/** Returns sqFeetField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the sqFeetField component
	 */
	static TextField getSquareFeetField(ConverterMIDlet midlet) {
		return midlet.sqFeetField;
	}

	/** Returns sqMileField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the sqMileField component
	 */
	static TextField getSquareMilesField(ConverterMIDlet midlet) {
		return midlet.sqMileField;
	}

	/** Returns acreField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the acreField component
	 */
	static TextField getAcresField(ConverterMIDlet midlet) {
		return midlet.acreField;
	}

	/** Sets temperatureHandler of the given midlet; its listener reads it back through the matching getter.
	 * @param midlet the midlet whose value is set
	 * @param value the new value
	 */
	static void setTemperatureHandler(ConverterMIDlet midlet, DecimalValue value) {
		midlet.temperatureHandler = value;
	}

	/** Returns temperatureHandler of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the temperatureHandler component
	 */
	static DecimalValue getTemperatureHandler(ConverterMIDlet midlet) {
		return midlet.temperatureHandler;
	}

	/** Returns celsiusField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the celsiusField component
	 */
	static TextField peekCelsiusField(ConverterMIDlet midlet) {
		return midlet.celsiusField;
	}

	/** Returns kelvinField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the kelvinField component
	 */
	static TextField peekKelvinField(ConverterMIDlet midlet) {
		return midlet.kelvinField;
	}

	/** Returns fahrenheitField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the fahrenheitField component
	 */
	static TextField peekFahrenheitField(ConverterMIDlet midlet) {
		return midlet.fahrenheitField;
	}

	/** Sets speedHandler of the given midlet; its listener reads it back through the matching getter.
	 * @param midlet the midlet whose value is set
	 * @param value the new value
	 */
	static void setSpeedHandler(ConverterMIDlet midlet, DecimalValue value) {
		midlet.speedHandler = value;
	}

	/** Returns speedHandler of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the speedHandler component
	 */
	static DecimalValue getSpeedHandler(ConverterMIDlet midlet) {
		return midlet.speedHandler;
	}

	/** Returns mpsField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the mpsField component
	 */
	static TextField peekMpsField(ConverterMIDlet midlet) {
		return midlet.mpsField;
	}

	/** Returns kphField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the kphField component
	 */
	static TextField peekKphField(ConverterMIDlet midlet) {
		return midlet.kphField;
	}

	/** Returns mphField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the mphField component
	 */
	static TextField peekMphField(ConverterMIDlet midlet) {
		return midlet.mphField;
	}

	/** Returns knotsField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the knotsField component
	 */
	static TextField peekKnotsField(ConverterMIDlet midlet) {
		return midlet.knotsField;
	}

	/** Sets weightHandler of the given midlet; its listener reads it back through the matching getter.
	 * @param midlet the midlet whose value is set
	 * @param value the new value
	 */
	static void setWeightHandler(ConverterMIDlet midlet, DecimalValue value) {
		midlet.weightHandler = value;
	}

	/** Returns weightHandler of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the weightHandler component
	 */
	static DecimalValue getWeightHandler(ConverterMIDlet midlet) {
		return midlet.weightHandler;
	}

	/** Returns kilogramField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the kilogramField component
	 */
	static TextField peekKilogramField(ConverterMIDlet midlet) {
		return midlet.kilogramField;
	}

	/** Returns gramField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the gramField component
	 */
	static TextField peekGramField(ConverterMIDlet midlet) {
		return midlet.gramField;
	}

	/** Returns poundField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the poundField component
	 */
	static TextField peekPoundField(ConverterMIDlet midlet) {
		return midlet.poundField;
	}

	/** Returns ounceField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the ounceField component
	 */
	static TextField peekOunceField(ConverterMIDlet midlet) {
		return midlet.ounceField;
	}

	/** Returns stoneField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the stoneField component
	 */
	static TextField peekStoneField(ConverterMIDlet midlet) {
		return midlet.stoneField;
	}

	/** Sets volumeHandler of the given midlet; its listener reads it back through the matching getter.
	 * @param midlet the midlet whose value is set
	 * @param value the new value
	 */
	static void setVolumeHandler(ConverterMIDlet midlet, DecimalValue value) {
		midlet.volumeHandler = value;
	}

	/** Returns volumeHandler of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the volumeHandler component
	 */
	static DecimalValue getVolumeHandler(ConverterMIDlet midlet) {
		return midlet.volumeHandler;
	}

	/** Returns litreField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the litreField component
	 */
	static TextField peekLitreField(ConverterMIDlet midlet) {
		return midlet.litreField;
	}

	/** Returns decilitreField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the decilitreField component
	 */
	static TextField peekDecilitreField(ConverterMIDlet midlet) {
		return midlet.decilitreField;
	}

	/** Returns millilitreField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the millilitreField component
	 */
	static TextField peekMillilitreField(ConverterMIDlet midlet) {
		return midlet.millilitreField;
	}

	/** Returns gallonField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the gallonField component
	 */
	static TextField peekGallonField(ConverterMIDlet midlet) {
		return midlet.gallonField;
	}

	/** Returns fluidOunceField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the fluidOunceField component
	 */
	static TextField peekFluidOunceField(ConverterMIDlet midlet) {
		return midlet.fluidOunceField;
	}

	/** Returns quartField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the quartField component
	 */
	static TextField peekQuartField(ConverterMIDlet midlet) {
		return midlet.quartField;
	}

	/** Returns pintField of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the pintField component
	 */
	static TextField peekPintField(ConverterMIDlet midlet) {
		return midlet.pintField;
	}

	/** Returns unitChoice of the given midlet, for its listener.
	 * @param midlet the midlet whose component is returned
	 * @return the unitChoice component
	 */
	static ChoiceGroup peekUnitChoice(ConverterMIDlet midlet) {
		return midlet.unitChoice;
	}
	
}
