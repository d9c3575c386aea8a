import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The Item class shows one picture of the Gallery: the image scaled to fit, its name, date and
 * size, and a box to rate it. It is built from a PicData alone, and the rating is kept there.
 *
 */
public class Item extends JPanel
{
	private PicData pic;
	private JComboBox<Integer> rating;
	
	public Item(PicData p)
	{
		pic = p;
		this.setLayout(new BorderLayout());
		this.setBackground(Color.white);
		
		//the picture, drawn as large as the space the gallery gives it allows
		JPanel picture = new JPanel() {
		
			protected void paintComponent(Graphics g)
			{
				super.paintComponent(g);
				Image img = pic.getImage();
				//a file that is no image shows no picture
				if(img != null)
				{
					//keep the picture's proportions and center it
					double scale = Math.min((double) getWidth() / img.getWidth(null), (double) getHeight() / img.getHeight(null));
					int w = (int) (img.getWidth(null) * scale);
					int h = (int) (img.getHeight(null) * scale);
					g.drawImage(img, (getWidth() - w) / 2, (getHeight() - h) / 2, w, h, null);
				}
			}
		
		};
		picture.setBackground(Color.white);
		
		//the rating box, set to the picture's rating before it listens
		rating = new JComboBox<Integer>(new Integer[] {0, 1, 2, 3, 4, 5});
		rating.setSelectedItem(pic.getRating());
		//arrow keys in the open list only move there, so a choice fires once, with the mouse or
		//Enter, and the rebuild it causes replaces no box still in use
		rating.putClientProperty("JComboBox.isTableCellEditor", Boolean.TRUE);
		rating.addActionListener(new ActionListener() {
		
			public void actionPerformed(ActionEvent e)
			{
				pic.setRating((Integer) rating.getSelectedItem());
			}
		
		});
		
		//name, then date and size, then the rating under the picture
		JPanel details = new JPanel(new GridLayout(0, 1));
		details.setBackground(Color.white);
		details.add(new JLabel(pic.getName(), JLabel.CENTER));
		details.add(new JLabel(DateFormat.getDateTimeInstance().format(new Date(pic.getDate())) + ", " + pic.getSize() + " bytes", JLabel.CENTER));
		JPanel rate = new JPanel();
		rate.setBackground(Color.white);
		rate.add(new JLabel("Rating"));
		rate.add(rating);
		details.add(rate);
		
		this.add(picture, BorderLayout.CENTER);
		this.add(details, BorderLayout.PAGE_END);
	}
	
}
