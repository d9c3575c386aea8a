import java.util.ArrayList;

/**
 * The Model class holds the state of the Fotag program: the pictures added, the layout type and
 * the rating filter. Every change is sent to the registered observers.
 *
 */
public class Model
{
	private ArrayList<Observer> observers = new ArrayList<Observer>();
	private ArrayList<PicData> pics = new ArrayList<PicData>();
	//the program always starts in grid layout with no filter
	private boolean grid = true;
	private int filter = 0;
	
	public void addObserver(Observer o)
	{
		observers.add(o);
	}
	
	//tell every observer that something changed
	public void notifyObservers()
	{
		for(Observer o : observers)
		{
			o.update(this);
		}
	}
	
	//the pictures in the order added, only those rated at least the filter
	public ArrayList<PicData> getPics()
	{
		ArrayList<PicData> shown = new ArrayList<PicData>();
		for(PicData p : pics)
		{
			if(p.getRating() >= filter)
			{
				shown.add(p);
			}
		}
		return shown;
	}
	
	public boolean getGrid()
	{
		return grid;
	}
	
	//toggle between grid and list layout
	public void switchLayout()
	{
		grid = !grid;
		notifyObservers();
	}
	
	//add a picture from the details of its file
	public void newPic(String path, String name, long size, long date)
	{
		pics.add(new PicData(this, path, name, size, date));
		notifyObservers();
	}
	
	//set the lowest rating shown, 0 to 5
	public void changeFilter(int f)
	{
		filter = f;
		notifyObservers();
	}
	
}
