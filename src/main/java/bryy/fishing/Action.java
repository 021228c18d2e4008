package bryy.fishing;

/** A soft key's or a dialog's action. */
public interface Action {
	void execute();
}
