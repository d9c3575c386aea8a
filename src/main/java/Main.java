import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JPanel;

/***
 * Main is the main GUI, the Fotag program itself, consisting of Controls menu
 * and Gallery viewer for images, and two different layout styles of images. This
 * class also ties the entire model-view-controller design pattern of the program
 * together. With no command line parameters needed, start the program by executing 
 * this class.
 *
 */
public class Main {
	public static void main(String[] args)
	{
		//first create the window to contain all this fun
		JFrame window = new JFrame("Fotag!");
		//create the model
		Model model = new Model();
		//create the parts of the program
		Gallery gallery = new Gallery(model);
		// Both views register themselves with the model in their constructors. The notify below
		// therefore reaches both of them and performs their first update.
		Controls controls = new Controls(model);
		//kickstart it all
		model.notifyObservers();
		
		//create a hidden panel to put everything in
		JPanel mainpanel = new JPanel(new BorderLayout(0, 0));
		//add our hidden panel to our window
		window.getContentPane().add(mainpanel);
		//add our gallery to the center
		mainpanel.add(gallery, BorderLayout.CENTER);
		//and controls to the top
		mainpanel.add(controls, BorderLayout.PAGE_START);
		//set window size to 1280x720 (16 : 9), with a much smaller
		//minimum size so we do a good job of fitting the user's screen, but dont show
		//something TOO tiny.
		window.setPreferredSize(new Dimension(1280, 720));
		// 320x180 keeps the 16:9 ratio of 1280x720, and 320 matches the controls bar's minimum
		// width.
		window.setMinimumSize(new Dimension(320, 180));
		
		//make sure the window is bestfitting
		window.pack();
		//set close operation to close the program
		window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		//and let the user see it
		window.setVisible(true);
	}

}
