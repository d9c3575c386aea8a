import java.awt.Color;
import java.awt.GridLayout;
import java.util.ArrayList;

import javax.swing.JPanel;

/**
 * The Gallery class is where Item objects which represent an image are stored and displayed. It's
 * intended to be the scroll pane contents for Fotag. Gallery has two layout settings, grid, and 
 * list, and displays Item objects accordingly. This class responds to notifications from model.
 *
 */
public class Gallery extends JPanel implements Observer
{
	private Model model;
	private ArrayList<Item> items;
	
	/**
	 * The constructor is where the class' local reference for the model is created, and any variables
	 * and GUI components used by the class (are initialized and their logic defined.)
	 *
	 *
	 * @param m	The Model used for GUI interaction and preferences.
	 */
	public Gallery(Model m) {
		//keep a reference to the model so its current state can be tracked.
		//all views add themselves to the model to become observers
		model = m;
		//as usual, let's set up our comfy little GUI
		
		//utilize Grid Layout, with unlimited rows and 3 columns.
		this.setLayout(new GridLayout(0, 3));
		//and, of course, always have things in white
		this.setBackground(Color.white);
		
		//create our ArrayList
		items = new ArrayList<Item>();
						
		//make the update without having one
		reList();
		// The first fill is done directly because the observer is registered only afterwards.
		// Three columns are used in grid mode.
		this.reFill(3);
		
		//finally my grid panel will add itself as an observer to the model
		//and receive updates from it by the update method and the
		//overridden Observer Interface
		model.addObserver(this);
	}
	
	//override Observer method update to rebuild the list of items
	public void update(Object o) {
		//rebuild the items from the model's PicData
		reList();
		
		// Every update discards the old Items and builds new ones from the model's pictures, so no
		// state kept in a previous Item survives.
		this.reFill(3);
		revalidate();
		
		//just in case, repaint anyways
		this.repaint();
	}
	
	/*****private methods*****/
	
	//List creator
	private void reList() {
		//clear old list
		items.clear();
		//for each PicData the model shows
		for(PicData p : model.getPics()) {
			//store it in a list of Items
			//one for one approach
			items.add(new Item(p));
		}
	}
	
	//Panel refiller - this may be called both on selection of layout and/or on
	//model update
	private void reFill(int cols) {
		// A row count of 0 lets GridLayout add as many rows as the items need. For example, 7
		// items in 3 columns give 3 rows.
		boolean grid = model.getGrid();
		
		//fill it with grid layout if enabled
		if(grid) {
			//with up to cols columns
			setLayout(new GridLayout(0, cols));
		} else {
			//otherwise just do a single column layout
			setLayout(new GridLayout(0, 1));
		}
		//clear all items before adding them back
		removeAll();
		//fill it with each Item built from the model's pictures
		for(Item i : items)
		{
			// Items are added in the order the model returns its pictures.
			add(i);
		}
	}
	
}
