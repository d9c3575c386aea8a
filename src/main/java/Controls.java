import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The Controls class is the graphical menu and options for the Fotag program. It holds the file
 * opening JFileChooser, the radio buttons for layout type, and the slider rating filter for the
 * program. These components and their variables are defined and initiated within the constructor.
 *
 */
public class Controls extends JPanel implements Observer
{
	private Model model;
	private JSlider rating;
	private JRadioButton grid, list;
	private ButtonGroup layouts;
	
	//images the component will always hold
	private Image starImg, gridImg, listImg, folderImg;
	//icons to hold the images for buttons
	private ImageIcon starIcon, gridIcon, listIcon, folderIcon;
	//and the button itself
	private JButton fileButton;
	//and the file chooser that comes up
	private JFileChooser fileChooser;
	
	/**
	 * The constructor is where all the menu's graphical objects are instantiated and their logic
	 * is created. It is also passed the main window's user-defined model for interface.
	 *
	 *
	 * @param m	The Model created in Main.java
	 */
	public Controls(Model m)
	{
		//set this.model to the passed reference
		model = m;
		
		//set background color, set layout, and set size
		this.setBackground(Color.cyan);
		// X_AXIS places the children left to right in the order they are added at the end of the
		// constructor: grid, list, slider, then file button.
		this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		// The preferred width matches the 1280-wide window set in Main.
		this.setPreferredSize(new Dimension(1280, 75));
		//set minimum size
		this.setMinimumSize(new Dimension(320, 75));
		
		/****Load, scale, and assign images for GUI components****/
		//create our 4 images
		try
			{ starImg = ImageIO.read(new File("src/main/resources/star.png")); }
		catch (IOException e)
			{}
		// The paths are resolved against the working directory, so the icons are found only when the
		// program is started from the folder holding src. A failed read leaves the field null.
		try
			{ gridImg = ImageIO.read(new File("src/main/resources/grid.png")); }
		catch (IOException e)
			{}
		try
			{ listImg = ImageIO.read(new File("src/main/resources/list.png")); }
		catch (IOException e)
			{}
		//but wait, there's a 4th!
		try
			{ folderImg = ImageIO.read(new File("src/main/resources/folder.jpg")); }
		catch(IOException e)
			{}
		
		//and scale them just right!
		starImg = starImg == null ? null : starImg.getScaledInstance(50, 50, Image.SCALE_SMOOTH);
		// All four images are shrunk to 50x50 so the icons fit inside the 75-pixel-high panel. A
		// null image from a failed read stays null, and its button shows no icon.
		gridImg = gridImg == null ? null : gridImg.getScaledInstance(50, 50, Image.SCALE_SMOOTH);
		listImg = listImg == null ? null : listImg.getScaledInstance(50, 50, Image.SCALE_SMOOTH);
		folderImg = folderImg == null ? null : folderImg.getScaledInstance(50, 50, Image.SCALE_SMOOTH);
		
		//and set our components to hold them
		starIcon = starImg == null ? null : new ImageIcon(starImg);
		gridIcon = gridImg == null ? null : new ImageIcon(gridImg);
		listIcon = listImg == null ? null : new ImageIcon(listImg);
		folderIcon = folderImg == null ? null : new ImageIcon(folderImg);
		
		//create our radio buttons with their icons
		grid = new JRadioButton(gridIcon, true);
		//add listener to tell model the layout has changed
		grid.addActionListener(new ActionListener() {
		
			// Clicking the already selected button fires this listener again. The check calls
			// switchLayout only when the model is not already in grid mode.
			public void actionPerformed(ActionEvent e)
			{
				//only switch if the model is not already in grid layout
				if(!model.getGrid())
				{
					//select grid and deselect list
					grid.setSelected(true);
					// The list field is still null while this listener is created. It is read only
					// on a click, after the list button has been assigned.
					list.setSelected(false);
	
					//and tell model of switch
					model.switchLayout();
				}
			}
		
		});
		
		list = new JRadioButton(listIcon, false);
		//and add listener to tell model the layout has changed
		list.addActionListener(new ActionListener() {
		
			// Mirrors the grid listener: switchLayout is called only when the model is currently
			// in grid mode.
			public void actionPerformed(ActionEvent e)
			{
				//only switch if the model is not already in list layout
				if(model.getGrid())
				{
					//select list and deselect grid
					list.setSelected(true);
					grid.setSelected(false);
					
					//and tell model to change
					model.switchLayout();
				}
			}
		
		});
		
		// The group keeps at most one of the two layout buttons selected.
		layouts = new ButtonGroup();
		//and add our buttons to our group
		layouts.add(grid);
		layouts.add(list);
		
		//make sure we always start with grid selected
		grid.setSelected(true);
		list.setSelected(false);
		

		//Create our JFileChooser
		fileChooser = new JFileChooser();
		//just a simple button holding the folder icon
		fileButton = new JButton(folderIcon);
		//add listener to tell model file has changed
		fileButton.addActionListener(new ActionListener() {
		
			// A null parent shows the dialog unattached to any window. The call blocks until the
			// user approves or cancels, and cancel or error does nothing.
			public void actionPerformed(ActionEvent e)
			{
				//just show open dialog
				int retval = fileChooser.showOpenDialog(null);
				
				//and if they choose something
				if (retval == JFileChooser.APPROVE_OPTION)
				{
					// The chooser is in its default single-selection mode, so this is the one
					// chosen entry.
					File file = fileChooser.getSelectedFile();
					//and call model's newPic to add to the model
					//as long as the returned file is a normal file
					if (file.isFile())
					{
						//then send the file's details off to new pic
						model.newPic(file.getAbsolutePath(), file.getName(), file.length(), file.lastModified());
					}
				}
			}
		
		});
		
		//Create our JSlider used for filtering by rating
		rating = new JSlider(0, 5, 0);
		//add listener to tell model the rating filter has changed
		rating.addChangeListener(new ChangeListener() {
		
			// This fires on every step while dragging, so the model receives each value between 0
			// and 5, not only the final one.
			public void stateChanged(ChangeEvent e)
			{	
				//retrieve value from rating and send it to the model.
				model.changeFilter(rating.getValue());
			}
		
		});
		//set rating's size
		rating.setPreferredSize(new Dimension(280, 75));
		

		//add our button group's buttons
		this.add(grid);
		this.add(list);
		//add our rating slider
		this.add(rating);
		//and our one simple file button
		this.add(fileButton);
		//and tell this guy he's being watched!
		model.addObserver(this);
	}
	
	/**
	 * The notification argument is ignored. Any model change just triggers a relayout and repaint.
	 */
	public void update(Object o) {
		//the update simply tells the controls that things changed
		//sends that message along to the parent panel to restructure itself
		revalidate();
		//and repaint to make sure everything looks good
		repaint();
	}
	
}
