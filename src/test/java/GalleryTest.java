/*
 * Tests the Fotag views end to end by building a Model with a Gallery and Controls, as the program
 * starts, and driving them through the controls. Each picture is written as a real PNG in a
 * temporary folder and added through Model.newPic. Assertions then read the gallery back: the Item
 * children and their first labels, the GridLayout column count, and pixels of an Item painted
 * offscreen. Controls are reached by index: 0 and 1 are the layout radio buttons and 2 is the
 * rating slider.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Builds Model, Gallery and Controls as Main does, and drives them through the controls.
 */
public class GalleryTest
{
	@TempDir
	Path dir;
	private Model model;
	private Gallery gallery;
	private Controls controls;

	@BeforeEach
	public void start()
	{
		model = new Model();
		gallery = new Gallery(model);
		controls = new Controls(model);
		// One notification before any change lets both views show the starting state.
		model.notifyObservers();
	}

	//add a red picture the way the folder button does
	private void add(String name) throws IOException
	{
		File f = dir.resolve(name).toFile();
		BufferedImage img = new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		g.setColor(Color.red);
		g.fillRect(0, 0, 40, 20);
		ImageIO.write(img, "png", f);
		model.newPic(f.getAbsolutePath(), f.getName(), f.length(), f.lastModified());
	}

	//every component of a type inside c, in order
	private static <T> ArrayList<T> find(Container c, Class<T> type)
	{
		ArrayList<T> found = new ArrayList<T>();
		for(Component child : c.getComponents())
		{
			// A match that is also a container is still searched, so components inside nested
			// panels are found depth first, in component order.
			if(type.isInstance(child))
				found.add(type.cast(child));
			if(child instanceof Container)
				found.addAll(find((Container) child, type));
		}
		return found;
	}

	private ArrayList<String> names()
	{
		ArrayList<String> names = new ArrayList<String>();
		for(Component c : gallery.getComponents())
			names.add(find((Item) c, JLabel.class).get(0).getText());
		return names;
	}

	private int columns()
	{
		return ((GridLayout) gallery.getLayout()).getColumns();
	}

	//the color in the middle of an item painted at 300x300
	private int center(Item item)
	{
		// The size and layout are set by hand because the item is never shown in a window.
		item.setSize(300, 300);
		item.doLayout();
		BufferedImage shot = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
		item.paint(shot.getGraphics());
		// The detail rows take the bottom of the item, so the sample point sits above the middle
		// to land inside the picture area.
		return shot.getRGB(150, 120);
	}

	@Test
	public void startShowsControlsOverEmptyGallery() throws IOException
	{
		assertEquals(4, controls.getComponentCount());
		assertTrue(((JRadioButton) controls.getComponent(0)).isSelected());
		assertEquals(0, gallery.getComponentCount());
		assertEquals(3, columns());
		//an icon file missing, as when started from another folder, leaves its button plain
		Path icon = Path.of("src/main/resources/folder.jpg");
		Path aside = dir.resolve("folder.jpg");
		Files.move(icon, aside);
		try
		{
			// The icon path is relative to the working folder; with it missing, Controls must
			// still build all four components, and finally puts the file back for later runs.
			assertEquals(4, new Controls(model).getComponentCount());
		}
		finally
		{
			Files.move(aside, icon);
		}
	}

	@Test
	public void addedPicturesShowInOrder() throws IOException
	{
		add("b.png");
		add("a.png");
		assertEquals(List.of("b.png", "a.png"), names());
		assertEquals(Color.red.getRGB(), center((Item) gallery.getComponent(0)));
	}

	@Test
	public void fileThatIsNoImageShowsNoPicture() throws IOException
	{
		File f = Files.writeString(dir.resolve("notes.txt"), "no image").toFile();
		model.newPic(f.getAbsolutePath(), f.getName(), f.length(), f.lastModified());
		add("c.png");
		assertEquals(List.of("notes.txt", "c.png"), names());
		// A text file reads as no image, so only the white background is painted there.
		assertEquals(Color.white.getRGB(), center((Item) gallery.getComponent(0)));
	}

	@Test
	public void layoutButtonsSwitchColumnsAndSelectedOneChangesNothing() throws IOException
	{
		JRadioButton grid = (JRadioButton) controls.getComponent(0);
		JRadioButton list = (JRadioButton) controls.getComponent(1);
		add("a.png");
		grid.doClick();
		assertEquals(3, columns());
		list.doClick();
		assertEquals(1, columns());
		// Clicking the already selected button keeps a single column.
		list.doClick();
		assertEquals(1, columns());
		assertTrue(list.isSelected());
		grid.doClick();
		assertEquals(3, columns());
		assertTrue(grid.isSelected());
	}

	@Test
	public void ratingsSurviveRebuildsAndFilterHidesLowerOnes() throws IOException
	{
		add("a.png");
		add("b.png");
		add("c.png");
		// Each choice sets a rating and rebuilds the gallery, so the boxes are looked up afresh
		// every time; index 1 is b and index 2 is c.
		find(gallery, JComboBox.class).get(1).setSelectedItem(4);
		find(gallery, JComboBox.class).get(2).setSelectedItem(2);
		JSlider slider = (JSlider) controls.getComponent(2);
		slider.setValue(3);
		assertEquals(List.of("b.png"), names());
		// After the rebuild, the only item left is b, and its new box still shows 4.
		assertEquals(4, find(gallery, JComboBox.class).get(0).getSelectedItem());
		slider.setValue(2);
		assertEquals(List.of("b.png", "c.png"), names());
		slider.setValue(0);
		assertEquals(List.of("a.png", "b.png", "c.png"), names());
	}
}
