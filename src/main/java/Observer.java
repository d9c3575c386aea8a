/**
 * The Observer interface is implemented by every view of the Fotag program. The Model calls update
 * on each registered observer whenever its state changes.
 *
 */
public interface Observer
{
	//called by the model after each change, with the model itself as argument
	public void update(Object o);
}
