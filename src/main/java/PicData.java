import java.awt.Image;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * The PicData class holds one picture of the model: its file's details, its image and its rating.
 * It keeps a reference to the model so a new rating reaches the observers.
 *
 */
public class PicData
{
	private Model model;
	private String name;
	private long size, date;
	//every picture starts unrated
	private int rating = 0;
	//read once here so the gallery's rebuilds don't read the file again
	private Image image;
	
	public PicData(Model m, String path, String name, long size, long date)
	{
		model = m;
		this.name = name;
		this.size = size;
		this.date = date;
		//a file that is no image leaves image null
		try
			{ image = ImageIO.read(new File(path)); }
		catch (IOException e)
			{}
	}
	
	public String getName()
	{
		return name;
	}
	
	public long getSize()
	{
		return size;
	}
	
	public long getDate()
	{
		return date;
	}
	
	public Image getImage()
	{
		return image;
	}
	
	public int getRating()
	{
		return rating;
	}
	
	//store the new rating, 0 to 5, and let the model's observers rebuild
	public void setRating(int r)
	{
		rating = r;
		model.notifyObservers();
	}
	
}
